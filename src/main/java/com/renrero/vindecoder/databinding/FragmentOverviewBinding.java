/*
 * Gives the fragment_overview layout a typed binding. Each inflate and bind overload ends in a
 * ViewDataBinding helper called with the fixed id R.layout.fragment_overview, and the result is
 * cast to this type. The overloads without a component fill it in from
 * DataBindingUtil.getDefaultComponent() and pass on to the deprecated overloads that take one.
 * Callers then give the binding a VinFreeCheckViewModel through setViewModel, which the generated
 * subclass implements.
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
import com.renrero.vindecoder.viewmodels.VinFreeCheckViewModel;

/**
 * Base type for the overview layout binding. It holds the bindable view model, and concrete
 * subclasses update views when it changes.
 */
public abstract class FragmentOverviewBinding extends ViewDataBinding {

    @NonNull
    public static FragmentOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters, and the caller must
        // add getRoot() to a parent itself.
        return (FragmentOverviewBinding)android.databinding.ViewDataBinding.<FragmentOverviewBinding>inflateInternal(inflater, R.layout.fragment_overview, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentOverviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root, no parent layout parameters are applied to the layout's top view, and
        // nothing is attached.
        return (FragmentOverviewBinding)android.databinding.ViewDataBinding.<FragmentOverviewBinding>inflateInternal(inflater, R.layout.fragment_overview, null, false, component);
    }
    /**
     * The view must come from R.layout.fragment_overview, because the layout id passed to bind is
     * fixed.
     */
    public static FragmentOverviewBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentOverviewBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentOverviewBinding)bind(component, view, R.layout.fragment_overview);
    }

    protected FragmentOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * getViewModel reads mViewModel, so an implementation must store its argument there for the
     * getter to return it; null is accepted.
     */
    public abstract void setViewModel(@Nullable VinFreeCheckViewModel viewModel);
    @Nullable
    public VinFreeCheckViewModel getViewModel() { return mViewModel; }

    @Bindable protected VinFreeCheckViewModel mViewModel;
}
