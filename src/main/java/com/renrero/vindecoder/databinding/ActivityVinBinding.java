/*
 * Abstract binding for the activity_vin layout. It exposes two ad views, a content frame, a
 * PDF-creation layout, a main linear layout and a bottom navigation view, and holds one bindable
 * VinFreeCheckViewModel whose setter the Impl subclass provides. The inflate and bind overloads
 * all target the activity_vin layout id; the shorter overloads pass DataBindingUtil's default
 * component.
 */
package com.renrero.vindecoder.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomNavigationView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;
import com.renrero.vindecoder.R;
import com.renrero.vindecoder.viewmodels.VinFreeCheckViewModel;

public abstract class ActivityVinBinding extends ViewDataBinding {
  @NonNull
  public final AdView admobAdview;

  @NonNull
  public final AdView admobAdview2;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final RelativeLayout layoutCreatepdf;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final BottomNavigationView navigation;

  /**
   * Set by the subclass's setViewModel and returned as-is by getViewModel.
   */
  @Bindable
  protected VinFreeCheckViewModel mViewModel;

  /**
   * The parameter order, not the layout order, decides which field each view lands in; the
   * subclass casts slots to match this order.
   */
  protected ActivityVinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView admobAdview, AdView admobAdview2, FrameLayout content,
      RelativeLayout layoutCreatepdf, LinearLayout mainLayout,
      BottomNavigationView navigation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.admobAdview = admobAdview;
    this.admobAdview2 = admobAdview2;
    this.content = content;
    this.layoutCreatepdf = layoutCreatepdf;
    this.mainLayout = mainLayout;
    this.navigation = navigation;
  }

  public abstract void setViewModel(@Nullable VinFreeCheckViewModel viewModel);

  @Nullable
  public VinFreeCheckViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityVinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers do not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_vin into root when attachToRoot is true, otherwise only uses root for
    // layout parameters.
    return (ActivityVinBinding)ViewDataBinding.<ActivityVinBinding>inflateInternal(inflater, R.layout.activity_vin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches the root.
    return (ActivityVinBinding)ViewDataBinding.<ActivityVinBinding>inflateInternal(inflater, R.layout.activity_vin, null, false, component);
  }

  /**
   * Binds an existing view that must come from activity_vin.
   */
  public static ActivityVinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVinBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the activity_vin layout id to this type.
    return (ActivityVinBinding)bind(component, view, R.layout.activity_vin);
  }
}
