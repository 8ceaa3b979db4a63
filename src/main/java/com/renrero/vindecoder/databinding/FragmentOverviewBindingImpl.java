/*
 * Binds a scroll view holding 27 text views to a VinFreeCheckViewModel, copying one string getter
 * of the model into each text view. The constructor collects the views from the layout, clears
 * their tags and calls invalidateAll, so the first pass fills every view. setViewModel or
 * setVariable store the model, set a dirty bit and request a rebind. executeBindings later takes
 * and clears the dirty flags under a lock, reads all getters once and writes the results out. The
 * dirty flags are the only state that the callers and the binding pass share, and every access to
 * them is synchronized on this object.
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
 * Keeps one field per bound view and registers no listeners on the model, so the views change only
 * through setViewModel, setVariable or invalidateAll.
 */
public class FragmentOverviewBindingImpl extends FragmentOverviewBinding  {

    /**
     * Both are null because the layout has no included layouts and no extra views picked out by
     * id; mapBindings receives them as they are.
     */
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
    /**
     * Index 0 of the mapped array is the layout root; it is held only to clear its tag.
     */
    @NonNull

    private final ScrollView mboundView0;
    /**
     * Each mboundViewN field holds the view found at index N of the mapped array, and N says
     * nothing about what the view shows: mboundView2 shows the region while mboundView8 shows the
     * year.
     */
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

    private final TextView mboundView17;
    @NonNull

    private final TextView mboundView18;
    @NonNull

    private final TextView mboundView19;
    @NonNull

    private final TextView mboundView2;
    @NonNull

    private final TextView mboundView20;
    @NonNull

    private final TextView mboundView21;
    @NonNull

    private final TextView mboundView22;
    @NonNull

    private final TextView mboundView23;
    @NonNull

    private final TextView mboundView24;
    @NonNull

    private final TextView mboundView25;
    @NonNull

    private final TextView mboundView26;
    @NonNull

    private final TextView mboundView27;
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

    /**
     * mapBindings walks the view tree under root and returns an array of 28 slots: index 0 is the
     * scroll view and 1 to 27 are the text views. The count must match the layout, or the indexing
     * and casts in the private constructor fail.
     */
    public FragmentOverviewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentOverviewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are tracked, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (ScrollView) bindings[0];
        // setTag(null) clears the binding tag that the layout left on each view once mapping has
        // used it.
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
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (TextView) bindings[27];
        this.mboundView27.setTag(null);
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
        // setRootTag links the root view to this binding, so a later lookup on the same view finds
        // this instance.
        setRootTag(root);
        // Marks the whole binding dirty and schedules the first pass; without it the views stay
        // empty until a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This overwrites the flags rather than ORing into them, and that is enough:
        // executeBindings treats any bit of 0x3 as a full refresh, so a pending 0x1 loses nothing.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings rather than running it now, so several calls
        // before the next frame lead to a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock as the writers; there are no child bindings to
        // check, so any nonzero flag is the whole answer.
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
        // Only id 1 is accepted and routed to setViewModel; any other id returns false and changes
        // nothing. A value that is not a VinFreeCheckViewModel makes the cast throw
        // ClassCastException. Null is allowed and empties the views on the next pass.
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
        // The model is stored before the dirty bit is set, so the pass that this bit triggers
        // reads this model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 1 changed, then schedules the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with zero local fields nothing is observed, so changes inside the model
        // reach the views only when setViewModel or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setViewModel that runs during this
        // pass then sets a fresh bit and gets its own pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, so with a null model each text view is given null text and
        // shows nothing.
        java.lang.String viewModelAssembly_plant = null;
        java.lang.String viewModelVDS = null;
        java.lang.String viewModelVinSequentialNumber = null;
        java.lang.String viewModelAdress1 = null;
        java.lang.String viewModelMake = null;
        java.lang.String viewModelAdress2 = null;
        java.lang.String viewModelModel = null;
        java.lang.String viewModelVIN_type = null;
        java.lang.String viewModelYear = null;
        java.lang.String viewModelChecksum = null;
        java.lang.String viewModelMadeIn = null;
        java.lang.String viewModelTransmission = null;
        java.lang.String viewModelWMI_VDS_VIS = null;
        java.lang.String viewModelCountry = null;
        java.lang.String viewModelTrimLevel = null;
        java.lang.String viewModelManufacturer = null;
        java.lang.String viewModelEngine = null;
        java.lang.String viewModelRegion = null;
        java.lang.String viewModelVehicle_class = null;
        java.lang.String viewModelVIS = null;
        // Read once into a local so that every getter below uses the same model, even if
        // setViewModel runs in the meantime.
        com.renrero.vindecoder.viewmodels.VinFreeCheckViewModel viewModel = mViewModel;
        java.lang.String viewModelStyle = null;
        java.lang.String viewModelFuelType = null;
        java.lang.String viewModelVehicle_type = null;
        java.lang.String viewModelVin = null;
        java.lang.String viewModelDataAccuacy = null;
        java.lang.String viewModelBody_type = null;
        java.lang.String viewModelSerial_number = null;

        // Both bits lead to the same work. After invalidateAll the flags are 0x2, and 0x2 & 0x3 =
        // 2; after setViewModel they include 0x1. Either way every getter is read, and when the
        // flags are 0 nothing is done.
        if ((dirtyFlags & 0x3L) != 0) {



                // Skipped for a null model, which leaves every value null.
                if (viewModel != null) {
                    // read viewModel.assembly_plant
                    viewModelAssembly_plant = viewModel.getAssembly_plant();
                    // read viewModel.VDS
                    viewModelVDS = viewModel.getVDS();
                    // read viewModel.vinSequentialNumber
                    viewModelVinSequentialNumber = viewModel.getVinSequentialNumber();
                    // read viewModel.adress1
                    viewModelAdress1 = viewModel.getAdress1();
                    // read viewModel.make
                    viewModelMake = viewModel.getMake();
                    // read viewModel.adress2
                    viewModelAdress2 = viewModel.getAdress2();
                    // read viewModel.model
                    viewModelModel = viewModel.getModel();
                    // read viewModel.VIN_type
                    viewModelVIN_type = viewModel.getVIN_type();
                    // read viewModel.year
                    viewModelYear = viewModel.getYear();
                    // read viewModel.checksum
                    viewModelChecksum = viewModel.getChecksum();
                    // read viewModel.madeIn
                    viewModelMadeIn = viewModel.getMadeIn();
                    // read viewModel.transmission
                    viewModelTransmission = viewModel.getTransmission();
                    // read viewModel.WMI_VDS_VIS
                    viewModelWMI_VDS_VIS = viewModel.getWMI_VDS_VIS();
                    // read viewModel.country
                    viewModelCountry = viewModel.getCountry();
                    // read viewModel.trimLevel
                    viewModelTrimLevel = viewModel.getTrimLevel();
                    // read viewModel.manufacturer
                    viewModelManufacturer = viewModel.getManufacturer();
                    // read viewModel.engine
                    viewModelEngine = viewModel.getEngine();
                    // read viewModel.region
                    viewModelRegion = viewModel.getRegion();
                    // read viewModel.vehicle_class
                    viewModelVehicle_class = viewModel.getVehicle_class();
                    // read viewModel.VIS
                    viewModelVIS = viewModel.getVIS();
                    // read viewModel.style
                    viewModelStyle = viewModel.getStyle();
                    // read viewModel.fuelType
                    viewModelFuelType = viewModel.getFuelType();
                    // read viewModel.vehicle_type
                    viewModelVehicle_type = viewModel.getVehicle_type();
                    // read viewModel.vin
                    viewModelVin = viewModel.getVin();
                    // read viewModel.dataAccuacy
                    viewModelDataAccuacy = viewModel.getDataAccuacy();
                    // read viewModel.body_type
                    viewModelBody_type = viewModel.getBody_type();
                    // read viewModel.serial_number
                    viewModelSerial_number = viewModel.getSerial_number();
                }
        }
        // Uses the same test as the read block, so the reads and the writes always happen
        // together.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText compares the new value with the current text and
            // skips the write when nothing changed, so a full pass touches only views whose text
            // differs. Views are paired with values by array index, for example 1 manufacturer, 2
            // region, 3 country, 9 make, 19 vin and 27 VIN_type.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelManufacturer);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelModel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelTrimLevel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelStyle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelBody_type);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelEngine);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelFuelType);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelTransmission);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, viewModelVehicle_type);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, viewModelVehicle_class);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, viewModelVin);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelRegion);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, viewModelWMI_VDS_VIS);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, viewModelVDS);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, viewModelVIS);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, viewModelVinSequentialNumber);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, viewModelSerial_number);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, viewModelChecksum);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, viewModelDataAccuacy);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView27, viewModelVIN_type);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelCountry);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelMadeIn);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelAssembly_plant);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelAdress1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelAdress2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelYear);
            // Adding a bound view takes a new field, a cast in the constructor, a larger count
            // passed to mapBindings and a setText line here.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelMake);
        }
    }
}
