/*
 * Plain mutable holder for one history entry: VIN, scan date text, validity flag and model,
 * defaulting to empty strings or false.
 */
package com.renrero.vindecoder.viewmodels

class HistoryViewModel {
    var vin: String = ""
    var dateScanned: String = ""
    var validScan: Boolean = false
    var Model: String = ""

    /**
     * Spare slots with no logic: four Ints, four Longs and four Booleans start at zero or false,
     * and three nullable Strings start null.
     */
    var i_temp1: Int = 0
    var i_temp2: Int = 0
    var i_temp3: Int = 0
    var i_temp4: Int = 0
    var l_temp1: Long = 0
    var l_temp2: Long = 0
    var l_temp3: Long = 0
    var l_temp4: Long = 0
    var b_temp1: Boolean = false;
    var b_temp2: Boolean = false;
    var b_temp3: Boolean = false;
    var b_temp4: Boolean = false;
    var temp2: String? = null
    var temp3: String? = null
    var temp4: String? = null
}
