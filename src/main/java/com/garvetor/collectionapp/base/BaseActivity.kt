/*
 * A generic base for data-bound activities. Its onCreate inflates the subclass's layout through
 * data binding, gets the view model once and binds it under the subclass's variable id. The
 * abstract getters run during super.onCreate, so they must not rely on state the subclass sets
 * later. Helper methods swap fragments in R.id.container with or without back-stack entries, show
 * or hide the soft keyboard for the focused view, check runtime permissions and show toasts.
 */
package com.garvetor.collectionapp.base

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.garvetor.collectionapp.R

abstract class BaseActivity<T : ViewDataBinding, V : BaseViewModel<*>> : AppCompatActivity() {

    /**
     * It is cached so that later performDataBinding calls reuse the first view model instead of
     * calling getViewModel again.
     */
    private var mViewModel  : V? = null
    /**
     * This stays null until onCreate runs performDataBinding.
     */
    var viewDataBinding     : T? = null

    abstract fun getViewModel(): V

    @LayoutRes
    abstract fun getLayoutId(): Int

    private fun performDataBinding() {
        // Inflates the layout and installs it as the content view in one step.
        viewDataBinding = DataBindingUtil.setContentView(this, getLayoutId())
        mViewModel      = if (mViewModel == null) getViewModel() else mViewModel
        viewDataBinding!!.setVariable(getBindingVariable(), mViewModel)
        // Pushes the view model into the views right away instead of waiting for the next frame.
        viewDataBinding!!.executePendingBindings()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // It will make available to use vector xml directly  file.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        performDataBinding()
    }

    /**
     * Below Android 12 (API 31) this returns true without checking. From API 31 on, it asks the
     * system for the grant state.
     */
    fun hasPermission(permission: String) = Build.VERSION.SDK_INT < Build.VERSION_CODES.S || checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED

    /**
     * Does nothing when no view has focus, because the window token comes from the focused view.
     */
    fun hideKeyboard() {
        val view = currentFocus
        view?.let { v ->
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(v.windowToken, 0)
        }
    }

    fun showKeyboard() {
        val view = this.currentFocus
        view?.let { v ->
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // SHOW_FORCED keeps the keyboard open until it is hidden explicitly. Because this call
            // toggles, it hides the keyboard if it is already showing.
            imm.toggleSoftInputFromWindow(v.windowToken, InputMethodManager.SHOW_FORCED, 0)
        }
    }


    abstract fun getBindingVariable(): Int

    /**
     * Replaces the container's fragment and tags it with its simple class name. With back=true,
     * Back returns to the previous fragment. With back=false, the replaced fragment cannot be
     * reached again through Back.
     */
    fun replaceFragment(fragment: Fragment, back: Boolean) {
        val ft = supportFragmentManager.beginTransaction()
        ft.replace(R.id.container, fragment, fragment.javaClass.simpleName)
        if (back)
            ft.addToBackStack(fragment.javaClass.simpleName)
        ft.commit()
    }

    /**
     * Behaves the same as replaceFragment(fragment, true).
     */
    fun replaceFragment(fragment: Fragment) {
        // Add the new fragment and add it to the back stack
        val ft = supportFragmentManager.beginTransaction()
        ft.replace(R.id.container, fragment, fragment.javaClass.simpleName)
        ft.addToBackStack(fragment.javaClass.simpleName)
        ft.commit()
    }

    fun replaceFragmentWithClearStack(fragment: Fragment) {
        // Pop every back-stack entry, so Back from the new fragment leaves the host, then remove
        // all fragments still held by the fragment manager
        supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        // Commit only schedules each removal, but queued transactions run in order, so all
        // removals take effect before the replace below.
        for (persistentFragment in supportFragmentManager.fragments) {
            supportFragmentManager
                .beginTransaction()
                .remove(persistentFragment)
                .commit()
        }
        // Add the new fragment without adding it to the back stack
        val ft = supportFragmentManager.beginTransaction()
        // This is kept off the now-empty back stack, so MainActivity's back handling finishes the
        // activity from here.
        ft.replace(R.id.container, fragment, fragment.javaClass.simpleName)
        ft.commit()
    }

    fun toast(string: String) {
        val toast: Toast = Toast.makeText(this, string, Toast.LENGTH_LONG)
        // Places the toast near the top, offset 10 px horizontally and 100 px down.
        toast.setGravity(Gravity.TOP, 10, 100)
        toast.show()
    }

    private fun showToast(string: String) {
        val toast: Toast = Toast.makeText(this, string, Toast.LENGTH_LONG)
        val view: View? = toast.view

        // To change the Background of Toast
        val colorPrimary = ResourcesCompat.getColor(
            resources,
            R.color.colorPrimary,
            null
        )
        // A plain text toast has no view of its own on current platforms.
        view?.background?.setColorFilter(colorPrimary, PorterDuff.Mode.SRC_IN)

        // Handler() binds to the calling thread's looper, so it needs a thread that has one, such
        // as the main thread.
        val handler = Handler()
        // Cancels the toast after 2000 ms, which is shorter than the LENGTH_LONG duration.
        handler.postDelayed({
            toast.cancel()
        }, 2000)
    }

}
