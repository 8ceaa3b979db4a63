/*
 * Holds a single test that asserts nothing. It builds MainActivity and prints its visible text;
 * given a vin property, it also drives a decode and prints the report or a no-match line, closing
 * the server on every path.
 */
package com.renrero.vindecoder

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.renrero.vindecoder.activities.MainActivity
import com.renrero.vindecoder.activities.VinActivity
import com.renrero.vindecoder.activities.decodeToEnd
import com.renrero.vindecoder.standin.StandInServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Starts the app here: MainActivity under Robolectric, the outside sites served by the stand-in.
 * `mvn -q test -Dtest=RunApp` prints the launcher; `-Dvin=1HGCM82633A004352` also decodes that VIN
 * from the launcher and prints the report's Overview tab.
 */
@RunWith(RobolectricTestRunner::class)
class RunApp {

    @Test
    fun run() {
        val server = StandInServer.start()
        try {
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            println("MainActivity: " + texts(main.window.decorView).joinToString(" | "))
            // A missing or empty vin property returns here once the launcher has been printed; the
            // finally block still closes the server.
            val vin = System.getProperty("vin")?.takeIf { it.isNotEmpty() } ?: return
            main.findViewById<EditText>(R.id.et_vin).setText(vin)
            main.onDecodeClicked(null)
            // The intent MainActivity started on Decode is replayed into a real VinActivity, and a
            // screen that is finishing after decodeToEnd is taken as no match.
            val report = decodeToEnd(Robolectric.buildActivity(VinActivity::class.java, shadowOf(main).nextStartedActivity).setup().get())
            println(if (report.isFinishing) "VinActivity: no match for $vin"
                    else "VinActivity: " + texts(report.findViewById(R.id.content)).joinToString(" | "))
        } finally {
            server.close()
        }
    }

    /**
     * Walks the views depth-first in child order; a hidden view drops its whole subtree, and blank
     * texts are skipped.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }
}
