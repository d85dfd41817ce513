/*
 * Calls the SOAP service through the app's ApiClient and UserDetailsRepository, the way the app's
 * repositories reach it. One test checks the seeded answers and that decimals in uploaded visit
 * fields keep their values. Another checks that a fault or an unreachable service yields a null
 * answer. The last starts calls together and checks each answer reaches its own callback, whether
 * the calls are told apart by request code or by a separate LiveData.
 */
package com.garvetor.collectionapp

import androidx.lifecycle.MutableLiveData
import com.garvetor.collectionapp.data.database.AppDatabase
import com.garvetor.collectionapp.data.model.Residence
import com.garvetor.collectionapp.data.model.UserDetail
import com.garvetor.collectionapp.data.repository.UserDetailsRepository
import com.garvetor.collectionapp.network.ApiClient
import com.garvetor.collectionapp.ui.syc_case_fragment.SyncCaseViewModel
import com.garvetor.collectionapp.utility.InjectorUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.ByteArrayOutputStream
import java.io.PrintStream

class ServiceTest : AppTest() {

    /** Calls the service as the repositories do, at the address the settings give. */
    private fun call(method: String, props: Map<String, Any?>): Any? {
        var answer: Any? = null
        var done = false
        ApiClient.init(app)
        ApiClient().getResponse({ response, _ -> answer = response; done = true }, "GET", props, method, 0)
        waitUntil { done }
        return answer
    }

    @Test
    fun operationsAnswerForTheSeededAgent() {
        val user = call("getUserDetails", mapOf("Login_ID" to "agent1")).toString()
        assertTrue(user, user.contains("\"USER_NAME\":\"agent1\"") && user.contains("\"PASSWORD\":\"pass1\""))
        val cases = call("getUserCasesDetails", mapOf("Login_ID" to "agent1")).toString()
        // Extracts every CODE value in order; exactly C1001, C1002 and C1003 must appear.
        assertEquals(listOf("C1001", "C1002", "C1003"), Regex("\"CODE\":\"(\\w+)\"").findAll(cases).map { it.groupValues[1] }.toList())
        assertEquals("true", call("DeviceID", mapOf("Login_ID" to "agent1", "Device_ID" to "d1")).toString())
        // DeviceID answers "true" for a known login and "false" for an unknown one.
        assertEquals("false", call("DeviceID", mapOf("Login_ID" to "nobody", "Device_ID" to "d1")).toString())

        // The amount and coordinates have fractional parts, so any loss in formatting shows up in
        // the printed request below.
        val visit = Residence(CODE = "C1002", VISIT_CODE = "PTP", PTP_AMOUNT = 1500.5, LATITUDE = 18.52, LANGITUTE = 73.85)
        val input = InjectorUtils.provideSyncCaseViewModelFactory(app, app).create(SyncCaseViewModel::class.java)
            .getResidanceInputData(visit)
        val printed = ByteArrayOutputStream()
        val out = System.out
        // The printed text captured here is what the assertion below reads; autoflush writes each
        // println straight into the buffer.
        System.setOut(PrintStream(printed, true))
        try {
            assertEquals("true", call("UploadFieldData", input).toString())
        } finally {
            // Restored in finally, so later output reaches the console even if the call's
            // assertion fails.
            System.setOut(out)
        }
        assertTrue(printed.toString(), listOf("PTP_AMOUNT=1500.5", "LATITUDE=18.52", "LANGITUTE=73.85").all { printed.toString().contains(it) })
    }

    @Test
    fun faultOrUnreachableServiceGivesNoAnswer() {
        // An unknown operation gives null; so does every call after the service is stopped.
        assertNull(call("NoSuchMethod", emptyMap()))
        service.stop()
        assertNull(call("getUserDetails", mapOf("Login_ID" to "agent1")))
    }

    @Test
    fun callsMadeTogetherEachAnswerTheirOwnCaller() {
        ApiClient.init(app)
        val answers = mutableMapOf<Int, String>()
        val client = ApiClient()
        // Two calls share one client with codes 0 and 1. Keying the map by the code each callback
        // receives shows every answer reached the caller that made it.
        client.getResponse({ response, code -> answers[code] = response.toString() }, "GET", mapOf("Login_ID" to "agent1"), "getUserDetails", 0)
        client.getResponse({ response, code -> answers[code] = response.toString() }, "GET", mapOf("Login_ID" to "agent1", "Device_ID" to "d1"), "DeviceID", 1)
        waitUntil(10000) { answers.size == 2 }
        assertTrue(answers[0]!!, answers[0]!!.contains("\"USER_NAME\":\"agent1\""))
        assertEquals("true", answers[1])

        val users = UserDetailsRepository.getInstance(AppDatabase.getDatabase(app).userDetailsDao())
        val first = MutableLiveData<List<UserDetail?>?>()
        val second = MutableLiveData<List<UserDetail?>?>()
        // Two lookups on the shared repository instance, each given its own LiveData, must each be
        // filled with their own user.
        users.getUserList(mapOf("Login_ID" to "agent1"), first)
        users.getUserList(mapOf("Login_ID" to "agent2"), second)
        assertEquals(listOf("agent1", "agent2"), listOf(first, second).map { it.await()!!.single()!!.USER_NAME })
    }
}
