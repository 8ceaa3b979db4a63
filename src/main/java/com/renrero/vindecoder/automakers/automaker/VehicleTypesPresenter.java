/*
 * Requests the vehicle types for one maker id through Retrofit and hands the results to a View.
 * Calling attach first is required, since it sets the view that every later step uses. It enables
 * the UiThreadQueue, queues a progress display, and queues a step with a delay of 200 that starts
 * the request. Each outcome first hides the progress, then reports a list, null or an error.
 */
package com.renrero.vindecoder.automakers.automaker;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.renrero.vindecoder.api.apiInterface;
import com.renrero.vindecoder.pojo.vehicletypes.VehicleResult;
import com.renrero.vindecoder.pojo.vehicletypes.VehicleTypes;
import com.renrero.vindecoder.utils.threadqueue.UiThreadQueue;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class VehicleTypesPresenter {

    private String TAG = VehicleTypesPresenter.class.getSimpleName();
    private Context mContext;
    private VehicleTypesPresenter.View mView;
    private UiThreadQueue mUiThreadQueue;
    private String mAutoMakerId;

    public VehicleTypesPresenter(Context context, UiThreadQueue uiThreadQueue, String makerId) {
        mContext = context;
        mUiThreadQueue = uiThreadQueue;
        mAutoMakerId = makerId;
    }

    public void attach(final VehicleTypesPresenter.View view) {
        // Assigned before queuing, because both queued lambdas call methods on mView.
        mView = view;
        mUiThreadQueue.setEnabled(true);
        mUiThreadQueue.run(() -> {
            mView.showLoadingProgress();
        });
        mUiThreadQueue.runDelayed(() -> {
            mView.showLoadingProgress();
            getVehicleTypes();
        }, 200);
    }

    private void getVehicleTypes() {
        // Lenient parsing makes Gson tolerate JSON that strict mode would refuse.
        Gson gson = new GsonBuilder().setLenient().create();
        // A client is built per request. Retrofit insists that the base URL end with a slash so
        // that the relative endpoint resolves beneath it.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://vpic.nhtsa.dot.gov/api/")
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        apiInterface service = retrofit.create(apiInterface.class);
        Call<VehicleTypes> call = service.getAutoMakerTypes(mAutoMakerId);
        if (call != null) {
            // The request runs in the background, and Retrofit on Android calls back on the main
            // thread, where touching views is allowed.
            call.enqueue(new Callback<VehicleTypes>() {
                @Override
                public void onResponse(Call<VehicleTypes> call, Response<VehicleTypes> response) {
                    mView.hideLoadingProgress();
                    // 401 gets the same message that the final branch gives every other non-2xx
                    // code, for example 403 or 503.
                    if (response.code() == 401) {
                        mView.onError("Error getting Auto Maker");
                    } else if (response.isSuccessful()) {
                        // A successful reply with no body, such as 204, is forwarded as null and
                        // shown as no records.
                        if (response.body() != null) {
                            List<VehicleResult> list = response.body().getResults();
                            mView.onAttached(list);
                        } else {
                            mView.onAttached(null);
                        }
                    } else {
                        mView.onError("Error getting Auto Maker");
                    }
                }

                @Override
                public void onFailure(Call<VehicleTypes> call, Throwable t) {
                    // Reached on connection failures or when the body cannot be converted.
                    // Progress is hidden here as well.
                    mView.hideLoadingProgress();
                    Log.d(TAG, t.toString());
                    mView.onError(t.getMessage());
                }
            });
        } else {
            mView.onError("Error getting Auto Maker");
        }
    }

    public void detach() {
        mUiThreadQueue.setEnabled(false);
    }

    public interface View {
        void onAttached(List<VehicleResult> list);

        void onError(final String message);

        void showLoadingProgress();

        void hideLoadingProgress();
    }
}
