/*
 * The screen slides in from the right and loads a banner ad. The create button is enabled by a
 * main-thread task five seconds after onCreate. Tapping it returns RESULT_OK to the caller.
 * Leaving by the up arrow or the back key sets no result, so the caller gets the platform default,
 * RESULT_CANCELED.
 */
package com.renrero.vindecoder.activities

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.widget.Button
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.renrero.vindecoder.R

/**
 * Confirmation screen for creating a PDF; the create button is enabled after a delay.
 *
 */
class CreatePDFActivity : BaseActionBarActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_right)
        title = "Create PDF"
        setContentView(R.layout.activity_create_pdf)

        val adRequest = AdRequest.Builder().build()
        val mAdView = findViewById(R.id.admob_adview) as AdView
        mAdView.loadAd(adRequest)

        // The handler is bound to the main looper, so the button change runs on the UI thread;
        // 5000 is in milliseconds.
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            val btnCreatePDF = findViewById(R.id.btn_createpdf) as Button
            btnCreatePDF.isEnabled = true
        }, 5000)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        when (id) {
            android.R.id.home -> {
                finish()
                overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left)
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left)
        }

        return super.onKeyDown(keyCode, event)
    }

    fun createPDFClicked(view: View){
        // The result must be set before finish, so that the caller's onActivityResult receives
        // RESULT_OK.
        setResult(RESULT_OK)
        finish()
    }
}
