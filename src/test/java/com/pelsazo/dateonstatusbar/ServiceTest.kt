/*
 * Checks how Service reacts to time changes. A time-zone broadcast reposts the text for the new
 * zone, and the minute tick is only listened for while the time is shown.
 */
package com.pelsazo.dateonstatusbar

import android.content.Intent
import android.os.Looper
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.util.TimeZone

class ServiceTest : AppTest() {

    private fun send(action: Service.Actions) {
        app.startService(Intent(app, Service::class.java).setAction(action.toString()))
        runStartedServices()
    }

    @Test
    fun aTimeZoneChangeRepostsTheTextOfThatMoment() {
        // The default zone is global, so it is restored in finally for the tests that run later.
        val zone = TimeZone.getDefault()
        try {
            TimeZone.setDefault(TimeZone.getTimeZone("GMT"))
            send(Service.Actions.START)
            TimeZone.setDefault(TimeZone.getTimeZone("GMT+05:30"))
            val before = format("HH:mm")
            app.sendBroadcast(Intent(Intent.ACTION_TIMEZONE_CHANGED))
            shadowOf(Looper.getMainLooper()).idle()
            val text = notificationText()
            // Either minute is accepted, since the clock may turn between reading before and the
            // repost.
            assertTrue(text, text.endsWith(before) || text.endsWith(format("HH:mm")))
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun theMinuteTickIsHeardOnlyWhileTheTimeIsShown() {
        send(Service.Actions.START)
        assertTrue(timeReceivers().single().intentFilter.hasAction(Intent.ACTION_TIME_TICK))

        SharedPref.setBoolean(app, "show_time", false)
        // RESTART registers again with the new setting; single() shows that the old receiver was
        // removed.
        send(Service.Actions.RESTART)
        val filter = timeReceivers().single().intentFilter
        assertFalse(filter.hasAction(Intent.ACTION_TIME_TICK))
        assertTrue(filter.hasAction(Intent.ACTION_DATE_CHANGED))
    }
}
