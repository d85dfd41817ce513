/*
 * Room access to the residence table with soft deletion: both reads leave out rows whose
 * DELETE_FLAG is 1, while deleteResidance removes the row outright. An insert replaces any row
 * with the same primary key. updateResidance changes only an existing row and does nothing if none
 * matches.
 */
package com.garvetor.collectionapp.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.garvetor.collectionapp.data.model.Residence

@Dao
interface ResidanceDao {

    /**
     * A row whose DELETE_FLAG is NULL is left out too, because NULL != 1 is not true in SQL.
     */
    @Query("SELECT * FROM residence where DELETE_FLAG!=1")
    fun getResidanceList(): LiveData<List<Residence>>

    @Query("SELECT * FROM residence where CASE_CODE=:caseCode and DELETE_FLAG!=1")
    fun getResidanceObject(caseCode:String): LiveData<Residence>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertResidance(residence: Residence)

    @Update
    fun updateResidance(residance: Residence)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertResidanceList(residenceList: ArrayList<Residence>)

    @Delete
    fun deleteResidance(residance: Residence)
}
