/*
 * Holds one vehicle's decoded VIN report as a flat set of mutable String properties plus two lists
 * of history entries. Construction sets every String to the empty string and leaves both lists
 * null. Callers then run init(), which creates the lists and clears a subset of fields, before
 * adding entries through addNHTSAHistory and addDetailedVehicleHistory; any entries added before
 * init() are dropped. WMI_VDS_VIS() builds one joined VIN string from three of the properties.
 */
package com.renrero.vindecoder.viewmodels

/**
 * Plain data holder with no validation: any property can be overwritten at any time, and every
 * String value, empty ones included, is stored as given.
 */
class VinFreeCheckViewModel {
    /**
     * vin is not cleared by init() and is not read by WMI_VDS_VIS(), which builds its result from
     * the three part fields instead.
     */
    var vin: String
    var title: String
    var model: String
    var year: String
    var make: String
    var trimLevel: String
    var style: String
    var madeIn: String
    /**
     * Despite its name, this property is used only as the leading part of the string that the
     * WMI_VDS_VIS() function joins; the function shares its name, but Kotlin keeps the property
     * and the function apart.
     */
    var WMI_VDS_VIS: String
    var VDS: String
    var VIS: String
    var vinSequentialNumber: String
    var checksum: String
    var dataAccuacy: String
    var engine: String
    var steeringType: String
    var anitBrakeSystem: String
    var tankSize: String
    var overallHeight: String
    var overallLength: String
    var overallWidth: String
    var standardSeating: String
    var optionalSeating: String
    var highwayMileage: String
    var cityMileage: String
    var fuelType: String
    var driveType: String
    var transmission: String
    var transmissionShort: String
    var transmissionLong: String
    /**
     * The five junkSalvageVehicle fields are among those that init() clears back to empty.
     */
    var junkSalvageVehicleTitle: String
    var junkSalvageVehicleMileage: String
    var junkSalvageVehiclePrimaryDamage: String
    var junkSalvageVehicleSecondaryDamage: String
    var junkSalvageVehicleLossType: String
    var basicFloodDamage: String
    var basicFireDamage: String
    var basicHailDamage: String
    var basicRecordOfCollision: String
    var marketValueBelow: String
    var marketValueAverage: String
    var marketValueAbove: String
    var manufacturer: String
    var adress1: String
    var adress2: String
    var region: String
    var country: String
    var note: String
    var squish_VIN: String
    var year_identifier: String
    var serial_number: String
    var VIN_type: String
    var vehicle_class: String
    var vehicle_type: String
    var assembly_plant: String
    var body_type: String
    var number_of_doors: String
    var number_of_seats: String
    var displacement_SI: String
    var displacement_CID: String
    var displacement_Nominal: String
    var engine_valves: String
    var engine_HorsePower: String
    var engine_KiloWatts: String
    var manual_gearbox: String
    var automatic_gearbox: String
    var driveline: String
    var engine_head: String
    var engine_cylinders: String
    var engine_aspiration: String
    var compression_ratio: String
    var front_brake_type: String
    var rear_brake_type: String
    var front_suspension: String
    var rear_suspension: String
    var front_spring_type: String
    var rear_spring_type: String
    var tire_front: String
    var tire_rear: String
    var GVWR_range: String
    var emission_standard: String
    var standard_Equipment: String
    var optional_Equipment: String
    var turningDiameter: String
    var frontHeadRoom: String
    var rearHeadRoom: String
    var frontLegRoom: String
    var rearLegRoom: String
    var frontShoulderRoom: String
    var rearShoulderRoom: String
    var frontHipRoom: String
    var rearHipRoom: String
    var interiorTrim: String
    var exteriorColor: String
    var curbWeightAuto: String
    var curbWeightMan: String
    var wheelBase: String
    var groundClearance: String
    var trackFront: String
    var trackRear: String
    var passengerVolume: String
    var cargoVolume: String
    var standardTowing: String
    var maxTowing: String
    var standardPayload: String
    var maxPayload: String
    var basicDuration: String
    var basicDistance: String
    var powertrainDuration: String
    var powertrainDistance: String
    var rustDuration: String
    var rustDistance: String
    var msrp: String
    var dealerInvoice: String
    var destCharge: String
    var tractionControl: String
    var vehicleStabilityControl: String
    var cargoLength: String
    var widthatWheelwell: String
    var widthatWall: String
    var depth: String
    var childSafetyDoorLocks: String
    var powerDoorLocks: String
    var vehicleAntiTheft: String
    var driverAirbag: String
    var frontSideAirbag: String
    var frontSideAirbagwithHeadProtection: String
    var passengerAirbag: String
    var sideHeadCurtainAirbag: String
    var secondRowSideAirbag: String
    var secondRowSideAirbagwithHeadProtection: String
    var electronicParkingAid: String
    var firstAidKit: String
    var trunkAntiTrapDevice: String
    var keylessEntry: String
    var remoteIgnition: String
    /**
     * Both history lists start as null and are only created by init(); until then the add methods
     * ignore whatever is passed to them.
     */
    var mNHTSAHistory: MutableList<NHTSAHistoryViewModel>? = null
    var mDetailedVehicleHistory: MutableList<DetailedVehicleHistoryViewModel>? = null

    /**
     * Runs on construction and gives every non-null String property an empty value, so reading any
     * field right after construction yields the empty string and never throws; the two lists are
     * not touched here and stay null.
     */
    init {
        vin = ""
        title = ""
        model = ""
        year = ""
        make = ""
        trimLevel = ""
        style = ""
        madeIn = ""
        WMI_VDS_VIS = ""
        VDS = ""
        VIS = ""
        vinSequentialNumber = ""
        checksum = ""
        dataAccuacy = ""
        engine = ""
        steeringType = ""
        anitBrakeSystem = ""
        tankSize = ""
        overallHeight = ""
        overallLength = ""
        overallWidth = ""
        standardSeating = ""
        optionalSeating = ""
        highwayMileage = ""
        cityMileage = ""
        fuelType = ""
        driveType = ""
        transmission = ""
        transmissionShort = ""
        transmissionLong = ""
        junkSalvageVehicleTitle = ""
        junkSalvageVehicleMileage = ""
        junkSalvageVehiclePrimaryDamage = ""
        junkSalvageVehicleSecondaryDamage = ""
        junkSalvageVehicleLossType = ""
        basicFloodDamage = ""
        basicFireDamage = ""
        basicHailDamage = ""
        basicRecordOfCollision = ""
        marketValueBelow = ""
        marketValueAverage = ""
        marketValueAbove = ""
        manufacturer = ""
        adress1 = ""
        adress2 = ""
        region = ""
        country = ""
        note = ""
        squish_VIN = ""
        year_identifier = ""
        serial_number = ""
        VIN_type = ""
        vehicle_class = ""
        vehicle_type = ""
        assembly_plant = ""
        body_type = ""
        number_of_doors = ""
        number_of_seats = ""
        displacement_SI = ""
        displacement_CID = ""
        displacement_Nominal = ""
        engine_valves = ""
        engine_HorsePower = ""
        engine_KiloWatts = ""
        manual_gearbox = ""
        automatic_gearbox = ""
        driveline = ""
        engine_head = ""
        engine_cylinders = ""
        engine_aspiration = ""
        compression_ratio = ""
        front_brake_type = ""
        rear_brake_type = ""
        front_suspension = ""
        rear_suspension = ""
        front_spring_type = ""
        rear_spring_type = ""
        tire_front = ""
        tire_rear = ""
        GVWR_range = ""
        emission_standard = ""
        standard_Equipment = ""
        optional_Equipment = ""
        turningDiameter = ""
        frontHeadRoom = ""
        rearHeadRoom = ""
        frontLegRoom = ""
        rearLegRoom = ""
        frontShoulderRoom = ""
        rearShoulderRoom = ""
        frontHipRoom = ""
        rearHipRoom = ""
        interiorTrim = ""
        exteriorColor = ""
        curbWeightAuto = ""
        curbWeightMan = ""
        wheelBase = ""
        groundClearance = ""
        trackFront = ""
        trackRear = ""
        passengerVolume = ""
        cargoVolume = ""
        standardTowing = ""
        maxTowing = ""
        standardPayload = ""
        maxPayload = ""
        basicDuration = ""
        basicDistance = ""
        powertrainDuration = ""
        powertrainDistance = ""
        rustDuration = ""
        rustDistance = ""
        msrp = ""
        dealerInvoice = ""
        destCharge = ""
        tractionControl = ""
        vehicleStabilityControl = ""
        cargoLength = ""
        widthatWheelwell = ""
        widthatWall = ""
        depth = ""
        childSafetyDoorLocks = ""
        powerDoorLocks = ""
        vehicleAntiTheft = ""
        driverAirbag = ""
        frontSideAirbag = ""
        frontSideAirbagwithHeadProtection = ""
        passengerAirbag = ""
        sideHeadCurtainAirbag = ""
        secondRowSideAirbag = ""
        secondRowSideAirbagwithHeadProtection = ""
        electronicParkingAid = ""
        firstAidKit = ""
        trunkAntiTrapDevice = ""
        keylessEntry = ""
        remoteIgnition = ""
    }

    /**
     * Separate from the init block above: this function must be called explicitly. It replaces
     * both lists with new empty ArrayLists, so any history added before is discarded, and each
     * call starts the lists over.
     */
    fun init() {
        mNHTSAHistory = ArrayList<NHTSAHistoryViewModel>()
        mDetailedVehicleHistory = ArrayList<DetailedVehicleHistoryViewModel>()
        // Only the salvage fields and a set of specification fields are cleared below; identifiers
        // such as vin, make, model and year, and all the other properties, keep whatever value
        // they already had.
        junkSalvageVehicleTitle = ""
        junkSalvageVehicleMileage = ""
        junkSalvageVehiclePrimaryDamage = ""
        junkSalvageVehicleSecondaryDamage = ""
        junkSalvageVehicleLossType = ""
        trimLevel = ""
        transmission = ""
        vinSequentialNumber = ""
        dataAccuacy = ""
        steeringType = ""
        tankSize = ""
        overallHeight = ""
        overallWidth = ""
        overallLength = ""
        number_of_doors = ""
        number_of_seats = ""
        standardSeating = ""
        optionalSeating = ""
        highwayMileage = ""
        cityMileage = ""
        driveType = ""
    }

    // Joins the VIN parts; the VIS part is left out when it is "N/A"
    fun WMI_VDS_VIS(): String {
        // Concatenation order is this property, then VDS, then VIS; for example WMI_VDS_VIS =
        // "1HG", VDS = "CM826" and VIS = "3A004352" give "1HGCM8263A004352".
        try {
            var source = WMI_VDS_VIS + VDS
            // The check is an exact, case-sensitive match on "N/A", so with VIS = "N/A" the
            // example above yields "1HGCM826", while "n/a" would still be appended.
            return if (VIS != null && VIS.compareTo("N/A") != 0) {
                source + VIS
            } else source
        } catch (e: Exception) {
        }

        // Reached only when the try block throws; the exception is swallowed and the caller gets
        // an empty string rather than a partial result.
        return ""
    }

    /**
     * Appends to the end of the list, so entries keep the order they were added in; when init()
     * has not run, the entry is silently lost.
     */
    fun addNHTSAHistory(viewModel: NHTSAHistoryViewModel) {
        if (mNHTSAHistory != null)
            mNHTSAHistory!!.add(viewModel)
    }

    /**
     * Same rule as addNHTSAHistory, applied to the detailed history list, which init() also
     * creates and resets.
     */
    fun addDetailedVehicleHistory(viewModel: DetailedVehicleHistoryViewModel) {
        if (mDetailedVehicleHistory != null)
            mDetailedVehicleHistory!!.add(viewModel)
    }
}
