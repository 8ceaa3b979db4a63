/*
 * Renders a vehicle report from a VinFreeCheckViewModel into a multi-page Android PdfDocument and
 * writes it to the public Documents folder. print drives the whole flow. It draws six fixed pages
 * of label/value rows and equipment lists, then paged history and bulletin sections only when
 * their lists have entries, then calls save. All drawing helpers share one Paint and the mutable
 * currentY baseline. So each page sets text size and typeface before measuring or drawing, and
 * each helper draws at whatever currentY its caller has advanced to. currentPage keeps counting
 * across pages, and save closes the document at the end of print.
 */
package com.renrero.vindecoder

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.pdf.PdfDocument
import android.os.Environment
import android.util.Log

import com.renrero.vindecoder.viewmodels.VinFreeCheckViewModel

import java.io.File
import java.io.FileOutputStream
import java.io.IOException


/**
 * Every value drawn in the report is read directly from the view model properties as strings, with
 * no formatting applied here.
 */
class CreatePDF(val viewModel: VinFreeCheckViewModel) {

    /**
     * Every page is started and finished on this document; save writes it out and then closes it.
     */
    var document = PdfDocument()
    /**
     * Stays empty until save runs, then holds the full path of the written file.
     */
    var targetPdf = ""
    /**
     * A single Paint is used for every text and line draw; its textSize and typeface are changed
     * in place, so any measurement reflects whatever was set last.
     */
    private val paint = Paint()
    private val fontBold = Typeface.create(Typeface.DEFAULT, Typeface.BOLD);
    private val fontNormal = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL);

    /**
     * Measures the bounds of "H" with the current paint, giving the cap height for the current
     * size and typeface. Pages call it right after switching fonts and cache the result, because
     * later font changes would alter what it returns.
     */
    private fun getFontHeight(): Float {
        val th = Rect()
        paint.getTextBounds("H", 0, 1, th)
        return th.height().toFloat()
    }

    /**
     * Baseline y of the next text, measured down from the page top; each page resets it and the
     * helpers read or advance it.
     */
    var currentY = 0f

    /**
     * Page 1 uses the starting value and every later page increments first, so page numbers run 1,
     * 2, 3 and so on with no gaps.
     */
    var currentPage = 1
    /**
     * These three values are used only by breakLines; the regex splits on runs of whitespace, so
     * tabs and line breaks in the source text are dropped and the text is rewrapped.
     */
    private val NEWLINE = '\n'
    private val SPACE_SEPARATOR = " "
    private val SPLIT_REGEXP = "\\s+"

    /**
     * Text and rules are black and anti-aliased on every page; size and typeface are set per
     * section instead.
     */
    init {
        paint.color = Color.BLACK
        paint.isAntiAlias = true
    }

    /**
     * Pages 7 and 8 run only for non-empty lists, because they use !! and read index 0 without
     * checking. save comes last so every page is finished before the document is written.
     */
    fun print() {
        printPage1();
        printPage2();
        printPage3()
        printPage4()
        printPage5()
        printPage6();
        // Copying the property to a local lets the null check and isNotEmpty apply to the same
        // single read.
        val mDetailedVehicleHistory = viewModel.mDetailedVehicleHistory
        if (mDetailedVehicleHistory != null) {
            if (mDetailedVehicleHistory.isNotEmpty()) {
                printPage7()
            }
        }
        val mNHTSAHistory = viewModel.mNHTSAHistory
        if (mNHTSAHistory != null) {
            if (mNHTSAHistory.isNotEmpty()) {
                printPage8()
            }
        }
        save();
    }

    /**
     * Each section is a bold header followed by rows. A row advances by detailFontHi * 2 here plus
     * the fixed 10 added in writeDetailHeading. For example, if the detail cap height measures 17,
     * rows sit 2 * 17 + 10 = 44 apart.
     */
    private fun printPage1() {
        val mPageInfo = newPage(currentPage)
        val page = document.startPage(mPageInfo)
        var canvas = page.canvas
        paint.textSize = PAGE_TITLE_FONT_SIZE
        // The title baseline is its own cap height plus 10, so the top of its capitals sits about
        // 10 below the page edge.
        currentY = getFontHeight() + DETAIL_HEIGHT_SPACING * 1
        canvas.drawText("Vehicle Report", centerText("Vehicle Report"), currentY, paint)
        paint.textSize = HEADER_FONT_SIZE
        paint.typeface = fontBold;
        // This is measured after the bold header font is set, so it is the header cap height; the
        // page reuses it for the gaps before later headers.
        val fontHi = getFontHeight()
        currentY += fontHi * 6
        writeHeaderText(canvas, "Manufacturer Information")
        paint.typeface = fontNormal;
        paint.textSize = DETAIL_FONT_SIZE
        // This is measured after switching to the normal detail size; it is reused for every row
        // step and for the footer position.
        val detailFontHi = getFontHeight()
        currentY += detailFontHi * 3
        writeDetailHeading(canvas, "Manufacturer: ")
        writeDetailItem(canvas, viewModel.manufacturer)
        currentY += detailFontHi * 2
        writeDetailHeading(canvas, "Region:")
        writeDetailItem(canvas, viewModel.region)
        currentY += detailFontHi * 2
        writeDetailHeading(canvas, "Country:")
        writeDetailItem(canvas, viewModel.country)
        currentY += detailFontHi * 2
        writeDetailHeading(canvas, "Made In:")
        writeDetailItem(canvas, viewModel.madeIn)
        currentY += detailFontHi * 2
        writeDetailHeading(canvas, "Assembly:")
        writeDetailItem(canvas, viewModel.assembly_plant)
        currentY += detailFontHi * 2
        writeDetailHeading(canvas, "Address:")
        writeDetailItem(canvas, viewModel.adress1)
        currentY += detailFontHi * 2
        // The blank label puts the second address line on its own row in the value column,
        // underlined like the other rows.
        writeDetailHeading(canvas, " ")
        writeDetailItem(canvas, viewModel.adress2)
        // The header font must be restored before writeHeaderText, because paint still holds the
        // detail settings from the rows above.
        paint.textSize = HEADER_FONT_SIZE
        paint.typeface = fontBold;
        currentY += fontHi * 5
        writeHeaderText(canvas, "General Information")
        paint.typeface = fontNormal;
        paint.textSize = DETAIL_FONT_SIZE
        currentY += detailFontHi * 3
        writeDetailHeading(canvas, "Year:")
        writeDetailItem(canvas, viewModel.year)
        currentY += detailFontHi * 2
        writeDetailHeading(canvas, "Make:")
        writeDetailItem(canvas, viewModel.make)
        currentY += detailFontHi * 2
        writeDetailHeading(canvas, "Model:")
        writeDetailItem(canvas, viewModel.model)
        currentY += detailFontHi * 2
        writeDetailHeading(canvas, "Trim Level:")
        writeDetailItem(canvas, viewModel.trimLevel)
        currentY += detailFontHi * 2
        writeDetailHeading(canvas, "Style:")
        writeDetailItem(canvas, viewModel.style)
        currentY += detailFontHi * 2
        writeDetailHeading(canvas, "Body Type:")
        writeDetailItem(canvas, viewModel.body_type)
        currentY += detailFontHi * 2
        writeDetailHeading(canvas, "Engine Type:")
        writeDetailItem(canvas, viewModel.engine)
        currentY += detailFontHi * 2
        writeDetailHeading(canvas, "Fuel Type:")
        writeDetailItem(canvas, viewModel.fuelType)
        currentY += detailFontHi * 2
        writeDetailHeading(canvas, "Transmission:")
        writeDetailItem(canvas, viewModel.transmission)
        currentY += detailFontHi * 2
        writeDetailHeading(canvas, "Vehicle Type:")
        writeDetailItem(canvas, viewModel.vehicle_type)
        currentY += detailFontHi * 2
        writeDetailHeading(canvas, "Vehicle Class:")
        writeDetailItem(canvas, viewModel.vehicle_class)
        paint.textSize = HEADER_FONT_SIZE
        paint.typeface = fontBold;
        currentY += fontHi * 5
        writeHeaderText(canvas, "VIN Decoding Information")
        paint.typeface = fontNormal;
        paint.textSize = DETAIL_FONT_SIZE
        currentY += detailFontHi * 3
        writeDetailHeading(canvas, "VIN:")
        writeDetailItem(canvas, viewModel.vin)
        currentY += detailFontHi * 2
        writeDetailHeading(canvas, "WMI/VDS/VIS:")
        writeDetailItem(canvas, viewModel.WMI_VDS_VIS)
        currentY += detailFontHi * 2
        writeDetailHeading(canvas, "VDS:")
        writeDetailItem(canvas, viewModel.VDS)
        currentY += detailFontHi * 2
        writeDetailHeading(canvas, "VIS:")
        writeDetailItem(canvas, viewModel.VIS)
        currentY += detailFontHi * 2
        writeDetailHeading(canvas, "VIN Sequential #:")
        writeDetailItem(canvas, viewModel.vinSequentialNumber)
        currentY += detailFontHi * 2
        writeDetailHeading(canvas, "Serial:")
        writeDetailItem(canvas, viewModel.serial_number)
        currentY += detailFontHi * 2
        writeDetailHeading(canvas, "Checksum Validation:")
        writeDetailItem(canvas, viewModel.checksum)
        currentY += detailFontHi * 2
        writeDetailHeading(canvas, "Data Accuracy:")
        writeDetailItem(canvas, viewModel.dataAccuacy)
        currentY += detailFontHi * 2
        writeDetailHeading(canvas, "VIN Type:")
        writeDetailItem(canvas, viewModel.VIN_type)
        // addFooter moves currentY to the bottom of the page, so nothing drawn after it continues
        // the row flow.
        addFooter(canvas, detailFontHi)
        // PdfDocument allows only one started page at a time, so each page must be finished before
        // the next startPage.
        document.finishPage(page)
    }

    /**
     * Puts the baseline at PDF_HI - fontHi, which leaves one cap height of margin below the footer
     * text. The text is drawn with the paint's current size and typeface, which is the detail font
     * on every page.
     */
    private fun addFooter(canvas: Canvas, fontHi: Float) {
        currentY = PDF_HI - fontHi
        canvas.drawText(
            "Created by VinDecoder App www.appmaker.example",
            10F,
            currentY,
            paint
        )
    }

    /**
     * Follows the page-1 layout, but increments the page number first and builds the title
     * position up from 0.
     */
    private fun printPage2() {
        currentPage++
        val mPageInfo = newPage(currentPage)
        val page = document.startPage(mPageInfo)
        var canvas = page.canvas
        currentY = 0f
        paint.textSize = PAGE_TITLE_FONT_SIZE
        currentY += getFontHeight() + DETAIL_HEIGHT_SPACING * 1
        canvas.drawText(
            "Specifications Information",
            centerText("Specifications Information"),
            currentY,
            paint
        )
        paint.textSize = HEADER_FONT_SIZE
        paint.typeface = fontBold;
        val fontHi = getFontHeight()
        currentY += fontHi * 6
        writeHeaderText(canvas, "Engine")
        paint.typeface = fontNormal;
        paint.textSize = DETAIL_FONT_SIZE
        val detailFontHi = getFontHeight()
        currentY += detailFontHi * 3
        writeDetailHeading(canvas, "Type:")
        writeDetailItem(canvas, viewModel.engine)
        currentY += detailFontHi * 2
        writeDetailHeading(canvas, "Horse Power:")
        writeDetailItem(canvas, viewModel.engine_HorsePower)
        currentY += detailFontHi * 2
        writeDetailHeading(canvas, "Valves:")
        writeDetailItem(canvas, viewModel.engine_valves)
        currentY += detailFontHi * 2
        writeDetailHeading(canvas, "Head:")
        writeDetailItem(canvas, viewModel.engine_head)
        currentY += detailFontHi * 2
        writeDetailHeading(canvas, "Cylinders:")
        writeDetailItem(canvas, viewModel.engine_cylinders)
        currentY += detailFontHi * 2
        writeDetailHeading(canvas, "Aspiration:")
        writeDetailItem(canvas, viewModel.engine_aspiration)
        currentY += detailFontHi * 2
        writeDetailHeading(canvas, "Compression Ratio:")
        writeDetailItem(canvas, viewModel.compression_ratio)
        currentY += detailFontHi * 2
        writeDetailHeading(canvas, "Engine Kilo Watts:")
        writeDetailItem(canvas, viewModel.engine_KiloWatts)
        currentY += detailFontHi * 2
        writeDetailHeading(canvas, "Fuel Type:")
        writeDetailItem(canvas, viewModel.fuelType)
        paint.textSize = HEADER_FONT_SIZE
        paint.typeface = fontBold;
        currentY += fontHi * 5
        writeHeaderText(canvas, "Tires")
        paint.typeface = fontNormal;
        paint.textSize = DETAIL_FONT_SIZE
        // The first row under Tires, Brakes, Suspensions and Transmission gets a gap of 2 detail
        // heights, compared with 3 under Engine.
        currentY += detailFontHi * 2
        writeDetailHeading(canvas, "Front:")
        writeDetailItem(canvas, viewModel.tire_front)
        currentY += detailFontHi * 2
        writeDetailHeading(canvas, "Rear:")
        writeDetailItem(canvas, viewModel.tire_rear)
        paint.textSize = HEADER_FONT_SIZE
        paint.typeface = fontBold;
        currentY += fontHi * 5
        writeHeaderText(canvas, "Brakes")
        paint.typeface = fontNormal;
        paint.textSize = DETAIL_FONT_SIZE
        currentY += detailFontHi * 2
        writeDetailHeading(canvas, "Anti Braking System:")
        writeDetailItem(canvas, viewModel.anitBrakeSystem)
        currentY += detailFontHi * 2
        writeDetailHeading(canvas, "Front Brake Type:")
        writeDetailItem(canvas, viewModel.front_brake_type)
        currentY += detailFontHi * 2
        writeDetailHeading(canvas, "Rear Brake Type:")
        writeDetailItem(canvas, viewModel.rear_brake_type)
        paint.textSize = HEADER_FONT_SIZE
        paint.typeface = fontBold;
        currentY += fontHi * 5
        writeHeaderText(canvas, "Suspensions")
        paint.typeface = fontNormal;
        paint.textSize = DETAIL_FONT_SIZE
        currentY += detailFontHi * 2
        writeDetailHeading(canvas, "Front Suspension:")
        writeDetailItem(canvas, viewModel.front_suspension)
        currentY += detailFontHi * 2
        writeDetailHeading(canvas, "Rear Suspension:")
        writeDetailItem(canvas, viewModel.rear_suspension)
        currentY += detailFontHi * 2
        writeDetailHeading(canvas, "Front Spring Type:")
        writeDetailItem(canvas, viewModel.front_spring_type)
        currentY += detailFontHi * 2
        writeDetailHeading(canvas, "Rear Spring Type:")
        writeDetailItem(canvas, viewModel.rear_spring_type)
        currentY += detailFontHi * 2
        writeDetailHeading(canvas, "Steering Type:")
        writeDetailItem(canvas, viewModel.steeringType)
        paint.textSize = HEADER_FONT_SIZE
        paint.typeface = fontBold;
        currentY += fontHi * 5
        writeHeaderText(canvas, "Transmission")
        paint.typeface = fontNormal;
        paint.textSize = DETAIL_FONT_SIZE
        currentY += detailFontHi * 2
        writeDetailHeading(canvas, "Manual Gear Box:")
        writeDetailItem(canvas, viewModel.manual_gearbox)
        currentY += detailFontHi * 2
        writeDetailHeading(canvas, "Automatic Gear Box:")
        writeDetailItem(canvas, viewModel.automatic_gearbox)
        currentY += detailFontHi * 2
        writeDetailHeading(canvas, "Displacement SI:")
        writeDetailItem(canvas, viewModel.displacement_SI)
        currentY += detailFontHi * 2
        writeDetailHeading(canvas, "Displacement CID:")
        writeDetailItem(canvas, viewModel.displacement_CID)
        currentY += detailFontHi * 2
        writeDetailHeading(canvas, "Displacement Nominal:")
        writeDetailItem(canvas, viewModel.displacement_Nominal)
        addFooter(canvas, detailFontHi)
        document.finishPage(page)
    }

    /**
     * Uses 6 header heights between sections, where pages 1 and 2 use 5.
     */
    private fun printPage3() {
        currentPage++
        val mPageInfo = newPage(currentPage)
        val page = document.startPage(mPageInfo)
        var canvas = page.canvas
        currentY = 0f
        paint.textSize = PAGE_TITLE_FONT_SIZE
        currentY += getFontHeight() + DETAIL_HEIGHT_SPACING * 1
        canvas.drawText(
            "Specifications Information",
            centerText("Specifications Information"),
            currentY,
            paint
        )
        paint.textSize = HEADER_FONT_SIZE
        paint.typeface = fontBold;
        val fontHi = getFontHeight()
        currentY += fontHi * 6
        writeHeaderText(canvas, "Drive Train")
        paint.typeface = fontNormal;
        paint.textSize = DETAIL_FONT_SIZE
        val detailFontHi = getFontHeight()
        currentY += detailFontHi * 3
        writeDetailHeading(canvas, "Type:")
        writeDetailItem(canvas, viewModel.driveType)
        currentY += detailFontHi * 2
        writeDetailHeading(canvas, "Short:")
        writeDetailItem(canvas, viewModel.transmissionShort)
        currentY += detailFontHi * 2
        writeDetailHeading(canvas, "Long:")
        writeDetailItem(canvas, viewModel.transmissionLong)
        currentY += detailFontHi * 2
        writeDetailHeading(canvas, "Driveline:")
        writeDetailItem(canvas, viewModel.driveline)
        currentY += detailFontHi * 2
        writeDetailHeading(canvas, "Traction Control:")
        writeDetailItem(canvas, viewModel.tractionControl)
        currentY += detailFontHi * 2
        writeDetailHeading(canvas, "Vehicle Stability Control:")
        writeDetailItem(canvas, viewModel.vehicleStabilityControl)
        paint.textSize = HEADER_FONT_SIZE
        paint.typeface = fontBold;
        currentY += fontHi * 6
        writeHeaderText(canvas, "Dimensions")
        paint.typeface = fontNormal;
        paint.textSize = DETAIL_FONT_SIZE
        currentY += detailFontHi * 3
        writeDetailHeading(canvas, "Turning Diameter:")
        writeDetailItem(canvas, viewModel.turningDiameter)
        currentY += detailFontHi * 2
        writeDetailHeading(canvas, "Front Headroom:")
        writeDetailItem(canvas, viewModel.frontHeadRoom)
        currentY += detailFontHi * 2
        writeDetailHeading(canvas, "Rear Headroom:")
        writeDetailItem(canvas, viewModel.rearHeadRoom)
        currentY += detailFontHi * 2
        writeDetailHeading(canvas, "Front Legroom:")
        writeDetailItem(canvas, viewModel.frontLegRoom)
        currentY += detailFontHi * 2
        writeDetailHeading(canvas, "Rear Legroom:")
        writeDetailItem(canvas, viewModel.rearLegRoom)
        currentY += detailFontHi * 2
        writeDetailHeading(canvas, "Front Shoulder Room")
        writeDetailItem(canvas, viewModel.frontShoulderRoom)
        currentY += detailFontHi * 2
        writeDetailHeading(canvas, "Rear Shoulder Room:")
        writeDetailItem(canvas, viewModel.rearShoulderRoom)
        currentY += detailFontHi * 2
        writeDetailHeading(canvas, "Front Hip Room:")
        writeDetailItem(canvas, viewModel.frontHipRoom)
        currentY += detailFontHi * 2
        writeDetailHeading(canvas, "Rear Hip Room:")
        writeDetailItem(canvas, viewModel.rearHipRoom)
        currentY += detailFontHi * 2
        writeDetailHeading(canvas, "Overall Height:")
        writeDetailItem(canvas, viewModel.overallHeight)
        currentY += detailFontHi * 2
        writeDetailHeading(canvas, "Overall Length:")
        writeDetailItem(canvas, viewModel.overallLength)
        currentY += detailFontHi * 2
        writeDetailHeading(canvas, "Overall Width:")
        writeDetailItem(canvas, viewModel.overallWidth)
        currentY += detailFontHi * 2
        writeDetailHeading(canvas, "Track Front:")
        writeDetailItem(canvas, viewModel.trackFront)
        currentY += detailFontHi * 2
        writeDetailHeading(canvas, "Track Rear:")
        writeDetailItem(canvas, viewModel.trackRear)
        currentY += detailFontHi * 2
        writeDetailHeading(canvas, "Wheel Base:")
        writeDetailItem(canvas, viewModel.wheelBase)
        currentY += detailFontHi * 2
        writeDetailHeading(canvas, "Passenger Volume:")
        writeDetailItem(canvas, viewModel.passengerVolume)
        currentY += detailFontHi * 2
        writeDetailHeading(canvas, "Cargo Volume:")
        writeDetailItem(canvas, viewModel.cargoVolume)
        paint.textSize = HEADER_FONT_SIZE
        paint.typeface = fontBold;
        currentY += fontHi * 6
        writeHeaderText(canvas, "Warranty")
        paint.typeface = fontNormal;
        paint.textSize = DETAIL_FONT_SIZE
        currentY += detailFontHi * 3
        writeDetailHeading(canvas, "Basic Duration:")
        writeDetailItem(canvas, viewModel.basicDuration)
        currentY += detailFontHi * 2
        writeDetailHeading(canvas, "Basic Distance:")
        writeDetailItem(canvas, viewModel.basicDistance)
        currentY += detailFontHi * 2
        writeDetailHeading(canvas, "Power Train Duration:")
        writeDetailItem(canvas, viewModel.powertrainDuration)
        currentY += detailFontHi * 2
        writeDetailHeading(canvas, "Rust Duration:")
        writeDetailItem(canvas, viewModel.rustDuration)
        currentY += detailFontHi * 2
        writeDetailHeading(canvas, "Rust Distance:")
        writeDetailItem(canvas, viewModel.rustDistance)
        addFooter(canvas, detailFontHi)
        document.finishPage(page)
    }

    /**
     * Shows the pricing rows and the miscellaneous rows with the same spacing as page 3.
     */
    private fun printPage4() {
        currentPage++
        val mPageInfo = newPage(currentPage)
        val page = document.startPage(mPageInfo)
        var canvas = page.canvas
        currentY = 0f
        paint.textSize = PAGE_TITLE_FONT_SIZE
        currentY += getFontHeight() + DETAIL_HEIGHT_SPACING * 1
        canvas.drawText(
            "Specifications Information",
            centerText("Specifications Information"),
            currentY,
            paint
        )
        paint.textSize = HEADER_FONT_SIZE
        paint.typeface = fontBold;
        val fontHi = getFontHeight()
        currentY += fontHi * 6
        writeHeaderText(canvas, "Pricing")
        paint.typeface = fontNormal;
        paint.textSize = DETAIL_FONT_SIZE
        val detailFontHi = getFontHeight()
        currentY += detailFontHi * 3
        writeDetailHeading(canvas, "MSRP:")
        writeDetailItem(canvas, viewModel.msrp)
        currentY += detailFontHi * 2
        writeDetailHeading(canvas, "Dealer Invoice:")
        writeDetailItem(canvas, viewModel.dealerInvoice)
        currentY += detailFontHi * 2
        writeDetailHeading(canvas, "Destination Charge:")
        writeDetailItem(canvas, viewModel.destCharge)
        paint.textSize = HEADER_FONT_SIZE
        paint.typeface = fontBold;
        currentY += fontHi * 6
        writeHeaderText(canvas, "Misc")
        paint.typeface = fontNormal;
        paint.textSize = DETAIL_FONT_SIZE
        currentY += detailFontHi * 3
        writeDetailHeading(canvas, "Drive Type:")
        writeDetailItem(canvas, viewModel.driveType)
        currentY += detailFontHi * 2
        writeDetailHeading(canvas, "Tank Size:")
        writeDetailItem(canvas, viewModel.tankSize)
        currentY += detailFontHi * 2
        writeDetailHeading(canvas, "Number of Doors:")
        writeDetailItem(canvas, viewModel.number_of_doors)
        currentY += detailFontHi * 2
        writeDetailHeading(canvas, "Number of Seats:")
        writeDetailItem(canvas, viewModel.number_of_seats)
        currentY += detailFontHi * 2
        writeDetailHeading(canvas, "Standard Seating:")
        writeDetailItem(canvas, viewModel.standardSeating)
        currentY += detailFontHi * 2
        writeDetailHeading(canvas, "Optional Seating:")
        writeDetailItem(canvas, viewModel.optionalSeating)
        currentY += detailFontHi * 2
        writeDetailHeading(canvas, "Highway Mileage:")
        writeDetailItem(canvas, viewModel.highwayMileage)
        currentY += detailFontHi * 2
        writeDetailHeading(canvas, "City Mileage:")
        writeDetailItem(canvas, viewModel.cityMileage)
        currentY += detailFontHi * 2
        writeDetailHeading(canvas, "GVWR Range:")
        writeDetailItem(canvas, viewModel.GVWR_range)
        currentY += detailFontHi * 2
        writeDetailHeading(canvas, "Emission Standard:")
        writeDetailItem(canvas, viewModel.emission_standard)
        addFooter(canvas, detailFontHi)
        document.finishPage(page)
    }

    /**
     * Each newline-separated line of the standard equipment text becomes one row, 2 detail heights
     * apart, with no label, no rule and no wrapping.
     */
    private fun printPage5() {
        currentPage++
        val mPageInfo = newPage(currentPage)
        val page = document.startPage(mPageInfo)
        var canvas = page.canvas
        currentY = 0f
        paint.textSize = PAGE_TITLE_FONT_SIZE
        currentY += getFontHeight() + DETAIL_HEIGHT_SPACING * 1
        canvas.drawText(
            "Equipment",
            centerText("Equipment"),
            currentY,
            paint
        )
        paint.textSize = HEADER_FONT_SIZE
        paint.typeface = fontBold;
        val fontHi = getFontHeight()
        currentY += fontHi * 6
        writeHeaderText(canvas, "Standard")
        paint.typeface = fontNormal;
        paint.textSize = DETAIL_FONT_SIZE
        val detailFontHi = getFontHeight()
        currentY += detailFontHi * 3
        // The text is split on "\n" only, so a trailing newline yields a final empty piece; it
        // draws nothing but still advances currentY.
        val standard = viewModel.standard_Equipment.split("\n")
        var lastIdx = standard.size - 1
        for (i in 0..lastIdx) {
            val line = standard[i]
            canvas.drawText(line, DETAIL_LEFT_PADDING, currentY, paint)
            currentY += detailFontHi * 2
        }
        addFooter(canvas, detailFontHi)
        document.finishPage(page)
    }

    /**
     * Uses the same layout as page 5, applied to the optional equipment text.
     */
    private fun printPage6() {
        currentPage++
        val mPageInfo = newPage(currentPage)
        val page = document.startPage(mPageInfo)
        var canvas = page.canvas
        currentY = 0f
        paint.textSize = PAGE_TITLE_FONT_SIZE
        currentY += getFontHeight() + DETAIL_HEIGHT_SPACING * 1
        canvas.drawText(
            "Equipment",
            centerText("Equipment"),
            currentY,
            paint
        )
        paint.textSize = HEADER_FONT_SIZE
        paint.typeface = fontBold;
        val fontHi = getFontHeight()
        currentY += fontHi * 6
        writeHeaderText(canvas, "Optional")
        paint.typeface = fontNormal;
        paint.textSize = DETAIL_FONT_SIZE
        val detailFontHi = getFontHeight()
        currentY += detailFontHi * 3
        val optional = viewModel.optional_Equipment.split("\n")
        var lastIdx = optional.size - 1
        for (i in 0..lastIdx) {
            val line = optional[i]
            canvas.drawText(line, DETAIL_LEFT_PADDING, currentY, paint)
            currentY += detailFontHi * 2
        }
        addFooter(canvas, detailFontHi)
        document.finishPage(page)
    }

    /**
     * Integer division gives size / 10 as an upper bound, and the outer loop runs at most pages +
     * 1 times. With 25 entries, pages = 2 and the pages hold 10, 10 and 5. With 20 entries, pages
     * = 2, but idx reaches 20 at the end of the second page, so the break at the bottom prevents a
     * blank third page.
     */
    private fun printPage7() {
        var pages = viewModel.mDetailedVehicleHistory!!.size / 10
        var idx = 0
        for (i in 0..pages) {
            currentPage++
            val mPageInfo = newPage(currentPage)
            val page = document.startPage(mPageInfo)
            var canvas = page.canvas
            currentY = 0f
            paint.textSize = PAGE_TITLE_FONT_SIZE
            currentY += getFontHeight() + DETAIL_HEIGHT_SPACING * 1
            canvas.drawText("History", centerText("History"), currentY, paint)
            paint.typeface = fontNormal;
            paint.textSize = DETAIL_FONT_SIZE
            // The size is measured with the normal typeface; the bold date lines use the same
            // size, so the same step fits them.
            val detailFontHi = getFontHeight()
            currentY += detailFontHi * 3
            // up to 10 history entries per page
            for (item in 0..9) {
                paint.typeface = fontBold;
                // idx carries across pages instead of resetting, so each page continues where the
                // previous one stopped.
                var data = viewModel.mDetailedVehicleHistory!!.get(idx)
                canvas.drawText("Date: ${data.date}", HEADER_LEFT_PADDING, currentY, paint)
                // The rule under each date line separates one entry from the next.
                drawLine(canvas);
                // One entry advances 3 + 2 + 2 + 3 = 10 detail heights, so ten entries use 100
                // heights below the title.
                currentY += detailFontHi * 3
                paint.typeface = fontNormal
                canvas.drawText("Mileage: ${data.mileage}", DETAIL_LEFT_PADDING, currentY, paint)
                currentY += detailFontHi * 2
                canvas.drawText("Source: ${data.source}", DETAIL_LEFT_PADDING, currentY, paint)
                currentY += detailFontHi * 2
                // The details are drawn as a single line here, without the wrapping that bulletins
                // get.
                canvas.drawText("Details: ${data.details}", DETAIL_LEFT_PADDING, currentY, paint)
                currentY += detailFontHi * 3
                idx++
                if (idx >= viewModel.mDetailedVehicleHistory!!.size) {
                    break
                }
            }
            addFooter(canvas, detailFontHi)
            document.finishPage(page)
            // This stops the outer loop once every entry is drawn, so a count that is an exact
            // multiple of 10 adds no empty page.
            if (idx >= viewModel.mDetailedVehicleHistory!!.size) {
                break
            }
        }
    }

    /**
     * Each page repeats the title; each entry draws a bold date with a rule under it, then its
     * details wrapped at 80 characters.
     */
    private fun printPage8() {
        // A page takes up to 16 entries, fewer when long details would run past its foot. Every
        // page holds at least one, so size pages always hold every entry, and the break after each
        // page stops once all are written. With 23 short bulletins the first page takes 16, the
        // second takes 7, then the loop ends.
        val pages = viewModel.mNHTSAHistory!!.size
        var idx = 0
        for (page in 0..pages) {
            currentPage++
            val mPageInfo = newPage(currentPage)
            val pageInfo = document.startPage(mPageInfo)
            var canvas = pageInfo.canvas
            currentY = 0f
            paint.textSize = PAGE_TITLE_FONT_SIZE
            currentY += getFontHeight() + DETAIL_HEIGHT_SPACING * 1
            canvas.drawText(
                "Technical Service Bulletins",
                centerText("Technical Service Bulletins"),
                currentY,
                paint
            )
            paint.typeface = fontNormal;
            paint.textSize = DETAIL_FONT_SIZE
            val detailFontHi = getFontHeight()
            currentY += detailFontHi * 3
            for (item in 0..15) {
                paint.typeface = fontBold;
                // The read comes before the fit check; idx stays below size because the loops
                // break as soon as it reaches size.
                val data = viewModel.mNHTSAHistory!![idx]
                // The projected height matches what is drawn below: 3 detail heights for the date
                // row plus 2 per wrapped line. For example, with a cap height of 17 and details
                // that wrap to 4 lines, an entry needs 17 * (3 + 8) = 187; at currentY 1800 it
                // moves to the next page because 1987 > 1950. The item > 0 test keeps the first
                // entry on a page even if it is taller than the page.
                if (item > 0 && currentY + detailFontHi * (3 + 2 * breakLines(data.details, 80).split("\n").size) > PDF_HI) {
                    break
                }
                canvas.drawText("Date: ${data.date}", HEADER_LEFT_PADDING, currentY, paint)
                drawLine(canvas);
                currentY += detailFontHi * 3
                paint.typeface = fontNormal
                // This advances currentY by 2 detail heights per wrapped line. It wraps the text
                // again, giving the same lines the fit check measured.
                writeNHTSADetails(canvas, data.details, detailFontHi)
                idx++
                if (idx >= viewModel.mNHTSAHistory!!.size) {
                    break
                }
            }
            addFooter(canvas, detailFontHi)
            document.finishPage(pageInfo)
            // This ends the outer loop as soon as all bulletins are drawn.
            if (idx >= viewModel.mNHTSAHistory!!.size) {
                break
            }
        }
    }

    //returns lines count
    private fun writeNHTSADetails(canvas: Canvas, details: String, fontHi: Float): Int {
        // wrap the details text at 80 characters per line
        val wrapped = breakLines(details, 80)
        // Splitting on newlines gives the same line count that printPage8 reserved space for.
        val lines = wrapped.split("\n")
        val last = lines.size - 1
        for (i in 0..last) {
            val line = lines[i]
            canvas.drawText(line, DETAIL_LEFT_PADDING, currentY, paint)
            currentY += fontHi * 2
        }
        // The result is at least 1, because split always returns at least one piece.
        return lines.size
    }

    /**
     * A greedy word wrap: each word goes on the current line if it fits, otherwise a newline comes
     * first. A word longer than maxLineLength is kept whole on its own line. With max 10, "aa bb
     * cc dd ee" becomes "aa bb cc\ndd ee".
     */
    fun breakLines(input: String, maxLineLength: Int): String {
        // Leading whitespace yields an empty first token, while trailing empty tokens are removed
        // by dropLastWhile.
        val tokens = input.split(SPLIT_REGEXP.toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray()
        // The input length is only a starting capacity for the builder.
        val output = StringBuilder(input.length)
        var lineLength = 0

        for (i in tokens.indices) {
            var word = tokens[i]

            // The test counts one separator before the word even at line start. No newline is
            // added before the first token, so the output never begins with one.
            if (lineLength + (SPACE_SEPARATOR + word).length > maxLineLength) {
                if (i > 0) {
                    output.append(NEWLINE)
                }
                lineLength = 0
            }

            // A space is appended only when the next word also fits. Otherwise the line ends
            // without a trailing space, and the next iteration's test, which uses the same sum,
            // starts a new line. In the max-10 example, "cc" at length 6 gets no space because 6 +
            // 3 + 2 = 11 > 10, so "dd" opens the next line.
            if (i < tokens.size - 1 && lineLength + (word + SPACE_SEPARATOR).length + tokens[i + 1].length <= maxLineLength) {
                word += SPACE_SEPARATOR
            }

            output.append(word)
            lineLength += word.length // a trailing separator is already part of word
        }
        return output.toString()
    }

    /**
     * Draws at the header margin using whatever font and baseline the caller set beforehand.
     */
    private fun writeHeaderText(canvas: Canvas, text: String) {
        canvas.drawText(text, HEADER_LEFT_PADDING, currentY, paint);
    }

    /**
     * The fixed 10-unit gap is added before drawing, so every row step is the caller's multiple of
     * the font height plus 10; the label and the value share this baseline.
     */
    private fun writeDetailHeading(canvas: Canvas, text: String) {
        currentY += DETAIL_HEIGHT_SPACING
        canvas.drawText(text, DETAIL_LEFT_PADDING, currentY, paint);
    }

    /**
     * The value is drawn on the label's baseline without moving currentY, so this call must follow
     * writeDetailHeading for the same row.
     */
    private fun writeDetailItem(canvas: Canvas, text: String) {
        canvas.drawText(text, DETAIL_DATA_X, currentY, paint);
        drawLine(canvas);
    }

    private fun drawLine(canvas: Canvas) {
        // The rule sits one cap height below the baseline and spans from 20 to 1105, keeping the
        // header margin on both sides; the cap height is measured at the current text size.
        canvas.drawLine(HEADER_LEFT_PADDING, currentY + getFontHeight(), PDF_WID - HEADER_LEFT_PADDING, currentY + getFontHeight(), paint)
    }

    private fun save() {
        // Files go under the public Documents folder in a VinDecoder subfolder, which is created
        // when it does not exist yet.
        val path =
            (Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)).path + "/VinDecoder/"
        val dir = File(path)
        if (dir.exists() == false) {
            dir.mkdirs()
        }
        // The name has the form <vin>(<year>_<make>_<model>).pdf, built from the raw view model
        // strings.
        targetPdf = path + viewModel.vin + "(" + viewModel.year + "_" + viewModel.make + "_" + viewModel.model + ")" + '.' + "pdf"
        val filePath = File(targetPdf)

        try {
            // use closes the stream whether or not writeTo throws.
            FileOutputStream(filePath).use { document.writeTo(it) }
        } catch (e: IOException) {
            Log.e("main", "error " + e.toString())
            // No file was written, so callers get no path to it.
            targetPdf = ""
        }
        // close runs after both success and failure, so no further page can be started on this
        // document.
        document.close()
    }

    private fun centerText(text: String): Float {
        // Centers the text using its width at the current paint size, clamped at 0 when the text
        // is wider than the page. For example, a width of 425 gives (1125 - 425) / 2 = 350.
        val center = (PDF_WID - paint.measureText(text)) / 2
        return if (center < 0) 0f else center
    }

    private fun newPage(page: Int): PdfDocument.PageInfo {
        // Every page has the same PDF_WID by PDF_HI size; only the number passed in changes.
        return PdfDocument.PageInfo.Builder(PDF_WID, PDF_HI, page).create()
    }

    /**
     * All positions are in PDF page units. DETAIL_DATA_X is half of PDF_WID, so values start at
     * the horizontal center of the page.
     */
    companion object {
        private const val HEADER_LEFT_PADDING = 20F
        private const val DETAIL_LEFT_PADDING = 50F
        private const val DETAIL_DATA_X = 562.5F
        private const val HEADER_FONT_SIZE = 30f
        private const val DETAIL_FONT_SIZE = 24f
        private const val PAGE_TITLE_FONT_SIZE = 50f
        private const val DETAIL_HEIGHT_SPACING = 10F
        private const val PDF_WID = 1125
        private const val PDF_HI = 1950
    }

}
