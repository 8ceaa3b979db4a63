package com.renrero.vindecoder.viewmodels

/**
 * Datetime defaults to "0", while the other fields default to empty strings.
 */
class DetailedVehicleHistoryViewModel (
    var Date: String = "",
    var Mileage: String = "",
    var Source: String = "",
    var Details: String = "",
    var Datetime: String = "0")
