/*
 * Room access to one user's assigned cases and to the attendance list. Both case reads keep only
 * rows that are not flagged deleted, are assigned to loginUser and have none of the five listed
 * closed or paid status spellings. They are ordered by ROW_NUMBER, and the LiveData emits again
 * after any write to user_cases. The delete queries either empty a table or remove cases by
 * CASE_NO.
 */
package com.garvetor.collectionapp.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.garvetor.collectionapp.data.model.AttandanceModel
import com.garvetor.collectionapp.data.model.UserCases

@Dao
interface SyncUserCaseDao {
    @Query("SELECT * FROM user_cases where DELETE_FLAG!=1 and ASSIGN_USER =:loginUser and CASE_STATUS NOT IN('CLOSE','PAID','paid','close','Close') Order by ROW_NUMBER")
    fun getCaseList(loginUser:String?): LiveData<List<UserCases>>

    /**
     * Each of the eight columns is matched as a substring; for example, "12" finds LOAN_NUMBER
     * "A1234", and SQLite LIKE ignores ASCII case. A null searValue makes every LIKE null, so no
     * row matches.
     */
    @Query("SELECT * FROM user_cases where DELETE_FLAG!=1 and (CASE_NO like '%' || :searValue || '%' or  ASSIGN_CLIENT_NAME like '%' || :searValue || '%' or APPLICANT_NAME like '%' || :searValue || '%' or ASSIGN_PRODUCT like '%' || :searValue || '%' or ASSIGN_BRANCH_NAME like '%' || :searValue || '%' or BUCKET like '%' || :searValue || '%' or APPL_ID like '%' || :searValue || '%' or LOAN_NUMBER like '%' || :searValue || '%' ) and ASSIGN_USER =:loginUser and CASE_STATUS NOT IN('CLOSE','PAID','paid','close','Close') Order by ROW_NUMBER")
    fun getCaseListBySearch(searValue:String?,loginUser:String?): LiveData<List<UserCases>>


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertUserCaseList(caseList: ArrayList<UserCases>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAttandanceList(attandanceList: ArrayList<AttandanceModel>)

    @Query("SELECT * FROM attandance_list")
    fun getAttandanceList(): LiveData<List<AttandanceModel>>

    /**
     * Returns the SQLite rowid of the inserted or replacing row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCase(userCase: UserCases):Long

    @Update
    fun updateCase(userCase: UserCases)

    /**
     * Removes every row with that CASE_NO, whatever its DELETE_FLAG is.
     */
    @Query("DELETE FROM user_cases WHERE CASE_NO=:code")
    fun deleteCase(code: String)

    @Query("DELETE FROM user_cases")
    fun deleteAllCase()

    @Query("DELETE FROM attandance_list")
    fun deleteAllAttendance()

}
