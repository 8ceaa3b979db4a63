/*
 * Adapts an Android Handler to ThreadQueue.ThreadRunner, so queued work runs on the thread that
 * owns the Handler's looper.
 */
package com.renrero.vindecoder.utils.threadqueue

import android.os.Handler

class AndroidHandlerRunner(val mHandler: Handler) : ThreadQueue.ThreadRunner {

    override fun run(runnable: Runnable) {
        mHandler.post(runnable)
    }

    override fun runDelayed(runnable: Runnable, delayMilliseconds: Long) {
        mHandler.postDelayed(runnable, delayMilliseconds)
    }

    override fun clear() {
        // Passing null drops every pending callback and message on this Handler, including any
        // posted by other code.
        mHandler.removeCallbacksAndMessages(null)
    }

}
