package com.garvetor.collectionapp.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * With autoGenerate, Room treats an ID of 0 as unset and assigns a key on insert.
 */
@Entity(tableName = "user_cases")
data class UserCases(@PrimaryKey(autoGenerate = true) val ID:Int,val USER_TYPE_ID:String?=null, val USER_ID:String?=null, val USER_NAME:String?=null,
                     val CASE_ID:String?=null, val Allocation_Date:String?=null, val PORTFOLIO:String?=null,
                     val PRODUCT:String?=null, val CODE:String?=null, val Loan:String?=null,
                     val STAB:String?=null, val MANUFACTURER_NAME:String?=null, val FIRST_EMI_DATE:String?=null,
                     val EMI:String?=null, val Name:String?=null, val CBC_LPC:String?=null,
                     val Principal:String?=null, val Address:String?=null, val Landmark:String?=null,
                     val PIN_CODE:String?=null, val MOBILE_NO:String?=null,
                     val REFERENCE_1:String?=null, val REFERENCE_NUMBER_1:String?=null, val REFERENCE_2:String?=null,
                     val REFERENCE_NUMBER_2:String?=null,
                     val FE_NAME:String?=null,
                     var VISIT_CODE:String?=null,
                     var isExpView: Boolean? = false
): BaseObservable(),Parcelable{

    /**
     * Positional format: a field added to the constructor needs a write here and a read in
     * createFromParcel at the same position, or every later value shifts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(ID)
        parcel.writeString(USER_TYPE_ID)
        parcel.writeString(USER_ID)
        parcel.writeString(USER_NAME)
        parcel.writeString(CASE_ID)
        parcel.writeString(Allocation_Date)
        parcel.writeString(PORTFOLIO)
        parcel.writeString(PRODUCT)
        parcel.writeString(CODE)
        parcel.writeString(Loan)
        parcel.writeString(STAB)
        parcel.writeString(MANUFACTURER_NAME)
        parcel.writeString(FIRST_EMI_DATE)
        parcel.writeString(EMI)
        parcel.writeString(Name)
        parcel.writeString(CBC_LPC)
        parcel.writeString(Principal)
        parcel.writeString(Address)
        parcel.writeString(Landmark)
        parcel.writeString(PIN_CODE)
        parcel.writeString(MOBILE_NO)
        parcel.writeString(REFERENCE_1)
        parcel.writeString(REFERENCE_NUMBER_1)
        parcel.writeString(REFERENCE_2)
        parcel.writeString(REFERENCE_NUMBER_2)
        parcel.writeString(FE_NAME)
        parcel.writeString(VISIT_CODE)
        // A leading flag tells whether the nullable value follows
        val isExpView = this.isExpView
        // The local copy of the var lets the null check smart-cast; null writes a single 0, true
        // writes 1 then 1, and false writes 1 then 0.
        if (isExpView != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isExpView) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
    }

    /**
     * Returns 0 because only ints and strings are written, with no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<UserCases> {
        /**
         * Arguments are positional, matching writeToParcel; readString returns null for strings
         * written as null.
         */
        override fun createFromParcel(parcel: Parcel): UserCases {
            // The last argument reads the flag first: a 1,0 pair gives false, a lone 0 gives null,
            // and the value int is read only when the flag is nonzero.
            return UserCases(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null)
        }

        /**
         * Gives an all-null array of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<UserCases?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserCases> = Creator()
    }
}
