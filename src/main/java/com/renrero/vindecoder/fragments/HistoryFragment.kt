package com.renrero.vindecoder.fragments

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.renrero.vindecoder.R
import com.renrero.vindecoder.activities.ViewNHTSAActivity
import com.renrero.vindecoder.databinding.FragmentHistoryBinding
import com.renrero.vindecoder.databinding.HistoryViewItemBinding
import com.renrero.vindecoder.databinding.NhtsaViewItemBinding
import com.renrero.vindecoder.preferences.UserPreference
import com.renrero.vindecoder.utils.AlertUtils
import com.renrero.vindecoder.viewmodels.VinFreeCheckViewModel

/**
 * Lists the detailed-history and NHTSA records of a VinFreeCheckViewModel, newest index first.
 */
class HistoryFragment : Fragment() {

    private var mBinding: FragmentHistoryBinding? = null
    private lateinit var userPreference: UserPreference

    companion object {
        /**
         * Preference flag recording that the help alert was already shown.
         */
        private const val KEY_HELP = "HELP_bts"
    }

    /**
     * Called immediately after [.onCreateView]
     * has returned, but before any saved state has been restored in to the view.
     * This gives subclasses a chance to initialize themselves once
     * they know their view hierarchy has been completely created.  The fragment's
     * view hierarchy is not however attached to its parent at this point.
     * @param view The View returned by [.onCreateView].
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     * from a previous saved state as given here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Callback to define the layout. In our case, we use the DataBinding to inject the layout.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_history, container, false)

        return mBinding!!.root
    }

    /**
     * Shows the help alert once and remembers that it was shown.
     */
    fun showHelp()
    {
        // activity!! throws if this is called while the fragment is detached.
        userPreference = UserPreference(activity!!)

        if (!userPreference.getBoolean(KEY_HELP))
        {
            AlertUtils.showAlert(activity!!, "Help", "When the description is in Blue color you can click on the description to see more details.")

            // Saved after showing, so the alert appears once per stored preference, not once per
            // launch.
            userPreference.saveBoolean(KEY_HELP, true)
        }
    }

    /**
     * Initializes the fragment UI with the results from the View Model.
     */
    fun setViewModel(viewModel: VinFreeCheckViewModel?)
    {
        val binding = mBinding
        if (binding != null)
        {
            // With no view model nothing is posted and the layout stays as inflated.
            if (viewModel == null) return

            val handler = Handler(Looper.getMainLooper())
            val runnable = object : Runnable {
                override fun run() {

                    // Both lists must be non-null; this check sits outside the try blocks. If both
                    // are empty nothing changes.
                    if (viewModel.mDetailedVehicleHistory?.isNotEmpty()!! || viewModel.mNHTSAHistory?.isNotEmpty()!!) {
                        try {
                            binding.NoDataLayout.visibility = View.GONE
                            binding.viewModel = viewModel

                            val mainLayout = binding.layoutPlaceholder
                            // Cleared first so a repeated call does not duplicate the detailed
                            // rows.
                            mainLayout.removeAllViews()

                            val inflater = context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

                            //LAYOUT_DETAILED_HISTORY
                            if (viewModel.mDetailedVehicleHistory!!.isEmpty()) {
                                val layout = view!!.findViewById<View>(R.id.layout_detail_history)
                                layout.visibility = View.GONE
                            }

                            // Reverse order: with 3 entries the rows are added for indexes 2, 1,
                            // 0.
                            for (i in viewModel.mDetailedVehicleHistory?.size!! - 1 downTo 0) {
                                val historyRow = DataBindingUtil.inflate<HistoryViewItemBinding>(inflater, R.layout.history_view_item, null, false)

                                historyRow.viewModel = viewModel.mDetailedVehicleHistory?.get(i)

                                mainLayout.addView(historyRow.root)
                            }
                        } catch (e: Exception) {
                        }

                        //LAYOUT_NHTSA
                        try {
                            if (viewModel.mNHTSAHistory!!.isEmpty()) {
                                val layout = view!!.findViewById<View>(R.id.layout_nhtsa)
                                layout.visibility = View.GONE
                            }

                            // Cleared first so a repeated call does not duplicate the NHTSA rows.
                            binding.layoutNHTSAPlaceholder.removeAllViews()
                            for (i in viewModel.mNHTSAHistory?.size!! - 1 downTo 0) {
                                // Each NHTSA row is built in its own try block, so a failure in
                                // the detailed section above does not stop it.
                                val nhtsaRow = DataBindingUtil.inflate<NhtsaViewItemBinding>(layoutInflater, R.layout.nhtsa_view_item, null, false)

                                //PDF
                                if ((viewModel.mNHTSAHistory?.get(i)?.component?.length!! > 0))
                                {
                                    nhtsaRow.root.findViewById<View>(R.id.iv_pdf).visibility = View.VISIBLE
                                    (nhtsaRow.root.findViewById(R.id.descr) as TextView).setTextColor(Color.BLUE)

                                    nhtsaRow.root.findViewById<View>(R.id.descr).setOnClickListener {
                                        // Reached only for rows whose component is non-empty; that
                                        // text becomes the URL and the blue colour marks it
                                        // clickable.
                                        val intent = Intent(activity!!, ViewNHTSAActivity::class.java)
                                        // Year, make and model joined by spaces, e.g. "2015 Make
                                        // Model".
                                        intent.putExtra("title", viewModel.year + " " + viewModel.make + " " + viewModel.model)
                                        // Read again at click time, so it uses the list contents
                                        // at that moment.
                                        intent.putExtra("url", viewModel.mNHTSAHistory?.get(i)?.component)

                                        activity?.startActivity(intent)
                                    }

                                } else
                                {
                                    nhtsaRow.root.findViewById<View>(R.id.iv_pdf).visibility = View.GONE
                                    (nhtsaRow.root.findViewById(R.id.descr) as TextView).setTextColor(Color.BLACK)
                                }

                                nhtsaRow.viewModel = viewModel.mNHTSAHistory?.get(i)

                                binding.layoutNHTSAPlaceholder.addView(nhtsaRow.root)
                            }

                            // Shown only if every NHTSA row was added without an exception.
                            binding.mainLayout.visibility = View.VISIBLE
                        } catch (e: Exception) {

                        }
                    }
                }
            }

            // Waits 1000 ms, then populates on the main thread, since it touches views.
            handler.postDelayed(runnable, 1000)
        }
    }
}
