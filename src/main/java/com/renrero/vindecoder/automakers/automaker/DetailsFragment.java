/*
 * Shows a maker's details as a vertical list. onCreateView inflates the data-binding layout.
 * onViewCreated then reads the maker name, wires the RecyclerView to a DetailsAdapter, and creates
 * and attaches a DetailsPresenter with its own UiThreadQueue. The presenter drives the View
 * callbacks: it turns the progress bar on and off, then shows either the list or the no-record
 * message. A fresh presenter is made for each created view and detached when that view is
 * destroyed.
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
import com.renrero.vindecoder.databinding.FragmentMakerDetailsBinding;
import com.renrero.vindecoder.pojo.manufacturedetails.Result;
import com.renrero.vindecoder.utils.threadqueue.UiThreadQueue;

import java.util.List;

public class DetailsFragment extends Fragment implements DetailsPresenter.View {

    private FragmentMakerDetailsBinding mBinding;
    private LinearLayoutManager mLinearLayoutManager;
    private DetailsAdapter mDetailsAdapter;
    private DetailsPresenter mDetailsPresenter;
    /**
     * Stays empty only when there are no arguments; newInstance sets them, so normally the passed
     * name, possibly null, is used.
     */
    private String mMakerName = "";

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater,
                             @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_maker_details, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull final View view,
                              @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            mMakerName = getArguments().getString("makerName");
        }
        // Must follow onCreateView, since it uses mBinding, and the name lookup, since the
        // presenter captures the name.
        initLayoutManager();
    }

    /**
     * Stops the presenter's pending UI work once the view is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter was created in onViewCreated, which runs before onDestroyView for the same
        // view.
        mDetailsPresenter.detach();
    }

    private void initLayoutManager() {
        mLinearLayoutManager = new LinearLayoutManager(getContext());
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mLinearLayoutManager.setReverseLayout(false);
        mDetailsAdapter = new DetailsAdapter(getContext());
        mBinding.recyclerView.setLayoutManager(mLinearLayoutManager);
        mBinding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        mBinding.recyclerView.setAdapter(mDetailsAdapter);
        mDetailsPresenter = new DetailsPresenter(getActivity(), new UiThreadQueue(), mMakerName);
        mDetailsPresenter.attach(this);
    }

    /**
     * Sets the layout's own viewModel variable from one item 300 ms later on the main thread.
     * Nothing is posted for a null item or before the binding is inflated.
     */
    public void setViewModel(final Result viewModel) {
        if (viewModel != null) {
            if (mBinding != null) {
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    public void run() {
                        mBinding.setViewModel(viewModel);
                    }
                }, 300);
            }
        }
    }

    /**
     * Stores the name under "makerName", the key onViewCreated reads, so it comes back with the
     * fragment's arguments.
     */
    public static DetailsFragment newInstance(String name) {
        DetailsFragment detailsFragment = new DetailsFragment();
        Bundle args = new Bundle();
        args.putString("makerName", name);
        detailsFragment.setArguments(args);
        return detailsFragment;
    }

    @Override
    public void onAttached(List<Result> list) {
        if (list != null && list.size() > 0) {
            mBinding.recyclerView.setVisibility(View.VISIBLE);
            mBinding.tvNoRecordFound.setVisibility(View.GONE);
            mDetailsAdapter.setViewModels(list);
        } else {
            mBinding.recyclerView.setVisibility(View.GONE);
            mBinding.tvNoRecordFound.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onError(String message) {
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
