/*
 * Room access to PhotoDetails rows: it observes all details of one PHOTO_ID as LiveData, and
 * inserts or deletes them singly or as a list. An insert with an existing primary key replaces the
 * old row. A delete matches by primary key and skips rows that are absent.
 */
package com.garvetor.collectionapp.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.garvetor.collectionapp.data.model.PhotoDetails

@Dao
interface PhotoDetailsDao {


    @Query("SELECT * FROM photo_details where PHOTO_ID=:photoId")
    fun getPhotoDetailsList(photoId:String): LiveData<List<PhotoDetails>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPhoto(photo: PhotoDetails)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPhotoDetailsList(photoList: List<PhotoDetails>)

    @Delete
    fun deletePhoto(photoDetails: PhotoDetails)

    @Delete
    fun deletePhotoDetailsList(photoList: List<PhotoDetails>)
}
