/*
 * Fetches details for one maker, looked up by name, over HTTP with Retrofit and reports the
 * outcome to a View. attach must come first. It stores the view and enables the UiThreadQueue,
 * then queues an immediate progress display and a step, given a delay of 200, that shows progress
 * again and starts the request. Every reply or failure hides the progress before reporting a list,
 * null or an error.
 */
package com.renrero.vindecoder.automakers.automaker;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.renrero.vindecoder.api.apiInterface;
import com.renrero.vindecoder.pojo.manufacturedetails.ManufacturerDetails;
import com.renrero.vindecoder.pojo.manufacturedetails.Result;
import com.renrero.vindecoder.utils.threadqueue.UiThreadQueue;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class DetailsPresenter {

    private String TAG = DetailsPresenter.class.getSimpleName();
    private Context mContext;
    private DetailsPresenter.View mView;
    private UiThreadQueue mUiThreadQueue;
    private String mAutoMaker;

    public DetailsPresenter(Context context, UiThreadQueue uiThreadQueue, String makerName) {
        mContext = context;
        mUiThreadQueue = uiThreadQueue;
        mAutoMaker = makerName;
    }

    public void attach(final DetailsPresenter.View view) {
        // The view is stored before anything is queued, because both queued steps read mView.
        mView = view;
        mUiThreadQueue.setEnabled(true);
        mUiThreadQueue.run(() -> {
            mView.showLoadingProgress();
        });
        mUiThreadQueue.runDelayed(() -> {
            mView.showLoadingProgress();
            getManufacturerDetails();
        }, 200);
    }

    private void getManufacturerDetails() {
        // Lenient mode lets Gson accept JSON that strict parsing would reject.
        Gson gson = new GsonBuilder().setLenient().create();
        // A new client is built for each request. The base URL ends in a slash, which Retrofit
        // requires so that the endpoint path resolves under it.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://vpic.nhtsa.dot.gov/api/")
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        apiInterface service = retrofit.create(apiInterface.class);
        Call<ManufacturerDetails> call = service.getManufacturerDetails(mAutoMaker);
        if (call != null) {
            // enqueue runs the request off the main thread, and on Android Retrofit delivers these
            // callbacks on the main thread, so the View can update widgets directly.
            call.enqueue(new Callback<ManufacturerDetails>() {
                @Override
                public void onResponse(Call<ManufacturerDetails> call, Response<ManufacturerDetails> response) {
                    mView.hideLoadingProgress();
                    // 401 is tested first, but it is outside the 2xx range too, so it would also
                    // reach the last branch, as 404 or 500 do.
                    if (response.code() == 401) {
                        mView.onError("Error getting Auto Maker");
                    } else if (response.isSuccessful()) {
                        // A 2xx reply without a body, such as 204, is passed on as null, which the
                        // View shows as no records.
                        if (response.body() != null) {
                            List<Result> list = response.body().getResults();
                            mView.onAttached(list);
                        } else {
                            mView.onAttached(null);
                        }
                    } else {
                        mView.onError("Error getting Auto Maker");
                    }
                }

                @Override
                public void onFailure(Call<ManufacturerDetails> call, Throwable t) {
                    // Network errors and response-parsing errors arrive here. As in onResponse,
                    // progress is hidden first.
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
        void onAttached(List<Result> list);

        void onError(final String message);

        void showLoadingProgress();

        void hideLoadingProgress();
    }
}
