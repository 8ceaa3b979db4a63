/*
 * Holds the decoded fields of one VIN as mutable strings, each starting empty, and joins three of
 * them into one combined code. Callers fill the fields first and call getWMI_VDS_VIS afterward,
 * since it reads their current values.
 */
package com.renrero.vindecoder.viewmodels

class EnVinDecoderPLViewModel {

    var vin: String=""

    var title: String=""

    var manufacturer: String=""
    var adress1: String=""
    var adress2: String=""
    var region: String=""
    var country: String=""

    var note: String=""

    var squish_VIN: String=""
    /**
     * WMI, VDS and VIS_identifier are the three fields that getWMI_VDS_VIS joins.
     */
    var WMI: String=""
    var VIS_identifier: String=""
    var VDS: String=""
    var year_identifier: String=""
    var serial_number: String=""
    var VIN_type: String=""
    var check_digit: String=""

    var make: String=""
    var model: String=""
    var model_year: String=""
    var trim_level: String=""
    var body_style: String=""
    var engine_type: String=""
    var vehicle_class: String=""
    var vehicle_type: String=""
    var manufactured_in: String=""
    var assembly_plant: String=""
    var transmission: String=""
    var body_type: String=""

    var number_of_doors: String=""
    var number_of_seats: String=""
    var displacement_SI: String=""
    var displacement_CID: String=""
    var displacement_Nominal: String=""
    var engine_valves: String=""
    var engine_HorsePower: String=""
    var engine_KiloWatts: String=""
    var anti_Brake_System: String=""
    var manual_gearbox: String=""
    var automatic_gearbox: String=""
    var fuel_type: String=""
    var driveline: String=""
    var engine_head: String=""
    var engine_cylinders: String=""
    var engine_aspiration: String=""
    var standard_Equipment: String=""
    var optional_Equipment: String=""


    /**
     * Joins WMI and VDS, then appends VIS_identifier unless it equals "N/A". For example, WMI
     * "ABC", VDS "DEF12" and VIS_identifier "N/A" give "ABCDEF12", while VIS_identifier "X9" gives
     * "ABCDEF12X9". Any exception returns an empty string.
     */
    fun getWMI_VDS_VIS() : String {
        try {
            var ret: String = WMI + VDS
            // compareTo is case-sensitive, so "n/a" is still appended, and an empty identifier
            // adds nothing.
            if(VIS_identifier!=null && VIS_identifier.compareTo("N/A")!=0)
                ret+=VIS_identifier
            return ret
        }
        catch(ex: Exception){
            return ""
        }
    }
}
