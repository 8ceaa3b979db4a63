/*
 * Turns decoded VIN Result entries into VINInfoViewModel objects in input order, storing each
 * value as its string form. A null list yields an empty list.
 */
package com.renrero.vindecoder.mapper;

import android.content.Context;

import com.renrero.vindecoder.pojo.vindetail.Result;
import com.renrero.vindecoder.viewmodels.VINInfoViewModel;

import java.util.ArrayList;
import java.util.List;

public class VINInfoMapper {

    public static List<VINInfoViewModel> mapViewModels(Context context,  List<Result> Items) {
        List<VINInfoViewModel> viewModels = new ArrayList<>();

        if (Items != null) {
            // the first five entries are skipped
            for (int i = 5; i<Items.size(); i++) {
                Result data = Items.get(i);
                // An entry is kept only if getValue() is non-null and its toString() is non-empty.
                // For example, with 8 entries only indexes 5, 6 and 7 reach this test, and with 5
                // or fewer the result is empty.
                if ((data.getValue() != null) && (!data.getValue().toString().isEmpty()))
                    viewModels.add(mapViewModel(context, data));
            }
        }
        return viewModels;
    }

    private static VINInfoViewModel mapViewModel(Context context, Result item) {
        VINInfoViewModel viewModel = new VINInfoViewModel();
        viewModel.setValue(item.getValue().toString());
        viewModel.setValueId(item.getValueId());
        viewModel.setVariable(item.getVariable());
        viewModel.setVariableId(item.getVariableId());
        return viewModel;
    }
}
