package com.renrero.vindecoder.viewmodels

/**
 * Holds the decoded vehicle data as plain strings. Every field starts as "", so a value that was
 * never filled in reads as empty text, never null. The two history lists are the exception: they
 * stay null until init() is called.
 */
class VinFreeCheckViewModel {
    var Vin: String
    var Title: String
    var Model: String
    var Year: String
    var Make: String
    var TrimLevel: String
    var Style: String
    var MadeIn: String
    var WMI_VDS_VIS: String
    var VDS: String
    var VIS: String
    var VinSequentialNumber: String
    var Checksum: String
    var DataAccuacy: String
    var Engine: String
    var SteeringType: String
    var AnitBrakeSystem: String
    var TankSize: String
    var OverallHeight: String
    var OverallLength: String
    var OverallWidth: String
    var StandardSeating: String
    var OptionalSeating: String
    var HighwayMileage: String
    var CityMileage: String
    var FuelType: String
    var DriveType: String
    var Transmission: String
    var TransmissionShort: String
    var TransmissionLong: String
    var JunkSalvageVehicleTitle: String
    var JunkSalvageVehicleMileage: String
    var JunkSalvageVehiclePrimaryDamage: String
    var JunkSalvageVehicleSecondaryDamage: String
    var JunkSalvageVehicleLossType: String
    var BasicFloodDamage: String
    var BasicFireDamage: String
    var BasicHailDamage: String
    var BasicRecordOfCollision: String
    var MarketValueBelow: String
    var MarketValueAverage: String
    var MarketValueAbove: String
    var Manufacturer: String
    var Adress1: String
    var Adress2: String
    var Region: String
    var Country: String
    var Note: String
    var Squish_VIN: String
    var Year_identifier: String
    var Serial_number: String
    var VIN_type: String
    var Vehicle_class: String
    var Vehicle_type: String
    var Assembly_plant: String
    var Body_type: String
    var Number_of_doors: String
    var Number_of_seats: String
    var Displacement_SI: String
    var Displacement_CID: String
    var Displacement_Nominal: String
    var Engine_valves: String
    var Engine_HorsePower: String
    var Engine_KiloWatts: String
    var Manual_gearbox: String
    var Automatic_gearbox: String
    var Driveline: String
    var Engine_head: String
    var Engine_cylinders: String
    var Engine_aspiration: String
    var Compression_ratio: String
    var Front_brake_type: String
    var Rear_brake_type: String
    var Front_suspension: String
    var Rear_suspension: String
    var Front_spring_type: String
    var Rear_spring_type: String
    var Tire_front: String
    var Tire_rear: String
    var GVWR_range: String
    var Emission_standard: String
    var Standard_Equipment: String
    var Optional_Equipment: String
    var TurningDiameter: String
    var FrontHeadRoom: String
    var RearHeadRoom: String
    var FrontLegRoom: String
    var RearLegRoom: String
    var FrontShoulderRoom: String
    var RearShoulderRoom: String
    var FrontHipRoom: String
    var RearHipRoom: String
    var InteriorTrim: String
    var ExteriorColor: String
    var CurbWeightAuto: String
    var CurbWeightMan: String
    var WheelBase: String
    var GroundClearance: String
    var TrackFront: String
    var TrackRear: String
    var PassengerVolume: String
    var CargoVolume: String
    var StandardTowing: String
    var MaxTowing: String
    var StandardPayload: String
    var MaxPayload: String
    var BasicDuration: String
    var BasicDistance: String
    var PowertrainDuration: String
    var PowertrainDistance: String
    var RustDuration: String
    var RustDistance: String
    var Msrp: String
    var DealerInvoice: String
    var DestCharge: String
    var TractionControl: String
    var VehicleStabilityControl: String
    var CargoLength: String
    var WidthatWheelwell: String
    var WidthatWall: String
    var Depth: String
    var ChildSafetyDoorLocks: String
    var PowerDoorLocks: String
    var VehicleAntiTheft: String
    var DriverAirbag: String
    var FrontSideAirbag: String
    var FrontSideAirbagwithHeadProtection: String
    var PassengerAirbag: String
    var SideHeadCurtainAirbag: String
    var SecondRowSideAirbag: String
    var SecondRowSideAirbagwithHeadProtection: String
    var ElectronicParkingAid: String
    var FirstAidKit: String
    var TrunkAntiTrapDevice: String
    var KeylessEntry: String
    var RemoteIgnition: String
    /**
     * Stays null until init() runs. Until then, addNHTSAHistory and addDetailedVehicleHistory drop
     * whatever they are given without any error.
     */
    var mNHTSAHistory: MutableList<NHTSAHistoryViewModel>? = null
    var mDetailedVehicleHistory: MutableList<DetailedVehicleHistoryViewModel>? = null

    /**
     * Runs on construction and is separate from the init() function below. It sets every string
     * field to "" but leaves both history lists null.
     */
    init {
        Vin = ""
        Title = ""
        Model = ""
        Year = ""
        Make = ""
        TrimLevel = ""
        Style = ""
        MadeIn = ""
        WMI_VDS_VIS = ""
        VDS = ""
        VIS = ""
        VinSequentialNumber = ""
        Checksum = ""
        DataAccuacy = ""
        Engine = ""
        SteeringType = ""
        AnitBrakeSystem = ""
        TankSize = ""
        OverallHeight = ""
        OverallLength = ""
        OverallWidth = ""
        StandardSeating = ""
        OptionalSeating = ""
        HighwayMileage = ""
        CityMileage = ""
        FuelType = ""
        DriveType = ""
        Transmission = ""
        TransmissionShort = ""
        TransmissionLong = ""
        JunkSalvageVehicleTitle = ""
        JunkSalvageVehicleMileage = ""
        JunkSalvageVehiclePrimaryDamage = ""
        JunkSalvageVehicleSecondaryDamage = ""
        JunkSalvageVehicleLossType = ""
        BasicFloodDamage = ""
        BasicFireDamage = ""
        BasicHailDamage = ""
        BasicRecordOfCollision = ""
        MarketValueBelow = ""
        MarketValueAverage = ""
        MarketValueAbove = ""
        Manufacturer = ""
        Adress1 = ""
        Adress2 = ""
        Region = ""
        Country = ""
        Note = ""
        Squish_VIN = ""
        Year_identifier = ""
        Serial_number = ""
        VIN_type = ""
        Vehicle_class = ""
        Vehicle_type = ""
        Assembly_plant = ""
        Body_type = ""
        Number_of_doors = ""
        Number_of_seats = ""
        Displacement_SI = ""
        Displacement_CID = ""
        Displacement_Nominal = ""
        Engine_valves = ""
        Engine_HorsePower = ""
        Engine_KiloWatts = ""
        Manual_gearbox = ""
        Automatic_gearbox = ""
        Driveline = ""
        Engine_head = ""
        Engine_cylinders = ""
        Engine_aspiration = ""
        Compression_ratio = ""
        Front_brake_type = ""
        Rear_brake_type = ""
        Front_suspension = ""
        Rear_suspension = ""
        Front_spring_type = ""
        Rear_spring_type = ""
        Tire_front = ""
        Tire_rear = ""
        GVWR_range = ""
        Emission_standard = ""
        Standard_Equipment = ""
        Optional_Equipment = ""
        TurningDiameter = ""
        FrontHeadRoom = ""
        RearHeadRoom = ""
        FrontLegRoom = ""
        RearLegRoom = ""
        FrontShoulderRoom = ""
        RearShoulderRoom = ""
        FrontHipRoom = ""
        RearHipRoom = ""
        InteriorTrim = ""
        ExteriorColor = ""
        CurbWeightAuto = ""
        CurbWeightMan = ""
        WheelBase = ""
        GroundClearance = ""
        TrackFront = ""
        TrackRear = ""
        PassengerVolume = ""
        CargoVolume = ""
        StandardTowing = ""
        MaxTowing = ""
        StandardPayload = ""
        MaxPayload = ""
        BasicDuration = ""
        BasicDistance = ""
        PowertrainDuration = ""
        PowertrainDistance = ""
        RustDuration = ""
        RustDistance = ""
        Msrp = ""
        DealerInvoice = ""
        DestCharge = ""
        TractionControl = ""
        VehicleStabilityControl = ""
        CargoLength = ""
        WidthatWheelwell = ""
        WidthatWall = ""
        Depth = ""
        ChildSafetyDoorLocks = ""
        PowerDoorLocks = ""
        VehicleAntiTheft = ""
        DriverAirbag = ""
        FrontSideAirbag = ""
        FrontSideAirbagwithHeadProtection = ""
        PassengerAirbag = ""
        SideHeadCurtainAirbag = ""
        SecondRowSideAirbag = ""
        SecondRowSideAirbagwithHeadProtection = ""
        ElectronicParkingAid = ""
        FirstAidKit = ""
        TrunkAntiTrapDevice = ""
        KeylessEntry = ""
        RemoteIgnition = ""
    }

    /**
     * Must be called before any history is added. It also swaps in new empty lists, so any entries
     * added earlier are discarded. Only the fields listed here are cleared; the rest (Vin, Make,
     * Model, Year, the VIN parts and so on) keep their current values.
     */
    fun init() {
        mNHTSAHistory = ArrayList<NHTSAHistoryViewModel>()
        mDetailedVehicleHistory = ArrayList<DetailedVehicleHistoryViewModel>()
        JunkSalvageVehicleTitle = ""
        JunkSalvageVehicleMileage = ""
        JunkSalvageVehiclePrimaryDamage = ""
        JunkSalvageVehicleSecondaryDamage = ""
        JunkSalvageVehicleLossType = ""
        TrimLevel = ""
        Transmission = ""
        VinSequentialNumber = ""
        DataAccuacy = ""
        SteeringType = ""
        TankSize = ""
        OverallHeight = ""
        OverallWidth = ""
        OverallLength = ""
        Number_of_doors = ""
        Number_of_seats = ""
        StandardSeating = ""
        OptionalSeating = ""
        HighwayMileage = ""
        CityMileage = ""
        DriveType = ""
    }

    // Joins the VIN parts; the VIS part is left out when it is "N/A"
    fun WMI_VDS_VIS(): String {
        try {
            // The order is fixed: the WMI_VDS_VIS property first, then VDS, then VIS. For example,
            // "ABC" + "DEF" + "GHI" gives "ABCDEFGHI", while "ABC" + "DEF" with VIS "N/A" gives
            // "ABCDEF". This function has the same name as the property, and the bare name here
            // reads the property, not the function.
            var source = WMI_VDS_VIS + VDS
            // compareTo returns 0 only for an exact, case-sensitive match. So "n/a" or " N/A"
            // would still be appended, while an empty VIS adds nothing either way.
            return if (VIS != null && VIS.compareTo("N/A") != 0) {
                source + VIS
            } else source
        } catch (e: Exception) {
        }

        // Reached only when the block above throws, in which case the caller gets "" instead of a
        // partly built string.
        return ""
    }

    /**
     * The entry is kept only after init() has created the list; before that, the call does
     * nothing.
     */
    fun addNHTSAHistory(viewModel: NHTSAHistoryViewModel) {
        if (mNHTSAHistory != null)
            mNHTSAHistory!!.add(viewModel)
    }

    /**
     * Same rule as addNHTSAHistory: until init() has run, the entry is silently lost.
     */
    fun addDetailedVehicleHistory(viewModel: DetailedVehicleHistoryViewModel) {
        if (mDetailedVehicleHistory != null)
            mDetailedVehicleHistory!!.add(viewModel)
    }
}
