/*
 * Receives a picked date as text and as parts, plus the picker's request code.
 */
package com.ixsaria.customerapp.interfaces

interface OnDatePickListner {
    fun onDatePick(
        date: String,
        year: Int,
        month: Int,
        days: Int,
        requestCode: Int
    )
}
