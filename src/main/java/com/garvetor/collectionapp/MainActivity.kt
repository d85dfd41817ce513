/*
 * Hosts the app's fragments in one container under a toolbar and shows the splash fragment on a
 * fresh start. BaseActivity's onCreate binds the layout and view model before this class reads the
 * binding, so the super call must come first. Back presses and the toolbar's up arrow take the
 * same path, which pops a fragment or closes the activity. GPS-settings results are passed on when
 * a ResidanceFragment is on screen.
 */
package com.garvetor.collectionapp

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.garvetor.collectionapp.Constants.Constants
import com.garvetor.collectionapp.base.BaseActivity
import com.garvetor.collectionapp.databinding.MainActivityBinding
import com.garvetor.collectionapp.network.ApiClient
import com.garvetor.collectionapp.ui.residance.ResidanceFragment
import com.garvetor.collectionapp.ui.splash.SplashFragment

class MainActivity : BaseActivity<MainActivityBinding, MainActivityViewModel>() {
    var toolBar          : Toolbar? = null
    private lateinit var binding      : MainActivityBinding

    override fun getViewModel(): MainActivityViewModel {
        return ViewModelProvider(this).get(MainActivityViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.main_activity
    }

    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ApiClient.init(this)
        // This is set by performDataBinding inside super.onCreate, so reading it before that call
        // would throw.
        binding   = viewDataBinding!!
        // ViewModelProvider returns the same instance that the base class already bound, so this
        // sets the same view model again.
        binding.viewModel = getViewModel()
        toolBar   = findViewById(R.id.toolbar)
        setSupportActionBar(toolBar)
        backButtonEnable(true)
        setTitle("")
        // On a restore, the fragment manager recreates the fragments itself, so the splash
        // fragment is added only on a fresh start. Passing back=false keeps it off the back stack.
        if (savedInstanceState == null) {
            replaceFragment(SplashFragment(), false)
        }
    }

    override fun onBackPressed() {
        manageBackPressed()
    }

    /**
     * Returning true tells the framework that the up navigation was handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        manageBackPressed()
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Handle specific request codes
        if (requestCode == Constants.REQUEST_CHECK_SETTINGS_GPS) {
            // If any other fragment fills the container, the result is dropped.
            val fragment = supportFragmentManager.findFragmentById(R.id.container)
            if (fragment is ResidanceFragment) {
                fragment.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    fun setTitle(title: String) {
        supportActionBar?.title = title
    }

    fun backButtonEnable(isEnable: Boolean) {
        supportActionBar?.setDisplayHomeAsUpEnabled(isEnable)
        supportActionBar?.setDisplayShowHomeEnabled(isEnable)
    }

    private fun manageBackPressed() {
        // With 0 entries (for example, only the splash fragment is showing) Back finishes the
        // activity. With 2 entries it pops back to 1.
        val count = this.supportFragmentManager.backStackEntryCount
        if (count < 1) {
            finish()
        } else {
            supportFragmentManager.popBackStack()
        }
    }

}
