/*
 * Restarts the Service and re-arms the half-day alarm aimed at AlarmReceiver after the app package
 * is replaced, whenever SharedPref reports "service_active" as true. Unlike the boot receiver, it
 * does not check "auto_boot".
 */
package com.pelsazo.dateonstatusbar.receivers

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.util.Log
import com.pelsazo.dateonstatusbar.Service
import com.pelsazo.dateonstatusbar.SharedPref

class MyPackageReplacedReceiver : BroadcastReceiver() {

    /**
     * The incoming intent is never read; the local intent below shadows it.
     */
    override fun onReceive(context: Context, intent: Intent?) {
        Log.d("MyLog", "PackageReplacedReceiver: onReceive called")
        Log.d("MyLog", "PackageReplacedReceiver: service_active: ${SharedPref.getBoolean(context, "service_active")}")
        if (SharedPref.getBoolean(context, "service_active")) {
            val startServiceIntent = Intent(context, Service::class.java)
            startServiceIntent.action = Service.Actions.START.toString()
            try {
                // A failed start is swallowed so the alarm is still scheduled.
                context.startService(startServiceIntent)
            } catch (_: Exception) { }

            // The first firing comes half a day from now. ELAPSED_REALTIME does not wake the
            // device, so a firing due during sleep waits until it wakes.
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val intent = Intent(context, AlarmReceiver::class.java)
            val pendingIntent = PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_IMMUTABLE)
            // Set the alarm, repeating roughly every half day
            alarmManager.setInexactRepeating(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + AlarmManager.INTERVAL_HALF_DAY, AlarmManager.INTERVAL_HALF_DAY, pendingIntent)
        }
    }
}
