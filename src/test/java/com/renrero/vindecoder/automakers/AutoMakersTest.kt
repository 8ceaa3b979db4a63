/*
 * Tests the maker search screen and the per-maker tab screen against a StandInServer. The helpers
 * idleUntil and column are internal, so ManufacturersActivityTest reuses them. A search must
 * tolerate surrounding spaces and list models sorted, and tapping a row starts AutoMakerActivity
 * with the maker's id and name. On that screen each of the three tabs loads a list and then hides
 * its progress bar. Blank input changes nothing, and an unknown maker brings back the entry panel
 * with a toast. A recreated maker screen keeps one fragment per tab.
 */
package com.renrero.vindecoder.automakers

import android.content.Intent
import android.os.Looper.getMainLooper
import android.support.design.widget.BottomNavigationView
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.renrero.vindecoder.R
import com.renrero.vindecoder.automakers.automaker.AutoMakerActivity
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
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Advances the main looper until [done] holds. */
internal fun idleUntil(done: () -> Boolean) {
    // Each pass advances the looper clock by 100 ms so that delayed posts run too, then sleeps
    // briefly in real time so background replies can land. The wait fails after twenty seconds of
    // wall time.
    val deadline = System.currentTimeMillis() + 20_000
    while (!done()) {
        assertTrue("timed out", System.currentTimeMillis() < deadline)
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }
}

/** The text of each row's TextView number [column]. */
internal fun column(list: RecyclerView, column: Int) = (0 until list.childCount).map {
    ((list.getChildAt(it) as ViewGroup).getChildAt(column) as TextView).text.toString()
}

@RunWith(RobolectricTestRunner::class)
class AutoMakersTest {
    /**
     * lateinit because the server starts in setUp, before the activity is set up.
     */
    private lateinit var server: StandInServer
    /**
     * Only built here; setUp runs setup() after the server has started.
     */
    private val search = Robolectric.buildActivity(SearchAutoMakersActivity::class.java)

    @Before
    fun setUp() {
        server = StandInServer.start()
        search.setup()
    }

    @After
    fun tearDown() = server.close()

    private fun searchFor(text: String) {
        search.get().findViewById<EditText>(R.id.txtMaker).setText(text)
        search.get().findViewById<View>(R.id.btnSearchMaker).performClick()
    }

    @Test
    fun knownMakerListsSortedModelsAndOpensItsTabs() {
        val list = search.get().findViewById<RecyclerView>(R.id.view_list)
        // The surrounding spaces must not stop the name from matching.
        searchFor(" Honda ")
        idleUntil { list.childCount > 0 }
        assertEquals(listOf("Accord", "Civic", "Pilot"), column(list, 0))

        // The started intent carries the maker's numeric id and its name in upper case.
        list.getChildAt(1).performClick()
        val intent = shadowOf(search.get()).nextStartedActivity
        assertEquals(474, intent.getIntExtra("makerId", 0))
        assertEquals("HONDA", intent.getStringExtra("makerName"))

        val maker = Robolectric.buildActivity(AutoMakerActivity::class.java, intent).setup().get()
        val nav = maker.findViewById<BottomNavigationView>(R.id.nav_view)
        // Each Tab gives the navigation item, the fragment tag, the TextView index within a row to
        // read, and the rows expected there.
        for ((item, tag, col, expected) in listOf(
                Tab(R.id.navigation_home, "wmi", 3, listOf("1HG", "JHL")),
                Tab(R.id.navigation_dashboard, "types", 0, listOf("Passenger Car", "Multipurpose Passenger Vehicle (MPV)")),
                Tab(R.id.navigation_notifications, "details", 2, listOf("MARYSVILLE")))) {
            nav.selectedItemId = item
            // Nothing is idled between selection and this lookup, so the tab's fragment and its
            // view must already exist when the selection returns.
            val tab = maker.supportFragmentManager.findFragmentByTag(tag)!!.view!!
            val rows = tab.findViewById<RecyclerView>(R.id.recyclerView)
            idleUntil { rows.childCount > 0 }
            assertEquals(expected, column(rows, col))
            // Once rows are shown, the tab's progress bar must be gone.
            assertEquals(View.GONE, tab.findViewById<View>(R.id.progressBar).visibility)
        }
        assertEquals("Details", maker.title)
    }

    @Test
    fun recreatedMakerScreenKeepsOneFragmentPerTab() {
        val intent = Intent(search.get(), AutoMakerActivity::class.java).putExtra("makerId", 474).putExtra("makerName", "HONDA")
        val controller = Robolectric.buildActivity(AutoMakerActivity::class.java, intent).setup()
        // The dashboard tab is selected before recreation, so the restored screen must reuse the
        // fragments it already has.
        controller.get().findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_dashboard
        val maker = controller.recreate().get()
        // One fragment per tab; a duplicate added on recreation would make this more than three.
        assertEquals(3, maker.supportFragmentManager.fragments.size)
        maker.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_home
        shadowOf(getMainLooper()).idle()
        assertEquals(listOf("wmi"), maker.supportFragmentManager.fragments.filter { !it.isHidden }.map { it.tag })
    }

    /**
     * Destructured in the loop above as item, tag, column and the expected rows.
     */
    private data class Tab(val item: Int, val tag: String, val column: Int, val rows: List<String>)

    @Test
    fun blankInputChangesNothingAndUnknownMakerShowsToastAndEntry() {
        val entry = search.get().findViewById<View>(R.id.layoutEnterMaker)
        searchFor("   ")
        /**
         * A full second of looper time passes and the screen stays unchanged: the entry panel
         * stays visible and the list never gets an adapter.
         */
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(View.VISIBLE, entry.visibility)
        assertNull(search.get().findViewById<RecyclerView>(R.id.view_list).adapter)

        searchFor("nosuchmaker")
        /**
         * The entry panel hides as soon as a real search starts, before any reply arrives.
         */
        assertEquals(View.GONE, entry.visibility)
        /**
         * After the failed lookup the entry panel returns while the list panel stays hidden.
         */
        idleUntil { entry.visibility == View.VISIBLE }
        assertEquals(View.GONE, search.get().findViewById<View>(R.id.layout_listview).visibility)
        assertEquals("No auto maker found.", ShadowToast.getTextOfLatestToast())
    }
}
