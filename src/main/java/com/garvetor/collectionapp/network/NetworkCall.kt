package com.garvetor.collectionapp.network

object NetworkCall {

    fun callApi(methodName: String, props: Map<String, Any>): Any? {
        var response: Any? = null
        try {
            val thread = Thread(Runnable {
                //call and get SOAP web service response via SoapUtils
                try {
                    response = SoapUtils.execute(
                        "https://service-host.example/Service/WSUploadImage.asmx",
                        "http://tempuri.org/",
                        methodName,
                        props
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            })
            thread.start()
            // The answer is ready only once the call's thread has finished.
            thread.join()

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return response
    }

}
