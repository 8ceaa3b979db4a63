/*
 * Declares the typed handle for fragment_maker_details. A progress bar, a RecyclerView and a
 * no-record text view are public final fields set once by the constructor, and a bindable Result
 * from the manufacturedetails package sits behind an abstract setter. The static inflate overloads
 * all end in ViewDataBinding.inflateInternal with R.layout.fragment_maker_details, and bind wraps
 * a view of that layout that is already inflated. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import android.widget.ProgressBar;
import android.widget.TextView;

import com.renrero.vindecoder.R;
import com.renrero.vindecoder.pojo.manufacturedetails.Result;

public abstract class FragmentMakerDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvNoRecordFound;

  /**
   * The field is typed Result. getViewModel returns it unchanged, and it is null until
   * setViewModel stores one.
   */
  @Bindable
  protected Result mViewModel;

  /**
   * Subclasses pass the views in the order progressBar, recyclerView, tvNoRecordFound, whatever
   * slots those views were mapped to.
   */
  protected FragmentMakerDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, RecyclerView recyclerView, TextView tvNoRecordFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.tvNoRecordFound = tvNoRecordFound;
  }

  public abstract void setViewModel(@Nullable Result viewModel);

  @Nullable
  public Result getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMakerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMakerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root gives the inflated view its layout params, and attachToRoot true also adds
    // the view to root.
    return (FragmentMakerDetailsBinding)ViewDataBinding.<FragmentMakerDetailsBinding>inflateInternal(inflater, R.layout.fragment_maker_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMakerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMakerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the result is detached and gets no parent layout params.
    return (FragmentMakerDetailsBinding)ViewDataBinding.<FragmentMakerDetailsBinding>inflateInternal(inflater, R.layout.fragment_maker_details, null, false, component);
  }

  public static FragmentMakerDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMakerDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMakerDetailsBinding)bind(component, view, R.layout.fragment_maker_details);
  }
}
