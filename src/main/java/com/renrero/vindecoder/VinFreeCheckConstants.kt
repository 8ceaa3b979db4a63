/*
 * Gathers, in one companion object, the fixed text that a VIN check report shows: its title,
 * section headings, field labels and a few HTML tag fragments. Each value is a plain string with
 * no behavior, so any match against report text depends on exact, case-sensitive spelling.
 */
package com.renrero.vindecoder

class VinFreeCheckConstants {

    /**
     * Members are plain val rather than const val, so Kotlin reads them as
     * VinFreeCheckConstants.TAG_YEAR while Java must call
     * VinFreeCheckConstants.Companion.getTAG_YEAR().
     */
    companion object {
        val TAG_FULL_REPORT = "Full VIN Report"
        val TAG_BEGIN = "VIN Check Report:"

        val TAG_VEHICLE_OVERVIEW = "Vehicle Overview"
        /**
         * Holds the same text as TAG_VEHICLE_ENGINE_SPECS below, so the two compare equal as
         * values.
         */
        val TAG_Vehicle_Specification = "Vehicle Specification"
        val TAG_YEAR = "Year"
        val TAG_MAKE = "Make"
        val TAG_MODEL = "Model"
        val TAG_TRIM_LEVEL = "Trim"
        val TAG_STYLE = "Style/Body"
        val TAG_MADE_IN = "Manufactured in"

        val TAG_TECHNICAL_INFO = "Technical VIN Decoding Information"
        val TAG_WMI_VDS_VIS = "WMI/VDS/VIS"
        val TAG_VDS = "VDS"
        val TAG_VIS = "VIS"
        val TAG_VIN_SEQUENTIAL_NUMBER = "VIN Sequential Number"
        val TAG_CHECKSUM = "Checksum Validation"
        val TAG_DATA_ACCURACY = "Data Accuracy"
        val TAG_DETAILED_VEHICLE_HISTORY = "Detailed Vehicle History"
        /**
         * These four column labels are upper case, unlike TAG_JUNK_SALVAGE_MILEAGE, so a
         * case-sensitive comparison of "MILEAGE" with "Mileage" is false.
         */
        val TAG_DETAILED_HISTORY_DATE = "DATE"
        val TAG_DETAILED_HISTORY_MILEAGE = "MILEAGE"
        val TAG_DETAILED_HISTORY_SOURCE = "SOURCE"
        val TAG_DETAILED_HISTORY_DETAILS = "DETAILS"
        val TAG_VIEW_COMPLETE_VEHICLE_HISTORY = "View NMVTIS Complete Vehicle History Records"
        val TAG_JUNK_SALVAGE_REPORT = "Damage Title Brand Check"
        val TAG_JUNK_SALVAGE_VEHICLE_TITLE = "Vehicle Title"
        val TAG_JUNK_SALVAGE_MILEAGE = "Mileage"
        val TAG_JUNK_SALVAGE_PRIMARY_DAMAGE = "Primary Damage"
        val TAG_JUNK_SALVAGE_SECONDARY_DAMAGE = "Secondary Damage"
        val TAG_JUNK_SALVAGE_LOSS_TYPE = "Loss Type"

        val TAG_BASIC_TITLE_CHECKS = "Basic Vehicle Title Check"
        val TAG_BASIC_TITLE_CHECKS_FLOOD_DAMAGE = "Flood Damage"
        val TAG_BASIC_TITLE_CHECKS_FIRE_DAMAGE = "Fire Damage"
        val TAG_BASIC_TITLE_CHECKS_HAIL_DAMAGE = "Hail Damage"
        val TAG_BASIC_TITLE_CHECKS_COLLISION = "Records of Collision"

        val TAG_VEHICLE_ENGINE_SPECS = "Vehicle Specification"
        val TAG_VEHICLE_SPECS_ENGINE = "Engine"
        val TAG_VEHICLE_SPECS_STEERING = "Steering type"
        val TAG_VEHICLE_SPECS_ANTI_BRAKE = "Anti brake system"
        val TAG_VEHICLE_SPECS_TANK_SIZE = "Tank size"
        val TAG_VEHICLE_SPECS_OVERALL_HEIGHT= "Overall height"
        val TAG_VEHICLE_SPECS_OVERALL_LENGTH = "Overall length"
        val TAG_VEHICLE_SPECS_OVERALL_WIDTH = "Overall width"
        val TAG_VEHICLE_SPECS_STANDARD_SEATING = "Standard seating"
        val TAG_VEHICLE_SPECS_OPTIONAL_SEATING = "Optional seating"
        val TAG_VEHICLE_SPECS_HIGHWAY_MILEAGE = "Highway mileage"
        val TAG_VEHICLE_SPECS_CITY_MILEAGE = "City mileage"
        val TAG_VEHICLE_SPECS_FUEL_TYPE = "Fuel type"
        val TAG_VEHICLE_SPECS_DRIVE_TYPE = "Drive type"
        val TAG_VEHICLE_SPECS_TRANSMISSION = "Transmission"

        /**
         * Opening and closing h4 tags as a pair; text between them is a level-four heading.
         */
        val TAG_H4 = "<h4>"
        val TAG_H4END = "</h4>"

        /**
         * A double quote followed by >, the text that ends a quoted attribute value and closes an
         * opening tag, as at the end of <a href="x">.
         */
        val TAG_QUOTE_GREATER = "\">"
        /**
         * The start of any closing tag; TAG_EMEND and TAG_TDEND below are the complete closing
         * tags for em and td elements.
         */
        val TAG_LESS_SLASH = "</"
        val TAG_EMEND = "</em>"
        val TAG_TDEND = "</td>"
    }
}
