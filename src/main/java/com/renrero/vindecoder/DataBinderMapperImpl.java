/*
 * Maps layout resource ids and view tags to the generated binding classes for the app's 21
 * data-bound layouts. A layout id is first turned into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then switches on that number and checks the root view's
 * tag before constructing the matching BindingImpl. getLayoutId goes the other way, from a tag
 * string back to the layout id, through InnerLayoutIdLookup, and convertBrIdToString turns BR ids
 * into names through InnerBrLookup. The two tables and the switch must list the same layouts and
 * tag strings, or a layout found in one step fails in the next.
 */
package com.renrero.vindecoder;

import android.databinding.DataBinderMapper;

/**
 * Overrides the lookups of DataBinderMapper; instances keep no state of their own, since every
 * table is static and shared.
 */
public class DataBinderMapperImpl extends android.databinding.DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as not one of these layouts; each constant must stay unique and above
   * zero and match its case label below.
   */
  private static final int LAYOUT_ACTIVITYMAINHISTORY = 1;

  private static final int LAYOUT_ACTIVITYVIN = 2;

  private static final int LAYOUT_AUTOMAKERSVIEWITEM = 3;

  private static final int LAYOUT_FRAGMENTDAMAGE = 4;

  private static final int LAYOUT_FRAGMENTENVINDECODERPLEQUIPMENT = 5;

  private static final int LAYOUT_FRAGMENTENVINDECODERPLOVERVIEW = 6;

  private static final int LAYOUT_FRAGMENTENVINDECODERPLSPECS = 7;

  private static final int LAYOUT_FRAGMENTEQUIPMENT = 8;

  private static final int LAYOUT_FRAGMENTHISTORY = 9;

  private static final int LAYOUT_FRAGMENTMAKERDETAILS = 10;

  private static final int LAYOUT_FRAGMENTOVERVIEW = 11;

  private static final int LAYOUT_FRAGMENTSPECS = 12;

  private static final int LAYOUT_FRAGMENTVECHICLETYPES = 13;

  private static final int LAYOUT_FRAGMENTWMIFORMANUFACTURER = 14;

  private static final int LAYOUT_HISTORYVIEWITEM = 15;

  private static final int LAYOUT_MAINHISTORYVIEWITEM = 16;

  private static final int LAYOUT_MANUFACTURERDETAILSVIEWITEM = 17;

  private static final int LAYOUT_MANUFACTURERINFOVIEWITEM = 18;

  private static final int LAYOUT_NHTSAVIEWITEM = 19;

  private static final int LAYOUT_VEHICLETYPEVIEWITEM = 20;

  private static final int LAYOUT_WMIFORMANUFACTURERVIEWITEM = 21;

  /**
   * Keyed by R.layout id, valued by the local numbers above; the initial capacity of 21 equals the
   * number of entries put in the static block.
   */
  private static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(21);

  static {
      // Runs once when the class is initialised, so the table is full before any getDataBinder
      // call; a layout left out here gives null from getDataBinder even though it still has a case
      // in the switch.
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.renrero.vindecoder.R.layout.activity_main_history, LAYOUT_ACTIVITYMAINHISTORY);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.renrero.vindecoder.R.layout.activity_vin, LAYOUT_ACTIVITYVIN);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.renrero.vindecoder.R.layout.auto_makers_view_item, LAYOUT_AUTOMAKERSVIEWITEM);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.renrero.vindecoder.R.layout.fragment_damage, LAYOUT_FRAGMENTDAMAGE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.renrero.vindecoder.R.layout.fragment_en_vindecoder_pl_equipment, LAYOUT_FRAGMENTENVINDECODERPLEQUIPMENT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.renrero.vindecoder.R.layout.fragment_en_vindecoder_pl_overview, LAYOUT_FRAGMENTENVINDECODERPLOVERVIEW);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.renrero.vindecoder.R.layout.fragment_en_vindecoder_pl_specs, LAYOUT_FRAGMENTENVINDECODERPLSPECS);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.renrero.vindecoder.R.layout.fragment_equipment, LAYOUT_FRAGMENTEQUIPMENT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.renrero.vindecoder.R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.renrero.vindecoder.R.layout.fragment_maker_details, LAYOUT_FRAGMENTMAKERDETAILS);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.renrero.vindecoder.R.layout.fragment_overview, LAYOUT_FRAGMENTOVERVIEW);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.renrero.vindecoder.R.layout.fragment_specs, LAYOUT_FRAGMENTSPECS);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.renrero.vindecoder.R.layout.fragment_vechicle_types, LAYOUT_FRAGMENTVECHICLETYPES);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.renrero.vindecoder.R.layout.fragment_wmiformanufacturer, LAYOUT_FRAGMENTWMIFORMANUFACTURER);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.renrero.vindecoder.R.layout.history_view_item, LAYOUT_HISTORYVIEWITEM);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.renrero.vindecoder.R.layout.main_history_view_item, LAYOUT_MAINHISTORYVIEWITEM);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.renrero.vindecoder.R.layout.manufacturer_details_view_item, LAYOUT_MANUFACTURERDETAILSVIEWITEM);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.renrero.vindecoder.R.layout.manufacturer_info_view_item, LAYOUT_MANUFACTURERINFOVIEWITEM);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.renrero.vindecoder.R.layout.nhtsa_view_item, LAYOUT_NHTSAVIEWITEM);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.renrero.vindecoder.R.layout.vehicle_type_view_item, LAYOUT_VEHICLETYPEVIEWITEM);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.renrero.vindecoder.R.layout.wmiformanufacturer_view_item, LAYOUT_WMIFORMANUFACTURERVIEWITEM);
  }

  @Override
  public android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent component, android.view.View view, int layoutId) {
    // For example, R.layout.fragment_specs maps to 12 (LAYOUT_FRAGMENTSPECS), while an id not in
    // the table maps to 0 and skips straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag cannot be matched to a binding, so this
      // throws a RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, compared with equals against whatever object the
      // tag holds, so a non-String tag or the tag of another layout ends in
      // IllegalArgumentException naming the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAINHISTORY: {
          // With the tag layout/activity_main_history_0 the root view and component go to the
          // generated binding constructor; every other case follows the same pattern with its own
          // tag and class.
          if ("layout/activity_main_history_0".equals(tag)) {
            return new com.renrero.vindecoder.databinding.ActivityMainHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIN: {
          if ("layout/activity_vin_0".equals(tag)) {
            return new com.renrero.vindecoder.databinding.ActivityVinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vin is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTOMAKERSVIEWITEM: {
          if ("layout/auto_makers_view_item_0".equals(tag)) {
            return new com.renrero.vindecoder.databinding.AutoMakersViewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for auto_makers_view_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDAMAGE: {
          if ("layout/fragment_damage_0".equals(tag)) {
            return new com.renrero.vindecoder.databinding.FragmentDamageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_damage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENVINDECODERPLEQUIPMENT: {
          if ("layout/fragment_en_vindecoder_pl_equipment_0".equals(tag)) {
            return new com.renrero.vindecoder.databinding.FragmentEnVindecoderPlEquipmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_en_vindecoder_pl_equipment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENVINDECODERPLOVERVIEW: {
          if ("layout/fragment_en_vindecoder_pl_overview_0".equals(tag)) {
            return new com.renrero.vindecoder.databinding.FragmentEnVindecoderPlOverviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_en_vindecoder_pl_overview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENVINDECODERPLSPECS: {
          if ("layout/fragment_en_vindecoder_pl_specs_0".equals(tag)) {
            return new com.renrero.vindecoder.databinding.FragmentEnVindecoderPlSpecsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_en_vindecoder_pl_specs is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEQUIPMENT: {
          if ("layout/fragment_equipment_0".equals(tag)) {
            return new com.renrero.vindecoder.databinding.FragmentEquipmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_equipment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISTORY: {
          if ("layout/fragment_history_0".equals(tag)) {
            return new com.renrero.vindecoder.databinding.FragmentHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAKERDETAILS: {
          if ("layout/fragment_maker_details_0".equals(tag)) {
            return new com.renrero.vindecoder.databinding.FragmentMakerDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_maker_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOVERVIEW: {
          if ("layout/fragment_overview_0".equals(tag)) {
            return new com.renrero.vindecoder.databinding.FragmentOverviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_overview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPECS: {
          if ("layout/fragment_specs_0".equals(tag)) {
            return new com.renrero.vindecoder.databinding.FragmentSpecsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_specs is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVECHICLETYPES: {
          if ("layout/fragment_vechicle_types_0".equals(tag)) {
            return new com.renrero.vindecoder.databinding.FragmentVechicleTypesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vechicle_types is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWMIFORMANUFACTURER: {
          if ("layout/fragment_wmiformanufacturer_0".equals(tag)) {
            return new com.renrero.vindecoder.databinding.FragmentWmiformanufacturerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wmiformanufacturer is invalid. Received: " + tag);
        }
        case  LAYOUT_HISTORYVIEWITEM: {
          if ("layout/history_view_item_0".equals(tag)) {
            return new com.renrero.vindecoder.databinding.HistoryViewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for history_view_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINHISTORYVIEWITEM: {
          if ("layout/main_history_view_item_0".equals(tag)) {
            return new com.renrero.vindecoder.databinding.MainHistoryViewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_history_view_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MANUFACTURERDETAILSVIEWITEM: {
          if ("layout/manufacturer_details_view_item_0".equals(tag)) {
            return new com.renrero.vindecoder.databinding.ManufacturerDetailsViewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for manufacturer_details_view_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MANUFACTURERINFOVIEWITEM: {
          if ("layout/manufacturer_info_view_item_0".equals(tag)) {
            return new com.renrero.vindecoder.databinding.ManufacturerInfoViewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for manufacturer_info_view_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NHTSAVIEWITEM: {
          if ("layout/nhtsa_view_item_0".equals(tag)) {
            return new com.renrero.vindecoder.databinding.NhtsaViewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nhtsa_view_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VEHICLETYPEVIEWITEM: {
          if ("layout/vehicle_type_view_item_0".equals(tag)) {
            return new com.renrero.vindecoder.databinding.VehicleTypeViewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vehicle_type_view_item is invalid. Received: " + tag);
        }
        // The last local number, 21; a local number with no case falls out of the switch to the
        // return null below.
        case  LAYOUT_WMIFORMANUFACTURERVIEWITEM: {
          if ("layout/wmiformanufacturer_view_item_0".equals(tag)) {
            return new com.renrero.vindecoder.databinding.WmiformanufacturerViewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wmiformanufacturer_view_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, since every known
    // layout above either returns a binding or throws.
    return null;
  }

  @Override
  public android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent component, android.view.View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and this overload has no switch, so once the tag is
      // found the result is null for every layout in the table.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, the same value an unknown tag gives below.
    if (tag == null) {
      return 0;
    }
    // Matches the whole tag string, so layout/fragment_specs_0 gives R.layout.fragment_specs while
    // layout/fragment_specs_1 gives null and hence 0; the null check before unboxing keeps a
    // missing key from throwing NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids it does not hold, so 0 gives _all, 1 gives viewModel
    // and any other id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public java.util.List<DataBinderMapper> collectDependencies() {
    // A fresh list is built on each call and always holds exactly one mapper, a new instance of
    // the library's DataBinderMapperImpl, hence the capacity of 1.
    java.util.List<DataBinderMapper> result = new java.util.ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder whose table Java builds only when convertBrIdToString first reads sKeys; its
   * keys mirror the constants in BR.
   */
  private static class InnerBrLookup {
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(3);

    static {
      // These ids must equal BR._all and BR.viewModel, or convertBrIdToString returns the wrong
      // name or null.
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Reverse table for getLayoutId, also built on first use; its keys are the tag strings
   * getDataBinder compares against and its values the R.layout ids used as keys in
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static class InnerLayoutIdLookup {
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(21);

    static {
      // Adding a layout means a tag here, its id with a new local number in
      // INTERNAL_LAYOUT_ID_LOOKUP, and a case in the switch; a tag present here but missing there
      // lets getLayoutId succeed while getDataBinder returns null.
      sKeys.put("layout/activity_main_history_0", com.renrero.vindecoder.R.layout.activity_main_history);
      sKeys.put("layout/activity_vin_0", com.renrero.vindecoder.R.layout.activity_vin);
      sKeys.put("layout/auto_makers_view_item_0", com.renrero.vindecoder.R.layout.auto_makers_view_item);
      sKeys.put("layout/fragment_damage_0", com.renrero.vindecoder.R.layout.fragment_damage);
      sKeys.put("layout/fragment_en_vindecoder_pl_equipment_0", com.renrero.vindecoder.R.layout.fragment_en_vindecoder_pl_equipment);
      sKeys.put("layout/fragment_en_vindecoder_pl_overview_0", com.renrero.vindecoder.R.layout.fragment_en_vindecoder_pl_overview);
      sKeys.put("layout/fragment_en_vindecoder_pl_specs_0", com.renrero.vindecoder.R.layout.fragment_en_vindecoder_pl_specs);
      sKeys.put("layout/fragment_equipment_0", com.renrero.vindecoder.R.layout.fragment_equipment);
      sKeys.put("layout/fragment_history_0", com.renrero.vindecoder.R.layout.fragment_history);
      sKeys.put("layout/fragment_maker_details_0", com.renrero.vindecoder.R.layout.fragment_maker_details);
      sKeys.put("layout/fragment_overview_0", com.renrero.vindecoder.R.layout.fragment_overview);
      sKeys.put("layout/fragment_specs_0", com.renrero.vindecoder.R.layout.fragment_specs);
      sKeys.put("layout/fragment_vechicle_types_0", com.renrero.vindecoder.R.layout.fragment_vechicle_types);
      sKeys.put("layout/fragment_wmiformanufacturer_0", com.renrero.vindecoder.R.layout.fragment_wmiformanufacturer);
      sKeys.put("layout/history_view_item_0", com.renrero.vindecoder.R.layout.history_view_item);
      sKeys.put("layout/main_history_view_item_0", com.renrero.vindecoder.R.layout.main_history_view_item);
      sKeys.put("layout/manufacturer_details_view_item_0", com.renrero.vindecoder.R.layout.manufacturer_details_view_item);
      sKeys.put("layout/manufacturer_info_view_item_0", com.renrero.vindecoder.R.layout.manufacturer_info_view_item);
      sKeys.put("layout/nhtsa_view_item_0", com.renrero.vindecoder.R.layout.nhtsa_view_item);
      sKeys.put("layout/vehicle_type_view_item_0", com.renrero.vindecoder.R.layout.vehicle_type_view_item);
      sKeys.put("layout/wmiformanufacturer_view_item_0", com.renrero.vindecoder.R.layout.wmiformanufacturer_view_item);
    }
  }
}
