/*
 * Checks the saved-VIN history screen. Entries are written through PrefsUtils under
 * PREFS_HISTORY_KEY before the screen opens. The list must then show each VIN with its model, a
 * delete button must ask for confirmation first, and tapping a row must return that VIN. A second
 * open of the screen shows that a confirmed delete was saved to storage, not just dropped from the
 * list.
 */
package com.renrero.vindecoder.history

import android.app.Activity
import android.app.AlertDialog
import android.os.Looper.getMainLooper
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.renrero.vindecoder.R
import com.renrero.vindecoder.preferences.HistoryPreferences
import com.renrero.vindecoder.preferences.PrefsUtils
import com.renrero.vindecoder.viewmodels.HistoryViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainHistoryActivityTest {
    private val a = "1HGCM82633A004352"
    private val b = "1FTFW1ET5DFC10312"

    /**
     * Advances the looper half a second, so list updates and dialog handling posted to it get to
     * run.
     */
    private fun idle() = shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500))

    private fun open(): MainHistoryActivity {
        val screen = Robolectric.buildActivity(MainHistoryActivity::class.java).setup().get()
        idle()
        return screen
    }

    private fun rows(screen: MainHistoryActivity): List<View> {
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Within vin_row, the first child shows the VIN and the second shows the model.
     */
    private fun vins(screen: MainHistoryActivity) =
            rows(screen).map { (it.findViewById<ViewGroup>(R.id.vin_row).getChildAt(0) as TextView).text.toString() }

    /**
     * Opens the row's confirmation dialog, presses the given button on the latest dialog, then
     * idles so the list can update.
     */
    private fun delete(screen: MainHistoryActivity, row: Int, button: Int) {
        rows(screen)[row].findViewById<View>(R.id.layout_delete).performClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick()
        idle()
    }

    @Test
    fun listsDeletesAfterConfirmAndPicks() {
        val history = HistoryPreferences()
        // The two entries are saved in this order, and the list shows them in the same order.
        listOf(a, b).forEach { history.historyViewModelList.add(HistoryViewModel().apply { vin = it; Model = "Model $it" }) }
        PrefsUtils().saveHistoryPreference(RuntimeEnvironment.getApplication(), history, PrefsUtils.PREFS_HISTORY_KEY)

        var screen = open()
        assertEquals(listOf(a, b), vins(screen))
        assertEquals("Model $b", (rows(screen)[1].findViewById<ViewGroup>(R.id.vin_row).getChildAt(1) as TextView).text)
        // The negative button cancels the delete, so both rows stay.
        delete(screen, 1, AlertDialog.BUTTON_NEGATIVE)
        assertEquals(listOf(a, b), vins(screen))
        delete(screen, 1, AlertDialog.BUTTON_POSITIVE)
        assertEquals(listOf(a), vins(screen))

        // A new screen reads storage again, so only the entry that was kept appears.
        screen = open()
        assertEquals(listOf(a), vins(screen))
        // Tapping a row finishes the screen with RESULT_OK and the VIN under "vin", the same
        // contract ScannerActivity follows.
        rows(screen)[0].findViewById<View>(R.id.vin_row).performClick()
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals(a, shadowOf(screen).resultIntent.getStringExtra("vin"))
    }
}
