/*
 * Runs the dashboard on top of SyncCaseViewModel. onActivityCreated wires the binding, the stored
 * user name and the tile clicks, then subscribeUi keeps the pending, PTP and to-upload counts in
 * step with three database LiveData. A click either starts a network call, whose answer is read
 * from a fresh LiveData holder, or replaces the screen with another fragment. An upload walks a
 * snapshot of the unsynced visits and photos by one shared index. uploadNext sends one item, the
 * repository answers through onSuccessCallBack, and that advances the index and calls uploadNext
 * again until both lists are spent.
 */
package com.garvetor.collectionapp.ui.syc_case_fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.fendevan.customer.sharedpreferences.PrefManager
import com.garvetor.collectionapp.BR
import com.garvetor.collectionapp.Constants.Constants
import com.garvetor.collectionapp.MainActivity
import com.garvetor.collectionapp.R
import com.garvetor.collectionapp.base.BaseFragment
import com.garvetor.collectionapp.data.model.CaseSearchModel
import com.garvetor.collectionapp.data.model.Photo
import com.garvetor.collectionapp.data.model.PhotoDetails
import com.garvetor.collectionapp.data.model.Residence
import com.garvetor.collectionapp.databinding.SyncCaseFragmentBinding
import com.garvetor.collectionapp.ui.attandance.AttendanceFragment
import com.garvetor.collectionapp.utility.DialogUtility
import com.garvetor.collectionapp.utility.InjectorUtils
import com.garvetor.collectionapp.utility.Utility
import com.google.gson.Gson

/**
 * The dashboard: counts, and the tiles that fetch cases, open the case lists and the attendance,
 * and upload the visits and photos waiting on this device.
 */
class SyncCaseFragment : BaseFragment<SyncCaseFragmentBinding>(), SyncCaseNavigator,
    View.OnClickListener, ApiCallBackListner {

    /**
     * Set in onActivityCreated from the base class's binding; reading it before then throws.
     */
    private lateinit var binding: SyncCaseFragmentBinding
    private lateinit var prefManager: PrefManager
    lateinit var dialogUtils: DialogUtility
    private val viewModel: SyncCaseViewModel by viewModels {
        InjectorUtils.provideSyncCaseViewModelFactory(activity?.application, requireContext())
    }
    /**
     * These two snapshots are taken when an upload starts; uploadIndex counts across both, visits
     * first and photos after.
     */
    private var pendingResidences = listOf<Residence>()
    private var pendingPhotos = listOf<Photo>()
    private var uploadIndex = 0

    override fun getBindingVariable(): Int = BR.viewModel

    override fun getLayoutId(): Int = R.layout.sync_case_fragment

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The base class must have created the binding by now, or the !! throws.
        binding = viewDataBinding!!
        viewModel.navigator = this
        binding.viewModel = viewModel
        dialogUtils = DialogUtility.getInstance()
        prefManager = PrefManager.getInstance(requireContext())
        // USER_NAME must be set before subscribeUi and any click, since every request here sends
        // it as Login_ID.
        viewModel.USER_NAME = prefManager.getString("UserName")
        binding.welComeMsg = "Welcome ${viewModel.USER_NAME}"
        (activity as MainActivity).setTitle(getString(R.string.title_dashboard))
        (activity as MainActivity).backButtonEnable(false)
        // The label shows the versionName that the package manager reports for this app's own
        // package.
        binding.txtVersion.text = getString(R.string.version_label, requireContext().packageManager
            .getPackageInfo(requireContext().packageName, 0).versionName)
        // The get-case tile and the button inside it both fetch cases; all six views share
        // onClick, which tells them apart by id.
        listOf(binding.layoutGetCase, binding.buttonGetcase, binding.layoutNext, binding.layoutPtpDate,
            binding.layoutAttendance, binding.layoutUploadCase).forEach { it.setOnClickListener(this) }
        subscribeUi()
    }

    private fun subscribeUi() {
        // A CaseSearchModel with default fields is passed; the list it yields becomes
        // caseListForAdatper, which a Get cases request sends along with the user name.
        viewModel.getCaseListFromDatabase(CaseSearchModel()).observe(viewLifecycleOwner, Observer { list ->
            viewModel.caseListForAdatper = ArrayList(list)
            binding.txtvPendingCount.text = list.size.toString()
            // The PTP count is read from preferences, not from this list, and is only refreshed
            // when the case list changes.
            binding.txtvPtpCaseCount.text = prefManager.getInt(Constants.PTP_COUNT).toString()
        })
        // Only visits whose isPPTSynced is not true stay pending, so a null flag counts as not yet
        // synced.
        viewModel.getResidanceListFromDatabase().observe(viewLifecycleOwner, Observer { list ->
            viewModel.residanceList = ArrayList(list.filter { it.isPPTSynced != true })
            showSyncCount()
        })
        viewModel.getPhotoListFromDatabase().observe(viewLifecycleOwner, Observer { list ->
            viewModel.photoList = ArrayList(list)
            showSyncCount()
        })
    }

    /**
     * Both the visit and photo observers call this, so the total always uses the latest of each
     * list; for example, 2 unsynced visits and 3 photos show 5.
     */
    private fun showSyncCount() {
        viewModel.syncCaseCount = viewModel.residanceList.size + viewModel.photoList.size
        binding.txtvSyncCaseCount.text = viewModel.syncCaseCount.toString()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The fetch runs only when isInternetAvailable returns true; otherwise the click does
            // nothing here.
            R.id.layout_get_case, R.id.button_getcase -> if (isInternetAvailable()) {
                dialogUtils.showProgressDialog(requireContext(), "Fetching cases...")
                // A new holder for each request, so an earlier answer is not taken for this one.
                viewModel.mutableCaseList = MutableLiveData()
                // The local cases the dashboard has seen go with the request, so the quality of
                // what survives the fetch depends on caseListForAdatper being current.
                viewModel.callApiForFetchCaseList(hashMapOf("Login_ID" to viewModel.USER_NAME), viewModel.caseListForAdatper)
                // When the answer arrives, the dialog is hidden and its size is shown; for
                // example, a list of 3 gives "3 cases received".
                observeOnce(viewModel.mutableCaseList) { list ->
                    dialogUtils.hideProgressDialog()
                    toast("${list.size} cases received")
                }
            }
            R.id.layout_next -> replaceFragment(CaseListFragment(), true)
            // The PTP tile opens the same list fragment with KEY_IS_PTP_CASE_LIST set to true,
            // while the plain tile passes no arguments at all.
            R.id.layout_ptp_date -> replaceFragment(CaseListFragment().apply {
                arguments = Bundle().apply { putBoolean(Constants.KEY_IS_PTP_CASE_LIST, true) }
            }, true)
            // With a connection, the attendance list is fetched first and the screen opens after
            // the answer.
            R.id.layout_attendance -> if (isInternetAvailableWithoutMSg()) {
                dialogUtils.showProgressDialog(requireContext(), "Fetching attendance...")
                viewModel.mutableAttandanceList = MutableLiveData()
                viewModel.callApiForFetchAttandanceList(hashMapOf("Login_ID" to viewModel.USER_NAME))
                observeOnce(viewModel.mutableAttandanceList) { replaceFragment(AttendanceFragment(), true) }
            } else {
                // Without a connection, the screen opens at once without a fetch.
                replaceFragment(AttendanceFragment(), true)
            }
            R.id.layout_upload_case -> startUpload()
        }
    }

    /**
     * toList freezes both lists, because the observers replace residanceList and photoList on
     * every database change, which would otherwise shift the items under uploadIndex mid-upload.
     */
    private fun startUpload() {
        if (!isInternetAvailable()) return
        pendingResidences = viewModel.residanceList.toList()
        pendingPhotos = viewModel.photoList.toList()
        uploadIndex = 0
        binding.loaderUpload.visibility = View.VISIBLE
        uploadNext()
    }

    /** Sends the visits first, then the photo records, one at a time. */
    private fun uploadNext() {
        // For example, with 2 visits and 3 photos, indexes 0 and 1 send visits, 2 to 4 send photos
        // 0 to 2, and index 5 ends the run.
        val total = pendingResidences.size + pendingPhotos.size
        // With nothing pending the total is 0, so the loader is hidden and "Upload finished" shows
        // at once.
        if (uploadIndex >= total) {
            binding.loaderUpload.visibility = View.GONE
            showSyncCount()
            toast("Upload finished")
            return
        }
        binding.txtUploadMsg.text = "Uploading ${uploadIndex + 1} of $total"
        if (uploadIndex < pendingResidences.size) {
            viewModel.resiDaceForSync = pendingResidences[uploadIndex]
            viewModel.callApiForUploadResidance(viewModel.getResidanceInputData(viewModel.resiDaceForSync), this)
        } else {
            // Subtracting the visit count turns the shared index into a position in the photo
            // list.
            val photo = pendingPhotos[uploadIndex - pendingResidences.size]
            // The photo's image rows are read from the database first, and the upload is sent only
            // once they arrive; a null PhotoId is looked up as an empty string.
            observeOnce(viewModel.getPhotoDetailsFromDatabase(photo.PhotoId.orEmpty())) { details ->
                viewModel.photoForSync = photo
                viewModel.photoDetailsForSync = ArrayList(details)
                viewModel.callApiForUploadPhoto(getPhotoInputData(photo, details), this)
            }
        }
    }

    /**
     * A false or null status shows a toast naming the visit or photo code held for sync; any type
     * other than STATUS_CODE_UPLOAD_RESIDANCE is reported as photos. Either way the index moves
     * on, so a failed item is skipped rather than retried and the batch continues.
     */
    override fun onSuccessCallBack(type: Int, status: Boolean?) {
        if (status != true) {
            toast(if (type == Constants.STATUS_CODE_UPLOAD_RESIDANCE) "Visit ${viewModel.resiDaceForSync.CODE} was not uploaded"
                  else "Photos of ${viewModel.photoForSync.Code} were not uploaded")
        }
        uploadIndex++
        uploadNext()
    }

    /**
     * Each image row becomes its name plus Utility.file of its path, and the whole list goes as
     * one JSON string under "Images"; fields the photo lacks stay null in the map.
     */
    private fun getPhotoInputData(photo: Photo, details: List<PhotoDetails>): MutableMap<String, Any?> {
        val images = details.map {
            mapOf("PhotoImageName" to it.PhotoImageName, "Image" to Utility.file(it.PhotoImagePath.orEmpty()))
        }
        return hashMapOf(
            "PhotoId" to photo.PhotoId, "Code" to photo.Code, "CaseId" to photo.CaseId,
            "VtypeId" to photo.VtypeId, "Comment" to photo.Comment, "DateCreated" to photo.DateCreated,
            "UserId" to photo.UserId, "Lattitude" to photo.Lattitude, "Longitude" to photo.Longitude,
            "First_Case" to photo.First_Case, "Last_Case" to photo.Last_Case, "Work_Hours" to photo.Work_Hours,
            "Cases" to photo.Cases, "Attendance" to photo.Attendance, "USER_NAME" to photo.USER_NAME,
            "LOAN_NO" to photo.LOAN_NO, "LATITUDE" to photo.LATITUDE, "LANGITUTE" to photo.LANGITUTE,
            "VISIT_DATE" to photo.VISIT_DATE, "Images" to Gson().toJson(images)
        )
    }
}
