/*
 * Runs a SOAP call off the main thread and reports the result with the caller's request code.
 * getResponse records the listener, method name, parameters and request code, then starts a
 * CommonTask whose fields copy those values as it is built. In the background, the task reads the
 * service address from PrefManager, or falls back to Constants.WEBSERVICE_URL when it is empty or
 * init was never called. It then calls SoapUtils.execute. onPostExecute hands the result, or null
 * after any exception, to the captured listener.
 */
package com.garvetor.collectionapp.network;

import android.content.Context;
import android.os.AsyncTask;

import com.fendevan.customer.sharedpreferences.PrefManager;
import com.garvetor.collectionapp.Constants.Constants;

import java.util.Map;

public class ApiClient {
    private String TAG = getClass().getSimpleName();
    /**
     * Overwritten by each getResponse call; pending tasks read their own copies instead.
     */
    Map<String, Object> props;
    public String methodName;

    private OnApiCallCompletionListener taskCompletionListener;

    private int requestCode = 0;

    /**
     * Static, so one init serves every ApiClient; it keeps the application context, not the
     * context passed in.
     */
    private static Context appContext;

    /**
     * Gives the client the settings that name the service address (Constants.WEB_SERVICE_URL).
     */
    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    /**
     * Each call's task takes these values when it is created, so a later call does not change what
     * a still-pending call sends or reports.
     */
    public void getResponse(OnApiCallCompletionListener taskCompletionListenerIn, String methodType, Map<String, Object> variables, String methodNameIn, int requestCodeCallIn) {
        taskCompletionListener = taskCompletionListenerIn;
        methodName = methodNameIn;
        props = variables;
        requestCode = requestCodeCallIn;
        // CommonTask's field initializers run during this constructor call on the calling thread,
        // so the task captures the four values just assigned.
        new CommonTask().execute();
    }

    private class CommonTask extends AsyncTask<Void, Void, Object> {
        private final OnApiCallCompletionListener taskCompletionListener = ApiClient.this.taskCompletionListener;
        private final String methodName = ApiClient.this.methodName;
        private final Map<String, Object> props = ApiClient.this.props;
        private final int requestCode = ApiClient.this.requestCode;

        @Override
        protected Object doInBackground(final Void... params) {
            Object responseObject = null;
            // With no init, appContext is null, url becomes "", and the constant address is used.
            String url = appContext == null ? "" : PrefManager.Companion.getInstance(appContext).getString(Constants.WEB_SERVICE_URL);
            if (url.isEmpty()) {
                url = Constants.WEBSERVICE_URL;
            }
            // SoapUtils appends the method name to this namespace to form the SOAPAction header.
            String nameSpace = "http://tempuri.org/"; // NameSpace
            try {

                responseObject = SoapUtils.execute(url, nameSpace, methodName, props);
            } catch (Exception e) {
                // The exception is only printed; responseObject stays null, and the listener
                // receives null.
                e.printStackTrace();
            }
            return responseObject;
        }

        @Override
        protected void onPostExecute(final Object responseObject) {
            // Runs on the main thread; the listener must be non-null and must accept a null
            // response.
            taskCompletionListener.apiCallBack(responseObject, requestCode);
        }
    }

}
