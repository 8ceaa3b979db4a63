/*
 * Shows the WMI records for one maker passed in as the "makerName" argument. onCreateView inflates
 * the data-binding layout, and onViewCreated reads the argument and then builds the list, its
 * adapter and the presenter. Once attached, the presenter drives the screen only through the View
 * callbacks: showLoadingProgress and hideLoadingProgress toggle the progress bar, while onAttached
 * and onError switch between the list and the "no record" label. onDestroyView detaches the
 * presenter, so it depends on onViewCreated having created it first.
 */
package com.renrero.vindecoder.automakers.automaker;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renrero.vindecoder.R;
import com.renrero.vindecoder.databinding.FragmentWmiformanufacturerBinding;
import com.renrero.vindecoder.pojo.wmi.Result;
import com.renrero.vindecoder.utils.threadqueue.UiThreadQueue;

import java.util.List;

public class WMIForManufacturerFragment extends Fragment implements WMIForManufacturerPresenter.View {
    private FragmentWmiformanufacturerBinding mBinding;
    private WMIForManufacturerAdapter mWmiForManufacturerAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    private WMIForManufacturerPresenter mWmiForManufacturerPresenter;
    /**
     * Stays empty when the fragment has no arguments bundle; newInstance stores the value under
     * the same "makerName" key that onViewCreated reads.
     */
    private String mMakerName = "";

    public WMIForManufacturerFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_wmiformanufacturer, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The name must be read before initLayoutManager runs, because the presenter is
        // constructed there with mMakerName and keeps that value for its request.
        if (getArguments() != null) {
            mMakerName = getArguments().getString("makerName");
        }
        initLayoutManager();
    }

    /**
     * Stops the presenter's pending UI work once the view is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mWmiForManufacturerPresenter.detach();
    }

    /**
     * The adapter is set on the RecyclerView before the presenter is attached, because attach
     * starts the load and onAttached hands results to mWmiForManufacturerAdapter.
     */
    private void initLayoutManager() {
        mLinearLayoutManager = new LinearLayoutManager(getContext());
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mLinearLayoutManager.setReverseLayout(false);
        mWmiForManufacturerAdapter = new WMIForManufacturerAdapter(getContext());

        mBinding.recyclerView.setLayoutManager(mLinearLayoutManager);
        mBinding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        mBinding.recyclerView.setAdapter(mWmiForManufacturerAdapter);
        // The presenter receives the hosting activity as its Context and its own new
        // UiThreadQueue, which detach later disables.
        mWmiForManufacturerPresenter = new WMIForManufacturerPresenter(getActivity(), new UiThreadQueue(), mMakerName);
        mWmiForManufacturerPresenter.attach(this);

    }

    /**
     * Applies the model to the binding 300 ms later on the main looper; the call does nothing if
     * the model is null or the layout has not been inflated yet.
     */
    public void setViewModel(final Result viewModel) {
        if (viewModel != null && mBinding != null) {
            android.os.Handler handler = new Handler(Looper.getMainLooper());

            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mBinding.setViewModel(viewModel);
                }
            }, 300);

        }
    }

    /**
     * Standard factory: the maker name travels in the arguments bundle, so it is read again in
     * onViewCreated when the view is recreated.
     */
    public static WMIForManufacturerFragment newInstance(String makerName) {
        WMIForManufacturerFragment myFragment = new WMIForManufacturerFragment();

        Bundle args = new Bundle();
        args.putString("makerName", makerName);
        myFragment.setArguments(args);

        return myFragment;
    }

    @Override
    public void onAttached(List<Result> resultList) {
        // A null or empty list falls to the else branch, so both cases show the "no record" label
        // instead of an empty list.
        if (resultList != null && resultList.size() > 0) {
            mBinding.recyclerView.setVisibility(View.VISIBLE);
            mBinding.tvNoRecordFound.setVisibility(View.GONE);
            mWmiForManufacturerAdapter.setViewModels(resultList);
        } else {
            mBinding.recyclerView.setVisibility(View.GONE);
            mBinding.tvNoRecordFound.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onError(String error) {
        // The error text is not shown; any error produces the same empty state as a null or empty
        // result.
        mBinding.recyclerView.setVisibility(View.GONE);
        mBinding.tvNoRecordFound.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoadingProgress() {
        mBinding.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoadingProgress() {
        mBinding.progressBar.setVisibility(View.GONE);
    }
}
