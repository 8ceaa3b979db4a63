/*
 * Fetches the WMI list for one maker name from the vPIC REST API with Retrofit and reports the
 * outcome to a View. attach stores the view and enables the UiThreadQueue, shows progress at once,
 * and 200 ms later shows progress again and starts the request. Every response path calls
 * hideLoadingProgress first and then either onAttached or onError. detach disables the queue, so
 * attach must come before any request and detach after the view goes away.
 */
package com.renrero.vindecoder.automakers.automaker;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.renrero.vindecoder.api.apiInterface;
import com.renrero.vindecoder.pojo.wmi.Result;
import com.renrero.vindecoder.pojo.wmi.WMIsForManufacturer;
import com.renrero.vindecoder.utils.threadqueue.UiThreadQueue;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class WMIForManufacturerPresenter {
    /**
     * Log tag used only when the request fails in onFailure.
     */
    private String TAG = WMIForManufacturerPresenter.class.getSimpleName();

    /**
     * Contract the screen implements; onAttached may receive null when the response body is empty.
     */
    public interface View {
        void onAttached(List<Result> autoMakerList);

        void onError(String error);

        void showLoadingProgress();

        void hideLoadingProgress();

    }

    private View mView;
    private Context mContext;
    private UiThreadQueue mUiThreadQueue;

    private String mAutoMaker = "";

    public WMIForManufacturerPresenter(Context context,
                                       UiThreadQueue uiThreadQueue,
                                       String autoMaker) {
        mContext = context;
        mUiThreadQueue = uiThreadQueue;
        mAutoMaker = autoMaker;
    }

    /**
     * mView is assigned before anything is queued, because both queued lambdas dereference it.
     */
    public void attach(View view) {
        mView = view;
        mUiThreadQueue.setEnabled(true);

        mUiThreadQueue.run(() -> mView.showLoadingProgress());
        // The second showLoadingProgress and the request run together after a 200 ms delay on the
        // queue.
        mUiThreadQueue.runDelayed(() -> {
            mView.showLoadingProgress();
            getWMIsForManufacturer();
        }, 200);
    }


    private void getWMIsForManufacturer() {

        // Lenient parsing lets Gson accept JSON that is slightly malformed instead of failing the
        // conversion.
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        // A new Retrofit client is built on every call; the endpoint path and the maker parameter
        // come from apiInterface.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://vpic.nhtsa.dot.gov/api/")
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();

        apiInterface apiInterface = retrofit.create(com.renrero.vindecoder.api.apiInterface.class);
        Call<WMIsForManufacturer> call = apiInterface.getWMIsForManufacturer(mAutoMaker);

        // If no Call is produced, no request is sent and the view gets the generic error right
        // away.
        if (call != null)
            call.enqueue(new Callback<WMIsForManufacturer>() {

                @Override
                public void onResponse(Call<WMIsForManufacturer> call, Response<WMIsForManufacturer> response) {

                    mView.hideLoadingProgress();

                    // A 401 is handled before the success check but gives the same message as any
                    // other non-2xx code.
                    if (response.code() == 401) {
                        mView.onError("Error getting Auto Maker");
                        return;
                    }
                    if (response.isSuccessful()) {

                        // A successful response with no body is reported as onAttached(null),
                        // which the fragment shows as the empty state.
                        if (response.body() != null) {
                            List<Result> wmiForManufacturerResultList = response.body().getResults();
                            mView.onAttached(wmiForManufacturerResultList);
                        } else {
                            mView.onAttached(null);
                        }

                    } else {
                        mView.onError("Error getting Auto Maker");
                    }
                }


                @Override
                public void onFailure(Call<WMIsForManufacturer> call, Throwable t) {
                    // Covers network and conversion failures; t.getMessage() can be null, and that
                    // null is passed straight to onError.
                    mView.hideLoadingProgress();
                    Log.d(TAG, t.toString());
                    mView.onError(t.getMessage());

                }
            });
        else
            mView.onError("Error getting Auto Maker");

    }

    public void detach() {
        // Only the queue is switched off; mView is kept.
        mUiThreadQueue.setEnabled(false);
    }
}
