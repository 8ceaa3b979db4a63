/*
 * Fetches the auto makers matching a name from the public NHTSA vPIC web API and reports them to a
 * View. attach stores the view, enables the UI queue, posts showLoadingProgress and schedules the
 * request 200 ms later. The Retrofit callback hides the progress overlay, then either maps the
 * results to AutoMakerViewModel objects for onAttached or calls onError. detach disables the UI
 * queue.
 */
package com.renrero.vindecoder.automakers;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.renrero.vindecoder.api.apiInterface;
import com.renrero.vindecoder.mapper.AutoMakerMapper;
import com.renrero.vindecoder.pojo.automaker.AutoMaker;
import com.renrero.vindecoder.pojo.automaker.Result;
import com.renrero.vindecoder.utils.threadqueue.BackgroundThreadPool;
import com.renrero.vindecoder.utils.threadqueue.UiThreadQueue;
import com.renrero.vindecoder.viewmodels.AutoMakerViewModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class SearchAutoMakersPresenter
{
    private BackgroundThreadPool mBackgroundThreadPool;
    private UiThreadQueue mUiThreadQueue;
    /**
     * Search term sent to the API; the activity passes it already trimmed and lower-cased.
     */
    private String mAutoMaker;
    private View mView;
    private Context mContext;

    public interface View
    {
        void onAttached(List<AutoMakerViewModel> models);
        void onError(String message);
        void hideLoadingProgress();
        void showLoadingProgress();
    }

    public SearchAutoMakersPresenter(Context context, BackgroundThreadPool backgroundThreadPool, UiThreadQueue uiThreadQueue, String autoMaker)
    {
        mContext = context;

        mBackgroundThreadPool = backgroundThreadPool;
        mUiThreadQueue = uiThreadQueue;
        mAutoMaker = autoMaker;
    }

    public void attach(View view)
    {
        // The view must be stored before the queued tasks run, because both of them dereference
        // mView.
        mView = view;

        mUiThreadQueue.setEnabled(true);

        // show loading progress before loading auto makers
        mUiThreadQueue.run(() ->
        {
            mView.showLoadingProgress();
        });

        // slightly delay so loading progress shows
        mUiThreadQueue.runDelayed(this::getAutoMakers, 200L);

    }

    /**
     * Builds a lenient Gson and a new Retrofit client on every call, then enqueues the request
     * asynchronously. It runs from the UI queue after the 200 ms delay.
     */
    private void getAutoMakers()
    {
        Gson gson = new GsonBuilder().setLenient().create();

        // define retrofit
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://vpic.nhtsa.dot.gov/api/")
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();

        // define api service
        apiInterface api = retrofit.create(apiInterface.class);

        // get api call
        Call<AutoMaker> call = api.getAutoMaker(mAutoMaker);

        // When no call is created, only onError is reported; the activity's onError hides the
        // progress overlay itself.
        if (call != null)
        {
            // async api call
            call.enqueue(new Callback<AutoMaker>()
            {
                @Override
                public void onResponse(Call<AutoMaker> call, Response<AutoMaker> response)
                {
                    // hide loading progress
                    mView.hideLoadingProgress();

                    // A 401 is checked first but produces the same message as any other
                    // unsuccessful status, such as 404 or 500.
                    if (response.code() == 401)
                        mView.onError("Error getting Auto Maker");
                    else
                    {
                        if (response.isSuccessful())
                        {
                            AutoMaker autoMaker = response.body();
                            List<Result> autoMakers = autoMaker.getResults();

                            // Only the results list is passed on; the mapper converts it into the
                            // view models the adapter displays.
                            List<AutoMakerViewModel> viewModels = AutoMakerMapper.mapViewModels(mContext, autoMakers);
                            mView.onAttached(viewModels);
                        } else
                        {
                            // request was not successful
                            mView.onError("Error getting Auto Maker");
                        }
                    }
                }

                @Override
                public void onFailure(Call<AutoMaker> call, Throwable t)
                {
                    // hide loading progress
                    mView.hideLoadingProgress();
                    // Network and conversion failures arrive here. The throwable's message, which
                    // can be null, is forwarded to the view.
                    Log.d("Error", t.toString());
                    mView.onError(t.getMessage());
                }
            });
        } else
        {
            // if we can't create api call then set error
            mView.onError("Error getting Auto Maker");
        }
    }


    /**
     * Disables the UI queue only. A request already enqueued still reports to mView, because its
     * callback does not go through the queue.
     */
    public  void detach()
    {
        mUiThreadQueue.setEnabled(false);
    }
}
