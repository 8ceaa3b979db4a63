/*
 * Abstract binding for the activity_main_history layout. It exposes the ad view and the list by id
 * and holds one bindable HistoryViewModel, which the Impl subclass sets. All inflate and bind
 * overloads pass the layout id activity_main_history and fall back to DataBindingUtil's default
 * component when none is given.
 */
package com.renrero.vindecoder.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.renrero.vindecoder.R;
import com.renrero.vindecoder.viewmodels.HistoryViewModel;

public abstract class ActivityMainHistoryBinding extends ViewDataBinding {
  @NonNull
  public final AdView admobAdview;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the value passed to setViewModel in the subclass; getViewModel returns it unchanged.
   */
  @Bindable
  protected HistoryViewModel mViewModel;

  /**
   * Receives views already looked up by the subclass; _localFieldCount is the number of observable
   * fields the binding tracks.
   */
  protected ActivityMainHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView admobAdview, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.admobAdview = admobAdview;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable HistoryViewModel viewModel);

  @Nullable
  public HistoryViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Convenience overload that uses the default binding component.
   */
  @NonNull
  public static ActivityMainHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_main_history and casts the result to this type; root and attachToRoot
    // behave as in LayoutInflater.inflate.
    return (ActivityMainHistoryBinding)ViewDataBinding.<ActivityMainHistoryBinding>inflateInternal(inflater, R.layout.activity_main_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is never attached.
    return (ActivityMainHistoryBinding)ViewDataBinding.<ActivityMainHistoryBinding>inflateInternal(inflater, R.layout.activity_main_history, null, false, component);
  }

  /**
   * Binds an already-inflated view whose layout must be activity_main_history.
   */
  public static ActivityMainHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainHistoryBinding)bind(component, view, R.layout.activity_main_history);
  }
}
