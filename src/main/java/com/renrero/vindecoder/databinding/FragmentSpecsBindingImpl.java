/*
 * Copies string properties of a VinFreeCheckViewModel into the text views in slots 1 to 65 under
 * the root ScrollView. The constructor maps 66 slots, clears their tags, registers the binding on
 * the root and schedules a first pass with invalidateAll. setViewModel stores the model, sets
 * dirty bit 0x1, notifies id 1 and requests a rebind. executeBindings then takes and clears the
 * flags under the lock and, if either bit is set, reads each getter into a local before writing
 * any view with TextViewBindingAdapter.setText, so all reads finish before the first view changes.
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
 * Binds the specs layout's text views to a VinFreeCheckViewModel, in the groups the PDF report
 * prints: engine, tires, brakes, suspensions, transmission, drive train, dimensions, warranty,
 * pricing and misc. Index 0 is the root ScrollView.
 */
public class FragmentSpecsBindingImpl extends FragmentSpecsBinding  {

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
     * Slot 0, the root, gets no text and only has its tag cleared in the constructor.
     */
    @NonNull

    private final ScrollView mboundView0;
    /**
     * Slot 1 shows getEngine(). Fields are sorted by name as text, so mboundView10 follows here,
     * and the number in each name, not its position, ties the field to its slot.
     */
    @NonNull

    private final TextView mboundView1;
    /**
     * Slot 10 shows getTire_front().
     */
    @NonNull

    private final TextView mboundView10;
    /**
     * Slot 11 shows getTire_rear().
     */
    @NonNull

    private final TextView mboundView11;
    /**
     * Slot 12 shows getAnitBrakeSystem().
     */
    @NonNull

    private final TextView mboundView12;
    /**
     * Slot 13 shows getFront_brake_type().
     */
    @NonNull

    private final TextView mboundView13;
    /**
     * Slot 14 shows getRear_brake_type().
     */
    @NonNull

    private final TextView mboundView14;
    /**
     * Slot 15 shows getFront_suspension().
     */
    @NonNull

    private final TextView mboundView15;
    /**
     * Slot 16 shows getRear_suspension().
     */
    @NonNull

    private final TextView mboundView16;
    /**
     * Slot 17 shows getFront_spring_type().
     */
    @NonNull

    private final TextView mboundView17;
    /**
     * Slot 18 shows getRear_spring_type().
     */
    @NonNull

    private final TextView mboundView18;
    /**
     * Slot 19 shows getSteeringType().
     */
    @NonNull

    private final TextView mboundView19;
    /**
     * Slot 2 shows getEngine_HorsePower().
     */
    @NonNull

    private final TextView mboundView2;
    /**
     * Slot 20 shows getManual_gearbox().
     */
    @NonNull

    private final TextView mboundView20;
    /**
     * Slot 21 shows getAutomatic_gearbox().
     */
    @NonNull

    private final TextView mboundView21;
    /**
     * Slot 22 shows getDisplacement_SI().
     */
    @NonNull

    private final TextView mboundView22;
    /**
     * Slot 23 shows getDisplacement_CID().
     */
    @NonNull

    private final TextView mboundView23;
    /**
     * Slot 24 shows getDisplacement_Nominal().
     */
    @NonNull

    private final TextView mboundView24;
    /**
     * Slot 25 shows getDriveType().
     */
    @NonNull

    private final TextView mboundView25;
    /**
     * Slot 26 shows getTransmissionShort().
     */
    @NonNull

    private final TextView mboundView26;
    /**
     * Slot 27 shows getTransmissionLong().
     */
    @NonNull

    private final TextView mboundView27;
    /**
     * Slot 28 shows getDriveline().
     */
    @NonNull

    private final TextView mboundView28;
    /**
     * Slot 29 shows getTractionControl().
     */
    @NonNull

    private final TextView mboundView29;
    /**
     * Slot 3 shows getEngine_valves().
     */
    @NonNull

    private final TextView mboundView3;
    /**
     * Slot 30 shows getVehicleStabilityControl().
     */
    @NonNull

    private final TextView mboundView30;
    /**
     * Slot 31 shows getTurningDiameter().
     */
    @NonNull

    private final TextView mboundView31;
    /**
     * Slot 32 shows getFrontHeadRoom().
     */
    @NonNull

    private final TextView mboundView32;
    /**
     * Slot 33 shows getRearHeadRoom().
     */
    @NonNull

    private final TextView mboundView33;
    /**
     * Slot 34 shows getFrontLegRoom().
     */
    @NonNull

    private final TextView mboundView34;
    /**
     * Slot 35 shows getRearLegRoom().
     */
    @NonNull

    private final TextView mboundView35;
    /**
     * Slot 36 shows getFrontShoulderRoom().
     */
    @NonNull

    private final TextView mboundView36;
    /**
     * Slot 37 shows getRearShoulderRoom().
     */
    @NonNull

    private final TextView mboundView37;
    /**
     * Slot 38 shows getFrontHipRoom().
     */
    @NonNull

    private final TextView mboundView38;
    /**
     * Slot 39 shows getRearHipRoom().
     */
    @NonNull

    private final TextView mboundView39;
    /**
     * Slot 4 shows getEngine_head().
     */
    @NonNull

    private final TextView mboundView4;
    /**
     * Slot 40 shows getOverallHeight().
     */
    @NonNull

    private final TextView mboundView40;
    /**
     * Slot 41 shows getOverallLength().
     */
    @NonNull

    private final TextView mboundView41;
    /**
     * Slot 42 shows getOverallWidth().
     */
    @NonNull

    private final TextView mboundView42;
    /**
     * Slot 43 shows getTrackFront().
     */
    @NonNull

    private final TextView mboundView43;
    /**
     * Slot 44 shows getTrackRear().
     */
    @NonNull

    private final TextView mboundView44;
    /**
     * Slot 45 shows getWheelBase().
     */
    @NonNull

    private final TextView mboundView45;
    /**
     * Slot 46 shows getPassengerVolume().
     */
    @NonNull

    private final TextView mboundView46;
    /**
     * Slot 47 shows getCargoVolume().
     */
    @NonNull

    private final TextView mboundView47;
    /**
     * Slot 48 shows getBasicDuration().
     */
    @NonNull

    private final TextView mboundView48;
    /**
     * Slot 49 shows getBasicDistance().
     */
    @NonNull

    private final TextView mboundView49;
    /**
     * Slot 5 shows getEngine_cylinders().
     */
    @NonNull

    private final TextView mboundView5;
    /**
     * Slot 50 shows getPowertrainDuration().
     */
    @NonNull

    private final TextView mboundView50;
    /**
     * Slot 51 shows getRustDuration().
     */
    @NonNull

    private final TextView mboundView51;
    /**
     * Slot 52 shows getRustDistance().
     */
    @NonNull

    private final TextView mboundView52;
    /**
     * Slot 53 shows getMsrp().
     */
    @NonNull

    private final TextView mboundView53;
    /**
     * Slot 54 shows getDealerInvoice().
     */
    @NonNull

    private final TextView mboundView54;
    /**
     * Slot 55 shows getDestCharge().
     */
    @NonNull

    private final TextView mboundView55;
    @NonNull

    private final TextView mboundView56;
    /**
     * Slot 57 shows getTankSize().
     */
    @NonNull

    private final TextView mboundView57;
    /**
     * Slot 58 shows getNumber_of_doors().
     */
    @NonNull

    private final TextView mboundView58;
    /**
     * Slot 59 shows getNumber_of_seats().
     */
    @NonNull

    private final TextView mboundView59;
    /**
     * Slot 6 shows getEngine_aspiration().
     */
    @NonNull

    private final TextView mboundView6;
    /**
     * Slot 60 shows getStandardSeating().
     */
    @NonNull

    private final TextView mboundView60;
    /**
     * Slot 61 shows getOptionalSeating().
     */
    @NonNull

    private final TextView mboundView61;
    /**
     * Slot 62 shows getHighwayMileage().
     */
    @NonNull

    private final TextView mboundView62;
    /**
     * Slot 63 shows getCityMileage().
     */
    @NonNull

    private final TextView mboundView63;
    /**
     * Slot 64 shows getGVWR_range().
     */
    @NonNull

    private final TextView mboundView64;
    /**
     * Slot 65 shows getEmission_standard().
     */
    @NonNull

    private final TextView mboundView65;
    /**
     * Slot 7 shows getCompression_ratio().
     */
    @NonNull

    private final TextView mboundView7;
    /**
     * Slot 8 shows getEngine_KiloWatts().
     */
    @NonNull

    private final TextView mboundView8;
    /**
     * Slot 9 shows getFuelType().
     */
    @NonNull

    private final TextView mboundView9;

    public FragmentSpecsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 66 sizes the bindings array for the root in slot 0 and the text views in slots 1 to 65,
        // all found by their layout tags because there is no id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 66, sIncludes, sViewsWithIds));
    }
    private FragmentSpecsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Each assignment pairs a field with the slot named in its field name, and the view's tag
        // is then cleared because mapping no longer needs it.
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
        this.mboundView28 = (TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (TextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (TextView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (TextView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (TextView) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (TextView) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (TextView) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView40 = (TextView) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView41 = (TextView) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView42 = (TextView) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView43 = (TextView) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView44 = (TextView) bindings[44];
        this.mboundView44.setTag(null);
        this.mboundView45 = (TextView) bindings[45];
        this.mboundView45.setTag(null);
        this.mboundView46 = (TextView) bindings[46];
        this.mboundView46.setTag(null);
        this.mboundView47 = (TextView) bindings[47];
        this.mboundView47.setTag(null);
        this.mboundView48 = (TextView) bindings[48];
        this.mboundView48.setTag(null);
        this.mboundView49 = (TextView) bindings[49];
        this.mboundView49.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView50 = (TextView) bindings[50];
        this.mboundView50.setTag(null);
        this.mboundView51 = (TextView) bindings[51];
        this.mboundView51.setTag(null);
        this.mboundView52 = (TextView) bindings[52];
        this.mboundView52.setTag(null);
        this.mboundView53 = (TextView) bindings[53];
        this.mboundView53.setTag(null);
        this.mboundView54 = (TextView) bindings[54];
        this.mboundView54.setTag(null);
        this.mboundView55 = (TextView) bindings[55];
        this.mboundView55.setTag(null);
        this.mboundView56 = (TextView) bindings[56];
        this.mboundView56.setTag(null);
        this.mboundView57 = (TextView) bindings[57];
        this.mboundView57.setTag(null);
        this.mboundView58 = (TextView) bindings[58];
        this.mboundView58.setTag(null);
        this.mboundView59 = (TextView) bindings[59];
        this.mboundView59.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView60 = (TextView) bindings[60];
        this.mboundView60.setTag(null);
        this.mboundView61 = (TextView) bindings[61];
        this.mboundView61.setTag(null);
        this.mboundView62 = (TextView) bindings[62];
        this.mboundView62.setTag(null);
        this.mboundView63 = (TextView) bindings[63];
        this.mboundView63.setTag(null);
        this.mboundView64 = (TextView) bindings[64];
        this.mboundView64.setTag(null);
        this.mboundView65 = (TextView) bindings[65];
        this.mboundView65.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        // setRootTag lets DataBindingUtil find this binding from the root view, and invalidateAll
        // then schedules the first pass with flags 0x2.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment, not an OR, so the all-ones starting value, or any pending
                // 0x1, becomes just 0x2, which the 0x3 mask still catches.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until a pass clears the flags, and true again after any
            // setViewModel or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the same id setViewModel notifies. Any other id returns false, and a wrong type
        // for id 1 throws ClassCastException.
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
            // ORed so that a pending 0x2 is kept, and set before requestRebind so that the
            // scheduled pass sees it.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners on this binding that id 1 changed, and requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There is nothing to observe: the base got 0 local fields, so no observable is registered
        // and every change arrives through setViewModel.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and cleared under the same lock that setViewModel and
            // invalidateAll use, so a bit set during this pass survives for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All 64 locals start null and keep that value when the model is null, so in that case
        // every view in slots 1 to 65 gets null text and shows empty.
        java.lang.String viewModelEngine = null;
        java.lang.String viewModelEngine_HorsePower = null;
        java.lang.String viewModelEngine_valves = null;
        java.lang.String viewModelEngine_head = null;
        java.lang.String viewModelEngine_cylinders = null;
        java.lang.String viewModelEngine_aspiration = null;
        java.lang.String viewModelCompression_ratio = null;
        java.lang.String viewModelEngine_KiloWatts = null;
        java.lang.String viewModelFuelType = null;
        java.lang.String viewModelTire_front = null;
        java.lang.String viewModelTire_rear = null;
        java.lang.String viewModelAnitBrakeSystem = null;
        java.lang.String viewModelFront_brake_type = null;
        java.lang.String viewModelRear_brake_type = null;
        java.lang.String viewModelFront_suspension = null;
        java.lang.String viewModelRear_suspension = null;
        java.lang.String viewModelFront_spring_type = null;
        java.lang.String viewModelRear_spring_type = null;
        java.lang.String viewModelSteeringType = null;
        java.lang.String viewModelManual_gearbox = null;
        java.lang.String viewModelAutomatic_gearbox = null;
        java.lang.String viewModelDisplacement_SI = null;
        java.lang.String viewModelDisplacement_CID = null;
        java.lang.String viewModelDisplacement_Nominal = null;
        java.lang.String viewModelDriveType = null;
        java.lang.String viewModelTransmissionShort = null;
        java.lang.String viewModelTransmissionLong = null;
        java.lang.String viewModelDriveline = null;
        java.lang.String viewModelTractionControl = null;
        java.lang.String viewModelVehicleStabilityControl = null;
        java.lang.String viewModelTurningDiameter = null;
        java.lang.String viewModelFrontHeadRoom = null;
        java.lang.String viewModelRearHeadRoom = null;
        java.lang.String viewModelFrontLegRoom = null;
        java.lang.String viewModelRearLegRoom = null;
        java.lang.String viewModelFrontShoulderRoom = null;
        java.lang.String viewModelRearShoulderRoom = null;
        java.lang.String viewModelFrontHipRoom = null;
        java.lang.String viewModelRearHipRoom = null;
        java.lang.String viewModelOverallHeight = null;
        java.lang.String viewModelOverallLength = null;
        java.lang.String viewModelOverallWidth = null;
        java.lang.String viewModelTrackFront = null;
        java.lang.String viewModelTrackRear = null;
        java.lang.String viewModelWheelBase = null;
        java.lang.String viewModelPassengerVolume = null;
        java.lang.String viewModelCargoVolume = null;
        java.lang.String viewModelBasicDuration = null;
        java.lang.String viewModelBasicDistance = null;
        java.lang.String viewModelPowertrainDuration = null;
        java.lang.String viewModelRustDuration = null;
        java.lang.String viewModelRustDistance = null;
        java.lang.String viewModelMsrp = null;
        java.lang.String viewModelDealerInvoice = null;
        java.lang.String viewModelDestCharge = null;
        java.lang.String viewModelTankSize = null;
        java.lang.String viewModelNumber_of_doors = null;
        java.lang.String viewModelNumber_of_seats = null;
        java.lang.String viewModelStandardSeating = null;
        java.lang.String viewModelOptionalSeating = null;
        java.lang.String viewModelHighwayMileage = null;
        java.lang.String viewModelCityMileage = null;
        java.lang.String viewModelGVWR_range = null;
        java.lang.String viewModelEmission_standard = null;
        // Read once into a local, so every getter in this pass runs on the same model even if
        // setViewModel replaces the field meanwhile.
        com.renrero.vindecoder.viewmodels.VinFreeCheckViewModel viewModel = mViewModel;

        // Either bit triggers the reads: 0x1 comes from setViewModel and 0x2 from invalidateAll.
        // For example, both before the first pass give 0x3 and a single pass.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no model no getter runs, and the locals stay null.
                if (viewModel != null) {
                    // read viewModel.engine
                    viewModelEngine = viewModel.getEngine();
                    // read viewModel.engine_HorsePower
                    viewModelEngine_HorsePower = viewModel.getEngine_HorsePower();
                    // read viewModel.engine_valves
                    viewModelEngine_valves = viewModel.getEngine_valves();
                    // read viewModel.engine_head
                    viewModelEngine_head = viewModel.getEngine_head();
                    // read viewModel.engine_cylinders
                    viewModelEngine_cylinders = viewModel.getEngine_cylinders();
                    // read viewModel.engine_aspiration
                    viewModelEngine_aspiration = viewModel.getEngine_aspiration();
                    // read viewModel.compression_ratio
                    viewModelCompression_ratio = viewModel.getCompression_ratio();
                    // read viewModel.engine_KiloWatts
                    viewModelEngine_KiloWatts = viewModel.getEngine_KiloWatts();
                    // read viewModel.fuelType
                    viewModelFuelType = viewModel.getFuelType();
                    // read viewModel.tire_front
                    viewModelTire_front = viewModel.getTire_front();
                    // read viewModel.tire_rear
                    viewModelTire_rear = viewModel.getTire_rear();
                    // read viewModel.anitBrakeSystem
                    viewModelAnitBrakeSystem = viewModel.getAnitBrakeSystem();
                    // read viewModel.front_brake_type
                    viewModelFront_brake_type = viewModel.getFront_brake_type();
                    // read viewModel.rear_brake_type
                    viewModelRear_brake_type = viewModel.getRear_brake_type();
                    // read viewModel.front_suspension
                    viewModelFront_suspension = viewModel.getFront_suspension();
                    // read viewModel.rear_suspension
                    viewModelRear_suspension = viewModel.getRear_suspension();
                    // read viewModel.front_spring_type
                    viewModelFront_spring_type = viewModel.getFront_spring_type();
                    // read viewModel.rear_spring_type
                    viewModelRear_spring_type = viewModel.getRear_spring_type();
                    // read viewModel.steeringType
                    viewModelSteeringType = viewModel.getSteeringType();
                    // read viewModel.manual_gearbox
                    viewModelManual_gearbox = viewModel.getManual_gearbox();
                    // read viewModel.automatic_gearbox
                    viewModelAutomatic_gearbox = viewModel.getAutomatic_gearbox();
                    // read viewModel.displacement_SI
                    viewModelDisplacement_SI = viewModel.getDisplacement_SI();
                    // read viewModel.displacement_CID
                    viewModelDisplacement_CID = viewModel.getDisplacement_CID();
                    // read viewModel.displacement_Nominal
                    viewModelDisplacement_Nominal = viewModel.getDisplacement_Nominal();
                    // read viewModel.driveType
                    viewModelDriveType = viewModel.getDriveType();
                    // read viewModel.transmissionShort
                    viewModelTransmissionShort = viewModel.getTransmissionShort();
                    // read viewModel.transmissionLong
                    viewModelTransmissionLong = viewModel.getTransmissionLong();
                    // read viewModel.driveline
                    viewModelDriveline = viewModel.getDriveline();
                    // read viewModel.tractionControl
                    viewModelTractionControl = viewModel.getTractionControl();
                    // read viewModel.vehicleStabilityControl
                    viewModelVehicleStabilityControl = viewModel.getVehicleStabilityControl();
                    // read viewModel.turningDiameter
                    viewModelTurningDiameter = viewModel.getTurningDiameter();
                    // read viewModel.frontHeadRoom
                    viewModelFrontHeadRoom = viewModel.getFrontHeadRoom();
                    // read viewModel.rearHeadRoom
                    viewModelRearHeadRoom = viewModel.getRearHeadRoom();
                    // read viewModel.frontLegRoom
                    viewModelFrontLegRoom = viewModel.getFrontLegRoom();
                    // read viewModel.rearLegRoom
                    viewModelRearLegRoom = viewModel.getRearLegRoom();
                    // read viewModel.frontShoulderRoom
                    viewModelFrontShoulderRoom = viewModel.getFrontShoulderRoom();
                    // read viewModel.rearShoulderRoom
                    viewModelRearShoulderRoom = viewModel.getRearShoulderRoom();
                    // read viewModel.frontHipRoom
                    viewModelFrontHipRoom = viewModel.getFrontHipRoom();
                    // read viewModel.rearHipRoom
                    viewModelRearHipRoom = viewModel.getRearHipRoom();
                    // read viewModel.overallHeight
                    viewModelOverallHeight = viewModel.getOverallHeight();
                    // read viewModel.overallLength
                    viewModelOverallLength = viewModel.getOverallLength();
                    // read viewModel.overallWidth
                    viewModelOverallWidth = viewModel.getOverallWidth();
                    // read viewModel.trackFront
                    viewModelTrackFront = viewModel.getTrackFront();
                    // read viewModel.trackRear
                    viewModelTrackRear = viewModel.getTrackRear();
                    // read viewModel.wheelBase
                    viewModelWheelBase = viewModel.getWheelBase();
                    // read viewModel.passengerVolume
                    viewModelPassengerVolume = viewModel.getPassengerVolume();
                    // read viewModel.cargoVolume
                    viewModelCargoVolume = viewModel.getCargoVolume();
                    // read viewModel.basicDuration
                    viewModelBasicDuration = viewModel.getBasicDuration();
                    // read viewModel.basicDistance
                    viewModelBasicDistance = viewModel.getBasicDistance();
                    // read viewModel.powertrainDuration
                    viewModelPowertrainDuration = viewModel.getPowertrainDuration();
                    // read viewModel.rustDuration
                    viewModelRustDuration = viewModel.getRustDuration();
                    // read viewModel.rustDistance
                    viewModelRustDistance = viewModel.getRustDistance();
                    // read viewModel.msrp
                    viewModelMsrp = viewModel.getMsrp();
                    // read viewModel.dealerInvoice
                    viewModelDealerInvoice = viewModel.getDealerInvoice();
                    // read viewModel.destCharge
                    viewModelDestCharge = viewModel.getDestCharge();
                    // read viewModel.tankSize
                    viewModelTankSize = viewModel.getTankSize();
                    // read viewModel.number_of_doors
                    viewModelNumber_of_doors = viewModel.getNumber_of_doors();
                    // read viewModel.number_of_seats
                    viewModelNumber_of_seats = viewModel.getNumber_of_seats();
                    // read viewModel.standardSeating
                    viewModelStandardSeating = viewModel.getStandardSeating();
                    // read viewModel.optionalSeating
                    viewModelOptionalSeating = viewModel.getOptionalSeating();
                    // read viewModel.highwayMileage
                    viewModelHighwayMileage = viewModel.getHighwayMileage();
                    // read viewModel.cityMileage
                    viewModelCityMileage = viewModel.getCityMileage();
                    // read viewModel.GVWR_range
                    viewModelGVWR_range = viewModel.getGVWR_range();
                    // read viewModel.emission_standard
                    viewModelEmission_standard = viewModel.getEmission_standard();
                }
        }
        // Uses the same 0x3 test as the read phase, so views are written only on a pass that also
        // read, and all writes come after all reads.
        if ((dirtyFlags & 0x3L) != 0) {

            // The calls follow view field names sorted as text, not slot order or read order, so
            // slot 1 comes first, then slots 10 to 19, then slot 2.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelEngine);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelTire_front);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelTire_rear);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelAnitBrakeSystem);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelFront_brake_type);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelRear_brake_type);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelFront_suspension);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelRear_suspension);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, viewModelFront_spring_type);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, viewModelRear_spring_type);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, viewModelSteeringType);
            // Slot 2 is written here, after slots 10 to 19, which follows from the name order
            // above.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelEngine_HorsePower);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, viewModelManual_gearbox);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, viewModelAutomatic_gearbox);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, viewModelDisplacement_SI);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, viewModelDisplacement_CID);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, viewModelDisplacement_Nominal);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, viewModelDriveType);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, viewModelTransmissionShort);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView27, viewModelTransmissionLong);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView28, viewModelDriveline);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView29, viewModelTractionControl);
            // Slot 3 comes after slots 20 to 29, in the same name order.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelEngine_valves);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView30, viewModelVehicleStabilityControl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView31, viewModelTurningDiameter);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView32, viewModelFrontHeadRoom);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView33, viewModelRearHeadRoom);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView34, viewModelFrontLegRoom);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView35, viewModelRearLegRoom);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView36, viewModelFrontShoulderRoom);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView37, viewModelRearShoulderRoom);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView38, viewModelFrontHipRoom);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView39, viewModelRearHipRoom);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelEngine_head);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView40, viewModelOverallHeight);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView41, viewModelOverallLength);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView42, viewModelOverallWidth);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView43, viewModelTrackFront);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView44, viewModelTrackRear);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView45, viewModelWheelBase);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView46, viewModelPassengerVolume);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView47, viewModelCargoVolume);
            // Slots 48 to 52 take the warranty durations and distances in the same order in which
            // they were read.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView48, viewModelBasicDuration);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView49, viewModelBasicDistance);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelEngine_cylinders);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView50, viewModelPowertrainDuration);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView51, viewModelRustDuration);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView52, viewModelRustDistance);
            // Slots 53 to 55 take the msrp, dealer invoice and destination charge values read
            // earlier.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView53, viewModelMsrp);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView54, viewModelDealerInvoice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView55, viewModelDestCharge);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView56, viewModelDriveType);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView57, viewModelTankSize);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView58, viewModelNumber_of_doors);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView59, viewModelNumber_of_seats);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelEngine_aspiration);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView60, viewModelStandardSeating);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView61, viewModelOptionalSeating);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView62, viewModelHighwayMileage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView63, viewModelCityMileage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView64, viewModelGVWR_range);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView65, viewModelEmission_standard);
            // Slots 7 to 9 come last because their names sort after every two-digit name that
            // begins with a lower digit.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelCompression_ratio);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelEngine_KiloWatts);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelFuelType);
        }
    }
}
