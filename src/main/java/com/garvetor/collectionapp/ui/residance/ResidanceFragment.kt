/*
 * The fragment records a field visit at a customer's residence. It loads any saved record for the
 * selected case, copies spinner choices and typed amounts into the view model's residence object,
 * validates that object against the visible layouts, saves it and then opens photo upload with the
 * case and residence. For location, a connected GoogleApiClient starts a permission check, then a
 * location settings check, then fused location updates whose callback writes coordinates and a
 * looked-up address into the residence and the address field. onPause disconnects the client,
 * onResume reconnects it (which restarts the permission and settings flow), and onStop removes the
 * location updates.
 */
package com.garvetor.collectionapp.ui.residance

import android.Manifest
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import androidx.core.app.ActivityCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.fendevan.customer.sharedpreferences.PrefManager
import com.garvetor.collectionapp.BR
import com.garvetor.collectionapp.Constants.Constants
import com.garvetor.collectionapp.MainActivity
import com.garvetor.collectionapp.base.BaseFragment
import com.garvetor.collectionapp.databinding.ResidanceFragmentBinding
import com.garvetor.collectionapp.R
import com.garvetor.collectionapp.ui.photo_upload.PhotoUploadFragment
import com.garvetor.collectionapp.utility.DialogUtility
import com.garvetor.collectionapp.utility.InjectorUtils
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.dalvador.utility.CustomDatePicker
import com.ixsaria.customerapp.interfaces.OnDatePickListner

/**
 * Acts as its own click, spinner, date picker and GoogleApiClient callback listener, so every
 * handler below shares the one view model and binding.
 */
class ResidanceFragment : BaseFragment<ResidanceFragmentBinding>(), ResidanceNavigator, View.OnClickListener,
    AdapterView.OnItemSelectedListener, OnDatePickListner,
    GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    /**
     * Copied from viewDataBinding in onActivityCreated, so any use before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var  binding: ResidanceFragmentBinding
    lateinit var dialogUtils: DialogUtility
    private var prefManager: PrefManager? = null
    private var googleApiClient: GoogleApiClient? = null
    /**
     * Assigned once in setupLocationRequest; startLocationUpdateRequest and stopLocationUpdates
     * dereference it with !!, so both rely on onActivityCreated having run first.
     */
    var locationCallback: LocationCallback? = null
    /**
     * Stays null until startLocationUpdatesWithPermission runs, which happens only after the
     * location permission is granted.
     */
    var locationRequest: LocationRequest? = null
    /**
     * Created together with locationRequest. The null-safe calls on it skip their whole argument
     * list, so the !! on locationRequest and locationCallback is never reached while this is null.
     */
    var fusedLocationProviderClient: FusedLocationProviderClient? = null
    /**
     * Built lazily by the injector factory on first access; requireContext means that first access
     * must come after the fragment is attached.
     */
    internal val viewModel: ResidanceViewModel by viewModels {
        InjectorUtils.provideResidanceViewModelFactory(activity?.application, requireContext())
    }
    override fun getLayoutId(): Int {
        return R.layout.residance_fragment
    }
    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    /**
     * Order matters: inItData reads the case from arguments before inItUi and setData use it.
     * setupLocationRequest must run before any location update request, because that request
     * dereferences locationCallback.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding = viewDataBinding!!
        viewModel.navigator = this
        binding.viewModel = viewModel
        setHasOptionsMenu(true)
        inItData()
        inItUi()
        listnerOnUi()
        setData()
        setUpGClient()
        setupLocationRequest()

    }

    /**
     * Runs only when the selected case has a non-empty CODE. Each emission of the stored record
     * replaces the residence, rebinds it, flushes the bindings, and moves the three spinners to
     * the stored values' indexes. Because setSelection can fire onItemSelected, those handlers may
     * write the spinner values back into the same residence.
     */
    fun setData() {
        if (!viewModel.selectedUserCaseObj?.CODE.isNullOrEmpty()){
            var userData = viewModel.getResidanceDatabase(viewModel.selectedUserCaseObj?.CODE!!)
            userData.observe(viewLifecycleOwner, Observer {
                if (it!=null){
                    viewModel.residence = it
                    binding.viewModel?.residence = it
                    binding.setVariable(getBindingVariable(),binding.viewModel)
                    binding.executePendingBindings()
                    binding.spinnerMet.setSelection(getIndexById(Constants.KEY_PERSON_MET,viewModel.residence!!.PERSON_MET))
                    binding.spinnerVisitCode.setSelection(getIndexById(Constants.KEY_VISIT_CODE,viewModel.residence!!.VISIT_CODE))
                    binding.spinnerPaymentMode.setSelection(getIndexById(Constants.KEY_PAYMENT_MODE,viewModel.residence!!.PAYMENT_MODE))
                }
            })
        }
    }

    /**
     * Returns early while a client is connected. Otherwise it builds a new auto-managed client on
     * the host activity with client id 0, registering this fragment for connection callbacks, and
     * starts connecting. The outcome arrives in onConnected or onConnectionFailed.
     */
    @Synchronized
    private fun setUpGClient() {
        if (googleApiClient != null && googleApiClient!!.isConnected) return
           googleApiClient = GoogleApiClient.Builder(requireActivity())
                .enableAutoManage(requireActivity(), 0, this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API).build()
        googleApiClient?.connect()
    }

    private fun setupLocationRequest() {

        locationCallback = object : LocationCallback() {
            // Each fix overwrites the residence coordinates and turns them into an address through
            // the view model on the thread the updates are delivered on. If residence is null, the
            // coordinates are dropped but the address is still looked up and shown in the field.
            override fun onLocationResult(p0: LocationResult) {
                p0?.let {
                    it.lastLocation?.let{
                        viewModel.residence?.LATITUDE = it.latitude
                        viewModel.residence?.LANGITUTE = it.longitude
                      var address=  viewModel.getAddressFromLatLng(it.latitude,it.longitude,requireActivity())
                        viewModel.residence?.LOCATION_ADDRESS = address
                        binding.editLocationAddress.setText(address)
                    }
                }
            }
        }

    }

    /**
     * Dispatches by view id. The save button saves, and each date field opens a picker tagged with
     * its own request code.
     */
    override fun onClick(p0: View?) {
        when(p0?.id){
            R.id.btn_save_res->{
                saveResidence()
            }
            R.id.edit_ptp_date->{
                showToDatePicker(binding.editPtpDate,Constants.REQUEST_CODE_PTP_DATE)
            }
            R.id.edit_reciept_date->{
                showToDatePicker(binding.editRecieptDate,Constants.REQUEST_CODE_RECEIPT_DATE)
            }
        }
    }

    /**
     * Seeds the picker with the field's current text. The chosen date comes back through
     * onDatePick carrying the same requestCode, so the result lands in the field that opened the
     * picker.
     */
    private fun showToDatePicker(etDob: EditText,requestCode:Int) {
        var datePickerDay = CustomDatePicker(
            true,
            parentFragmentManager,
            requireActivity(),
            "" + etDob.text.toString(),
            this,requestCode )
        datePickerDay.showToDatePicker()
    }

    /**
     * Reads the selected case from the fragment arguments. It stays null when arguments or the key
     * is missing, and setData then skips loading.
     */
    private fun inItData() {
        dialogUtils= DialogUtility.getInstance()
        prefManager = PrefManager.getInstance(requireContext())
        viewModel.selectedUserCaseObj = arguments?.getParcelable(Constants.KEY_SELECTED_CASE_OBJ)
    }

    private fun inItUi() {
        // A null case or Name appears as the text "null" in this string template.
        binding.titleHeading="Customer Name : ${viewModel.selectedUserCaseObj?.Name}"
        (activity as MainActivity).setTitle(getString(R.string.title_visit_details))
        (activity as MainActivity).backButtonEnable(true)
    }

    /**
     * Routes clicks on the save button and both date fields, and item selections on all three
     * spinners, to this fragment.
     */
    private fun listnerOnUi() {
        binding.btnSaveRes.setOnClickListener(this)
        binding.spinnerMet.onItemSelectedListener=this
        binding.spinnerVisitCode.onItemSelectedListener=this
        binding.spinnerPaymentMode.onItemSelectedListener=this
        binding.editPtpDate.setOnClickListener(this)
        binding.editRecieptDate.setOnClickListener(this)
    }
/**
 * Reset before each save and set true once the delayed navigation runs, so later emissions of the
 * same save result only show the toast.
 */
var isObserverCalled= false
    /**
     * Amounts are parsed before validation so the zero checks see the typed values. For example,
     * "12.50" is stored as 12.5, while "abc" shows the amount toast and returns before validation
     * or saving.
     */
    fun saveResidence() {
        try {
            // An empty field leaves the stored amount unchanged. A value that fails to parse is
            // named by the catch below, and nothing is saved.
            if (binding.editPtpAmount.text.toString().isNotEmpty()){
                viewModel.residence?.PTP_AMOUNT= binding.editPtpAmount.text.toString().toDouble()
            }
            if (binding.editPaidAmount.text.toString().isNotEmpty()){
                viewModel.residence?.PAID_AMOUNT= binding.editPaidAmount.text.toString().toDouble()
            }

        }catch (e:NumberFormatException){
            toast("Please enter a valid amount ")
            return
        }
        if (validateResidence()){
            isObserverCalled= false
            // The returned LiveData is observed with the view lifecycle, so emissions stop once
            // the view is destroyed.
            var insertResult= viewModel.saveResidance()
            insertResult.observe(viewLifecycleOwner, Observer {
                toast("Record saved successfully")
                if (!isObserverCalled){
                    // Handler() with no argument binds to the current thread's looper, which is
                    // the main looper here because LiveData observers run on the main thread.
                    // After 100 ms it opens PhotoUploadFragment with the case and the saved
                    // residence as parcelables.
                    Handler().postDelayed({
                        var fragment= PhotoUploadFragment()
                        var bundle= Bundle()
                        bundle.putParcelable(Constants.KEY_SELECTED_CASE_OBJ,viewModel.selectedUserCaseObj)
                        bundle.putParcelable(Constants.KEY_SELECTED_RESIDANCE_OBJ, viewModel.residence)
                        fragment?.arguments = bundle
                        replaceFragment(fragment,true)
                        isObserverCalled=true
                    },100)
                }
            })
        }
    }

    /**
     * Copies FE_NAME from the case into the residence first, even when validation later fails. The
     * checks run in a fixed order and stop at the first failure with one toast. PERSON_MET,
     * ALTER_NUMBER_CUSTOMER, VISIT_CODE and VISIT_REMARKS are always required; every other field
     * is required only while its layout is VISIBLE. A null residence fails at the first check.
     */
    fun validateResidence(): Boolean {

        viewModel.residence?.FE_NAME = viewModel.selectedUserCaseObj?.FE_NAME
        if (viewModel.residence?.PERSON_MET.isNullOrEmpty()){
            toast("Please enter met person met ")
            return false
        }
        if (viewModel.residence?.MET_ANOTHER_PERSON.isNullOrEmpty()){
            if (binding.layoutMetAnotherPerson.visibility==View.VISIBLE){
                toast("Please enter met another person ")
                return false
            }
        }
        if (viewModel.residence?.MET_PERSON_RELATION.isNullOrEmpty()){
            if (binding.layoutMetPersonRelation.visibility==View.VISIBLE){
                toast("Please enter met person relation ")
                return false
            }
        }
        if (viewModel.residence?.MET_CONTACT_NUMBER.isNullOrEmpty()){
            if (binding.layoutMetContactNumber.visibility==View.VISIBLE){
                toast("Please enter met contact number ")
                return false
            }
        }
        if (viewModel.residence?.ALTER_NUMBER_CUSTOMER.isNullOrEmpty()){
            toast("Please enter alter contact number ")
            return false
        }
        if (viewModel.residence?.VISIT_CODE.isNullOrEmpty()){
            toast("Please enter Visit code  ")
            return false
        }
        if (viewModel.residence?.VISIT_REMARKS.isNullOrEmpty()){
            toast("Please enter Visit Remarks  ")
            return false
        }
        if (viewModel.residence?.PTP_DATE.isNullOrEmpty()){
            if (binding.layoutPtpDate.visibility==View.VISIBLE){
                toast("Please enter PTP Date  ")
                return false
            }
        }
        // The amount fields are checked with isNumberValueEqualZero rather than an emptiness test,
        // and only while their layouts are visible.
        if (isNumberValueEqualZero(viewModel.residence?.PTP_AMOUNT)){
            if (binding.layoutPtpAmount.visibility==View.VISIBLE){
                toast("Please enter PTP Amount ")
                return false
            }
        }
        if (viewModel.residence?.RE_VISIT_DETAIL.isNullOrEmpty()){
            if (binding.layoutRevisitDetail.visibility==View.VISIBLE){
                toast("Please enter Re Visit Details  ")
                return false
            }
        }
        if (viewModel.residence?.PAYMENT_MODE.isNullOrEmpty()){
           if ( binding.layoutPaymentMode.visibility==View.VISIBLE){
            toast("Please Select payment Mode  ")
            return false
            }
        }



        if (viewModel.residence?.RECEIPT_NO.isNullOrEmpty()){
            if (binding.layoutRecieptNo.visibility==View.VISIBLE){
                toast("Please enter receipt no.  ")
                return false
            }
        }
        if (viewModel.residence?.RECEIPT_DATE.isNullOrEmpty()){
            if (binding.layoutReceiptDate.visibility==View.VISIBLE){
                toast("Please enter receipt date.  ")
                return false
            }
        }
        if (isNumberValueEqualZero(viewModel.residence?.PAID_AMOUNT)){
            if ( binding.layoutPaidAmount.visibility==View.VISIBLE){
                toast("Please enter Paid Amount ")
                return false
            }
        }

        return true
    }

    /**
     * Intentionally empty: with nothing selected, the residence keeps its previous value.
     */
    override fun onNothingSelected(p0: AdapterView<*>?) {

    }

    /**
     * Looks up the selected value by position in the firing spinner. The met and visit code cases
     * re-push the view model and flush pending bindings at once, so views bound to those values
     * update immediately. A payment mode change is stored without a rebind.
     */
    override fun onItemSelected(p0: AdapterView<*>?, p1: View?, pos: Int, p3: Long) {
        when(p0?.id){
            R.id.spinner_met->{
                viewModel.residence?.PERSON_MET = getSpinerSelectedValue(pos,binding.spinnerMet)
                binding.setVariable(getBindingVariable(),binding.viewModel)
                binding.executePendingBindings()
            }
            R.id.spinner_visit_code->{
                viewModel.residence?.VISIT_CODE = getSpinerSelectedValue(pos,binding.spinnerVisitCode)
                binding.setVariable(getBindingVariable(),binding.viewModel)
                binding.executePendingBindings()
            }
            R.id.spinner_payment_mode->{
                viewModel.residence?.PAYMENT_MODE = getSpinerSelectedValue(pos,binding.spinnerPaymentMode)
            }
        }
    }

    /**
     * Only the text field is set here. The residence receives the date, if at all, through
     * whatever the layout binds to these fields.
     */
    override fun onDatePick(date: String, year: Int, month: Int, days: Int, requestCode: Int) {
        when (requestCode) {
            // The request codes passed from onClick for the PTP and receipt date fields.
            Constants.REQUEST_CODE_PTP_DATE -> {
                binding.editPtpDate.setText(date)
            }
            Constants.REQUEST_CODE_RECEIPT_DATE -> {
                binding.editRecieptDate.setText(date)
            }
        }
    }

    /**
     * A grant moves on to the settings check. A permanent denial shows a toast and opens the app
     * settings page. A plain denial does nothing until the next onConnected. When a rationale is
     * due, the request is simply continued so the system dialog appears again.
     */
    private fun startLocationWithPermission() {
        Dexter.withActivity(requireActivity())
            .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
            .withListener(object : PermissionListener {
                override fun onPermissionGranted(response: PermissionGrantedResponse) {
                    startLocationUpdatesWithPermission()
                }

                override fun onPermissionDenied(response: PermissionDeniedResponse) {
                    if (response.isPermanentlyDenied) {
                        toast("Permisson denaied")
                        openSettings()
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permission: PermissionRequest,
                    token: PermissionToken
                ) {
                    token.continuePermissionRequest()

                }

            }).check()
    }

    /**
     * Both intervals are 1000 × 60 × 60 = 3,600,000 ms, so updates come at most once an hour at
     * high accuracy. A new client and request are built on every call, which happens on each
     * reconnect.
     */
    private fun startLocationUpdatesWithPermission() {
        locationRequest = LocationRequest().apply {
            interval = 1000 * 60 * 60
            fastestInterval = 1000 * 60 * 60
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(requireContext())
        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest!!)
            .addLocationRequest(locationRequest!!).setNeedBle(true)
        val task = LocationServices.getSettingsClient(requireActivity())
            .checkLocationSettings(builder.build())
            // The complete listener runs whether or not the settings check succeeded, so an update
            // request is attempted either way; the resolution dialog is started from the failure
            // listener below.
            task.addOnCompleteListener {
                try {
                    startLocationUpdateRequest()
                } catch (apiException: com.google.android.gms.common.api.ApiException) {
                    when (apiException.statusCode) {
                        CommonStatusCodes.RESOLUTION_REQUIRED -> {

                            //  The user's location settings are not satisfied, but this can be fixed
                            // by showing the user a dialog.
                            try {
                                // Cast to a resolvable exception.
                                val resolvable =
                                    apiException as ResolvableApiException?
                                // Show the dialog by calling startResolutionForResult(),
                                // and check the result in onActivityResult().
                                resolvable!!.startResolutionForResult(
                                    requireActivity(),
                                    Constants.REQUEST_CHECK_SETTINGS_GPS
                                )
                            } catch (e: IntentSender.SendIntentException) {

                                // Ignore the error.
                            } catch (e: ClassCastException) {

                                // Ignore the error.
                            }
                        }
                    }
                }
        }
        // A resolvable failure opens the system settings dialog under REQUEST_CHECK_SETTINGS_GPS;
        // any other failure is left alone.
        task.addOnFailureListener { e ->
            if (e is ResolvableApiException) {
                // Location settings are not satisfied, but this can be fixed
                // by showing the user a dialog.
                try {
                    // Show the dialog by calling startResolutionForResult(),
                    // and check the result in onActivityResult().
                    e.startResolutionForResult(requireActivity(),Constants.REQUEST_CHECK_SETTINGS_GPS)
                } catch (sendEx: IntentSender.SendIntentException) {
                    // Ignore the error.
                }
            }
        }
    }
    /**
     * Opens this app's own details page in system settings, identified by a package: URI built
     * from the context's package name.
     */
    private fun openSettings() {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        val uri: Uri = Uri.fromParts("package", requireContext().packageName, null)
        intent.data = uri
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }
    /**
     * Each successful connection, including every reconnect from onResume, runs the full
     * permission and settings flow again.
     */
    override fun onConnected(p0: Bundle?) {
        startLocationWithPermission()
    }
    override fun onConnectionSuspended(p0: Int) {
        toast("location connection suspended$p0")
    }
    override fun onConnectionFailed(p0: ConnectionResult) {
        toast("location connection fail$p0")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request code passed to startResolutionForResult; updates are requested again
        // whatever resultCode the dialog returned.
        if (requestCode == Constants.REQUEST_CHECK_SETTINGS_GPS){
            startLocationUpdateRequest()
        }
    }

    /**
     * Returns without requesting anything when neither fine nor coarse location is granted; either
     * one is enough to proceed. Updates are delivered on the main looper, so the callback can
     * touch views directly.
     */
    fun startLocationUpdateRequest(){
        if (ActivityCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        fusedLocationProviderClient?.requestLocationUpdates(locationRequest!!,locationCallback!!,Looper.getMainLooper())
    }

    override fun onPause() {
        super.onPause()
        // Stops auto-manage and disconnects on every pause; onResume connects the client again.
        if (googleApiClient!=null&&googleApiClient!!.isConnected){
            googleApiClient?.stopAutoManage(requireActivity())
            googleApiClient?.disconnect()

        }
    }

    override fun onResume() {
        super.onResume()
        // Pause disconnects the client; connecting again requests location updates in onConnected.
        googleApiClient?.connect()
    }

    /**
     * Only the updates stop here; the next onResume reconnects, and onConnected requests them
     * again.
     */
    override fun onStop() {
        super.onStop()
        stopLocationUpdates()

    }
    /**
     * Does nothing if the provider client was never created, since the null-safe call skips
     * evaluating locationCallback!!.
     */
    private fun stopLocationUpdates() {
        fusedLocationProviderClient?.removeLocationUpdates(locationCallback!!)
    }



}
