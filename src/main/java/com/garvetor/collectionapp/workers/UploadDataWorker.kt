/*
 * Sends residence records from the local database to a SOAP service one at a time, and removes the
 * local rows the server accepts. doWork reads "UserName" from the input data and calls uploadData.
 * A false result from uploadData turns into a retry, and a true one into success with a callback
 * entry in the output. Each residence becomes a parameter map through GetMapValue and goes out
 * through uploadToserver. The reply is parsed as a JSON boolean; true triggers deletions, and
 * anything else marks the batch as not uploaded without stopping the loop.
 */
package com.garvetor.collectionapp.workers

import android.content.Context
import android.util.Log
import androidx.work.Data
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.garvetor.collectionapp.Constants.Constants
import com.garvetor.collectionapp.data.database.AppDatabase
import com.garvetor.collectionapp.data.model.Residence
import com.garvetor.collectionapp.network.SoapUtils
import com.garvetor.collectionapp.ui.syc_case_fragment.GetMapValue
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import kotlinx.coroutines.runBlocking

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
     * Returns success with the callback output once every upload has finished and been accepted;
     * a failed upload asks WorkManager to run the work again.
     */
    override fun doWork(): Result {
        val UserCode=inputData.getString("UserName")
        if (!uploadData(UserCode))
            return Result.retry()
        val output = Data.Builder()
            .put(Constants.KEY_WORK_CALL_BACK, "call back")
            .build()
        return Result.success(output)
    }

    private fun uploadData(UserCode:String?): Boolean {
        // Starts true, so a null or empty list counts as uploaded and doWork returns success.
        var uploaded = true
        val database = AppDatabase.getDatabase(applicationContext)
        val data= database?.residanceDao()?.getResidanceList()
        database?.photoDao()?.getPhotoList(UserCode)

        // A null list value uploads nothing. Each residence is sent in turn, and the work waits
        // for its answer.
        data?.value?.forEach {
           var propertyinfo= GetMapValue.getResidanceInputData(it)
            // runBlocking lets this synchronous Worker call the suspending uploadToserver.
            runBlocking {
                val upload= uploadToserver(Constants.METHOD_NAME_UPLOAD_RESIDANCE,propertyinfo)
                if (upload!=null){
                    val type: Type = object : TypeToken<Boolean>() {}.type
                    var result: Boolean? = false
                    try{
                        // A reply of "true" parses to true; a reply that is not a JSON boolean
                        // leaves result false and counts as a failed upload.
                        result= Gson().fromJson(upload.toString(),type)
                    }catch (expection:Exception){
                       var message= expection.localizedMessage
                        Log.e(TAG, "UploadFieldData answer not read: $message")
                    }
                    if (result == true){
                        // Only SHIFTED and PAID visits also delete the synced case with the same
                        // CODE.
                        when(it.VISIT_CODE)
                        {
                            "SHIFTED",
                            "PAID"->
                                database?.syncUserCaseDao()?.deleteCase(it.CODE!!)
                        }
                        // A residence whose visit code is PTP stays in the local table after an
                        // accepted upload; every other code is deleted.
                        if (it.VISIT_CODE!="PTP")
                         database?.residanceDao()?.deleteResidance(it)
                    } else
                        uploaded = false
                } else
                    uploaded = false
            }
        }
        return uploaded

    }

    public suspend fun uploadToserver(
        methodName: String,
        propertyInfo: Map<String, Any?>
    ): Any? {
        val endpoint = "https://upload-host.example/Service/WSUploadImage.asmx"
        // A null reply from SoapUtils is treated by uploadData as a failed upload.
        return SoapUtils.execute(endpoint, "http://tempuri.org/", methodName, propertyInfo)
    }
}
