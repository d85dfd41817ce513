/*
 * Holds the photo upload screen's state and saves it through the repository. The fragment fills
 * photo, residence and photoDetailsList, then calls savePhoto and savePhotoDetailsList. Each of
 * these returns its own MutableLiveData, the same object it handed to the repository, so observers
 * see whatever the repository posts to it. The two get methods pass the repository's LiveData
 * straight through.
 */
package com.garvetor.collectionapp.ui.photo_upload

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.garvetor.collectionapp.base.BaseViewModel
import com.garvetor.collectionapp.data.model.Photo
import com.garvetor.collectionapp.data.model.PhotoDetails
import com.garvetor.collectionapp.data.model.Residence
import com.garvetor.collectionapp.data.model.UserCases
import com.garvetor.collectionapp.data.repository.PhotoUploadRepository

class PhotoViewModel(application: Application,
                     private var photoRepository: PhotoUploadRepository) : BaseViewModel<PhotoUploadNavigator>(application) {
    //one instance of lead who is selected by fe to generate report
    var selectedUserCaseObj : UserCases? = null
    var residence : Residence? = Residence()
    var photo : Photo? = Photo()
    var photoDetailsList = ArrayList<PhotoDetails?>()
    var photoId = ""
    /**
     * Result channel for savePhoto, kept apart from mutableInsertedPhotoDetails so each save
     * reports on its own object.
     */
    var mutableInsertedLiveCount = MutableLiveData<Int>()
    var mutableInsertedPhotoDetails = MutableLiveData<Int>()
    /**
     * only single object to be stored in database
     * */
    fun savePhoto() : LiveData<Int> {
        // Copies the user name from the selected case; with no case selected, the photo's
        // USER_NAME becomes null.
        photo?.USER_NAME = selectedUserCaseObj?.USER_NAME
        // photo!! throws when photo has been set to null.
        photoRepository.insertPhotoObject(photo!!, mutableInsertedLiveCount)
        return mutableInsertedLiveCount
    }
    fun savePhotoDetailsList() : LiveData<Int> {
        // The photos in the list; the add slot (null) is not one.
        residence?.IMAGE_COUNT = photoDetailsList.filterNotNull().size
        // Every save marks the residence unsynced again, even if it was synced before.
        residence?.isPPTSynced = false
        // The list goes to the repository as it is, null placeholder included, together with the
        // updated residence.
        photoRepository.insertPhotoList(photoDetailsList, mutableInsertedPhotoDetails,residence)
        return mutableInsertedPhotoDetails
    }
    fun getPhotoFromDatabase(caseCode : String):LiveData<Photo> {
        return photoRepository.getPhotoByCaseCode(caseCode)
    }
    fun getPhotoDetailsListFromDatabase(photoId : String):LiveData<List<PhotoDetails>> {
        return photoRepository.getPhotoDetailsByPhotoId(photoId)
    }
}
