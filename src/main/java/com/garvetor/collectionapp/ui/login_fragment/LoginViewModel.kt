package com.garvetor.collectionapp.ui.login_fragment

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.garvetor.collectionapp.base.BaseViewModel
import com.garvetor.collectionapp.data.model.UserDetail
import com.garvetor.collectionapp.data.repository.UserDetailsRepository

interface LoginNavigator

/**
 * Holds the typed user name and password (bound two ways by the layout) and passes the login
 * calls to UserDetailsRepository.
 */
class LoginViewModel(application: Application,
                     private val userDetailsRepository: UserDetailsRepository) : BaseViewModel<LoginNavigator>(application) {
    var loginUserModel: UserDetail? = UserDetail()

    // Each call answers in a LiveData of its own, so an earlier answer is not taken for it.
    fun callApiForUserList(userName: String): LiveData<List<UserDetail?>?> {
        val mutableUserList = MutableLiveData<List<UserDetail?>?>()
        userDetailsRepository.getUserList(hashMapOf("Login_ID" to userName), mutableUserList)
        return mutableUserList
    }

    fun getUserObject(userName: String, password: String): LiveData<UserDetail?> {
        return userDetailsRepository.getUserObject(userName, password)
    }

    fun callApiForDeviceId(userName: String, deviceId: String): LiveData<Boolean?> {
        val mutableDeviceIdUpdated = MutableLiveData<Boolean?>()
        userDetailsRepository.updateDeviceId(hashMapOf("Login_ID" to userName, "Device_ID" to deviceId), mutableDeviceIdUpdated)
        return mutableDeviceIdUpdated
    }
}
