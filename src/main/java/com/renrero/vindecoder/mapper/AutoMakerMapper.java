/*
 * Turns automaker Result records into AutoMakerViewModel objects, copying the make and model ids
 * and names one for one. It returns them sorted by model name, ignoring case. A null input list
 * yields an empty list.
 */
package com.renrero.vindecoder.mapper;

import android.content.Context;

import com.renrero.vindecoder.pojo.automaker.Result;
import com.renrero.vindecoder.viewmodels.AutoMakerViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class AutoMakerMapper {

    public static List<AutoMakerViewModel> mapViewModels(Context context,  List<Result> Items) {
        List<AutoMakerViewModel> viewModels = new ArrayList<>();

        if (Items != null) {
            for (int i = 0; i<Items.size(); i++) {
                Result data = Items.get(i);
                viewModels.add(mapViewModel(context, data));
            }
        }
        // Collections.sort is stable, so entries whose model names match ignoring case, such as
        // "Civic" and "CIVIC", keep their input order.
        Collections.sort(viewModels, new ModelNameComparator() );
        return viewModels;
    }

    private static AutoMakerViewModel mapViewModel(Context context, Result item) {
        AutoMakerViewModel viewModel = new AutoMakerViewModel();
        viewModel.setMakeID(item.getMakeID());
        viewModel.setMakeName(item.getMakeName());
        viewModel.setModelID(item.getModelID());
        viewModel.setModelName(item.getModelName());
        return viewModel;
    }

    static class ModelNameComparator implements Comparator<AutoMakerViewModel> {
        //
        // We compare on names
        //
        public int compare(AutoMakerViewModel a, AutoMakerViewModel b) {
            // Both model names must be non-null, since a's name is the receiver and b's is the
            // argument.
            return a.getModelName().compareToIgnoreCase(b.getModelName());
        }
    }
}
