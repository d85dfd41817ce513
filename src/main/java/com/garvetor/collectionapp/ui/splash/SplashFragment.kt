/*
 * Shows an animated splash screen, then after about 3.5 seconds replaces itself with the login
 * screen when the stored "UserName" is empty, or with the case-sync screen otherwise.
 * onActivityCreated wires the view model and binding, then inItData starts the animations and the
 * background wait thread before it loads PrefManager. The thread reads prefManager only after its
 * wait. onStop interrupts the thread and clears splashTread, and onStart restarts the animation
 * and wait whenever that field is null.
 */
package com.garvetor.collectionapp.ui.splash

import android.graphics.PixelFormat
import android.os.Bundle
import android.os.Handler
import android.view.animation.AnimationUtils

import androidx.lifecycle.ViewModelProvider

import com.fendevan.customer.sharedpreferences.PrefManager
import com.garvetor.collectionapp.BR
import com.garvetor.collectionapp.MainActivity
import com.garvetor.collectionapp.R
import com.garvetor.collectionapp.base.BaseFragment
import com.garvetor.collectionapp.databinding.SplashFragmentBinding
import com.garvetor.collectionapp.ui.login_fragment.LoginFragment
import com.garvetor.collectionapp.ui.syc_case_fragment.SyncCaseFragment

class SplashFragment : BaseFragment<SplashFragmentBinding>(),SplashNavigator {

    /**
     * The running wait thread, or null when none runs; onStart and onStop use this null state to
     * decide whether to restart.
     */
    var splashTread: Thread? = null
    private lateinit var viewModel: SplashViewModel
    private lateinit var binding: SplashFragmentBinding
    private lateinit var prefManager: PrefManager
    private var mDelayHandler: Handler? = null
    private val SPLASH_DELAY: Long = 3000

    /**
     * Calls the activity's own onAttachedToWindow, then asks the window for a 32-bit RGBA pixel
     * format.
     */
    fun onAttachedToWindow() {
        requireActivity().onAttachedToWindow()
        val window = requireActivity().window
        window.setFormat(PixelFormat.RGBA_8888)
    }

    override fun getBindingVariable(): Int = BR.viewModel

    override fun getLayoutId(): Int = R.layout.splash_fragment

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this).get(SplashViewModel::class.java)
        // StartAnimations reads linLay and txtvSplash through this field, so it must be set before
        // inItData runs.
        binding = viewDataBinding!!
        viewModel.navigator = this
        inItData()
    }

    private fun inItData() {
        StartAnimations()
        // Set after StartAnimations has started the thread; the thread first reads it 3.5 seconds
        // later.
        prefManager = PrefManager.getInstance(requireContext())
        (activity as MainActivity).setTitle(getString(R.string.title_splash))
        (activity as MainActivity).backButtonEnable(false)

    }

    private fun StartAnimations() {
        val anim = AnimationUtils.loadAnimation(requireContext(), R.anim.alpha)
        anim.reset()
        binding.linLay.clearAnimation()
        binding.linLay.startAnimation(anim)
        val anims = AnimationUtils.loadAnimation(requireContext(), R.anim.translate)
        anims.reset()
        binding.txtvSplash.clearAnimation()
        binding.txtvSplash.startAnimation(anims)
        // This local shadows the field of the same name and is copied into it after start().
        val splashTread: Thread = object : Thread() {

            override fun run() {
                // An interrupt during sleep lands in the catch below, so no fragment replacement
                // happens for a stopped screen.
                try {
                    var waited = 0
                    // Splash screen pause time
                    while (waited < 3500) {
                        // Steps of 100 ms until 3500 are reached, which takes 35 passes.
                        sleep(100)
                        waited += 100
                    }
                    // An empty stored user name leads to login; any other value goes straight to
                    // syncing cases.
                    if (prefManager.getString("UserName").isEmpty()) {
                        replaceFragment(LoginFragment(),false)
                    } else {
                        replaceFragment(SyncCaseFragment(),false)
                    }

                } catch (e: InterruptedException) {
                    // do nothing
                }
            }
        }
        splashTread.start()
        this.splashTread = splashTread
    }

    override fun onStart() {
        super.onStart()
        // A wait that onStop ended starts again, so the splash still leads on.
        if (splashTread == null)
            // On first display onActivityCreated has already started a thread, so this check keeps
            // a second one from starting.
            StartAnimations()
    }

    override fun onStop() {
        // A stopped screen cannot change fragments, so the wait ends here.
        splashTread?.interrupt()
        // Clearing the field is what lets the next onStart begin a fresh animation and wait.
        splashTread = null
        super.onStop()
    }

    /**
     * Applies the same user-name check as the wait thread.
     */
    private val mRunnable = Runnable {
        if (prefManager.getString("UserName").isEmpty()) {
            replaceFragment(LoginFragment(),false)
        } else {
            replaceFragment(SyncCaseFragment(),false)
        }
    }
}
