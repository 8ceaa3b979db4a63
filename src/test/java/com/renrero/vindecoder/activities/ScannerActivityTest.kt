/*
 * Drives ScannerActivity under Robolectric. The test waits for the scanner view to open its
 * camera, then toggles the flash icon twice and pauses to check the camera is released. Last, it
 * hands the activity a decoded barcode and expects the VIN back as the activity result. The camera
 * helper reads a private field of BarcodeScannerView by reflection, so a null or non-null value
 * there tells whether the camera is open.
 */
package com.renrero.vindecoder.activities

import android.app.Activity
import android.os.Looper.getMainLooper
import android.widget.ImageView
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.renrero.vindecoder.R
import me.dm7.barcodescanner.core.BarcodeScannerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScannerActivityTest {

    /** The camera the scanner view holds between startCamera and stopCamera (null when stopped). */
    private fun camera(screen: ScannerActivity): Any? = BarcodeScannerView::class.java.getDeclaredField("mCameraWrapper")
            .apply { isAccessible = true }.get(screen.findViewById(R.id.scanner))

    /**
     * Gives the resource id that the view's current drawable was created from, so icon swaps can
     * be compared directly with R.drawable ids.
     */
    private fun icon(view: ImageView) = shadowOf(view.drawable).createdFromResId

    @Test
    fun scansWithFlashToggleAndHandsBackTheVin() {
        val controller = Robolectric.buildActivity(ScannerActivity::class.java).setup()
        val screen = controller.get()
        // The camera is not open right after setup. The loop therefore alternates draining the
        // main looper with short real sleeps, and fails once ten seconds of wall time pass.
        val deadline = System.currentTimeMillis() + 10_000
        while (camera(screen) == null) {
            assertTrue("camera not started", System.currentTimeMillis() < deadline)
            shadowOf(getMainLooper()).idle()
            Thread.sleep(20)
        }

        val flash = screen.findViewById<ImageView>(R.id.iv_flash)
        assertEquals(R.drawable.ic_flash_on_black_24dp, icon(flash))
        // Each click flips the icon between the on and off drawables, so two clicks bring it back
        // to where it started.
        flash.performClick()
        assertEquals(R.drawable.ic_flash_off_black_24dp, icon(flash))
        flash.performClick()
        assertEquals(R.drawable.ic_flash_on_black_24dp, icon(flash))

        // Pausing must release the camera, which clears the field that camera() reads.
        controller.pause()
        assertNull(camera(screen))

        // The result arrives after pause, so handling it must not depend on an open camera. The
        // text has to come back under the "vin" extra, with the screen finishing.
        screen.handleResult(Result("1HGCM82633A004352", null, null, BarcodeFormat.CODE_39))
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals("1HGCM82633A004352", shadowOf(screen).resultIntent.getStringExtra("vin"))
    }
}
