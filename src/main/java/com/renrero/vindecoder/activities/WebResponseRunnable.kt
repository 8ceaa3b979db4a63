/*
 * Posted by WebCallback so that getEnVinDecoderSite starts on the main thread.
 */
package com.renrero.vindecoder.activities

class WebResponseRunnable(private val callback: WebCallback) : Runnable {

    override fun run() {
        callback.activity.getEnVinDecoderSite()
    }
}
