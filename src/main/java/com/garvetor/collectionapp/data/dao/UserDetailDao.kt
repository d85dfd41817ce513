/*
 * Room access to user_details, used to store, list and check users. Login is a lookup on exact
 * USER_NAME and PASSWORD, and it emits null when nothing matches. Only deleteUserDetail suspends;
 * the other calls block, and Room's default main-thread check rejects them on the main thread.
 */
package com.garvetor.collectionapp.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.garvetor.collectionapp.data.model.UserDetail

@Dao
interface UserDetailDao {

    /**
     * Returns the rowid of the inserted or replacing row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertUserDetails(userDetail: UserDetail): Long

    @Query("SELECT * FROM user_details")
    fun getUserList(): LiveData<List<UserDetail>>

    @Query("SELECT * FROM user_details where USER_NAME =:userName and PASSWORD =:password")
    fun getUserObject(userName:String,password:String): LiveData<UserDetail?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertUserDetailsList(userDetail: ArrayList<UserDetail>)

    /**
     * Sets the device id on every row with that USER_NAME; if no row matches, nothing changes.
     */
    @Query("UPDATE user_details SET DEVICE_ID=:deviceId WHERE USER_NAME =:userName")
    fun updateUserDeviceId(userName:String,deviceId:String)

    @Delete
    suspend fun deleteUserDetail(userDetail: UserDetail)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(userDetails: List<UserDetail>)
}
