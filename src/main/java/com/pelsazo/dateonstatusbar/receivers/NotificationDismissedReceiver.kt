/*
 * Runs when the user dismisses the date notification and, only while service_active is saved on,
 * sends START so that Service posts it again.
 */
package com.pelsazo.dateonstatusbar.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import com.pelsazo.dateonstatusbar.Service
import com.pelsazo.dateonstatusbar.SharedPref

/**
 * Notification 1's delete intent: while the service is active, START puts the notification back.
 */
class NotificationDismissedReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        Log.d("MyLog", "NotificationDismissedReceiver: onReceive called")
        if (SharedPref.getBoolean(context, "service_active")) {
            val startServiceIntent = Intent(context, Service::class.java)
            startServiceIntent.action = Service.Actions.START.toString()
            // A failed start is swallowed, so the notification stays gone until the next start or
            // alarm.
            try {
                context.startService(startServiceIntent)
            } catch (_: Exception) { }
        }
    }
}
