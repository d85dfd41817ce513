/*
 * Checks the attendance screen for agent1. Records are posted straight to the service through
 * SoapUtils, then the screen is opened from the dashboard tile, and its single row or its empty
 * state is read.
 */
package com.garvetor.collectionapp

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garvetor.collectionapp.network.SoapUtils
import com.garvetor.collectionapp.ui.attandance.AttendanceFragment
import com.garvetor.collectionapp.ui.syc_case_fragment.SyncCaseFragment
import org.junit.Assert.assertEquals
import org.junit.Test

class AttendanceTest : AppTest() {

    /** Uploads a photo record of agent1 as another device would. */
    private fun uploadPhoto(id: String, code: String, first: String, last: String, hours: Int, cases: Int, status: String) {
        // "Images" is an empty JSON list, the same form in which getPhotoInputData sends images.
        val fields = mapOf<String, Any>("PhotoId" to id, "Code" to code, "USER_NAME" to "agent1", "VISIT_DATE" to "05/03/2024",
            "First_Case" to first, "Last_Case" to last, "Work_Hours" to hours, "Cases" to cases, "Attendance" to status, "Images" to "[]")
        // Posts the UploadImage call to the same URL that pointAppAt stores for the app.
        SoapUtils.execute("http://127.0.0.1:${service.port()}/Service/WSUploadImage.asmx", "http://tempuri.org/", "UploadImage", fields)
    }

    private fun openAttendance(): AttendanceFragment {
        val activity = startLoggedIn("agent1")
        waitFor<SyncCaseFragment>(activity).find<View>(R.id.layout_attendance).performClick()
        return waitFor<AttendanceFragment>(activity)
    }

    @Test
    fun uploadedDayIsListed() {
        // Both records share the visit date; the test expects one row for the day, carrying the
        // second record's last time, hours, cases and status.
        uploadPhoto("P1", "C1001", "05/03/2024 09:15:00", "05/03/2024 09:15:00", 0, 1, "A")
        uploadPhoto("P2", "C1002", "05/03/2024 09:15:00", "05/03/2024 14:40:00", 5, 2, "P")
        val list = openAttendance().find<RecyclerView>(R.id.rv_attandance)
        // The row's view holder is waited for as well, since the adapter count can be right before
        // the row is laid out.
        waitUntil { list.adapter!!.itemCount == 1 && list.findViewHolderForAdapterPosition(0) != null }
        assertEquals(listOf("Date", "05/03/2024", "First time", "05/03/2024 09:15:00", "Last time", "05/03/2024 14:40:00",
            "Hours", "5", "Cases", "2", "Status", "P"), visibleTexts(list.findViewHolderForAdapterPosition(0)!!.itemView))
    }

    @Test
    fun withNothingUploadedNoRecordsShow() {
        val attendance = openAttendance()
        // With no records, the no-records text shows and the list itself is gone.
        waitUntil { attendance.find<View>(R.id.txt_no_records).visibility == View.VISIBLE }
        assertEquals(View.GONE, attendance.find<View>(R.id.rv_attandance).visibility)
    }
}
