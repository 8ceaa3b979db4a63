/*
 * Base RecyclerView adapter that inflates each row through data binding and leaves filling the
 * binding to subclasses through updateBinding.
 */
package com.renrero.vindecoder.adapters;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

public abstract class BindingAdapter<B extends ViewDataBinding> extends RecyclerView.Adapter<BindingViewHolder<B>>
{
	private List<Integer> mLayouts;

	/**
	 * View type i inflates the layout at index i.
	 */
	public BindingAdapter(List<Integer> layouts)
	{
		mLayouts = layouts;
	}

	@Override
	public BindingViewHolder<B> onCreateViewHolder(ViewGroup parent, int viewType)
	{
		// The view type is used as an index into the layout list, so getItemViewType must return
		// values inside its bounds. With the default type of 0, the first layout is used.
		B binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), mLayouts.get(viewType), parent, false);
		return new BindingViewHolder<>(binding);
	}

	@Override
	public void onBindViewHolder(BindingViewHolder<B> holder, int position)
	{
		updateBinding(holder.getBinding(), position);
		// The binding is run now rather than on its scheduled pass, so the row holds the new
		// values when the holder is shown.
		holder.getBinding().executePendingBindings();
	}

	protected abstract void updateBinding(B binding, int position);
}
