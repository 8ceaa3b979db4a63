/*
 * Holds a data-binding object in a RecyclerView view holder whose item view is the binding's root,
 * so adapters can rebind it later.
 */
package com.renrero.vindecoder.adapters;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

public class BindingViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder
{
	final T mLayoutBinding;

	public BindingViewHolder(T layoutBinding)
	{
		super(layoutBinding.getRoot());
		mLayoutBinding = layoutBinding;
	}

	public T getBinding()
	{
		return mLayoutBinding;
	}
}
