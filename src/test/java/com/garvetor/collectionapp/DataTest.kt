/*
 * Exercises the data layer without the dashboard. It covers the users bundled into a new database,
 * and storing and reading back a user, case, visit and photo through repositories and view models.
 * It also covers a database left at an older schema version, and service replies that cannot be
 * read.
 */
package com.garvetor.collectionapp

import android.os.AsyncTask
import androidx.lifecycle.MutableLiveData
import com.garvetor.collectionapp.data.database.AppDatabase
import com.garvetor.collectionapp.data.model.CaseSearchModel
import com.garvetor.collectionapp.data.model.Photo
import com.garvetor.collectionapp.data.model.PhotoDetails
import com.garvetor.collectionapp.data.model.Residence
import com.garvetor.collectionapp.data.model.UserCases
import com.garvetor.collectionapp.data.model.UserDetail
import com.garvetor.collectionapp.data.repository.SyncCaseRepository
import com.garvetor.collectionapp.data.repository.UserDetailsRepository
import com.garvetor.collectionapp.ui.photo_upload.PhotoViewModel
import com.garvetor.collectionapp.ui.residance.ResidanceViewModel
import com.garvetor.collectionapp.ui.syc_case_fragment.ApiCallBackListner
import com.garvetor.collectionapp.utility.InjectorUtils
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import java.util.concurrent.CountDownLatch

class DataTest : AppTest() {

    @Test
    fun newDatabaseHoldsTheBundledUsers() {
        // The users expected are those parsed with Gson from field_call.json in the app's assets.
        val bundled = Gson().fromJson(app.assets.open("field_call.json").reader(), Array<UserDetail>::class.java)
        val stored = AppDatabase.getDatabase(app).userDetailsDao().getUserList().await { it.isNotEmpty() }
        // Both lists are sorted, since neither's order is relied on.
        assertEquals(bundled.map { it.USER_NAME }.sorted(), stored.map { it.USER_NAME }.sorted())
    }

    @Test
    fun repositoriesStoreAndReadBackUserCaseVisitAndPhoto() {
        val db = AppDatabase.getDatabase(app)
        val users = UserDetailsRepository.getInstance(db.userDetailsDao())
        users.insertUserDetailList(arrayListOf(UserDetail("7", "3", "agent7", "secret", "")))
        // The stored user comes back when its name and password are both given.
        assertEquals("7", users.getUserObject("agent7", "secret").await()!!.USER_ID)

        val case = UserCases(7, USER_NAME = "agent7", CODE = "C7", Loan = "LN7", Name = "Asha")
        val cases = SyncCaseRepository.getInstance(db.syncUserCaseDao(), db.residanceDao(), db.photoDao(), db.photoDetailsDao())
        cases.insertUserCaselList(arrayListOf(case))
        assertEquals(listOf(case), cases.getCaseListFromDataBase(CaseSearchModel(), "agent7").await { it.isNotEmpty() })

        val visitModel = InjectorUtils.provideResidanceViewModelFactory(app, app).create(ResidanceViewModel::class.java)
        // The read-back below shows the visit takes its Loan and Name from the selected case.
        visitModel.selectedUserCaseObj = case.copy()
        visitModel.residence!!.apply { VISIT_CODE = "PTP"; PTP_AMOUNT = 1500.5 }
        visitModel.saveResidance().await()
        val visit = visitModel.getResidanceDatabase("C7").await()
        assertEquals(listOf("PTP", "LN7", "Asha"), listOf(visit.VISIT_CODE, visit.Loan, visit.Name))
        // The delta of 0.0 demands that the amount comes back exactly.
        assertEquals(1500.5, visit.PTP_AMOUNT!!, 0.0)

        val photoModel = InjectorUtils.providePhotoViewModelFactory(app, app).create(PhotoViewModel::class.java)
        photoModel.selectedUserCaseObj = case
        photoModel.photo = Photo(PhotoId = "55", Code = "C7", LATITUDE = 18.5)
        photoModel.savePhoto().await()
        photoModel.residence = visit
        // The list holds a null entry; only one path comes back below, so the null is not stored.
        photoModel.photoDetailsList = arrayListOf(PhotoDetails(PhotoId = "55", Code = "C7", PhotoImagePath = "/a.jpg"), null)
        photoModel.savePhotoDetailsList().await()
        // The Photo built above sets no USER_NAME, yet it is stored with agent7.
        assertEquals("agent7", photoModel.getPhotoFromDatabase("C7").await().USER_NAME)
        assertEquals(listOf("/a.jpg"), photoModel.getPhotoDetailsListFromDatabase("55").await { it.isNotEmpty() }.map { it.PhotoImagePath })
        // Saving the image rows raises the visit's IMAGE_COUNT to 1, which is waited for because
        // the update lands after the save.
        assertEquals(1, visitModel.getResidanceDatabase("C7").await { it.IMAGE_COUNT == 1 }.IMAGE_COUNT)
    }

    @Test
    fun aDatabaseOfAnOlderVersionOpensAnew() {
        // Creates the app's database file by hand at version 2, with a user_cases table that has
        // only CASE_NO.
        app.openOrCreateDatabase("field_collection-db", 0, null).use { old ->
            old.execSQL("CREATE TABLE user_cases (CASE_NO TEXT)")
            old.version = 2
        }
        val db = AppDatabase.getDatabase(app).openHelper.writableDatabase
        // Opening through AppDatabase gives version 3 and an empty user_cases with CODE and
        // VISIT_CODE, so the old table was replaced rather than migrated.
        assertEquals(3, db.version)
        db.query("SELECT CODE, VISIT_CODE FROM user_cases").use { assertEquals(0, it.count) }
    }

    @Test
    fun unreadableServiceRepliesKeepTheStoredCaseAndVisit() {
        val db = AppDatabase.getDatabase(app)
        val cases = SyncCaseRepository.getInstance(db.syncUserCaseDao(), db.residanceDao(), db.photoDao(), db.photoDetailsDao())
        cases.insertUserCaselList(arrayListOf(UserCases(7, USER_NAME = "agent7", CODE = "C7")))
        val stored = cases.getCaseListFromDataBase(CaseSearchModel(), "agent7")
        stored.await { it.isNotEmpty() }

        // A fresh holder, so await sees only this reply's value.
        cases.mutableCaseList = MutableLiveData()
        // An HTML body under type 2 is expected to leave an empty list.
        cases.apiCallBack("<html>Service busy</html>", 2)
        assertEquals(emptyList<UserCases>(), cases.mutableCaseList.await())
        val answers = mutableListOf<Boolean?>()
        cases.apiCallBackListner = object : ApiCallBackListner {
            override fun onSuccessCallBack(type: Int, status: Boolean?) { answers += status }
        }
        cases.residance = Residence(CODE = "C7", VISIT_CODE = "PAID")
        // An empty body under type 4 must bring exactly one answer, and it must not be true.
        cases.apiCallBack("", 4)
        assertNotEquals(true, answers.single())

        // The repository's database tasks run one after another: once this one runs, theirs are done.
        val done = CountDownLatch(1)
        AsyncTask.SERIAL_EXECUTOR.execute { done.countDown() }
        // The test thread blocks here until the queued task has run.
        done.await()
        // The case inserted at the start is still the only row.
        db.openHelper.readableDatabase.query("SELECT CODE FROM user_cases").use { assertEquals(1, it.count) }
    }
}
