package com.garvetor.collectionapp.workers

import android.content.Context
import androidx.work.Data
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.garvetor.collectionapp.data.database.AppDatabase
import com.garvetor.collectionapp.data.model.Residence
import com.garvetor.collectionapp.network.SoapUtils
import com.garvetor.collectionapp.ui.syc_case_fragment.GetMapValue
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class UploadDataWorker(
    context: Context,
    workerParameters: WorkerParameters
):Worker(context,workerParameters) {
    companion object{
        private var TAG = "UploadDataWorker"
        private const val delayDuration: Long = 1
        const val Progress = "Progress"
    }
    /**
     * Returns success with the callback output whatever the upload outcome, because uploadData
     * only launches coroutines and returns before they finish.
     */
    override fun doWork(): Result {
        val UserCode=inputData.getString("UserName")
        uploadData(UserCode)
        val output = Data.Builder()
            .put("key_work_back", "call back")
            .build()
        val r = Result.success(output)
        return r
    }

    private fun uploadData(UserCode:String?) {
        val database = AppDatabase.getDatabase(applicationContext)
        val data= database?.residanceDao()?.getResidanceList()
        database?.photoDao()?.getPhotoList(UserCode)

        // A null list value uploads nothing. Each residence is sent in its own coroutine.
        data?.value?.forEach {
           var propertyinfo= GetMapValue.getResidanceInputData(it)
            GlobalScope.launch(Dispatchers.Main) {
                val upload= uploadToserver("UploadFieldData",propertyinfo)
                if (upload!=null){
                    val type: Type = object : TypeToken<Boolean>() {}.type
                    var result: Boolean? = false
                    try{
                        result= Gson().fromJson(upload.toString(),type)
                    }catch (expection:Exception){
                       var message= expection.localizedMessage
                    }
                    // Local rows change only when the server reply parses as true.
                    if (result!!){
                        // SHIFTED and PAID visits also drop the synced case by CODE.
                        when(it.VISIT_CODE)
                        {
                            "SHIFTED",
                            "PAID"->
                                database?.syncUserCaseDao()?.deleteCase(it.CODE!!)
                        }
                        // PTP residences are kept locally even after a successful upload.
                        if (it.VISIT_CODE!="PTP")
                         database?.residanceDao()?.deleteResidance(it)
                    }
                }
            }
        }


    }

    public suspend fun uploadToserver(
        methodName: String,
        propertyInfo: Map<String, Any?>
    ): Any? {
        val endpoint = "https://upload-host.example/Service/WSUploadImage.asmx"
        return SoapUtils.execute(endpoint, "http://tempuri.org/", methodName, propertyInfo)
    }
}
