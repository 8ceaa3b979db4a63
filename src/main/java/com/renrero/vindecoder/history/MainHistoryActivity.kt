/*
 * Shows the saved VIN history in a vertical list and returns a chosen VIN to the screen that
 * started it. onCreate builds the presenter and adapter, wires the list, then attaches the
 * presenter, which calls back with the stored entries; those reach the adapter after a short delay
 * on the main thread. Picking a row sets a result Intent and closes the screen, and every close
 * plays the slide-left transition.
 */
package com.renrero.vindecoder.history

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.DefaultItemAnimator
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.MenuItem
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.renrero.vindecoder.R
import com.renrero.vindecoder.adapters.SimpleBindingAdapter
import com.renrero.vindecoder.databinding.ActivityMainHistoryBinding
import com.renrero.vindecoder.utils.threadqueue.UiThreadQueue
import com.renrero.vindecoder.viewmodels.HistoryViewModel

class MainHistoryActivity : AppCompatActivity(), HistoryPresenter.View, HistoryAdapter.HistoryAdapterListener {

    var mBinding: ActivityMainHistoryBinding? = null
    private var mPresenter: HistoryPresenter? = null
    private var mLinearLayoutManager: LinearLayoutManager? = null
    /**
     * Assigned in onCreate before the presenter is attached, so the delayed callback in
     * onHistoryRetrieved finds it set.
     */
    private lateinit var mAdapter: HistoryAdapter

    private fun getViewTypes(): MutableList<SimpleBindingAdapter.ViewType> {
        val viewTypes = mutableListOf<SimpleBindingAdapter.ViewType>()
        viewTypes.add(SimpleBindingAdapter.ViewType(R.layout.main_history_view_item, HistoryViewModel::class.java))
        return viewTypes
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Plays the entry animation; finish plays the matching exit one.
        overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_right)
        setupActionBar()

        title = "History"

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_main_history)
        mLinearLayoutManager = LinearLayoutManager(this)
        mLinearLayoutManager!!.orientation = LinearLayoutManager.VERTICAL

        // The application context goes to the presenter and adapter for preference access; the
        // activity itself is passed separately for the adapter's delete dialog.
        val context = applicationContext
        val uiThreadQueue = UiThreadQueue()
        mPresenter = HistoryPresenter(context, uiThreadQueue)

        val viewType = getViewTypes()
        mAdapter = HistoryAdapter(context, this, this, viewType)

        if (mBinding != null) {
            val recyclerView = findViewById<RecyclerView>(R.id.recycler_view)
            if (recyclerView != null) {
                recyclerView.layoutManager = mLinearLayoutManager
                recyclerView.itemAnimator = DefaultItemAnimator()
                recyclerView.adapter = mAdapter
            }
        }
        // Attaching reads the history immediately, so the adapter must already exist before this
        // call.
        mPresenter?.attach(this)

        // Build AdView
        val adRequest = AdRequest.Builder()
                .build()
        val adView = findViewById<AdView>(R.id.admob_adview)

        // Load the ad into the AdView
        adView.loadAd(adRequest)
    }

    override fun onDestroy() {
        // Disables the UI queue shared with the presenter before the activity goes away.
        mPresenter!!.detach()
        super.onDestroy()
    }

    override fun onHistoryAttached() {

    }

    override fun onHistoryRetrieved(historyViewModelList: MutableList<HistoryViewModel>) {
        // The list is handed to the adapter 300 ms later on the main looper rather than during the
        // attach call.
        Handler(Looper.getMainLooper()).postDelayed({
            mAdapter.viewModels = historyViewModelList
        }, 300)

    }

    override fun onHistoryVinSelected(viewModel: HistoryViewModel) {
        // The caller reads the chosen VIN from the "vin" extra when the result code is RESULT_OK.
        val result = Intent()
        result.putExtra("vin", viewModel.vin)
        setResult(Activity.RESULT_OK, result)
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                this.finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Overridden so every close, whether from the Up button or a row tap, plays the slide-left
     * exit animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left)
    }

    internal fun setupActionBar() {
        if (supportActionBar != null) {
            // Show the Up button in the action bar.
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
    }
}
