/*
 * Drives agent1's dashboard: it fetches cases from the service into the database, checks that a
 * PTP visit survives a later fetch, and checks that each tile leads to its screen.
 */
package com.garvetor.collectionapp

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.garvetor.collectionapp.data.database.AppDatabase
import com.garvetor.collectionapp.data.model.UserCases
import com.garvetor.collectionapp.ui.attandance.AttendanceFragment
import com.garvetor.collectionapp.ui.residance.ResidanceViewModel
import com.garvetor.collectionapp.ui.syc_case_fragment.CaseListFragment
import com.garvetor.collectionapp.ui.syc_case_fragment.SyncCaseFragment
import com.garvetor.collectionapp.ui.syc_case_fragment.SyncCaseViewModel
import com.garvetor.collectionapp.utility.InjectorUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class DashboardTest : AppTest() {

    /**
     * Reads agent1's stored cases, waiting until the DAO's LiveData yields a non-null list.
     */
    private fun storedCases(): List<UserCases> =
        AppDatabase.getDatabase(app).syncUserCaseDao().getCaseList("agent1").await()

    @Test
    fun getCasesFillsTheAgentsCasesAndKeepsALocalPtpCase() {
        val activity = startLoggedIn("agent1")
        val dashboard = waitFor<SyncCaseFragment>(activity)
        // The welcome text and the help phone string must both be on screen.
        assertTrue(visibleTexts(dashboard.requireView()).containsAll(listOf("Welcome agent1", app.getString(R.string.help_phone_1))))
        dashboard.find<View>(R.id.layout_get_case).performClick()
        waitUntil { dashboard.find<TextView>(R.id.txtv_Pending_count).text == "3" }
        assertEquals("3 cases received", latestToast())
        // A raw query over the whole table shows that after the fetch, every stored case belongs
        // to agent1.
        val names = AppDatabase.getDatabase(app).openHelper.readableDatabase
            .query("SELECT DISTINCT USER_NAME FROM user_cases").use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }
        assertEquals(listOf("agent1"), names)

        // A PTP visit saved on this device marks the case; the next fetch keeps that local case.
        val visit = InjectorUtils.provideResidanceViewModelFactory(app, app).create(ResidanceViewModel::class.java)
        visit.selectedUserCaseObj = storedCases().first { it.CODE == "C1002" }
        visit.residence!!.VISIT_CODE = "PTP"
        visit.saveResidance().await()
        // The dashboard hands its own list of local cases to the merge, so it must have seen the mark.
        val shown = ViewModelProvider(dashboard)[SyncCaseViewModel::class.java]
        waitUntil { shown.caseListForAdatper.first { it.CODE == "C1002" }.VISIT_CODE == "PTP" }
        // Clears the first fetch's toast, so the wait below can only be met by the second fetch.
        ShadowToast.reset()
        // The second fetch goes through the button, which shares the tile's handler.
        dashboard.find<View>(R.id.button_getcase).performClick()
        waitUntil { latestToast() == "3 cases received" && storedCases().size == 3 }
        assertEquals("PTP", storedCases().first { it.CODE == "C1002" }.VISIT_CODE)
    }

    @Test
    fun eachTileOpensItsScreen() {
        val activity = startLoggedIn("agent1")
        val dashboard = waitFor<SyncCaseFragment>(activity)
        dashboard.find<View>(R.id.layout_next).performClick()
        // The plain case-list tile passes no arguments.
        assertTrue(waitFor<CaseListFragment>(activity).arguments == null)
        activity.onBackPressed()
        waitFor<SyncCaseFragment>(activity).find<View>(R.id.layout_ptp_date).performClick()
        assertTrue(waitFor<CaseListFragment>(activity).requireArguments().getBoolean("key_ptp_case_list"))
        activity.onBackPressed()
        waitFor<SyncCaseFragment>(activity).find<View>(R.id.layout_attendance).performClick()
        waitFor<AttendanceFragment>(activity)
        activity.onBackPressed()
        val back = waitFor<SyncCaseFragment>(activity)
        // Nothing is pending, so the upload finishes at once and its loader is hidden again.
        back.find<View>(R.id.layout_upload_case).performClick()
        waitUntil { latestToast() == "Upload finished" }
        assertEquals(View.GONE, back.find<View>(R.id.loaderUpload).visibility)
    }
}
