/*
 * Defines a Room row for the photo table that Android components can also pass to each other as a
 * Parcelable, with data-binding support inherited from BaseObservable. writeToParcel writes the
 * twenty fields in declaration order. Creator.createFromParcel reads them back in that same order
 * straight into the constructor, so the two methods must stay aligned field for field. The
 * companion's CREATOR exposes Creator under the name the Parcelable framework looks up.
 */
package com.garvetor.collectionapp.data.model

import android.os.Parcel
import android.os.Parcelable

import androidx.databinding.BaseObservable
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room generates ID on insert when it is null, so the default null marks a row that has not been
 * stored yet.
 */
@Entity(tableName = "photo")
data class Photo(
    @PrimaryKey(autoGenerate = true) val ID: Int? = null,
    var PhotoId: String?= null,
    var Code: String?= null,
    var CaseId: String? = null,
    var VtypeId: Long? = 0L,
    var Comment: String? = null,
    var DateCreated: String?= null,
    var UserId: String? = null,
    var Lattitude: Double? =0.0,
    var Longitude: Double? =0.0,
    var First_Case: String?= null,
    var Last_Case: String? = null,
    var Work_Hours: Long? = 0L,
    var Cases: Int? = 1,
    var Attendance: String? = null,
    var USER_NAME: String? = null,
    var LOAN_NO: String? = "",
    var LATITUDE: Double? = 0.0,
    var LANGITUTE: Double? = 0.0,
    var VISIT_DATE: String? = null
): BaseObservable(), Parcelable {

    // Nullable numbers are preceded by a flag: 1 when a value follows, 0 for null
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Example: ID = 5 writes 1 then 5, while a null ID writes only 0, so the reader must check
        // the flag before reading a value.
        ID?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run { parcel.writeInt(0) }
        // Strings need no flag, because writeString records null itself and readString returns it.
        parcel.writeString(PhotoId)
        parcel.writeString(Code)
        parcel.writeString(CaseId)
        VtypeId?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: run { parcel.writeInt(0) }
        parcel.writeString(Comment)
        parcel.writeString(DateCreated)
        parcel.writeString(UserId)
        Lattitude?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: run { parcel.writeInt(0) }
        Longitude?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: run { parcel.writeInt(0) }
        parcel.writeString(First_Case)
        parcel.writeString(Last_Case)
        Work_Hours?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: run { parcel.writeInt(0) }
        Cases?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run { parcel.writeInt(0) }
        parcel.writeString(Attendance)
        parcel.writeString(USER_NAME)
        parcel.writeString(LOAN_NO)
        LATITUDE?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: run { parcel.writeInt(0) }
        LANGITUTE?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: run { parcel.writeInt(0) }
        parcel.writeString(VISIT_DATE)
    }

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Photo> {
        override fun createFromParcel(parcel: Parcel): Photo {
            // The arguments are positional, so each read must match both the constructor's
            // parameter order and the write order above. Adding or moving a field means changing
            // all three together.
            return Photo(
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readLong() else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readDouble() else null,
                if (parcel.readInt() != 0) parcel.readDouble() else null,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readLong() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readDouble() else null,
                if (parcel.readInt() != 0) parcel.readDouble() else null,
                parcel.readString()
            )
        }

        /**
         * The framework calls this to build typed arrays when it unparcels lists, and every slot
         * starts as null.
         */
        override fun newArray(size: Int): Array<Photo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Photo> = Creator()
    }

}
