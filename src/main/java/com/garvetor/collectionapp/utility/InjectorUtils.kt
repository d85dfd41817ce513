/*
 * Builds the ViewModel factories for the login, sync case, residance and photo upload screens.
 * Each public provide method calls a private helper. The helper opens AppDatabase from the given
 * context's application context and hands the needed DAOs to a repository's getInstance. The
 * provide method then wraps the application and that repository in the matching factory. The
 * application argument is nullable and is passed through unchanged.
 */
package com.garvetor.collectionapp.utility

import android.app.Application
import android.content.Context
import com.garvetor.collectionapp.data.database.AppDatabase
import com.garvetor.collectionapp.data.repository.PhotoUploadRepository
import com.garvetor.collectionapp.data.repository.ResidanceRepository
import com.garvetor.collectionapp.data.repository.SyncCaseRepository
import com.garvetor.collectionapp.data.repository.UserDetailsRepository
import com.garvetor.collectionapp.ui.login_fragment.LoginViewModelFactory
import com.garvetor.collectionapp.ui.photo_upload.PhotoUploadViewModelFactory
import com.garvetor.collectionapp.ui.residance.ResidanceViewModelFactory
import com.garvetor.collectionapp.ui.syc_case_fragment.SyncCaseViewModelFactory

object InjectorUtils {

    fun provideLoginViewModelFactory(
        application: Application?, context: Context
    ): LoginViewModelFactory {
        val repository = getUserDetailRepository(context)
        return LoginViewModelFactory(application, repository)
    }

    /**
     * Provides a [UserDetailsRepository] instance.
     *
     * @param context the current context to access the [AppDatabase]
     * @return the user repository.
     */
    private fun getUserDetailRepository(context: Context)
            : UserDetailsRepository {
        // Uses the application context rather than the caller's. The !! throws a
        // NullPointerException if getDatabase returns null.
        val appDatabase = AppDatabase.getDatabase(context.applicationContext)
        return UserDetailsRepository.getInstance(
            appDatabase!!.userDetailsDao()
        )
    }

    /**
     * Provides a [SyncCaseViewModelFactory] instance used to manage User Sync Case.
     *
     */
    fun provideSyncCaseViewModelFactory(
        application: Application?, context: Context
    ): SyncCaseViewModelFactory {
        // Same pattern as the login factory, but the repository here draws on four DAOs.
        val repository = getSyncUserCaseRepository(context)
        return SyncCaseViewModelFactory(application, repository)
    }

    /**
     * Provides a [SyncCaseRepository] instance used to manage User Sync Case.
     *
     * @param context the current context to access the [AppDatabase]
     * @return the user sync case repository.
     */
    private fun getSyncUserCaseRepository(context: Context)
            : SyncCaseRepository {
        // getDatabase is called once per DAO. The DAOs go in the order sync case, residance,
        // photo, photo details, which must match getInstance's parameter order.
        return SyncCaseRepository.getInstance(
            AppDatabase.getDatabase(context.applicationContext)!!
                .syncUserCaseDao(),
            AppDatabase.getDatabase(context.applicationContext)!!
                .residanceDao(),
            AppDatabase.getDatabase(context.applicationContext)!!
                .photoDao(),
            AppDatabase.getDatabase(context.applicationContext)!!
                .photoDetailsDao()
        )
    }

    //Residence
    fun provideResidanceViewModelFactory(
        application: Application?, context: Context
    ): ResidanceViewModelFactory {
        // The repository built here is backed by the residance and sync case DAOs.
        val repository = getResidanceRepository(context)
        return ResidanceViewModelFactory(application, repository)
    }

    private fun getResidanceRepository(context: Context): ResidanceRepository {
        // The order, residance then sync case, must match getInstance's parameters.
        return ResidanceRepository.getInstance(
            AppDatabase.getDatabase(context.applicationContext)!!.residanceDao(),
            AppDatabase.getDatabase(context.applicationContext)!!
                .syncUserCaseDao()
        )
    }

    //Photo
    fun providePhotoViewModelFactory(
        application: Application?, context: Context
    ): PhotoUploadViewModelFactory {
        // Backed by the photo, photo details and residance DAOs, passed in that order.
        val repository = getPhotoRepository(context)
        return PhotoUploadViewModelFactory(application, repository)
    }

    private fun getPhotoRepository(context: Context): PhotoUploadRepository {
        return PhotoUploadRepository.getInstance(
            AppDatabase.getDatabase(context.applicationContext)!!.photoDao(),
            AppDatabase.getDatabase(context.applicationContext)!!
                .photoDetailsDao(),
            AppDatabase.getDatabase(context.applicationContext)!!
                .residanceDao()
        )
    }

}
