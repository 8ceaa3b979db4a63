/*
 * Mutable strings for one vehicle history entry, where datetime defaults to "0".
 */
package com.renrero.vindecoder.viewmodels

class DetailedVehicleHistoryViewModel (
    var date: String = "",
    var mileage: String = "",
    var source: String = "",
    var details: String = "",
    var datetime: String = "0")
