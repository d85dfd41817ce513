/*
 * Creates a ResidanceViewModel for any requested class from the stored application and repository;
 * a null application throws NullPointerException, and the cast to T is unchecked.
 */
package com.garvetor.collectionapp.ui.residance

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.garvetor.collectionapp.data.repository.ResidanceRepository

class ResidanceViewModelFactory(private val application: Application?,
                                private val residanceRepository: ResidanceRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ResidanceViewModel(application!!, residanceRepository) as T
    }
}
