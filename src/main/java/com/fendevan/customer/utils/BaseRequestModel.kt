/*
 * Wraps a request payload of any type with optional user and company identifiers.
 */
package com.fendevan.customer.utils

class BaseRequestModel <T>(data: T){

    var userGuid: String? = null

    var companyGuid: String? = null


    var data: T = data


}
