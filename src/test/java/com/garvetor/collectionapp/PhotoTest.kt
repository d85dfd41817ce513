/*
 * Tests the photo screen. It checks picking images through the Pix activity, the image grid and
 * its trailing add tile, and the photo, detail and visit records saved on submit, including the
 * day's case count and attendance. The screen is reached in one of two ways. saveVisitInForm
 * drives the whole UI from the dashboard. storeVisit plus openPhotos saves the visit through the
 * ViewModel and puts the fragment in the container directly. Every path first fetches agent1's
 * three cases through startWithCases.
 */
package com.garvetor.collectionapp

import android.app.Activity
import android.app.DatePickerDialog
import android.content.ClipData
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.garvetor.collectionapp.data.database.AppDatabase
import com.garvetor.collectionapp.data.model.UserCases
import com.garvetor.collectionapp.ui.photo_upload.ImageAdapter
import com.garvetor.collectionapp.ui.photo_upload.PhotoUploadFragment
import com.garvetor.collectionapp.ui.residance.ResidanceFragment
import com.garvetor.collectionapp.ui.residance.ResidanceViewModel
import com.garvetor.collectionapp.ui.syc_case_fragment.CaseListFragment
import com.garvetor.collectionapp.ui.syc_case_fragment.SyncCaseFragment
import com.garvetor.collectionapp.utility.InjectorUtils
import com.garvetor.collectionapp.utility.Pix
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.awt.image.BufferedImage
import java.io.File
import java.nio.file.Files
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import javax.imageio.ImageIO

class PhotoTest : AppTest() {

    /**
     * RecyclerView binds only rows on screen, so the row is scrolled to and the test waits for its
     * holder; the second lookup is then non-null.
     */
    private fun rowView(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        waitUntil { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun View.child(id: Int): View = findViewById<View>(id)!!

    /**
     * Depth-first search for an EditText whose hint equals the text. runCatching drops subtrees
     * without a match. firstNotNullOf throws NoSuchElementException when no child matched, and the
     * parent's runCatching absorbs that, so only the top-level call fails.
     */
    private fun editWithHint(view: View, hint: String): EditText = when {
        view is EditText && view.hint == hint -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOf { runCatching { editWithHint(view.getChildAt(it), hint) }.getOrNull() }
        else -> throw NoSuchElementException(hint)
    }

    /** From the dashboard: opens the case in the given row and saves a PTP visit; returns the photo screen. */
    private fun saveVisitInForm(activity: MainActivity, row: Int): PhotoUploadFragment {
        waitFor<SyncCaseFragment>(activity).find<View>(R.id.layout_next).performClick()
        val cases = waitFor<CaseListFragment>(activity).find<RecyclerView>(R.id.rv_case)
        // A header click expands the row; only once its child part is visible can that part be
        // clicked to open the visit form.
        rowView(cases, row).child(R.id.layout_grouping_header).performClick()
        waitUntil { rowView(cases, row).child(R.id.layout_grouping_child).visibility == View.VISIBLE }
        rowView(cases, row).child(R.id.layout_grouping_child).performClick()
        val form = waitFor<ResidanceFragment>(activity)
        // The second entry of each spinner is chosen; the wait below shows this pair reveals the
        // PTP amount field.
        form.find<Spinner>(R.id.spinner_met).setSelection(1)
        form.find<Spinner>(R.id.spinner_visit_code).setSelection(1)
        waitUntil { form.find<View>(R.id.layout_ptp_amount).visibility == View.VISIBLE }
        editWithHint(form.requireView(), "Alternate number").setText("9876500099")
        editWithHint(form.requireView(), "Remarks").setText("Will pay on Friday")
        form.find<View>(R.id.edit_ptp_date).performClick()
        // The date field opens a DatePickerDialog; its positive button accepts the preset date,
        // which then fills the field.
        waitUntil { ShadowDialog.getLatestDialog() is DatePickerDialog }
        (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { form.find<TextView>(R.id.edit_ptp_date).text.isNotEmpty() }
        form.find<EditText>(R.id.edit_ptp_amount).setText("5000")
        form.find<View>(R.id.btn_save_res).performClick()
        return waitFor<PhotoUploadFragment>(activity)
    }

    /** Taps the add tile and picks the images in Pix through the system picker. */
    private fun pickImages(activity: MainActivity, photos: PhotoUploadFragment, vararg images: File) {
        val grid = photos.find<RecyclerView>(R.id.rvAddImage)
        // The add tile is the grid's last item, so its index is itemCount - 1.
        rowView(grid, grid.adapter!!.itemCount - 1).child(R.id.rel_camera).performClick()
        // nextStartedActivityForResult consumes the recorded intent. Robolectric does not launch
        // it, so Pix is built by hand from that intent.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Pix::class.java.name, started.intent.component!!.className)
        val pix = Robolectric.buildActivity(Pix::class.java, started.intent).setup().get()
        val pick = shadowOf(pix).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        // images[0] goes into the constructor and the rest are appended, so at least one file is
        // required or the indexing throws.
        val clip = ClipData("images", arrayOf("image/jpeg"), ClipData.Item(Uri.fromFile(images[0])))
        images.drop(1).forEach { clip.addItem(ClipData.Item(Uri.fromFile(it))) }
        shadowOf(pix).receiveResult(pick.intent, Activity.RESULT_OK, Intent().apply { clipData = clip })
        assertTrue(pix.isFinishing)
        // Forwards Pix's own result code and data to MainActivity under the original request
        // intent, as the system would on Pix finishing.
        shadowOf(activity).receiveResult(started.intent, shadowOf(pix).resultCode, shadowOf(pix).resultIntent)
    }

    /** A PTP visit for the case stored as the visit form stores it; returns the stored case. */
    private fun storeVisit(code: String): UserCases {
        // first() throws if agent1 has no case with this code.
        val case = AppDatabase.getDatabase(app).syncUserCaseDao().getCaseList("agent1").await().first { it.CODE == code }
        val visit = InjectorUtils.provideResidanceViewModelFactory(app, app).create(ResidanceViewModel::class.java)
        visit.selectedUserCaseObj = case
        // Only the visit code is set; the rest of the residence is left as the ViewModel holds it.
        visit.residence!!.VISIT_CODE = "PTP"
        visit.saveResidance().await()
        return case
    }

    /** Opens the photo screen with the arguments the visit form passes. */
    private fun openPhotos(activity: MainActivity, case: UserCases): PhotoUploadFragment {
        val visit = AppDatabase.getDatabase(app).residanceDao().getResidanceObject(case.CODE!!).await()
        val fragment = PhotoUploadFragment().apply { arguments = bundleOf("key_selected_case" to case, "key_selected_residance" to visit) }
        // Added to the back stack; the first test shows a submit leaves the stack empty.
        activity.supportFragmentManager.beginTransaction().replace(R.id.container, fragment).addToBackStack(null).commit()
        return waitFor(activity)
    }

    /** Starts after a login (or, given its time, after the day's first case) and fetches the cases. */
    private fun startWithCases(firstCase: String? = null): MainActivity {
        // With no time given, the first-case flag is set and the time is stored as null, which
        // SharedPreferences treats as removing the key. With a time, the flag is cleared and the
        // time is stored.
        prefs().edit().putBoolean("isThisFirstCase", firstCase == null).putString("firstCaseDateTime", firstCase).commit()
        val activity = startLoggedIn("agent1")
        val dashboard = waitFor<SyncCaseFragment>(activity)
        dashboard.find<View>(R.id.layout_get_case).performClick()
        // "3" matches the three cases the service holds for agent1.
        waitUntil { dashboard.find<TextView>(R.id.txtv_Pending_count).text == "3" }
        return activity
    }

    /**
     * An 8x8 all-black JPEG; its only purpose is a real, non-empty image file.
     */
    private fun jpeg(dir: File, name: String) = File(dir, name).also { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", it) }

    /** The grid's entries: image paths, null for the add tile. */
    private fun paths(photos: PhotoUploadFragment) =
        (photos.find<RecyclerView>(R.id.rvAddImage).adapter as ImageAdapter).getList().map { it?.PhotoImagePath }

    /**
     * Walks the full form path, then checks picking, deleting, submitting and reopening.
     */
    @Test
    fun pickedPhotosAreSavedWithTheVisitAndShownAgain() {
        val activity = startWithCases()
        val photos = saveVisitInForm(activity, 0)
        photos.find<View>(R.id.btn_submit).performClick()
        // trim() tolerates surrounding whitespace in the toast text.
        assertEquals("Please attach one photo", latestToast()?.trim())
        val dir = Files.createTempDirectory("picked").toFile()
        pickImages(activity, photos, jpeg(dir, "a.jpg"), jpeg(dir, "b.jpg"))
        // Two picked images plus the add tile give 3 entries.
        waitUntil { paths(photos).size == 3 }
        val picked = paths(photos)
        // Pix copies the picked images into the app's files; the add tile follows them.
        assertTrue(picked.take(2).all { it!!.startsWith(app.filesDir.path) && File(it).length() > 0 })
        val grid = photos.find<RecyclerView>(R.id.rvAddImage)
        assertEquals(View.VISIBLE, rowView(grid, 2).child(R.id.card).visibility)
        // Deleting row 0 leaves the second image followed by the tile.
        rowView(grid, 0).child(R.id.iv_delete1).performClick()
        waitUntil { grid.adapter!!.itemCount == 2 }
        assertEquals(listOf(picked[1], null), paths(photos))

        photos.find<View>(R.id.btn_submit).performClick()
        waitFor<SyncCaseFragment>(activity)
        assertEquals(0, activity.supportFragmentManager.backStackEntryCount)
        val db = AppDatabase.getDatabase(app)
        val photo = db.photoDao().getPhotoObject("C1001").await()
        // With the first case set at this submit, no hours have passed: Work_Hours is 0 and
        // Attendance "A".
        assertEquals(listOf("C1001", "agent1", "A", 0L), listOf(photo.Code, photo.USER_NAME, photo.Attendance, photo.Work_Hours))
        assertEquals(prefs().getString("firstCaseDateTime", ""), photo.First_Case)
        assertEquals(prefs().getString("lastCaseDateTime", ""), photo.Last_Case)
        // Only the one remaining image is stored; the add tile is not.
        assertEquals(listOf(picked[1]), db.photoDetailsDao().getPhotoDetailsList(photo.PhotoId!!).await { it.isNotEmpty() }.map { it.PhotoImagePath })
        assertEquals(1, db.residanceDao().getResidanceObject("C1001").await().IMAGE_COUNT)

        // The same case's photo screen shows the saved image again.
        val again = saveVisitInForm(activity, 0)
        // Reaching the same case through the form again reloads the saved image, followed by the
        // tile.
        waitUntil { paths(again) == listOf(picked[1], null) }
    }

    @Test
    fun sixPhotosFillTheGridUntilOneIsRemoved() {
        val activity = startWithCases()
        val case = storeVisit("C1002")
        val dir = Files.createTempDirectory("picked").toFile()
        val photos = openPhotos(activity, case)
        pickImages(activity, photos, *Array(6) { jpeg(dir, "$it.jpg") })
        // Six picked images leave no null entry, so the grid holds exactly six.
        waitUntil { paths(photos).size == 6 }
        assertTrue(null !in paths(photos))
        photos.find<View>(R.id.btn_submit).performClick()
        waitFor<SyncCaseFragment>(activity)
        assertEquals(6, AppDatabase.getDatabase(app).residanceDao().getResidanceObject("C1002").await().IMAGE_COUNT)

        // Reopened, the six saved photos leave no add tile; removing one brings it back.
        val again = openPhotos(activity, case)
        // Reopened, the grid has six saved images plus a seventh tile entry whose card is GONE.
        // After one deletion the tile at index 5 is VISIBLE again.
        waitUntil { paths(again).size == 7 }
        val grid = again.find<RecyclerView>(R.id.rvAddImage)
        assertEquals(View.GONE, rowView(grid, 6).child(R.id.card).visibility)
        rowView(grid, 0).child(R.id.iv_delete1).performClick()
        waitUntil { paths(again).size == 6 }
        assertEquals(View.VISIBLE, rowView(grid, 5).child(R.id.card).visibility)
    }

    @Test
    fun eachNewCaseCountsAndFourHoursMakeTheDayPresent() {
        val started = LocalDateTime.now().minusHours(5).format(DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss"))
        val activity = startWithCases(started)
        val dir = Files.createTempDirectory("picked").toFile()
        listOf("C1001", "C1002").forEach { code ->
            val photos = openPhotos(activity, storeVisit(code))
            pickImages(activity, photos, jpeg(dir, "$code.jpg"))
            waitUntil { paths(photos).size == 2 }
            photos.find<View>(R.id.btn_submit).performClick()
            waitFor<SyncCaseFragment>(activity)
        }
        val saved = listOf("C1001", "C1002").map { AppDatabase.getDatabase(app).photoDao().getPhotoObject(it).await() }
        // The same day's case count rises with each submit: 1, then 2.
        assertEquals(listOf(1, 2), saved.map { it.Cases })
        assertEquals(listOf(started, started), saved.map { it.First_Case })
        assertEquals(listOf("P", "P"), saved.map { it.Attendance })
        // Five elapsed hours give Work_Hours 5 and Attendance "P" on both records.
        assertEquals(listOf(5L, 5L), saved.map { it.Work_Hours })
    }
}
