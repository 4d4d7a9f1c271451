/*
 * Drives MainActivity through its start and stop buttons and checks their effects together: the
 * permission request, the posted notification's channel, text and intents, the saved flag, the
 * half-day alarm and which buttons are visible.
 */
package com.pelsazo.dateonstatusbar

import android.Manifest
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.pm.PackageManager
import android.graphics.drawable.BitmapDrawable
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import com.pelsazo.dateonstatusbar.receivers.AlarmReceiver
import com.pelsazo.dateonstatusbar.receivers.NotificationDismissedReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class MainActivityTest : AppTest() {

    /**
     * A getter, so each read sees the alarms that are scheduled at that moment.
     */
    private val alarms get() = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms

    @Test
    fun startAsksForPermissionThenPostsTheDate() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Notifications are not granted yet, so the click only asks for permission and starts
        // nothing.
        activity.findViewById<View>(R.id.show_notify_button).performClick()

        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(activity).lastRequestedPermission.requestedPermissions[0])
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.show_notify_button).visibility)
        assertTrue(runStartedServices().isEmpty())

        // A denied result only shows the permission_denied toast.
        activity.onRequestPermissionsResult(0, arrayOf(Manifest.permission.POST_NOTIFICATIONS), intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals(activity.getString(R.string.permission_denied), ShadowToast.getTextOfLatestToast())

        // The shadow grant comes before the granted callback, so the app and the result agree that
        // posting is allowed.
        grantNotifications()
        activity.onRequestPermissionsResult(0, arrayOf(Manifest.permission.POST_NOTIFICATIONS), intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals(listOf("START"), runStartedServices())

        val notification = notification()!!
        assertEquals("date_on_status_bar_channel_id", notification.channelId)
        assertNotNull(app.getSystemService(NotificationManager::class.java).getNotificationChannel(notification.channelId))
        assertTrue(notification.flags and Notification.FLAG_ONGOING_EVENT != 0)
        // The title is the day, the full month name and the year, in the default locale.
        assertEquals(format("dd MMMM yyyy"), notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        val weekday = format("EEEE")
        // The text is the weekday with a capital first letter, a space, a line break and a 24-hour
        // time, as in "Monday \n09:41"; escaping keeps the weekday literal.
        assertTrue(notificationText().matches(Regex(Regex.escape(weekday.replaceFirstChar { it.uppercase() }) + " \n\\d\\d:\\d\\d")))
        // Tapping the notification opens MainActivity, and dismissing it sends the broadcast that
        // brings it back.
        assertEquals(MainActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component!!.className)
        assertEquals(NotificationDismissedReceiver::class.java.name, shadowOf(notification.deleteIntent).savedIntent.component!!.className)

        assertEquals(View.GONE, activity.findViewById<View>(R.id.show_notify_button).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.hide_notify_button).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.settings).visibility)
        assertTrue(SharedPref.getBoolean(app, "service_active"))
        // Exactly one alarm, repeating every half day and aimed at AlarmReceiver.
        assertEquals(AlarmManager.INTERVAL_HALF_DAY, alarms.single().interval)
        assertEquals(AlarmReceiver::class.java.name, shadowOf(alarms.single().operation).savedIntent.component!!.className)
        // After starting, the app also opens the system screen that asks to ignore battery
        // optimisations.
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun stopRemovesTheNotificationAndTheAlarm() {
        grantNotifications()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.show_notify_button).performClick()
        // Both clicks happen before any intent is run, so START and STOP are queued and then run
        // in order on the same Service.
        activity.findViewById<View>(R.id.hide_notify_button).performClick()

        assertEquals(listOf("START", "STOP"), runStartedServices())
        assertNull(notification())
        // STOP ends the service through stopSelf.
        assertTrue(shadowOf(service()).isStoppedBySelf)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.show_notify_button).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.hide_notify_button).visibility)
        assertFalse(SharedPref.getBoolean(app, "service_active"))
        // Stopping cancels the alarm as well.
        assertTrue(alarms.isEmpty())
    }

    @Test
    fun reopeningWhileActiveStartsAgainAndShowsTheIcon() {
        grantNotifications()
        // The flag is saved before the activity opens, so creating the activity sends START on its
        // own.
        SharedPref.setBoolean(app, "service_active", true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        assertEquals(listOf("START"), runStartedServices())
        val shown = (activity.findViewById<ImageView>(R.id.dateIcon).drawable as BitmapDrawable).bitmap
        // sameAs compares pixels, so the shown icon must match today's icon in the saved style and
        // colour.
        assertTrue(shown.sameAs(DateIcon.getIconBitmap(app)))
    }
}
