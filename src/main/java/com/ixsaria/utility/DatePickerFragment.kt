/*
 * Shows a DatePickerDialog whose start date is read from the Bundle in setArguments. The pick goes
 * to the listener given to setCallBack. Both must be set before the dialog is created.
 */
package com.ixsaria.utility

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment

public class DatePickerFragment(isCurrentDate: Boolean = false) : DialogFragment() {

    internal var ondateSet: DatePickerDialog.OnDateSetListener?=null
    private var isCurrentDate : Boolean = false
    private var year: Int = 0
    private var month: Int = 0
    private var day: Int = 0

    init {
        this.isCurrentDate = isCurrentDate
    }

        public fun setCallBack(ondate: DatePickerDialog.OnDateSetListener) {
        ondateSet = ondate
    }

    override fun setArguments(args: Bundle?) {
        super.setArguments(args)
        year = args!!.getInt("year")
        month = args!!.getInt("month")
        day = args!!.getInt("day")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val datePickerDialog = DatePickerDialog(activity!!, ondateSet, year, month, day)
        // The bundle's month is one-based: month 5 becomes 4, which is the zero-based May the
        // dialog expects.
        datePickerDialog.updateDate(year, month - 1, day)
        return datePickerDialog
    }

}
