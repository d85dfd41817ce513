package com.garvetor.collectionapp.network;

import android.os.AsyncTask;

import java.util.Map;

public class ApiClient {
    private String TAG = getClass().getSimpleName();
    Map<String, Object> props;
    public String methodName;

    private OnApiCallCompletionListener taskCompletionListener;

    private int requestCode = 0;

    /**
     * The task reads these fields when it runs. Each call therefore replaces the values that a
     * still-pending call would use.
     */
    public void getResponse(OnApiCallCompletionListener taskCompletionListenerIn, String methodType, Map<String, Object> variables, String methodNameIn, int requestCodeCallIn) {
        taskCompletionListener = taskCompletionListenerIn;
        methodName = methodNameIn;
        props = variables;
        requestCode = requestCodeCallIn;
        new CommonTask().execute();
    }

    private class CommonTask extends AsyncTask<Void, Void, Object> {

        @Override
        protected Object doInBackground(final Void... params) {
            Object responseObject = null;
            String url = "https://service-host.example/Service/WSUploadImage.asmx";
            String nameSpace = "http://tempuri.org/"; // NameSpace
            // Any failure, including a SOAP fault or a timeout, reaches the listener as a null
            // response.
            try {

                responseObject = SoapUtils.execute(url, nameSpace, methodName, props);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return responseObject;
        }

        @Override
        protected void onPostExecute(final Object responseObject) {
            // onPostExecute runs on the main thread. requestCode lets one listener tell its calls
            // apart.
            taskCompletionListener.apiCallBack(responseObject, requestCode);
        }
    }

}
