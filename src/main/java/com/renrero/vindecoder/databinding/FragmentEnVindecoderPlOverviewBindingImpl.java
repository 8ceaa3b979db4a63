/*
 * Fills the overview screen's sixteen text views from an EnVinDecoderPLViewModel. setViewModel
 * stores the model, sets dirty bit 0x1, notifies property id 1 and schedules a rebind, while
 * invalidateAll sets bit 0x2. executeBindings snapshots and clears the flags under the lock. If
 * either bit was set, it reads all sixteen getters together and writes each string to its view.
 * Nothing observes the model itself, so later changes to its fields reach the screen only when
 * setViewModel or invalidateAll is called again.
 */
package com.renrero.vindecoder.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.renrero.vindecoder.viewmodels.EnVinDecoderPLViewModel;

/**
 * Binds the overview layout's text views to an EnVinDecoderPLViewModel. Index 0 is the root
 * ScrollView, and indices 1 to 16 are text views that each show one view-model string.
 */
public class FragmentEnVindecoderPlOverviewBindingImpl extends FragmentEnVindecoderPlOverviewBinding  {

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

    private final TextView mboundView10;
    @NonNull

    private final TextView mboundView11;
    @NonNull

    private final TextView mboundView12;
    @NonNull

    private final TextView mboundView13;
    @NonNull

    private final TextView mboundView14;
    @NonNull

    private final TextView mboundView15;
    @NonNull

    private final TextView mboundView16;
    @NonNull

    private final TextView mboundView2;
    @NonNull

    private final TextView mboundView3;
    @NonNull

    private final TextView mboundView4;
    @NonNull

    private final TextView mboundView5;
    @NonNull

    private final TextView mboundView6;
    @NonNull

    private final TextView mboundView7;
    @NonNull

    private final TextView mboundView8;
    @NonNull

    private final TextView mboundView9;

    public FragmentEnVindecoderPlOverviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the number of bound views: the ScrollView root plus sixteen text views, each at
        // the index used in its field name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentEnVindecoderPlOverviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is registered on the model, which is why
        // onFieldChange has nothing to handle and returns false.
        super(bindingComponent, root, 0
            );
        // Each view's tag was set by the layout so mapBindings could find it, and it is cleared
        // once the view is held in a field.
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // This replaces the all-ones start value with 0x2, so a fresh binding has a pass pending
        // before any model is set. That pass writes null text to every view.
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
        // Only variable id 1, the view model, is accepted. A non-null object of another type fails
        // the cast with a ClassCastException.
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((EnVinDecoderPLViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EnVinDecoderPLViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // The bit is set under the lock because executeBindings may read and clear the flags at
        // the same time.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on the binding itself that property 1 has changed. requestRebind then
        // queues executeBindings instead of running it at once.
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
            // The snapshot and the clear happen in one locked step, so a setViewModel that races
            // with this pass leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelManufacturer = null;
        java.lang.String viewModelRegion = null;
        java.lang.String viewModelCountry = null;
        java.lang.String viewModelManufactured_in = null;
        java.lang.String viewModelMake = null;
        java.lang.String viewModelModel = null;
        java.lang.String viewModelModel_year = null;
        java.lang.String viewModelTrim_level = null;
        java.lang.String viewModelBody_style = null;
        java.lang.String viewModelEngine_type = null;
        java.lang.String viewModelFuel_type = null;
        java.lang.String viewModelTransmission = null;
        java.lang.String viewModelVehicle_type = null;
        java.lang.String viewModelVin = null;
        java.lang.String viewModelWMI_VDS_VIS = null;
        java.lang.String viewModelSerial_number = null;
        // The model is read once into a local, so every getter in this pass uses the same object
        // even if setViewModel swaps it in the meantime.
        com.renrero.vindecoder.viewmodels.EnVinDecoderPLViewModel viewModel = mViewModel;

        // The mask 0x3 covers both bits. Trace: a new binding holds 0x2, and after setViewModel it
        // holds 0x3. Since 0x3 & 0x3 = 0x3, which is nonzero, all sixteen strings are read. A
        // flags value of 0 would skip both blocks and leave the views as they were.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every local stays null, so the second block writes null to
                // each text view and clears it.
                if (viewModel != null) {
                    // read viewModel.manufacturer
                    viewModelManufacturer = viewModel.getManufacturer();
                    // read viewModel.region
                    viewModelRegion = viewModel.getRegion();
                    // read viewModel.country
                    viewModelCountry = viewModel.getCountry();
                    // read viewModel.manufactured_in
                    viewModelManufactured_in = viewModel.getManufactured_in();
                    // read viewModel.make
                    viewModelMake = viewModel.getMake();
                    // read viewModel.model
                    viewModelModel = viewModel.getModel();
                    // read viewModel.model_year
                    viewModelModel_year = viewModel.getModel_year();
                    // read viewModel.trim_level
                    viewModelTrim_level = viewModel.getTrim_level();
                    // read viewModel.body_style
                    viewModelBody_style = viewModel.getBody_style();
                    // read viewModel.engine_type
                    viewModelEngine_type = viewModel.getEngine_type();
                    // read viewModel.fuel_type
                    viewModelFuel_type = viewModel.getFuel_type();
                    // read viewModel.transmission
                    viewModelTransmission = viewModel.getTransmission();
                    // read viewModel.vehicle_type
                    viewModelVehicle_type = viewModel.getVehicle_type();
                    // read viewModel.vin
                    viewModelVin = viewModel.getVin();
                    // read viewModel.WMI_VDS_VIS
                    viewModelWMI_VDS_VIS = viewModel.getWMI_VDS_VIS();
                    // read viewModel.serial_number
                    viewModelSerial_number = viewModel.getSerial_number();
                }
        }
        // Index to field: 1 manufacturer, 2 region, 3 country, 4 manufactured_in, 5 make, 6 model,
        // 7 model_year, 8 trim_level, 9 body_style, 10 engine_type, 11 fuel_type, 12 transmission,
        // 13 vehicle_type, 14 vin, 15 WMI_VDS_VIS, 16 serial_number.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the new text matches what the
            // view already shows.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelManufacturer);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelEngine_type);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelFuel_type);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelTransmission);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelVehicle_type);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelVin);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelWMI_VDS_VIS);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelSerial_number);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelRegion);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelCountry);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelManufactured_in);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelMake);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelModel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelModel_year);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelTrim_level);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelBody_style);
        }
    }
}
