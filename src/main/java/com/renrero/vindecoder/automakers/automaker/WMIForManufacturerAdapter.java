/*
 * Binds WMI Result items to rows of wmiformanufacturer_view_item through SimpleBindingAdapter,
 * with one row layout for all items.
 */
package com.renrero.vindecoder.automakers.automaker;

import android.content.Context;
import android.databinding.ViewDataBinding;

import com.renrero.vindecoder.R;
import com.renrero.vindecoder.adapters.SimpleBindingAdapter;
import com.renrero.vindecoder.databinding.WmiformanufacturerViewItemBinding;
import com.renrero.vindecoder.pojo.vehicletypes.VehicleResult;
import com.renrero.vindecoder.pojo.wmi.Result;

import java.util.ArrayList;
import java.util.List;

public class WMIForManufacturerAdapter extends SimpleBindingAdapter<Result, ViewDataBinding> {

    private Context mContext;

    public WMIForManufacturerAdapter(Context context) {
        // Static getViewTypes is required because it is called within the super-constructor
        // argument, before any instance field exists.
        super(getViewTypes());
        mContext = context;
    }

    @Override
    protected void updateBinding(final ViewDataBinding binding, int position) {
        List<Result> list = getViewModels();
        ((WmiformanufacturerViewItemBinding) binding).setViewModel(list.get(position));
    }

    private static List<ViewType> getViewTypes() {
        List<ViewType> viewTypes = new ArrayList<>();
        viewTypes.add(new ViewType(R.layout.wmiformanufacturer_view_item, VehicleResult.class));
        return viewTypes;
    }
}
