/*
 * Holds the two views that have ids and the NHTSAHistoryViewModel of one nhtsa_view_item row, and
 * leaves setViewModel to a subclass that also updates the views. The static inflate and bind
 * methods build the binding from the layout resource or attach it to an existing view. The forms
 * without a component argument pass DataBindingUtil's default component.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.renrero.vindecoder.R;
import com.renrero.vindecoder.viewmodels.NHTSAHistoryViewModel;

/**
 * Base for the nhtsa_view_item layout. It exposes the descr text and the iv_pdf image, which have
 * ids, and the bindable NHTSAHistoryViewModel shown in the row.
 */
public abstract class NhtsaViewItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView descr;

    @NonNull
    public final ImageView ivPdf;

    @Bindable
    protected NHTSAHistoryViewModel mViewModel;

    /**
     * _localFieldCount is handed to ViewDataBinding; descr and ivPdf are the views the subclass
     * took from its bindings array.
     */
    protected NhtsaViewItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView descr
        , ImageView ivPdf
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descr = descr;
        this.ivPdf = ivPdf;
    }


    /**
     * Returns whatever setViewModel stored last, or null before any call.
     */
    @Nullable
    public NHTSAHistoryViewModel getViewModel() {
        return mViewModel;
    }


    /**
     * NhtsaViewItemBindingImpl stores the model in mViewModel and requests a rebind of the row's
     * texts.
     */
    public abstract void setViewModel(@Nullable NHTSAHistoryViewModel ViewModel);

    @NonNull
    public static NhtsaViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NhtsaViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.nhtsa_view_item, adding it to root only when attachToRoot is true, and
        // casts the binding built for that layout.
        return (NhtsaViewItemBinding)ViewDataBinding.<NhtsaViewItemBinding>inflateInternal(inflater, R.layout.nhtsa_view_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NhtsaViewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NhtsaViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and attachToRoot false, the caller must add the returned root to a parent
        // itself.
        return (NhtsaViewItemBinding)ViewDataBinding.<NhtsaViewItemBinding>inflateInternal(inflater, R.layout.nhtsa_view_item, null, false, bindingComponent);
    }

    public static NhtsaViewItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NhtsaViewItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Finds or creates the binding for a view already inflated from nhtsa_view_item.
        return (NhtsaViewItemBinding)bind(bindingComponent, view, R.layout.nhtsa_view_item);
    }
}
