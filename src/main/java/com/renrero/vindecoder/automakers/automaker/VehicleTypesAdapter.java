/*
 * Binds VehicleResult items to list rows through SimpleBindingAdapter, using one row layout for
 * all of them.
 */
package com.renrero.vindecoder.automakers.automaker;

import android.content.Context;
import android.databinding.ViewDataBinding;

import com.renrero.vindecoder.R;
import com.renrero.vindecoder.adapters.SimpleBindingAdapter;
import com.renrero.vindecoder.databinding.VehicleTypeViewItemBinding;
import com.renrero.vindecoder.pojo.vehicletypes.VehicleResult;

import java.util.ArrayList;
import java.util.List;

public class VehicleTypesAdapter extends SimpleBindingAdapter<VehicleResult, ViewDataBinding> {

    private Context mContext;

    public VehicleTypesAdapter(Context context) {
        // getViewTypes must be static, since it is evaluated as the super-constructor argument
        // before this object is initialized.
        super(getViewTypes());
        mContext = context;
    }

    @Override
    protected void updateBinding(final ViewDataBinding binding, int position) {
        List<VehicleResult> list = getViewModels();
        ((VehicleTypeViewItemBinding) binding).setViewModel(list.get(position));
    }

    private static List<ViewType> getViewTypes() {
        List<ViewType> viewTypes = new ArrayList<>();
        viewTypes.add(new ViewType(R.layout.vehicle_type_view_item, VehicleResult.class));
        return viewTypes;
    }

}
