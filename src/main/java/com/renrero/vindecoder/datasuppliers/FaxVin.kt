/*
 * Fetches a vehicle's title-check page from faxvin.com for one VIN and copies rows of its
 * junk/salvage and basic title-check tables into a VinFreeCheckViewModel. getData stores the
 * context, VIN, view model and listener in fields, then loadWeb enqueues an OkHttp request. The
 * listener gets the same view model back after a network failure, after a parsed response, or when
 * loadWeb throws. Parsing runs on the OkHttp callback thread and walks the page with the shared
 * currentPos cursor, which getToken moves forward so that each row is searched for after the
 * previous one.
 */
package com.renrero.vindecoder.datasuppliers

import android.content.Context
import android.util.Log

import com.renrero.vindecoder.VinFreeCheckConstants
import com.renrero.vindecoder.viewmodels.VinFreeCheckViewModel

import java.io.IOException
import java.util.concurrent.TimeUnit

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class FaxVin {
    private lateinit var mContext: Context
    private var mVin: String? = null
    private lateinit var mVinFreeCheckViewModel: VinFreeCheckViewModel
    private var mListener: SearchFaxVinListener? = null
    /**
     * Cursor into the page, shared by parseHTML, getValue and getToken; each table section first
     * sets it to its heading.
     */
    private var currentPos: Int = 0

    interface SearchFaxVinListener {
        fun onSearchFaxVinDone(viewModel: VinFreeCheckViewModel)
    }

    fun getData(
        context: Context,
        vin: String,
        viewModel: VinFreeCheckViewModel,
        listener: SearchFaxVinListener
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
            mListener!!.onSearchFaxVinDone(mVinFreeCheckViewModel)
            Log.d("FaxVin", e.toString())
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
        val url = "https://www.faxvin.com/vin-check/${mVin!!}"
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
                mListener!!.onSearchFaxVinDone(mVinFreeCheckViewModel)
            }

            override fun onResponse(call: Call, response: Response) {
                // string() reads the whole body into memory and closes it; the HTTP status is not
                // checked before parsing.
                val str = response.body()!!.string()
                parseHTML(str)
                mListener!!.onSearchFaxVinDone(mVinFreeCheckViewModel)
            }
        })
    }

    /**
     * Reads the two title-check tables, each row in page order. A table missing from the page (no
     * match, or an error page) leaves its fields as they are.
     */
    private fun parseHTML(html: String) {
        // Starting the cursor at the heading keeps a label that also appears earlier on the page
        // from matching there. Example: with the heading at 5000, the title row is searched from
        // 5000, and if its cell ends at 5230, the mileage row is searched from 5230.
        currentPos = html.indexOf(VinFreeCheckConstants.TAG_JUNK_SALVAGE_REPORT, 0)
        if (currentPos != -1) {
            with(mVinFreeCheckViewModel) {
                // Rows must come in page order. A row placed above the previous hit is not found,
                // and because a miss resets currentPos and returns "", the field is set to an
                // empty string.
                junkSalvageVehicleTitle = getValue(html, VinFreeCheckConstants.TAG_JUNK_SALVAGE_VEHICLE_TITLE)
                junkSalvageVehicleMileage = getValue(html, VinFreeCheckConstants.TAG_JUNK_SALVAGE_MILEAGE)
                junkSalvageVehiclePrimaryDamage = getValue(html, VinFreeCheckConstants.TAG_JUNK_SALVAGE_PRIMARY_DAMAGE)
                junkSalvageVehicleSecondaryDamage = getValue(html, VinFreeCheckConstants.TAG_JUNK_SALVAGE_SECONDARY_DAMAGE)
                junkSalvageVehicleLossType = getValue(html, VinFreeCheckConstants.TAG_JUNK_SALVAGE_LOSS_TYPE)
            }
        }

        // Searched again from 0, so this table is found whether it comes before or after the
        // junk/salvage one.
        currentPos = html.indexOf(VinFreeCheckConstants.TAG_BASIC_TITLE_CHECKS, 0)
        if (currentPos != -1) {
            with(mVinFreeCheckViewModel) {
                basicFloodDamage = getValue(html, VinFreeCheckConstants.TAG_BASIC_TITLE_CHECKS_FLOOD_DAMAGE)
                basicFireDamage = getValue(html, VinFreeCheckConstants.TAG_BASIC_TITLE_CHECKS_FIRE_DAMAGE)
                basicHailDamage = getValue(html, VinFreeCheckConstants.TAG_BASIC_TITLE_CHECKS_HAIL_DAMAGE)
                basicRecordOfCollision = getValue(html, VinFreeCheckConstants.TAG_BASIC_TITLE_CHECKS_COLLISION)
            }
        }
    }

    /**
     * Reads the value cell of the row labelled label, searching from currentPos. Example:
     * "<th>Vehicle Title</th><td>Clean</td>" gives "Clean".
     */
    private fun getValue(html: String, label: String): String {
        // The label is inserted verbatim, so a row matches only if the page has no whitespace or
        // attributes between the th and td tags.
        return getToken(html, currentPos, "<th>$label</th><td>", TAG_TDEND)
    }

    companion object {
        private const val TAG_TDEND = "</td>"
    }
}
