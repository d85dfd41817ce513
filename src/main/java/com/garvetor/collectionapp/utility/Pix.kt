/*
 * Image picker activity. onCreate launches the system picker, and onActivityResult copies each
 * chosen image into the app's files directory and returns their paths. A fragment starts it
 * through start, with the count and request code taken from Options.
 */
package com.garvetor.collectionapp.utility

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import java.io.File

/**
 * Image picker: hands the choice to the system's picker, copies the chosen images into the app's
 * files and returns their paths (at most the Options' count) under IMAGE_RESULTS.
 */
class Pix : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // savedInstanceState is null only on first creation, so a recreated activity does not open
        // a second picker.
        if (savedInstanceState == null) {
            val pick = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            startActivityForResult(pick, REQUEST_PICK)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uris = ArrayList<Uri>()
        // Several chosen images arrive in clipData, while a single one comes in data.
        val clip = data?.clipData
        if (clip != null) {
            for (i in 0 until clip.itemCount) uris.add(clip.getItemAt(i).uri)
        } else {
            data?.data?.let { uris.add(it) }
        }
        val paths = ArrayList<String>()
        // A cancelled pick leaves paths empty, so RESULT_CANCELED is sent back.
        if (resultCode == RESULT_OK) {
            uris.take(intent.getIntExtra(KEY_COUNT, 1)).forEach { uri ->
                val file = File(filesDir, "IMG_${System.currentTimeMillis()}_${paths.size}.jpg")
                contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
                paths.add(file.absolutePath)
            }
        }
        // The Intent carries the path list even when it is empty.
        setResult(if (paths.isEmpty()) RESULT_CANCELED else RESULT_OK,
            Intent().putStringArrayListExtra(IMAGE_RESULTS, paths))
        finish()
    }

    companion object {
        const val IMAGE_RESULTS = "image_results"
        private const val KEY_COUNT = "count"
        private const val REQUEST_PICK = 1

        @JvmStatic
        fun start(fragment: Fragment, options: Options) {
            // The count travels as an extra so onActivityResult can cap the pick; the request code
            // makes the result return to the fragment under that code.
            val intent = Intent(fragment.requireContext(), Pix::class.java).putExtra(KEY_COUNT, options.count)
            fragment.startActivityForResult(intent, options.requestCode)
        }
    }
}
