/*
 * Fetches all manufacturers from the web API and hands them to a View as view models. attach
 * stores the view and schedules getManufacturers on the UI queue. getManufacturers builds a
 * Retrofit client with lenient Gson against ServiceGenerator.API_BASE_URL and enqueues
 * getAllManufacturers. The reply is mapped through ManufacturersMapper or turned into an error
 * string for the view. detach only disables the queue: mView stays set and an enqueued call is not
 * cancelled.
 */
package com.renrero.vindecoder.manufacturers

import android.content.Context
import android.util.Log

import com.google.gson.GsonBuilder
import com.renrero.vindecoder.api.ServiceGenerator
import com.renrero.vindecoder.api.apiInterface
import com.renrero.vindecoder.mapper.ManufacturersMapper
import com.renrero.vindecoder.pojo.manufacturers.Manufacturers
import com.renrero.vindecoder.utils.threadqueue.BackgroundThreadPool
import com.renrero.vindecoder.utils.threadqueue.UiThreadQueue
import com.renrero.vindecoder.viewmodels.ManufacturerViewModel

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ManufacturersPresenter(private val mContext: Context, private val mBackgroundThreadPool:BackgroundThreadPool, private val mUiThreadQueue:UiThreadQueue)  {

    /**
     * In both callback paths hideLoadingProgress is called before onAttached or onError; the
     * null-call branch calls onError without hiding progress.
     */
    interface View {
        fun hideLoadingProgress()
        fun showLoadingProgress()
        fun onAttached(viewModel:List<ManufacturerViewModel>)
        fun onError(error:String)
    }

    /**
     * Every callback dereferences this with !!, so attach must run before a response can arrive.
     */
    private var mView:ManufacturersPresenter.View? = null

    /**
     * Enables the UI queue, shows progress and starts the request 200 ms later. detach turns the
     * queue off again.
     */
    fun attach(view: ManufacturersPresenter.View) {
        mView = view
        mUiThreadQueue.setEnabled(true)
        mView!!.showLoadingProgress()
        mUiThreadQueue.runDelayed({ getManufacturers() }, 200)
    }

    private fun getManufacturers() {

        // Lenient parsing lets Gson accept JSON that strict mode would reject.
        val gson = GsonBuilder()
            .setLenient()
            .create()

        // A new Retrofit instance and client are built on every call rather than reused.
        val retrofit = Retrofit.Builder()
            .baseUrl(ServiceGenerator.API_BASE_URL)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()

        val client = retrofit.create(apiInterface::class.java)

        val result = client.getAllManufacturers()
        if (result != null) {

            result.enqueue(object: Callback<Manufacturers> {
                override fun onResponse(call: Call<Manufacturers>, response: Response<Manufacturers>) {
                    mView!!.hideLoadingProgress()
                    // A 401 is checked before isSuccessful so it gets its own message; any other
                    // non-2xx code, such as 500, yields "Error getting VIN".
                    if (response.code() == 401) {
                        mView!!.onError("Can't access VIN site.")
                    } else {
                        if (response.isSuccessful) {
                            val manufacturers = response.body()
                            val list = manufacturers!!.results
                            // The mapper receives the context together with the raw results list
                            // and returns the list passed to onAttached.
                            val viewModels = ManufacturersMapper.mapViewModels(mContext, list)
                            mView!!.onAttached(viewModels)
                        } else {
                            mView!!.onError("Error getting VIN")
                        }

                    }
                }

                override fun onFailure(call: Call<Manufacturers>, t: Throwable) {
                    mView!!.hideLoadingProgress()
                    Log.d("Error",t.toString())
                    // A Throwable without a message falls back to its toString, which still names
                    // the exception class.
                    mView!!.onError(t.message ?: t.toString())
                }
            })
        } else {
            mView!!.onError("Error getting VIN")
        }
    }

    fun detach() {
        mUiThreadQueue.setEnabled(false)
    }
}
