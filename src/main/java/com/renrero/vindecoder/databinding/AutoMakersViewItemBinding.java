/*
 * Abstract binding for one auto_makers_view_item row. It exposes the card layout by id and holds
 * one bindable AutoMakerViewModel, set through the abstract setViewModel. Every inflate and bind
 * overload resolves to the auto_makers_view_item layout id, and the shorter overloads fill in
 * DataBindingUtil's default component.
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

import com.renrero.vindecoder.R;
import com.renrero.vindecoder.viewmodels.AutoMakerViewModel;

public abstract class AutoMakersViewItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutCard;

  /**
   * Holds whatever the subclass's setViewModel stores; getViewModel returns it unchanged and may
   * return null.
   */
  @Bindable
  protected AutoMakerViewModel mViewModel;

  /**
   * The card layout is passed in by the subclass after the view lookup.
   */
  protected AutoMakersViewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCard = layoutCard;
  }

  public abstract void setViewModel(@Nullable AutoMakerViewModel viewModel);

  @Nullable
  public AutoMakerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AutoMakersViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; for list rows, callers usually pass the parent with attachToRoot
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AutoMakersViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates auto_makers_view_item and casts the result to this type.
    return (AutoMakersViewItemBinding)ViewDataBinding.<AutoMakersViewItemBinding>inflateInternal(inflater, R.layout.auto_makers_view_item, root, attachToRoot, component);
  }

  @NonNull
  public static AutoMakersViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AutoMakersViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row has no layout parameters from a container.
    return (AutoMakersViewItemBinding)ViewDataBinding.<AutoMakersViewItemBinding>inflateInternal(inflater, R.layout.auto_makers_view_item, null, false, component);
  }

  public static AutoMakersViewItemBinding bind(@NonNull View view) {
    // Binds an existing row view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AutoMakersViewItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the auto_makers_view_item layout id.
    return (AutoMakersViewItemBinding)bind(component, view, R.layout.auto_makers_view_item);
  }
}
