/*
 * Abstract base for data-binding fragments that inflates its layout from getLayoutId() once and
 * reuses that binding whenever the view is created again. onViewCreated ties the binding to the
 * view lifecycle, and baseActivity holds the host between attach and detach when the host is a
 * BaseActivity. The rest are helpers: swapping fragments inside R.id.container, hiding the
 * keyboard, showing toasts through MainActivity when it is the host, checking connectivity,
 * observing LiveData once, and finding a spinner value's position in a string-array resource.
 */
package com.garvetor.collectionapp.base

import android.app.AlertDialog
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.widget.AppCompatSpinner
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.garvetor.collectionapp.Constants.Constants
import com.garvetor.collectionapp.MainActivity
import com.garvetor.collectionapp.R

abstract class BaseFragment<T : ViewDataBinding?> : Fragment() {

    /**
     * Kept across onCreateView calls, so a fragment coming back from the back stack gets the same
     * binding and root view instead of a fresh inflation.
     */
    var viewDataBinding: T? = null
    /**
     * Assigned only when the host context is a BaseActivity, and cleared in onDetach.
     */
    var baseActivity: BaseActivity<*, *>? = null

    abstract fun getBindingVariable(): Int

    abstract fun getLayoutId(): Int

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BaseActivity<*, *>) {
            baseActivity = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        if (viewDataBinding == null) {
            viewDataBinding = DataBindingUtil.inflate(
                inflater,
                getLayoutId(),
                container,
                false
            )
        }
        // The double-bang is safe here because the block above assigns the binding whenever it was
        // null.
        return viewDataBinding!!.root
    }

    fun setCard(isShow: Boolean) {

    }

    override fun onDetach() {
        baseActivity = null
        super.onDetach()
    }

    fun setBackButton(isBack: Boolean) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (viewDataBinding != null) {
            // With the view lifecycle as owner, LiveData used in binding expressions updates the
            // views only while the view exists.
            viewDataBinding!!.lifecycleOwner = viewLifecycleOwner
        }
        setBackButton(true)
        // Applies pending bindings now, so the first frame already shows bound values.
        viewDataBinding?.executePendingBindings()
    }

    fun hideKeyboard() {
        val imm =
            activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(activity?.currentFocus?.windowToken, 0)
    }

    /**
     * Takes the window token from the binding's root, so it also works for views shown in a dialog
     * window.
     */
    fun hideKeyboardDialog(binding: ViewDataBinding) {
        val imm = activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.getRoot().getWindowToken(), 0)

    }

    fun replaceFragmentWithClearStack(fragment: Fragment, isBackStack: Boolean) {
        try {
            // A null name with POP_BACK_STACK_INCLUSIVE pops every entry from the activity's
            // fragment manager before the replace, which leaves the new fragment as the only
            // screen. Exceptions are printed and not rethrown.
            requireActivity().supportFragmentManager.popBackStackImmediate(
                null,
                FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
            replaceFragment(fragment, isBackStack)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun replaceFragment(fragment: Fragment, isBackStack: Boolean) {
        try {
            val transaction: FragmentTransaction =
                parentFragmentManager.beginTransaction()
            // The class simple name is the fragment tag and, when isBackStack is true, the
            // back-stack entry name.
            transaction.replace(
                R.id.container,
                fragment,
                fragment.javaClass.simpleName
            )
            if (isBackStack) {
                transaction.addToBackStack(fragment.javaClass.simpleName)
            }
            transaction.commit()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun addFragment(currentFragment: Fragment, fragment: Fragment) {
        try {
            val transaction: FragmentTransaction =
                currentFragment.parentFragmentManager.beginTransaction()
            // The target fragment with request code 50 lets the added fragment send results back
            // to currentFragment. Because it is added and not replaced, currentFragment stays
            // beneath it.
            fragment.setTargetFragment(currentFragment, 50)
            transaction.addToBackStack(fragment.javaClass.name)
            transaction.add(R.id.container, fragment, fragment.javaClass.simpleName)
            transaction.commit()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** Hands the next value of liveData to onResult, then stops observing it. */
    fun <T> observeOnce(liveData: LiveData<T>, onResult: (T) -> Unit) {
        liveData.observe(viewLifecycleOwner, object : Observer<T> {
            override fun onChanged(value: T) {
                // Removing the observer before the callback runs means a value posted from inside
                // onResult does not reach this observer again.
                liveData.removeObserver(this)
                onResult(value)
            }
        })
    }

    fun goBack() {
        // Pops the top back-stack entry of the parent fragment manager.
        parentFragmentManager.popBackStack()
    }

    fun setTitle(title: String) {
        // Does nothing when the host is not MainActivity.
        if (activity is MainActivity) {
            (activity as MainActivity).setTitle(title)
        }
    }

    fun toast(message: String) {
        if (activity is MainActivity) {
            (activity as MainActivity).toast(message)
        } else {
            // Used when the host is not MainActivity.
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        }
    }

    fun executeBind() {
        // invalidateAll marks every binding expression dirty, and executePendingBindings then
        // evaluates them at once.
        viewDataBinding?.invalidateAll()
        viewDataBinding?.executePendingBindings()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    fun noInternet() {
        val msg = getString(R.string.no_internet)
        toast(msg)
    }

    /**
     * Checking if Internet is Available.
     */
    fun isInternetAvailable(): Boolean {
        // True when any network reports CONNECTED, not only the active one. A false result also
        // shows the no_internet toast.
        val connectivityManager =
            requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val state = connectivityManager
            .getAllNetworkInfo()
            .any { it.state == NetworkInfo.State.CONNECTED }

        if (!state)
            noInternet()

        return state
    }

    /**
     * Same check as isInternetAvailable but shows no toast.
     */
    fun isInternetAvailableWithoutMSg(): Boolean {
        val connectivityManager =
            requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val state = connectivityManager
            .getAllNetworkInfo()
            .any { it.state == NetworkInfo.State.CONNECTED }
        return state
    }


    fun showMessageAlert(context: Context?, message: String) {
        var alertDialog: AlertDialog.Builder? = null
        var alert: AlertDialog? = null
        if (alertDialog == null) {
            alertDialog = AlertDialog.Builder(context)
            // The dialog cannot be cancelled, so only the Okay button closes it.
            alertDialog.setCancelable(false)
            alertDialog.setTitle("")
            alertDialog.setMessage(message)
            alertDialog.setPositiveButton("Okay") { di, i ->
                if (alertDialog != null) {
                    di.dismiss()
                    alertDialog = null
                    alert = null
                }
            }
            if (alert == null) {
                alert = alertDialog!!.create()
                if (!alert!!.isShowing) {
                    alert!!.show()
                }
            }
        }
    }

    /**
     * Null gives false, so only a non-null exact zero counts.
     */
    fun isNumberValueEqualZero(number: Long?): Boolean {
        return number != null && number == 0L
    }

    fun isNumberValueEqualZero(number: Double?): Boolean {
        return number != null && number == 0.0
    }


    fun getSpinerSelectedValue(seletedPos: Int, spin: AppCompatSpinner): String? {
        // Position 0 counts as no selection and gives an empty string. Any other position gives
        // the adapter item at that position, cast to String.
        return if (seletedPos == 0) {
            ""
        } else {
            spin.getItemAtPosition(seletedPos) as String
        }
    }

    /**
     * Searches the string array chosen by type and returns the first index whose entry equals
     * selectedValue. For example, a match on the third entry passes positions 0 and 1 and returns
     * 2. An unknown type, a null value or no match all return 0, which cannot be told apart from a
     * match on the first entry.
     */
    fun getIndexById(type: String, selectedValue: String?): Int {
        var position = 0
        when (type) {
            Constants.KEY_VISIT_CODE -> {
                for (i in resources.getStringArray(R.array.item_visit_code)) {
                    if (i == selectedValue) {
                        return position
                    }
                    position++
                }
            }
            Constants.KEY_PAYMENT_MODE -> {
                for (i in resources.getStringArray(R.array.item_payment_mode)) {
                    if (i == selectedValue) {
                        return position
                    }
                    position++
                }
            }
            Constants.KEY_PERSON_MET -> {
                for (i in resources.getStringArray(R.array.item_person_met)) {
                    if (i == selectedValue) {
                        return position
                    }
                    position++
                }
            }
        }
        // Reached for an unknown type or when no entry matched.
        return 0
    }
}
