/*
 * Handles the OkHttp reply from the decoder site. A non-empty page is parsed, and if
 * parseEnVinDecoderHtml reports a match, the parse state switches to EQUIPMENT and equipment is
 * read from the same HTML. Either way, currentPos is reset, a found vehicle is reported, and
 * EnVinDecoderResponseRunnable is posted to the main thread for the history step. On failure the
 * history step is called directly, with showResult as the fallback.
 */
package com.renrero.vindecoder.activities

import android.os.Handler
import android.os.Looper
import android.util.Log
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

class EnVinDecoderWebCallback(val activity: VinActivity) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        try {
            activity.loadHistoryWeb()

        } catch (work: Exception) {
            Log.d("EnVinDecoderPLActivity", work.toString())
            activity.showResult()
        }

    }

    @Throws(IOException::class)
    override fun onResponse(call: Call, response: Response) {
        val html = response.body()!!.string()
        // An empty body skips parsing, but the flow still continues to the history step.
        if (html.length != 0) {
            val found = activity.parseEnVinDecoderHtml(html)
            if (found) {
                activity.mParseState = VinActivity.ParseType.EQUIPMENT
                activity.getEquipment(html)
            }
        }
        activity.currentPos = 0
        // A non-empty make is the test for a decoded vehicle; for example, year 2012, make Ford
        // and model Focus give "Found 2012 Ford Focus".
        if (activity.mVinFreeCheckViewModel.make.length > 0) {
            activity.updateProgressText("Found " + activity.mVinFreeCheckViewModel.year + " " + activity.mVinFreeCheckViewModel.make + " " + activity.mVinFreeCheckViewModel.model)
        }
        // OkHttp runs onResponse off the main thread, so the next step is posted to the main
        // looper.
        val mHandler = Handler(Looper.getMainLooper())
        mHandler.post(EnVinDecoderResponseRunnable(this))

    }
}
