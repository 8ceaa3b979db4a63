/*
 * Fetches a vehicle-specs page from searchquarry.com for one VIN and copies the rows of its
 * specifications table into a VinFreeCheckViewModel. getData stores the context, VIN, view model
 * and listener in fields, then loadWeb enqueues an OkHttp request. The listener gets the same view
 * model back after a network failure, after a parsed response, or when loadWeb throws. Parsing
 * runs on the OkHttp callback thread and walks the page with the shared currentPos cursor, which
 * getToken advances so that each row is looked for after the previous one.
 */
package com.renrero.vindecoder.datasuppliers

import android.content.Context
import android.util.Log

import com.renrero.vindecoder.viewmodels.VinFreeCheckViewModel

import java.io.IOException
import java.util.concurrent.TimeUnit

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class SearchQuarry {
    private lateinit var mContext: Context
    private var mVin: String? = null
    private lateinit var mVinFreeCheckViewModel: VinFreeCheckViewModel
    private var mListener: SearchQuarryListener? = null
    /**
     * Cursor into the page, shared by parseHTML, getValue and getToken; parseHTML first sets it to
     * SPECS_TAG.
     */
    private var currentPos: Int = 0

    interface SearchQuarryListener {
        fun onSearchQuarryDone(viewModel: VinFreeCheckViewModel)
    }

    fun getData(
        context: Context,
        vin: String,
        viewModel: VinFreeCheckViewModel,
        listener: SearchQuarryListener
    ) {
        mContext = context
        mVin = vin
        mVinFreeCheckViewModel = viewModel
        // The callbacks read these fields when the answer arrives, so a second getData call before
        // then sends the first answer to the new listener and view model.
        mListener = listener

        try {
            loadWeb()
        } catch (e: Exception) {
            // A failure before the request is enqueued, such as OkHttp rejecting the built URL,
            // still answers the listener, with the view model untouched.
            mListener!!.onSearchQuarryDone(mVinFreeCheckViewModel)
            Log.d("SearchQuarry", e.toString())
        }
    }

    /**
     * Returns the text from the first startTag at or after pos up to the next endTag. On success
     * currentPos is left on endTag; if either tag is missing, currentPos is reset to pos and an
     * empty string is returned.
     */
    private fun getToken(
        html: String,
        pos: Int,
        startTag: String,
        endTag: String
    ): String {
        var startPos = html.indexOf(startTag, pos)
        if (startPos != -1) {
            startPos += startTag.length
            currentPos = html.indexOf(endTag, startPos)
            if (currentPos != -1) {
                return html.substring(startPos, currentPos)
            }
        }
        currentPos = pos
        return ""
    }

    @Throws(IOException::class)
    private fun loadWeb() {
        val url = "https://www.searchquarry.com/vehicle-specs/${mVin!!}"
        val httpClient = OkHttpClient.Builder().apply {
            connectTimeout(1, TimeUnit.MINUTES)
            writeTimeout(1, TimeUnit.MINUTES)
            readTimeout(1, TimeUnit.MINUTES)
        }
        httpClient.build().newCall(
            Request.Builder()
                .url(url)
                .build()
        ).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // On a network error or timeout, the view model comes back unchanged.
                mListener!!.onSearchQuarryDone(mVinFreeCheckViewModel)
            }

            override fun onResponse(call: Call, response: Response) {
                // string() reads the whole body into memory and closes it; the HTTP status is not
                // checked before parsing.
                val str = response.body()!!.string()
                parseHTML(str)
                mListener!!.onSearchQuarryDone(mVinFreeCheckViewModel)
            }
        })
    }

    /**
     * Reads the specifications table, row by row in page order. A page without it (no match, or an
     * error page) leaves the view model as it is.
     */
    private fun parseHTML(html: String) {
        // Searched from the start of the page; only when it is found is any field written.
        currentPos = html.indexOf(SPECS_TAG, 0)
        if (currentPos == -1) {
            return
        }
        with(mVinFreeCheckViewModel) {
            // Rows must come in page order. Example: with SPECS_TAG at 1200 and the Transmission
            // Short cell ending at 1290, Transmission Long is searched from 1290; a row placed
            // above its predecessor is missed, and the field is set to an empty string.
            transmissionShort = getValue(html, "Transmission Short")
            transmissionLong = getValue(html, "Transmission Long")
            tractionControl = getValue(html, "Traction Control")
            vehicleStabilityControl = getValue(html, "Vehicle Stability Control")
            turningDiameter = getValue(html, "Turning Diameter")
            frontHeadRoom = getValue(html, "Front Headroom")
            rearHeadRoom = getValue(html, "Rear Headroom")
            frontLegRoom = getValue(html, "Front Legroom")
            rearLegRoom = getValue(html, "Rear Legroom")
            frontShoulderRoom = getValue(html, "Front Shoulder Room")
            rearShoulderRoom = getValue(html, "Rear Shoulder Room")
            frontHipRoom = getValue(html, "Front Hip Room")
            rearHipRoom = getValue(html, "Rear Hip Room")
            trackFront = getValue(html, "Track Front")
            trackRear = getValue(html, "Track Rear")
            wheelBase = getValue(html, "Wheel Base")
            passengerVolume = getValue(html, "Passenger Volume")
            cargoVolume = getValue(html, "Cargo Volume")
            basicDuration = getValue(html, "Basic Duration")
            basicDistance = getValue(html, "Basic Distance")
            powertrainDuration = getValue(html, "Powertrain Duration")
            powertrainDistance = getValue(html, "Powertrain Distance")
            rustDuration = getValue(html, "Rust Duration")
            rustDistance = getValue(html, "Rust Distance")
            msrp = getValue(html, "MSRP")
            dealerInvoice = getValue(html, "Dealer Invoice")
            // Every field in this block is assigned: a row that is not found gets an empty string,
            // so values from an earlier decode do not survive a page where the table exists but
            // lacks some rows.
            destCharge = getValue(html, "Destination Charge")
        }
    }

    /**
     * Reads the value cell of the row labelled label, searching from currentPos. Example:
     * "<th>MSRP</th><td>$26,400</td>" gives "$26,400".
     */
    private fun getValue(html: String, label: String): String {
        // The label is inserted verbatim, so a row matches only if the page has no whitespace or
        // attributes between the th and td tags.
        return getToken(html, currentPos, "<th>$label</th><td>", TAG_TDEND)
    }

    companion object {
        /**
         * Matched as plain text anywhere on the page, so the same words in earlier text would
         * start the cursor there instead of at the table.
         */
        private const val SPECS_TAG = "Vehicle Specifications"
        private const val TAG_TDEND = "</td>"
    }
}
