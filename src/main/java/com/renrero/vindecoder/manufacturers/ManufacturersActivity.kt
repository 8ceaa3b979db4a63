/*
 * Shows the manufacturer list in a vertical RecyclerView under a banner ad, acting as the View
 * that ManufacturersPresenter reports to. onCreate binds the views, loads the ad, builds the
 * layout manager and then calls refreshAdapter. refreshAdapter detaches any earlier presenter and,
 * 300 ms later on the main looper, installs a fresh adapter and attaches a new presenter. That
 * presenter toggles the progress overlay and delivers view models through onAttached, which fills
 * the adapter.
 */
package com.renrero.vindecoder.manufacturers

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.support.v7.widget.DefaultItemAnimator
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.MenuItem
import android.view.View
import android.widget.RelativeLayout

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.renrero.vindecoder.R
import com.renrero.vindecoder.activities.BaseActionBarActivity
import com.renrero.vindecoder.utils.threadqueue.BackgroundThreadPool
import com.renrero.vindecoder.utils.threadqueue.UiThreadQueue
import com.renrero.vindecoder.viewmodels.ManufacturerViewModel

class ManufacturersActivity : BaseActionBarActivity(), ManufacturersPresenter.View {

    private var mProgressBar: RelativeLayout? = null
    private var mRecyclerView: RecyclerView? = null
    private var mAdMobAdView: AdView? = null
    private var mManufacturersPresenter: ManufacturersPresenter? = null
    private var mLinearLayoutManager: LinearLayoutManager? = null
    private var mManufacturersViewerAdapter: ManufacturersViewerAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_manufacturers)
        title = "Manufacturers"

        // These casts assume the layout defines each id with exactly these view types; a mismatch
        // throws here.
        mProgressBar = findViewById(R.id.layoutProgressBar) as RelativeLayout
        mRecyclerView = findViewById(R.id.recyclerView) as RecyclerView
        mAdMobAdView = findViewById(R.id.viewManufacturersAdView) as AdView
        val adRequest = AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build()
        mAdMobAdView!!.loadAd(adRequest)

        initLayoutManager()
        refreshAdapter()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the action bar's up button is handled here, closing the screen; every other item
        // goes to the base activity.
        if (item.itemId != android.R.id.home) return super.onOptionsItemSelected(item)
        finish()
        return true
    }

    private fun initLayoutManager() {
        // This must run before refreshAdapter, because the delayed block hands this same instance
        // to the RecyclerView.
        mLinearLayoutManager = LinearLayoutManager(applicationContext)
        mLinearLayoutManager!!.orientation = LinearLayoutManager.VERTICAL
        mLinearLayoutManager!!.reverseLayout = false
        // With stackFromEnd the list fills from the bottom, so onAttached scrolls to position 0 to
        // show the first manufacturer.
        mLinearLayoutManager!!.stackFromEnd = true
    }

    fun refreshAdapter() {

        // The old presenter is detached, which turns its UI queue off, before a new one replaces
        // it.
        mManufacturersViewerAdapter = null
        mManufacturersPresenter?.detach()
        mManufacturersPresenter = null

        // This 300 ms delay adds to the presenter's own 200 ms, so the request starts about 500 ms
        // after refreshAdapter is called.
        Handler(Looper.getMainLooper()).postDelayed({

                mManufacturersViewerAdapter = ManufacturersViewerAdapter(applicationContext)
                mRecyclerView!!.layoutManager = mLinearLayoutManager
                mRecyclerView!!.itemAnimator = DefaultItemAnimator()
                mRecyclerView!!.adapter = mManufacturersViewerAdapter

                // Each refresh gets its own thread pool and UI queue, so disabling the old queue
                // leaves the new one running.
                mManufacturersPresenter = ManufacturersPresenter(applicationContext, BackgroundThreadPool(), UiThreadQueue())
                mManufacturersPresenter!!.attach(this)

        }, 300)
    }

    override fun onAttached(viewModels: List<ManufacturerViewModel>) {
        // The adapter is created in the delayed block before attach, so it is set when the
        // presenter reports back.
        mManufacturersViewerAdapter!!.setViewModels(viewModels)
        mRecyclerView!!.layoutManager!!.scrollToPosition(0)
    }

    override fun onError(error: String) {

    }

    override fun hideLoadingProgress() {
        mProgressBar!!.visibility = View.GONE
    }

    override fun showLoadingProgress() {
        mProgressBar!!.visibility = View.VISIBLE
    }
}
