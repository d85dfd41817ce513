package com.garvetor.collectionapp.data.model

import androidx.databinding.BaseObservable

/**
 * Extends BaseObservable for data binding; plain property setters send no change notifications.
 */
data class UserDetail(
    var USER_ID: String = "",
    var USER_TYPE_ID: String = "",
    var USER_NAME: String = "",
    var PASSWORD: String = "",
    var DEVICE_ID: String = ""
) : BaseObservable()
