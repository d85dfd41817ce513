package com.garvetor.collectionapp

import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garvetor.collectionapp.data.database.AppDatabase
import com.garvetor.collectionapp.data.model.UserCases
import com.garvetor.collectionapp.ui.residance.ResidanceFragment
import com.garvetor.collectionapp.ui.residance.ResidanceViewModel
import com.garvetor.collectionapp.ui.syc_case_fragment.CaseListFragment
import com.garvetor.collectionapp.ui.syc_case_fragment.SyncCaseFragment
import com.garvetor.collectionapp.utility.InjectorUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

class CaseListTest : AppTest() {

    /** Fetches agent1's cases with the dashboard's Get cases tile. */
    private fun fetchCases(activity: MainActivity): SyncCaseFragment {
        val dashboard = waitFor<SyncCaseFragment>(activity)
        dashboard.find<View>(R.id.layout_get_case).performClick()
        waitUntil { dashboard.find<TextView>(R.id.txtv_Pending_count).text == "3" }
        return dashboard
    }

    /** The case codes the list shows, in order. */
    private fun codes(list: CaseListFragment) =
        visibleTexts(list.find(R.id.rv_case)).filter { it.matches(Regex("C\\d+")) }

    /** The part (header or details) of the list's row at the position; null while the row is off screen. */
    private fun part(list: CaseListFragment, position: Int, id: Int): View? =
        list.find<RecyclerView>(R.id.rv_case).layoutManager!!.findViewByPosition(position)?.findViewById(id)

    private fun detailsShown(list: CaseListFragment, position: Int) =
        part(list, position, R.id.layout_grouping_child)?.visibility == View.VISIBLE

    private fun search(list: CaseListFragment, text: String, shown: (List<String>) -> Boolean) {
        list.find<EditText>(R.id.edit_text_search).setText(text)
        waitUntil { shown(codes(list)) }
    }

    @Test
    @Config(qualifiers = "h1000dp") // room for every row with one row's details open
    fun listShowsTheAgentsCasesFiltersByLoanNoAndOpensTheVisitForm() {
        val activity = startLoggedIn("agent1")
        waitFor<SyncCaseFragment>(activity).find<View>(R.id.layout_next).performClick()
        val empty = waitFor<CaseListFragment>(activity)
        waitUntil { empty.find<View>(R.id.txt_no_records).visibility == View.VISIBLE }
        activity.onBackPressed()

        fetchCases(activity).find<View>(R.id.layout_next).performClick()
        val list = waitFor<CaseListFragment>(activity)
        waitUntil { codes(list) == listOf("C1001", "C1002", "C1003") }
        assertTrue(visibleTexts(list.requireView()).contains("Welcome agent1"))

        startSearch(list)
        // Three characters search; fewer bring the whole list back.
        search(list, "003") { it == listOf("C1003") }
        search(list, "03") { it.size == 3 }
        // A search without a match shows 'no records'.
        search(list, "LN9") { it.isEmpty() }
        assertEquals(View.VISIBLE, list.find<View>(R.id.txt_no_records).visibility)
        search(list, "") { it.size == 3 }

        // A header tap opens that row's details and closes the others.
        part(list, 0, R.id.layout_grouping_header)!!.performClick()
        waitUntil { detailsShown(list, 0) }
        part(list, 1, R.id.layout_grouping_header)!!.performClick()
        waitUntil { detailsShown(list, 1) && !detailsShown(list, 0) && !detailsShown(list, 2) }

        // After a search (the list shrank while row 1 was open) a found case's details open its visit form.
        search(list, "003") { it == listOf("C1003") }
        part(list, 0, R.id.layout_grouping_header)!!.performClick()
        waitUntil { detailsShown(list, 0) }
        part(list, 0, R.id.layout_grouping_child)!!.performClick()
        val form = waitFor<ResidanceFragment>(activity)
        assertEquals("C1003", form.requireArguments().getParcelable<UserCases>("key_selected_case")!!.CODE)
    }

    /** Stores a PTP visit for agent1's case C1002 as the visit form does. */
    private fun storePtpVisit() {
        val cases = AppDatabase.getDatabase(app).syncUserCaseDao().getCaseList("agent1")
        val visit = InjectorUtils.provideResidanceViewModelFactory(app, app).create(ResidanceViewModel::class.java)
        visit.selectedUserCaseObj = cases.await { it.size == 3 }.first { it.CODE == "C1002" }
        visit.residence!!.VISIT_CODE = "PTP"
        visit.saveResidance().await()
        cases.await { it.first { c -> c.CODE == "C1002" }.VISIT_CODE == "PTP" }
    }

    /** Chooses search by loan number and focuses the search field. */
    private fun startSearch(list: CaseListFragment) {
        list.find<Spinner>(R.id.spin_searh_by).setSelection(1)
        val field = list.find<EditText>(R.id.edit_text_search)
        waitUntil { field.isFocusable }
        assertTrue(field.requestFocus())
    }

    @Test
    fun ptpListShowsOnlyPtpCasesAndStoresTheirCount() {
        val activity = startLoggedIn("agent1")
        val dashboard = fetchCases(activity)
        storePtpVisit()

        dashboard.find<View>(R.id.layout_ptp_date).performClick()
        val list = waitFor<CaseListFragment>(activity)
        waitUntil { codes(list) == listOf("C1002") }
        assertEquals(1, prefs().getInt("ptp_count", -1))
    }

    @Test
    fun searchKeepsToTheAgentsCasesAndToThePtpList() {
        val activity = startLoggedIn("agent1")
        val dashboard = fetchCases(activity)
        storePtpVisit()
        // A case of another agent that stayed on the device.
        AppDatabase.databaseWriteExecutor.submit {
            AppDatabase.getDatabase(app).syncUserCaseDao().insertCase(UserCases(0, USER_NAME = "agent2", CODE = "C2001", Loan = "LN29001"))
        }.get()

        dashboard.find<View>(R.id.layout_next).performClick()
        val list = waitFor<CaseListFragment>(activity)
        waitUntil { codes(list).size == 3 }
        startSearch(list)
        search(list, "agent2") { it.isEmpty() }
        activity.onBackPressed()

        waitFor<SyncCaseFragment>(activity).find<View>(R.id.layout_ptp_date).performClick()
        val ptp = waitFor<CaseListFragment>(activity)
        waitUntil { codes(ptp) == listOf("C1002") }
        startSearch(ptp)
        search(ptp, "LN20001") { it.isEmpty() }
    }
}
