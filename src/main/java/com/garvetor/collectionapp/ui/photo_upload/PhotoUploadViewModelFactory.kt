/*
 * Builds every requested view model as a PhotoViewModel from the stored application and
 * repository, without consulting modelClass.
 */
package com.garvetor.collectionapp.ui.photo_upload

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.garvetor.collectionapp.data.repository.PhotoUploadRepository

class PhotoUploadViewModelFactory(private val application: Application?, private val photoRepository: PhotoUploadRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Throws NullPointerException when application is null, and the cast to T is unchecked.
        return PhotoViewModel(application!!, photoRepository) as T
    }
}
