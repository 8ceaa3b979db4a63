package com.renrero.vindecoder.viewmodels

/**
 * Every field starts as an empty string, so an unset value reads as "" and not null.
 */
class EnVinDecoderPLViewModel {

    var Vin: String=""

    var Title: String=""

    var Manufacturer: String=""
    var Adress1: String=""
    var Adress2: String=""
    var Region: String=""
    var Country: String=""

    var Note: String=""

    var Squish_VIN: String=""
    var WMI: String=""
    var VIS_identifier: String=""
    var VDS: String=""
    var Year_identifier: String=""
    var Serial_number: String=""
    var VIN_type: String=""
    var Check_digit: String=""

    var Make: String=""
    var Model: String=""
    var Model_year: String=""
    var Trim_level: String=""
    var Body_style: String=""
    var Engine_type: String=""
    var Vehicle_class: String=""
    var Vehicle_type: String=""
    var Manufactured_in: String=""
    var Assembly_plant: String=""
    var Transmission: String=""
    var Body_type: String=""

    var Number_of_doors: String=""
    var Number_of_seats: String=""
    var Displacement_SI: String=""
    var Displacement_CID: String=""
    var Displacement_Nominal: String=""
    var Engine_valves: String=""
    var Engine_HorsePower: String=""
    var Engine_KiloWatts: String=""
    var Anti_Brake_System: String=""
    var Manual_gearbox: String=""
    var Automatic_gearbox: String=""
    var Fuel_type: String=""
    var Driveline: String=""
    var Engine_head: String=""
    var Engine_cylinders: String=""
    var Engine_aspiration: String=""
    var Standard_Equipment: String=""
    var Optional_Equipment: String=""


    /**
     * Joins WMI and VDS, then VIS_identifier unless it equals "N/A" exactly; "ABC"+"DEFGHI"+"J"
     * gives "ABCDEFGHIJ".
     */
    fun getWMI_VDS_VIS() : String {
        try {
            var ret: String = WMI + VDS
            // The comparison is case-sensitive, so "n/a" is still appended.
            if(VIS_identifier!=null && VIS_identifier.compareTo("N/A")!=0)
                ret+=VIS_identifier
            return ret
        }
        catch(ex: Exception){
            return ""
        }
    }
}
