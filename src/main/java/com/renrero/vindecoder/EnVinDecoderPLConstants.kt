/*
 * Holds fragments of HTML table markup as companion-object properties, read as
 * EnVinDecoderPLConstants.TAG_... without an instance. Most pair a row label in a th header cell
 * with the opening td of its value cell. A match therefore ends exactly where that row's value
 * text begins, and a following TAG_TDEND closes it. The last four are bare tag pieces for cutting
 * text out between markup boundaries.
 */
package com.renrero.vindecoder

class EnVinDecoderPLConstants {

    companion object {
        /**
         * Plain label text with no markup, so it matches the word wherever it appears, not only
         * inside a header cell.
         */
        val TAG_ManufacturerNoTag = "Manufacturer"
        /**
         * Unlike the entries below, this one stops at the closing th, so the markup after the
         * header is not part of the match.
         */
        val TAG_Manufacturer = "<th>Manufacturer</th>"
        /**
         * From here on, every entry ends with an opening td, and its label must equal the page's
         * header text character for character for a literal match.
         */
        val TAG_Address1 = "<th>Adress line 1</th><td>"
        val TAG_Address2 = "<th>Adress line 2</th><td>"
        val TAG_Region = "<th>Region</th><td>"
        val TAG_Country = "<th>Country</th><td>"
        val TAG_Note = "<th>Note</th><td>"
        val TAG_Squish_VIN_ = "<th>Squish VIN</th><td>"
        val TAG_WMI = "<th>WMI</th><td>"
        val TAG_VIS_identifier = "<th>VIS identifier</th><td>"
        val TAG_VDS = "<th>VDS</th><td>"
        val TAG_Year_identifier = "<th>Year identifier</th><td>"
        val TAG_Serial_number = "<th>Serial number</th><td>"
        val TAG_VIN_type = "<th>VIN type</th><td>"
        val TAG_Check_digit = "<th>Check digit</th><td>"
        val TAG_Make = "<th>Make</th><td>"
        val TAG_Model = "<th>Model</th><td>"
        val TAG_Model_year_ = "<th>Model year</th><td>"
        val TAG_Trim_level = "<th>Trim level</th><td>"
        val TAG_Body_style = "<th>Body style</th><td>"
        val TAG_Engine_type = "<th>Engine type</th><td>"
        val TAG_Vehicle_class = "<th>Vehicle class</th><td>"
        val TAG_Vehicle_type = "<th>Vehicle type</th><td>"
        val TAG_Manufactured_in = "<th>Manufactured in</th><td>"
        val TAG_Assembly_plant = "<th>Assembly plant</th><td>"
        val TAG_Transmission = "<th>Transmission</th><td>"
        val TAG_Manual_gearbox = "<th>Manual gearbox</th><td>"
        val TAG_Automatic_gearbox = "<th>Automatic gearbox</th><td>"
        val TAG_Fuel_type = "<th>Fuel type</th><td>"
        val TAG_Driveline = "<th>Driveline</th><td>"
        val TAG_Engine_head = "<th>Engine head</th><td>"
        val TAG_Engine_cylinders = "<th>Engine cylinders</th><td>"
        val TAG_Engine_aspiration = "<th>Engine aspiration</th><td>"
        val TAG_Body_type = "<th>Body type</th><td>"
        val TAG_Number_of_doors = "<th>Number of doors</th><td>"
        val TAG_Number_of_seats = "<th>Number of seats</th><td>"
        val TAG_Displacement_SI = "<th>Displacement SI</th><td>"
        val TAG_Displacement_CID = "<th>Displacement CID</th><td>"
        val TAG_Displacement_Nominal = "<th>Displacement Nominal</th><td>"
        val TAG_Engine_valves = "<th>Engine valves</th><td>"
        val TAG_Engine_HorsePower = "<th>Engine HorsePower</th><td>"
        val TAG_Engine_KiloWatts = "<th>Engine KiloWatts</th><td>"
        val TAG_Anti_Brake_System = "<th>Anti-Brake System</th><td>"
        val TAG_Compression_ratio = "<th>Compression ratio</th><td>"
        val TAG_FRONT_BRAKE = "<th>Front brake type</th><td>"
        val TAG_REAR_BRAKE = "<th>Rear brake type</th><td>"
        val TAG_FRONT_SUSPENSION = "<th>Front suspension</th><td>"
        val TAG_REAR_SUSPENSION = "<th>Rear suspension</th><td>"
        val TAG_FRONT_SPRING = "<th>Front spring type</th><td>"
        val TAG_REAR_SPRING = "<th>Rear spring type</th><td>"
        val TAG_TIRE_FRONT = "<th>Tire front</th><td>"
        val TAG_TIRE_REAR = "<th>Tire rear</th><td>"
        val TAG_GVWR_RANGE = "<th>GVWR range</th><td>"
        val TAG_EMISSION_STANDARD = "<th>Emission standard</th><td>"

        /**
         * Generic cell delimiters that bracket a value cell's content whatever its label.
         */
        val TAG_TD = "<td>"
        val TAG_TDEND = "</td>"
        /**
         * Closes a quoted attribute and its opening tag, so the text right after it is element
         * content.
         */
        val TAG_QUOTE_GREATER = "\">"
        /**
         * Start of any closing tag, marking where element content ends.
         */
        val TAG_LESS_SLASH = "</"

    }

}
