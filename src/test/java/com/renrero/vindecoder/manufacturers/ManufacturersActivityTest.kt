/*
 * Opens ManufacturersActivity against a StandInServer and reads the first column of its list. One
 * case checks that names come back sorted. The other checks that an error status still hides the
 * progress panel and leaves the list empty. The h800dp qualifier gives a tall screen so all four
 * rows are laid out, since column reads only attached rows.
 */
package com.renrero.vindecoder.manufacturers

import android.support.v7.widget.RecyclerView
import android.view.View
import com.renrero.vindecoder.R
import com.renrero.vindecoder.automakers.column
import com.renrero.vindecoder.automakers.idleUntil
import com.renrero.vindecoder.standin.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h800dp")
class ManufacturersActivityTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer.start()
    }

    @After
    fun tearDown() = server.close()

    /** Opens the screen and waits for its progress panel to hide; returns the list's row names. */
    private fun open(): List<String> {
        val activity = Robolectric.buildActivity(ManufacturersActivity::class.java).setup().get()
        val progress = activity.findViewById<View>(R.id.layoutProgressBar)
        idleUntil { progress.visibility == View.GONE }
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // An empty adapter never lays out rows, so an item count of zero also ends the wait;
        // otherwise the wait lasts until at least one row is attached.
        idleUntil { list.adapter!!.itemCount == 0 || list.childCount > 0 }
        return column(list, 0)
    }

    @Test
    fun listsManufacturersSortedByName() {
        assertEquals(listOf("BMW AG", "FORD MOTOR COMPANY, USA", "HONDA OF AMERICA MFG., INC.", "TESLA, INC."), open())
    }

    @Test
    fun errorStatusHidesProgressAndLeavesListEmpty() {
        // With the error status the progress panel must still hide, or the first wait in open()
        // would time out.
        server.failWith(500)
        assertEquals(emptyList<String>(), open())
    }
}
