/*
 * Splash view model that adds nothing to BaseViewModel typed by SplashNavigator.
 */
package com.garvetor.collectionapp.ui.splash

import android.app.Application

import com.garvetor.collectionapp.base.BaseViewModel

class SplashViewModel(application: Application) : BaseViewModel<SplashNavigator>(application) {

}
