/*
 * Checks that need no server: preference lists, relative-time text, list helpers, PDF line
 * wrapping, VIN part joining, view model reset, history lookup, preference persistence, the thread
 * runners and the overview fragment. Robolectric supplies the Android context, shared preferences
 * and main looper that several of these use.
 */
package com.renrero.vindecoder

import android.os.Looper.getMainLooper
import android.preference.PreferenceManager
import android.support.v4.app.FragmentActivity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.renrero.vindecoder.fragments.EnVinDecoderOverviewFragment
import com.renrero.vindecoder.preferences.AppPreferences
import com.renrero.vindecoder.preferences.HistoryPreferences
import com.renrero.vindecoder.preferences.PrefsUtils
import com.renrero.vindecoder.utils.ListUtils
import com.renrero.vindecoder.utils.TimeUtils
import com.renrero.vindecoder.utils.threadqueue.ScheduledExecutorRunner
import com.renrero.vindecoder.utils.threadqueue.UiThreadQueue
import com.renrero.vindecoder.viewmodels.DetailedVehicleHistoryViewModel
import com.renrero.vindecoder.viewmodels.EnVinDecoderPLViewModel
import com.renrero.vindecoder.viewmodels.HistoryViewModel
import com.renrero.vindecoder.viewmodels.VinFreeCheckViewModel
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StandAloneCallsTest {

    @Test
    fun appPreferencesSkipDuplicatesAndKeepTheNewest31() {
        val prefs = AppPreferences()
        // Both adders run through the same bound references, each given one duplicate "a" and then
        // w1 to w40.
        for (add in listOf(prefs::addSearchResult, prefs::addAutoMakerSearchResults)) {
            add("a"); add("a")
            for (i in 1..40) add("w$i")
        }
        // That is 41 distinct values; keeping the newest 31 drops "a" and w1 to w9, which leaves
        // w10 first and w40 last in insertion order.
        for (list in listOf(prefs.searchResults, prefs.autoMakerSearchResults)) {
            assertEquals(31, list.size)
            assertEquals("w10", list[0])
            assertEquals("w40", list[30])
        }
    }

    @Test
    fun timeBucketsAtTheirEdges() {
        val t = TimeUtils()
        // Inputs are milliseconds, with one minute being 60_000. The pairs sit on each side of a
        // bucket edge: 119 minutes still reads "1 hour ago", 29 days "4 weeks ago" and 364 days
        // "12 months ago", while 0 shows as one minute.
        val min = 60_000L
        val day = 24 * 60 * min
        val long = mapOf(0L to "1 minute ago", 2 * min to "2 minutes ago", 60 * min to "1 hour ago",
            119 * min to "1 hour ago", 120 * min to "2 hours ago", day to "1 day ago", 6 * day to "6 days ago",
            7 * day to "1 week ago", 14 * day to "2 weeks ago", 29 * day to "4 weeks ago", 30 * day to "1 month ago",
            59 * day to "1 month ago", 60 * day to "2 months ago", 364 * day to "12 months ago", 365 * day to "1 year ago")
        // The input is the assertion message, so a failure names the value that was formatted.
        long.forEach { (ms, text) -> assertEquals("$ms", text, t.formatSecondsToString(ms)) }
        val short = mapOf(0L to "1m", 59 * min to "59m", 60 * min to "1h", day to "1d", 6 * day to "6d",
            7 * day to "1w", 29 * day to "4w", 30 * day to "1mon", 364 * day to "12mon", 365 * day to "1y")
        short.forEach { (ms, text) -> assertEquals("$ms", text, t.formatSecondsToStringShort(ms)) }
    }

    @Test
    fun listUtilsSelectWhereJoinAndOrder() {
        assertEquals(listOf(2, 4), ListUtils.select(arrayOf(1, 2)) { it * 2 })
        assertEquals(listOf("b", "bb"), ListUtils.where(listOf("a", "b", "bb")) { it.startsWith("b") })
        assertEquals("a,b,c", ListUtils.join(arrayOf("a", "b", "c"), ","))
        assertEquals("", ListUtils.join(listOf<String>(), ","))
        val list = mutableListOf("bb", "a", "ccc")
        // orderBy sorts the given list in place and returns that same instance, which is why list
        // is already ascending on the next line and can be reused for the descending call.
        assertSame(list, ListUtils.orderBy(list) { it.length })
        assertEquals(listOf("a", "bb", "ccc"), list)
        assertEquals(listOf("ccc", "bb", "a"), ListUtils.orderByDescending(list) { it.length })
        // Null items come first, also where the sort merges runs of the list.
        val withNulls = (0 until 33).map { if (it % 2 == 0) null else 33 - it }.toMutableList()
        // The selector it!! would throw on a null, so passing shows that nulls go first, in either
        // direction, without being handed to the selector.
        assertEquals(List(17) { null } + (2..32 step 2), ListUtils.orderBy(withNulls) { it!! })
        assertEquals(List(17) { null } + (32 downTo 2 step 2), ListUtils.orderByDescending(withNulls) { it!! })
    }

    @Test
    fun breakLinesWrapsWordsAtTheLimit() {
        val pdf = CreatePDF(VinFreeCheckViewModel())
        // "aa bb cc" is 8 chars, and adding " dd" would make 11, over the limit of 10, so dd
        // starts a new line.
        assertEquals("aa bb cc\ndd", pdf.breakLines("aa bb cc dd", 10))
        // A word longer than the limit is not split; it gets a line of its own.
        assertEquals("x\nverylongword\ny", pdf.breakLines("x verylongword y", 5))
        // Line breaks and runs of spaces fold to single spaces and trailing space is dropped, so
        // all-blank input gives an empty string.
        assertEquals("a b c", pdf.breakLines("a\n\nb   c  ", 80))
        assertEquals("", pdf.breakLines("   ", 80))
    }

    @Test
    fun vinPartsLeaveOutAVisOfNA() {
        val free = VinFreeCheckViewModel()
        // VinFreeCheckViewModel joins the three assigned parts, but a VIS of "N/A" is left out
        // instead of being appended.
        free.WMI_VDS_VIS = "ABC"; free.VDS = "DEF"; free.VIS = "GHI"
        assertEquals("ABCDEFGHI", free.WMI_VDS_VIS())
        free.VIS = "N/A"
        assertEquals("ABCDEF", free.WMI_VDS_VIS())
        val pl = EnVinDecoderPLViewModel()
        // The EnVinDecoderPLViewModel getter follows the same rule with VIS_identifier.
        pl.WMI = "ABC"; pl.VDS = "DEFGHI"; pl.VIS_identifier = "J"
        assertEquals("ABCDEFGHIJ", pl.getWMI_VDS_VIS())
        pl.VIS_identifier = "N/A"
        assertEquals("ABCDEFGHI", pl.getWMI_VDS_VIS())
    }

    @Test
    fun initClearsItsFieldsAndLists() {
        val model = VinFreeCheckViewModel()
        // Before init, the history list is null, and an add neither creates it nor throws.
        model.addDetailedVehicleHistory(DetailedVehicleHistoryViewModel("2015"))
        assertNull(model.mDetailedVehicleHistory)
        model.init()
        model.addDetailedVehicleHistory(DetailedVehicleHistoryViewModel("2015"))
        model.trimLevel = "EX"; model.driveType = "FWD"; model.vin = "V1"
        // A second init empties both lists and resets trimLevel and driveType to "", but keeps
        // vin.
        model.init()
        assertEquals(0, model.mDetailedVehicleHistory!!.size)
        assertEquals(0, model.mNHTSAHistory!!.size)
        assertEquals("", model.trimLevel)
        assertEquals("", model.driveType)
        assertEquals("V1", model.vin)
    }

    @Test
    fun historyExistsOnlyForTheExactVin() {
        val history = HistoryPreferences()
        assertFalse(history.isExists("ABC"))
        history.historyViewModelList.add(HistoryViewModel().apply { vin = "ABC" })
        assertTrue(history.isExists("ABC"))
        // Matching is exact and case-sensitive: "abc" does not find "ABC".
        assertFalse(history.isExists("abc"))
    }

    @Test
    fun prefsRoundTripAndFallBackOnBadJson() {
        val context = RuntimeEnvironment.getApplication()
        val utils = PrefsUtils()
        val prefs = AppPreferences().apply { addSearchResult("honda") }
        // Both objects are written to the default shared preferences under their PrefsUtils keys
        // and read back with the checked fields intact.
        utils.savePreference(context, prefs, PrefsUtils.PREFS_KEY)
        assertEquals(listOf("honda"), utils.readPreference(context, PrefsUtils.PREFS_KEY).searchResults)
        val history = HistoryPreferences()
        history.historyViewModelList.add(HistoryViewModel().apply { vin = "1HGCM82633A004352"; Model = "Accord" })
        utils.saveHistoryPreference(context, history, PrefsUtils.PREFS_HISTORY_KEY)
        val read = utils.readHistoryPreference(context, PrefsUtils.PREFS_HISTORY_KEY)
        assertTrue(read.isExists("1HGCM82633A004352"))
        assertEquals("Accord", read.historyViewModelList[0].Model)
        // commit() writes synchronously, so the reads that follow see the malformed JSON; each
        // read falls back to an empty object instead of throwing.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putString(PrefsUtils.PREFS_KEY, "{bad").putString(PrefsUtils.PREFS_HISTORY_KEY, "[").commit()
        assertEquals(0, utils.readPreference(context, PrefsUtils.PREFS_KEY).searchResults.size)
        assertEquals(0, utils.readHistoryPreference(context, PrefsUtils.PREFS_HISTORY_KEY).historyViewModelList.size)
    }

    @Test
    fun delayedRunnerRunsOnceClearedRunnerAndDisabledQueueRunNothing() {
        val runs = AtomicInteger()
        // This uses a real single-thread executor, and the 300 ms sleeps leave a wide margin over
        // the 10 ms and 100 ms delays.
        val runner = ScheduledExecutorRunner(Executors.newSingleThreadScheduledExecutor())
        runner.runDelayed(Runnable { runs.incrementAndGet() }, 10)
        Thread.sleep(300)
        assertEquals(1, runs.get())
        runner.runDelayed(Runnable { runs.incrementAndGet() }, 100)
        // Clearing before the 100 ms delay elapses keeps the count at 1.
        runner.clear()
        Thread.sleep(300)
        assertEquals(1, runs.get())

        // The new queue is not enabled here, so a full second of main-looper time runs neither the
        // immediate task nor the delayed one.
        val queue = UiThreadQueue()
        var ran = 0
        queue.run(Runnable { ran++ })
        queue.runDelayed(Runnable { ran++ }, 100)
        shadowOf(getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        assertEquals(0, ran)
    }

    @Test
    fun overviewFragmentShowsItsModel() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = EnVinDecoderOverviewFragment()
        // commitNow attaches the fragment synchronously, so its view exists before setViewModel is
        // called.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val model = EnVinDecoderPLViewModel().apply {
            title = "Accord 2003"; make = "HONDA"; model = "Accord"; WMI = "1HG"; VDS = "CM8263"; VIS_identifier = "N/A"
        }
        fragment.setViewModel(model)
        shadowOf(getMainLooper()).idleFor(200, TimeUnit.MILLISECONDS)
        val texts = mutableListOf<String>()
        fun collect(v: View) {
            if (v is TextView) texts.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
        }
        collect(fragment.view!!)
        // "1HGCM8263" is WMI plus VDS with the "N/A" VIS left out; the fragment also copies the
        // model's title onto the host activity.
        assertTrue(texts.toString(), texts.containsAll(listOf("HONDA", "Accord", "1HGCM8263")))
        assertEquals("Accord 2003", activity.title)
    }
}
