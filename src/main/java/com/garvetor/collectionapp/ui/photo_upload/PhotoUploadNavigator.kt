/*
 * Empty navigator type that parameterises the photo view model's base class.
 */
package com.garvetor.collectionapp.ui.photo_upload

interface PhotoUploadNavigator {
}
