/*
 * Displays a PDF whose address and screen title come from the "url" and "title" intent extras. The
 * PDF is rendered inside a WebView through the Google Docs viewer page. A banner ad loads
 * alongside it. The slide-in and slide-out animations match the other screens.
 */
package com.renrero.vindecoder.activities

import android.graphics.Bitmap
import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.renrero.vindecoder.R
import java.net.URLEncoder

class ViewNHTSAActivity : BaseActionBarActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_right)

        setContentView(R.layout.activity_view_nhtsa)

        val adRequest = AdRequest.Builder().build()
        val mAdView = findViewById(R.id.admob_adview) as AdView
        mAdView.loadAd(adRequest)

        val intent = intent
        if (intent != null) {
            val url = intent.getStringExtra("url")
            title = intent.getStringExtra("title")
            // The "url" extra is required; if it is missing, the not-null assertion throws
            // NullPointerException.
            pdfOpen(url!!)
        }
    }

    private fun pdfOpen(url: String) {
        val webview = findViewById(R.id.webview) as WebView
        webview.settings.javaScriptEnabled = true
        webview.settings.pluginState = WebSettings.PluginState.ON
        // This client keeps any link the viewer follows inside this WebView instead of handing it
        // to a browser.
        webview.webViewClient = Callback()

        // Shown through the Google Docs viewer, with the PDF address encoded as one parameter
        val pdfURL = "http://docs.google.com/gview?embedded=true&url=" + URLEncoder.encode(url, "UTF-8")
        webview.loadUrl(pdfURL)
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

    /**
     * Only the exit animation is set here; super.onKeyDown performs the actual back handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left)
        }

        return super.onKeyDown(keyCode, event)
    }

    /**
     * The page-start and page-finish overrides only call super; the override that matters is
     * shouldOverrideUrlLoading.
     */
    private class Callback : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
        }

        /**
         * Returning false lets the WebView load the URL itself.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            return false
        }
    }

}
