/*
 * A full-screen barcode scanner built on ZXingScannerView. The camera is started in onResume and
 * stopped in onPause, so it runs only while the screen is in the foreground. The first decoded
 * result is returned to the caller as the "vin" extra with RESULT_OK, and the screen closes. A
 * flash button toggles the torch and swaps its icon.
 */
package com.renrero.vindecoder.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import com.google.zxing.Result
import com.renrero.vindecoder.R
import me.dm7.barcodescanner.zxing.ZXingScannerView

class ScannerActivity : Activity(), ZXingScannerView.ResultHandler {

    /**
     * Tracks the torch state; it starts off and is not saved in the instance state, so a recreated
     * activity starts with it off.
     */
    private var mFlash: Boolean = false

    public override fun onCreate(state: Bundle?) {
        super.onCreate(state)
        // The fullscreen flag is set before setContentView so that the first layout pass already
        // has no status bar.
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN)

        setContentView(R.layout.activity_scanner)
    }

    public override fun onResume() {
        super.onResume()
        // The nullable cast lets the camera setup be skipped when the layout has no scanner view.
        val mScannerView = findViewById(R.id.scanner) as ZXingScannerView?
        if (mScannerView != null) {
            mScannerView.setResultHandler(this) // Register ourselves as a handler for scan results.
            mScannerView.startCamera()          // Start camera on resume
            mScannerView.setAutoFocus(true)
        }
    }

    public override fun onPause() {
        super.onPause()
        val mScannerView = findViewById(R.id.scanner) as ZXingScannerView
        mScannerView.stopCamera()           // Stop camera on pause
    }

    override fun handleResult(rawResult: Result) {
        Log.v("Scanner", rawResult.text)
        Log.v("Scanner", rawResult.barcodeFormat.toString())

        // The scanned text is passed on as it is, with no check that it is a VIN.
        val intent = Intent()
        intent.putExtra("vin", rawResult.text)

        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    fun onFlashClicked(view: View){

        val ivFlash = findViewById(R.id.iv_flash) as ImageView

        // The icon shows the action the next tap will take: while the flash is on, the flash-off
        // icon is shown.
        mFlash = !mFlash

        if (mFlash) {
            ivFlash.setImageResource(R.drawable.ic_flash_off_black_24dp)
        } else {
            ivFlash.setImageResource(R.drawable.ic_flash_on_black_24dp)
        }

        val mScannerView = findViewById(R.id.scanner) as ZXingScannerView
        mScannerView.setFlash(mFlash)

    }
}
