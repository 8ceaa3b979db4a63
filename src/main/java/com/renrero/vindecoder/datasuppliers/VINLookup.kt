/*
 * Scrapes the vinlookup.online page for a VIN and copies make, model, model year, plant city and
 * trim into the shared VinFreeCheckViewModel. The request, callbacks and error path work as in
 * Carmd: getData stores its arguments, and loadWeb enqueues an OkHttp GET whose failure or parsed
 * response ends with the listener call. Table cells are read through getFirstPart and getToken,
 * which share the currentPos cursor.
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

class VINLookup {
    private lateinit var mContext: Context
    private var mVin: String? = null
    private lateinit var mVinFreeCheckViewModel: VinFreeCheckViewModel
    private var mListener: SearchVINLookupListener? = null
    private var currentPos: Int = 0
    /**
     * End marker of every table cell read by parseHTML.
     */
    private val TAG_TDEND: String = "</td>"

    interface SearchVINLookupListener {
        fun onSearchVINLookupDone(viewModel: VinFreeCheckViewModel)
    }

    fun getData(
        context: Context,
        vin: String,
        viewModel: VinFreeCheckViewModel,
        listener: SearchVINLookupListener
    ) {
        mContext = context
        mVin = vin
        mVinFreeCheckViewModel = viewModel
        mListener = listener

        // Only synchronous errors from building or enqueuing the request reach this catch; the
        // listener still receives the unchanged view model.
        try {
            loadWeb()
        } catch (e: Exception) {
            mListener!!.onSearchVINLookupDone(mVinFreeCheckViewModel)
            Log.d("FaxVin", e.toString())
        }
    }


    @Throws(IOException::class)
    private fun loadWeb() {
        val url = "https://vinlookup.online/${mVin!!}"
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
                mListener!!.onSearchVINLookupDone(mVinFreeCheckViewModel)
            }

            override fun onResponse(call: Call, response: Response) {
                val str = response.body()!!.string()
                parseHTML(str)
                mListener!!.onSearchVINLookupDone(mVinFreeCheckViewModel)
            }
        })
    }

    /**
     * Parse the HTML file and get car information
     */
    private fun parseHTML(html: String) {
        // Lookups start at the "Manufactured By" label, and each continues from where the previous
        // one ended, so a label appearing before the cursor is not found; a missing label leaves
        // currentPos unchanged. If "Manufactured By" itself is absent, currentPos is -1, which
        // String.indexOf treats as 0.
        currentPos = html.indexOf("Manufactured By", 0)
        val make = getFirstPart(
            html,
            currentPos,
            "Make",
            TAG_TDEND
        )
        val model = getFirstPart(
            html,
            currentPos,
            "Model",
            TAG_TDEND
        )
        val modelYear = getFirstPart(
            html,
            currentPos,
            "Model Year",
            TAG_TDEND
        )
        val plantCity = getFirstPart(
            html,
            currentPos,
            "Plant City",
            TAG_TDEND
        )
        val trim = getFirstPart(
            html,
            currentPos,
            "Trim",
            TAG_TDEND
        )
        // Like the en.vindecoder.pl page, this page only fills fields the earlier pages left empty.
        if (mVinFreeCheckViewModel.make.isEmpty()) mVinFreeCheckViewModel.make = make
        if (mVinFreeCheckViewModel.model.isEmpty()) mVinFreeCheckViewModel.model = model
        if (mVinFreeCheckViewModel.year.isEmpty()) mVinFreeCheckViewModel.year = modelYear
        if (mVinFreeCheckViewModel.assembly_plant.isEmpty()) mVinFreeCheckViewModel.assembly_plant = plantCity
        if (mVinFreeCheckViewModel.trimLevel.isEmpty()) mVinFreeCheckViewModel.trimLevel = trim
    }

    /**
     * Reads the cell after a "$first</td><td>" header, so "Model" does not match the "Model Year"
     * row; for "Make</td><td><span>ABC </td>" it strips "<span>" and returns "ABC". The "N/A"
     * check runs before trimming, so only an exact "N/A" becomes "".
     */
    private fun getFirstPart(
        html: String,
        pos: Int,
        first: String,
        end: String
    ): String {
        var s = getToken(html, pos, "$first</td><td>", end)
        if (s.length > 0) {
            s = s.replace("<span>", "")
            return if (s == "N/A")
                ""
            else s.trim()
        }
        return ""
    }

    /**
     * Same cursor rule as in Carmd: returns the text between startTag and the next endTag and
     * leaves currentPos on endTag, or returns "" and resets currentPos to pos.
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
}
