/*
 * Builds LoginViewModel instances for ViewModelProvider from the application and the user
 * repository it was given.
 */
package com.garvetor.collectionapp.ui.login_fragment

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.garvetor.collectionapp.data.repository.UserDetailsRepository

class LoginViewModelFactory(private val application: Application?,
                            private val userDetailsRepository: UserDetailsRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The application must not be null here, or the !! throws a NullPointerException.
        return LoginViewModel(application!!, userDetailsRepository) as T
    }
}
