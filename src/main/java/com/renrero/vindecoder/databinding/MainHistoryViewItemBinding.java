/*
 * Declares the binding type for the main_history_view_item layout; the subclass fills its view
 * fields and implements setViewModel. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the fixed main_history_view_item id, using the
 * default binding component unless one is given. The HistoryViewModel in mViewModel is the only
 * bound data and is read back through getViewModel.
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
import android.widget.TextView;

import com.renrero.vindecoder.R;
import com.renrero.vindecoder.viewmodels.HistoryViewModel;

/**
 * Base for the main_history_view_item layout. It exposes the delete button layoutDelete, the
 * tappable vinRow and the bindable HistoryViewModel shown in the row.
 */
public abstract class MainHistoryViewItemBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor from a view the subclass found by id; it is final, so it
     * cannot be swapped after binding.
     */
    @NonNull
    public final TextView layoutDelete;

    @NonNull
    public final LinearLayout vinRow;

    /**
     * Protected so the subclass's setViewModel can store it; it is null until a model is set.
     */
    @Bindable
    protected HistoryViewModel mViewModel;

    protected MainHistoryViewItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView layoutDelete
        , LinearLayout vinRow
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutDelete = layoutDelete;
        this.vinRow = vinRow;
    }


    @Nullable
    public HistoryViewModel getViewModel() {
        return mViewModel;
    }


    /**
     * The subclass stores the model, sets its dirty bit and schedules a rebind so that the row's
     * text views show it.
     */
    public abstract void setViewModel(@Nullable HistoryViewModel ViewModel);

    /**
     * With attachToRoot false the row is returned unattached, and root then only supplies layout
     * parameters.
     */
    @NonNull
    public static MainHistoryViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MainHistoryViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (MainHistoryViewItemBinding)ViewDataBinding.<MainHistoryViewItemBinding>inflateInternal(inflater, R.layout.main_history_view_item, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent, so the row's root gets no parent layout parameters.
     */
    @NonNull
    public static MainHistoryViewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MainHistoryViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (MainHistoryViewItemBinding)ViewDataBinding.<MainHistoryViewItemBinding>inflateInternal(inflater, R.layout.main_history_view_item, null, false, bindingComponent);
    }

    /**
     * The view must come from main_history_view_item, because bind is given that fixed layout id.
     */
    public static MainHistoryViewItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MainHistoryViewItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (MainHistoryViewItemBinding)bind(bindingComponent, view, R.layout.main_history_view_item);
    }
}
