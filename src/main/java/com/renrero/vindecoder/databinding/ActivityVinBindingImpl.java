package com.renrero.vindecoder.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomNavigationView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;
import com.renrero.vindecoder.R;
import com.renrero.vindecoder.viewmodels.VinFreeCheckViewModel;

/**
 * Concrete binding for activity_vin. A static map gives each of six view ids a slot from 1 to 6,
 * and mapBindings fills a seven-slot array with the root RelativeLayout at 0. The constructor
 * reorders these slots into the parent's parameter order and then marks the binding dirty.
 * setViewModel only stores the model, and executeBindings clears the dirty flags without touching
 * any view.
 */
public class ActivityVinBindingImpl extends ActivityVinBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the order given here: main_layout 1, content 2, navigation 3,
        // admob_adview 4, layoutCreatepdf 5, admob_adview2 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_layout, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.navigation, 3);
        sViewsWithIds.put(R.id.admob_adview, 4);
        sViewsWithIds.put(R.id.layoutCreatepdf, 5);
        sViewsWithIds.put(R.id.admob_adview2, 6);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityVinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityVinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Maps layout slots to parent parameters; for example admobAdview comes from slot 4 and
        // mainLayout from slot 1, so a change to the id map needs matching changes here.
        super(bindingComponent, root, 0
            , (AdView) bindings[4]
            , (AdView) bindings[6]
            , (FrameLayout) bindings[2]
            , (RelativeLayout) bindings[5]
            , (LinearLayout) bindings[1]
            , (BottomNavigationView) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root tag after mapBindings has used it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero value means hasPendingBindings reports true until executeBindings
                // resets it.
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
        // Only variable id 1 is handled, and the value is cast to VinFreeCheckViewModel; any other
        // id returns false.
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
        // Stores the model without flagging a rebind or notifying observers.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so this always reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are swapped to zero under the lock; nothing is bound from them afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
