/*
 * Handles the OkHttp reply from the first lookup site and passes the body to parseHtml. If a make
 * was found, it reports the vehicle and posts WebResponseRunnable to the main thread. If no make
 * was found or the request failed, it calls getEnVinDecoderSite directly on the callback thread.
 * Every path therefore ends in the decoder-site request.
 */
package com.renrero.vindecoder.activities

import android.os.Handler
import android.os.Looper
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

class WebCallback(val activity: VinActivity) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        activity.getEnVinDecoderSite()
    }

    @Throws(IOException::class)
    override fun onResponse(call: Call, response: Response) {
        var html: String? = null
        if (response.body() != null) {
            html = response.body()!!.string()
        }
        if (html!!.length > 0) {
            activity.parseHtml(html)
        }
        // A non-empty make marks a successful parse; only then is progress text shown.
        if (activity.mVinFreeCheckViewModel.make.length > 0) {
            activity.updateProgressText("Found " + activity.mVinFreeCheckViewModel.year + " " + activity.mVinFreeCheckViewModel.make + " " + activity.mVinFreeCheckViewModel.model)
            val mHandler = Handler(Looper.getMainLooper())
            mHandler.post(WebResponseRunnable(this))
        } else {
            activity.getEnVinDecoderSite()
        }

    }
}
