/*
 * Adapter for the auto maker search list. Each AutoMakerViewModel is bound into the
 * auto_makers_view_item layout, and tapping a row's card forwards that model to the CallBack. Only
 * one view type is registered, so every row uses that single layout.
 */
package com.renrero.vindecoder.automakers;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.renrero.vindecoder.R;
import com.renrero.vindecoder.adapters.SimpleBindingAdapter;
import com.renrero.vindecoder.databinding.AutoMakersViewItemBinding;
import com.renrero.vindecoder.viewmodels.AutoMakerViewModel;
import com.renrero.vindecoder.viewmodels.VINInfoViewModel;

import java.util.ArrayList;
import java.util.List;

public class SearchAutoMakersViewerAdapter extends SimpleBindingAdapter<AutoMakerViewModel, ViewDataBinding>
{
    private Context mContext;
    private CallBack mCallback;

    interface CallBack
    {
        void onAutoMakerClicked(AutoMakerViewModel autoMakerViewModel);
    }

    public SearchAutoMakersViewerAdapter(Context context, CallBack callBack)
    {
        super(SearchAutoMakersViewerAdapter.getViewTypes());
        mContext = context;
        mCallback = callBack;
    }

    /**
     * Looks up the model by position in the base adapter's current list and binds it. A fresh
     * click listener is installed on each bind, so a recycled row reports the model it now shows.
     */
    @Override
    protected void updateBinding(ViewDataBinding binding, int position)
    {
        List<AutoMakerViewModel> viewModels = getViewModels();
        AutoMakersViewItemBinding viewItemBinding = (AutoMakersViewItemBinding) binding;

        AutoMakerViewModel viewModel = viewModels.get(position);
        viewItemBinding.setViewModel(viewModel);

        viewItemBinding.layoutCard.setOnClickListener(view ->
        {
            // The callback may be null, in which case a click does nothing.
            if (mCallback != null)
                mCallback.onAutoMakerClicked(viewModel);
        });
    }

    /**
     * Builds the one-entry type list the base constructor needs. Because it is static, it can be
     * called inside the super(...) argument.
     */
    private static List<ViewType> getViewTypes()
    {
        List<ViewType> viewTypes = new ArrayList<>();

        viewTypes.add(new ViewType(R.layout.auto_makers_view_item, VINInfoViewModel.class));

        return viewTypes;
    }
}
