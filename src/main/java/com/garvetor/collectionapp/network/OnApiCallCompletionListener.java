/*
 * Receives a SOAP result, or null, together with the request code its caller supplied.
 */
package com.garvetor.collectionapp.network;

public interface OnApiCallCompletionListener {
    void apiCallBack(Object responseObject, int requestCode);
}
