/*
 * Base for the app's Robolectric tests. Before each test it clears the app's static singletons,
 * starts a CollectionService with a fresh image directory, and points the app's stored service URL
 * at it; the service is stopped after each test. Helpers start MainActivity, optionally with a
 * stored user name, and wait on the main looper for a condition, a LiveData value or a fragment in
 * the container. Other helpers then read what the screen shows.
 */
package com.garvetor.collectionapp

import android.app.Application
import android.content.Context
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import androidx.work.impl.WorkManagerImpl
import collectionservice.CollectionService
import com.garvetor.collectionapp.Constants.Constants
import com.garvetor.collectionapp.data.database.AppDatabase
import com.garvetor.collectionapp.data.repository.PhotoUploadRepository
import com.garvetor.collectionapp.data.repository.ResidanceRepository
import com.garvetor.collectionapp.data.repository.SyncCaseRepository
import com.garvetor.collectionapp.data.repository.UserDetailsRepository
import com.garvetor.collectionapp.utility.DialogUtility
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.Paths

/**
 * Runs the app as it starts on a device, against the collection service stand-in on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    /**
     * Started anew for each test in startService.
     */
    lateinit var service: CollectionService
    lateinit var imageDir: Path
    val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun startService() {
        // The app keeps its database and repositories in statics; each test starts a fresh install.
        listOf(AppDatabase::class.java to "INSTANCE", UserDetailsRepository::class.java to "instance",
            SyncCaseRepository::class.java to "instance", ResidanceRepository::class.java to "instance",
            PhotoUploadRepository::class.java to "instance", DialogUtility::class.java to "instance",
            AppInitializer::class.java to "sInstance", WorkManagerImpl::class.java to "sDelegatedInstance",
            WorkManagerImpl::class.java to "sDefaultInstance")
            .forEach { (type, name) -> type.getDeclaredField(name).apply { isAccessible = true }.set(null, null) }
        // Images the service receives land in this fresh temporary directory.
        imageDir = Files.createTempDirectory("images")
        // Port 0 is passed, and the port actually in use is read back through port() to build the
        // app's URL.
        service = CollectionService.start(0, Paths.get("stubs/collection-service/seed.json"), imageDir)
        pointAppAt(service.port())
        // Gives the device a fixed ANDROID_ID in secure settings.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-42")
        // The host creates the manifest's start-up provider (WorkManager's) when the process starts.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
    }

    @After
    fun stopService() = service.stop()

    /**
     * commit writes synchronously, so the URL is stored before the app next reads it.
     */
    fun pointAppAt(port: Int) = prefs().edit()
        .putString(Constants.WEB_SERVICE_URL, "http://127.0.0.1:$port/Service/WSUploadImage.asmx").commit()

    fun prefs() = app.getSharedPreferences(Constants.prefName, Context.MODE_PRIVATE)

    /**
     * setup takes the activity through create, start, resume and visible in one call.
     */
    fun startApp(): ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()

    /** Starts the app as it starts after a login: the dashboard comes after the splash. */
    fun startLoggedIn(userName: String): MainActivity {
        // This is the "UserName" entry that SyncCaseFragment reads for its welcome text and its
        // requests.
        prefs().edit().putString("UserName", userName).commit()
        return startApp().get()
    }

    /**
     * Runs the main looper, its clock keeping pace with the real one, until the condition holds;
     * background threads go on meanwhile.
     */
    fun waitUntil(timeoutMs: Long = 30000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            // Moves the main looper's clock 20 ms and runs what fell due; the real 20 ms sleep
            // below lets other threads work, so both clocks advance at about the same pace.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return
            // The timeout counts real time, 30 s by default, and ends the wait with an
            // AssertionError.
            if (System.currentTimeMillis() > end) throw AssertionError("condition not met in $timeoutMs ms")
            Thread.sleep(20)
        }
    }

    /** The LiveData's first value that satisfies the condition. */
    fun <T> LiveData<T>.await(condition: (T) -> Boolean = { it != null }): T {
        // A LiveData such as Room's loads only while it has an active observer, so this empty one
        // keeps it live; finally removes it even when the wait times out.
        val observer = Observer<T> {}
        observeForever(observer)
        try {
            waitUntil { value?.let(condition) == true }
            return value!!
        } finally {
            removeObserver(observer)
        }
    }

    fun shown(activity: MainActivity): Fragment? = activity.supportFragmentManager.findFragmentById(R.id.container)

    inline fun <reified T : Fragment> waitFor(activity: MainActivity): T {
        // A fragment can sit in the container before its view exists, so the view is waited for
        // too.
        waitUntil { shown(activity) is T && shown(activity)!!.view != null }
        return shown(activity) as T
    }

    /**
     * The !! throws when the fragment's view has no view with that id.
     */
    fun <T : View> Fragment.find(id: Int): T = requireView().findViewById<T>(id)!!

    fun latestToast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    /** The texts a person sees on the screen, in order. */
    fun visibleTexts(view: View): List<String> = when {
        // A view that is invisible or gone hides its whole subtree.
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        // Blank texts are skipped; an EditText is a TextView, so typed text counts too.
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }
}
