/*
 * Looks up one vehicle by the VIN passed in the launching intent and shows the result in four
 * tabbed fragments that all share one VinFreeCheckViewModel. Two seconds after start the
 * vehicle-specification page is requested and its HTML is scraped into that model with plain
 * string searches. The parsers (parseHtml, parseEnVinDecoderHtml, getEquipment and parseHistory)
 * share one cursor, currentPos, and move it forward, so the order in which they run decides what
 * each one reads. loadHistoryWeb starts a chain in which SearchQuarry, FaxVin, Carmd and VINLookup
 * run one after another, each handing its model to the next through a listener callback. When the
 * chain ends, a non-empty title reveals the fragments; otherwise the activity finishes with
 * RESULT_CANCELED. The menu can also share the model as JSON, search the web for images, or build
 * a PDF once the storage permission is granted.
 */
package com.renrero.vindecoder.activities

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.databinding.DataBindingUtil
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.support.design.widget.BottomNavigationView
import android.support.v4.app.ActivityCompat
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.content.FileProvider
import android.support.v4.content.PermissionChecker
import android.support.v7.app.AlertDialog
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.renrero.vindecoder.CreatePDF
import com.renrero.vindecoder.EnVinDecoderPLConstants
import com.renrero.vindecoder.R
import com.renrero.vindecoder.VinFreeCheckConstants
import com.renrero.vindecoder.databinding.ActivityVinBinding
import com.renrero.vindecoder.datasuppliers.Carmd
import com.renrero.vindecoder.datasuppliers.FaxVin
import com.renrero.vindecoder.datasuppliers.SearchQuarry
import com.renrero.vindecoder.datasuppliers.VINLookup
import com.renrero.vindecoder.fragments.EquipmentFragment
import com.renrero.vindecoder.fragments.HistoryFragment
import com.renrero.vindecoder.fragments.OverviewFragment
import com.renrero.vindecoder.fragments.SpecsFragment
import com.renrero.vindecoder.viewmodels.DetailedVehicleHistoryViewModel
import com.renrero.vindecoder.viewmodels.VinFreeCheckViewModel

import java.io.File
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.concurrent.TimeUnit

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * Implements the four supplier listener interfaces so that each supplier can call back into this
 * activity with its model. Those callbacks are the only place the lookup chain moves on to the
 * next step.
 */
class VinActivity : BaseActionBarActivity(), SearchQuarry.SearchQuarryListener
        , FaxVin.SearchFaxVinListener
        , Carmd.SearchCarmdListener
        , VINLookup.SearchVINLookupListener
{
    private var mFragmentManager: FragmentManager? = null

    // The tab that is visible now. showFragment hides it before it shows another tab, so it must
    // always name a fragment that has been added to the manager.
    private lateinit var mCurrentFragment: Fragment
    // These four are assigned in onCreate only when a VIN is present. After that they are read by
    // the tab listener and by setViewModels.
    private lateinit var mSpecsFragment: SpecsFragment
    private lateinit var mOverviewFragment: OverviewFragment
    private lateinit var mHistoryFragment: HistoryFragment
    private lateinit var mEquipmentFragment: EquipmentFragment

    // Built by showProgress and null until then, which is why hideProgress and updateProgressText
    // reach it through safe calls.
    private var mConnectProgressDialog: AlertDialog? = null
    private var mBinding : ActivityVinBinding? = null

    private var mPermissionsOK = false
    // True while the PDF overlay is showing. onOptionsItemSelected ignores every menu item while
    // it is set.
    private var isCreatingPDF = false

    // The list that checkPermissions walks. It holds only the external-storage write permission.
    internal var permissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    // The same code is passed to the permission request and matched in onRequestPermissionsResult.
    private val REQUEST_ID_MULTIPLE_PERMISSIONS = 11

    // Sets up the layout, the tabs and the progress dialog, then starts the first page fetch. If
    // no VIN is given, the activity finishes at once.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_right)

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_vin)

        val navigation = findViewById<BottomNavigationView>(R.id.navigation)
        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener)

        mVinFreeCheckViewModel.init()

        val intent = getIntent()
        val extras = intent.extras
        // The launching intent must carry an extras bundle, because the !! throws without one. A
        // missing "vin" key gives "", and that takes the finish branch.
        mVin = extras!!.getString("vin", "")
        if (mVin.isEmpty())
        {
            finish()
        }
        else
        {
            // A recreated screen gets its fragments back from the fragment manager under their tags.
            mOverviewFragment = supportFragmentManager.findFragmentByTag("overview") as OverviewFragment? ?: OverviewFragment()
            mSpecsFragment = supportFragmentManager.findFragmentByTag("specs") as SpecsFragment? ?: SpecsFragment()
            mHistoryFragment = supportFragmentManager.findFragmentByTag("history") as HistoryFragment? ?: HistoryFragment()
            mEquipmentFragment = supportFragmentManager.findFragmentByTag("equipment") as EquipmentFragment? ?: EquipmentFragment()

            // Fragments are added only on first creation. On a recreated screen the manager
            // already holds the restored ones, and adding them again would put a second copy into
            // R.id.content.
            if (savedInstanceState == null) supportFragmentManager
                    .beginTransaction()
                    .add(R.id.content, mOverviewFragment, "overview")
                    .add(R.id.content, mSpecsFragment, "specs")
                    .add(R.id.content, mEquipmentFragment, "equipment")
                    .add(R.id.content, mHistoryFragment, "history")
                    .hide(mHistoryFragment)
                    .hide(mEquipmentFragment)
                    .hide(mSpecsFragment)
                    .show(mOverviewFragment)
                    .commit();

            // showFragment hides this fragment, so it must be set before any tab can be selected.
            // New fragments are not hidden yet, so the Overview is taken; restored ones keep their tab.
            mCurrentFragment = listOf<Fragment>(mOverviewFragment, mSpecsFragment, mEquipmentFragment, mHistoryFragment).first { !it.isHidden }

            // The dialog cannot be cancelled and stays up until hideProgress runs at the end of
            // the chain.
            showProgress()

            // Handler() binds to the looper of the thread running onCreate, which is the main
            // thread, and waits 2000 ms. loadWeb only builds and enqueues the call, so this catch
            // covers request building, such as OkHttp rejecting a malformed URL. The response
            // itself goes to WebCallback.
            Handler().postDelayed({
                try {
                    loadWeb("https://www.vinfreecheck.com/vin/$mVin/vehicle-specification")
                }
                catch (e: Exception)
                {
                }
            }, 2000)
        }

        // The banner ad is requested on both paths, including the one where finish() has just been
        // called.
        val adRequest = AdRequest.Builder().build()
        val mAdView = findViewById<AdView>(R.id.admob_adview)
        mAdView.loadAd(adRequest)
    }

    // grantResults is not read. Instead the state is checked again with checkPermissions(false),
    // so no second prompt appears. If the permission is still missing, nothing happens until the
    // PDF item is chosen again.
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == REQUEST_ID_MULTIPLE_PERMISSIONS)
        {
            if (checkPermissions(false))
            {
                mPermissionsOK = true
                openCreatePDF()
            }
        }
    }

    // In this class only openCreatePDF starts an activity for a result, with code 888. Here only
    // the result code is compared, so any RESULT_OK begins the PDF build.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK)
        {
            // The overlay is shown and isCreatingPDF is set together, so the menu stays blocked
            // for the whole time the overlay is visible.
            val layout = findViewById<RelativeLayout>(R.id.layoutCreatepdf)
            layout.visibility = View.VISIBLE
            isCreatingPDF = true

            val adRequest = AdRequest.Builder().build()
            val mAdView = findViewById<AdView>(R.id.admob_adview2)
            mAdView.loadAd(adRequest)

            // The work runs on the main looper 10000 ms later. CreatePDF renders from the model as
            // it stands at that moment, and the overlay and flag are cleared only after print()
            // returns.
            Handler(Looper.getMainLooper()).postDelayed({
                val create = CreatePDF(mVinFreeCheckViewModel)
                create.print()

                val layout = findViewById<RelativeLayout>(R.id.layoutCreatepdf)
                layout.visibility = View.GONE
                isCreatingPDF = false

                try {
                    val intent = Intent(Intent.ACTION_VIEW)
                    val file = File(create.targetPdf)
                    // The authority string must match the FileProvider declared for this app. Any
                    // exception in this block, whether from getUriForFile or from starting the
                    // chooser, ends in the same toast.
                    val path = FileProvider.getUriForFile(this, "com.renrero.vindecoder.provider", file)
                    intent.setDataAndType(path, "application/pdf")
                    // The read grant lets the app the user picks open the content URI, which is
                    // otherwise private to this app.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    startActivity(Intent.createChooser(intent, "Open PDF"))
                } catch (e: Exception) {
                    Log.d("test",e.toString())
                    Toast.makeText(this, "No PDF Viewer Installed.", Toast.LENGTH_LONG).show()
                }

            }, 10000)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.scan_menu, menu)
        return true
    }

    // Handles the toolbar items. Every item that is handled still falls through to super at the
    // end, except while a PDF is being built.
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (isCreatingPDF)
        {
            // Returning true marks the event as consumed, so even the home button does nothing
            // until the PDF step clears the flag.
            return true
        }

        when (item.itemId) {
            // Goes through the finish() override below, which may attach a RESULT_OK with the
            // title.
            android.R.id.home -> finish()

            R.id.action_share -> {
                var json = ""
                val objectMapper = ObjectMapper()
                try {
                    // Jackson serializes the whole view model through its accessors. If that
                    // fails, json stays "" and an empty text is still shared.
                    json = objectMapper.writeValueAsString(mVinFreeCheckViewModel)
                } catch (e: JsonProcessingException) {
                }

                val sendIntent = Intent()
                sendIntent.action = Intent.ACTION_SEND
                sendIntent.putExtra(Intent.EXTRA_TEXT, json)
                sendIntent.type = "text/plain"
                startActivity(sendIntent)
            }

            R.id.action_images -> {
                try {
                    // The query is year, make, model and trim joined by spaces. A year of 2015
                    // with the make "make", the model "model" and an empty trim gives "2015 make
                    // model ".
                    val query = "${mVinFreeCheckViewModel.year} ${mVinFreeCheckViewModel.make} ${mVinFreeCheckViewModel.model} ${mVinFreeCheckViewModel.trimLevel}"
                    // URLEncoder turns spaces into '+', so that example becomes "2015+make+model+"
                    // in the search URL.
                    val encodedQuery = URLEncoder.encode(query, "UTF-8")
                    val uri = Uri.parse("https://www.google.com/search?q=$encodedQuery")
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    this.startActivity(intent)
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                }

            }

            R.id.action_pdf -> {
                // If the permission is missing, checkPermissions(true) asks for it and returns
                // false. The PDF step then continues from onRequestPermissionsResult.
                if (checkPermissions(true))
                {
                    openCreatePDF()
                }
            }

        }

        return super.onOptionsItemSelected(item)
    }

    // A non-empty model title makes the result RESULT_OK with mTitle under "title", replacing any
    // result set earlier. mTitle is filled only from the manufacturer cell of the second site, so
    // the extra can be empty even when the title is not.
    override fun finish() {
        if (mVinFreeCheckViewModel.title.isNotEmpty())
        {
            val result = Intent()
            result.putExtra("title", mTitle)
            setResult(Activity.RESULT_OK, result)
        }
        super.finish()
        overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left)
    }

    // Starts CreatePDFActivity with request code 888. Its RESULT_OK is picked up by
    // onActivityResult, which builds the document.
    private fun openCreatePDF()
    {
        val intent = Intent(applicationContext, CreatePDFActivity::class.java)
        startActivityForResult(intent, 888)
    }

    // Returns true only when every entry in permissions is already granted. With askPermissions
    // set it also asks for the missing ones, but it still returns false at once, because the
    // answer arrives later in onRequestPermissionsResult.
    private fun checkPermissions(askPermissions: Boolean): Boolean {
        // If the package lookup fails, this stays 0, which sends API 23+ devices to the
        // PermissionChecker branch.
        var targetSdkVersion = 0

        try {
            val info = packageManager.getPackageInfo(packageName, 0)
            targetSdkVersion = info.applicationInfo.targetSdkVersion
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        val listPermissionsNeeded = ArrayList<String>()
        // Below API 23 nothing is added to the list, so the method returns true, since permissions
        // there are granted at install time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (targetSdkVersion >= Build.VERSION_CODES.M) {
                for (p in permissions) {
                    val result = ActivityCompat.checkSelfPermission(this, p)
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        listPermissionsNeeded.add(p)
                    }
                }
            } else {
                // For targets below M, PermissionChecker is used, which also reports a denial made
                // through app ops. A plain self-check would not show that denial for such apps.
                for (p in permissions) {
                    val result = PermissionChecker.checkSelfPermission(this, p)
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        listPermissionsNeeded.add(p)
                    }
                }
            }
        }

        if (listPermissionsNeeded.isNotEmpty()) {
            if (askPermissions)
            {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // permissions holds only this one permission, so checking it directly agrees
                    // with the list built above.
                    if (checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                        requestPermissions(listPermissionsNeeded.toTypedArray(),
                                REQUEST_ID_MULTIPLE_PERMISSIONS)
                    }
                } else {
                    ActivityCompat.requestPermissions(this,
                            listPermissionsNeeded.toTypedArray(),
                            REQUEST_ID_MULTIPLE_PERMISSIONS)
                }
            }

            return false
        }

        return true
    }

    // Hides the current tab and shows the given one in a single transaction, then records it as
    // current. A null fragment changes nothing.
    private fun showFragment(fragment: Fragment?) {
        fragment?.let {
            supportFragmentManager
                    .beginTransaction()
                    .hide(mCurrentFragment)
                    .show(it)
                    .commit();
            mCurrentFragment = it
        }
    }

    // Returning true from the listener lets the bottom bar mark the tapped item as selected.
    private val mOnNavigationItemSelectedListener = BottomNavigationView.OnNavigationItemSelectedListener { item ->
        when (item.itemId) {
            R.id.navigation_overview -> showFragment(mOverviewFragment)
            R.id.navigation_specs -> showFragment(mSpecsFragment)
            R.id.navigation_equipment -> showFragment(mEquipmentFragment)
            R.id.navigation_history -> {
                showFragment(mHistoryFragment)
                // The help for the history tab is shown after the fragment is made visible.
                mHistoryFragment.showHelp()
            }
        }
        true

    }

    // Builds and shows the blocking "searching" dialog with the VIN in its message.
    private fun showProgress()
    {
        val builder = AlertDialog.Builder(this)
        builder.setCancelable(false)
        builder.setView(R.layout.loading_progress)

        mConnectProgressDialog = builder.create()

        // The text update is posted, so it runs after show() below has put the dialog's views in
        // place, and the lookup of text_view_message can then find its target.
        updateProgressText("Searching for $mVin")

        mConnectProgressDialog?.show()
    }

    private fun hideProgress()
    {
        // The dismissal is posted to the main looper, so hideProgress can be called from network
        // threads. The dialog is dismissed only if it is still showing, and any exception from
        // dismissing is swallowed.
        Handler(Looper.getMainLooper()).post {
            try {
                mConnectProgressDialog?.let {
                    if (it.isShowing) {
                        it.dismiss()
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    // Posts to the main looper, so callers on any thread can change the dialog message. Nothing
    // happens if the dialog or its text view is absent.
    internal fun updateProgressText(text: String?) {
        Handler(Looper.getMainLooper()).post {
            mConnectProgressDialog?.findViewById<TextView>(R.id.text_view_message)?.let {
                it.text = text
            }
        }
    }

    @Throws(IOException::class)
    internal fun loadWeb(url: String)
    {
        // A new client is built per call, with one-minute connect, write and read timeouts.
        // enqueue returns at once, and WebCallback receives this activity together with the
        // response.
        val clientBuilder = OkHttpClient.Builder()
        clientBuilder.connectTimeout(1, TimeUnit.MINUTES)
                .writeTimeout(1, TimeUnit.MINUTES)
                .readTimeout(1, TimeUnit.MINUTES)

        val client = clientBuilder.build()
        val request = Request.Builder().url(url).build()
        client.newCall(request).enqueue(WebCallback(this))
    }

    // The search cursor shared by all parsers. Each parser moves it forward as values are found,
    // and loadHistoryWeb, vinDecodeCompleted and showResult set it back to 0.
    internal var currentPos: Int = 0

    // Each supplier callback replaces this reference with the model that supplier returns, so the
    // final object is the one the last supplier passed back.
    internal var mVinFreeCheckViewModel = VinFreeCheckViewModel()

    private var mVin: String = ""
    // Set once, from the first manufacturer value found by parseEnVinDecoderHtml. finish() returns
    // it to the caller.
    private var mTitle: String = ""

    // Only GENERAL changes behaviour: while it is set, getEnVinDecoderToken no longer moves
    // currentPos.
    internal var mParseState = ParseType.MANUFACTURER

    enum class ParseType{
        MANUFACTURER, VIN, GENERAL, EQUIPMENT
    }

    // Reads the vehicle specification page; stops at the first missing section but still reports success
    internal fun parseHtml(html: String): Boolean
    {
        // The report marker is tried in two letter cases. If neither is found, the method returns
        // false without touching the model.
        currentPos = html.indexOf("FREE VIN REPORT", 0)
        if (currentPos == -1)
        {
            currentPos = html.indexOf("Free VIN Report", 0)
        }

        if (currentPos != -1) {
            mVinFreeCheckViewModel.vin = mVin

            // If the specification section is missing, control reaches the final return false,
            // even though the VIN has already been stored.
            currentPos = html.indexOf(VinFreeCheckConstants.TAG_Vehicle_Specification, currentPos)
            if (currentPos != -1) {
                // Each field follows the same pattern. The label is searched from the cursor, the
                // value is read from the next <div>…</div> after it, and the cursor ends on that
                // </div>, so the next label is looked for only further down. A missing label
                // returns true with the fields read so far.
                currentPos = html.indexOf(VinFreeCheckConstants.TAG_MAKE, currentPos)
                if (currentPos == -1)
                {
                    return true
                }
                val make = getToken(html, currentPos, "<div>", "</div>")
                // An empty cell keeps whatever value the model already had, instead of blanking
                // it.
                if (make.isNotEmpty())
                {
                    mVinFreeCheckViewModel.make = make
                }

                currentPos = html.indexOf(VinFreeCheckConstants.TAG_MODEL, currentPos)
                if (currentPos == -1)
                {
                    return true
                }
                val model = getToken(html, currentPos, "<div>", "</div>")
                if (model.isNotEmpty())
                {
                    mVinFreeCheckViewModel.model = model
                }

                currentPos = html.indexOf(VinFreeCheckConstants.TAG_YEAR, currentPos)
                if (currentPos == -1)
                {
                    return true
                }
                val year = getToken(html, currentPos, "<div>", "</div>")
                if (year.isNotEmpty())
                {
                    mVinFreeCheckViewModel.year = year
                }

                currentPos = html.indexOf(VinFreeCheckConstants.TAG_TRIM_LEVEL, currentPos)
                if (currentPos == -1)
                {
                    return true
                }
                val trimLevel = getToken(html, currentPos, "<div>", "</div>")
                if (trimLevel.isNotEmpty())
                {
                    mVinFreeCheckViewModel.trimLevel = trimLevel
                }

                currentPos = html.indexOf(VinFreeCheckConstants.TAG_STYLE, currentPos)
                if (currentPos == -1)
                {
                    return true
                }
                val style = getToken(html, currentPos, "<div>", "</div>")
                if (style.isNotEmpty())
                {
                    mVinFreeCheckViewModel.style = style
                }

                currentPos = html.indexOf(VinFreeCheckConstants.TAG_VEHICLE_SPECS_ENGINE, currentPos)
                if (currentPos == -1)
                {
                    return true
                }
                val engine = getToken(html, currentPos, "<div>", "</div>")
                if (engine.isNotEmpty())
                {
                    mVinFreeCheckViewModel.engine = engine
                }

                currentPos = html.indexOf(VinFreeCheckConstants.TAG_MADE_IN, currentPos)
                if (currentPos == -1)
                {
                    return true
                }
                val madeIn = getToken(html, currentPos, "<div>", "</div>")
                if (madeIn.isNotEmpty())
                {
                    mVinFreeCheckViewModel.madeIn = madeIn
                }

                currentPos = html.indexOf(VinFreeCheckConstants.TAG_TECHNICAL_INFO, currentPos)
                if (currentPos != -1) {
                    // currentPos is evaluated at each call, so every part is searched from where
                    // the previous one ended. A part that is missing leaves the cursor where it
                    // was, and the next part is then searched from that same place.
                    mVinFreeCheckViewModel.WMI_VDS_VIS = getOverViewPart(html, currentPos, VinFreeCheckConstants.TAG_WMI_VDS_VIS)

                    mVinFreeCheckViewModel.VDS    = getOverViewPart(html, currentPos, VinFreeCheckConstants.TAG_VDS)
                    mVinFreeCheckViewModel.VIS    = getOverViewPart(html, currentPos, VinFreeCheckConstants.TAG_VIS)
                    mVinFreeCheckViewModel.vinSequentialNumber    = getOverViewPart(html, currentPos, VinFreeCheckConstants.TAG_VIN_SEQUENTIAL_NUMBER)
                    mVinFreeCheckViewModel.checksum    = getOverViewPart(html, currentPos, VinFreeCheckConstants.TAG_CHECKSUM)
                    mVinFreeCheckViewModel.dataAccuacy    = getOverViewPart(html, currentPos, VinFreeCheckConstants.TAG_DATA_ACCURACY)
                }

                // If the technical section was absent, currentPos is -1 here. String.indexOf
                // treats a negative start as 0, so this search then scans from the top of the
                // page.
                currentPos = html.indexOf(VinFreeCheckConstants.TAG_VEHICLE_ENGINE_SPECS, currentPos)
                if (currentPos != -1) {
                    // In this table the values sit in cells, so they are read between "\"> and
                    // </td>" rather than between div tags.
                    currentPos = html.indexOf("Trim level", currentPos)
                    if (currentPos == -1)
                    {
                        return true
                    }
                    // A non-empty trim level from this table overrides the one read from the div
                    // section above.
                    val specsTrimLevel = getToken(html, currentPos, "\">", "</td>")
                    if (specsTrimLevel.isNotEmpty())
                    {
                        mVinFreeCheckViewModel.trimLevel = specsTrimLevel
                    }

                    currentPos = html.indexOf(VinFreeCheckConstants.TAG_VEHICLE_SPECS_STEERING, currentPos)
                    if (currentPos == -1)
                    {
                        return true
                    }
                    val steering = getToken(html, currentPos, "\">", "</td>")
                    if (steering.isNotEmpty())
                    {
                        mVinFreeCheckViewModel.steeringType = steering
                    }

                    currentPos = html.indexOf(VinFreeCheckConstants.TAG_VEHICLE_SPECS_ANTI_BRAKE, currentPos)
                    if (currentPos == -1)
                    {
                        return true
                    }
                    val brake = getToken(html, currentPos, "\">", "</td>")
                    if (brake.isNotEmpty())
                    {
                        mVinFreeCheckViewModel.anitBrakeSystem = brake
                    }

                    currentPos = html.indexOf(VinFreeCheckConstants.TAG_VEHICLE_SPECS_TANK_SIZE, currentPos)
                    if (currentPos == -1)
                    {
                        return true
                    }
                    val tank = getToken(html, currentPos, "\">", "</td>")
                    if (tank.isNotEmpty()) {
                        mVinFreeCheckViewModel.tankSize = tank
                    }

                    currentPos = html.indexOf(VinFreeCheckConstants.TAG_VEHICLE_SPECS_OVERALL_HEIGHT, currentPos)
                    if (currentPos == -1)
                    {
                        return true
                    }
                    val height = getToken(html, currentPos, "\">", "</td>")
                    if (height.isNotEmpty())
                    {
                        mVinFreeCheckViewModel.overallHeight = height
                    }

                    currentPos = html.indexOf(VinFreeCheckConstants.TAG_VEHICLE_SPECS_OVERALL_LENGTH, currentPos)
                    if (currentPos == -1)
                    {
                        return true
                    }
                    val length = getToken(html, currentPos, "\">", "</td>")
                    if (length.isNotEmpty())
                    {
                        mVinFreeCheckViewModel.overallLength = length
                    }

                    currentPos = html.indexOf(VinFreeCheckConstants.TAG_VEHICLE_SPECS_OVERALL_WIDTH, currentPos)
                    if (currentPos == -1)
                    {
                        return true
                    }
                    val width = getToken(html, currentPos, "\">", "</td>")
                    if (width.isNotEmpty())
                    {
                        mVinFreeCheckViewModel.overallWidth = width
                    }

                    currentPos = html.indexOf(VinFreeCheckConstants.TAG_VEHICLE_SPECS_STANDARD_SEATING, currentPos)
                    if (currentPos == -1)
                    {
                        return true
                    }
                    val standardSeat = getToken(html, currentPos, "\">", "</td>")
                    if (standardSeat.isNotEmpty())
                    {
                        mVinFreeCheckViewModel.standardSeating = standardSeat
                    }

                    currentPos = html.indexOf(VinFreeCheckConstants.TAG_VEHICLE_SPECS_OPTIONAL_SEATING, currentPos)
                    if (currentPos == -1)
                    {
                        return true
                    }
                    val optionalSeat = getToken(html, currentPos, "\">", "</td>")
                    if (optionalSeat.isNotEmpty())
                    {
                        mVinFreeCheckViewModel.optionalSeating = optionalSeat
                    }

                    currentPos = html.indexOf(VinFreeCheckConstants.TAG_VEHICLE_SPECS_HIGHWAY_MILEAGE, currentPos)
                    if (currentPos == -1)
                    {
                        return true
                    }
                    val highwayMileage = getToken(html, currentPos, "\">", "</td>")
                    if (highwayMileage.isNotEmpty())
                    {
                        mVinFreeCheckViewModel.highwayMileage = highwayMileage
                    }

                    currentPos = html.indexOf(VinFreeCheckConstants.TAG_VEHICLE_SPECS_CITY_MILEAGE, currentPos)
                    if (currentPos == -1)
                    {
                        return true
                    }
                    val cityMileage = getToken(html, currentPos, "\">", "</td>")
                    if (cityMileage.isNotEmpty())
                    {
                        mVinFreeCheckViewModel.cityMileage = cityMileage
                    }

                    currentPos = html.indexOf(VinFreeCheckConstants.TAG_VEHICLE_SPECS_FUEL_TYPE, currentPos)
                    if (currentPos == -1)
                    {
                        return true
                    }
                    val fuelType = getToken(html, currentPos, "\">", "</td>")
                    if (fuelType.isNotEmpty())
                    {
                        mVinFreeCheckViewModel.fuelType = fuelType
                    }

                    currentPos = html.indexOf(VinFreeCheckConstants.TAG_VEHICLE_SPECS_DRIVE_TYPE, currentPos)
                    if (currentPos == -1)
                    {
                        return true
                    }
                    val driveType = getToken(html, currentPos, "\">", "</td>")
                    if (driveType.isNotEmpty())
                    {
                        mVinFreeCheckViewModel.driveType = driveType
                    }

                    currentPos = html.indexOf(VinFreeCheckConstants.TAG_VEHICLE_SPECS_TRANSMISSION, currentPos)
                    if (currentPos == -1)
                    {
                        return true
                    }
                    val transmission = getToken(html, currentPos, "\">", "</td>")
                    if (transmission.isNotEmpty())
                    {
                        mVinFreeCheckViewModel.transmission = transmission
                    }
                }

                // true means the report and the specification section were found, whether or not
                // every field was present.
                return true

            }
        }

        return false
    }

    private fun getBasicTitleChecksPart(html: String, pos: Int, tag: String): String {
        var title = ""
        currentPos = html.indexOf(tag, pos)
        if (currentPos != -1) {
            title = getToken(html, currentPos, VinFreeCheckConstants.TAG_EMEND, VinFreeCheckConstants.TAG_LESS_SLASH)

            if (title.startsWith("<p>"))
            {
                title = title.substring(3)
            }

            if (title.startsWith(" "))
            {
                title = title.substring(1)
            }
        }
        else
        {
            currentPos = pos
        }

        return title
    }

    // Finds tag from pos and reads the value between the quote-greater and less-slash markers that
    // follow it. A leading "<p>" and then one leading space are stripped, so a raw "<p> 5" becomes
    // "5". A bare "-" becomes empty, and a value that starts with a link becomes "No Data".
    private fun getOverViewPart(html: String, pos: Int, tag: String): String {
        var title = ""
        currentPos = html.indexOf(tag, pos)
        if (currentPos != -1) {
            title = getToken(html, currentPos, VinFreeCheckConstants.TAG_QUOTE_GREATER, VinFreeCheckConstants.TAG_LESS_SLASH)

            if (title.startsWith("<p>"))
            {
                title = title.substring(3)
            }

            if (title.startsWith(" "))
            {
                title = title.substring(1)
            }

            if (title == "-")
            {
                title = ""
            }
        }
        else
        {
            // If the tag is missing, the cursor goes back to pos, so later lookups still start
            // from the caller's position.
            currentPos = pos
        }

        if (title.startsWith("<a "))
        {
            title = "No Data"
        }

        return title;
    }

    // Returns the text between startTag and endTag; moves currentPos to the end tag, or back to startPos if nothing was found
    private fun getToken(html: String, startPos: Int, startTag: String, endTag: String): String {
        val startTagPos = html.indexOf(startTag, startPos)
        if (startTagPos != -1) {
            // The end tag is searched only after the whole start tag. In "a<div>Ford</div>" with
            // "<div>" and "</div>", the start is at 1 and the end at 10, so the method returns
            // "Ford" and sets currentPos to 10.
            val endTagPos = html.indexOf(endTag, startTagPos + startTag.length)
            if (endTagPos != -1) {
                currentPos = endTagPos
                return html.substring(startTagPos + startTag.length, endTagPos)
            }
        }

        currentPos = startPos

        return ""
    }

    // Appends the VIN to the second site's address. Errors in building the request are only
    // logged.
    internal fun getEnVinDecoderSite()
    {
        try {
            loadEnVinDecoderWeb("https://en.vindecoder.pl/" + mVin)
        }
        catch (e: Exception)
        {
            Log.d("EnVinDecoderPLActivity", e.toString())
        }
    }

    @Throws(IOException::class)
    internal fun loadEnVinDecoderWeb(url: String)
    {
        val clientBuilder = OkHttpClient.Builder()
        clientBuilder.connectTimeout(1, TimeUnit.MINUTES)
                .writeTimeout(1, TimeUnit.MINUTES)
                .readTimeout(1, TimeUnit.MINUTES)

        val client = clientBuilder.build()
        val request = Request.Builder().url(url).build()
        // Same client setup as loadWeb, but the response goes to EnVinDecoderWebCallback.
        client.newCall(request).enqueue(EnVinDecoderWebCallback(this))
    }

    private var generalInfoPos = 0
    
    // Scrapes the second site into the same model. Manufacturer details are read only when the
    // tagged manufacturer label exists, and the VIN breakdown moves the cursor forward. The
    // general fields are all read from one fixed point and fill only what is still empty. Returns
    // false, leaving the model unchanged, unless a manufacturer label and "General Information"
    // are both present.
    internal fun parseEnVinDecoderHtml(html: String): Boolean
    {
        currentPos = html.indexOf(EnVinDecoderPLConstants.TAG_Manufacturer, 0)
        var withTag = true
        if (currentPos == -1)
        {
            // The untagged label is enough to pass the check below, but the manufacturer and
            // address block is skipped.
            withTag = false
            currentPos = html.indexOf(EnVinDecoderPLConstants.TAG_ManufacturerNoTag, 0)
        }

        generalInfoPos = html.indexOf("General Information", 0)
        if (currentPos != -1 && generalInfoPos != -1) {
            mVinFreeCheckViewModel.vin = mVin

            var value: String

            if (withTag)
            {
                value = getEnVinDecoderToken(html, currentPos, EnVinDecoderPLConstants.TAG_TD, EnVinDecoderPLConstants.TAG_TDEND)
                // The manufacturer is kept only if no value was set before. mTitle takes the first
                // value ever read and is never overwritten.
                if (mVinFreeCheckViewModel.manufacturer.isEmpty()) {
                    mVinFreeCheckViewModel.manufacturer = value
                }

                if (mTitle.isEmpty())
                {
                    mTitle = value
                }

                // The address, region, country and note fields are overwritten every time, even
                // with an empty string when a label is missing.
                value = getEnVinDecoderToken(html, currentPos, EnVinDecoderPLConstants.TAG_Address1, EnVinDecoderPLConstants.TAG_TDEND)
                mVinFreeCheckViewModel.adress1 = value


                value = getEnVinDecoderToken(html, currentPos, EnVinDecoderPLConstants.TAG_Address2, EnVinDecoderPLConstants.TAG_TDEND)
                mVinFreeCheckViewModel.adress2 = value

                value = getEnVinDecoderToken(html, currentPos, EnVinDecoderPLConstants.TAG_Region, EnVinDecoderPLConstants.TAG_TDEND)
                mVinFreeCheckViewModel.region = value

                value = getEnVinDecoderToken(html, currentPos, EnVinDecoderPLConstants.TAG_Country, EnVinDecoderPLConstants.TAG_TDEND)
                mVinFreeCheckViewModel.country = value

                value = getEnVinDecoderToken(html, currentPos, EnVinDecoderPLConstants.TAG_Note, EnVinDecoderPLConstants.TAG_TDEND)
                mVinFreeCheckViewModel.note = value
            }

            // In VIN state the cursor still advances, so the VIN parts must appear in this order
            // on the page.
            mParseState = ParseType.VIN

            value = getEnVinDecoderToken(html, currentPos, EnVinDecoderPLConstants.TAG_Squish_VIN_, EnVinDecoderPLConstants.TAG_TDEND)
            mVinFreeCheckViewModel.squish_VIN = value

            value = getEnVinDecoderToken(html, currentPos, EnVinDecoderPLConstants.TAG_WMI, EnVinDecoderPLConstants.TAG_TDEND)
            // Any cell containing "No data" is normalised to "No Data", the same text
            // getOverViewPart uses.
            if (value.contains("No data"))
            {
                value = "No Data"
            }
            val wmi = value

            value = getEnVinDecoderToken(html, currentPos, EnVinDecoderPLConstants.TAG_VIS_identifier, EnVinDecoderPLConstants.TAG_TDEND)
            if (value.contains("No data"))
            {
                value = "No Data"
            }
            mVinFreeCheckViewModel.VIS = value

            value = getEnVinDecoderToken(html, currentPos, EnVinDecoderPLConstants.TAG_VDS, EnVinDecoderPLConstants.TAG_TDEND)
            mVinFreeCheckViewModel.VDS = value

            // The WMI from this site is used only when the specification page gave no combined
            // WMI_VDS_VIS value.
            if (mVinFreeCheckViewModel.WMI_VDS_VIS.isEmpty())
            {
                mVinFreeCheckViewModel.WMI_VDS_VIS = wmi
                mVinFreeCheckViewModel.WMI_VDS_VIS()
            }


            // Year
            value = getEnVinDecoderToken(html, currentPos, EnVinDecoderPLConstants.TAG_Year_identifier, EnVinDecoderPLConstants.TAG_TDEND)
            // The non-greedy pattern removes each tag on its own, so "<b>2015</b>" becomes "2015".
            value = value.replace("\\<.*?>".toRegex(), "")
            mVinFreeCheckViewModel.year_identifier = value
 
            value = getEnVinDecoderToken(html, currentPos, EnVinDecoderPLConstants.TAG_Serial_number, EnVinDecoderPLConstants.TAG_TDEND)
            mVinFreeCheckViewModel.serial_number = value

            value = getEnVinDecoderToken(html, currentPos, EnVinDecoderPLConstants.TAG_VIN_type, EnVinDecoderPLConstants.TAG_TDEND)
            mVinFreeCheckViewModel.VIN_type = value

            value = getEnVinDecoderToken(html, currentPos, EnVinDecoderPLConstants.TAG_Check_digit, EnVinDecoderPLConstants.TAG_TDEND)
            mVinFreeCheckViewModel.checksum = value
 
            // From here on the cursor stays where the check digit left it. Every general label is
            // searched from that same point, so their order on the page does not matter. Each one
            // fills a field only when the specification page left it empty.
            mParseState = ParseType.GENERAL

            value = getEnVinDecoderToken(html, currentPos, EnVinDecoderPLConstants.TAG_Make, EnVinDecoderPLConstants.TAG_TDEND)
            if (mVinFreeCheckViewModel.make.isEmpty()) {
                mVinFreeCheckViewModel.make = value
            }

            value = getEnVinDecoderToken(html, currentPos, EnVinDecoderPLConstants.TAG_Model, EnVinDecoderPLConstants.TAG_TDEND)
            val model = value
            if (mVinFreeCheckViewModel.model.isEmpty()) {
                mVinFreeCheckViewModel.model = value
            }

            value = getEnVinDecoderToken(html, currentPos, EnVinDecoderPLConstants.TAG_Model_year_, EnVinDecoderPLConstants.TAG_TDEND)
            val modelYear = value
            if (mVinFreeCheckViewModel.year.isEmpty()) {
                mVinFreeCheckViewModel.year = value
            }

            value = getEnVinDecoderToken(html, currentPos, EnVinDecoderPLConstants.TAG_Trim_level, EnVinDecoderPLConstants.TAG_TDEND)
            if (mVinFreeCheckViewModel.trimLevel.isEmpty()) {
                mVinFreeCheckViewModel.trimLevel = value
            }

            value = getEnVinDecoderToken(html, currentPos, EnVinDecoderPLConstants.TAG_Body_style, EnVinDecoderPLConstants.TAG_TDEND)
            if (mVinFreeCheckViewModel.style.isEmpty()) {
                mVinFreeCheckViewModel.style = value
            }

            value = getEnVinDecoderToken(html, currentPos, EnVinDecoderPLConstants.TAG_Engine_type, EnVinDecoderPLConstants.TAG_TDEND)
            if (mVinFreeCheckViewModel.engine.isEmpty()) {
                mVinFreeCheckViewModel.engine = value
            }

            value = getEnVinDecoderToken(html, currentPos, EnVinDecoderPLConstants.TAG_Vehicle_class, EnVinDecoderPLConstants.TAG_TDEND)
            if (mVinFreeCheckViewModel.vehicle_class.isEmpty()) {
                mVinFreeCheckViewModel.vehicle_class = value
            }

            value = getEnVinDecoderToken(html, currentPos, EnVinDecoderPLConstants.TAG_Vehicle_type, EnVinDecoderPLConstants.TAG_TDEND)
            if (mVinFreeCheckViewModel.vehicle_type.isEmpty()) {
                mVinFreeCheckViewModel.vehicle_type = value
            }

            value = getEnVinDecoderToken(html, currentPos, EnVinDecoderPLConstants.TAG_Manufactured_in, EnVinDecoderPLConstants.TAG_TDEND)
            if (mVinFreeCheckViewModel.madeIn.isEmpty()) {
                mVinFreeCheckViewModel.madeIn = value
            }

            value = getEnVinDecoderToken(html, currentPos, EnVinDecoderPLConstants.TAG_Assembly_plant, EnVinDecoderPLConstants.TAG_TDEND)
            if (mVinFreeCheckViewModel.assembly_plant.isEmpty()) {
                mVinFreeCheckViewModel.assembly_plant = value
            }

            value = getEnVinDecoderToken(html, currentPos, EnVinDecoderPLConstants.TAG_Transmission, EnVinDecoderPLConstants.TAG_TDEND)
            if (mVinFreeCheckViewModel.transmission.isEmpty()) {
                mVinFreeCheckViewModel.transmission = value
            }

            value = getEnVinDecoderToken(html, currentPos, EnVinDecoderPLConstants.TAG_Body_type, EnVinDecoderPLConstants.TAG_TDEND)
            if (mVinFreeCheckViewModel.body_type.isEmpty()) {
                mVinFreeCheckViewModel.body_type = value
            }

            value = getEnVinDecoderToken(html, currentPos, EnVinDecoderPLConstants.TAG_Number_of_doors, EnVinDecoderPLConstants.TAG_TDEND)
            if (mVinFreeCheckViewModel.number_of_doors.isEmpty()) {
                mVinFreeCheckViewModel.number_of_doors = value
            }

            value = getEnVinDecoderToken(html, currentPos, EnVinDecoderPLConstants.TAG_Number_of_seats, EnVinDecoderPLConstants.TAG_TDEND)
            if (mVinFreeCheckViewModel.number_of_seats.isEmpty()) {
                mVinFreeCheckViewModel.number_of_seats = value
            }

            value = getEnVinDecoderToken(html, currentPos, EnVinDecoderPLConstants.TAG_Displacement_SI, EnVinDecoderPLConstants.TAG_TDEND)
            if (mVinFreeCheckViewModel.displacement_SI.isEmpty()) {
                mVinFreeCheckViewModel.displacement_SI = value
            }

            value = getEnVinDecoderToken(html, currentPos, EnVinDecoderPLConstants.TAG_Displacement_CID, EnVinDecoderPLConstants.TAG_TDEND)
            if (mVinFreeCheckViewModel.displacement_CID.isEmpty()) {
                mVinFreeCheckViewModel.displacement_CID = value
            }

            value = getEnVinDecoderToken(html, currentPos, EnVinDecoderPLConstants.TAG_Displacement_Nominal, EnVinDecoderPLConstants.TAG_TDEND)
            if (mVinFreeCheckViewModel.displacement_Nominal.isEmpty()) {
                mVinFreeCheckViewModel.displacement_Nominal = value
            }

            value = getEnVinDecoderToken(html, currentPos, EnVinDecoderPLConstants.TAG_Engine_valves, EnVinDecoderPLConstants.TAG_TDEND)
            if (mVinFreeCheckViewModel.engine_valves.isEmpty()) {
                mVinFreeCheckViewModel.engine_valves = value
            }

            value = getEnVinDecoderToken(html, currentPos, EnVinDecoderPLConstants.TAG_Engine_HorsePower, EnVinDecoderPLConstants.TAG_TDEND)
            if (mVinFreeCheckViewModel.engine_HorsePower.isEmpty()) {
                mVinFreeCheckViewModel.engine_HorsePower = value
            }

            value = getEnVinDecoderToken(html, currentPos, EnVinDecoderPLConstants.TAG_Engine_KiloWatts, EnVinDecoderPLConstants.TAG_TDEND)
            if (mVinFreeCheckViewModel.engine_KiloWatts.isEmpty()) {
                mVinFreeCheckViewModel.engine_KiloWatts = value
            }

            value = getEnVinDecoderToken(html, currentPos, EnVinDecoderPLConstants.TAG_Anti_Brake_System, EnVinDecoderPLConstants.TAG_TDEND)
            if (mVinFreeCheckViewModel.anitBrakeSystem.isEmpty()) {
                mVinFreeCheckViewModel.anitBrakeSystem = value
            }

            value = getEnVinDecoderToken(html, currentPos, EnVinDecoderPLConstants.TAG_Manual_gearbox, EnVinDecoderPLConstants.TAG_TDEND)
            if (mVinFreeCheckViewModel.manual_gearbox.isEmpty()) {
                mVinFreeCheckViewModel.manual_gearbox = value
            }

            value = getEnVinDecoderToken(html, currentPos, EnVinDecoderPLConstants.TAG_Automatic_gearbox, EnVinDecoderPLConstants.TAG_TDEND)
            if (mVinFreeCheckViewModel.automatic_gearbox.isEmpty()) {
                mVinFreeCheckViewModel.automatic_gearbox = value
            }

            value = getEnVinDecoderToken(html, currentPos, EnVinDecoderPLConstants.TAG_Fuel_type, EnVinDecoderPLConstants.TAG_TDEND)
            if (mVinFreeCheckViewModel.fuelType.isEmpty()) {
                mVinFreeCheckViewModel.fuelType = value
            }

            value = getEnVinDecoderToken(html, currentPos, EnVinDecoderPLConstants.TAG_Driveline, EnVinDecoderPLConstants.TAG_TDEND)
            if (mVinFreeCheckViewModel.driveline.isEmpty()) {
                mVinFreeCheckViewModel.driveline = value
            }

            value = getEnVinDecoderToken(html, currentPos, EnVinDecoderPLConstants.TAG_Engine_head, EnVinDecoderPLConstants.TAG_TDEND)
            if (mVinFreeCheckViewModel.engine_head.isEmpty()) {
                mVinFreeCheckViewModel.engine_head = value
            }

            value = getEnVinDecoderToken(html, currentPos, EnVinDecoderPLConstants.TAG_Engine_cylinders, EnVinDecoderPLConstants.TAG_TDEND)
            if (mVinFreeCheckViewModel.engine_cylinders.isEmpty()) {
                mVinFreeCheckViewModel.engine_cylinders = value
            }

            value = getEnVinDecoderToken(html, currentPos, EnVinDecoderPLConstants.TAG_Engine_aspiration, EnVinDecoderPLConstants.TAG_TDEND)
            if (mVinFreeCheckViewModel.engine_aspiration.isEmpty()) {
                mVinFreeCheckViewModel.engine_aspiration = value
            }

            value = getEnVinDecoderToken(html, currentPos, EnVinDecoderPLConstants.TAG_Compression_ratio, EnVinDecoderPLConstants.TAG_TDEND)
            if (mVinFreeCheckViewModel.compression_ratio.isEmpty()) {
                mVinFreeCheckViewModel.compression_ratio = value
            }

            value = getEnVinDecoderToken(html, currentPos, EnVinDecoderPLConstants.TAG_FRONT_BRAKE, EnVinDecoderPLConstants.TAG_TDEND)
            if (mVinFreeCheckViewModel.front_brake_type.isEmpty()) {
                mVinFreeCheckViewModel.front_brake_type = value
            }

            value = getEnVinDecoderToken(html, currentPos, EnVinDecoderPLConstants.TAG_REAR_BRAKE, EnVinDecoderPLConstants.TAG_TDEND)
            if (mVinFreeCheckViewModel.rear_brake_type.isEmpty()) {
                mVinFreeCheckViewModel.rear_brake_type = value
            }

            value = getEnVinDecoderToken(html, currentPos, EnVinDecoderPLConstants.TAG_FRONT_SUSPENSION, EnVinDecoderPLConstants.TAG_TDEND)
            if (mVinFreeCheckViewModel.front_suspension.isEmpty()) {
                mVinFreeCheckViewModel.front_suspension = value
            }

            value = getEnVinDecoderToken(html, currentPos, EnVinDecoderPLConstants.TAG_REAR_SUSPENSION, EnVinDecoderPLConstants.TAG_TDEND)
            if (mVinFreeCheckViewModel.rear_suspension.isEmpty()) {
                mVinFreeCheckViewModel.rear_suspension = value
            }

            value = getEnVinDecoderToken(html, currentPos, EnVinDecoderPLConstants.TAG_FRONT_SPRING, EnVinDecoderPLConstants.TAG_TDEND)
            if (mVinFreeCheckViewModel.front_spring_type.isEmpty()) {
                mVinFreeCheckViewModel.front_spring_type = value
            }

            value = getEnVinDecoderToken(html, currentPos, EnVinDecoderPLConstants.TAG_REAR_SPRING, EnVinDecoderPLConstants.TAG_TDEND)
            if (mVinFreeCheckViewModel.rear_spring_type.isEmpty()) {
                mVinFreeCheckViewModel.rear_spring_type = value
            }

            value = getEnVinDecoderToken(html, currentPos, EnVinDecoderPLConstants.TAG_TIRE_FRONT, EnVinDecoderPLConstants.TAG_TDEND)
            if (mVinFreeCheckViewModel.tire_front.isEmpty()) {
                mVinFreeCheckViewModel.tire_front = value
            }

            value = getEnVinDecoderToken(html, currentPos, EnVinDecoderPLConstants.TAG_TIRE_REAR, EnVinDecoderPLConstants.TAG_TDEND)
            if (mVinFreeCheckViewModel.tire_rear.isEmpty()) {
                mVinFreeCheckViewModel.tire_rear = value
            }

            value = getEnVinDecoderToken(html, currentPos, EnVinDecoderPLConstants.TAG_GVWR_RANGE, EnVinDecoderPLConstants.TAG_TDEND)
            if (mVinFreeCheckViewModel.GVWR_range.isEmpty()) {
                mVinFreeCheckViewModel.GVWR_range = value
            }

            value = getEnVinDecoderToken(html, currentPos, EnVinDecoderPLConstants.TAG_EMISSION_STANDARD, EnVinDecoderPLConstants.TAG_TDEND)
            if (mVinFreeCheckViewModel.emission_standard.isEmpty()) {
                mVinFreeCheckViewModel.emission_standard = value
            }

            if (mVinFreeCheckViewModel.title.isEmpty()) {
                // This gives year then model, such as "2015 model". vinDecodeCompleted later
                // replaces it with model then year whenever a model is known.
                mVinFreeCheckViewModel.title = modelYear + " " + model
            }

            return  true
        }

        return false
    }

    // Like getToken, but leaves currentPos untouched while parsing the general section
    private fun getEnVinDecoderToken(html: String, startPos: Int, startTag: String, endTag: String): String {
        val startTagPos = html.indexOf(startTag, startPos)
        if (startTagPos != -1) {
            val endTagPos = html.indexOf(endTag, startTagPos + startTag.length)
            if (endTagPos != -1) {
                // Outside GENERAL this matches getToken, including moving the cursor back to
                // startPos when nothing is found.
                if (mParseState != ParseType.GENERAL)
                {
                    currentPos = endTagPos
                }

                return html.substring(startTagPos + startTag.length, endTagPos)
            }
        }

        if (mParseState != ParseType.GENERAL)
        {
            currentPos = startPos
        }

        return ""
    }

    // Reads the standard and optional equipment cells that follow currentPos into the model. It
    // returns both lists as text, with a heading before each. It relies on the cursor left by the
    // parse before it, because every search here begins there.
    internal fun getEquipment(html: String): String
    {
        var result = ""
        var option = ""

        var optionalStartPos = html.indexOf("Optional equipment", currentPos)
        val optionalEndPos = html.indexOf("All rights reserved", currentPos)
        // Without an optional section the standard one runs to the end, and no optional item is read.
        if (optionalStartPos == -1) optionalStartPos = optionalEndPos

        currentPos = html.indexOf("Standard equipment", currentPos)
        if (currentPos != -1)
        {
            // Each getToken either moves the cursor to a later </td>, or returns "" and ends the
            // loop. So the loop always finishes.
            while (currentPos < optionalStartPos) {
                val item = getToken(html, currentPos, EnVinDecoderPLConstants.TAG_TD, EnVinDecoderPLConstants.TAG_TDEND)
                // A cell whose closing tag lies past the optional marker belongs to the optional
                // section, so it is dropped here rather than counted as standard.
                if (currentPos >= optionalStartPos)
                {
                    break
                }

                if (item.isEmpty())
                {
                    break
                }

                // Tags inside a cell are removed and each item ends with a newline. A cell
                // "<b>ABS</b>" becomes "ABS\n".
                result += item.replace("\\<.*?>".toRegex(), "") + "\n"

            }

            // The optional section is read from its own marker up to the rights line. If there is
            // no rights line, its end is -1 and this loop does not run.
            currentPos = optionalStartPos
            while (currentPos < optionalEndPos) {
                val item = getToken(html, currentPos, EnVinDecoderPLConstants.TAG_TD, EnVinDecoderPLConstants.TAG_TDEND)
                if (currentPos >= optionalEndPos)
                {
                    break
                }

                if (item.isEmpty())
                {
                    break
                }

                option += item.replace("\\<.*?>".toRegex(), "") + "\n"
            }
        }

        // Both fields are always written, so an earlier equipment list is cleared when this page
        // has none.
        mVinFreeCheckViewModel.standard_Equipment = result
        mVinFreeCheckViewModel.optional_Equipment = option

        // With standard "ABS\n" and no options, the result is "Standard
        // Equipment\n\nABS\n\n\nOptional Equipment\n\n".
        return "Standard Equipment" + "\n\n" + result + "\n\n" + "Optional Equipment" + "\n\n" + option
    }

    @Throws(IOException::class)
    internal fun loadHistoryWeb()
    {
        // Fetches the history page and then starts the supplier chain, whether or not the fetch
        // succeeds.
        val url = "https://www.vehiclehistory.com/vin-report/$mVin"
        val clientBuilder = OkHttpClient.Builder()
        clientBuilder.connectTimeout(1, TimeUnit.MINUTES)
                .writeTimeout(1, TimeUnit.MINUTES)
                .readTimeout(1, TimeUnit.MINUTES)

        val client = clientBuilder.build()
        val request = Request.Builder().url(url).build()
        client.newCall(request).enqueue(object: Callback {
            // This runs on OkHttp's background thread. A network failure skips the history but
            // still starts the supplier chain.
            override fun onFailure(call: Call, e: IOException) {
                doSearchQuarry()
            }

            @Throws(IOException::class)
            override fun onResponse(call: Call, response: Response) {
                // The body can be read only once, so string() is called a single time. The cursor
                // is reset afterwards so later parsing starts from 0.
                if (null != response.body()) {
                    val html = response.body()!!.string()
                    parseHistory(html)
                    currentPos = 0
                }
                doSearchQuarry()
            }
        })
    }

    // Rebuilds the detailed history list from the rows between the history heading and "Sales
    // Records", or the end of the page if that heading is absent, and then sorts the rows by date.
    private fun parseHistory(html: String)
    {
        currentPos = html.indexOf("Detailed Vehicle History", 0)
        // If the heading is missing, currentPos is -1 and this search starts from 0, but the
        // branch below is then skipped.
        var endPos = html.indexOf("Sales Records", currentPos)
        if (endPos == -1)
        {
            endPos = html.indexOf("</html>", currentPos)
        }

        if (currentPos != -1) {
            val headerEnd = html.indexOf("</h2>", currentPos)
            var td = ""
            if (headerEnd != -1)
            {
                // The attributes of the first <p after the heading are copied into the cell tag
                // that every row uses. For example, <p class="x"> gives td = <td class="x">.
                val itemPos = getToken(html, headerEnd + "</h2>".length, "<p ", ">")
                td = "<td $itemPos>"
            }

            // Clearing first means a repeated parse replaces the rows instead of adding them a
            // second time.
            mVinFreeCheckViewModel.mDetailedVehicleHistory!!.clear()

            var dateText = "a"
            var mileage: String
            var source: String
            var details = "a"
            // dateText and details start as "a" only so the loop runs at least once. It stops when
            // a row has no date or no details, or when the cursor passes endPos.
            while (endPos > currentPos && dateText.isNotEmpty() && details.isNotEmpty())
            {
                // Each row is read as date, mileage and source cells, then the details text after
                // "</strong> ". Every read advances the cursor, so the cells must come in this
                // order.
                dateText = getToken(html, currentPos, td, EnVinDecoderPLConstants.TAG_TDEND)
                mileage = getToken(html, currentPos, td, EnVinDecoderPLConstants.TAG_TDEND)
                source = getToken(html, currentPos, td, EnVinDecoderPLConstants.TAG_TDEND)
                details = getToken(html, currentPos, "</strong> ", EnVinDecoderPLConstants.TAG_TDEND)
                // Here tags become spaces rather than nothing, which keeps the words on either
                // side of a tag apart.
                details = details.replace("\\<.*?>".toRegex(), " ")

                // A row without a date or without details is not stored, and it also ends the
                // loop.
                if (details.isNotEmpty() && dateText.isNotEmpty())
                {
                    val detailedVehicleHistoryViewModel = DetailedVehicleHistoryViewModel()

                    // The date cell may hold a year, a year-month or a year-month-day, and each is
                    // turned into MM-dd-yyyy. "2015" gives "01-01-2015", "2015-06" gives
                    // "06-01-2015", and "2015-06-20" gives "06-20-2015". A date with more parts,
                    // or one that does not parse, leaves datetime unset.
                    val s = dateText.split("-")
                    try {
                        if (s.size == 1)
                        {
                            val format = SimpleDateFormat("MM-dd-yyyy")
                            val date = format.parse("01-01-" + s[0])
                            // datetime holds the date as epoch milliseconds in text, parsed in the
                            // device's default time zone.
                            detailedVehicleHistoryViewModel.datetime = "" + date.time
                        }
                        else if (s.size == 2)
                        {
                            val format = SimpleDateFormat("MM-dd-yyyy")
                            val date = format.parse("${s[1]}-01-" + s[0])
                            detailedVehicleHistoryViewModel.datetime = "" + date.time
                        }
                        else if (s.size == 3)
                        {
                            val format = SimpleDateFormat("MM-dd-yyyy")
                            val date = format.parse("${s[1]}-${s[2]}-" + s[0])
                            detailedVehicleHistoryViewModel.datetime = "" + date.time
                        }
                    } catch (e: ParseException) {
                    }

                    detailedVehicleHistoryViewModel.date = dateText
                    detailedVehicleHistoryViewModel.mileage = mileage
                    detailedVehicleHistoryViewModel.source = source
                    detailedVehicleHistoryViewModel.details = details

                    mVinFreeCheckViewModel.addDetailedVehicleHistory(detailedVehicleHistoryViewModel)
                }
            }

            if (mVinFreeCheckViewModel.mDetailedVehicleHistory!!.size > 0)
            {
                // Rows are sorted oldest first by the parsed milliseconds, and the sorted copy
                // replaces the list.
                mVinFreeCheckViewModel.mDetailedVehicleHistory = mVinFreeCheckViewModel.mDetailedVehicleHistory
                        ?.sortedWith(compareBy<DetailedVehicleHistoryViewModel> { it.datetime.toLong() })?.toMutableList()
            }
        }
    }

    // Starts the supplier chain. SearchQuarry reports back through onSearchQuarryDone.
    private fun doSearchQuarry()
    {
        val searchQuarry = SearchQuarry()
        searchQuarry.getData(applicationContext, mVin, mVinFreeCheckViewModel, this)
    }

    // Adopts the returned model. After 500 ms on the main looper it updates the dialog and hands
    // the model on to FaxVin.
    override fun onSearchQuarryDone(viewModel: VinFreeCheckViewModel) {
        mVinFreeCheckViewModel = viewModel

        Handler(Looper.getMainLooper()).postDelayed({
            updateProgressText("Searching for History...")

            val faxVin = FaxVin()
            faxVin.getData(applicationContext, mVin, mVinFreeCheckViewModel, this)
        }, 500)
    }

    // Adopts FaxVin's model and moves on to Carmd.
    override fun onSearchFaxVinDone(viewModel: VinFreeCheckViewModel) {
        mVinFreeCheckViewModel = viewModel
        doCarmd()
    }

    private fun doCarmd()
    {
        val carmd = Carmd()
        carmd.getData(applicationContext, mVin, mVinFreeCheckViewModel, this)
    }

    // Adopts Carmd's model and moves on to VINLookup, the last supplier.
    override fun onSearchCarmdDone(viewModel: VinFreeCheckViewModel) {
        mVinFreeCheckViewModel = viewModel
        doVinLookup()
    }

    private fun doVinLookup()
    {
        val vinLookup = VINLookup()
        vinLookup.getData(applicationContext, mVin, mVinFreeCheckViewModel, this)
    }

    // The last supplier has reported, so the lookup is finished.
    override fun onSearchVINLookupDone(viewModel: VinFreeCheckViewModel) {
        mVinFreeCheckViewModel = viewModel
        vinDecodeCompleted()
    }

    // Ends the lookup. It shows the results if a title can be formed, or otherwise closes the
    // screen as cancelled.
    private fun vinDecodeCompleted()
    {
        currentPos = 0

        if (mVinFreeCheckViewModel.model.isNotEmpty())
        {
            // A known model replaces the title with model then year. The model "model" with the
            // year 2015 gives "model 2015".
            mVinFreeCheckViewModel.title = mVinFreeCheckViewModel.model + " " + mVinFreeCheckViewModel.year
        }

        if (mVinFreeCheckViewModel.title.isNotEmpty())
        {
            showResult()
        }
        else
        {
            hideProgress()

            Handler(Looper.getMainLooper()).postDelayed({
                // The title is empty on this path, so the finish() override does not replace
                // RESULT_CANCELED with RESULT_OK.
                setResult(Activity.RESULT_CANCELED)
                finish()
            }, 300)
        }
    }

    // All four tabs receive the same model instance, so they show one consistent result.
    private fun setViewModels()
    {
        mOverviewFragment.setViewModel(mVinFreeCheckViewModel)
        mSpecsFragment.setViewModel(mVinFreeCheckViewModel)
        mHistoryFragment.setViewModel(mVinFreeCheckViewModel)
        mEquipmentFragment.setViewModel(mVinFreeCheckViewModel)
    }

    // Marks success and reveals the main layout. The fragments get the model 500 ms later on the
    // main looper, and the progress dialog is dismissed at the same time.
    internal fun showResult()
    {
        currentPos = 0
        // The finish() override sets the result again when the screen closes, this time with the
        // title extra.
        setResult(Activity.RESULT_OK)

        Handler(Looper.getMainLooper()).postDelayed({
            setViewModels()
            hideProgress()
            mBinding?.mainLayout?.visibility = View.VISIBLE
        }, 500)
    }
}
