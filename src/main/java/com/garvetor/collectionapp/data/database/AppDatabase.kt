/*
 * Builds the app's single Room database over six entity tables and hands out their DAOs.
 * getDatabase creates the instance on the first call under a class lock and caches it in INSTANCE,
 * so every caller shares one database object. When a new database file is created, a WorkManager
 * job is queued to seed users. databaseWriteExecutor is a shared pool for running the blocking DAO
 * calls away from the main thread.
 */
package com.garvetor.collectionapp.data.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.garvetor.collectionapp.data.dao.PhotoDao
import com.garvetor.collectionapp.data.dao.PhotoDetailsDao
import com.garvetor.collectionapp.data.dao.ResidanceDao
import com.garvetor.collectionapp.data.dao.SyncUserCaseDao
import com.garvetor.collectionapp.data.dao.UserDetailDao
import com.garvetor.collectionapp.data.model.AttandanceModel
import com.garvetor.collectionapp.data.model.Photo
import com.garvetor.collectionapp.data.model.PhotoDetails
import com.garvetor.collectionapp.data.model.Residence
import com.garvetor.collectionapp.data.model.UserCases
import com.garvetor.collectionapp.data.model.UserDetail
import com.garvetor.collectionapp.utility.DATABASE_NAME
import com.garvetor.collectionapp.worker.SeedDatabaseWorker
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Version 3 is the schema Room expects on disk; exportSchema = false skips writing a schema JSON
 * file at build time.
 */
@Database(
    entities = [UserDetail::class, Photo::class, PhotoDetails::class, Residence::class, UserCases::class,AttandanceModel::class],
    version = 3,
    exportSchema = false
)


abstract class AppDatabase : RoomDatabase() {

    companion object {
        /**
         * Volatile makes the assignment inside also visible to threads that read INSTANCE without
         * taking the lock.
         */
        @Volatile
        private var INSTANCE: AppDatabase? = null

        private const val NUMBER_OF_THREADS = 4
        /**
         * At most four submitted tasks run at once; any further tasks wait in the pool's queue.
         */
        val databaseWriteExecutor: ExecutorService = Executors.newFixedThreadPool(NUMBER_OF_THREADS)


        fun getDatabase(context: Context): AppDatabase {
            // Double-checked locking: the unlocked read serves later calls cheaply, and INSTANCE
            // is read again under the lock, so two racing first calls build only one database.
            return INSTANCE ?: synchronized(AppDatabase::class.java) {

                // Using applicationContext keeps the database from holding on to an Activity
                // passed in as context.
                val instance = INSTANCE ?: Room
                    .databaseBuilder(
                        context.applicationContext,
                        AppDatabase::class.java,
                        DATABASE_NAME
                    )
                    // No migration reaches version 3 from the older schemas, so their files are
                    // built anew instead of failing to open.
                    .fallbackToDestructiveMigrationFrom(1, 2)
                    .addCallback(object : Callback() {
                        // Fills user_details from the bundled users once, when the file is created.
                        override fun onCreate(db: SupportSQLiteDatabase) {
                            // The work is queued, not run inline, so user_details can stay empty
                            // for a while after the first open, until the worker finishes.
                            WorkManager.getInstance(context.applicationContext)
                                .enqueue(OneTimeWorkRequestBuilder<SeedDatabaseWorker>().build())
                        }
                    }).build().also {
                        INSTANCE = it
                    }
                instance

            }

        }


        var MIGRATION_1_2: Migration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE user_cases ADD COLUMN PREVIOUS_REMARKS TEXT DEFAULT '' ")
                database.execSQL("ALTER TABLE user_cases ADD COLUMN FOS TEXT DEFAULT '' ")
                database.execSQL("ALTER TABLE residence ADD COLUMN FOS TEXT DEFAULT '' ")
            }
        }
    }

    /**
     * Room generates the implementations of these DAO getters.
     */
    abstract fun userDetailsDao(): UserDetailDao
    abstract fun photoDao(): PhotoDao
    abstract fun residanceDao(): ResidanceDao
    abstract fun photoDetailsDao(): PhotoDetailsDao
    abstract fun syncUserCaseDao(): SyncUserCaseDao

}
