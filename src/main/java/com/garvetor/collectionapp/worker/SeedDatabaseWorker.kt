/*
 * Seeds the local database from a bundled JSON asset when WorkManager runs this coroutine worker.
 * It opens the asset named by FIELD_DATA_FILENAME, parses it with Gson into a list of UserDetail
 * records, and passes the whole list to the user-details DAO in one insertAll call. An exception
 * while opening, parsing or inserting is logged and reported as failure; otherwise the work
 * succeeds.
 */
package com.garvetor.collectionapp.worker

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.garvetor.collectionapp.data.database.AppDatabase
import com.garvetor.collectionapp.data.model.UserDetail
import com.garvetor.collectionapp.utility.FIELD_DATA_FILENAME
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import kotlinx.coroutines.coroutineScope

class SeedDatabaseWorker(
    context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    companion object {
        private const val TAG = "SeedDatabaseWorker"
    }
    override suspend fun doWork(): Result = coroutineScope {
        try {
            applicationContext.assets.open(FIELD_DATA_FILENAME).use { inputStream ->
                JsonReader(inputStream.reader()).use { jsonReader ->
                    val userType = object : TypeToken<List<UserDetail>>() {}.type
                    val resultList: List<UserDetail> = Gson().fromJson(jsonReader, userType)
                    val database = AppDatabase.getDatabase(applicationContext)

                    // If getDatabase returns null, nothing is inserted and the work still reports
                    // success.
                    database?.userDetailsDao()?.insertAll(resultList)


                    Result.success()
                }
            }
        } catch (ex: Exception) {
            Log.e(TAG, "Error seeding database", ex)
            Result.failure()
        }
    }
}
