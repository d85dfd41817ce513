/*
 * Drives MainActivity under Robolectric for a fixed stretch of wall-clock time and prints the
 * visible texts of each new fragment that appears in the container. It then renders the final
 * window into a PNG file. Before the activity starts, the service URL is written into the app's
 * preferences and the androidx startup provider is registered. System properties choose the port
 * (default 8089), the run length in seconds (default 6) and the output path.
 */
package com.garvetor.collectionapp

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.startup.InitializationProvider
import com.garvetor.collectionapp.Constants.Constants
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * Starts the app the way the device's host does (README: "Start the app"), with the service
 * address set to the stand-in on 127.0.0.1:<port>; prints the visible texts of each screen it
 * reaches and writes a PNG of the last one. Not part of the test run.
 */
@RunWith(RobolectricTestRunner::class)
class LaunchApp {

    /**
     * Walks the tree depth first in child order. Any view that is not VISIBLE is pruned together
     * with its whole subtree. Every TextView subclass, such as Button or EditText, contributes its
     * non-blank text.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }

    @Test
    fun launch() {
        val app = RuntimeEnvironment.getApplication()
        // commit() writes synchronously, so the URL is already stored when the activity reads its
        // settings during setup below.
        app.getSharedPreferences(Constants.prefName, Context.MODE_PRIVATE).edit().putString(Constants.WEB_SERVICE_URL,
            "http://127.0.0.1:${System.getProperty("port", "8089")}/Service/WSUploadImage.asmx").commit()
        // Registers the provider under the authority androidx startup uses, so its initializers
        // run before MainActivity is built.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var last: Fragment? = null
        // Deadline in epoch milliseconds; the default "6" gives now + 6000.
        val end = System.currentTimeMillis() + System.getProperty("seconds", "6").toLong() * 1000
        while (System.currentTimeMillis() < end) {
            // Advances the paused main looper by 50 ms of simulated time. The real sleep after it
            // gives background threads time to post their results.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
            val shown = activity.supportFragmentManager.findFragmentById(R.id.container)
            // Reference inequality prints each fragment instance once. Waiting for its view means
            // the texts come from an inflated screen.
            if (shown != null && shown !== last && shown.view != null) {
                last = shown
                println("== ${shown.javaClass.simpleName}: ${texts(activity.window.decorView).joinToString(" | ")}")
            }
        }
        val root = activity.window.decorView
        val screen = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(screen))
        val file = File(System.getProperty("screen", "target/screen.png"))
        // PNG is lossless, so the quality argument 100 has no effect.
        file.outputStream().use { screen.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== screen written to ${file.absolutePath}")
    }
}
