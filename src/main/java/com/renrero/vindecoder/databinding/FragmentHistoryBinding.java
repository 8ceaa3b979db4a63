/*
 * Declares the typed handle for fragment_history. It holds six public final view references,
 * assigned once in the constructor by whichever subclass maps the layout, and a bindable
 * VinFreeCheckViewModel behind an abstract setter. The static inflate overloads all end in
 * ViewDataBinding.inflateInternal with R.layout.fragment_history, and bind wraps a view of that
 * layout that is already inflated. The overloads without a component pass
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
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.renrero.vindecoder.R;
import com.renrero.vindecoder.viewmodels.VinFreeCheckViewModel;

/**
 * Binding for fragment_history. It holds the no-data layout, the main layout, the two history
 * sections and their row placeholders, plus a VinFreeCheckViewModel.
 */
public abstract class FragmentHistoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout NoDataLayout;

  @NonNull
  public final LinearLayout layoutDetailHistory;

  @NonNull
  public final LinearLayout layoutNHTSAPlaceholder;

  @NonNull
  public final LinearLayout layoutNhtsa;

  @NonNull
  public final LinearLayout layoutPlaceholder;

  @NonNull
  public final ScrollView mainLayout;

  /**
   * Read back by getViewModel, and stays null until a subclass's setViewModel stores a model.
   */
  @Bindable
  protected VinFreeCheckViewModel mViewModel;

  /**
   * The view arguments arrive already cast from the mapped bindings array, and their order here,
   * not their slot numbers, decides which field each one lands in.
   */
  protected FragmentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout NoDataLayout, LinearLayout layoutDetailHistory,
      LinearLayout layoutNHTSAPlaceholder, LinearLayout layoutNhtsa,
      LinearLayout layoutPlaceholder, ScrollView mainLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.NoDataLayout = NoDataLayout;
    this.layoutDetailHistory = layoutDetailHistory;
    this.layoutNHTSAPlaceholder = layoutNHTSAPlaceholder;
    this.layoutNhtsa = layoutNhtsa;
    this.layoutPlaceholder = layoutPlaceholder;
    this.mainLayout = mainLayout;
  }

  public abstract void setViewModel(@Nullable VinFreeCheckViewModel viewModel);

  @Nullable
  public VinFreeCheckViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root supplies the layout params, and with attachToRoot true the inflated view is also added to
   * root.
   */
  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentHistoryBinding)ViewDataBinding.<FragmentHistoryBinding>inflateInternal(inflater, R.layout.fragment_history, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the root view gets no layout params from a
   * container.
   */
  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentHistoryBinding)ViewDataBinding.<FragmentHistoryBinding>inflateInternal(inflater, R.layout.fragment_history, null, false, component);
  }

  /**
   * Passes the fixed layout id along with the view, so the view must have been inflated from
   * fragment_history.
   */
  public static FragmentHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHistoryBinding)bind(component, view, R.layout.fragment_history);
  }
}
