/*
 * Wraps a response payload with a status code, message and access token, which all start empty.
 */
package com.fendevan.customer.utils

class BaseResponseModel <N> (n: N) {

    var statusCode: String = ""

    var statusMessage: String = ""

    var accessToken: String = ""

    var data: N = n


}
