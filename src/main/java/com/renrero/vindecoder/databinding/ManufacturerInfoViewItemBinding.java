/*
 * Declares the binding type for manufacturer_info_view_item, which exposes no view fields and
 * binds a ManufacturerViewModel. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that fixed layout id, using the default binding
 * component unless one is given. The library supplies the subclass that implements setViewModel,
 * and the model set there is read back through getViewModel.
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

import com.renrero.vindecoder.R;
import com.renrero.vindecoder.viewmodels.ManufacturerViewModel;

public abstract class ManufacturerInfoViewItemBinding extends ViewDataBinding {

    @Bindable
    protected ManufacturerViewModel mViewModel;

    /**
     * The local field count comes from the subclass and tells the base how many observable fields
     * it will track.
     */
    protected ManufacturerInfoViewItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }


    @Nullable
    public ManufacturerViewModel getViewModel() {
        return mViewModel;
    }


    /**
     * The subclass decides how the model is stored and when the views are refreshed.
     */
    public abstract void setViewModel(@Nullable ManufacturerViewModel ViewModel);

    /**
     * With attachToRoot false the view is returned unattached, and root then only supplies layout
     * parameters.
     */
    @NonNull
    public static ManufacturerInfoViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ManufacturerInfoViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ManufacturerInfoViewItemBinding)ViewDataBinding.<ManufacturerInfoViewItemBinding>inflateInternal(inflater, R.layout.manufacturer_info_view_item, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and does not attach.
     */
    @NonNull
    public static ManufacturerInfoViewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ManufacturerInfoViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ManufacturerInfoViewItemBinding)ViewDataBinding.<ManufacturerInfoViewItemBinding>inflateInternal(inflater, R.layout.manufacturer_info_view_item, null, false, bindingComponent);
    }

    /**
     * The view must come from manufacturer_info_view_item, because bind is given that fixed layout
     * id.
     */
    public static ManufacturerInfoViewItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ManufacturerInfoViewItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ManufacturerInfoViewItemBinding)bind(bindingComponent, view, R.layout.manufacturer_info_view_item);
    }
}
