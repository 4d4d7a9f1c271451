/*
 * Restarts the Service and re-arms a repeating alarm aimed at AlarmReceiver once the device
 * finishes booting. It does this only if SharedPref reports both "auto_boot" and "service_active"
 * as true. Starting the service and scheduling the alarm are independent steps, so a start that
 * throws still leaves the alarm set.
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

class BootCompletedReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        Log.d("MyLog", "BootCompletedReceiver: onReceive called")
        Log.d("MyLog", "BootCompletedReceiver: auto_boot: ${SharedPref.getBoolean(context, "auto_boot")}")
        Log.d("MyLog", "BootCompletedReceiver: service_active: ${SharedPref.getBoolean(context, "service_active")}")
        // If either flag is false, nothing is started and no alarm is scheduled.
        if (SharedPref.getBoolean(context, "auto_boot")
            && SharedPref.getBoolean(context, "service_active")) {
            val startServiceIntent = Intent(context, Service::class.java)
            startServiceIntent.action = Service.Actions.START.toString()
            try {
                // Any exception from starting the service is discarded so that the alarm below is
                // still scheduled.
                context.startService(startServiceIntent)
            } catch (_: Exception) { }

            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val intent = Intent(context, AlarmReceiver::class.java)
            // Request code 0 with this explicit intent identifies the alarm. Scheduling with an
            // equal PendingIntent replaces an earlier alarm instead of adding a second one.
            val pendingIntent = PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_IMMUTABLE)
            // Set the alarm, repeating roughly every half day
            alarmManager.setInexactRepeating(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + AlarmManager.INTERVAL_HALF_DAY, AlarmManager.INTERVAL_HALF_DAY, pendingIntent)
        }
    }
}
