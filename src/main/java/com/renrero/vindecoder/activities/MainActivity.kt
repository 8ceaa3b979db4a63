/*
 * Launcher logic around a single VIN field. Typed VINs go straight to VinActivity. The scanner and
 * history screens are started for a result, and the VIN they return is put in the field and
 * decoded the same way. When VinActivity comes back OK, the VIN still in the field is stored in
 * history with the returned title, unless the stored history already reports it. The other screens
 * are started without expecting anything back.
 */
package com.renrero.vindecoder.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.widget.EditText
import com.renrero.vindecoder.R
import com.renrero.vindecoder.automakers.SearchAutoMakersActivity
import com.renrero.vindecoder.history.MainHistoryActivity
import com.renrero.vindecoder.manufacturers.ManufacturersActivity
import com.renrero.vindecoder.preferences.PrefsUtils
import com.renrero.vindecoder.viewmodels.HistoryViewModel
import java.text.SimpleDateFormat
import java.util.Date

/**
 * The launcher: a VIN field that decodes what it holds, and buttons for every other screen. A
 * scanned or picked VIN goes into the field and is decoded; a decoded VIN is saved to history once.
 */
class MainActivity : AppCompatActivity() {

    /**
     * These request codes let onActivityResult tell which screen has returned, so they must stay
     * distinct.
     */
    companion object {
        const val REQUEST_VIN = 1
        const val REQUEST_SCAN = 2
        const val REQUEST_HISTORY = 3
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
    }

    private fun vinField() = findViewById<EditText>(R.id.et_vin)

    /**
     * The view is nullable so onActivityResult can call this directly after filling the field. The
     * field text is sent as is, so an empty field sends an empty string.
     */
    fun onDecodeClicked(view: View?) {
        val intent = Intent(this, VinActivity::class.java)
        intent.putExtra("vin", vinField().text.toString())
        startActivityForResult(intent, REQUEST_VIN)
    }

    fun onScanClicked(view: View) = startActivityForResult(Intent(this, ScannerActivity::class.java), REQUEST_SCAN)

    fun onHistoryClicked(view: View) = startActivityForResult(Intent(this, MainHistoryActivity::class.java), REQUEST_HISTORY)

    fun onAutoMakersClicked(view: View) = startActivity(Intent(this, SearchAutoMakersActivity::class.java))

    fun onManufacturersClicked(view: View) = startActivity(Intent(this, ManufacturersActivity::class.java))

    fun onAboutClicked(view: View) = startActivity(Intent(this, AboutActivity::class.java))

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled screen, or one that returns no intent, leaves the field and the history
        // untouched.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return
        }
        // The VIN saved is read from the field, not from the result, so the field must still hold
        // the value that was sent for decoding.
        if (requestCode == REQUEST_VIN) {
            saveHistory(vinField().text.toString(), data.getStringExtra("title") ?: "")
        } else {
            // The scanner and the history screen both hand back a VIN to decode.
            vinField().setText(data.getStringExtra("vin"))
            onDecodeClicked(null)
        }
    }

    /**
     * This is a read, append and write. The whole stored history is loaded, one entry is added,
     * and the list is saved back under the same key. Nothing is written when isExists reports the
     * VIN.
     */
    private fun saveHistory(vin: String, title: String) {
        val historyPreferences = PrefsUtils().readHistoryPreference(this, PrefsUtils.PREFS_HISTORY_KEY)
        if (!historyPreferences.isExists(vin)) {
            val viewModel = HistoryViewModel()
            viewModel.vin = vin
            viewModel.dateScanned = SimpleDateFormat("MM-dd-yyyy").format(Date())
            viewModel.validScan = true
            viewModel.Model = title
            historyPreferences.historyViewModelList.add(viewModel)
            PrefsUtils().saveHistoryPreference(this, historyPreferences, PrefsUtils.PREFS_HISTORY_KEY)
        }
    }
}
