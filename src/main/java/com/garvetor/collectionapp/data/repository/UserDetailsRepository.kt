/*
 * Keeps one shared repository that gets user lists and device-id updates through ApiClient and
 * sends each answer through apiCallBack by its request code. It also copies the results into the
 * local UserDetailDao. getUserList and updateDeviceId store the caller's LiveData in shared fields
 * inside the callback before apiCallBack reads them, and updateDeviceId also stores its input map
 * there. Local inserts and device-id writes run on AsyncTask threads, while lookups and deletes
 * call the DAO directly.
 */
package com.garvetor.collectionapp.data.repository

import android.os.AsyncTask
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.garvetor.collectionapp.Constants.Constants
import com.garvetor.collectionapp.data.dao.UserDetailDao
import com.garvetor.collectionapp.data.model.UserDetail
import com.garvetor.collectionapp.network.ApiClient
import com.garvetor.collectionapp.network.OnApiCallCompletionListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * The constructor is private, so getInstance builds the only instance and every caller shares
 * these fields.
 */
class UserDetailsRepository private constructor(private val userDetailsDao: UserDetailDao) :
    OnApiCallCompletionListener {
    var mutableUserList: MutableLiveData<List<UserDetail?>?> = MutableLiveData()
    var isDeviceIdUpdaedMutable: MutableLiveData<Boolean?> = MutableLiveData()
    var inputDataMap: MutableMap<String, Any> = HashMap()

    suspend fun removeUserDetails(userDetail: UserDetail) {
        userDetailsDao.deleteUserDetail(userDetail)
    }

    override fun apiCallBack(responseObj: Any?, requestCode: Int) {
        when (requestCode) {
            // A null response still posts an empty list so observers get an answer. A non-null one
            // is parsed as a JSON array, written locally, then posted.
            Constants.STATUS_CODE_GET_USER_LIST -> if (responseObj != null) {
                val typeToken = object : TypeToken<ArrayList<UserDetail?>?>() {}.type
                val userList: ArrayList<UserDetail> =
                    Gson().fromJson(responseObj.toString(), typeToken)
                insertUserDetailList(userList)
                mutableUserList.postValue(userList)
            } else
                mutableUserList.postValue(arrayListOf<UserDetail>())
            Constants.STATUS_CODE_UPDATE_DEVICE_ID -> {
                val typeToken = object : TypeToken<Boolean?>() {}.type
                // A null response counts as not updated. Otherwise the parsed JSON boolean
                // decides, and only true writes the new device id into the local table.
                val isDeviceIdUpdated: Boolean = responseObj != null && Gson().fromJson(responseObj.toString(), typeToken)
                if (isDeviceIdUpdated)
                    updateUserDeviceId(inputDataMap)
                // Posted for both true and false, so the caller learns the outcome either way.
                isDeviceIdUpdaedMutable.postValue(isDeviceIdUpdated)
            }
        }
    }

    fun getUserObject(userName: String, password: String): LiveData<UserDetail?> {
        return userDetailsDao.getUserObject(userName, password)
    }

    fun getUserList(
        inputMap: Map<String, Any>,
        mutableUserList: MutableLiveData<List<UserDetail?>?>
    ) {
        // The holder is taken up when this call's answer arrives, so calls that overlap on this
        // shared repository each answer their own caller.
        ApiClient().getResponse({ responseObj, requestCode ->
            this.mutableUserList = mutableUserList
            apiCallBack(responseObj, requestCode)
        }, Constants.METHOD_GET, inputMap, Constants.METHOD_NAME_USER_LIST, Constants.STATUS_CODE_GET_USER_LIST)
    }

    fun updateDeviceId(inputMap: Map<String, Any>, isDeviceUpdated: MutableLiveData<Boolean?>) {
        ApiClient().getResponse({ responseObj, requestCode ->
            this.isDeviceIdUpdaedMutable = isDeviceUpdated
            // Kept so that apiCallBack can pass the Login_ID and Device_ID entries on to the local
            // update.
            inputDataMap = inputMap as MutableMap<String, Any>
            apiCallBack(responseObj, requestCode)
        }, Constants.METHOD_GET, inputMap, Constants.METHOD_NAME_UPDATE_DEVICE_ID, Constants.STATUS_CODE_UPDATE_DEVICE_ID)
    }

    fun updateUserDeviceId(inputDataMap: MutableMap<String, Any>) {
        UpdateAsyncTask(userDetailsDao).execute(inputDataMap)

    }

    fun insertUserDetailList(userList: ArrayList<UserDetail>) {
        InsertFormAsyncTask(userDetailsDao).execute(userList)
    }


    private class UpdateAsyncTask(val detailsDao: UserDetailDao) :
        AsyncTask<Map<String, Any>, Unit, Double>() {
        override fun doInBackground(vararg p0: Map<String, Any>): Double {
            // Only the first map is read, and both entries must be Strings or the casts throw.
            detailsDao.updateUserDeviceId(p0[0]?.get("Login_ID") as String, p0[0]?.get("Device_ID") as String)
            return 0.0
        }

        override fun onPostExecute(result: Double?) {
            super.onPostExecute(result)
        }


    }

    private class InsertFormAsyncTask(val detailsDao: UserDetailDao) :
        AsyncTask<ArrayList<UserDetail>, Unit, Double>() {

        override fun doInBackground(vararg p0: ArrayList<UserDetail>): Double {
            // Adds up each insert's returned value, so an empty or absent list returns 0.0.
            var documentId:Double = 0.0
            p0[0]?.let { userDetails ->
                userDetails.forEach {
                    val docId = detailsDao.insertUserDetails(it)
                    documentId += docId
                }
            }
            return documentId

        }



        override fun onPostExecute(result: Double?) {
            super.onPostExecute(result)
        }

    }

    companion object {
        @Volatile
        private var instance: UserDetailsRepository? = null
        /**
         * The volatile field lets later calls skip the lock, and the second null check inside
         * synchronized stops two threads from both building one. Once an instance exists, the dao
         * passed on later calls is ignored.
         */
        fun getInstance(userDetailsDao: UserDetailDao) =
            instance ?: synchronized(this) {
                instance ?: UserDetailsRepository(userDetailsDao).also {
                    instance = it
                }
            }
    }
}
