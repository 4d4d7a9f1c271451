/*
 * Opens the about screen the way a user does, through the main screen's about button. It then
 * checks the icon, the version and build text, the mail link, the share chooser and the back
 * arrow.
 */
package com.pelsazo.dateonstatusbar

import android.content.Intent
import android.text.Spanned
import android.text.style.URLSpan
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class AboutActivityTest : AppTest() {

    private fun openFromMainScreen(): AboutActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.about).performClick()
        // Builds AboutActivity from the intent that MainActivity actually started, so the test
        // fails if the about button stops launching it.
        return Robolectric.buildActivity(AboutActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
    }

    @Test
    fun theAboutLinkShowsIconVersionAndBuild() {
        val about = openFromMainScreen()
        assertNotNull(about.findViewById<ImageView>(R.id.dateIcon).drawable)
        assertEquals("Version: 1.0", about.findViewById<TextView>(R.id.version).text.toString())
        assertEquals("Build: 1", about.findViewById<TextView>(R.id.build).text.toString())
    }

    @Test
    fun emailShareAndBackActions() {
        val about = openFromMainScreen()
        // autoLink turns the address into one URLSpan; single() fails if there are none or
        // several, and onClick fires the mailto view intent.
        val email = about.findViewById<TextView>(R.id.email)
        (email.text as Spanned).getSpans(0, email.text.length, URLSpan::class.java).single().onClick(email)
        val mail = shadowOf(about).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, mail.action)
        assertEquals("mailto:" + about.getString(R.string.author_email), mail.dataString)

        about.findViewById<View>(R.id.share_app).performClick()
        val chooser = shadowOf(about).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser carries the real share intent in EXTRA_INTENT.
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals(about.getString(R.string.sharing_text), share.getStringExtra(Intent.EXTRA_TEXT))

        // The navigation arrow is the toolbar's only ImageButton child, so it is found by type and
        // clicked, which must call finish.
        val toolbar = about.findViewById<Toolbar>(R.id.toolbar)
        (0 until toolbar.childCount).map(toolbar::getChildAt).single { it is ImageButton }.performClick()
        assertTrue(about.isFinishing)
    }
}
