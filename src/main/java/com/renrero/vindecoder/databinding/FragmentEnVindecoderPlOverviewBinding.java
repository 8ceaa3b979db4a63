/*
 * Abstract binding for fragment_en_vindecoder_pl_overview. It carries the EnVinDecoderPLViewModel
 * field and the static factories, while FragmentEnVindecoderPlOverviewBindingImpl copies the
 * model's strings into the views. Each factory reaches the base class's inflateInternal or bind
 * with this layout's id. The ones without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.renrero.vindecoder.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renrero.vindecoder.R;
import com.renrero.vindecoder.viewmodels.EnVinDecoderPLViewModel;

/**
 * Binding for fragment_en_vindecoder_pl_overview. Its text views show the view model's overview
 * fields.
 */
public abstract class FragmentEnVindecoderPlOverviewBinding extends ViewDataBinding {
  /**
   * The subclass assigns this in setViewModel and reads it on each binding pass. While it is null,
   * the text views are cleared.
   */
  @Bindable
  protected EnVinDecoderPLViewModel mViewModel;

  protected FragmentEnVindecoderPlOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation marks the binding dirty and schedules a rebind, so setting the model
   * through this method is what refreshes the views.
   */
  public abstract void setViewModel(@Nullable EnVinDecoderPLViewModel viewModel);

  @Nullable
  public EnVinDecoderPLViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root gives layout parameters and becomes the parent only when attachToRoot is true.
   */
  @NonNull
  public static FragmentEnVindecoderPlOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEnVindecoderPlOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentEnVindecoderPlOverviewBinding)ViewDataBinding.<FragmentEnVindecoderPlOverviewBinding>inflateInternal(inflater, R.layout.fragment_en_vindecoder_pl_overview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEnVindecoderPlOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEnVindecoderPlOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentEnVindecoderPlOverviewBinding)ViewDataBinding.<FragmentEnVindecoderPlOverviewBinding>inflateInternal(inflater, R.layout.fragment_en_vindecoder_pl_overview, null, false, component);
  }

  /**
   * Binds an existing view inflated from this layout instead of inflating one.
   */
  public static FragmentEnVindecoderPlOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEnVindecoderPlOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base pick the binding class for the view.
    return (FragmentEnVindecoderPlOverviewBinding)bind(component, view, R.layout.fragment_en_vindecoder_pl_overview);
  }
}
