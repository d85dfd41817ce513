/*
 * Fetches a user's cases and attendance from the server through ApiClient, caches them through the
 * DAOs, and uploads photos and residence visits, then deletes or updates the local rows once the
 * server confirms. Each request method first stores its inputs in fields (target LiveData,
 * listener, the photo or residence being sent, the local case list) and then passes this object as
 * the completion listener. apiCallBack reads those same fields when the response arrives, so only
 * one request of each kind should be in flight at a time. Every database write runs in a one-shot
 * AsyncTask, which keeps DAO calls off the main thread.
 */
package com.garvetor.collectionapp.data.repository

import android.os.AsyncTask
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.garvetor.collectionapp.Constants.Constants
import com.garvetor.collectionapp.data.dao.PhotoDao
import com.garvetor.collectionapp.data.dao.PhotoDetailsDao
import com.garvetor.collectionapp.data.dao.ResidanceDao
import com.garvetor.collectionapp.data.dao.SyncUserCaseDao
import com.garvetor.collectionapp.data.model.AttandanceModel
import com.garvetor.collectionapp.data.model.CaseSearchModel
import com.garvetor.collectionapp.data.model.Photo
import com.garvetor.collectionapp.data.model.PhotoDetails
import com.garvetor.collectionapp.data.model.Residence
import com.garvetor.collectionapp.data.model.UserCases
import com.garvetor.collectionapp.network.ApiClient
import com.garvetor.collectionapp.network.OnApiCallCompletionListener
import com.garvetor.collectionapp.ui.syc_case_fragment.ApiCallBackListner
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Acting as OnApiCallCompletionListener lets each request pass this object to ApiClient; all four
 * response kinds come back through apiCallBack and are told apart by request code.
 */
class SyncCaseRepository private constructor(private val syncUserCaseDao: SyncUserCaseDao, private val residanceDao: ResidanceDao, private val photoDao: PhotoDao, private val photoDetailsDao: PhotoDetailsDao) :OnApiCallCompletionListener {

    companion object {

        @Volatile
        private var instance: SyncCaseRepository? = null

        /**
         * Double-checked locking on the volatile field builds one shared instance. DAOs passed on
         * later calls are ignored because the first instance is kept.
         */
        fun getInstance(syncUserCaseDao: SyncUserCaseDao, residanceDao: ResidanceDao, photoDao: PhotoDao, photoDetailsDao: PhotoDetailsDao) =
            instance ?: synchronized(this) {
                instance ?: SyncCaseRepository(syncUserCaseDao, residanceDao, photoDao ,photoDetailsDao).also { instance = it }
            }

    }

    /**
     * getUserCases replaces this with the caller's LiveData, so parsed cases reach whichever
     * observer made the latest request.
     */
    var mutableCaseList: MutableLiveData<List<UserCases>> = MutableLiveData()
    var mutableAttandanceList: MutableLiveData<List<AttandanceModel>> = MutableLiveData()
    /**
     * Set by uploadPhoto or uploadResidance; an upload response that arrives before either has run
     * would throw UninitializedPropertyAccessException.
     */
    lateinit var apiCallBackListner: ApiCallBackListner
    /**
     * residance, photo and photoDetails hold the items of the latest upload so the callback can
     * delete or update exactly those rows after the server accepts them.
     */
    var residance = Residence()
    var photo = Photo()
    var photoDetails = ArrayList<PhotoDetails>()
    var userName :String? = ""
    /**
     * The caller's local case list from getUserCases; the merge task removes entries from this
     * same object on a background thread.
     */
    var userCaseList = ArrayList<UserCases>()
    var attandanceList = ArrayList<AttandanceModel>()

    /**
     * Request codes other than the four handled here are ignored.
     */
    override fun apiCallBack(responseObj: Any?, requestCode: Int) {
        if (requestCode == Constants.STATUS_CODE_GET_USER_CALSE_LIST) {

            if ( responseObj != null) {
                Log.d(Constants.HTTP_TAG, responseObj.toString())

                // TypeToken keeps the generic element type, which Gson needs to build UserCases
                // objects rather than untyped maps.
                val type = object : TypeToken<ArrayList<UserCases>>() {}.type
                var data : ArrayList<UserCases>? =null
                try {
                     data= Gson().fromJson<ArrayList<UserCases>>(responseObj.toString(), type)

                } catch (e: Exception) {
                    // The exception is swallowed, so a malformed body simply continues with data
                    // still null.
                    e.localizedMessage
                }

                // Observers get an empty list when the body fails to parse, so the UI is always
                // given a list.
                mutableCaseList.postValue(data ?: ArrayList<UserCases>())

                // A body that fails to parse leaves the stored cases as they are; only a list the
                // server sent is merged.
                if (data != null)
                    insertUserCaselList(data)

            } else
                mutableCaseList.postValue(ArrayList<UserCases>())


        }else if (requestCode== Constants.STATUS_CODE_GET_ATTANDANCE_LIST) {

            if ( responseObj != null) {
                Log.d(Constants.HTTP_TAG, responseObj.toString())

                val type = object : TypeToken<ArrayList<AttandanceModel>>() {}.type
                var data : ArrayList<AttandanceModel>? =null
                try {
                    data= Gson().fromJson<ArrayList<AttandanceModel>>(responseObj.toString(), type)

                } catch (e: Exception) {
                    e.localizedMessage
                }

                // An empty or unparsable attendance response leaves the stored attendance
                // untouched; only a non-empty list replaces it.
                if (data == null || data.size <= 0 )
                    mutableAttandanceList.postValue(ArrayList<AttandanceModel>())
                else{
                    insertAttandanceList(data)
                    mutableAttandanceList.postValue(data)
                }


            } else
                mutableAttandanceList.postValue(ArrayList<AttandanceModel>())


        }
        else if (requestCode==Constants.STATUS_CODE_UPLOAD_PHOTO) {

            if (responseObj != null) {

                // The upload endpoint is expected to answer with a bare JSON boolean such as true
                // or false.
                val type = object : TypeToken<Boolean>() {}.type
                var data :Boolean? = false
                try {
                   data = Gson().fromJson<Boolean>(responseObj.toString(), type)
                    // If the body is JSON null, fromJson returns null and the !! throws inside the
                    // try, so the listener later receives null instead of a Boolean.
                    if (data!!)
                    {
                        // The photo and its detail rows are deleted by two separate tasks and only
                        // after the server answers true.
                        DeletePhoto(photoDao).execute(photo)
                        DeletePhotoDetailsList(photoDetailsDao).execute(photoDetails)

                    }

                } catch (e: Exception) {
                    e.localizedMessage
                }

                // If parsing throws before assignment, data keeps its initial false, so the
                // listener sees a failed upload.
                apiCallBackListner.onSuccessCallBack(Constants.STATUS_CODE_UPLOAD_PHOTO, data)
            } else
                apiCallBackListner.onSuccessCallBack(Constants.STATUS_CODE_UPLOAD_PHOTO, false)


        }
        else if (requestCode==Constants.STATUS_CODE_UPLOAD_RESIDANCE) {

            if (responseObj != null) {
                val type = object : TypeToken<Boolean>() {}.type
                var data :Boolean? = false
                try {
                    data = Gson().fromJson<Boolean>(responseObj.toString(), type)
                } catch (e: Exception) {
                    e.localizedMessage
                }

                // Comparing with true also covers a null result, which is treated as not accepted.
                if(data == true) {
                    // A SHIFTED or PAID visit also removes its case row. A PTP visit keeps its
                    // residence row, which is flagged as synced and updated. Any other visit code
                    // deletes only the residence row.
                    if (residance.VISIT_CODE == "SHIFTED" || residance.VISIT_CODE == "PAID")
                        DeleteUserCase(syncUserCaseDao).execute(residance.CODE)
                    if (residance.VISIT_CODE != "PTP")
                        DeleteResidance(residanceDao).execute(residance)
                    if (residance.VISIT_CODE == "PTP") {
                        residance.isPPTSynced = true

                        UpdateResidance(residanceDao).execute(residance)
                    }
                }

                apiCallBackListner.onSuccessCallBack(Constants.STATUS_CODE_UPLOAD_RESIDANCE, data)
            } else
                apiCallBackListner.onSuccessCallBack(Constants.STATUS_CODE_UPLOAD_RESIDANCE, false)


        }
    }

    /**
     * A search value that is neither null nor empty queries by that value; in every other case the
     * full case list for the user is returned.
     */
    fun getCaseListFromDataBase(caseSearch: CaseSearchModel, user:String?): LiveData<List<UserCases>>
    {
        if (caseSearch.SEARCH_TYPE_VALUE != null)
            if ( caseSearch.SEARCH_TYPE_VALUE!!.isNotEmpty())
                return syncUserCaseDao.getCaseListBySearch(caseSearch.SEARCH_TYPE_VALUE!! , user)

                return syncUserCaseDao.getCaseList(user)

    }
    fun getAttandanceListFromDataBase(employeeCode: String?): LiveData<List<AttandanceModel>>
    {

                return syncUserCaseDao.getAttandanceList()

    }
    fun getResidanceListFromDataBase(): LiveData<List<Residence>>
    {
        return residanceDao.getResidanceList()
    }
    fun getPhotoListFromDataBase(user: String?): LiveData<List<Photo>>
    {
        return photoDao.getPhotoList(user)
    }
    fun getPhotoByCaseCode(caseCode:String): LiveData<Photo>
    {
        return photoDao.getPhotoObject(caseCode)
    }
    fun getPhotoDetailsListFromDataBase(photoId: String): LiveData<List<PhotoDetails>>
    {
        return photoDetailsDao.getPhotoDetailsList(photoId)
    }

    /**
     * list must be an ArrayList at runtime, or the cast below throws ClassCastException; the merge
     * later edits this same list object.
     */
    fun getUserCases(
        inputMap: Map<String, Any?>,
        mutableCaseList: MutableLiveData<List<UserCases>>,
        userName:String?,
        list: List<UserCases>,
    ) {
        this.mutableCaseList = mutableCaseList
        this.userName = userName
        this.userCaseList = list as ArrayList<UserCases>


        ApiClient().getResponse(this, Constants.METHOD_GET, inputMap, Constants.METHOD_NAME_CASE_LIST, Constants.STATUS_CODE_GET_USER_CALSE_LIST)
    }

    fun getAttendancesList(
        inputMap: Map<String, Any?>,
        mutableList: MutableLiveData<List<AttandanceModel>>,
        userName:String?
    ) {
        this.mutableAttandanceList = mutableList
        this.userName = userName

        ApiClient().getResponse(this, Constants.METHOD_GET, inputMap, Constants.METHOD_NAME_GET_ATTANDANCE, Constants.STATUS_CODE_GET_ATTANDANCE_LIST)
    }



    /**
     * Wait for the callback before starting another photo upload, because a second call replaces
     * photo and photoDetails, and the first response would then delete the newer items.
     */
    fun uploadPhoto(inputMap: Map<String, Any?>, apiCallBackListner: ApiCallBackListner, photoForSync: Photo, photoDetailsForSync: ArrayList<PhotoDetails>) {
        this.apiCallBackListner = apiCallBackListner
        this.photo = photoForSync
        this.photoDetails = photoDetailsForSync
        ApiClient().getResponse(this, Constants.METHOD_GET, inputMap, Constants.METHOD_NAME_UPLOAD_PHOTO, Constants.STATUS_CODE_UPLOAD_PHOTO)

    }

    /**
     * The same rule applies here: the callback acts on whatever residance holds when the response
     * arrives.
     */
    fun uploadResidance(inputMap: Map<String, Any?>, apiCallBackListner: ApiCallBackListner, resiDaceForSync: Residence) {
        this.apiCallBackListner = apiCallBackListner
        this.residance = resiDaceForSync
        ApiClient().getResponse(this, Constants.METHOD_GET, inputMap, Constants.METHOD_NAME_UPLOAD_RESIDANCE, Constants.STATUS_CODE_UPLOAD_RESIDANCE)

    }

    /**
     * Pairs the server list with the local list stored by getUserCases; the task merges the two.
     */
    fun insertUserCaselList(caseList: ArrayList<UserCases>)
    {

        InsertFormUserCases(syncUserCaseDao,userName, userCaseList).execute(caseList)
    }

    /**
     * The list goes both to the constructor and to execute; the task reads the constructor copy.
     */
    fun insertAttandanceList(list: ArrayList<AttandanceModel>) {
        InsertAttandanceData(syncUserCaseDao,userName, list).execute(list)


    }


    private class InsertAttandanceData( private val syncUserCaseDao: SyncUserCaseDao, private val userName:String?,private val list: ArrayList<AttandanceModel>) : AsyncTask<ArrayList<AttandanceModel>, Unit, Double>() {

        /**
         * Wipes all stored attendance and writes the new rows only when the list has at least one
         * entry.
         */
        override fun doInBackground(vararg Params: ArrayList<AttandanceModel>): Double {

            list?.let {
                if (it.size>0){
                    syncUserCaseDao.deleteAllAttendance( )
                    syncUserCaseDao.insertAttandanceList(list)
                }
            }


        return 0.0
        }

        override fun onPostExecute(result: Double?) {
            super.onPostExecute(result)

        }
    }


    private class InsertFormUserCases( private val syncUserCaseDao: SyncUserCaseDao, private val userName:String?,private val userCaseList: ArrayList<UserCases>) : AsyncTask<ArrayList<UserCases>, Unit, Double>() {

        /**
         * Merges server cases into the stored ones. An empty server list clears every stored case.
         * When a local list exists, each non-PTP local case is dropped, then each server case
         * whose CODE is not among the remaining PTP cases is written. Example: local A(PTP) and
         * B(other), server A and C: B is deleted, A keeps its local row, and C is written. With no
         * local cases, the table is replaced by the server list.
         */
        override fun doInBackground(vararg Params: ArrayList<UserCases>): Double {

            if(Params[0]!=null && Params[0].size==0)
                syncUserCaseDao.deleteAllCase( )
            else if (userCaseList != null && userCaseList.size >0) {

                val tempList= ArrayList<UserCases>()
                // Iterating over a copy lets userCaseList be edited inside the loop without a
                // ConcurrentModificationException.
                tempList.addAll(userCaseList)

                tempList.forEachIndexed { index, userCases ->

                    if (userCases.VISIT_CODE != "PTP") {
                        userCaseList.remove(userCases)
                        // A case with a null CODE makes the !! throw and ends the background task.
                        syncUserCaseDao.deleteCase(userCases.CODE!!)
                    }


                }
                if(Params[0]!=null ) {
                    for (newUserCase in Params[0]) {

                        if (!isCodeInList(newUserCase, userCaseList)) {
                            // Deleting by code first means a leftover row with the same CODE is
                            // replaced, whatever conflict rule the DAO insert uses.
                            syncUserCaseDao.deleteCase(newUserCase.CODE!!)
                            syncUserCaseDao.insertCase(newUserCase)
                        }

                    }
                }
                } else if(Params[0]!=null ) {
                    syncUserCaseDao.deleteAllCase( )
                    syncUserCaseDao.insertUserCaseList(Params[0])
                }


        return 0.0
        }

        // Returns true when a case with the same CODE is already in caseList
        private fun isCodeInList(
            newUserCase: UserCases,
            caseList: ArrayList<UserCases>
        ): Boolean {
            for (user in caseList)
            {
                if (newUserCase.CODE==user.CODE)
                    return true
            }
            return false
        }

        override fun onPostExecute(result: Double?) {
            super.onPostExecute(result)

        }
    }
    /**
     * Like the other single-row tasks, this acts only on params[0]; its 0.0 result and empty
     * onPostExecute carry no information.
     */
    private class DeleteResidance(
        private val residanceDao: ResidanceDao
    ) : AsyncTask<Residence, Unit, Double>() {

        override fun doInBackground(vararg params: Residence): Double {
            if(params[0]!=null)
                residanceDao.deleteResidance(params[0])

            return 0.0
        }

        override fun onPostExecute(result: Double?) {
            super.onPostExecute(result)

        }
    }
    /**
     * Writes back the residence after the PTP branch has set isPPTSynced, on a background thread.
     */
    private class UpdateResidance(
        private val residanceDao: ResidanceDao
    ) : AsyncTask<Residence, Unit, Double>() {

        override fun doInBackground(vararg params: Residence): Double {
            if(params[0]!=null)
                residanceDao.updateResidance(params[0])

            return 0.0
        }


    }
    /**
     * Deletes a case by its CODE string; the residence upload passes residance.CODE here.
     */
    private class DeleteUserCase(
        private val syncCaseDao: SyncUserCaseDao
    ) : AsyncTask<String, Unit, Double>() {

        override fun doInBackground(vararg params: String): Double {
            if(params[0]!=null)
                syncCaseDao.deleteCase(params[0])

            return 0.0
        }

        override fun onPostExecute(result: Double?) {
            super.onPostExecute(result)

        }
    }

    /**
     * Removes the uploaded Photo row once the server confirms the upload.
     */
    private class DeletePhoto(
        private val photoDao: PhotoDao
    ) : AsyncTask<Photo, Unit, Double>() {

        override fun doInBackground(vararg params: Photo): Double {
            if(params[0]!=null)
                photoDao.deletePhoto(params[0])

            return 0.0
        }

        override fun onPostExecute(result: Double?) {
            super.onPostExecute(result)

        }
    }
    /**
     * Deletes the whole detail list in one DAO call, matching the photo removed alongside it.
     */
    private class DeletePhotoDetailsList(
        private val photoDetailsDao: PhotoDetailsDao
    ) : AsyncTask<ArrayList<PhotoDetails> , Unit, Double>() {

        override fun doInBackground(vararg params: ArrayList<PhotoDetails>): Double {
            if(params[0]!=null)
                photoDetailsDao.deletePhotoDetailsList(params[0])

            return 0.0
        }

        override fun onPostExecute(result: Double?) {
            super.onPostExecute(result)

        }
    }
}
