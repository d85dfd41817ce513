/*
 * Lets a user attach up to six photos and a comment to the selected case and save them locally. On
 * setup it reads the case and residence from the arguments, loads any saved photo record and its
 * picture list by case code, and shows the pictures in a three-column grid. The grid and the view
 * model share one mutable list, photoDetailsList, whose trailing null entry is the add slot while
 * fewer than six pictures are attached. Picking, removing and loading all edit that list and then
 * refresh the adapter. Saving writes the photo record, with attendance and case count taken from
 * preferences, then the picture list, and on success clears the back stack to the sync screen.
 */
package com.garvetor.collectionapp.ui.photo_upload

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.fendevan.customer.sharedpreferences.PrefManager
import com.garvetor.collectionapp.BR
import com.garvetor.collectionapp.Constants.Constants
import com.garvetor.collectionapp.MainActivity
import com.garvetor.collectionapp.R
import com.garvetor.collectionapp.base.BaseFragment
import com.garvetor.collectionapp.data.model.PhotoDetails
import com.garvetor.collectionapp.databinding.PhotoUploadFragmentBinding
import com.garvetor.collectionapp.ui.syc_case_fragment.SyncCaseFragment
import com.garvetor.collectionapp.utility.DialogUtility
import com.garvetor.collectionapp.utility.InjectorUtils
import com.garvetor.collectionapp.utility.Options
import com.garvetor.collectionapp.utility.Pix
import com.garvetor.collectionapp.utility.Utility

class PhotoUploadFragment : BaseFragment<PhotoUploadFragmentBinding>(), PhotoUploadNavigator,
    View.OnClickListener {

    private lateinit var binding: PhotoUploadFragmentBinding
    lateinit var dialogUtils: DialogUtility
    private lateinit var prefManager: PrefManager
    /**
     * Set on the first emission of the picture-list query, so later emissions of that query do not
     * overwrite pictures the user has added or removed since.
     */
    private var isPhotosFetch = false

    /**
     * Scoped to this fragment and built by the injector factory, which receives the application
     * (null while detached) and a context.
     */
    private val viewModel: PhotoViewModel by viewModels {
        InjectorUtils.providePhotoViewModelFactory(activity?.application, requireContext())
    }


    /**
     * Order matters: the binding must be taken before any step uses it, and inItData must set the
     * case object before inItUi reads its name for the heading.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding = viewDataBinding!!
        viewModel.navigator = this
        binding.viewModel = viewModel
        setHasOptionsMenu(false)
        inItData()
        inItUi()
        listnerOnUi()
        setUpRecycleView()

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_submit -> savePhoto()

        }
    }


    private fun inItData() {
        dialogUtils = DialogUtility.getInstance()
        prefManager = PrefManager.getInstance(requireContext())
        // Either may be null if the arguments lack the key; without a case code no saved photo is
        // looked up.
        viewModel.selectedUserCaseObj = arguments?.getParcelable(Constants.KEY_SELECTED_CASE_OBJ)
        viewModel.residence = arguments?.getParcelable(Constants.KEY_SELECTED_RESIDANCE_OBJ)
        // Load the saved photo for this case if there is one, otherwise start a new photo id
        viewModel.selectedUserCaseObj?.CODE?.let { code ->
            if (!code.isNullOrEmpty()) {
                viewModel.getPhotoFromDatabase(code)
                    .observe(viewLifecycleOwner, androidx.lifecycle.Observer { photo ->
                        if (photo != null) {
                            //Photo Setup
                            viewModel.photo = photo
                            binding.viewModel?.photo = photo
                            // Re-sets the binding variable and runs pending bindings so the layout
                            // shows the newly assigned photo at once.
                            binding.setVariable(
                                getBindingVariable(),
                                binding.getViewModel()
                            )
                            binding.executePendingBindings()
                            viewModel.photoId = photo.PhotoId.toString()
                            getPhotoDetailsList()
                        } else {
                            // The new id lives only in the view model; it is stamped on each
                            // picked picture and on the record at save time.
                            viewModel.photoId = Utility.getUniqeRandomNumber().toString()
                        }

                    })
            }
        }
    }

    private fun getPhotoDetailsList() {

        // Precondition: the photo must already be set, as the caller ensures, or the !! throws.
        viewModel.getPhotoDetailsListFromDatabase(viewModel.photo?.PhotoId!!)
            .observe(viewLifecycleOwner, androidx.lifecycle.Observer { list ->
                if (!isPhotosFetch) {
                    isPhotosFetch = true
                    // A null or empty result leaves the current list and its add slot unchanged.
                    if (list != null && list.size > 0) {
                        viewModel.photoDetailsList.clear()
                        viewModel.photoDetailsList.addAll(list)
                        // Clearing drops the add slot, so a null is appended again when at most
                        // six entries were loaded; for example four saved pictures become four
                        // plus the slot.
                        if (viewModel.photoDetailsList.size <= 6)
                            viewModel.photoDetailsList.add(null)
                        binding.rvAddImage.adapter?.notifyDataSetChanged()
                    }

                }
            })
    }


    private fun inItUi() {

        binding.titleHeading = "Customer Name : ${viewModel.selectedUserCaseObj?.Name}"
        (activity as MainActivity).setTitle(getString(R.string.title_photo_upload))
        (activity as MainActivity).backButtonEnable(true)
    }

    private fun setUpRecycleView() {
        // The list is normally empty here, so it starts as just the null add slot.
        if (viewModel.photoDetailsList.size <= 6)
            viewModel.photoDetailsList.add(null)
        binding.rvAddImage.layoutManager = GridLayoutManager(requireContext(), 3)
        // The adapter holds the same list instance as the view model, so every later edit only
        // needs notifyDataSetChanged.
        binding.rvAddImage.adapter = ImageAdapter(this, viewModel.photoDetailsList)
        binding.rvAddImage.smoothScrollToPosition(0)

    }

    private fun listnerOnUi() {
        binding.btnSubmit.setOnClickListener(this)
    }

    fun savePhoto() {
        if (validatePhoto()) {
            saveImageData()
        }

    }

    fun validatePhoto(): Boolean {
        // The add slot (null) is not a photo.
        if (viewModel.photoDetailsList.filterNotNull().isEmpty()) {
            toast("Please attach one photo ")
            return false
        }
        return true
    }


    fun startImagePicker() {
        // The size includes the add slot, hence the plus one: two pictures and the slot give size
        // 3, and 6 - 3 + 1 = 4 pictures may still be picked.
        val imageCount = if (viewModel.photoDetailsList.size != 0) {
            6 - viewModel.photoDetailsList.size + 1
        } else {
            6
        }
        // Any failure while starting the picker is caught, and the screen stays as it was.
        try {
            val options = Options.init()
                .setRequestCode(Constants.REQUEST_CODE_PHOTO_SELECT)
                .setCount(imageCount) // Max images can be selected
                .setFrontfacing(false)
                .setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            Pix.start(this, options)
        } catch (e: Exception) {
            e.localizedMessage
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            resultCode == Activity.RESULT_OK -> when (requestCode) {
                Constants.REQUEST_CODE_PHOTO_SELECT -> {
                    var photoDetails: PhotoDetails
                    // Only RESULT_OK with the photo request code is handled; a null or empty
                    // result adds nothing.
                    val selectedList = data?.getStringArrayListExtra(Pix.IMAGE_RESULTS)
                    if (!selectedList.isNullOrEmpty()) {
                        selectedList.indices.forEach { index ->
                            photoDetails = PhotoDetails()
                            photoDetails.PhotoImagePath = selectedList[index]
                            photoDetails.PhotoId = viewModel.photoId
                            // Throws if no case object was passed, since the code is copied with
                            // !!.
                            photoDetails.Code = viewModel.selectedUserCaseObj!!.CODE
                            // Below six entries a picture is inserted before the trailing slot; at
                            // six the last entry, the slot, is overwritten. Example: four pictures
                            // plus slot (size 5) become five plus slot (size 6); the next pick
                            // replaces the slot, giving six pictures.
                            if (viewModel.photoDetailsList.size < 6) {
                                viewModel.photoDetailsList.add(
                                    (viewModel.photoDetailsList.lastIndex),
                                    photoDetails
                                )
                            } else {
                                viewModel.photoDetailsList[viewModel.photoDetailsList.lastIndex] =
                                    photoDetails
                            }

                        }
                        binding.rvAddImage.adapter?.notifyDataSetChanged()

                    }
                }


            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            9921 -> {
                // If request is cancelled, the result arrays are empty.
                if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    startImagePicker()
                } else {
                    toast("Approve permissions to select images")
                }
            }
            else -> {
                // Ignore all other requests.
            }
        }
    }

    private fun saveImageData() {
        // A size above one means at least one picture besides the slot; with only the slot nothing
        // is saved.
        if (viewModel.photoDetailsList.size > 1) {
            // Every field is set through photo?., so these assignments take effect only when a
            // photo record was loaded for this case.
            viewModel.photo?.PhotoId = viewModel.photoId.toString()
            viewModel.photo?.Lattitude = viewModel.residence?.LATITUDE
            viewModel.photo?.Longitude = viewModel.residence?.LANGITUTE
            viewModel.photo?.Comment = binding.editComment.text.toString()
            viewModel.photo?.CaseId = viewModel.selectedUserCaseObj?.CASE_ID
            viewModel.photo?.UserId = viewModel.selectedUserCaseObj?.USER_ID
            viewModel.photo?.Code = viewModel.selectedUserCaseObj?.CODE
            viewModel.photo?.LOAN_NO = viewModel.residence?.Loan
            viewModel.photo?.Lattitude = viewModel.residence?.LATITUDE
            viewModel.photo?.Longitude = viewModel.residence?.LANGITUTE
            viewModel.photo?.VISIT_DATE = viewModel.residence?.VISIT_DATE
            viewModel.photo?.USER_NAME = prefManager.getString("UserName")
            // The first case time is stored once, the last case time on every save
            if (prefManager.getBoolean("isThisFirstCase")) {
                prefManager.putString("firstCaseDateTime", Utility.getCurrentDateTime().toString())
                prefManager.putBoolean("isThisFirstCase", false)

            }
            prefManager.putString("lastCaseDateTime", Utility.getCurrentDateTime().toString())
            viewModel.photo?.First_Case = prefManager.getString("firstCaseDateTime")
            viewModel.photo?.Last_Case = prefManager.getString("lastCaseDateTime")
            // Work hours come from the stored first and last case times; a value of 3 marks
            // attendance "A", while 4 or more marks "P".
            viewModel.photo?.Work_Hours =
                Utility.getWorkingHours(
                    viewModel.photo?.First_Case!!,
                    viewModel.photo?.Last_Case!!
                )
            if (viewModel.photo?.Work_Hours!! < 4)
                viewModel.photo?.Attendance = "A"
            else
                viewModel.photo?.Attendance = "P"

            // The case count goes up only when the case differs from the last saved one
            var lastCaseId = prefManager.getString("lastCaseId")
            // Example: stored count 4 and last id C1; saving case C2 gives 5, saving C1 again
            // keeps 4, and with no stored id the count becomes 5.
            var cases = prefManager.getInt("caseCount")
            if (lastCaseId.isNullOrEmpty()) {
                cases++
            } else if (lastCaseId != viewModel.photo?.CaseId) {
                cases++
            }
            viewModel.photo?.Cases = cases

            // The last case id and count are written back only once the save emits, whatever
            // result it carries, and only then are the pictures saved, so the record is saved
            // before its pictures.
            viewModel.savePhoto().observe(viewLifecycleOwner,
                androidx.lifecycle.Observer { result ->
                    prefManager.putString("lastCaseId", viewModel.photo?.CaseId!!)
                    prefManager.putInt("caseCount", cases)
                    saveImageDetails()

                })
        }
    }

    fun saveImageDetails() {
        viewModel.savePhotoDetailsList().observe(viewLifecycleOwner,
            androidx.lifecycle.Observer { result ->
                if (result != 0) {
                    toast("Photos were not saved")
                    return@Observer
                }
                toast("Data saved")
                replaceFragmentWithClearStack(SyncCaseFragment(), false)
            })
    }

    fun removeItem(position: Int) {
        // The position must be a valid index, or removeAt throws.
        viewModel.photoDetailsList.removeAt(position)
        // At most six pictures fill the list, so after a removal the add slot always fits again.
        if (null !in viewModel.photoDetailsList) viewModel.photoDetailsList.add(null)
        binding.rvAddImage.adapter?.notifyDataSetChanged()
    }


    /**
     * Tells the base class which layout variable receives the view model; it is used again when
     * rebinding after the saved photo loads.
     */
    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.photo_upload_fragment
    }


}
