/*
 * Declares the binding type for the manufacturer-by-WMI list item: it holds the root card
 * LinearLayout and the Result being shown. Its static factories inflate or bind
 * R.layout.wmiformanufacturer_view_item and cast whatever ViewDataBinding produces for that layout
 * to this type. Subclasses supply setViewModel and write the views.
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
import com.renrero.vindecoder.pojo.wmi.Result;

public abstract class WmiformanufacturerViewItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout layoutCard;

    @Bindable
    protected Result mViewModel;

    protected WmiformanufacturerViewItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layoutCard
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutCard = layoutCard;
    }


    @Nullable
    public Result getViewModel() {
        return mViewModel;
    }


    public abstract void setViewModel(@Nullable Result ViewModel);

    @NonNull
    public static WmiformanufacturerViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall through to the ones that take one, passing
        // DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WmiformanufacturerViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (WmiformanufacturerViewItemBinding)ViewDataBinding.<WmiformanufacturerViewItemBinding>inflateInternal(inflater, R.layout.wmiformanufacturer_view_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static WmiformanufacturerViewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WmiformanufacturerViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the returned root is not attached and
        // its layout params from the XML are not applied.
        return (WmiformanufacturerViewItemBinding)ViewDataBinding.<WmiformanufacturerViewItemBinding>inflateInternal(inflater, R.layout.wmiformanufacturer_view_item, null, false, bindingComponent);
    }

    public static WmiformanufacturerViewItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WmiformanufacturerViewItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of a wmiformanufacturer_view_item layout, since the result is
        // cast to this type.
        return (WmiformanufacturerViewItemBinding)bind(bindingComponent, view, R.layout.wmiformanufacturer_view_item);
    }
}
