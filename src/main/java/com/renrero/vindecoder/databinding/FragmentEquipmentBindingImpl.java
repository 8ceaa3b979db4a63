/*
 * Pushes the standard and optional equipment strings of a VinFreeCheckViewModel into two text
 * views. setViewModel stores the model, sets dirty bit 0x1, notifies property id 1 and asks for a
 * rebind, while invalidateAll sets bit 0x2 instead. Later, executeBindings takes and clears the
 * flags under the lock, reads both getters when either bit is set, and hands the strings to
 * TextViewBindingAdapter.setText. Whichever of the two calls comes first, the pending pass reads
 * the model that is current when it runs.
 */
package com.renrero.vindecoder.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.renrero.vindecoder.viewmodels.VinFreeCheckViewModel;

/**
 * Binds the equipment layout's two text views, standard (1) and optional (2) equipment, to a
 * VinFreeCheckViewModel. Index 0 is the root ScrollView.
 */
public class FragmentEquipmentBindingImpl extends FragmentEquipmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // bit 0x1: viewModel changed, bit 0x2: full rebind requested
    private long mDirtyFlags = -1L;
    @NonNull

    private final ScrollView mboundView0;
    @NonNull

    private final TextView mboundView1;
    @NonNull

    private final TextView mboundView2;

    public FragmentEquipmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 sizes the array for slots 0 to 2, and with no id map the views are found only by their
        // layout tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentEquipmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2, so the first pass writes both views even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (1 == variableId) {
            setViewModel((VinFreeCheckViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VinFreeCheckViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORed so that a pending 0x2 survives, and set before requestRebind so that the
            // scheduled pass sees bit 0x1.
            mDirtyFlags |= 0x1L;
        }
        // 1 is the same id that setVariable routes to this method.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the base constructor got 0 local fields, so
        // there is never anything to react to here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are cleared inside the lock, a bit set by another thread during
            // this pass stays for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStandard_Equipment = null;
        java.lang.String viewModelOptional_Equipment = null;
        com.renrero.vindecoder.viewmodels.VinFreeCheckViewModel viewModel = mViewModel;

        // 0x3 covers both bits. For example, a model set right after construction leaves 0x2 | 0x1
        // = 0x3, and a single pass handles both.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both strings stay null, so both views get null text and show
                // empty.
                if (viewModel != null) {
                    // read viewModel.standard_Equipment
                    viewModelStandard_Equipment = viewModel.getStandard_Equipment();
                    // read viewModel.optional_Equipment
                    viewModelOptional_Equipment = viewModel.getOptional_Equipment();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelStandard_Equipment);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelOptional_Equipment);
        }
    }
}
