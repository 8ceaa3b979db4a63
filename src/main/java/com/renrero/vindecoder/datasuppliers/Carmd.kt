/*
 * Scrapes the carmd technical service bulletin page for a VIN into the NHTSA history of a shared
 * VinFreeCheckViewModel. getData stores its arguments, and loadWeb enqueues an asynchronous OkHttp
 * GET. On failure, or once parseHTML has read the body, the listener gets the same view model
 * back. Parsing moves through the page with getToken, whose shared currentPos cursor lets each
 * lookup continue after the last match.
 */
package com.renrero.vindecoder.datasuppliers

import android.content.Context
import android.util.Log

import com.renrero.vindecoder.viewmodels.NHTSAHistoryViewModel
import com.renrero.vindecoder.viewmodels.VinFreeCheckViewModel

import java.io.IOException
import java.text.SimpleDateFormat
import java.util.concurrent.TimeUnit

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class Carmd {
    private lateinit var mContext: Context
    private var mVin: String? = null
    private lateinit var mVinFreeCheckViewModel: VinFreeCheckViewModel
    private var mListener: SearchCarmdListener? = null
    /**
     * Scan cursor shared by getToken and parseHTML: it holds the index of the last matched end
     * tag, or the start position after a failed lookup.
     */
    private var currentPos: Int = 0

    interface SearchCarmdListener {
        fun onSearchCarmdDone(viewModel: VinFreeCheckViewModel)
    }

    fun getData(
        context: Context,
        vin: String,
        viewModel: VinFreeCheckViewModel,
        listener: SearchCarmdListener
    ) {
        mContext = context
        mVin = vin
        mVinFreeCheckViewModel = viewModel
        mListener = listener

        // Only exceptions thrown while building or enqueuing the request land here; the listener
        // still receives the view model.
        try {
            loadWeb()
        } catch (e: Exception) {
            mListener!!.onSearchCarmdDone(mVinFreeCheckViewModel)
            Log.d("FaxVin", e.toString())
        }
    }

    /**
     * Returns the text between the first startTag at or after pos and the next endTag, leaving
     * currentPos on that endTag; for "x<b>hi</b>" from 0 it returns "hi" with currentPos 6. A
     * missing tag gives "" and resets currentPos to pos.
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
        val url = "https://www.carmd.com/wp/lp/technical-service-bulletins/vin/${mVin!!}"
        // Each call builds a new client with one-minute connect, write and read timeouts.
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
                mListener!!.onSearchCarmdDone(mVinFreeCheckViewModel)
            }

            override fun onResponse(call: Call, response: Response) {
                val str = response.body()!!.string()
                parseHTML(str)
                mListener!!.onSearchCarmdDone(mVinFreeCheckViewModel)
            }
        })
    }

    private fun parseHTML(html: String) {
        currentPos = html.indexOf(RESP_TAG, 0)
        // Each RESP_TAG occurrence opens one bulletin; the loop ends when indexOf finds no further
        // tag.
        while (currentPos > 0) {
            val posB = html.indexOf(NEWLINE_TAG, currentPos)
            val posA = html.indexOf(HTTP_TAG, currentPos)

            var url = ""
            var remarks = ""
            var component =
                getToken(html, currentPos, START_TAG, END_TAG)
            // The link counts only if it opens before the entry's closing </p>: with posB 500 and
            // posA 420 the URL and link text are used, while with posA 620 the text after <br> is
            // used.
            if (posA != -1 && posB > posA) {
                // has an <a href> link
                url = getToken(html, posA, HTTP_TAG, "\"")
                remarks = getToken(html, currentPos, "_blank\">", "</a")
            } else {
                remarks = getToken(html, currentPos, "<br>", NEWLINE_TAG)
            }
            // The component is expected as M/D/YYYY. For example, "3/7/2019" becomes "03-07-2019"
            // for the MM-dd-yyyy parser. A date in any other form leaves the entry's time at 0.
            val split = component.split("/")
            val datetime = try {
                val dateText: String =
                    (if (split[0].length == 1) "0" + split[0] else split[0]) + "-" +
                            (if (split[1].length == 1) "0" + split[1] else split[1]) +
                            "-" + split[2]
                SimpleDateFormat("MM-dd-yyyy").parse(dateText).getTime()
            } catch (e: Exception) {
                0L
            }
            val dataModel =
                NHTSAHistoryViewModel(component, url, remarks, datetime)
            // An entry is added only when the history list exists and has no item with the same
            // date and component, so a repeated bulletin is kept once.
            val data = mVinFreeCheckViewModel.mNHTSAHistory?.filter {
                it.date == dataModel.date && it.component == dataModel.component
            }
            if (data?.size?.equals(0) == true) {
                mVinFreeCheckViewModel.addNHTSAHistory(dataModel)
            }
            currentPos = html.indexOf(RESP_TAG, currentPos)
        }
        // empty entry
        if (mVinFreeCheckViewModel.mNHTSAHistory?.size!! == 0) {
            val dataModel = NHTSAHistoryViewModel("", "", "No Data")
            mVinFreeCheckViewModel.addNHTSAHistory(dataModel)
        } else
            mVinFreeCheckViewModel.mNHTSAHistory =
                mVinFreeCheckViewModel.mNHTSAHistory?.sortedBy { it.datetime }?.toMutableList()
    }

    companion object {
        private const val RESP_TAG = "\"resp-text-sub\""
        private const val NEWLINE_TAG = "</p>"
        private const val HTTP_TAG = "<a href=\""
        private const val START_TAG = "\">Released"
        private const val END_TAG = "</span>"
    }
}
