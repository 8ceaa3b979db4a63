/*
 * Shows the app's about screen, with a tappable website link and email link, a banner ad and
 * buttons that open store pages. It slides in from the right and plays the left-slide animation
 * when left by the up arrow or the back key. The click methods take a View, which is the signature
 * a layout onClick attribute calls.
 */
package com.renrero.vindecoder.activities

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.renrero.vindecoder.R

class AboutActivity : BaseActionBarActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_right)
        title = "About"
        setContentView(R.layout.activity_about)

        // The view is looked up again before each step, so the website view gets
        // LinkMovementMethod twice; only the instance set last matters, and it is what makes its
        // anchor span react to taps.
        var tvw: TextView?
        tvw = findViewById(R.id.textViewWebsite) as TextView
        tvw.setMovementMethod(LinkMovementMethod.getInstance());

        tvw = findViewById(R.id.email_text) as TextView
        // Html.fromHtml turns the anchor into a URLSpan; the mailto target opens only because the
        // next step sets LinkMovementMethod on this same view.
        tvw.setText(Html.fromHtml("<a href=\"mailto:support@acmeapps.example\">Email feedback to support</a>"))

        tvw = findViewById(R.id.email_text) as TextView
        tvw.setMovementMethod(LinkMovementMethod.getInstance());

        tvw = findViewById(R.id.textViewWebsite) as TextView
        tvw.setText(Html.fromHtml("<a href=\"http://www.acmeapps.example\">www.acmeapps.example</a>"))

        tvw = findViewById(R.id.textViewWebsite) as TextView
        tvw.setMovementMethod(LinkMovementMethod.getInstance());


        // The banner loads with a default request that has no targeting extras.
        val adRequest = AdRequest.Builder().build()
        val mAdView = findViewById(R.id.admob_adview) as AdView
        mAdView.loadAd(adRequest)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        // android.R.id.home is the action bar up arrow; overridePendingTransition follows finish
        // so that it sets this activity's exit animation.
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

        // Only the animation is set here; super.onKeyDown still handles the back key itself, so
        // returning its result keeps normal back behaviour.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left)
        }

        return super.onKeyDown(keyCode, event)
    }
    fun onOKClicked(view: View){
        finish()
    }

    fun onGooglePlayClicked(view: View){
        val uri = Uri.parse("https://play.google.com/store/apps/developer?id=Acme+Apps")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // If no app can handle the intent, startActivity throws ActivityNotFoundException, and a
        // toast replaces the crash.
        try {
            startActivity(intent)
        } catch (anfe: ActivityNotFoundException) {
            Toast.makeText(applicationContext, "Google Play not installed", Toast.LENGTH_LONG).show()
        }

    }

    fun onAddReviewClicked(view: View){
        // The market scheme resolves only when a store app is installed, which is the case the
        // catch below covers.
        val uri = Uri.parse("market://details?id=com.renrero.vindecoder")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        try {
            startActivity(intent)
        } catch (anfe: ActivityNotFoundException) {
            Toast.makeText(applicationContext, "Google Play not installed", Toast.LENGTH_LONG).show()
        }

    }
}
