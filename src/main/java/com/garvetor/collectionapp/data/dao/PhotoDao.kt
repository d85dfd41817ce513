/*
 * Room access to the photo table: it reads rows by case code as LiveData and inserts or deletes
 * them by primary key. The list insert and the list delete take PhotoDetails entities rather than
 * Photo, so they act on the same entity that PhotoDetailsDao writes.
 */
package com.garvetor.collectionapp.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.garvetor.collectionapp.data.model.Photo
import com.garvetor.collectionapp.data.model.PhotoDetails

@Dao
interface PhotoDao {


    /**
     * A null caseCode matches no row, because CASE_CODE = NULL is never true in SQL.
     */
    @Query("SELECT * FROM photo where CASE_CODE=:caseCode  ORDER  By ID DESC")
    fun getPhotoList(caseCode:String?): LiveData<List<Photo>>

    /**
     * Room emits null when no row matches and the first row when several do.
     */
    @Query("SELECT * FROM photo where CASE_CODE=:caseCode")
    fun getPhotoObject(caseCode:String): LiveData<Photo>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPhoto(photo: Photo)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPhotoList(photoList: ArrayList<PhotoDetails>)

    @Delete
    fun deletePhoto(photo: Photo)

    @Delete
    fun deletePhotoList(photoList: ArrayList<PhotoDetails>)
}
