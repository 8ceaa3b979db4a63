/*
 * Exercises the PDF export under Robolectric against a StandInServer that is opened and closed
 * around each test. The first test decodes a VIN through VinActivity and follows the menu action
 * through the storage permission, CreatePDFActivity, the progress overlay, the written file and
 * the viewer chooser. The second fills a VinFreeCheckViewModel by hand and calls CreatePDF
 * directly to check that long bulletins spill onto another page.
 */
package com.renrero.vindecoder

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.Button
import com.renrero.vindecoder.activities.CreatePDFActivity
import com.renrero.vindecoder.activities.VinActivity
import com.renrero.vindecoder.activities.decodeToEnd
import com.renrero.vindecoder.standin.StandInServer
import com.renrero.vindecoder.viewmodels.NHTSAHistoryViewModel
import com.renrero.vindecoder.viewmodels.VinFreeCheckViewModel
import java.io.File
import java.util.concurrent.TimeUnit.MILLISECONDS
import java.util.concurrent.TimeUnit.SECONDS
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PdfReportTest {
    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        server = StandInServer.start()
    }

    @After
    fun stopServer() {
        server.close()
    }

    @Test
    fun pdfActionSavesTheReportAndOffersAViewer() {
        // As on a device, the public Documents folder lies inside external storage.
        val storage = RuntimeEnvironment.getTempDirectory().create("storage")
        // Both roots point at one temporary folder, so the file read at the end is found under
        // storage/Documents/VinDecoder.
        ShadowEnvironment.setExternalStorageDirectory(storage)
        ShadowEnvironment.setExternalStoragePublicDirectory(storage)
        val vin = "1HGCM82633A004352"
        val intent = Intent(RuntimeEnvironment.getApplication(), VinActivity::class.java).putExtra("vin", vin)
        val activity = decodeToEnd(Robolectric.buildActivity(VinActivity::class.java, intent).setup().get())
        val looper = shadowOf(getMainLooper())
        val shadow = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, shadow.resultCode)

        // Without the permission, the PDF action only asks for it. Robolectric records the request
        // and starts the system permission screen, and the null that follows shows that no PDF
        // screen was opened.
        shadow.clickMenuItem(R.id.action_pdf)
        assertEquals(listOf(WRITE_EXTERNAL_STORAGE), shadow.lastRequestedPermission.requestedPermissions.toList())
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadow.nextStartedActivity.action)
        assertNull(shadow.nextStartedActivity)

        shadowOf(activity.application).grantPermissions(WRITE_EXTERNAL_STORAGE)
        shadow.clickMenuItem(R.id.action_pdf)
        val started = shadow.nextStartedActivityForResult
        assertEquals(CreatePDFActivity::class.java.name, started.intent.component!!.className)
        val pdfScreen = Robolectric.buildActivity(CreatePDFActivity::class.java, started.intent).setup().get()
        val button = pdfScreen.findViewById<Button>(R.id.btn_createpdf)
        // The button is still disabled at 4900 ms of looper time and enabled by 5000 ms, which
        // pins the delay to that 100 ms window.
        looper.idleFor(4900, MILLISECONDS)
        assertFalse(button.isEnabled)
        looper.idleFor(100, MILLISECONDS)
        assertTrue(button.isEnabled)
        button.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(pdfScreen).resultCode)
        assertTrue(pdfScreen.isFinishing)

        // Returning OK shows the layoutCreatepdf overlay, which must be gone again within ten
        // seconds of looper time before the file is read.
        shadow.receiveResult(started.intent, Activity.RESULT_OK, null)
        val overlay = activity.findViewById<View>(R.id.layoutCreatepdf)
        assertEquals(View.VISIBLE, overlay.visibility)
        looper.idleFor(10, SECONDS)
        assertEquals(View.GONE, overlay.visibility)

        // ISO-8859-1 maps each byte to one char, so binary stream data decodes without error and
        // ASCII operators stay searchable.
        val pdf = File(storage.toFile(), "Documents/VinDecoder/$vin(2003_Honda_Accord).pdf").readText(Charsets.ISO_8859_1)
        val model = activity.mVinFreeCheckViewModel
        val history = model.mDetailedVehicleHistory!!.size
        val bulletins = model.mNHTSAHistory!!.size
        assertTrue(history > 0 && bulletins > 0)
        // The count is six fixed pages plus rounded-up pages for history at ten rows a page and
        // bulletins at sixteen. For example, 12 history rows and 16 bulletins give 6 + 2 + 1 = 9.
        val pages = 6 + (history + 9) / 10 + (bulletins + 15) / 16
        // The trailing space stops, say, /Count 9 from matching /Count 90, and the PDF text itself
        // serves as the failure message.
        assertTrue(pdf, pdf.contains("/Count $pages "))
        // Parenthesised text is PDF literal string syntax, so these checks find the titles and the
        // VIN only while page content is written uncompressed.
        for (text in listOf("(Vehicle Report)", "(History)", "(Technical Service Bulletins)", "($vin)")) {
            assertTrue(text, pdf.contains(text))
        }

        // After saving, VinActivity offers the file through a chooser. It wraps a view intent with
        // a content URI under the app's provider authority, the PDF type and a read grant, so the
        // chosen viewer can open it.
        val chooser = shadow.nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val view = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("content", view.data!!.scheme)
        assertEquals("com.renrero.vindecoder.provider", view.data!!.authority)
        assertEquals("application/pdf", view.type)
        assertTrue(view.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
    }

    @Test
    fun longBulletinsGoOnToTheNextPage() {
        val storage = RuntimeEnvironment.getTempDirectory().create("storage")
        ShadowEnvironment.setExternalStoragePublicDirectory(storage)
        val model = VinFreeCheckViewModel().apply { init(); vin = "1HGCM82633A004352" }
        val details = "needs the rear door lock actuator replaced because the latch can stick in cold weather and fail to open"
        // Sixteen bulletins fill one page by the sixteen-per-page rule, which with empty history
        // gives 6 + 0 + 1 = 7 pages. The eighth expected page comes from their long text wrapping
        // onto more lines.
        for (i in 1..16) model.addNHTSAHistory(NHTSAHistoryViewModel("3/7/2019", "", "Bulletin $i $details"))
        val create = CreatePDF(model)
        create.print()
        val pdf = File(create.targetPdf).readText(Charsets.ISO_8859_1)
        assertTrue(pdf.contains("/Count 8 "))
        for (i in 1..16) assertTrue(pdf.contains("(Bulletin $i "))
        // Collects the vertical operand of every Td that follows a Tf and requires each one to be
        // positive, alongside the eight-page count.
        val ys = Regex("Tf -?[\\d.]+ (-?[\\d.]+) Td").findAll(pdf).map { it.groupValues[1].toDouble() }.toList()
        assertTrue(ys.isNotEmpty() && ys.all { it > 0 })
    }
}
