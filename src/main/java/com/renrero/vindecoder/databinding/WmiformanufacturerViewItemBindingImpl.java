/*
 * Binds a wmi Result to a card whose four TextViews show, in order, the name, country, vehicle
 * type and WMI code. setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings snapshots and clears the flags under the lock. When either bit is set, it reads
 * all four getters once and then writes the four texts. Local field count is 0 and onFieldChange
 * returns false, so edits inside the Result show only after setViewModel or invalidateAll is
 * called again.
 */
package com.renrero.vindecoder.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class WmiformanufacturerViewItemBindingImpl extends WmiformanufacturerViewItemBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public WmiformanufacturerViewItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are mapped: index 0 is the root LinearLayout and indexes 1 to 4 are the
        // TextViews cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WmiformanufacturerViewItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.layoutCard.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is replaced by 0x2; both fall
                // under the 0x3 mask in executeBindings, so the result is the same full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is handled. A value that is not a wmi Result fails the cast, and any other id
        // leaves the binding unchanged and returns false.
        if (1 == variableId) {
            setViewModel((com.renrero.vindecoder.pojo.wmi.Result) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renrero.vindecoder.pojo.wmi.Result ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setViewModel that runs during this pass sets fresh
            // bits and gets its own later rebind instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCountry = null;
        java.lang.String viewModelName = null;
        java.lang.String viewModelVehicleType = null;
        java.lang.String viewModelWMI = null;
        com.renrero.vindecoder.pojo.wmi.Result viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model all four strings stay null, so every TextView is given
                // null text rather than keeping old values.
                if (viewModel != null) {
                    // read viewModel.country
                    viewModelCountry = viewModel.getCountry();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.vehicleType
                    viewModelVehicleType = viewModel.getVehicleType();
                    // read viewModel.wMI
                    viewModelWMI = viewModel.getWMI();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelCountry);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelVehicleType);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelWMI);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
