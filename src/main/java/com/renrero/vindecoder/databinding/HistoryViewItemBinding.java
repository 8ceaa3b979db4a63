/*
 * Gives the history_view_item layout a typed binding. Each inflate and bind overload ends in a
 * ViewDataBinding helper called with the fixed id R.layout.history_view_item, and the result is
 * cast to this type. The overloads without a component take it from
 * DataBindingUtil.getDefaultComponent() and pass on to the deprecated overloads that take one.
 * Callers then give the binding a DetailedVehicleHistoryViewModel through setViewModel, which the
 * generated subclass implements.
 */
package com.renrero.vindecoder.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renrero.vindecoder.R;
import com.renrero.vindecoder.viewmodels.DetailedVehicleHistoryViewModel;

/**
 * Base type for the history_view_item binding. It holds the bindable view model, and concrete
 * subclasses update views when it changes.
 */
public abstract class HistoryViewItemBinding extends ViewDataBinding {

    @NonNull
    public static HistoryViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HistoryViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters, and the caller must
        // add getRoot() to a parent itself.
        return (HistoryViewItemBinding)android.databinding.ViewDataBinding.<HistoryViewItemBinding>inflateInternal(inflater, R.layout.history_view_item, root, attachToRoot, component);
    }
    @NonNull
    public static HistoryViewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HistoryViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root, no parent layout parameters are applied to the layout's top view, and
        // nothing is attached.
        return (HistoryViewItemBinding)android.databinding.ViewDataBinding.<HistoryViewItemBinding>inflateInternal(inflater, R.layout.history_view_item, null, false, component);
    }
    /**
     * The view must come from R.layout.history_view_item, because the layout id passed to bind is
     * fixed.
     */
    public static HistoryViewItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HistoryViewItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (HistoryViewItemBinding)bind(component, view, R.layout.history_view_item);
    }

    protected HistoryViewItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * getViewModel reads mViewModel, so an implementation must store its argument there for the
     * getter to return it; null is accepted.
     */
    public abstract void setViewModel(@Nullable DetailedVehicleHistoryViewModel viewModel);
    @Nullable
    public DetailedVehicleHistoryViewModel getViewModel() { return mViewModel; }

    @Bindable protected DetailedVehicleHistoryViewModel mViewModel;
}
