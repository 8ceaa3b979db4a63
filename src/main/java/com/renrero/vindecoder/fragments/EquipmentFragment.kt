package com.renrero.vindecoder.fragments

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.renrero.vindecoder.R
import com.renrero.vindecoder.databinding.FragmentEquipmentBinding
import com.renrero.vindecoder.viewmodels.VinFreeCheckViewModel

/**
 * Shows the standard and optional equipment of a VinFreeCheckViewModel.
 */
class EquipmentFragment : Fragment() {

    //region [Private Properties]
    private var mBinding: FragmentEquipmentBinding? = null
    //endregion

    //region [Lifecycle Overrides]
    /**
     * Called immediately after [.onCreateView] has returned, but
     * before any saved state has been restored in to the view.
     * This gives subclasses a chance to initialize themselves
     * once they know their view hierarchy has been completely
     * created.  The fragment's view hierarchy is not however
     * attached to its parent at this point.
     *
     * @param view The View returned by [.onCreateView].
     * @param savedInstanceState If non-null, this fragment is being
     * re-constructed from a previous saved state as given here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Callback to define the layout. In our case, we use the DataBinding to inject the layout.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_equipment, container, false)

        return mBinding!!.root
    }
    //endregion

    //region [Helper Methods]
    /**
     * Populates the UI with the view model after a delay of 300 milliseconds.
     */
    fun setViewModel(viewModel: VinFreeCheckViewModel?)
    {
        if (viewModel == null) return

        // Before onCreateView the binding is null and the call is dropped, not retried.
        if (mBinding != null)
        {
            val handler = Handler(Looper.getMainLooper())
            val runnable = object : Runnable {
                override fun run() {
                    try {
                        mBinding!!.viewModel = viewModel
                    } catch (e: Exception) { }
                }
            }
            handler.postDelayed(runnable, 300)
        }
    }
    //endregion
}
