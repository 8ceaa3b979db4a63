/*
 * Binds each saved history entry to a row layout and handles the row's two actions. Tapping the
 * row hands its view model to the listener. Tapping the delete area asks for confirmation, removes
 * the entry from the adapter's list, writes that list back as the whole saved history, and
 * refreshes the rows. The preferences object is read once when the adapter is built and reused for
 * every later save.
 */
package com.renrero.vindecoder.history

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.databinding.ViewDataBinding
import com.renrero.vindecoder.adapters.SimpleBindingAdapter
import com.renrero.vindecoder.databinding.MainHistoryViewItemBinding
import com.renrero.vindecoder.preferences.HistoryPreferences
import com.renrero.vindecoder.preferences.PrefsUtils
import com.renrero.vindecoder.viewmodels.HistoryViewModel

class HistoryAdapter(
        val mContext: Context,
        val mActivity: Activity,
        private val mListener: HistoryAdapterListener,
        viewTypes: List<SimpleBindingAdapter.ViewType>) : SimpleBindingAdapter<HistoryViewModel, ViewDataBinding>(viewTypes) {

    interface HistoryAdapterListener {
        fun onHistoryVinSelected(viewModel: HistoryViewModel)
    }

    private var mBinding: MainHistoryViewItemBinding? = null
    /**
     * Loaded once at construction; each delete replaces its list and saves it under the same key
     * it was read from.
     */
    val historyPreferences: HistoryPreferences = PrefsUtils().readHistoryPreference(mContext, PrefsUtils.PREFS_HISTORY_KEY)

    override fun updateBinding(binding: ViewDataBinding, position: Int) {
        val viewModels = viewModels
        // The cast holds only for bindings inflated from the history row layout; any other binding
        // type throws here.
        mBinding = binding as MainHistoryViewItemBinding
        mBinding!!.setViewModel(viewModels[position])

        mBinding!!.layoutDelete.setOnClickListener { v ->
            AlertDialog.Builder(mActivity)
                    .setTitle("Delete History")
                    .setMessage("Delete VIN ${viewModels[position].vin}?")
                    .setPositiveButton("Delete") { dialog, id ->
                        viewModels.remove(viewModels[position])
                        // The adapter's remaining list becomes the stored history, so what is
                        // shown and what is saved match after a delete.
                        historyPreferences.historyViewModelList = viewModels
                        PrefsUtils().saveHistoryPreference(mContext, historyPreferences, PrefsUtils.PREFS_HISTORY_KEY)
                        notifyDataSetChanged()
                        dialog.dismiss()
                    }
                    .setNegativeButton("Cancel") { dialog, int -> dialog.dismiss() }
                    .show()
        }

        mBinding!!.vinRow.setOnClickListener { v ->
            mListener.onHistoryVinSelected(viewModels[position])
        }
    }
}
