/*
 * Base AndroidViewModel that holds a weak reference to a navigator of type N and a set of Boolean
 * LiveData flags, all starting false, for the views to observe: progress, no internet, no data,
 * paging and refreshing. isOnline checks the active network and publishes the result to
 * isNoInternet. toast shows a tinted long toast and cancels it after two seconds, and hide resets
 * most of the flags together. The navigator must be set before it is read.
 */
package com.garvetor.collectionapp.base

import android.app.Application
import android.content.Context
import android.graphics.PorterDuff
import android.net.ConnectivityManager
import android.os.Handler
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.garvetor.collectionapp.R
import java.lang.ref.WeakReference

abstract class BaseViewModel<N> (application: Application) :
    AndroidViewModel(application) {

    /**
     * A weak reference lets the navigator be collected even while the ViewModel is still alive.
     */
    private var mNavigator: WeakReference<N>? = null

    val isProgress: MutableLiveData<Boolean> = MutableLiveData(false)

    val isHorizontalProgress: MutableLiveData<Boolean> = MutableLiveData(false)

    val isNoInternet: MutableLiveData<Boolean> = MutableLiveData(false)

    val isNoDataAvailable: MutableLiveData<Boolean> = MutableLiveData(false)

    val isBottomProgresbar: MutableLiveData<Boolean> = MutableLiveData(false)

    val isMoreLoading: MutableLiveData<Boolean> = MutableLiveData(false)

    val isRefreshing: MutableLiveData<Boolean> = MutableLiveData(false)


    var navigator: N
        get() = mNavigator!!.get()!!
        set(navigator) {
            mNavigator = WeakReference(navigator)
        }

    fun getApp(): Application {
        return getApplication()
    }

    fun isOnline(): Boolean {
        val cm = getApp().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val netInfo = cm.activeNetworkInfo
        val isConnect = netInfo != null && netInfo.isConnected
        // setValue must be called on the main thread, so isOnline must be too.
        isNoInternet.setValue(!isConnect)
        return isConnect
    }

    fun toast(message: String) {
        val toast = Toast.makeText(getApp(), message, Toast.LENGTH_LONG)
        // When the toast has a view, its background is tinted with colorPrimary using SRC_IN.
        toast.view?.resources?.let {
            ResourcesCompat.getColor(
                it,
                R.color.colorPrimary,
                null
            )
        }?.let {
            toast.view?.background?.setColorFilter(
                it,
                PorterDuff.Mode.SRC_IN
            )
        }
        // A plain text toast has no view of its own on current platforms; it keeps its own colours.
        val text: TextView? = toast.view?.findViewById<TextView>(android.R.id.message)
        text?.setTextColor(ContextCompat.getColor(getApp(), R.color.white_color))
        toast.show()
        // A Handler created this way uses the calling thread's looper. At 2000 ms the toast is
        // cancelled before LENGTH_LONG would end it.
        val handler = Handler()
        handler.postDelayed(object : Runnable {
            override fun run() {
                toast.cancel()
            }
        }, 2000)
    }

    fun getString(stringId: Int): String {
        return getApplication<Application>().getString(stringId)
    }

    open fun retryProgress() {
        isProgress.setValue(true)
        // Shows progress for 1000 ms and then clears it. Subclasses may override this.
        Handler().postDelayed({ isProgress.setValue(false) }, 1000)
    }

    fun noInternet() {
        val msg = getString(R.string.no_internet)
        toast(msg)
    }

    /**
     * isNoInternet and isBottomProgresbar are left unchanged. Only the other five flags are reset.
     */
    fun hide() {
        isHorizontalProgress.value = false
        isProgress.value = false

        isNoDataAvailable.value = false

        isMoreLoading.value = false
        isRefreshing.value = false
    }

}
