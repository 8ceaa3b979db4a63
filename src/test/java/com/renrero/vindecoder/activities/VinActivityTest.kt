/*
 * Checks VinActivity end to end against a StandInServer that each test starts and tearDown closes.
 * A decoded VIN must fill the title and four bottom-navigation tabs, and a recreated screen must
 * keep exactly one fragment per tab. The share and images menu items must start SEND and VIEW
 * intents built from the report, and an unknown VIN must close the screen as canceled. The history
 * tab shows its help dialog once, lists rows, and opens linked bulletins in ViewNHTSAActivity. All
 * of this runs on a hand-driven main looper, so decode uses decodeToEnd to idle until the screen
 * settles.
 */
package com.renrero.vindecoder.activities

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Looper.getMainLooper
import android.support.design.widget.BottomNavigationView
import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView
import com.renrero.vindecoder.R
import com.renrero.vindecoder.fragments.HistoryFragment
import com.renrero.vindecoder.standin.StandInServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.TimeUnit.SECONDS

/** The VIN report screen: a decode through the stand-in sites, its four tabs, menu and bulletin viewer. */
@RunWith(RobolectricTestRunner::class)
class VinActivityTest {
    /**
     * The server is created in a field initializer, and JUnit builds a new instance per test
     * method, so each test gets its own server.
     */
    private val server = StandInServer.start()
    private val honda = "1HGCM82633A004352"
    /**
     * This must match the help dialog's message exactly. helpShown counts only shown dialogs whose
     * message equals this text.
     */
    private val help = "When the description is in Blue color you can click on the description to see more details."

    @After
    fun tearDown() = server.close()

    /** Starts VinActivity for the VIN and advances the main looper until the report shows or the screen closes. */
    private fun decode(vin: String): VinActivity {
        // The VIN travels in the "vin" extra, the same key that ScannerActivity and
        // MainHistoryActivity use when they return a VIN.
        val intent = Intent(RuntimeEnvironment.getApplication(), VinActivity::class.java).putExtra("vin", vin)
        return decodeToEnd(Robolectric.buildActivity(VinActivity::class.java, intent).setup().get())
    }

    @Test
    fun decodeShowsEachTabWithTheSitesValues() {
        val activity = decode(honda)
        assertEquals("Accord 2003", activity.title)
        // Each tab id is paired with values that should appear only while that tab is selected.
        // The nested loop checks every value against every selection, so a value that leaks into
        // another tab fails as well.
        val tabs = listOf(R.id.navigation_overview to listOf("American Honda Mfg. Co. Inc.", "Accord", "Marysville, OH 43040"),
            R.id.navigation_specs to listOf("Rack and pinion", "\$26,400", "37.7 ft.", "Naturally aspirated"),
            R.id.navigation_equipment to listOf("Dual front airbags", "Navigation system"),
            R.id.navigation_history to listOf("Sold new", "Rear door lock actuator may fail"))
        for ((tab, _) in tabs) {
            activity.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = tab
            // Draining the main looper lets the tab switch finish before the content is searched.
            shadowOf(getMainLooper()).idle()
            for ((other, values) in tabs) {
                for (value in values) {
                    val found = ArrayList<View>()
                    // FIND_VIEWS_WITH_TEXT matches text that contains the value, ignoring case,
                    // and only visible children are walked. The hidden tabs' fragments therefore
                    // yield no matches.
                    activity.findViewById<View>(R.id.content).findViewsWithText(found, value, View.FIND_VIEWS_WITH_TEXT)
                    assertEquals("$value shown", other == tab, found.isNotEmpty())
                }
            }
        }
    }

    @Test
    fun recreatedScreenKeepsOneFragmentPerTab() {
        val intent = Intent(RuntimeEnvironment.getApplication(), VinActivity::class.java).putExtra("vin", honda)
        val controller = Robolectric.buildActivity(VinActivity::class.java, intent).setup()
        // The specs tab is selected before recreation, so the restored screen already has
        // fragments in its manager. It must reuse those fragments rather than add new ones.
        decodeToEnd(controller.get()).findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_specs
        val activity = decodeToEnd(controller.recreate().get())
        // Four tabs give four fragments; a duplicate added on recreation would raise this count.
        assertEquals(4, activity.supportFragmentManager.fragments.size)
        activity.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_overview
        shadowOf(getMainLooper()).idle()
        // After the switch only the fragment tagged overview is shown. The other fragments are
        // hidden, not removed, which is why the count above stays at four.
        assertEquals(listOf("overview"), activity.supportFragmentManager.fragments.filter { !it.isHidden }.map { it.tag })
    }

    @Test
    fun shareSendsTheReportAsJson() {
        val activity = decode(honda)
        // clickMenuItem runs the activity's menu handling as if the share item were tapped.
        shadowOf(activity).clickMenuItem(R.id.action_share)
        val sent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, sent.action)
        // EXTRA_TEXT carries the whole report serialized as JSON. The keys read here are fields of
        // the decoded report.
        val json = JSONObject(sent.getStringExtra(Intent.EXTRA_TEXT)!!)
        assertEquals(listOf(honda, "Clean", "\$26,400"),
            listOf(json.getString("vin"), json.getString("junkSalvageVehicleTitle"), json.getString("msrp")))
    }

    @Test
    fun imagesSearchesTheWebForYearMakeModelAndTrim() {
        val activity = decode(honda)
        shadowOf(activity).clickMenuItem(R.id.action_images)
        val search = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, search.action)
        // The query joins year, make, model and trim with plus signs in that order.
        assertEquals("https://www.google.com/search?q=2003+Honda+Accord+EX-V6", search.dataString)
    }

    @Test
    fun unknownVinClosesCanceled() {
        // No site on the server knows this VIN, so the decode ends without a report.
        val activity = decode("1ZZZZ99999Z999999")
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }

    @Test
    fun historyTabHelpsOnceListsRowsAndOpensLinkedBulletins() {
        val activity = decode(honda)
        val nav = activity.findViewById<BottomNavigationView>(R.id.navigation)
        // getShownDialogs keeps every dialog shown during the test, so a repeated help dialog
        // would push the count above one.
        val helpShown = { ShadowDialog.getShownDialogs().count { it.findViewById<TextView>(android.R.id.message)?.text?.toString() == help } }
        nav.selectedItemId = R.id.navigation_history
        nav.selectedItemId = R.id.navigation_specs
        nav.selectedItemId = R.id.navigation_history
        // Leaving the history tab and selecting it again must not show the help a second time.
        assertEquals(1, helpShown())

        val rows = activity.findViewById<LinearLayout>(R.id.layoutPlaceholder)
        // The tab lists rows in the reverse of the order the model holds them in (compare
        // VinPageReadersTest), with each row's first TextView showing the date as the page wrote
        // it.
        assertEquals(listOf("2010-03-15", "2005-06", "2003"),
            (0 until rows.childCount).map { ((rows.getChildAt(it) as LinearLayout).getChildAt(0) as TextView).text.toString() })
        val bulletins = activity.findViewById<LinearLayout>(R.id.layoutNHTSAPlaceholder)
        assertEquals(2, bulletins.childCount)
        (activity.supportFragmentManager.findFragmentByTag("history") as HistoryFragment).setViewModel(activity.mVinFreeCheckViewModel)
        // idleFor moves the looper clock forward one second, so work posted with a delay also
        // runs.
        shadowOf(getMainLooper()).idleFor(1, SECONDS)
        assertEquals(2, bulletins.childCount)
        val linked = bulletins.getChildAt(0).findViewById<TextView>(R.id.descr)
        val plain = bulletins.getChildAt(1).findViewById<TextView>(R.id.descr)
        assertEquals(listOf("Rear door lock actuator may fail", "Engine oil consumption check"), listOf(linked.text, plain.text).map { it.toString() })
        // A bulletin that has a link is drawn blue with its PDF icon visible; one without a link
        // is black with the icon gone.
        assertEquals(listOf(Color.BLUE, Color.BLACK), listOf(linked.currentTextColor, plain.currentTextColor))
        assertEquals(listOf(View.VISIBLE, View.GONE), (0..1).map { bulletins.getChildAt(it).findViewById<View>(R.id.iv_pdf).visibility })

        // Clicking an unlinked description must start nothing.
        plain.performClick()
        assertNull(shadowOf(activity).nextStartedActivity)
        linked.performClick()
        val open = shadowOf(activity).nextStartedActivity
        assertEquals(ViewNHTSAActivity::class.java.name, open.component!!.className)
        // The viewer is built from the exact intent the click produced, so its title and URL come
        // only from that intent.
        val viewer = Robolectric.buildActivity(ViewNHTSAActivity::class.java, open).setup().get()
        assertEquals("2003 Honda Accord", viewer.title)
        // The bulletin link is percent-encoded into the url parameter of an embedded document
        // viewer address, which the WebView loads.
        assertEquals("http://docs.google.com/gview?embedded=true&url=https%3A%2F%2Fwww.carmd.com%2Ftsb%2F19-024.pdf",
            shadowOf(viewer.findViewById<WebView>(R.id.webview)).lastLoadedUrl)

        // A fresh decode on a new activity still shows no second help dialog, so the once-only
        // state outlives a single activity.
        decode(honda).findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_history
        assertEquals(1, helpShown())
    }
}
