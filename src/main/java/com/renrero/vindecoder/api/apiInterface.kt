/*
 * Declares the Retrofit endpoints of the NHTSA vehicle API. Each method returns an unexecuted
 * Call, which the caller must run with execute or enqueue. Every path is relative to
 * NHTSA_BASE_URL and carries format=json, so the reply can be converted into the matching pojo
 * type. A maker argument is placed into its path segment.
 */
package com.renrero.vindecoder.api

import com.renrero.vindecoder.pojo.automaker.AutoMaker
import com.renrero.vindecoder.pojo.manufacturedetails.ManufacturerDetails
import com.renrero.vindecoder.pojo.manufacturers.Manufacturers
import com.renrero.vindecoder.pojo.vehicletypes.VehicleTypes
import com.renrero.vindecoder.pojo.vindetail.VINInfo
import com.renrero.vindecoder.pojo.wmi.WMIsForManufacturer

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface apiInterface {
    @GET("vehicles/DecodeVin/{vin}?format=json")
    fun getVINInfo(@Path("vin") vin: String): Call<VINInfo>

    @GET("vehicles/GetVehicleTypesForMakeId/{maker}?format=json")
    fun getAutoMakerTypes(
        @Path("maker") maker: String
    ): Call<VehicleTypes>

    @GET("vehicles/GetModelsForMake/{maker}?format=json")
    fun getAutoMaker(
        @Path("maker") maker: String
    ): Call<AutoMaker>

    @GET("vehicles/getmanufacturerdetails/{maker}?format=json")
    fun getManufacturerDetails(
        @Path("maker") maker: String
    ): Call<ManufacturerDetails>

    @GET("vehicles/GetAllManufacturers?format=json")
    fun getAllManufacturers(): Call<Manufacturers>

    @GET("vehicles/GetWMIsForManufacturer/{maker}?format=json")
    fun getWMIsForManufacturer(
        @Path("maker") maker: String
    ): Call<WMIsForManufacturer>

    companion object {
        // The URL ends with a slash, which Retrofit needs for the relative endpoint paths above to
        // resolve under /api/.
        const val NHTSA_BASE_URL = "https://vpic.nhtsa.dot.gov/api/"
    }
}
