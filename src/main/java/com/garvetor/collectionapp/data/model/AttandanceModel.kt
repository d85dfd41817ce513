/*
 * A Room row for the attandance_list table, one per ID, with every attendance figure kept as a
 * nullable string. @Parcelize generates the Parcelable code, so a row can be put in a Bundle.
 * SyncUserCaseDao replaces rows with the same ID, reads the whole table and clears it.
 */
package com.garvetor.collectionapp.data.model

import android.os.Parcelable
import androidx.databinding.BaseObservable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.android.parcel.Parcelize

@Entity(tableName = "attandance_list")
@Parcelize
data class AttandanceModel(
    @PrimaryKey @ColumnInfo(name = "ID") val ID: Int,
    @ColumnInfo(name = "FIRST_TIME") val FIRST_TIME: String? = null,
    @ColumnInfo(name = "LAST_TIME") val LAST_TIME: String? = null,
    @ColumnInfo(name = "WORK_HOURS") val WORK_HOURS: String? = null,
    @ColumnInfo(name = "VISIT_DATE") val VISIT_DATE: String? = null,
    @ColumnInfo(name = "NO_CASE") val NO_CASE: String? = null,
    @ColumnInfo(name = "STATUS") val STATUS: String? = null

) : Parcelable,BaseObservable()
