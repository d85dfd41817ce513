/*
 * Runs the login screen. login checks the fields, then either compares the typed name and password
 * with the service's user list or goes straight to the stored-user check. checkStoredUser waits
 * for a matching stored row. Only a row found online leads to registerDevice; its success, like an
 * offline match, ends in openDashboard. The progress dialog opened on the online path is closed at
 * each of that path's end points.
 */
package com.garvetor.collectionapp.ui.login_fragment

import android.os.Bundle
import android.provider.Settings
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.fendevan.customer.sharedpreferences.PrefManager
import com.garvetor.collectionapp.BR
import com.garvetor.collectionapp.MainActivity
import com.garvetor.collectionapp.R
import com.garvetor.collectionapp.base.BaseFragment
import com.garvetor.collectionapp.data.model.UserDetail
import com.garvetor.collectionapp.databinding.LoginFragmentBinding
import com.garvetor.collectionapp.ui.syc_case_fragment.SyncCaseFragment
import com.garvetor.collectionapp.utility.DialogUtility
import com.garvetor.collectionapp.utility.InjectorUtils

/**
 * Checks the typed user against the users the service returns (stored in user_details), or
 * against the stored users alone when there is no network, then registers the device and opens
 * the dashboard.
 */
class LoginFragment : BaseFragment<LoginFragmentBinding>(), LoginNavigator {

    private lateinit var binding: LoginFragmentBinding
    private lateinit var prefManager: PrefManager
    lateinit var dialogUtils: DialogUtility
    /**
     * Created lazily with the InjectorUtils factory on first access, which happens in
     * onActivityCreated.
     */
    private val viewModel: LoginViewModel by viewModels {
        InjectorUtils.provideLoginViewModelFactory(activity?.application, requireContext())
    }

    /**
     * Tells the base class which binding variable receives the view model.
     */
    override fun getBindingVariable(): Int = BR.viewModel

    override fun getLayoutId(): Int = R.layout.login_fragment

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Throws if the base class has not created the binding by this point.
        binding = viewDataBinding!!
        viewModel.navigator = this
        binding.viewModel = viewModel
        dialogUtils = DialogUtility.getInstance()
        prefManager = PrefManager.getInstance(requireContext())
        (activity as MainActivity).setTitle(getString(R.string.title_login))
        (activity as MainActivity).backButtonEnable(false)
        // The text comes from the installed package's versionName through the version_label format
        // string.
        binding.txtVersion.text = getString(R.string.version_label, requireContext().packageManager
            .getPackageInfo(requireContext().packageName, 0).versionName)
        binding.btnLogin.setOnClickListener { login() }
    }

    private fun login() {
        // Only the user name is trimmed: " abc " and "abc" match the same user, but spaces in the
        // password count.
        val userName = viewModel.loginUserModel?.USER_NAME.orEmpty().trim()
        val password = viewModel.loginUserModel?.PASSWORD.orEmpty()
        if (userName.isEmpty() || password.isEmpty()) {
            toast("Please enter user name and password")
            return
        }
        hideKeyboard()
        if (isInternetAvailable()) {
            dialogUtils.showProgressDialog(requireContext(), "Checking user...")
            observeOnce(viewModel.callApiForUserList(userName)) { users ->
                val known = users.orEmpty().any { it?.USER_NAME == userName && it.PASSWORD == password }
                checkStoredUser(userName, password, true, known)
            }
        } else {
            // Offline, known is false, so the first value from the store decides, and a missing
            // row means an invalid login.
            checkStoredUser(userName, password, false, false)
        }
    }

    private fun checkStoredUser(userName: String, password: String, online: Boolean, known: Boolean) {
        val stored = viewModel.getUserObject(userName, password)
        // The observer is tied to the view lifecycle, so it is dropped if the view is destroyed
        // while waiting.
        stored.observe(viewLifecycleOwner, object : Observer<UserDetail?> {
            override fun onChanged(value: UserDetail?) {
                // A user the service returned is still being stored: wait for its row.
                if (value == null && known) return
                // Removed after the first deciding value, so later updates to the row do not run
                // the login a second time.
                stored.removeObserver(this)
                when {
                    value == null -> {
                        dialogUtils.hideProgressDialog()
                        toast("Invalid user name or password")
                    }
                    online -> registerDevice(userName)
                    else -> openDashboard(userName)
                }
            }
        })
    }

    private fun registerDevice(userName: String) {
        // A null ANDROID_ID is sent as an empty string.
        val deviceId = Settings.Secure.getString(requireContext().contentResolver, Settings.Secure.ANDROID_ID) ?: ""
        observeOnce(viewModel.callApiForDeviceId(userName, deviceId)) { updated ->
            dialogUtils.hideProgressDialog()
            // Null and false both count as failure.
            if (updated == true) openDashboard(userName) else toast("This device could not be registered")
        }
    }

    private fun openDashboard(userName: String) {
        // Stores the user name before the next screen opens, so the name and the first-case flag
        // are saved before SyncCaseFragment runs.
        prefManager.putString("UserName", userName)
        // The first photo saved after a login starts the working day.
        prefManager.putBoolean("isThisFirstCase", true)
        replaceFragmentWithClearStack(SyncCaseFragment(), false)
    }
}
