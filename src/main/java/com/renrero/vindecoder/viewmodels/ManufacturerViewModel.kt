/*
 * Mutable manufacturer holder: the id defaults to 0 and the other properties to null; vehicle
 * types reuse the pojo VehicleType rows.
 */
package com.renrero.vindecoder.viewmodels

import com.renrero.vindecoder.pojo.manufacturedetails.VehicleType

class ManufacturerViewModel {
    var country: String? = null
    var mfrCommonName: String? = null
    var mfrID: Int = 0
    var mfrName: String? = null
    var vehicleTypes: List<VehicleType>? = null
}
