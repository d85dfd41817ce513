package com.garvetor.collectionapp.data.model

import android.os.Parcelable
import androidx.databinding.BaseObservable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.android.parcel.Parcelize

/**
 * One visit to a case: the case's own fields copied at save time, then what the agent recorded.
 * Every field has a default, so Residence() is an empty form.
 */
@Entity(tableName = "residence")
@Parcelize
data class Residence(
    @PrimaryKey(autoGenerate = true) var ID: Int? = null,
    var USER_TYPE_ID: String? = null,
    var USER_ID: String? = null,
    var USER_NAME: String? = null,
    var CASE_ID: String? = null,
    var Allocation_Date: String? = null,
    var PORTFOLIO: String? = null,
    var PRODUCT: String? = null,
    var CODE: String? = null,
    var Loan: String? = null,
    var STAB: String? = null,
    var MANUFACTURER_NAME: String? = null,
    var FIRST_EMI_DATE: String? = null,
    var EMI: String? = null,
    var Name: String? = null,
    var CBC_LPC: String? = null,
    var Principal: String? = null,
    var Address: String? = null,
    var Landmark: String? = null,
    var PIN_CODE: String? = null,
    var MOBILE_NO: String? = null,
    var REFERENCE_1: String? = null,
    var REFERENCE_NUMBER_1: String? = null,
    var REFERENCE_2: String? = null,
    var REFERENCE_NUMBER_2: String? = null,
    var FE_NAME: String? = null,
    var PERSON_MET: String? = null,
    var MET_ANOTHER_PERSON: String? = null,
    var MET_PERSON_RELATION: String? = null,
    var MET_CONTACT_NUMBER: String? = null,
    var ALTER_NUMBER_CUSTOMER: String? = null,
    var VISIT_CODE: String? = null,
    var VISIT_REMARKS: String? = null,
    var PTP_DATE: String? = null,
    var PTP_AMOUNT: Double? = 0.0,
    var RE_VISIT_DETAIL: String? = null,
    var PAYMENT_MODE: String? = null,
    var RECEIPT_NO: String? = null,
    var RECEIPT_DATE: String? = null,
    var PAID_AMOUNT: Double? = 0.0,
    var LOCATION_ADDRESS: String? = null,
    var VISIT_DATE: String? = null,
    var VISIT_TIME: String? = null,
    var LATITUDE: Double? = 0.0,
    var LANGITUTE: Double? = 0.0,
    var IMAGE_COUNT: Int? = 0,
    var isPPTSynced: Boolean? = false
) : BaseObservable(), Parcelable
