/*
 * Room entity for the user_details table, keyed by USER_ID, with string columns and BaseObservable
 * support for data binding.
 */
package com.garvetor.collectionapp.data.model

import androidx.databinding.BaseObservable
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "user_details")
data class UserDetail(
    @PrimaryKey var USER_ID: String = "",
    var USER_TYPE_ID: String = "",
    var USER_NAME: String = "",
    var PASSWORD: String = "",
    var DEVICE_ID: String = ""
) : BaseObservable()
