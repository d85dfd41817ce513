/*
 * Wraps the photo, photo-detail and residence DAOs behind one shared instance. Reads return DAO
 * LiveData directly, and writes run in AsyncTasks. Each write method takes the caller's
 * MutableLiveData, stores it in a field and hands it to a task that posts a status code when the
 * task finishes. insertPhotoList starts the residence update first and then schedules the detail
 * inserts 300 ms later. The two writes are therefore spaced by time, not chained on completion.
 */
package com.garvetor.collectionapp.data.repository

import android.os.AsyncTask
import android.os.Handler

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.garvetor.collectionapp.data.dao.PhotoDao
import com.garvetor.collectionapp.data.dao.PhotoDetailsDao
import com.garvetor.collectionapp.data.dao.ResidanceDao
import com.garvetor.collectionapp.data.model.Photo
import com.garvetor.collectionapp.data.model.PhotoDetails
import com.garvetor.collectionapp.data.model.Residence

import java.util.ArrayList

class PhotoUploadRepository private constructor(
    private val photoDao: PhotoDao,
    private val photoDetailsDao: PhotoDetailsDao,
    private var residanceDao: ResidanceDao
) {
    var mutableInsertedCount = MutableLiveData<Int>()
    var mutableInsertedCountPhotoDetais = MutableLiveData<Int>()

    fun getPhotoByCaseCode(caseCode: String): LiveData<Photo> {
        return photoDao.getPhotoObject(caseCode)
    }

    fun getPhotoDetailsByPhotoId(photoId: String): LiveData<List<PhotoDetails>> {
        return photoDetailsDao.getPhotoDetailsList(photoId)
    }

    fun insertPhotoObject(photo: Photo, mutableInsertedCount: MutableLiveData<Int>) {
        // The field is overwritten on every call, so it always points at the LiveData of the most
        // recent caller.
        this.mutableInsertedCount = mutableInsertedCount
        InsertPhotoObjectAysnc(
            photoDao,
            this.mutableInsertedCount
        ).execute(photo)
    }

    fun insertPhotoList(photoList: ArrayList<PhotoDetails?>, mutableInsertedCount: MutableLiveData<Int>, residence: Residence?) {
        this.mutableInsertedCountPhotoDetais = mutableInsertedCount
        UpdateResidanceAysnc(residanceDao, this.mutableInsertedCountPhotoDetais).execute(residence)
        // Handler() binds to the calling thread's Looper, so this method needs a thread that has
        // one. The delay does not wait for the residence update to finish.
        Handler().postDelayed({
            InsertPhotoDetailsAsync(
                photoDetailsDao,
                this.mutableInsertedCountPhotoDetais
            ).execute(photoList)
        }, 300)

    }

    private class InsertPhotoObjectAysnc(
        private val photoDao: PhotoDao,
        private val mutableInsertedCount: MutableLiveData<Int>
    ) :
        AsyncTask<Photo, Unit, Int>() {
        override fun doInBackground(vararg p0: Photo?): Int {
            p0[0]?.let { photoDao.insertPhoto(it) }
            // Always returns 0, whether or not a photo was passed, so observers see 0 after any
            // run.
            return 0
        }

        override fun onPostExecute(result: Int?) {
            super.onPostExecute(result)
            // onPostExecute runs on the main thread, and postValue delivers the status to
            // observers of the caller's LiveData.
            this.mutableInsertedCount.postValue(result)
        }
    }

    private class InsertPhotoDetailsAsync(
        private val photoDetailDao: PhotoDetailsDao,
        private val mutableInsertedCount: MutableLiveData<Int>
    ) : AsyncTask<ArrayList<PhotoDetails?>, Unit, Int>() {
        override fun doInBackground(vararg p0: ArrayList<PhotoDetails?>?): Int {
            // An exception from any insert skips the remaining items and posts -1, so the caller
            // can tell the photos were not all saved; 0 means every item was saved.
            try {
                // Null entries in the list are skipped. An empty or null list still returns 0.
                p0[0]?.let { detailsList ->
                    detailsList.forEach {
                        it?.let { details ->
                            photoDetailDao.insertPhoto(details)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return -1
            }
            return 0

        }

        override fun onPostExecute(result: Int?) {
            super.onPostExecute(result)
            // result cannot be null here, because doInBackground always returns 0 or -1.
            mutableInsertedCount.postValue(result!!)
        }
    }

    private class UpdateResidanceAysnc(
        private val residanceDao: ResidanceDao,
        private val mutableInsertedCountPhotoDetais: MutableLiveData<Int>
    ) : AsyncTask<Residence, Unit, Int>() {
        /**
         * A null residence skips the update. No status is posted for this task, so observers learn
         * only of the later detail insert.
         */
        override fun doInBackground(vararg p0: Residence?): Int {
            p0[0]?.let { residanceDao.updateResidance(it) }
            return 0
        }

        override fun onPostExecute(result: Int?) {
            super.onPostExecute(result)
        }
    }

    companion object {
        // For Singleton instantiation
        @Volatile
        private var instance: PhotoUploadRepository? = null

        /**
         * Double-checked locking: the volatile read avoids locking once the instance exists.
         * Arguments passed after the first creation are ignored.
         */
        fun getInstance(
            photoDao: PhotoDao,
            photoDetailsDao: PhotoDetailsDao,
            residanceDao: ResidanceDao
        ) =
            instance
                ?: synchronized(this) {
                    instance
                        ?: PhotoUploadRepository(
                            photoDao,
                            photoDetailsDao,
                            residanceDao
                        ).also { instance = it }
                }
    }
}
