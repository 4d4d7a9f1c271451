/*
 * Base class for the Robolectric tests. It keeps one Service instance across all the started
 * intents of a test, so registered receivers, notification 1 and the stopSelf state build up as
 * they would on a device. It also gives helpers to read those.
 */
package com.pelsazo.dateonstatusbar

import android.Manifest
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Shared by the tests: Robolectric records the services that the app starts; runStartedServices
 * hands each of those intents to one Service, as the system does.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Created from the first intent that has an action and reused afterwards; JUnit makes a new
     * test object for each test, so each test starts with none.
     */
    private var service: Service? = null

    fun grantNotifications() = shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)

    /**
     * Runs the started service intents in order and returns their actions. Robolectric records
     * MainActivity's bindService(…, 0) there too, which starts nothing: it is passed over.
     */
    fun runStartedServices(): List<String?> {
        val actions = mutableListOf<String?>()
        while (true) {
            val intent = shadowOf(app).nextStartedService ?: return actions
            if (intent.action == null) continue
            val running = service ?: Robolectric.buildService(Service::class.java, intent).create().get()
            service = running
            // The start id counts from 1 within this call only: the third intent run in a call
            // gets 3.
            running.onStartCommand(intent, 0, actions.size + 1)
            actions.add(intent.action)
        }
    }

    fun service(): Service = service!!

    /**
     * Only receivers of type Service.ChangeDateReceiver count, so their filters show which time
     * broadcasts Service is listening for.
     */
    fun timeReceivers() =
        shadowOf(app).registeredReceivers.filter { it.broadcastReceiver is Service.ChangeDateReceiver }

    fun notification(): Notification? =
        shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(1)

    fun notificationText(): String = notification()!!.extras.getCharSequence(Notification.EXTRA_TEXT).toString()

    /**
     * Formats the current moment in the default locale and time zone at the moment of the call, so
     * expected text follows any zone that a test sets.
     */
    fun format(pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(Date())
}
