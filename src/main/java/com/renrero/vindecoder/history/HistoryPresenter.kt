/*
 * Reads the saved history from preferences and passes it to an attached view. Attaching stores the
 * view, enables both thread queues, notifies the view, then loads the history at once; detaching
 * disables only the UI queue.
 */
package com.renrero.vindecoder.history

import android.content.Context
import com.renrero.vindecoder.preferences.PrefsUtils
import com.renrero.vindecoder.utils.threadqueue.BackgroundThreadQueue
import com.renrero.vindecoder.utils.threadqueue.UiThreadQueue
import com.renrero.vindecoder.viewmodels.HistoryViewModel

class HistoryPresenter(
        val mContext: Context,
        val mUiThreadQueue: UiThreadQueue) {

    interface View {
        fun onHistoryAttached()
        fun onHistoryRetrieved(historyViewModelList: MutableList<HistoryViewModel>)
    }

    private var mView: View? = null
    private var backgroundThreadQueue = BackgroundThreadQueue()
    internal var historyViewModelList = mutableListOf<HistoryViewModel>()

    fun attach(view:View){
        mView = view
        mUiThreadQueue.enabled = true
        backgroundThreadQueue.enabled = true
        mView!!.onHistoryAttached()
        getHistory()
    }

    fun detach(){
        mUiThreadQueue.enabled =false
    }

    fun getHistory(){
        val pref = PrefsUtils().readHistoryPreference(mContext, PrefsUtils.PREFS_HISTORY_KEY)
        // Before attach the view is null, so the result of the read is dropped.
        mView?.onHistoryRetrieved(pref.historyViewModelList)
    }
}
