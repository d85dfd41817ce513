/*
 * Opens a DatePickerFragment that starts on today or on selectedDate, and passes the picked date
 * to an OnDatePickListner as a dd/MM/yyyy string, its parts and the request code. The init block
 * builds the OnDateSetListener, and showToDatePicker hands it to the fragment. On each pick, the
 * listener also stores the result in date.
 */
package com.dalvador.utility

import android.app.Activity
import android.app.DatePickerDialog
import androidx.fragment.app.FragmentManager
import com.garvetor.collectionapp.utility.Utility
import com.ixsaria.customerapp.interfaces.OnDatePickListner
import com.ixsaria.utility.DatePickerFragment
import java.util.Calendar
import java.util.Date

class CustomDatePicker(private var isShowCurrentDate: Boolean, private var fragmentManager: FragmentManager, private var ctx: Activity, private var selectedDate: String, onDatePickListner: OnDatePickListner, requestCode: Int) {
    private var endDt: DatePickerDialog.OnDateSetListener
    var date: Date? = null

    fun showToDatePicker() {
        val fragment = DatePickerFragment(isShowCurrentDate)
        if (selectedDate.isNullOrBlank()) {
            fragment.arguments = Utility.getCurretDateBundle()
        } else {
            fragment.arguments = Utility.getCurretSelectedDateBundle(selectedDate)
        }
        fragment.setCallBack(endDt)
        fragment.showsDialog
        fragmentManager?.let {
            fragment.show(it, "Date Picker")
        }
    }

    init {
        endDt = DatePickerDialog.OnDateSetListener { v, year, month, dayOfMonth ->
            var day_string = String.format("%02d", dayOfMonth)
            // The picker reports a zero-based month, so May arrives as 4 and is shown as 05, but
            // the listener still receives the raw 4.
            var month_string = String.format("%02d", month + 1)
            var dateSelected = "$day_string/$month_string/$year"
            val cal: Calendar = Calendar.getInstance()
            cal.set(Calendar.YEAR, year)
            cal.set(Calendar.MONTH, month)
            cal.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            // Only year, month and day are set, so date keeps the current time of day.
            date = cal.time
            onDatePickListner.onDatePick(dateSelected, year, month, dayOfMonth, requestCode)
        }
    }
}
