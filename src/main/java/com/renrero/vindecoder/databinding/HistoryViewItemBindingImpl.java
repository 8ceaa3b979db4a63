/*
 * Keeps the four history TextViews in step with a DetailedVehicleHistoryViewModel through a
 * dirty-flag cycle. setViewModel stores the model, sets bit 0x1 and asks for a rebind, while
 * invalidateAll replaces the flags with bit 0x2. executeBindings later takes and clears the flags
 * under the lock, reads date, mileage, source and details once, and writes them through
 * TextViewBindingAdapter. A null model writes null to all four views. The flags field is the
 * shared state, guarded by synchronizing on the binding.
 */
package com.renrero.vindecoder.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Shows one DetailedVehicleHistoryViewModel in four TextViews: date, mileage, source and details,
 * at view indexes 1 to 4.
 */
public class HistoryViewItemBindingImpl extends HistoryViewItemBinding  {

    /**
     * There are no included layouts and no views looked up by id: every bound view, the root
     * LinearLayout and its four TextViews, is found by the marker it carries in the layout.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public HistoryViewItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: index 0 is the root and indexes 1 to 4 are the TextViews, matching the casts
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HistoryViewItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means the model is not observed, so changes inside it reach the
        // views only when setViewModel or invalidateAll runs again.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, because the rebind it schedules writes to
        // all four TextViews.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is outside the model bit 0x1 but inside the 0x3 mask, so an invalidate alone
                // still makes executeBindings reread the model and rewrite every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, since the flags start as all
            // ones and invalidateAll leaves 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted, and the cast makes a value of another type throw
        // ClassCastException; other ids return false.
        if (1 == variableId) {
            setViewModel((com.renrero.vindecoder.viewmodels.DetailedVehicleHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renrero.vindecoder.viewmodels.DetailedVehicleHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs in 0x1 so that a pending invalidate bit is kept; for example, flags 0x2 become
            // 0x3 and the next pass still rewrites everything.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners with id 1, the same id setVariable routes here, then
        // schedules the rebind that actually updates the views.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the binding observes no fields and so no field change can dirty
        // it.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot and clears the flags under the lock, so a setViewModel arriving during
        // the pass sets a new bit and schedules another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value starts null, and null is what the views receive when the model is null.
        java.lang.String viewModelDate = null;
        java.lang.String viewModelDetails = null;
        java.lang.String viewModelMileage = null;
        java.lang.String viewModelSource = null;
        // Reads the field once so that all four values come from the same model even if
        // setViewModel runs meanwhile.
        com.renrero.vindecoder.viewmodels.DetailedVehicleHistoryViewModel viewModel = mViewModel;

        // The 0x3 mask covers both the model bit and the invalidate bit: flags 0x1 give 0x1 and
        // flags 0x2 give 0x2, both non-zero, while flags 0 skip all reads.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.date
                    viewModelDate = viewModel.getDate();
                    // read viewModel.details
                    viewModelDetails = viewModel.getDetails();
                    // read viewModel.mileage
                    viewModelMileage = viewModel.getMileage();
                    // read viewModel.source
                    viewModelSource = viewModel.getSource();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Model properties map to view slots as date to 1, mileage to 2, source to 3 and
            // details to 4, so mileage goes to the second view although it is read third.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMileage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelSource);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelDetails);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
