/*
 * The main activity's view model, which adds nothing to BaseViewModel beyond fixing its navigator
 * type.
 */
package com.garvetor.collectionapp

import android.app.Application
import com.garvetor.collectionapp.base.BaseViewModel

class MainActivityViewModel(application: Application) : BaseViewModel<MainActivityNavigator>(application)
