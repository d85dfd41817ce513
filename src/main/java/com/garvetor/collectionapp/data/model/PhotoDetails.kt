/*
 * Defines a Room row for photo_details that holds an image path and file name under a PhotoId and
 * a Code. It is parcelable: writeToParcel writes ID behind a presence flag and then four strings.
 * Creator reads them back in the same order into the constructor.
 */
package com.garvetor.collectionapp.data.model

import android.os.Parcel
import android.os.Parcelable

import androidx.databinding.BaseObservable
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "photo_details")
data class PhotoDetails(
    @PrimaryKey(autoGenerate = true) val ID: Int? = null,
    var PhotoId: String? = null,
    var Code: String? = null,
    var PhotoImagePath: String? = null,
    var PhotoImageName: String? = null
): BaseObservable(), Parcelable {

    // ID is preceded by a flag: 1 when a value follows, 0 for null
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        ID?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run { parcel.writeInt(0) }
        parcel.writeString(PhotoId)
        parcel.writeString(Code)
        parcel.writeString(PhotoImagePath)
        parcel.writeString(PhotoImageName)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PhotoDetails> {
        override fun createFromParcel(parcel: Parcel): PhotoDetails {
            // A flag of 0 yields a null ID, as for an unsaved row. The four strings follow in
            // declaration order.
            return PhotoDetails(
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PhotoDetails?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * CREATOR is exposed as a static field so that the Parcelable framework can find it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PhotoDetails> = Creator()
    }
}
