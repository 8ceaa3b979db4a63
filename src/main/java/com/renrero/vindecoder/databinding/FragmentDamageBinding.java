/*
 * Abstract binding for the fragment_damage layout. It stores the view model and offers the static
 * ways to create a binding, while FragmentDamageBindingImpl does the view work. Every inflate and
 * bind overload ends in the base class's inflateInternal or bind with R.layout.fragment_damage.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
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
import com.renrero.vindecoder.viewmodels.VinFreeCheckViewModel;

/**
 * Binding for fragment_damage. It binds no views and only holds a VinFreeCheckViewModel variable.
 */
public abstract class FragmentDamageBinding extends ViewDataBinding {
  /**
   * The field is protected so the subclass can store the model it is given. It is null until
   * setViewModel is called.
   */
  @Bindable
  protected VinFreeCheckViewModel mViewModel;

  protected FragmentDamageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable VinFreeCheckViewModel viewModel);

  @Nullable
  public VinFreeCheckViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root supplies layout parameters and becomes the parent only when attachToRoot is true.
   */
  @NonNull
  public static FragmentDamageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDamageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentDamageBinding)ViewDataBinding.<FragmentDamageBinding>inflateInternal(inflater, R.layout.fragment_damage, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller has to add the returned root view
   * itself.
   */
  @NonNull
  public static FragmentDamageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDamageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentDamageBinding)ViewDataBinding.<FragmentDamageBinding>inflateInternal(inflater, R.layout.fragment_damage, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_damage instead of inflating a new one.
   */
  public static FragmentDamageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDamageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDamageBinding)bind(component, view, R.layout.fragment_damage);
  }
}
