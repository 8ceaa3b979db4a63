/*
 * A ThreadQueue whose work is posted to the Android main thread's looper.
 */
package com.renrero.vindecoder.utils.threadqueue

import android.os.Handler
import android.os.Looper

class UiThreadQueue : ThreadQueue(AndroidHandlerRunner(Handler(Looper.getMainLooper())))
