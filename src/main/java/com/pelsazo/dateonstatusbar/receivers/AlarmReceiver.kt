/*
 * Receives the repeating alarm and asks Service to restart only while the saved service_active
 * flag is on. With the flag off, the alarm does nothing.
 */
package com.pelsazo.dateonstatusbar.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import com.pelsazo.dateonstatusbar.Service
import com.pelsazo.dateonstatusbar.SharedPref

/**
 * Fired by the half-day alarm: while the service is active, RESTART registers its time receivers
 * anew and posts notification 1 again.
 */
class AlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        Log.d("MyLog", "AlarmReceiver: onReceive called")
        if (SharedPref.getBoolean(context, "service_active")) {
            val restartServiceIntent = Intent(context, Service::class.java)
            restartServiceIntent.action = Service.Actions.RESTART.toString()
            // Any exception from startService, such as the system refusing a start from the
            // background, is dropped, and this alarm then has no effect.
            try {
                context.startService(restartServiceIntent)
            } catch (_: Exception) { }
        }
    }
}
