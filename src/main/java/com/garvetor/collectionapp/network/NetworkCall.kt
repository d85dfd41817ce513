package com.garvetor.collectionapp.network

object NetworkCall {

    fun callApi(methodName: String, props: Map<String, Any>): Any? {
        var object1: Any? = null
        try {
            val thread = Thread(Runnable {
                //call and get SOAP web service response via SoapUtils
                object1 = SoapUtils.execute(
                    "http://service-host.example/Service/WSUploadImage.asmx",
                    "http://tempuri.org/",
                    methodName,
                    props
                )
            })
            thread.start()

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return object1
    }

}
