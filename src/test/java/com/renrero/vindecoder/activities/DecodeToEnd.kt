package com.renrero.vindecoder.activities

import android.os.Looper.getMainLooper
import android.view.View
import com.renrero.vindecoder.R
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit.MILLISECONDS
import java.util.concurrent.TimeUnit.SECONDS

/**
 * Advances the main looper while VinActivity's chain of sites runs (its network callbacks come on
 * OkHttp threads), until the report shows or the screen closes, then lets the tabs bind.
 */
fun decodeToEnd(activity: VinActivity): VinActivity {
    val main = activity.findViewById<View>(R.id.main_layout)
    val deadline = System.currentTimeMillis() + 90_000
    while (main.visibility != View.VISIBLE && !activity.isFinishing) {
        assertTrue("decode timed out", System.currentTimeMillis() < deadline)
        shadowOf(getMainLooper()).idleFor(100, MILLISECONDS)
        Thread.sleep(20)
    }
    shadowOf(getMainLooper()).idleFor(2, SECONDS)
    return activity
}
