/*
 * Calls VinActivity's page readers directly on a set-up activity and checks what they leave in
 * mVinFreeCheckViewModel. Each reader's chain goes on into SearchQuarry. awaitSearchQuarry
 * therefore idles until that step has written its fields, and only then do the assertions run. The
 * history reader is checked for date parsing, oldest-first sorting and keeping a row whose date
 * cannot be parsed. The other reader is checked for writing only empty fields and reading both
 * equipment sections.
 */
package com.renrero.vindecoder.activities

import android.content.Intent
import android.os.Looper.getMainLooper
import com.renrero.vindecoder.standin.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Date

/**
 * VinActivity's own page readers, started through its internal steps on a screen whose first load
 * (two seconds in) never comes: the main looper's clock stands still, so the chain also rests at
 * SearchQuarry's half-second delay.
 */
@RunWith(RobolectricTestRunner::class)
class VinPageReadersTest {
    /**
     * Declared before activity, because field initializers run in order: the server is up by the
     * time the activity is set up.
     */
    private val server = StandInServer.start()
    private val activity = Robolectric.buildActivity(VinActivity::class.java,
        Intent().putExtra("vin", "1HGCM82633A004352")).setup().get()

    @After
    fun tearDown() = server.close()

    /** Idles the main looper until SearchQuarry, the step after the history page, has filled its fields. */
    private fun awaitSearchQuarry(screen: VinActivity = activity) {
        val deadline = System.currentTimeMillis() + 20_000
        // transmissionShort stays empty until SearchQuarry fills it, which makes it the signal.
        // idle() runs only tasks already due and never moves the clock, so the screen's own
        // delayed first load never starts.
        while (screen.mVinFreeCheckViewModel.transmissionShort.isEmpty()) {
            check(System.currentTimeMillis() < deadline) { "the chain did not reach SearchQuarry" }
            shadowOf(getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun historyReadsYearMonthAndDayDatesAndSortsOldestFirst() {
        // The reader is started by hand instead of through the screen's own load.
        activity.loadHistoryWeb()
        awaitSearchQuarry()
        val rows = activity.mVinFreeCheckViewModel.mDetailedVehicleHistory!!
        // date keeps the page text as written, whether it is a year, a year and month, or a full
        // date. The list is sorted oldest first.
        assertEquals(listOf("2003", "2005-06", "2010-03-15"), rows.map { it.date })
        val format = SimpleDateFormat("MM-dd-yyyy")
        // datetime holds epoch milliseconds as a string. A missing month or day becomes the first,
        // so a year-only row maps to the first of January of that year.
        assertEquals(listOf("01-01-2003", "06-01-2005", "03-15-2010"), rows.map { format.format(Date(it.datetime.toLong())) })
        assertEquals(listOf("12", "31,500", "84,210"), rows.map { it.mileage })
        // rows[0] is the oldest row after sorting.
        assertEquals(listOf("Honda dealer", "Sold new"), listOf(rows[0].source, rows[0].details))
        assertEquals("Title issued Columbus, OH", rows[2].details)
    }

    @Test
    fun historyKeepsARowWhoseDateDoesNotParse() {
        // This VIN's history page holds a row whose date cannot be parsed.
        val ford = Robolectric.buildActivity(VinActivity::class.java, Intent().putExtra("vin", "1FTFW1ET5DFC10312")).setup().get()
        ford.loadHistoryWeb()
        awaitSearchQuarry(ford)
        // The unparseable date is kept as written and sorts ahead of every dated row.
        assertEquals(listOf("Unknown", "2013", "2014-11", "2016-09-02"), ford.mVinFreeCheckViewModel.mDetailedVehicleHistory!!.map { it.date })
    }

    @Test
    fun enVinDecoderFillsOnlyEmptyFieldsAndReadsBothEquipmentSections() {
        val vm = activity.mVinFreeCheckViewModel
        // These two fields are set before the reader runs and must survive it, because it writes
        // only fields that are still empty.
        vm.make = "Acura"
        vm.engine = "3.0L V6 SOHC 24V"
        activity.getEnVinDecoderSite()
        awaitSearchQuarry()
        assertEquals(listOf("Acura", "Accord", "2003", "EX", "3.0L V6 SOHC 24V", "Marysville"),
            listOf(vm.make, vm.model, vm.year, vm.trimLevel, vm.engine, vm.assembly_plant))
        assertEquals(listOf("American Honda Mfg. Co. Inc.", "1HG", "CM8263", "3A004352", "3 (2003)", "3"),
            listOf(vm.manufacturer, vm.WMI_VDS_VIS, vm.VDS, vm.VIS, vm.year_identifier, vm.checksum))
        // Each equipment item ends with a newline, the last one included. Standard and optional
        // items go to separate fields.
        assertEquals("Anti-lock brakes (4-wheel)\nDual front airbags\nPower moonroof\n", vm.standard_Equipment)
        assertEquals("Leather seats\nNavigation system\n", vm.optional_Equipment)
    }
}
