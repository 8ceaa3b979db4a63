/*
 * Drives MainActivity's buttons under Robolectric against a StandInServer started before each test
 * and closed after it. clickText finds a button by its text, and decode runs a full VinActivity
 * round trip so the launcher's handling of the returned result can be checked in saved history.
 * The second test checks which screen each button opens, and that a VIN returned by the scanner or
 * history screen fills the field and starts a decode.
 */
package com.renrero.vindecoder.activities

import android.app.Activity
import android.content.Intent
import android.widget.Button
import android.widget.EditText
import android.view.View
import com.renrero.vindecoder.R
import com.renrero.vindecoder.automakers.SearchAutoMakersActivity
import com.renrero.vindecoder.history.MainHistoryActivity
import com.renrero.vindecoder.manufacturers.ManufacturersActivity
import com.renrero.vindecoder.preferences.PrefsUtils
import com.renrero.vindecoder.standin.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Clicks the one button showing [text], as a user would. */
internal fun clickText(activity: Activity, text: String) {
    val found = ArrayList<View>()
    // findViewsWithText matches views whose text contains the given text, ignoring case, and
    // single() fails unless exactly one match is a Button.
    activity.window.decorView.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
    found.filterIsInstance<Button>().single().performClick()
}

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private lateinit var server: StandInServer
    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        server = StandInServer.start()
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @After
    fun tearDown() = server.close()

    /** Types [vin], taps Decode, runs the VIN screen to its end (Up once the report shows) and hands its result back. */
    private fun decode(vin: String) {
        main.findViewById<EditText>(R.id.et_vin).setText(vin)
        clickText(main, "Decode")
        val started = shadowOf(main).nextStartedActivity
        val screen = decodeToEnd(Robolectric.buildActivity(VinActivity::class.java, started).setup().get())
        // A screen that closed itself already carries its result; otherwise Up is pressed before
        // the result code and intent are read.
        if (!screen.isFinishing) shadowOf(screen).clickMenuItem(android.R.id.home)
        shadowOf(main).receiveResult(started, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
    }

    @Test
    fun decodedVinIsSavedOnceAndUnknownNot() {
        decode("1HGCM82633A004352")
        decode("1HGCM82633A004352")
        // The same VIN twice plus one that matches nothing must leave a single history entry,
        // filled in with a model and a scan date.
        decode("1ZZZZ99999Z999999")
        val saved = PrefsUtils().readHistoryPreference(main, PrefsUtils.PREFS_HISTORY_KEY).historyViewModelList
        assertEquals(listOf("1HGCM82633A004352"), saved.map { it.vin })
        assertTrue(saved[0].validScan && saved[0].Model.isNotEmpty() && saved[0].dateScanned.isNotEmpty())
    }

    @Test
    fun buttonsOpenScreensAndScannedOrPickedVinIsDecoded() {
        // Each of these buttons just starts its screen; nextStartedActivity also consumes the
        // intent, so each check sees only its own click.
        for ((text, screen) in listOf("Auto Makers" to SearchAutoMakersActivity::class.java,
                "Manufacturers" to ManufacturersActivity::class.java, "About" to AboutActivity::class.java)) {
            clickText(main, text)
            assertEquals(screen.name, shadowOf(main).nextStartedActivity.component!!.className)
        }
        for ((text, screen, vin) in listOf(Triple("Scan", ScannerActivity::class.java, "1FTFW1ET5DFC10312"),
                Triple("History", MainHistoryActivity::class.java, "1HGCM82633A004352"))) {
            clickText(main, text)
            val asked = shadowOf(main).nextStartedActivity
            assertEquals(screen.name, asked.component!!.className)
            // A cancelled result must start nothing; only an OK result with a vin extra fills the
            // field and launches VinActivity with that VIN.
            shadowOf(main).receiveResult(asked, Activity.RESULT_CANCELED, null)
            assertNull(shadowOf(main).nextStartedActivity)
            shadowOf(main).receiveResult(asked, Activity.RESULT_OK, Intent().putExtra("vin", vin))
            assertEquals(vin, main.findViewById<EditText>(R.id.et_vin).text.toString())
            val decoding = shadowOf(main).nextStartedActivity
            assertEquals(VinActivity::class.java.name, decoding.component!!.className)
            assertEquals(vin, decoding.getStringExtra("vin"))
        }
    }
}
