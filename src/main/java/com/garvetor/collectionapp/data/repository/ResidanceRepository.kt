/*
 * Keeps a single repository that inserts a residence and then updates the selected user case, each
 * in its own AsyncTask. It also exposes residence lookup by case code as LiveData. The case update
 * is scheduled 100 ms after the insert starts, and only that task posts a status to the caller's
 * MutableLiveData. As a result, observers are notified after the case update, not after the
 * insert.
 */
package com.garvetor.collectionapp.data.repository

import android.os.AsyncTask
import android.os.Handler

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.garvetor.collectionapp.data.dao.ResidanceDao
import com.garvetor.collectionapp.data.dao.SyncUserCaseDao
import com.garvetor.collectionapp.data.model.Residence
import com.garvetor.collectionapp.data.model.UserCases

class ResidanceRepository private constructor(
    private val residanceDao: ResidanceDao,
    private val synUserCaseDao: SyncUserCaseDao
) {
    var mutableInsertedCount = MutableLiveData<Int>()

    fun insertResidance(residence: Residence, selectedUserCaseObj: UserCases?, mutableInsertedCount: MutableLiveData<Int>) {
        this.mutableInsertedCount = mutableInsertedCount
        InsertResidance(
            residanceDao,
            this.mutableInsertedCount
        ).execute(residence)
        // Handler() uses the calling thread's Looper. The 100 ms delay only spaces the two tasks;
        // it does not wait for the insert to complete.
        Handler().postDelayed({
            updateUserCase(
                synUserCaseDao,
                this.mutableInsertedCount
            ).execute(selectedUserCaseObj)
        }, 100)

    }

    fun getResidanceByCaseCode(caseCode: String): LiveData<Residence> {
        return residanceDao.getResidanceObject(caseCode)
    }


    private class InsertResidance(
        private val residanceDao: ResidanceDao,
        private val mutableInsertedCount: MutableLiveData<Int>
    ) :
        AsyncTask<Residence, Unit, Int>() {
        override fun doInBackground(vararg p0: Residence?): Int {
            p0[0]?.let { residanceDao.insertResidance(it) }
            return 0
        }

        override fun onPostExecute(result: Int?) {
            // The insert posts nothing, so its completion is not reported to the caller.
            super.onPostExecute(result)
        }
    }


    private class updateUserCase(
        private val synUserCaseDao: SyncUserCaseDao,
        private val mutableInsertedCount: MutableLiveData<Int>
    ) :
        AsyncTask<UserCases, Unit, Int>() {
        override fun doInBackground(vararg p0: UserCases?): Int {
            // A null selected case skips the update, yet 0 is still returned and posted.
            p0[0]?.let { synUserCaseDao.updateCase(it) }
            return 0
        }

        override fun onPostExecute(result: Int?) {
            super.onPostExecute(result)
            this.mutableInsertedCount.postValue(result)
        }
    }

    companion object {
        // For Singleton instantiation
        @Volatile
        private var instance: ResidanceRepository? = null

        /**
         * The first call fixes the DAOs, and later calls return that same instance regardless of
         * their arguments.
         */
        fun getInstance(residanceDao: ResidanceDao, synUserCaseDao: SyncUserCaseDao) =
            instance ?: synchronized(this) {
                instance ?: ResidanceRepository(
                    residanceDao,
                    synUserCaseDao
                )
                    .also { instance = it }
            }
    }
}
