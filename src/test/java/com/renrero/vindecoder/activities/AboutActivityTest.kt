/*
 * Checks AboutActivity's website and mail links, its review button both with and without an app to
 * handle the store intent, and its OK button. Buttons are clicked by their visible text through
 * clickText.
 */
package com.renrero.vindecoder.activities

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.widget.TextView
import com.renrero.vindecoder.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AboutActivityTest {

    @Test
    fun linksReviewButtonAndOk() {
        val screen = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        for ((id, url) in listOf(R.id.textViewWebsite to "http://www.acmeapps.example",
                R.id.email_text to "mailto:support@acmeapps.example")) {
            val view = screen.findViewById<TextView>(id)
            // Each link view must use LinkMovementMethod and carry exactly one URLSpan, whose
            // target is the value compared.
            assertTrue(view.movementMethod is LinkMovementMethod)
            assertEquals(url, (view.text as Spanned).getSpans(0, view.text.length, URLSpan::class.java).single().url)
        }

        // checkActivities(true) makes an unresolvable intent fail to start, so the review button
        // falls back to its toast.
        shadowOf(screen.application).checkActivities(true)
        clickText(screen, "Add Review")
        assertEquals("Google Play not installed", ShadowToast.getTextOfLatestToast())

        val market = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.renrero.vindecoder"))
        val store = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "store"; name = "store.Store" } }
        // Registering a resolver for the market details intent lets the same click start it
        // instead.
        shadowOf(screen.packageManager).addResolveInfoForIntent(market, store)
        clickText(screen, "Add Review")
        assertEquals(market.data, shadowOf(screen).nextStartedActivity.data)

        clickText(screen, "OK")
        assertTrue(screen.isFinishing)
    }
}
