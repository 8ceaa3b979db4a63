/*
 * Declares the binding type for manufacturer_details_view_item. It exposes the layoutCard
 * LinearLayout and holds a manufacturedetails Result as its bindable model. Every static inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or bind with that fixed layout id,
 * using the default binding component unless one is given. The library then returns the subclass
 * that assigns layoutCard and implements setViewModel.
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
import com.renrero.vindecoder.pojo.manufacturedetails.Result;

public abstract class ManufacturerDetailsViewItemBinding extends ViewDataBinding {

    /**
     * Assigned once by the constructor; in the subclass shown it is the layout's root view.
     */
    @NonNull
    public final LinearLayout layoutCard;

    /**
     * Holds the manufacturer details record that the subclass writes into its text views; it is
     * null until set.
     */
    @Bindable
    protected Result mViewModel;

    protected ManufacturerDetailsViewItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layoutCard
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutCard = layoutCard;
    }


    @Nullable
    public Result getViewModel() {
        return mViewModel;
    }


    /**
     * The subclass stores the record, sets its dirty bit and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable Result ViewModel);

    /**
     * With attachToRoot false, root only lends layout parameters and the caller adds the returned
     * view.
     */
    @NonNull
    public static ManufacturerDetailsViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ManufacturerDetailsViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ManufacturerDetailsViewItemBinding)ViewDataBinding.<ManufacturerDetailsViewItemBinding>inflateInternal(inflater, R.layout.manufacturer_details_view_item, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, so the inflated card carries no parent layout parameters.
     */
    @NonNull
    public static ManufacturerDetailsViewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ManufacturerDetailsViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ManufacturerDetailsViewItemBinding)ViewDataBinding.<ManufacturerDetailsViewItemBinding>inflateInternal(inflater, R.layout.manufacturer_details_view_item, null, false, bindingComponent);
    }

    /**
     * The view must come from manufacturer_details_view_item, because bind uses that fixed layout
     * id.
     */
    public static ManufacturerDetailsViewItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ManufacturerDetailsViewItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ManufacturerDetailsViewItemBinding)bind(bindingComponent, view, R.layout.manufacturer_details_view_item);
    }
}
