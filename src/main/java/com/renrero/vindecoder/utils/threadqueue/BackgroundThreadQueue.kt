/*
 * Builds a ThreadQueue whose work runs in order on one newly started HandlerThread.
 */
package com.renrero.vindecoder.utils.threadqueue

import android.os.Handler
import android.os.HandlerThread

class BackgroundThreadQueue : ThreadQueue(AndroidHandlerRunner(createHandler())) {

    companion object {

        private fun createHandler(): Handler {
            val thread = HandlerThread("")

            // The thread must start before its looper is read, because getLooper() returns null
            // for a thread that is not alive.
            thread.start()

            return Handler(thread.looper)
        }

    }

}
