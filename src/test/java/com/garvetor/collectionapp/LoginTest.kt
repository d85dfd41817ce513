/*
 * Tests login end to end through the login screen's fields, using AppTest's start, wait and lookup
 * helpers. One test shows a seeded agent reaching the dashboard, the user name being stored and
 * the device id being recorded by the service. Another shows empty or wrong credentials staying on
 * the login screen with no user stored. The third shows login working offline against users
 * bundled in the local database.
 */
package com.garvetor.collectionapp

import android.net.ConnectivityManager
import android.widget.EditText
import com.garvetor.collectionapp.data.database.AppDatabase
import com.garvetor.collectionapp.network.SoapUtils
import com.garvetor.collectionapp.ui.login_fragment.LoginFragment
import com.garvetor.collectionapp.ui.syc_case_fragment.SyncCaseFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class LoginTest : AppTest() {

    /**
     * Returns right after the click without waiting for any outcome, so each caller waits for the
     * screen or toast it expects.
     */
    private fun typeAndLogin(activity: MainActivity, userName: String, password: String): LoginFragment {
        val login = waitFor<LoginFragment>(activity)
        login.find<EditText>(R.id.et_user_name).setText(userName)
        login.find<EditText>(R.id.et_password).setText(password)
        login.find<android.view.View>(R.id.btn_login).performClick()
        return login
    }

    @Test
    fun seededAgentLogsInAndDeviceIsRecorded() {
        val activity = startApp().get()
        typeAndLogin(activity, "agent1", "pass1")
        val dashboard = waitFor<SyncCaseFragment>(activity)
        // first() relies on the greeting being the first visible text in the dashboard's view
        // order.
        assertEquals("Welcome agent1", visibleTexts(dashboard.requireView()).first())
        assertEquals("agent1", prefs().getString("UserName", ""))
        // Asks the service directly rather than through the app, to see what the login sent.
        val users = SoapUtils.execute("http://127.0.0.1:${service.port()}/Service/WSUploadImage.asmx",
            "http://tempuri.org/", "getUserDetails", mapOf<String, Any>("Login_ID" to "agent1")).toString()
        assertTrue(users, users.contains("\"DEVICE_ID\":\"device-42\""))
        // The next start skips the login.
        val next = startApp().get()
        waitFor<SyncCaseFragment>(next)
    }

    @Test
    fun wrongPasswordAndEmptyFieldStayOnLogin() {
        val activity = startApp().get()
        typeAndLogin(activity, "agent1", "")
        // Asserted without waiting: an empty field is rejected before any service call. The wrong
        // password below needs a round trip, hence waitUntil.
        assertEquals("Please enter user name and password", latestToast())
        typeAndLogin(activity, "agent1", "wrong")
        waitUntil { latestToast() == "Invalid user name or password" }
        assertTrue(shown(activity) is LoginFragment)
        // An empty stored name shows the failed attempt saved nothing.
        assertEquals("", prefs().getString("UserName", ""))
    }

    @Test
    fun withoutNetworkABundledUserLogsIn() {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // Clears both the active NetworkInfo and the network list, and stops the service, so the
        // app has only the local database.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        shadowOf(connectivity).clearAllNetworks()
        service.stop()
        val activity = startApp().get()
        // The bundled users are seeded in the background when the database is first created.
        AppDatabase.getDatabase(app).userDetailsDao().getUserList().await { it.size == 2 }
        typeAndLogin(activity, "agent2", "pass2")
        waitFor<SyncCaseFragment>(activity)
    }
}
