package com.garvetor.collectionapp

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garvetor.collectionapp.data.database.AppDatabase
import com.garvetor.collectionapp.ui.photo_upload.PhotoUploadFragment
import com.garvetor.collectionapp.ui.residance.ResidanceFragment
import com.garvetor.collectionapp.ui.syc_case_fragment.CaseListFragment
import com.garvetor.collectionapp.ui.syc_case_fragment.SyncCaseFragment
import com.ixsaria.utility.DatePickerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.util.TimeZone

class VisitFormTest : AppTest() {

    /** Logs agent1 in, fetches the cases and opens the case list. */
    private fun openCaseList(activity: MainActivity = startLoggedIn("agent1")): MainActivity {
        val dashboard = waitFor<SyncCaseFragment>(activity)
        dashboard.find<View>(R.id.layout_get_case).performClick()
        waitUntil { dashboard.find<TextView>(R.id.txtv_Pending_count).text == "3" }
        dashboard.find<View>(R.id.layout_next).performClick()
        return activity
    }

    /** On the case list, taps the first case's header, then its details. */
    private fun openFirstCase(activity: MainActivity): ResidanceFragment {
        val list = waitFor<CaseListFragment>(activity)
        fun part(id: Int): View? =
            list.find<RecyclerView>(R.id.rv_case).layoutManager!!.findViewByPosition(0)?.findViewById(id)
        waitUntil { part(R.id.layout_grouping_header) != null }
        part(R.id.layout_grouping_header)!!.performClick()
        waitUntil { part(R.id.layout_grouping_child)?.visibility == View.VISIBLE }
        part(R.id.layout_grouping_child)!!.performClick()
        return waitFor(activity)
    }

    private fun choose(form: ResidanceFragment, spinnerId: Int, item: String) {
        val spinner = form.find<Spinner>(spinnerId)
        spinner.setSelection((0 until spinner.count).first { spinner.getItemAtPosition(it) == item })
        waitUntil { !spinner.isLayoutRequested }
        shadowOf(Looper.getMainLooper()).idle() // the selection is reported after the layout
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /** The form's field with that hint. */
    private fun field(form: ResidanceFragment, hint: String): EditText =
        views(form.requireView()).filterIsInstance<EditText>().single { it.hint == hint }

    private val sections = listOf(R.id.layout_met_another_person, R.id.layout_met_person_relation,
        R.id.layout_met_contact_number, R.id.layout_ptp_date, R.id.layout_ptp_amount, R.id.layout_revisit_detail,
        R.id.layout_payment_mode, R.id.layout_reciept_no, R.id.layout_receipt_date, R.id.layout_paid_amount)

    private fun shownSections(form: ResidanceFragment) =
        sections.filter { form.find<View>(it).visibility == View.VISIBLE }.map { app.resources.getResourceEntryName(it) }

    private fun query(sql: String): List<List<String?>> =
        AppDatabase.getDatabase(app).openHelper.readableDatabase.query(sql).use { c ->
            generateSequence { if (c.moveToNext()) (0 until c.columnCount).map { c.getString(it) } else null }.toList()
        }

    /** Taps Save; returns the toast it shows. */
    private fun save(form: ResidanceFragment): String? {
        form.find<View>(R.id.btn_save_res).performClick()
        return latestToast()?.trim()
    }

    @Test
    fun aPtpVisitIsSavedForTheCaseAndShownWhenTheCaseIsOpenedAgain() {
        val activity = openCaseList()
        val form = openFirstCase(activity)
        assertTrue(visibleTexts(form.requireView()).contains("Customer Name : Ramesh Kumar"))
        choose(form, R.id.spinner_met, "ANOTHER")
        choose(form, R.id.spinner_visit_code, "PTP")
        field(form, "Name of person met").setText("Sunil")
        field(form, "Relation with customer").setText("Brother")
        field(form, "Contact number").setText("9876500099")
        field(form, "Alternate number").setText("9876500098")
        field(form, "Remarks").setText("Will pay next month")
        form.find<EditText>(R.id.edit_ptp_amount).setText("1500")

        form.find<View>(R.id.edit_ptp_date).performClick()
        val picker = { activity.supportFragmentManager.findFragmentByTag("Date Picker") as DatePickerFragment? }
        waitUntil { picker()?.dialog?.isShowing == true }
        val dialog = picker()!!.dialog as DatePickerDialog
        dialog.updateDate(2030, 4, 7)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { form.find<EditText>(R.id.edit_ptp_date).text.toString() == "07/05/2030" }

        // Saved at about 15:00 on this device's clock, the visit time reads 15, not 3.
        val zone = TimeZone.getDefault()
        val hoursToThree = Math.floorMod(15 - OffsetDateTime.now(ZoneOffset.UTC).hour, 24)
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(if (hoursToThree > 12) hoursToThree - 24 else hoursToThree)))
        try {
            form.find<View>(R.id.btn_save_res).performClick()
            waitFor<PhotoUploadFragment>(activity)
        } finally {
            TimeZone.setDefault(zone)
        }
        assertEquals(listOf(listOf("C1001", "LN20001", "Ramesh Kumar", "ANOTHER", "PTP", "07/05/2030", "1500")),
            query("SELECT CODE, Loan, Name, PERSON_MET, VISIT_CODE, PTP_DATE, PTP_AMOUNT FROM residence"))
        val visitTime = query("SELECT VISIT_TIME FROM residence").single().single()!!
        assertTrue(visitTime, visitTime.startsWith("15:"))
        assertEquals(listOf(listOf("PTP")), query("SELECT VISIT_CODE FROM user_cases WHERE CODE = 'C1001'"))

        activity.onBackPressed()
        waitFor<ResidanceFragment>(activity)
        activity.onBackPressed()
        val again = openFirstCase(activity)
        waitUntil { again.find<Spinner>(R.id.spinner_visit_code).selectedItem == "PTP" }
        assertEquals("ANOTHER", again.find<Spinner>(R.id.spinner_met).selectedItem)
        assertEquals(listOf("Sunil", "Brother", "9876500099", "9876500098", "Will pay next month"),
            listOf("Name of person met", "Relation with customer", "Contact number", "Alternate number", "Remarks")
                .map { field(again, it).text.toString() })
        assertEquals("07/05/2030", again.find<EditText>(R.id.edit_ptp_date).text.toString())
        assertEquals("1500.0", again.find<EditText>(R.id.edit_ptp_amount).text.toString())
    }

    @Test
    fun sectionsFollowPersonMetAndVisitCode() {
        val form = openFirstCase(openCaseList())
        choose(form, R.id.spinner_met, "SELF")
        assertEquals(emptyList<String>(), shownSections(form))
        choose(form, R.id.spinner_met, "ANOTHER")
        val met = listOf("layout_met_another_person", "layout_met_person_relation", "layout_met_contact_number")
        assertEquals(met, shownSections(form))
        mapOf("PTP" to listOf("layout_ptp_date", "layout_ptp_amount"),
            "PAID" to listOf("layout_payment_mode", "layout_reciept_no", "layout_receipt_date", "layout_paid_amount"),
            "RE VISIT REQUIRED" to listOf("layout_ptp_date", "layout_revisit_detail"),
            "SHIFTED" to emptyList()
        ).forEach { (code, shown) ->
            choose(form, R.id.spinner_visit_code, code)
            assertEquals(code, met + shown, shownSections(form))
        }
    }

    @Test
    fun saveNamesTheFirstMissingShownFieldAndSavesNothing() {
        val activity = openCaseList()
        val form = openFirstCase(activity)
        assertEquals("Please enter met person met", save(form))
        // Relation and contact number are hidden for SELF, so the alternate number comes next.
        choose(form, R.id.spinner_met, "SELF")
        assertEquals("Please enter alter contact number", save(form))
        choose(form, R.id.spinner_met, "ANOTHER")
        assertEquals("Please enter met another person", save(form))
        choose(form, R.id.spinner_met, "SELF")
        field(form, "Alternate number").setText("9876500098")
        assertEquals("Please enter Visit code", save(form))
        field(form, "Remarks").setText("Visited")
        choose(form, R.id.spinner_visit_code, "PTP")
        assertEquals("Please enter PTP Date", save(form))
        // For PAID the hidden PTP fields are skipped.
        choose(form, R.id.spinner_visit_code, "PAID")
        assertEquals("Please Select payment Mode", save(form))
        choose(form, R.id.spinner_payment_mode, "CASH")
        assertEquals("Please enter receipt no.", save(form))
        // An amount that is no number is named before anything else.
        form.find<EditText>(R.id.edit_paid_amount).setText(".")
        assertEquals("Please enter a valid amount", save(form))

        assertEquals(emptyList<List<String?>>(), query("SELECT CODE FROM residence"))
        assertEquals(ResidanceFragment::class.java, shown(activity)!!.javaClass)
    }

    @Test
    fun anOpenDatePickerComesBackWhenTheActivityIsRecreated() {
        prefs().edit().putString("UserName", "agent1").commit()
        val controller = startApp()
        val form = openFirstCase(openCaseList(controller.get()))
        form.find<View>(R.id.edit_ptp_date).performClick()
        val picker = { controller.get().supportFragmentManager.findFragmentByTag("Date Picker") as DatePickerFragment? }
        waitUntil { picker()?.dialog?.isShowing == true }
        controller.recreate()
        waitUntil { picker()?.dialog?.isShowing == true }
    }
}
