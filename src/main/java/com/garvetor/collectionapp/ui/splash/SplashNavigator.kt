/*
 * Empty interface that the splash fragment implements as its navigator.
 */
package com.garvetor.collectionapp.ui.splash

interface SplashNavigator {
}
