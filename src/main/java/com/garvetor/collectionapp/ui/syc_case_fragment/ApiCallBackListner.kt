/*
 * Callback taking an Int type and a nullable success flag.
 */
package com.garvetor.collectionapp.ui.syc_case_fragment

interface ApiCallBackListner {
    fun onSuccessCallBack(type: Int, status:Boolean?)
}
