/*
 * Adapts a list of ManufacturerViewModel items to one view type whose layout is
 * R.layout.manufacturer_info_view_item. SimpleBindingAdapter receives the view types at
 * construction. It calls updateBinding with each binding and its position, and updateBinding hands
 * the item at that position to the binding.
 */
package com.renrero.vindecoder.manufacturers;

import android.content.Context;
import android.databinding.ViewDataBinding;

import com.renrero.vindecoder.R;
import com.renrero.vindecoder.adapters.SimpleBindingAdapter;
import com.renrero.vindecoder.databinding.ManufacturerInfoViewItemBinding;
import com.renrero.vindecoder.viewmodels.ManufacturerViewModel;
import com.renrero.vindecoder.viewmodels.VINInfoViewModel;

import java.util.ArrayList;
import java.util.List;

public class ManufacturersViewerAdapter extends SimpleBindingAdapter<ManufacturerViewModel, ViewDataBinding> {

    Context mContext = null;

    public ManufacturersViewerAdapter(Context context) {
        super(getViewTypes());
        mContext = context;
    }

    @Override
    protected void updateBinding(ViewDataBinding binding, int position) {

        List<ManufacturerViewModel> viewModels = getViewModels();
            // The cast relies on getViewTypes registering only that one layout; the position must
            // lie within the view model list.
            ManufacturerInfoViewItemBinding manufacturerinfoBinding = (ManufacturerInfoViewItemBinding) binding;
            manufacturerinfoBinding.setViewModel(viewModels.get(position));

    }

    private static List<ViewType> getViewTypes() {

        List<ViewType> viewTypes = new ArrayList<>();
        viewTypes.add(new ViewType(R.layout.manufacturer_info_view_item, VINInfoViewModel.class));
        return viewTypes;
    }
}
