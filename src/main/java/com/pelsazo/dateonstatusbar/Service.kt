/*
 * Runs a foreground service that shows an ongoing notification with the current date, the weekday
 * and optionally the time, using a bitmap icon from DateIcon. Commands arrive as intent actions in
 * onStartCommand: START posts the notification in the foreground, UPDATE rebuilds it in place,
 * RESTART re-registers the receiver and reposts, and STOP removes it and ends the service. While
 * the service lives, ChangeDateReceiver listens for date, time and time-zone changes, plus minute
 * ticks when show_time is on, and each broadcast rebuilds the notification. Every post uses
 * notification id 1 on the channel created in onCreate.
 */
package com.pelsazo.dateonstatusbar

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Binder
import android.os.IBinder
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.graphics.drawable.IconCompat
import com.pelsazo.dateonstatusbar.receivers.NotificationDismissedReceiver
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class Service : android.app.Service() {

    /**
     * Created once per service instance and registered on the application context, so
     * unregistering must use that same context.
     */
    private val changeDateReceiver: ChangeDateReceiver=ChangeDateReceiver()

    enum class Actions {
        START,
        STOP,
        UPDATE,
        RESTART
    }

    private fun createOnDismissedIntent(context: Context): PendingIntent {
        val intent = Intent(context, NotificationDismissedReceiver::class.java)
        // The extra carries 1, the notification id that every post in this class uses.
        intent.putExtra("com.pelsazo.dateonstatusbar.notificationId", 1)
        return PendingIntent.getBroadcast(
            context.applicationContext,
            1,
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )
    }

    override fun onBind(intent: Intent): IBinder {
        // The binder exposes no methods, so a connection only signals that the service exists.
        return ServiceBinder()
    }

    override fun onCreate() {
        Log.d("MyLog", "Service: onCreate called")
        (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(NotificationChannel(
            "date_on_status_bar_channel_id", getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT))
        // This channel id must match the one given to NotificationCompat.Builder in
        // getNotification; creating a channel that already exists again is harmless.
        registerReceiver()
    }

    override fun onDestroy() {
        Log.d("MyLog", "Service: onDestroy called")
        super.onDestroy()
        // Unregisters through applicationContext because registerReceiver registered there.
        applicationContext.unregisterReceiver(changeDateReceiver)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Log.d("MyLog", "Service: onStartCommand called")

        when(intent?.action) {
            Actions.START.toString() -> start()
            Actions.STOP.toString() -> stop()
            Actions.UPDATE.toString() -> update()
            Actions.RESTART.toString() -> restart()
        }
        // If the process is killed, the system recreates the service and redelivers the last
        // intent, so its action runs again.
        return START_REDELIVER_INTENT
    }

    private fun stop() {

        Log.d("MyLog", "Service: stop() called")

        // Removes the notification together with the foreground state before stopSelf ends the
        // service.
        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf()
    }

    private fun start() {

        Log.d("MyLog", "Service: start() called")

        try {
            // startForeground can throw, for example when the system does not allow a foreground
            // start from the background, and that failure is ignored here.
            startForeground(1, getNotification())
        }catch (_:Exception){

        }
    }

    private fun update() {

        Log.d("MyLog", "Service: updateNotification() called")

        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Posting under id 1 replaces the foreground notification instead of adding a second one.
        notificationManager.notify(1, getNotification())
    }

    private fun restart() {

        Log.d("MyLog", "Service: restart() called")
        try {
            // Rebuilding the filter lets a changed show_time setting add or drop the minute tick;
            // any exception silently skips the remaining steps.
            stopForeground(STOP_FOREGROUND_REMOVE)
            applicationContext.unregisterReceiver(changeDateReceiver)
            registerReceiver()
            startForeground(1, getNotification())
        }catch (_:Exception){}
    }

    private fun registerReceiver() {
        // register to listen when time change or user tweaks date/time settings
        val intentFilter = IntentFilter()
        intentFilter.addAction(Intent.ACTION_TIMEZONE_CHANGED)
        intentFilter.addAction(Intent.ACTION_TIME_CHANGED)
        intentFilter.addAction(Intent.ACTION_DATE_CHANGED)
        val sharedPref = getSharedPreferences("com.pelsazo.dateonstatusbar.shared.pref.key", Context.MODE_PRIVATE)

        if (sharedPref.getBoolean("show_time", true))
            // ACTION_TIME_TICK arrives once a minute and only reaches receivers registered at
            // runtime, as this one is.
            intentFilter.addAction(Intent.ACTION_TIME_TICK)

        applicationContext.registerReceiver(changeDateReceiver, intentFilter)
    }

    inner class ServiceBinder(): Binder()

    private fun getNotification(): Notification {

        Log.d("MyLog", "Service: getNotification() called")

        /**
         * Pattern and month names follow the default locale; for example, day 5 of March in
         * English gives "05 March" followed by the year.
         */
        val curDate = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault()).format(Date())
        var curDay = SimpleDateFormat("EEEE", Locale.getDefault()).format(Date())

        if(curDay.isNotEmpty())
            /**
             * Upper-cases the first letter of weekday names that some locales give in lower case;
             * for example, lundi becomes Lundi.
             */
            curDay = (if(curDay[0].isLowerCase()) curDay[0].titlecase(Locale.ROOT) else curDay[0].toString())+curDay.substring(1)

        val sharedPref = getSharedPreferences("com.pelsazo.dateonstatusbar.shared.pref.key", Context.MODE_PRIVATE)

        /**
         * With show_time on, the time goes on a new line: 24-hour gives e.g. "Monday \n15:05" and
         * 12-hour gives "Monday \n03:05 PM". Both flags default to true when unset.
         */
        curDay = if (sharedPref.getBoolean("show_time", true)) {
            val time: String = if (sharedPref.getBoolean("time_24", true)) {
                " \n" + SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date())
            } else {
                " \n" + SimpleDateFormat("hh:mm a", Locale.getDefault()).format(Date())
            }
            curDay + time
        } else {
            curDay
        }

        val bitmap = DateIcon.getIconBitmap(applicationContext)
        val intent = Intent(this, MainActivity::class.java)
        /**
         * A tap opens MainActivity in a fresh task and clears any existing one.
         */
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        val pendingIntent=
            PendingIntent.getActivity(this,0,intent, PendingIntent.FLAG_IMMUTABLE)

        /**
         * Ongoing and not auto-cancelled, so a tap does not remove the notification; if the system
         * lets the user dismiss it, the delete intent reports this to
         * NotificationDismissedReceiver.
         */
        val notificationBuilder= NotificationCompat.Builder(applicationContext, "date_on_status_bar_channel_id")
            .setSmallIcon(IconCompat.createWithBitmap(bitmap))
            .setLargeIcon(bitmap)
            .setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE)
            .setContentIntent(pendingIntent)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setContentTitle(curDate)
            .setContentText(curDay)
            .setSilent(true)
            .setAutoCancel(false)
            .setOngoing(true)
            .setSubText(curDay)
             .setDeleteIntent(createOnDismissedIntent(applicationContext))
            .setSound(null)


        return notificationBuilder.build()
    }

    /**
     * An inner class so that onReceive can call the service's update; every registered action
     * triggers the same full rebuild.
     */
    inner class ChangeDateReceiver: BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            Log.d("MyLog", "Service: ChangeDateReceiver: onReceive called")
            update()
        }
    }

}
