/*
 * Flattens a Residence into a string-keyed map with one entry per property, keeping null values as
 * null entries. Each key is spelled exactly as its property, so renaming a key changes what any
 * reader of the map finds. If a property read throws, the entries copied before it stay, and the
 * partial map is returned.
 */
package com.garvetor.collectionapp.ui.syc_case_fragment

import com.garvetor.collectionapp.data.model.Residence

import java.util.HashMap

class GetMapValue {

    companion object {
        /**
         * A HashMap is used, so the order of entries does not follow the order of these
         * assignments.
         */
        fun getResidanceInputData(residence: Residence): Map<String, Any?> {
            val input: MutableMap<String, Any?> = HashMap()
            // Example: if reading the tenth property throws, the map holds the first nine entries.
            try {
                input["PERSON_MET"] = residence.PERSON_MET
                input["MET_ANOTHER_PERSON"] = residence.MET_ANOTHER_PERSON
                input["MET_PERSON_RELATION"] = residence.MET_PERSON_RELATION
                input["MET_CONTACT_NUMBER"] = residence.MET_CONTACT_NUMBER
                input["ALTER_NUMBER_CUSTOMER"] = residence.ALTER_NUMBER_CUSTOMER
                input["VISIT_CODE"] = residence.VISIT_CODE
                input["VISIT_REMARKS"] = residence.VISIT_REMARKS
                input["PTP_DATE"] = residence.PTP_DATE
                input["PTP_AMOUNT"] = residence.PTP_AMOUNT
                input["RE_VISIT_DETAIL"] = residence.RE_VISIT_DETAIL
                input["PAYMENT_MODE"] = residence.PAYMENT_MODE
                input["RECEIPT_NO"] = residence.RECEIPT_NO
                input["RECEIPT_DATE"] = residence.RECEIPT_DATE
                input["PAID_AMOUNT"] = residence.PAID_AMOUNT
                input["LOCATION_ADDRESS"] = residence.LOCATION_ADDRESS
                input["VISIT_DATE"] = residence.VISIT_DATE
                input["VISIT_TIME"] = residence.VISIT_TIME
                input["LATITUDE"] = residence.LATITUDE
                input["LANGITUTE"] = residence.LANGITUTE
                input["IMAGE_COUNT"] = residence.IMAGE_COUNT
                input["CODE"] = residence.CODE
                input["PORTFOLIO"] = residence.PORTFOLIO
                input["PRODUCT"] = residence.PRODUCT
                input["Loan"] = residence.Loan
                input["Allocation_Date"] = residence.Allocation_Date
                input["STAB"] = residence.STAB
                input["MANUFACTURER_NAME"] = residence.MANUFACTURER_NAME
                input["FIRST_EMI_DATE"] = residence.FIRST_EMI_DATE
                input["EMI"] = residence.EMI
                input["PIN_CODE"] = residence.PIN_CODE
                input["Name"] = residence.Name
                input["CBC_LPC"] = residence.CBC_LPC
                input["Principal"] = residence.Principal
                input["Address"] = residence.Address
                input["Landmark"] = residence.Landmark
                input["MOBILE_NO"] = residence.MOBILE_NO
                input["REFERENCE_1"] = residence.REFERENCE_1
                input["REFERENCE_NUMBER_1"] = residence.REFERENCE_NUMBER_1
                input["REFERENCE_2"] = residence.REFERENCE_2
                input["REFERENCE_NUMBER_2"] = residence.REFERENCE_NUMBER_2
                input["FE_NAME"] = residence.FE_NAME
            } catch (e: Exception) {
                // The message is read but not kept, so the caller receives the map with no sign
                // that copying stopped early.
                e.localizedMessage
            }
            return input
        }

    }
}
