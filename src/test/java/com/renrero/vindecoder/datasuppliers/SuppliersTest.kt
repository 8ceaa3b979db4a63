/*
 * Runs four page readers (Carmd, VINLookup, SearchQuarry and FaxVin) directly through getData
 * against a StandInServer, with the test class as the listener for all of them. Every callback
 * bumps one shared counter. awaitCalls waits until the count reaches the number of getData calls
 * made so far, then checks it did not go past that number. This proves each reader calls back
 * exactly once, including after an error status set with failWith. Each case then checks the
 * fields left in a freshly initialized VinFreeCheckViewModel.
 */
package com.renrero.vindecoder.datasuppliers

import android.os.Looper.getMainLooper
import com.renrero.vindecoder.standin.StandInServer
import com.renrero.vindecoder.viewmodels.VinFreeCheckViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.atomic.AtomicInteger

/** The page readers that VinActivity chains, each through getData against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class SuppliersTest : Carmd.SearchCarmdListener, VINLookup.SearchVINLookupListener,
    SearchQuarry.SearchQuarryListener, FaxVin.SearchFaxVinListener {
    private val server = StandInServer.start()
    private val context = RuntimeEnvironment.getApplication()
    /**
     * One counter for all four callbacks; being atomic, increments from any thread are counted.
     */
    private val calls = AtomicInteger()

    override fun onSearchCarmdDone(viewModel: VinFreeCheckViewModel) { calls.incrementAndGet() }
    override fun onSearchVINLookupDone(viewModel: VinFreeCheckViewModel) { calls.incrementAndGet() }
    override fun onSearchQuarryDone(viewModel: VinFreeCheckViewModel) { calls.incrementAndGet() }
    override fun onSearchFaxVinDone(viewModel: VinFreeCheckViewModel) { calls.incrementAndGet() }

    @After
    fun tearDown() = server.close()

    /**
     * Each check gets its own model, prepared with init() before a reader writes to it.
     */
    private fun model() = VinFreeCheckViewModel().apply { init() }

    /** Waits for the readers started so far to call back, then checks none called back twice. */
    private fun awaitCalls(expected: Int) {
        val deadline = System.currentTimeMillis() + 20_000
        // Unlike the other wait loops, this one does not fail on timeout; the assertEquals below
        // reports any shortfall.
        while (calls.get() < expected && System.currentTimeMillis() < deadline) {
            shadowOf(getMainLooper()).idle()
            Thread.sleep(20)
        }
        // The pause gives a second, unwanted callback time to arrive, so a reader that calls back
        // twice pushes the count past expected.
        Thread.sleep(200)
        assertEquals(expected, calls.get())
    }

    @Test
    fun carmdSkipsDuplicatesKeepsOtherDatesAndLeavesNoDataRowWhenNoneFound() {
        val vm = model()
        Carmd().getData(context, HONDA, vm, this)
        awaitCalls(1)
        // The page lists the 3/7/2019 bulletin twice: it is kept once, and rows run oldest first.
        assertEquals(listOf("11/2/2010", "3/7/2019"), vm.mNHTSAHistory!!.map { it.date })
        // component holds the bulletin's link and is empty for a bulletin without one.
        assertEquals(listOf("", "https://www.carmd.com/tsb/19-024.pdf"), vm.mNHTSAHistory!!.map { it.component })
        assertEquals(listOf("Engine oil consumption check", "Rear door lock actuator may fail"), vm.mNHTSAHistory!!.map { it.details })

        val none = model()
        Carmd().getData(context, UNKNOWN, none, this)
        awaitCalls(2)
        // When no bulletins are found, the list is not left empty; it holds a single row whose
        // details read No Data.
        assertEquals(listOf("No Data"), none.mNHTSAHistory!!.map { it.details })

        // A date not in M/D/YYYY form sorts first; the last bulletins have no link, and none follows.
        val ford = model()
        Carmd().getData(context, FORD, ford, this)
        awaitCalls(3)
        assertEquals(listOf("2016-02-11", "9/3/2014", "5/14/2015"), ford.mNHTSAHistory!!.map { it.date })
        assertEquals(listOf("Seat belt retractor noise", "Tailgate latch adjustment", "Cab noise over bumps"),
            ford.mNHTSAHistory!!.map { it.details })
    }

    @Test
    fun vinLookupFillsOnlyEmptyFields() {
        // Both fields are set beforehand and must be kept, since the reader fills only empty
        // fields.
        val vm = model().apply { make = "Honda"; model = "Accord Coupe" }
        VINLookup().getData(context, HONDA, vm, this)
        awaitCalls(1)
        // Make and model keep their given values, while year, plant and trim come from the page.
        assertEquals(listOf("Honda", "Accord Coupe", "2003", "MARYSVILLE", "EX-V6"),
            listOf(vm.make, vm.model, vm.year, vm.assembly_plant, vm.trimLevel))
    }

    @Test
    fun searchQuarryFillsSpecsAndCallsBackOnceOnFailure() {
        val vm = model()
        SearchQuarry().getData(context, HONDA, vm, this)
        awaitCalls(1)
        assertEquals(listOf("5A", "5-Speed Automatic", "Standard", "Not available", "37.7 ft.", "40.0 in.", "37.6 in.",
            "42.6 in.", "37.9 in.", "57.8 in.", "56.5 in.", "54.8 in.", "54.5 in.", "61.1 in.", "61.1 in.", "107.9 in.",
            "102.8 cu.ft.", "14.0 cu.ft.", "36 month", "36,000 mile", "60 month", "60,000 mile", "60 month",
            "Unlimited mile", "$26,400", "$23,724", "$460"),
            with(vm) { listOf(transmissionShort, transmissionLong, tractionControl, vehicleStabilityControl,
                turningDiameter, frontHeadRoom, rearHeadRoom, frontLegRoom, rearLegRoom, frontShoulderRoom,
                rearShoulderRoom, frontHipRoom, rearHipRoom, trackFront, trackRear, wheelBase, passengerVolume,
                cargoVolume, basicDuration, basicDistance, powertrainDuration, powertrainDistance, rustDuration,
                rustDistance, msrp, dealerInvoice, destCharge) })

        // From here on the server answers with status 500. The reader must still call back once
        // and leave the fields empty.
        server.failWith(500)
        val failed = model()
        SearchQuarry().getData(context, HONDA, failed, this)
        awaitCalls(2)
        // Concatenating the two fields checks that both stayed empty with a single assertion.
        assertEquals("", failed.transmissionShort + failed.msrp)
    }

    @Test
    fun faxVinFillsTitleChecksAndCallsBackOnceOnFailure() {
        val vm = model()
        FaxVin().getData(context, FORD, vm, this)
        awaitCalls(1)
        assertEquals(listOf("Salvage", "45,020", "Hail", "Minor dents", "Weather", "No records", "No records", "1 record", "No records"),
            with(vm) { listOf(junkSalvageVehicleTitle, junkSalvageVehicleMileage, junkSalvageVehiclePrimaryDamage,
                junkSalvageVehicleSecondaryDamage, junkSalvageVehicleLossType, basicFloodDamage, basicFireDamage,
                basicHailDamage, basicRecordOfCollision) })

        // The same check with status 503 for FaxVin: one callback, and no fields filled.
        server.failWith(503)
        val failed = model()
        FaxVin().getData(context, FORD, failed, this)
        awaitCalls(2)
        assertEquals("", failed.junkSalvageVehicleTitle + failed.basicHailDamage)
    }

    /**
     * The VINs shared by these tests; UNKNOWN is one that no site on the server has data for.
     */
    companion object {
        const val HONDA = "1HGCM82633A004352"
        const val FORD = "1FTFW1ET5DFC10312"
        const val UNKNOWN = "1ZZZZ99999Z999999"
    }
}
