/*
 * Sends the broadcasts and intents that the app reacts to: boot, app update, the half-day alarm
 * and the notification's delete intent. It then checks the started intents, the notification and
 * the alarm list to see whether Service was started.
 */
package com.pelsazo.dateonstatusbar

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import com.pelsazo.dateonstatusbar.receivers.AlarmReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class ReceiversTest : AppTest() {

    private val alarms get() = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms

    private fun broadcast(intent: Intent) {
        app.sendBroadcast(intent)
        // Idling the main looper delivers the broadcast to the registered receivers before the
        // next assert.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun assertStartedWithAlarm() {
        assertEquals(listOf("START"), runStartedServices())
        assertNotNull(notification())
        assertEquals(AlarmManager.INTERVAL_HALF_DAY, alarms.single().interval)
    }

    @Test
    fun bootStartsOnlyWithAutoBootAndServiceActive() {
        // Each pair has one of the two flags off, and neither case may start anything.
        for ((autoBoot, active) in listOf(true to false, false to true)) {
            SharedPref.setBoolean(app, "auto_boot", autoBoot)
            SharedPref.setBoolean(app, "service_active", active)
            broadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
            assertTrue(runStartedServices().isEmpty())
            assertTrue(alarms.isEmpty())
        }
        // The loop's last pair left service_active on, so turning auto_boot on makes both flags
        // true.
        SharedPref.setBoolean(app, "auto_boot", true)
        broadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        assertStartedWithAlarm()
    }

    @Test
    fun appUpdateStartsWhenServiceActiveWhateverAutoBoot() {
        // Fresh preferences read service_active as off, so an update at that point starts nothing.
        broadcast(Intent(Intent.ACTION_MY_PACKAGE_REPLACED))
        assertTrue(runStartedServices().isEmpty())
        assertTrue(alarms.isEmpty())

        SharedPref.setBoolean(app, "service_active", true)
        broadcast(Intent(Intent.ACTION_MY_PACKAGE_REPLACED))
        assertStartedWithAlarm()
    }

    @Test
    fun theHalfDayAlarmRestartsTheService() {
        SharedPref.setBoolean(app, "service_active", true)
        broadcast(Intent(Intent.ACTION_MY_PACKAGE_REPLACED))
        runStartedServices()
        // Clearing the notifications first shows that RESTART itself posts notification 1 again.
        app.getSystemService(NotificationManager::class.java).cancelAll()

        // The alarm's PendingIntent is sent directly instead of waiting half a day.
        alarms.single().operation!!.send()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("RESTART"), runStartedServices())
        assertNotNull(notification())
    }

    @Test
    fun aDismissedNotificationComesBack() {
        SharedPref.setBoolean(app, "service_active", true)
        app.startService(Intent(app, Service::class.java).setAction("START"))
        runStartedServices()
        // Kept before cancelling, since notification() returns null afterwards.
        val deleteIntent = notification()!!.deleteIntent
        app.getSystemService(NotificationManager::class.java).cancel(1)

        // A cancel from code does not send the delete intent, so it is sent by hand, as a user
        // dismissal would.
        deleteIntent.send()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("START"), runStartedServices())
        assertNotNull(notification())
    }

    @Test
    fun alarmAndDismissalDoNothingOnceStopped() {
        // service_active is never saved on here, so both receivers see it off even though a
        // notification is up.
        app.startService(Intent(app, Service::class.java).setAction("START"))
        runStartedServices()
        notification()!!.deleteIntent.send()
        broadcast(Intent(app, AlarmReceiver::class.java))
        assertTrue(runStartedServices().isEmpty())
    }
}
