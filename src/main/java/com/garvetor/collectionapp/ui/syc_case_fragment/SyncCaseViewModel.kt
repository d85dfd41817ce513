/*
 * Connects the sync-case screen to SyncCaseRepository, passing the current USER_NAME so fetches
 * and queries are scoped to that user. Server fetches return nothing directly: the repository
 * writes their results into mutableCaseList and mutableAttandanceList, which the screen observes.
 * Uploads take no model argument and read resiDaceForSync, photoForSync and photoDetailsForSync
 * instead, so those fields must be set before each upload call. Database reads return the
 * repository's LiveData unchanged, and getResidanceInputData builds the request map for a
 * residence upload.
 */
package com.garvetor.collectionapp.ui.syc_case_fragment

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.work.WorkManager

import com.garvetor.collectionapp.base.BaseViewModel
import com.garvetor.collectionapp.data.model.AttandanceModel
import com.garvetor.collectionapp.data.model.CaseSearchModel
import com.garvetor.collectionapp.data.model.Photo
import com.garvetor.collectionapp.data.model.PhotoDetails
import com.garvetor.collectionapp.data.model.Residence
import com.garvetor.collectionapp.data.model.UserCases
import com.garvetor.collectionapp.data.repository.SyncCaseRepository

class SyncCaseViewModel(application:Application,private var userCaseRepository:SyncCaseRepository) :BaseViewModel<SyncCaseNavigator>(application) {

    /**
     * Passed as-is to most repository calls below; it stays null until the caller assigns it.
     */
    var USER_NAME:String?=null
     /**
      * The repository fills this during callApiForFetchCaseList, so fetched cases arrive here and
      * not as a return value.
      */
     var mutableCaseList= MutableLiveData<List<UserCases>>()
     /**
      * The repository fills this during callApiForFetchAttandanceList.
      */
     var mutableAttandanceList=MutableLiveData<List<AttandanceModel>>()
     /**
      * Same object as mutableCaseList, typed as LiveData so observers only read it.
      */
     var liveCaseList:LiveData<List<UserCases>> = mutableCaseList
    var residanceList =  ArrayList<Residence>()
    var residacneListSize = 1
    var photoListSize = 1
    var photoList =  ArrayList<Photo>()
    var caseListForAdatper = kotlin.collections.ArrayList<UserCases>()
    var attandanceListForAdapter = kotlin.collections.ArrayList<AttandanceModel>()
    var syncCaseCount = 0
    /**
     * The upload source for callApiForUploadResidance; whatever this holds at call time is what
     * gets sent.
     */
    var resiDaceForSync = Residence()
    /**
     * Together with photoDetailsForSync, the upload source for callApiForUploadPhoto.
     */
    var photoForSync = Photo()
    var photoDetailsForSync = kotlin.collections.ArrayList<PhotoDetails>()
    private val workManger = WorkManager.getInstance(application)



    /**
     * Hands list to the repository together with the request map and USER_NAME; the outcome is
     * seen only through mutableCaseList.
     */
    fun callApiForFetchCaseList(inputMap:Map<String, Any?>,list:List<UserCases>){
       userCaseRepository.getUserCases(inputMap,mutableCaseList,USER_NAME,list)
    }

    fun callApiForFetchAttandanceList(inputMap: Map<String, Any?>){
        userCaseRepository.getAttendancesList(inputMap,mutableAttandanceList,USER_NAME)
    }

    /**
     * Assign photoForSync and photoDetailsForSync first; the result comes back through
     * apiCallBackListner.
     */
    fun callApiForUploadPhoto(inputMap: MutableMap<String,Any?>,apiCallBackListner: ApiCallBackListner){
        userCaseRepository.uploadPhoto(inputMap,apiCallBackListner,photoForSync,photoDetailsForSync)
    }

    /**
     * Assign resiDaceForSync first; success or failure is reported through apiCallBackListner.
     */
    fun callApiForUploadResidance(inputMap: MutableMap<String,Any?>,apiCallBackListner: ApiCallBackListner){
        userCaseRepository.uploadResidance(inputMap,apiCallBackListner,resiDaceForSync)
    }

    /**
     * Combines the search criteria in caseSearchModel with USER_NAME.
     */
    fun getCaseListFromDatabase(caseSearchModel: CaseSearchModel):LiveData<List<UserCases>>{
      return userCaseRepository.getCaseListFromDataBase(caseSearchModel,USER_NAME)
    }

    fun getAttandanceListFromDatabase():LiveData<List<AttandanceModel>>{
      return userCaseRepository.getAttandanceListFromDataBase(USER_NAME)
    }

    /**
     * Unlike the other list reads here, this one passes no USER_NAME.
     */
    fun getResidanceListFromDatabase():LiveData<List<Residence>>{
        return userCaseRepository.getResidanceListFromDataBase()
    }

    fun getPhotoListFromDatabase():LiveData<List<Photo>>{
        return userCaseRepository.getPhotoListFromDataBase(USER_NAME)
    }

    /**
     * Looks up one photo by its case code rather than by user.
     */
    fun getPhotoFromDatabase(caseCode:String):LiveData<Photo>{
        return userCaseRepository.getPhotoByCaseCode(caseCode)
    }

    /**
     * Returns the detail rows linked to one photo id.
     */
    fun getPhotoDetailsFromDatabase(photoId:String):LiveData<List<PhotoDetails>>{
        return userCaseRepository.getPhotoDetailsListFromDataBase(photoId)
    }

    /**
     * Copies each Residence property into a new map under a key spelled exactly like the property,
     * e.g. LANGITUTE and Loan. Null properties remain as entries with null values. Each call
     * builds a fresh HashMap, so a caller can add entries without touching other maps.
     */
    fun getResidanceInputData(residence: Residence): MutableMap<String, Any?> {
        val inputMap: MutableMap<String, Any?> = HashMap()
        try {
            inputMap["PERSON_MET"] = residence.PERSON_MET
            inputMap["MET_ANOTHER_PERSON"] = residence.MET_ANOTHER_PERSON
            inputMap["MET_PERSON_RELATION"] = residence.MET_PERSON_RELATION
            inputMap["MET_CONTACT_NUMBER"] = residence.MET_CONTACT_NUMBER
            inputMap["ALTER_NUMBER_CUSTOMER"] = residence.ALTER_NUMBER_CUSTOMER
            inputMap["VISIT_CODE"] = residence.VISIT_CODE
            inputMap["VISIT_REMARKS"] = residence.VISIT_REMARKS
            inputMap["PTP_DATE"] = residence.PTP_DATE
            inputMap["PTP_AMOUNT"] = residence.PTP_AMOUNT
            inputMap["RE_VISIT_DETAIL"] = residence.RE_VISIT_DETAIL
            inputMap["PAYMENT_MODE"] = residence.PAYMENT_MODE
            inputMap["RECEIPT_NO"] = residence.RECEIPT_NO
            inputMap["RECEIPT_DATE"] = residence.RECEIPT_DATE
            inputMap["PAID_AMOUNT"] = residence.PAID_AMOUNT
            inputMap["LOCATION_ADDRESS"] = residence.LOCATION_ADDRESS
            inputMap["VISIT_DATE"] = residence.VISIT_DATE
            inputMap["VISIT_TIME"] = residence.VISIT_TIME
            inputMap["LATITUDE"] = residence.LATITUDE
            inputMap["LANGITUTE"] = residence.LANGITUTE
            inputMap["IMAGE_COUNT"] = residence.IMAGE_COUNT
            inputMap["CODE"] = residence.CODE
            inputMap["PORTFOLIO"] = residence.PORTFOLIO
            inputMap["PRODUCT"] = residence.PRODUCT
            inputMap["Loan"] = residence.Loan
            inputMap["Allocation_Date"] = residence.Allocation_Date
            inputMap["STAB"] = residence.STAB
            inputMap["MANUFACTURER_NAME"] = residence.MANUFACTURER_NAME
            inputMap["FIRST_EMI_DATE"] = residence.FIRST_EMI_DATE
            inputMap["EMI"] = residence.EMI
            inputMap["PIN_CODE"] = residence.PIN_CODE
            inputMap["Name"] = residence.Name
            inputMap["CBC_LPC"] = residence.CBC_LPC
            inputMap["Principal"] = residence.Principal
            inputMap["Address"] = residence.Address
            inputMap["Landmark"] = residence.Landmark
            inputMap["MOBILE_NO"] = residence.MOBILE_NO
            inputMap["REFERENCE_1"] = residence.REFERENCE_1
            inputMap["REFERENCE_NUMBER_1"] = residence.REFERENCE_NUMBER_1
            inputMap["REFERENCE_2"] = residence.REFERENCE_2
            inputMap["REFERENCE_NUMBER_2"] = residence.REFERENCE_NUMBER_2
            inputMap["FE_NAME"] = residence.FE_NAME
        }catch (exp:Exception){
            exp.localizedMessage
        }
        return inputMap
    }


    internal fun startUploadData(){
        userCaseRepository.getResidanceListFromDataBase()

    }

}
