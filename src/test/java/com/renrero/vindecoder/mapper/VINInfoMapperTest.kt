/*
 * Checks under Robolectric that VINInfoMapper.mapViewModels turns the results of one lookup
 * through the Retrofit apiInterface into exactly five variable=value pairs, while the server from
 * StandInServer.start() is open.
 */
package com.renrero.vindecoder.mapper

import com.renrero.vindecoder.api.apiInterface
import com.renrero.vindecoder.standin.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
class VINInfoMapperTest {
    @Test
    fun skipsFirstFiveAndEmptyValues() {
        StandInServer.start().use {
            val api = Retrofit.Builder().baseUrl(apiInterface.NHTSA_BASE_URL)
                .addConverterFactory(GsonConverterFactory.create()).build().create(apiInterface::class.java)
            val results = api.getVINInfo("1HGCM82633A004352").execute().body()!!.results
            val models = VINInfoMapper.mapViewModels(RuntimeEnvironment.getApplication(), results)
            // assertEquals on lists compares size and order, so an extra, missing or reordered
            // entry fails the test.
            assertEquals(listOf("Vehicle Descriptor=1HGCM826*3A", "Make=HONDA", "Model=Accord", "Model Year=2003", "Trim=EX-V6"),
                models.map { "${it.variable}=${it.value}" })
        }
    }
}
