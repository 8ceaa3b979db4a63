/*
 * Binds manufacturer-detail Result items to list rows through SimpleBindingAdapter, with a single
 * row layout registered for every item.
 */
package com.renrero.vindecoder.automakers.automaker;

import android.content.Context;
import android.databinding.ViewDataBinding;

import com.renrero.vindecoder.R;
import com.renrero.vindecoder.adapters.SimpleBindingAdapter;
import com.renrero.vindecoder.databinding.ManufacturerDetailsViewItemBinding;
import com.renrero.vindecoder.pojo.manufacturedetails.Result;

import java.util.ArrayList;
import java.util.List;

public class DetailsAdapter extends SimpleBindingAdapter<Result, ViewDataBinding> {

    private Context mContext;

    public DetailsAdapter(Context context) {
        // getViewTypes is static because it is evaluated inside the super call, before this object
        // exists.
        super(getViewTypes());
        mContext = context;
    }

    @Override
    protected void updateBinding(final ViewDataBinding binding, int position) {
        List<Result> list = getViewModels();
        ((ManufacturerDetailsViewItemBinding) binding).setViewModel(list.get(position));
    }

    private static List<ViewType> getViewTypes() {
        List<ViewType> viewTypes = new ArrayList<>();
        viewTypes.add(new ViewType(R.layout.manufacturer_details_view_item, Result.class));
        return viewTypes;
    }

}
