/*
 * Keeps one history row in step with a HistoryViewModel through a dirty-flag cycle. setViewModel
 * stores the model, sets bit 0x1 and schedules a rebind, while invalidateAll replaces the flags
 * with 0x2. executeBindings takes and clears the flags under the lock, reads vin, Model and
 * dateScanned, and writes them into the three TextViews. The base class's vinRow and layoutDelete
 * get no data from the model; they are only passed up to the base class. A null model writes null
 * text to all three views.
 */
package com.renrero.vindecoder.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.renrero.vindecoder.R;

/**
 * Shows a HistoryViewModel in three TextViews: vin, Model and dateScanned, at view indexes 1 to
 * 3. vinRow (4) and layoutDelete (5) are found by id.
 */
public class MainHistoryViewItemBindingImpl extends MainHistoryViewItemBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the two views with ids are listed; the root and TextViews 1 to 3 are located by the
        // markers they carry in the layout.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vin_row, 4);
        sViewsWithIds.put(R.id.layout_delete, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public MainHistoryViewItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 6 covers indexes 0 to 5, the highest being layout_delete at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MainHistoryViewItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[5] and bindings[4] go in the base constructor's order, layoutDelete before
        // vinRow, so the slot numbers appear reversed here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Called after every view field is set, because the rebind writes to mboundView1 through
        // mboundView3.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with 0x2, which lies in the 0x3 mask, so the next pass
                // rereads the model and rewrites every text view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags start as all ones, so this is true right after construction until the
            // first pass clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is handled; a value for it that is not a HistoryViewModel throws
        // ClassCastException, and other ids return false.
        if (1 == variableId) {
            setViewModel((com.renrero.vindecoder.viewmodels.HistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renrero.vindecoder.viewmodels.HistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs in 0x1 so that a pending 0x2 survives; for example, 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified with id 1, then requestRebind schedules the pass that updates the
        // views.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so field changes never dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot and clears the flags under the lock, so a setViewModel during the pass
        // sets a fresh bit and queues another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelVin = null;
        java.lang.String viewModelModel = null;
        java.lang.String viewModelDateScanned = null;
        // Reads the field once so that all three values come from the same model.
        com.renrero.vindecoder.viewmodels.HistoryViewModel viewModel = mViewModel;

        // Any bit in 0x3 triggers the reads, for example 0x1 after setViewModel or 0x2 after
        // invalidateAll; a null model leaves all three values null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.vin
                    viewModelVin = viewModel.getVin();
                    // read viewModel.Model
                    viewModelModel = viewModel.getModel();
                    // read viewModel.dateScanned
                    viewModelDateScanned = viewModel.getDateScanned();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // vin goes to view 1, Model to view 2 and dateScanned to view 3, each written through
            // TextViewBindingAdapter.setText.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelVin);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelModel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelDateScanned);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
