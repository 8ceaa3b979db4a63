/*
 * Binding adapter over a list of view models that picks each row's layout by the exact class of
 * that row's model. The constructor passes the layouts to the base adapter in list order, so a
 * view type is an index into that list. setViewModels swaps the whole list and refreshes every
 * row.
 */
package com.renrero.vindecoder.adapters;

import android.databinding.ViewDataBinding;

import com.renrero.vindecoder.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class SimpleBindingAdapter<T, B extends ViewDataBinding> extends BindingAdapter<B>
{
	private List<ViewType> mViewTypes;
	private List<T> mViewModels;

	public static class ViewType
	{
		private int mLayout;
		private Class mViewModelType;

		public ViewType(int layout, Class viewModelType)
		{
			mLayout = layout;
			mViewModelType = viewModelType;
		}
	}

	@SuppressWarnings("unchecked")
	public SimpleBindingAdapter(List<ViewType> viewTypes)
	{
		super(ListUtils.select(viewTypes, item -> item.mLayout));
		mViewTypes = viewTypes;
		mViewModels = new ArrayList<>();
	}

	public List<T> getViewModels()
	{
		return mViewModels;
	}

	public void setViewModels(List<T> models)
	{
		mViewModels = models;
		notifyDataSetChanged();
	}

	@Override
	public int getItemViewType(int position)
	{
		T viewModel = mViewModels.get(position);
		List<ViewType> viewTypes = mViewTypes;

		for(int i = 0; i < viewTypes.size(); ++i)
		{
			ViewType viewType = viewTypes.get(i);
			// Classes are compared with equals, so a subclass of a registered model type does not
			// match.
			if(viewType.mViewModelType.equals(viewModel.getClass()))
			{
				return i;
			}
		}

		// A row whose class matches no entry falls back to the first layout.
		return 0;
	}
	
	@Override
	public int getItemCount()
	{
		return mViewModels.size();
	}
}
