/*
 * Collects a field visit for the selected case into a Residence and saves it through the
 * repository. saveResidance stamps residence with the case's details and the current date and
 * time. It then copies the residence's VISIT_CODE back onto the case and inserts both, with the
 * result reported through mutableInsertedCount. A geocoder helper turns coordinates into a
 * one-line address, and getResidanceDatabase reads a stored residence by case code.
 */
package com.garvetor.collectionapp.ui.residance

import android.app.Activity
import android.app.Application
import android.location.Address
import android.location.Geocoder
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.garvetor.collectionapp.base.BaseViewModel
import com.garvetor.collectionapp.data.model.Residence
import com.garvetor.collectionapp.data.model.UserCases
import com.garvetor.collectionapp.data.repository.ResidanceRepository
import com.garvetor.collectionapp.utility.Utility
import java.util.Locale

class ResidanceViewModel(application: Application,
                         private var residanceRepository: ResidanceRepository) : BaseViewModel<ResidanceNavigator>(application) {
    //one instance of lead who is selected by fe to generate report
    var selectedUserCaseObj : UserCases? = null
    var residence : Residence? = Residence()
    var mutableInsertedCount = MutableLiveData<Int>()
    /**
     * Read-only view of mutableInsertedCount; saveResidance returns it, so callers get the result
     * without the setter.
     */
    var liveInsertedCount : LiveData<Int> = mutableInsertedCount

    /**
     * Returns the first address line for the coordinates, or an empty string when the lookup
     * fails, when the result is null (the !! throws) or when no address is found. Every such
     * exception is caught and its stack trace printed.
     */
    fun getAddressFromLatLng(lat:Double,lng : Double, activity: Activity) :String{
        var address = ""
        val geocoder: Geocoder
        val addresses: List<Address>
        geocoder = Geocoder(activity, Locale.getDefault())
        try {
            // At most one result is requested; an empty list makes addresses[0] throw, which lands
            // in the catch.
            addresses = geocoder.getFromLocation(lat, lng, 1)!!
            Log.i("**********",addresses[0].getAddressLine(0))
            address =  addresses[0].getAddressLine(0)
        }catch (e : Exception){
            e.printStackTrace()
        }
        return address
    }

    fun saveResidance() : LiveData<Int> {
        updateResidannce()
        updateUserCase()
        // residence!! throws when residence is null; the case is passed along too, and it may be
        // null.
        residanceRepository.insertResidance(residence!!, selectedUserCaseObj, mutableInsertedCount)
        return liveInsertedCount
    }

    /**
     * Overwrites residence fields with the selected case's values. With no case selected, each
     * copied field becomes null, while VISIT_DATE and VISIT_TIME are still set to the current date
     * and time.
     */
    fun updateResidannce(){
        residence?.CODE = selectedUserCaseObj?.CODE
        residence?.VISIT_DATE = Utility.getCurrentDate()
        residence?.VISIT_TIME = Utility.getCurrentTime()
        residence?.USER_NAME = selectedUserCaseObj?.USER_NAME
        residence?.PORTFOLIO = selectedUserCaseObj?.PORTFOLIO
        residence?.PRODUCT = selectedUserCaseObj?.PRODUCT
        residence?.Loan = selectedUserCaseObj?.Loan
        residence?.Allocation_Date = selectedUserCaseObj?.Allocation_Date
        residence?.STAB = selectedUserCaseObj?.STAB
        residence?.MANUFACTURER_NAME = selectedUserCaseObj?.MANUFACTURER_NAME
        residence?.FIRST_EMI_DATE = selectedUserCaseObj?.FIRST_EMI_DATE
        residence?.PIN_CODE = selectedUserCaseObj?.PIN_CODE
        residence?.EMI = selectedUserCaseObj?.EMI
        residence?.Name = selectedUserCaseObj?.Name

        residence?.CBC_LPC = selectedUserCaseObj?.CBC_LPC
        residence?.Principal = selectedUserCaseObj?.Principal
        residence?.Address = selectedUserCaseObj?.Address
        residence?.MOBILE_NO = selectedUserCaseObj?.MOBILE_NO
        residence?.REFERENCE_1 = selectedUserCaseObj?.REFERENCE_1
        residence?.REFERENCE_NUMBER_1 = selectedUserCaseObj?.REFERENCE_NUMBER_1
        residence?.REFERENCE_2 = selectedUserCaseObj?.REFERENCE_2
        residence?.REFERENCE_NUMBER_2 = selectedUserCaseObj?.REFERENCE_NUMBER_2
        residence?.FE_NAME = selectedUserCaseObj?.FE_NAME

    }

    /**
     * Does nothing without a selected case; otherwise the case takes the residence's VISIT_CODE as
     * it stands, or null when residence is null.
     */
    fun updateUserCase(){
        selectedUserCaseObj?.let {
            it.VISIT_CODE = residence?.VISIT_CODE
        }
    }

    /**
     * The lookup key is the case code, the same value updateResidannce copies into residence.CODE.
     */
    fun getResidanceDatabase(caseCode : String): LiveData<Residence> {
        return residanceRepository.getResidanceByCaseCode(caseCode)
    }
}
