/*
 * Tests where the app goes on start. A new install shows the splash, then login, and back from
 * there finishes the activity. A stored UserName goes straight to the dashboard. Leaving during
 * the splash and returning still ends on login.
 */
package com.garvetor.collectionapp

import android.os.Looper
import com.garvetor.collectionapp.ui.login_fragment.LoginFragment
import com.garvetor.collectionapp.ui.splash.SplashFragment
import com.garvetor.collectionapp.ui.syc_case_fragment.SyncCaseFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class StartTest : AppTest() {

    @Test
    fun newInstallShowsSplashThenLogin() {
        val activity = startApp().get()
        val splash = waitFor<SplashFragment>(activity)
        assertTrue(visibleTexts(splash.requireView()).contains(app.getString(R.string.app_name)))
        val login = waitFor<LoginFragment>(activity)
        assertTrue(visibleTexts(login.requireView()).contains("LOGIN"))
        // Back on the login screen finishes the activity rather than returning to the splash.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun storedUserGoesToDashboard() {
        prefs().edit().putString("UserName", "agent1").commit()
        val activity = startApp().get()
        val dashboard = waitFor<SyncCaseFragment>(activity)
        assertEquals("Welcome agent1", visibleTexts(dashboard.requireView()).first())
    }

    @Test
    fun leavingTheAppDuringTheSplashStillLeadsToLoginOnReturn() {
        val controller = startApp()
        waitFor<SplashFragment>(controller.get())
        // Pauses and stops during the splash. Four real seconds and a full looper drain let
        // delayed splash work come due while stopped, and resuming must still reach login.
        controller.pause().stop()
        Thread.sleep(4000)
        shadowOf(Looper.getMainLooper()).idle()
        controller.start().resume()
        waitFor<LoginFragment>(controller.get())
    }
}
