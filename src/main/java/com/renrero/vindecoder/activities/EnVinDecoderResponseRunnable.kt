/*
 * Runs on the main thread after the decoder-site response and moves on to loadHistoryWeb; if that
 * throws, it logs the error and calls showResult instead.
 */
package com.renrero.vindecoder.activities

import android.util.Log

class EnVinDecoderResponseRunnable(private val callback: EnVinDecoderWebCallback) : Runnable {

    override fun run() {
        try {
            callback.activity.loadHistoryWeb()

        } catch (e: Exception) {
            Log.d("EnVinDecoderPLActivity", e.toString())
            callback.activity.showResult()
        }
    }
}
