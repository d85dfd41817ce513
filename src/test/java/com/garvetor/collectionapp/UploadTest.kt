/*
 * Tests the dashboard's upload. Visits and their photos go to the service and the images are
 * written as files; then local records are cleaned up according to each answer. The helpers save
 * data through the same ViewModels the visit form and photo screen use, so the stored rows match
 * what the UI would produce. The count helper reads table sizes with raw SQL.
 */
package com.garvetor.collectionapp

import android.view.View
import android.widget.TextView
import com.garvetor.collectionapp.data.database.AppDatabase
import com.garvetor.collectionapp.data.model.Photo
import com.garvetor.collectionapp.data.model.PhotoDetails
import com.garvetor.collectionapp.data.model.Residence
import com.garvetor.collectionapp.data.model.UserCases
import com.garvetor.collectionapp.network.SoapUtils
import com.garvetor.collectionapp.ui.photo_upload.PhotoViewModel
import com.garvetor.collectionapp.ui.residance.ResidanceViewModel
import com.garvetor.collectionapp.ui.syc_case_fragment.SyncCaseFragment
import com.garvetor.collectionapp.utility.InjectorUtils
import com.garvetor.collectionapp.utility.Utility
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.File
import java.nio.file.Files
import javax.imageio.ImageIO

class UploadTest : AppTest() {
    /**
     * A getter, so every use fetches the database instance again.
     */
    private val db get() = AppDatabase.getDatabase(app)

    private fun call(method: String) = SoapUtils.execute("http://127.0.0.1:${service.port()}/Service/WSUploadImage.asmx",
        "http://tempuri.org/", method, mapOf<String, Any>("Login_ID" to "agent1")).toString()

    /**
     * The default condition "1" is true for every row, so count("t") counts the whole table.
     */
    private fun count(table: String, where: String = "1") =
        db.openHelper.readableDatabase.query("SELECT COUNT(*) FROM $table WHERE $where").use { it.moveToFirst(); it.getInt(0) }

    /** The dashboard after the agent's cases were fetched. */
    private fun dashboardWithCases(): SyncCaseFragment {
        val dashboard = waitFor<SyncCaseFragment>(startLoggedIn("agent1"))
        dashboard.find<View>(R.id.layout_get_case).performClick()
        waitUntil { dashboard.find<TextView>(R.id.txtv_Pending_count).text == "3" }
        return dashboard
    }

    /** Saves a visit to the case as the visit form does; returns the stored visit. */
    private fun saveVisit(case: UserCases, visitCode: String): Residence {
        val visit = InjectorUtils.provideResidanceViewModelFactory(app, app).create(ResidanceViewModel::class.java)
        visit.selectedUserCaseObj = case
        visit.residence!!.apply { PERSON_MET = "SELF"; VISIT_CODE = visitCode; VISIT_REMARKS = "visited" }
        visit.saveResidance().await()
        return db.residanceDao().getResidanceObject(case.CODE!!).await()
    }

    /** Saves a visit and its photo record with one image of the given size, as the visit form and the photo screen do. */
    private fun saveVisitWithPhoto(code: String, visitCode: String, width: Int = 8, height: Int = 8) {
        val case = db.syncUserCaseDao().getCaseList("agent1").await().first { it.CODE == code }
        val photos = InjectorUtils.providePhotoViewModelFactory(app, app).create(PhotoViewModel::class.java)
        photos.selectedUserCaseObj = case
        photos.residence = saveVisit(case, visitCode)
        val day = photos.residence!!.VISIT_DATE
        // Fixed times and values; the row is stored as given, attendance "P" with five hours.
        photos.photo = Photo(PhotoId = "P$code", Code = code, CaseId = case.CASE_ID, VISIT_DATE = day,
            First_Case = "$day 09:00:00", Last_Case = "$day 14:30:00", Work_Hours = 5, Cases = 1, Attendance = "P")
        photos.savePhoto().await()
        val image = File(Files.createTempDirectory("pics").toFile(), "$code.jpg")
        ImageIO.write(BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "jpg", image)
        // The trailing null matches the add tile the photo screen keeps at the end of its list.
        photos.photoDetailsList.addAll(listOf(PhotoDetails(PhotoId = "P$code", Code = code, PhotoImagePath = image.path, PhotoImageName = image.name), null))
        photos.savePhotoDetailsList().await()
    }

    @Test
    fun uploadSendsVisitsAndPhotosAndCleansUp() {
        val dashboard = dashboardWithCases()
        saveVisitWithPhoto("C1001", "PAID", 40, 30)
        saveVisitWithPhoto("C1002", "PTP", 24, 36)
        // Each visit with its photo adds two to the sync count: two of them give "4", one gives
        // "2" in the next test.
        waitUntil { dashboard.find<TextView>(R.id.txtv_sync_case_count).text == "4" }
        dashboard.find<View>(R.id.layout_upload_case).performClick()
        waitUntil { latestToast() == "Upload finished" }

        val open = Gson().fromJson(call("getUserCasesDetails"), Array<UserCases>::class.java)
        // After upload the PAID case is gone from the service's open cases, C1002 keeps its PTP
        // and C1003 has no visit.
        assertEquals(mapOf("C1002" to "PTP", "C1003" to null), open.associate { it.CODE to it.VISIT_CODE })
        assertTrue(call("getAgentAttendance").contains("\"VISIT_DATE\":\"${Utility.getCurrentDate()}\""))
        // Each written file name is built from the photo id and the case code.
        assertEquals(listOf("PC1001_1_C1001.jpg", "PC1002_1_C1002.jpg"), imageDir.toFile().list()!!.sorted())
        // Each file the service wrote is a JPEG of the uploaded picture's size.
        val written = imageDir.toFile().listFiles()!!.sortedBy { it.name }.map { file ->
            ImageIO.createImageInputStream(file).use { input ->
                val reader = ImageIO.getImageReaders(input).next().apply { setInput(input) }
                Triple(reader.formatName, reader.getWidth(0), reader.getHeight(0))
            }
        }
        assertEquals(listOf(Triple("JPEG", 40, 30), Triple("JPEG", 24, 36)), written)
        // The local clean-up runs in the background after each answer.
        waitUntil { dashboard.find<TextView>(R.id.txtv_sync_case_count).text == "0" && count("photo_details") == 0 }
        // The PAID visit is deleted locally. The PTP visit stays, marked synced, and only C1001
        // leaves the local case list.
        assertEquals(0, count("residence", "CODE = 'C1001'"))
        assertTrue(db.residanceDao().getResidanceObject("C1002").await().isPPTSynced!!)
        assertEquals(listOf("C1002", "C1003"), db.syncUserCaseDao().getCaseList("agent1").await().map { it.CODE })
    }

    @Test
    fun withTheServiceDownEveryRecordStays() {
        val dashboard = dashboardWithCases()
        saveVisitWithPhoto("C1001", "PAID")
        waitUntil { dashboard.find<TextView>(R.id.txtv_sync_case_count).text == "2" }
        // Stopped only after saving, so the local writes succeed first.
        service.stop()
        dashboard.find<View>(R.id.layout_upload_case).performClick()
        waitUntil { latestToast() == "Upload finished" }
        assertTrue(ShadowToast.showedToast("Visit C1001 was not uploaded"))
        assertTrue(ShadowToast.showedToast("Photos of C1001 were not uploaded"))
        // One each of residence, photo and photo detail (the null entry is not stored), and all
        // three cases stay.
        assertEquals(listOf(1, 1, 1, 3), listOf(count("residence"), count("photo"), count("photo_details"), count("user_cases")))
        assertEquals("2", dashboard.find<TextView>(R.id.txtv_sync_case_count).text)
    }

    @Test
    fun eachAnswerDecidesTheVisitsCleanUp() {
        val dashboard = dashboardWithCases()
        // The service no longer knows this case and answers false; a re-visit is answered true.
        saveVisit(UserCases(ID = 99, CODE = "C9999", USER_NAME = "agent1"), "PTP")
        saveVisit(db.syncUserCaseDao().getCaseList("agent1").await().first { it.CODE == "C1003" }, "RE VISIT REQUIRED")
        dashboard.find<View>(R.id.layout_upload_case).performClick()
        waitUntil { latestToast() == "Upload finished" }
        assertTrue(ShadowToast.showedToast("Visit C9999 was not uploaded"))
        assertEquals(1, count("residence", "CODE = 'C9999' AND isPPTSynced = 0"))
        waitUntil { dashboard.find<TextView>(R.id.txtv_sync_case_count).text == "1" }
        // The answered re-visit removes C1003's visit but keeps its case; only C9999 remains to
        // sync, hence "1".
        assertEquals(listOf(0, 1), listOf(count("residence", "CODE = 'C1003'"), count("user_cases", "CODE = 'C1003'")))
    }
}
