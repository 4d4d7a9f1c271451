/*
 * Opens SettingsActivity with the service marked active and checks that each control saves its
 * setting and that the notification follows it. The time switches change the text and the minute
 * tick. The custom colour and the chosen style repaint both the preview and the notification's
 * large icon. A stopped service is left alone.
 */
package com.pelsazo.dateonstatusbar

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.pelsazo.dateonstatusbar.databinding.ItemIconStyleBinding
import com.skydoves.colorpickerview.ColorPickerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class SettingsActivityTest : AppTest() {

    private lateinit var activity: SettingsActivity

    @Before
    fun openWhileActive() {
        // Saved before opening, so changed settings restart Service and the notification can be
        // checked.
        SharedPref.setBoolean(app, "service_active", true)
        activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
    }

    private fun switch(id: Int): SwitchMaterial = activity.findViewById(id)

    private fun preview(): Bitmap = (activity.findViewById<ImageView>(R.id.dateIcon).drawable as BitmapDrawable).bitmap

    private fun notificationIcon(): Bitmap =
        (notification()!!.getLargeIcon().loadDrawable(app) as BitmapDrawable).bitmap

    @Test
    fun timeSwitchesChangeTheNotificationText() {
        val showTime = switch(R.id.show_time_switch)
        val time24 = switch(R.id.show_time_24_switch)
        // Both time flags default to on in SharedPref, and the 24-hour switch can be used only
        // while the time is shown.
        assertTrue(showTime.isChecked && time24.isChecked && time24.isEnabled)

        time24.performClick()
        runStartedServices()
        assertFalse(SharedPref.getBoolean(app, "time_24"))
        // 12-hour text ends in the time followed by AM or PM, as in "Monday \n09:41 AM".
        assertTrue(notificationText().matches(Regex(".+ \n\\d\\d:\\d\\d (AM|PM)")))

        showTime.performClick()
        runStartedServices()
        assertFalse(SharedPref.getBoolean(app, "show_time"))
        assertFalse(time24.isEnabled)
        // With the time hidden, the text is only the weekday, and the 24-hour switch is disabled.
        assertEquals(format("EEEE"), notificationText())
    }

    @Test
    fun turningTheTimeBackOnAddsTheMinuteTick() {
        val showTime = switch(R.id.show_time_switch)
        // Turning it off and then on, with the restart run after each click, must leave one
        // receiver that hears the minute tick again.
        showTime.performClick()
        runStartedServices()
        showTime.performClick()
        runStartedServices()
        assertTrue(timeReceivers().single().intentFilter.hasAction(Intent.ACTION_TIME_TICK))
    }

    @Test
    fun aStoppedServiceIsNotStartedFromSettings() {
        // Drains what opening in openWhileActive queued, so only intents caused by the second
        // activity are counted.
        runStartedServices()
        SharedPref.setBoolean(app, "service_active", false)
        // The callback is called directly on a second activity after the flag has been turned off.
        Robolectric.buildActivity(SettingsActivity::class.java).setup().get().onResStyleSelected(1)
        assertTrue(runStartedServices().isEmpty())
    }

    @Test
    fun aCustomColourRecoloursTheIconUntilTurnedOff() {
        val custom = switch(R.id.custom_icon_color_switch)
        val picker = activity.findViewById<ColorPickerView>(R.id.colorPickerView)
        custom.performClick()
        assertEquals(View.VISIBLE, picker.visibility)
        // Turning the custom colour on shows the picker and an attention dialog.
        assertEquals(activity.getString(R.string.attention),
            ShadowDialog.getLatestDialog().findViewById<TextView>(androidx.appcompat.R.id.alertTitle).text.toString())

        // Simulates a user picking pure red, which is saved as ARGB hex text.
        picker.fireColorListener(Color.RED, true)
        runStartedServices()
        assertEquals("#FFFF0000", SharedPref.getString(app, "icon_color"))
        assertEquals(Color.RED, preview().getPixel(24, 24))
        assertEquals(Color.RED, notificationIcon().getPixel(24, 24))

        val reopened = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        assertTrue(reopened.findViewById<SwitchMaterial>(R.id.custom_icon_color_switch).isChecked)
        assertEquals(View.VISIBLE, reopened.findViewById<View>(R.id.colorPickerView).visibility)
        // After pending work runs, the saved colour is still red, so reopening restores the switch
        // and picker without overwriting the choice.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("#FFFF0000", SharedPref.getString(app, "icon_color"))
        assertEquals(Color.RED, (reopened.findViewById<ImageView>(R.id.dateIcon).drawable as BitmapDrawable).bitmap.getPixel(24, 24))

        // Turning it off saves an empty colour, so DateIcon falls back to R.color.icon_color.
        custom.performClick()
        runStartedServices()
        assertEquals("", SharedPref.getString(app, "icon_color"))
        assertEquals(app.getColor(R.color.icon_color), notificationIcon().getPixel(24, 24))
    }

    @Test
    fun aStyleChosenInTheSheetIsSavedAndShown() {
        activity.findViewById<View>(R.id.dateIcon).performClick()
        // Idling lets the sheet's fragment transaction and list layout finish before the rows are
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        val rows = activity.supportFragmentManager.findFragmentByTag("ChangeIconStyleBottomSheet")!!
            .requireView().findViewById<RecyclerView>(R.id.stylesRV)
        val items = (0 until rows.childCount).map { ItemIconStyleBinding.bind(rows.getChildAt(it)) }
        assertEquals(listOf(R.string.date_style_name, R.string.date_style_1_name, R.string.date_style_2_name).map(activity::getString),
            items.map { it.nameIconStyle.text.toString() })
        assertEquals(activity.getString(R.string.date_style_2_description), items[2].descriptionIconStyle.text.toString())
        val previews = items.map { (it.dateIcon.drawable as BitmapDrawable).bitmap }
        // The three rows' previews must all differ from one another, so each row draws its own
        // style.
        assertFalse(previews[0].sameAs(previews[1]) || previews[1].sameAs(previews[2]) || previews[0].sameAs(previews[2]))

        // Tapping the third row reports index 2, which is saved as icon_style and closes the
        // sheet.
        items[2].root.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        runStartedServices()
        assertEquals(2, SharedPref.getInt(app, "icon_style"))
        assertNull(activity.supportFragmentManager.findFragmentByTag("ChangeIconStyleBottomSheet"))
        assertTrue(preview().sameAs(previews[2]))
        assertTrue(notificationIcon().sameAs(previews[2]))
    }

    @Test
    fun startAtBootIsSaved() {
        switch(R.id.auto_boot_on_system_start_switch).performClick()
        // auto_boot reads false until it is set, so one click saves it on.
        assertTrue(SharedPref.getBoolean(app, "auto_boot"))
    }
}
