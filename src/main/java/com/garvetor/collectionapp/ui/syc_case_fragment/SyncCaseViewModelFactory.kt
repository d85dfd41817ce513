/*
 * Supplies ViewModelProvider with a SyncCaseViewModel built from the stored Application and
 * repository, which the default factory cannot pass.
 */
package com.garvetor.collectionapp.ui.syc_case_fragment

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.garvetor.collectionapp.data.repository.SyncCaseRepository

class SyncCaseViewModelFactory(
    private val application: Application?,
    private val syncUserCaseRepository: SyncCaseRepository
) : ViewModelProvider.Factory {

    /**
     * Throws if application was null.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return SyncCaseViewModel(application!!, syncUserCaseRepository) as T
    }
}
