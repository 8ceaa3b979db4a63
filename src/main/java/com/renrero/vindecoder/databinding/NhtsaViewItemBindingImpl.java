/*
 * Maps four views on construction: the root LinearLayout, the date TextView, descr, and iv_pdf,
 * which is located through the id table. It passes descr and iv_pdf to the base class and keeps
 * the other two. setViewModel sets bit 0x1 and requests a rebind. executeBindings takes and clears
 * the bits under the lock, reads the date and details when bit 0x1 or 0x2 is set, and writes them
 * to their TextViews; iv_pdf gets no value from the view model.
 */
package com.renrero.vindecoder.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Shows one NHTSAHistoryViewModel: its date at view index 1 and its details in descr at index 2.
 * iv_pdf, index 3, is found by id only.
 */
public class NhtsaViewItemBindingImpl extends NhtsaViewItemBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The id table maps iv_pdf to slot 3, so mapBindings finds that view by its id rather than
        // by a tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renrero.vindecoder.R.id.iv_pdf, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public NhtsaViewItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The four slots are 0 for the root, 1 for the date, 2 for descr and 3 for iv_pdf.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NhtsaViewItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        // Only the views found by tag have their tags cleared; ivPdf, found by id, is left as it
        // is.
        this.descr.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Leaves the bits at 0x2, so the first pass runs even with no view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with 0x2 rather than OR-ing it in.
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
        // Only id 1 is accepted; any other id returns false, and a value of the wrong type fails
        // the cast.
        if (1 == variableId) {
            setViewModel((com.renrero.vindecoder.viewmodels.NHTSAHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renrero.vindecoder.viewmodels.NHTSAHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The OR keeps a pending 0x2 bit, and either bit alone makes executeBindings read both
            // fields.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (count 0 was passed to the base class), so no field change can
        // start a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits together under the lock lets a setViewModel that runs
            // during this pass schedule another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDate = null;
        java.lang.String viewModelDetails = null;
        com.renrero.vindecoder.viewmodels.NHTSAHistoryViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model both strings stay null, and both TextViews receive null.
                if (viewModel != null) {
                    // read viewModel.date
                    viewModelDate = viewModel.getDate();
                    // read viewModel.details
                    viewModelDetails = viewModel.getDetails();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // descr receives the details and the view at index 1 receives the date.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.descr, viewModelDetails);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
