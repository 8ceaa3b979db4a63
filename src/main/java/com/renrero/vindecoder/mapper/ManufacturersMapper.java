/*
 * Turns manufacturer Result records into ManufacturerViewModel objects, copying country, common
 * name, id, full name and vehicle types. It returns them sorted by full manufacturer name,
 * ignoring case. A null input list yields an empty list.
 */
package com.renrero.vindecoder.mapper;

import android.content.Context;

import com.renrero.vindecoder.pojo.manufacturers.Result;
import com.renrero.vindecoder.viewmodels.ManufacturerViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ManufacturersMapper {

    public static List<ManufacturerViewModel> mapViewModels(Context context,  List<Result> Items) {
        List<ManufacturerViewModel> viewModels = new ArrayList<>();

        if (Items != null) {
            for (int i = 0; i<Items.size(); i++) {
                Result data = Items.get(i);
                viewModels.add(mapViewModel(context, data));
            }
        }
        // Ordering uses getMfrName, not the common name. For example, "alpha" and "Beta" come out
        // alpha then Beta, while a plain case-sensitive compareTo would put Beta first.
        Collections.sort(viewModels, new MfrNameComparator() );
        return viewModels;
    }

    private static ManufacturerViewModel mapViewModel(Context context, Result item) {
        ManufacturerViewModel viewModel = new ManufacturerViewModel();
        viewModel.setCountry(item.getCountry());
        viewModel.setMfrCommonName(item.getMfrCommonName());
        viewModel.setMfrID(item.getMfrID());
        viewModel.setMfrName(item.getMfrName());
        viewModel.setVehicleTypes(item.getVehicleTypes());
        return viewModel;
    }

    static class MfrNameComparator implements Comparator<ManufacturerViewModel> {
        //
        // We compare on names
        //
        public int compare(ManufacturerViewModel a, ManufacturerViewModel b) {
            // Both names must be non-null, since a's name is the receiver of compareToIgnoreCase.
            return a.getMfrName().compareToIgnoreCase(b.getMfrName());
        }
    }
}
