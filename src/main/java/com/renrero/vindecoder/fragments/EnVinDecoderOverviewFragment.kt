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
import com.renrero.vindecoder.databinding.FragmentEnVindecoderPlOverviewBinding
import com.renrero.vindecoder.viewmodels.EnVinDecoderPLViewModel

/**
 * Shows the overview bound to an EnVinDecoderPLViewModel; content arrives only through
 * setViewModel, after the view exists.
 */
class EnVinDecoderOverviewFragment : Fragment() {

    //region [Private Properties]
    private var mBinding: FragmentEnVindecoderPlOverviewBinding? = null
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
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_en_vindecoder_pl_overview, container, false)

        return mBinding!!.root
    }
    //endregion

    //region [Helper Methods]
    fun setViewModel(viewModel: EnVinDecoderPLViewModel?)
    {
        viewModel?.let {
            // Does nothing if called before onCreateView or with a null model; the call is not
            // retried later.
            mBinding?.let { binding ->
                binding.viewModel = viewModel

                val handler = Handler(Looper.getMainLooper())
                val runnable = object : Runnable {
                    override fun run() {
                        try {
                            // activity!! throws while detached; the catch then skips the title
                            // update silently.
                            activity!!.title = viewModel.title
                        } catch (e: Exception) { }
                    }
                }
                // The binding is set at once, but the title is set 100 ms later on the main
                // thread.
                handler.postDelayed(runnable, 100)
            }
        }
    }
    //endregion
}
