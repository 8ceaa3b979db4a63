/*
 * Holds the layoutCard LinearLayout and the bindable VehicleResult of one vehicle_type_view_item
 * row, and leaves setViewModel to a subclass. The static inflate and bind methods create the
 * binding from that layout or find it for an existing view, and the forms without a component pass
 * DataBindingUtil's default one.
 */
package com.renrero.vindecoder.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.renrero.vindecoder.R;
import com.renrero.vindecoder.pojo.vehicletypes.VehicleResult;

public abstract class VehicleTypeViewItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout layoutCard;

    @Bindable
    protected VehicleResult mViewModel;

    /**
     * layoutCard is the view the subclass passes in; _localFieldCount goes on to ViewDataBinding.
     */
    protected VehicleTypeViewItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layoutCard
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutCard = layoutCard;
    }


    /**
     * Returns the last VehicleResult set, or null before any call.
     */
    @Nullable
    public VehicleResult getViewModel() {
        return mViewModel;
    }


    public abstract void setViewModel(@Nullable VehicleResult ViewModel);

    @NonNull
    public static VehicleTypeViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static VehicleTypeViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.vehicle_type_view_item, adding it to root only when attachToRoot is
        // true.
        return (VehicleTypeViewItemBinding)ViewDataBinding.<VehicleTypeViewItemBinding>inflateInternal(inflater, R.layout.vehicle_type_view_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static VehicleTypeViewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static VehicleTypeViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and attachToRoot false, the caller must add the returned root to a parent
        // itself.
        return (VehicleTypeViewItemBinding)ViewDataBinding.<VehicleTypeViewItemBinding>inflateInternal(inflater, R.layout.vehicle_type_view_item, null, false, bindingComponent);
    }

    public static VehicleTypeViewItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static VehicleTypeViewItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Finds or creates the binding for a view already inflated from vehicle_type_view_item.
        return (VehicleTypeViewItemBinding)bind(bindingComponent, view, R.layout.vehicle_type_view_item);
    }
}
