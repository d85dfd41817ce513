/*
 * Stores and reads two kinds of records, case rows in table user_cases and attendance rows in
 * table attandance, through a Room database backed by SQLite. The constructor builds the SQL once:
 * two insert adapters, one update adapter and three delete statements, all bound to the same
 * database handle. Each write method wraps its single statement in its own transaction, so a
 * failure rolls back everything that call wrote. Each read method returns a LiveData whose query
 * runs again whenever the watched table is written through Room. Every query result is mapped back
 * to a model by looking up columns by name.
 */
package com.garvetor.collectionapp.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garvetor.collectionapp.data.model.AttandanceModel;
import com.garvetor.collectionapp.data.model.UserCases;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements SyncUserCaseDao on top of one RoomDatabase. Writes go through the adapters and shared
 * statements created in the constructor. Reads return LiveData objects that each keep their own
 * bound query.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SyncUserCaseDao_Impl implements SyncUserCaseDao {
  // The single database handle used for transactions, statement compilation and table
  // invalidation. Every adapter and statement below is tied to it.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement for user_cases and binds all 28 UserCases fields into
  // it. It is reused by both insertCase and insertUserCaseList.
  private final EntityInsertionAdapter<UserCases> __insertionAdapterOfUserCases;

  // Holds the INSERT OR REPLACE statement for attandance and binds the seven AttandanceModel
  // fields into it.
  private final EntityInsertionAdapter<AttandanceModel> __insertionAdapterOfAttandanceModel;

  // Holds the UPDATE statement that rewrites every column of the user_cases row whose ID equals
  // the model's ID.
  private final EntityDeletionOrUpdateAdapter<UserCases> __updateAdapterOfUserCases;

  // Shared DELETE statement keyed on CODE. It is acquired for one call, bound, run and then
  // released.
  private final SharedSQLiteStatement __preparedStmtOfDeleteCase;

  // Shared DELETE statement that empties user_cases. It takes no arguments.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCase;

  // Shared DELETE statement that empties attandance. It takes no arguments.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllAttendance;

  // Only builds the adapters and statements. No SQL is run here, so construction does not touch
  // table contents.
  public SyncUserCaseDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserCases = new EntityInsertionAdapter<UserCases>(__db) {
      @Override
      public String createQuery() {
        // Placeholders follow the column list in order, so bind position N must carry the Nth
        // column listed. nullif(?, 0) stores NULL in place of an ID of 0, which leaves the key for
        // SQLite to choose. OR REPLACE removes any existing row that clashes on a unique key
        // before inserting, so re-inserting a case with a known ID overwrites it.
        return "INSERT OR REPLACE INTO `user_cases` (`ID`,`USER_TYPE_ID`,`USER_ID`,`USER_NAME`,`CASE_ID`,`Allocation_Date`,`PORTFOLIO`,`PRODUCT`,`CODE`,`Loan`,`STAB`,`MANUFACTURER_NAME`,`FIRST_EMI_DATE`,`EMI`,`Name`,`CBC_LPC`,`Principal`,`Address`,`Landmark`,`PIN_CODE`,`MOBILE_NO`,`REFERENCE_1`,`REFERENCE_NUMBER_1`,`REFERENCE_2`,`REFERENCE_NUMBER_2`,`FE_NAME`,`VISIT_CODE`,`isExpView`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserCases value) {
        // The int ID is widened to long for binding. A value of 0 reaches the nullif and becomes
        // NULL.
        stmt.bindLong(1, value.getID());
        // Each String field is bound as NULL when absent and as text otherwise. This keeps a null
        // model field as a SQL NULL rather than the text "null". The same pattern repeats for
        // positions 2 through 27.
        if (value.getUSER_TYPE_ID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUSER_TYPE_ID());
        }
        if (value.getUSER_ID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUSER_ID());
        }
        if (value.getUSER_NAME() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUSER_NAME());
        }
        if (value.getCASE_ID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCASE_ID());
        }
        if (value.getAllocation_Date() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAllocation_Date());
        }
        if (value.getPORTFOLIO() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPORTFOLIO());
        }
        if (value.getPRODUCT() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPRODUCT());
        }
        if (value.getCODE() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCODE());
        }
        if (value.getLoan() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLoan());
        }
        if (value.getSTAB() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSTAB());
        }
        if (value.getMANUFACTURER_NAME() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMANUFACTURER_NAME());
        }
        if (value.getFIRST_EMI_DATE() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getFIRST_EMI_DATE());
        }
        if (value.getEMI() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getEMI());
        }
        if (value.getName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getName());
        }
        if (value.getCBC_LPC() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCBC_LPC());
        }
        if (value.getPrincipal() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPrincipal());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getAddress());
        }
        if (value.getLandmark() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getLandmark());
        }
        if (value.getPIN_CODE() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getPIN_CODE());
        }
        if (value.getMOBILE_NO() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getMOBILE_NO());
        }
        if (value.getREFERENCE_1() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getREFERENCE_1());
        }
        if (value.getREFERENCE_NUMBER_1() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getREFERENCE_NUMBER_1());
        }
        if (value.getREFERENCE_2() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getREFERENCE_2());
        }
        if (value.getREFERENCE_NUMBER_2() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getREFERENCE_NUMBER_2());
        }
        if (value.getFE_NAME() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getFE_NAME());
        }
        if (value.getVISIT_CODE() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getVISIT_CODE());
        }
        // isExpView is a nullable Boolean, stored as 1 for true, 0 for false and NULL for null.
        // The read path turns any non-zero value back into true.
        final Integer _tmp;
        if (value.isExpView() == null) {
          _tmp = null;
        } else {
          _tmp = value.isExpView() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, _tmp);
        }
      }
    };
    this.__insertionAdapterOfAttandanceModel = new EntityInsertionAdapter<AttandanceModel>(__db) {
      @Override
      public String createQuery() {
        // Same conventions as the user_cases insert: seven columns, with an ID of 0 turned into
        // NULL and clashing rows replaced.
        return "INSERT OR REPLACE INTO `attandance` (`ID`,`FIRST_TIME`,`LAST_TIME`,`WORK_HOURS`,`VISIT_DATE`,`NO_CASE`,`STATUS`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AttandanceModel value) {
        // Position 1 is the ID. Zero becomes NULL through the nullif in the SQL.
        stmt.bindLong(1, value.getID());
        // Positions 2 to 7 are nullable text columns, each bound as NULL when the getter returns
        // null.
        if (value.getFIRST_TIME() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFIRST_TIME());
        }
        if (value.getLAST_TIME() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLAST_TIME());
        }
        if (value.getWORK_HOURS() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getWORK_HOURS());
        }
        if (value.getVISIT_DATE() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getVISIT_DATE());
        }
        if (value.getNO_CASE() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNO_CASE());
        }
        if (value.getSTATUS() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSTATUS());
        }
      }
    };
    this.__updateAdapterOfUserCases = new EntityDeletionOrUpdateAdapter<UserCases>(__db) {
      @Override
      public String createQuery() {
        // There are 29 placeholders: 28 SET values in the same order as the insert, plus the WHERE
        // ID. OR ABORT makes a constraint violation fail this statement without replacing other
        // rows.
        return "UPDATE OR ABORT `user_cases` SET `ID` = ?,`USER_TYPE_ID` = ?,`USER_ID` = ?,`USER_NAME` = ?,`CASE_ID` = ?,`Allocation_Date` = ?,`PORTFOLIO` = ?,`PRODUCT` = ?,`CODE` = ?,`Loan` = ?,`STAB` = ?,`MANUFACTURER_NAME` = ?,`FIRST_EMI_DATE` = ?,`EMI` = ?,`Name` = ?,`CBC_LPC` = ?,`Principal` = ?,`Address` = ?,`Landmark` = ?,`PIN_CODE` = ?,`MOBILE_NO` = ?,`REFERENCE_1` = ?,`REFERENCE_NUMBER_1` = ?,`REFERENCE_2` = ?,`REFERENCE_NUMBER_2` = ?,`FE_NAME` = ?,`VISIT_CODE` = ?,`isExpView` = ? WHERE `ID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserCases value) {
        // Position 1 writes the ID back into the ID column. The row's key is therefore left as it
        // was; the lookup value is bound separately at position 29.
        stmt.bindLong(1, value.getID());
        if (value.getUSER_TYPE_ID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUSER_TYPE_ID());
        }
        if (value.getUSER_ID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUSER_ID());
        }
        if (value.getUSER_NAME() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUSER_NAME());
        }
        if (value.getCASE_ID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCASE_ID());
        }
        if (value.getAllocation_Date() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAllocation_Date());
        }
        if (value.getPORTFOLIO() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPORTFOLIO());
        }
        if (value.getPRODUCT() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPRODUCT());
        }
        if (value.getCODE() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCODE());
        }
        if (value.getLoan() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLoan());
        }
        if (value.getSTAB() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSTAB());
        }
        if (value.getMANUFACTURER_NAME() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMANUFACTURER_NAME());
        }
        if (value.getFIRST_EMI_DATE() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getFIRST_EMI_DATE());
        }
        if (value.getEMI() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getEMI());
        }
        if (value.getName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getName());
        }
        if (value.getCBC_LPC() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCBC_LPC());
        }
        if (value.getPrincipal() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPrincipal());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getAddress());
        }
        if (value.getLandmark() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getLandmark());
        }
        if (value.getPIN_CODE() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getPIN_CODE());
        }
        if (value.getMOBILE_NO() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getMOBILE_NO());
        }
        if (value.getREFERENCE_1() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getREFERENCE_1());
        }
        if (value.getREFERENCE_NUMBER_1() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getREFERENCE_NUMBER_1());
        }
        if (value.getREFERENCE_2() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getREFERENCE_2());
        }
        if (value.getREFERENCE_NUMBER_2() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getREFERENCE_NUMBER_2());
        }
        if (value.getFE_NAME() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getFE_NAME());
        }
        if (value.getVISIT_CODE() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getVISIT_CODE());
        }
        // Same Boolean to 1, 0 or NULL mapping as in the insert binder, at position 28.
        final Integer _tmp;
        if (value.isExpView() == null) {
          _tmp = null;
        } else {
          _tmp = value.isExpView() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, _tmp);
        }
        // The ID bound again for the WHERE clause. If no row has this ID the update changes
        // nothing and raises no error.
        stmt.bindLong(29, value.getID());
      }
    };
    this.__preparedStmtOfDeleteCase = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every case whose CODE equals the argument, so duplicate codes are all removed
        // together.
        final String _query = "DELETE FROM user_cases WHERE CODE = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllCase = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes all rows but keeps the table itself.
        final String _query = "DELETE FROM user_cases ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllAttendance = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every attendance row but keeps the table itself.
        final String _query = "DELETE FROM attandance ";
        return _query;
      }
    };
  }

  // Inserts one case and returns the SQLite rowid of the stored row. For example, an ID of 0
  // becomes NULL and the key that SQLite assigns comes back. A nonzero ID that is already present
  // replaces the old row and returns that same key.
  @Override
  public long insertCase(final UserCases userCase) {
    // Room check that rejects this blocking call when the current thread is inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfUserCases.insertAndReturnId(userCase);
      // Marking success before returning lets endTransaction commit. If insertAndReturnId throws,
      // this line is skipped and endTransaction rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Always ends the transaction, committing or rolling back, so the database is never left
      // with an open transaction.
      __db.endTransaction();
    }
  }

  // Inserts every case in one transaction, so a failure on any item undoes the items already
  // written. An empty list commits without changes.
  @Override
  public void insertUserCaseList(final ArrayList<UserCases> caseList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Reuses one compiled statement for each element, binding and executing it per item.
      __insertionAdapterOfUserCases.insert(caseList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts the attendance list in one transaction, with the same all-or-nothing rule as
  // insertUserCaseList.
  @Override
  public void insertAttandanceList(final ArrayList<AttandanceModel> attandanceList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAttandanceModel.insert(attandanceList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites the stored row that has the same ID as userCase. The affected-row count from handle
  // is ignored, so callers cannot tell whether a row matched.
  @Override
  public void updateCase(final UserCases userCase) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the model with the update binder above and executes the UPDATE once.
      __updateAdapterOfUserCases.handle(userCase);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the cases whose CODE matches. The statement is acquired before the transaction and
  // released only after it ends.
  @Override
  public void deleteCase(final String code) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement. It must be returned with release, or the
    // next caller cannot reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCase.acquire();
    // A null code is bound as NULL. In SQL, CODE = NULL is never true, so no rows are deleted.
    if (code == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, code);
    }
    __db.beginTransaction();
    try {
      // Runs the DELETE. The returned count of removed rows is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction inside finally, so the statement goes back to the pool even
      // when the delete throws.
      __preparedStmtOfDeleteCase.release(_stmt);
    }
  }

  // Clears user_cases inside a transaction, using the shared argument-free statement.
  @Override
  public void deleteAllCase() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCase.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returns the shared statement for reuse whether or not the delete succeeded.
      __preparedStmtOfDeleteAllCase.release(_stmt);
    }
  }

  // Clears attandance inside a transaction, following the same acquire, execute and release order
  // as deleteAllCase.
  @Override
  public void deleteAllAttendance() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllAttendance.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releases the statement after the transaction ends, also on failure.
      __preparedStmtOfDeleteAllAttendance.release(_stmt);
    }
  }

  // Returns a live list of every case for one user name. The list is recomputed whenever
  // user_cases is written through this database.
  @Override
  public LiveData<List<UserCases>> getCaseList(final String USER_NAME) {
    // Exact equality on USER_NAME, so the name must match in full.
    final String _sql = "SELECT * FROM user_cases where  USER_NAME =? ";
    // Takes a query object sized for one argument. It is kept until the LiveData callable is
    // finalized, not released after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL. USER_NAME = NULL matches nothing, so the list comes back empty.
    if (USER_NAME == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, USER_NAME);
    }
    // Registers the callable to watch user_cases. false means the query is not wrapped in a
    // transaction. The same bound statement is executed on every recompute.
    return __db.getInvalidationTracker().createLiveData(new String[]{"user_cases"}, false, new Callable<List<UserCases>>() {
      @Override
      public List<UserCases> call() throws Exception {
        // Runs the bound query once for this recompute.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run rather than per row. A missing
          // column throws here before any row is read.
          final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
          final int _cursorIndexOfUSERTYPEID = CursorUtil.getColumnIndexOrThrow(_cursor, "USER_TYPE_ID");
          final int _cursorIndexOfUSERID = CursorUtil.getColumnIndexOrThrow(_cursor, "USER_ID");
          final int _cursorIndexOfUSERNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "USER_NAME");
          final int _cursorIndexOfCASEID = CursorUtil.getColumnIndexOrThrow(_cursor, "CASE_ID");
          final int _cursorIndexOfAllocationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "Allocation_Date");
          final int _cursorIndexOfPORTFOLIO = CursorUtil.getColumnIndexOrThrow(_cursor, "PORTFOLIO");
          final int _cursorIndexOfPRODUCT = CursorUtil.getColumnIndexOrThrow(_cursor, "PRODUCT");
          final int _cursorIndexOfCODE = CursorUtil.getColumnIndexOrThrow(_cursor, "CODE");
          final int _cursorIndexOfLoan = CursorUtil.getColumnIndexOrThrow(_cursor, "Loan");
          final int _cursorIndexOfSTAB = CursorUtil.getColumnIndexOrThrow(_cursor, "STAB");
          final int _cursorIndexOfMANUFACTURERNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "MANUFACTURER_NAME");
          final int _cursorIndexOfFIRSTEMIDATE = CursorUtil.getColumnIndexOrThrow(_cursor, "FIRST_EMI_DATE");
          final int _cursorIndexOfEMI = CursorUtil.getColumnIndexOrThrow(_cursor, "EMI");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfCBCLPC = CursorUtil.getColumnIndexOrThrow(_cursor, "CBC_LPC");
          final int _cursorIndexOfPrincipal = CursorUtil.getColumnIndexOrThrow(_cursor, "Principal");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "Address");
          final int _cursorIndexOfLandmark = CursorUtil.getColumnIndexOrThrow(_cursor, "Landmark");
          final int _cursorIndexOfPINCODE = CursorUtil.getColumnIndexOrThrow(_cursor, "PIN_CODE");
          final int _cursorIndexOfMOBILENO = CursorUtil.getColumnIndexOrThrow(_cursor, "MOBILE_NO");
          final int _cursorIndexOfREFERENCE1 = CursorUtil.getColumnIndexOrThrow(_cursor, "REFERENCE_1");
          final int _cursorIndexOfREFERENCENUMBER1 = CursorUtil.getColumnIndexOrThrow(_cursor, "REFERENCE_NUMBER_1");
          final int _cursorIndexOfREFERENCE2 = CursorUtil.getColumnIndexOrThrow(_cursor, "REFERENCE_2");
          final int _cursorIndexOfREFERENCENUMBER2 = CursorUtil.getColumnIndexOrThrow(_cursor, "REFERENCE_NUMBER_2");
          final int _cursorIndexOfFENAME = CursorUtil.getColumnIndexOrThrow(_cursor, "FE_NAME");
          final int _cursorIndexOfVISITCODE = CursorUtil.getColumnIndexOrThrow(_cursor, "VISIT_CODE");
          final int _cursorIndexOfExpView = CursorUtil.getColumnIndexOrThrow(_cursor, "isExpView");
          // Sizes the list to the row count up front. An empty result yields an empty list, never
          // null.
          final List<UserCases> _result = new ArrayList<UserCases>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UserCases _item;
            final int _tmpID;
            // ID is read as an int. It is never null here because the model takes a primitive.
            _tmpID = _cursor.getInt(_cursorIndexOfID);
            final String _tmpUSER_TYPE_ID;
            // Checks isNull before reading so that SQL NULLs become Java nulls. The same check
            // repeats for every text column below.
            if (_cursor.isNull(_cursorIndexOfUSERTYPEID)) {
              _tmpUSER_TYPE_ID = null;
            } else {
              _tmpUSER_TYPE_ID = _cursor.getString(_cursorIndexOfUSERTYPEID);
            }
            final String _tmpUSER_ID;
            if (_cursor.isNull(_cursorIndexOfUSERID)) {
              _tmpUSER_ID = null;
            } else {
              _tmpUSER_ID = _cursor.getString(_cursorIndexOfUSERID);
            }
            final String _tmpUSER_NAME;
            if (_cursor.isNull(_cursorIndexOfUSERNAME)) {
              _tmpUSER_NAME = null;
            } else {
              _tmpUSER_NAME = _cursor.getString(_cursorIndexOfUSERNAME);
            }
            final String _tmpCASE_ID;
            if (_cursor.isNull(_cursorIndexOfCASEID)) {
              _tmpCASE_ID = null;
            } else {
              _tmpCASE_ID = _cursor.getString(_cursorIndexOfCASEID);
            }
            final String _tmpAllocation_Date;
            if (_cursor.isNull(_cursorIndexOfAllocationDate)) {
              _tmpAllocation_Date = null;
            } else {
              _tmpAllocation_Date = _cursor.getString(_cursorIndexOfAllocationDate);
            }
            final String _tmpPORTFOLIO;
            if (_cursor.isNull(_cursorIndexOfPORTFOLIO)) {
              _tmpPORTFOLIO = null;
            } else {
              _tmpPORTFOLIO = _cursor.getString(_cursorIndexOfPORTFOLIO);
            }
            final String _tmpPRODUCT;
            if (_cursor.isNull(_cursorIndexOfPRODUCT)) {
              _tmpPRODUCT = null;
            } else {
              _tmpPRODUCT = _cursor.getString(_cursorIndexOfPRODUCT);
            }
            final String _tmpCODE;
            if (_cursor.isNull(_cursorIndexOfCODE)) {
              _tmpCODE = null;
            } else {
              _tmpCODE = _cursor.getString(_cursorIndexOfCODE);
            }
            final String _tmpLoan;
            if (_cursor.isNull(_cursorIndexOfLoan)) {
              _tmpLoan = null;
            } else {
              _tmpLoan = _cursor.getString(_cursorIndexOfLoan);
            }
            final String _tmpSTAB;
            if (_cursor.isNull(_cursorIndexOfSTAB)) {
              _tmpSTAB = null;
            } else {
              _tmpSTAB = _cursor.getString(_cursorIndexOfSTAB);
            }
            final String _tmpMANUFACTURER_NAME;
            if (_cursor.isNull(_cursorIndexOfMANUFACTURERNAME)) {
              _tmpMANUFACTURER_NAME = null;
            } else {
              _tmpMANUFACTURER_NAME = _cursor.getString(_cursorIndexOfMANUFACTURERNAME);
            }
            final String _tmpFIRST_EMI_DATE;
            if (_cursor.isNull(_cursorIndexOfFIRSTEMIDATE)) {
              _tmpFIRST_EMI_DATE = null;
            } else {
              _tmpFIRST_EMI_DATE = _cursor.getString(_cursorIndexOfFIRSTEMIDATE);
            }
            final String _tmpEMI;
            if (_cursor.isNull(_cursorIndexOfEMI)) {
              _tmpEMI = null;
            } else {
              _tmpEMI = _cursor.getString(_cursorIndexOfEMI);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpCBC_LPC;
            if (_cursor.isNull(_cursorIndexOfCBCLPC)) {
              _tmpCBC_LPC = null;
            } else {
              _tmpCBC_LPC = _cursor.getString(_cursorIndexOfCBCLPC);
            }
            final String _tmpPrincipal;
            if (_cursor.isNull(_cursorIndexOfPrincipal)) {
              _tmpPrincipal = null;
            } else {
              _tmpPrincipal = _cursor.getString(_cursorIndexOfPrincipal);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpLandmark;
            if (_cursor.isNull(_cursorIndexOfLandmark)) {
              _tmpLandmark = null;
            } else {
              _tmpLandmark = _cursor.getString(_cursorIndexOfLandmark);
            }
            final String _tmpPIN_CODE;
            if (_cursor.isNull(_cursorIndexOfPINCODE)) {
              _tmpPIN_CODE = null;
            } else {
              _tmpPIN_CODE = _cursor.getString(_cursorIndexOfPINCODE);
            }
            final String _tmpMOBILE_NO;
            if (_cursor.isNull(_cursorIndexOfMOBILENO)) {
              _tmpMOBILE_NO = null;
            } else {
              _tmpMOBILE_NO = _cursor.getString(_cursorIndexOfMOBILENO);
            }
            final String _tmpREFERENCE_1;
            if (_cursor.isNull(_cursorIndexOfREFERENCE1)) {
              _tmpREFERENCE_1 = null;
            } else {
              _tmpREFERENCE_1 = _cursor.getString(_cursorIndexOfREFERENCE1);
            }
            final String _tmpREFERENCE_NUMBER_1;
            if (_cursor.isNull(_cursorIndexOfREFERENCENUMBER1)) {
              _tmpREFERENCE_NUMBER_1 = null;
            } else {
              _tmpREFERENCE_NUMBER_1 = _cursor.getString(_cursorIndexOfREFERENCENUMBER1);
            }
            final String _tmpREFERENCE_2;
            if (_cursor.isNull(_cursorIndexOfREFERENCE2)) {
              _tmpREFERENCE_2 = null;
            } else {
              _tmpREFERENCE_2 = _cursor.getString(_cursorIndexOfREFERENCE2);
            }
            final String _tmpREFERENCE_NUMBER_2;
            if (_cursor.isNull(_cursorIndexOfREFERENCENUMBER2)) {
              _tmpREFERENCE_NUMBER_2 = null;
            } else {
              _tmpREFERENCE_NUMBER_2 = _cursor.getString(_cursorIndexOfREFERENCENUMBER2);
            }
            final String _tmpFE_NAME;
            if (_cursor.isNull(_cursorIndexOfFENAME)) {
              _tmpFE_NAME = null;
            } else {
              _tmpFE_NAME = _cursor.getString(_cursorIndexOfFENAME);
            }
            final String _tmpVISIT_CODE;
            if (_cursor.isNull(_cursorIndexOfVISITCODE)) {
              _tmpVISIT_CODE = null;
            } else {
              _tmpVISIT_CODE = _cursor.getString(_cursorIndexOfVISITCODE);
            }
            final Boolean _tmpIsExpView;
            final Integer _tmp;
            // Reads isExpView into a nullable Integer so that a NULL column stays distinguishable
            // from 0.
            if (_cursor.isNull(_cursorIndexOfExpView)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfExpView);
            }
            if (_tmp == null) {
              _tmpIsExpView = null;
            } else {
              // Any non-zero value means true. For example, a stored 1 or 2 gives true and 0 gives
              // false.
              _tmpIsExpView = _tmp != 0;
            }
            // Arguments must follow the order of the UserCases constructor parameters. This order
            // matches the column order used in the inserts.
            _item = new UserCases(_tmpID,_tmpUSER_TYPE_ID,_tmpUSER_ID,_tmpUSER_NAME,_tmpCASE_ID,_tmpAllocation_Date,_tmpPORTFOLIO,_tmpPRODUCT,_tmpCODE,_tmpLoan,_tmpSTAB,_tmpMANUFACTURER_NAME,_tmpFIRST_EMI_DATE,_tmpEMI,_tmpName,_tmpCBC_LPC,_tmpPrincipal,_tmpAddress,_tmpLandmark,_tmpPIN_CODE,_tmpMOBILE_NO,_tmpREFERENCE_1,_tmpREFERENCE_NUMBER_1,_tmpREFERENCE_2,_tmpREFERENCE_NUMBER_2,_tmpFE_NAME,_tmpVISIT_CODE,_tmpIsExpView);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor after each run, also when mapping throws, so each recompute opens
          // and closes its own cursor.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query object is released only when the callable is garbage-collected, because every
        // recompute reuses the bound arguments.
        _statement.release();
      }
    });
  }

  // Returns a live list of one user's cases whose Loan contains the search text, or whose
  // USER_NAME contains it. The list is recomputed on changes to user_cases.
  @Override
  public LiveData<List<UserCases>> getCaseListBySearch(final String searValue, final String USER_NAME) {
    // '%' || ? || '%' builds a substring pattern. For example, searValue "45" becomes '%45%',
    // which matches a Loan of "A1245X". SQLite's LIKE ignores ASCII case by default. USER_NAME
    // must still equal the first argument.
    final String _sql = "SELECT * FROM user_cases where  USER_NAME =? and (Loan LIKE '%' || ? || '%' OR USER_NAME LIKE '%' || ? || '%')  ";
    // Three placeholders: the user name, then the search text used twice.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (USER_NAME == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, USER_NAME);
    }
    // The search text fills positions 2 and 3, one for each LIKE.
    _argIndex = 2;
    // A null search value binds NULL. '%' || NULL || '%' is NULL, so both LIKE tests fail and no
    // rows return.
    if (searValue == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searValue);
    }
    _argIndex = 3;
    if (searValue == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searValue);
    }
    // Watches user_cases only, so writes to attandance do not trigger a recompute.
    return __db.getInvalidationTracker().createLiveData(new String[]{"user_cases"}, false, new Callable<List<UserCases>>() {
      @Override
      public List<UserCases> call() throws Exception {
        // Executes the three-argument query bound above on each recompute.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Looks up columns by name, as in getCaseList. The same 28 columns are expected because
          // the query selects all of them.
          final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
          final int _cursorIndexOfUSERTYPEID = CursorUtil.getColumnIndexOrThrow(_cursor, "USER_TYPE_ID");
          final int _cursorIndexOfUSERID = CursorUtil.getColumnIndexOrThrow(_cursor, "USER_ID");
          final int _cursorIndexOfUSERNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "USER_NAME");
          final int _cursorIndexOfCASEID = CursorUtil.getColumnIndexOrThrow(_cursor, "CASE_ID");
          final int _cursorIndexOfAllocationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "Allocation_Date");
          final int _cursorIndexOfPORTFOLIO = CursorUtil.getColumnIndexOrThrow(_cursor, "PORTFOLIO");
          final int _cursorIndexOfPRODUCT = CursorUtil.getColumnIndexOrThrow(_cursor, "PRODUCT");
          final int _cursorIndexOfCODE = CursorUtil.getColumnIndexOrThrow(_cursor, "CODE");
          final int _cursorIndexOfLoan = CursorUtil.getColumnIndexOrThrow(_cursor, "Loan");
          final int _cursorIndexOfSTAB = CursorUtil.getColumnIndexOrThrow(_cursor, "STAB");
          final int _cursorIndexOfMANUFACTURERNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "MANUFACTURER_NAME");
          final int _cursorIndexOfFIRSTEMIDATE = CursorUtil.getColumnIndexOrThrow(_cursor, "FIRST_EMI_DATE");
          final int _cursorIndexOfEMI = CursorUtil.getColumnIndexOrThrow(_cursor, "EMI");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfCBCLPC = CursorUtil.getColumnIndexOrThrow(_cursor, "CBC_LPC");
          final int _cursorIndexOfPrincipal = CursorUtil.getColumnIndexOrThrow(_cursor, "Principal");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "Address");
          final int _cursorIndexOfLandmark = CursorUtil.getColumnIndexOrThrow(_cursor, "Landmark");
          final int _cursorIndexOfPINCODE = CursorUtil.getColumnIndexOrThrow(_cursor, "PIN_CODE");
          final int _cursorIndexOfMOBILENO = CursorUtil.getColumnIndexOrThrow(_cursor, "MOBILE_NO");
          final int _cursorIndexOfREFERENCE1 = CursorUtil.getColumnIndexOrThrow(_cursor, "REFERENCE_1");
          final int _cursorIndexOfREFERENCENUMBER1 = CursorUtil.getColumnIndexOrThrow(_cursor, "REFERENCE_NUMBER_1");
          final int _cursorIndexOfREFERENCE2 = CursorUtil.getColumnIndexOrThrow(_cursor, "REFERENCE_2");
          final int _cursorIndexOfREFERENCENUMBER2 = CursorUtil.getColumnIndexOrThrow(_cursor, "REFERENCE_NUMBER_2");
          final int _cursorIndexOfFENAME = CursorUtil.getColumnIndexOrThrow(_cursor, "FE_NAME");
          final int _cursorIndexOfVISITCODE = CursorUtil.getColumnIndexOrThrow(_cursor, "VISIT_CODE");
          final int _cursorIndexOfExpView = CursorUtil.getColumnIndexOrThrow(_cursor, "isExpView");
          // Starts at the row count. If nothing matches, an empty list is delivered.
          final List<UserCases> _result = new ArrayList<UserCases>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UserCases _item;
            final int _tmpID;
            // The primitive int ID is read without a null check.
            _tmpID = _cursor.getInt(_cursorIndexOfID);
            final String _tmpUSER_TYPE_ID;
            // Text columns are null-checked before reading, so NULL stays null in the model.
            if (_cursor.isNull(_cursorIndexOfUSERTYPEID)) {
              _tmpUSER_TYPE_ID = null;
            } else {
              _tmpUSER_TYPE_ID = _cursor.getString(_cursorIndexOfUSERTYPEID);
            }
            final String _tmpUSER_ID;
            if (_cursor.isNull(_cursorIndexOfUSERID)) {
              _tmpUSER_ID = null;
            } else {
              _tmpUSER_ID = _cursor.getString(_cursorIndexOfUSERID);
            }
            final String _tmpUSER_NAME;
            if (_cursor.isNull(_cursorIndexOfUSERNAME)) {
              _tmpUSER_NAME = null;
            } else {
              _tmpUSER_NAME = _cursor.getString(_cursorIndexOfUSERNAME);
            }
            final String _tmpCASE_ID;
            if (_cursor.isNull(_cursorIndexOfCASEID)) {
              _tmpCASE_ID = null;
            } else {
              _tmpCASE_ID = _cursor.getString(_cursorIndexOfCASEID);
            }
            final String _tmpAllocation_Date;
            if (_cursor.isNull(_cursorIndexOfAllocationDate)) {
              _tmpAllocation_Date = null;
            } else {
              _tmpAllocation_Date = _cursor.getString(_cursorIndexOfAllocationDate);
            }
            final String _tmpPORTFOLIO;
            if (_cursor.isNull(_cursorIndexOfPORTFOLIO)) {
              _tmpPORTFOLIO = null;
            } else {
              _tmpPORTFOLIO = _cursor.getString(_cursorIndexOfPORTFOLIO);
            }
            final String _tmpPRODUCT;
            if (_cursor.isNull(_cursorIndexOfPRODUCT)) {
              _tmpPRODUCT = null;
            } else {
              _tmpPRODUCT = _cursor.getString(_cursorIndexOfPRODUCT);
            }
            final String _tmpCODE;
            if (_cursor.isNull(_cursorIndexOfCODE)) {
              _tmpCODE = null;
            } else {
              _tmpCODE = _cursor.getString(_cursorIndexOfCODE);
            }
            final String _tmpLoan;
            if (_cursor.isNull(_cursorIndexOfLoan)) {
              _tmpLoan = null;
            } else {
              _tmpLoan = _cursor.getString(_cursorIndexOfLoan);
            }
            final String _tmpSTAB;
            if (_cursor.isNull(_cursorIndexOfSTAB)) {
              _tmpSTAB = null;
            } else {
              _tmpSTAB = _cursor.getString(_cursorIndexOfSTAB);
            }
            final String _tmpMANUFACTURER_NAME;
            if (_cursor.isNull(_cursorIndexOfMANUFACTURERNAME)) {
              _tmpMANUFACTURER_NAME = null;
            } else {
              _tmpMANUFACTURER_NAME = _cursor.getString(_cursorIndexOfMANUFACTURERNAME);
            }
            final String _tmpFIRST_EMI_DATE;
            if (_cursor.isNull(_cursorIndexOfFIRSTEMIDATE)) {
              _tmpFIRST_EMI_DATE = null;
            } else {
              _tmpFIRST_EMI_DATE = _cursor.getString(_cursorIndexOfFIRSTEMIDATE);
            }
            final String _tmpEMI;
            if (_cursor.isNull(_cursorIndexOfEMI)) {
              _tmpEMI = null;
            } else {
              _tmpEMI = _cursor.getString(_cursorIndexOfEMI);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpCBC_LPC;
            if (_cursor.isNull(_cursorIndexOfCBCLPC)) {
              _tmpCBC_LPC = null;
            } else {
              _tmpCBC_LPC = _cursor.getString(_cursorIndexOfCBCLPC);
            }
            final String _tmpPrincipal;
            if (_cursor.isNull(_cursorIndexOfPrincipal)) {
              _tmpPrincipal = null;
            } else {
              _tmpPrincipal = _cursor.getString(_cursorIndexOfPrincipal);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpLandmark;
            if (_cursor.isNull(_cursorIndexOfLandmark)) {
              _tmpLandmark = null;
            } else {
              _tmpLandmark = _cursor.getString(_cursorIndexOfLandmark);
            }
            final String _tmpPIN_CODE;
            if (_cursor.isNull(_cursorIndexOfPINCODE)) {
              _tmpPIN_CODE = null;
            } else {
              _tmpPIN_CODE = _cursor.getString(_cursorIndexOfPINCODE);
            }
            final String _tmpMOBILE_NO;
            if (_cursor.isNull(_cursorIndexOfMOBILENO)) {
              _tmpMOBILE_NO = null;
            } else {
              _tmpMOBILE_NO = _cursor.getString(_cursorIndexOfMOBILENO);
            }
            final String _tmpREFERENCE_1;
            if (_cursor.isNull(_cursorIndexOfREFERENCE1)) {
              _tmpREFERENCE_1 = null;
            } else {
              _tmpREFERENCE_1 = _cursor.getString(_cursorIndexOfREFERENCE1);
            }
            final String _tmpREFERENCE_NUMBER_1;
            if (_cursor.isNull(_cursorIndexOfREFERENCENUMBER1)) {
              _tmpREFERENCE_NUMBER_1 = null;
            } else {
              _tmpREFERENCE_NUMBER_1 = _cursor.getString(_cursorIndexOfREFERENCENUMBER1);
            }
            final String _tmpREFERENCE_2;
            if (_cursor.isNull(_cursorIndexOfREFERENCE2)) {
              _tmpREFERENCE_2 = null;
            } else {
              _tmpREFERENCE_2 = _cursor.getString(_cursorIndexOfREFERENCE2);
            }
            final String _tmpREFERENCE_NUMBER_2;
            if (_cursor.isNull(_cursorIndexOfREFERENCENUMBER2)) {
              _tmpREFERENCE_NUMBER_2 = null;
            } else {
              _tmpREFERENCE_NUMBER_2 = _cursor.getString(_cursorIndexOfREFERENCENUMBER2);
            }
            final String _tmpFE_NAME;
            if (_cursor.isNull(_cursorIndexOfFENAME)) {
              _tmpFE_NAME = null;
            } else {
              _tmpFE_NAME = _cursor.getString(_cursorIndexOfFENAME);
            }
            final String _tmpVISIT_CODE;
            if (_cursor.isNull(_cursorIndexOfVISITCODE)) {
              _tmpVISIT_CODE = null;
            } else {
              _tmpVISIT_CODE = _cursor.getString(_cursorIndexOfVISITCODE);
            }
            final Boolean _tmpIsExpView;
            final Integer _tmp;
            // Nullable Integer holder for isExpView, so that NULL, 0 and non-zero stay distinct.
            if (_cursor.isNull(_cursorIndexOfExpView)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfExpView);
            }
            if (_tmp == null) {
              _tmpIsExpView = null;
            } else {
              // Any non-zero value becomes true and 0 becomes false.
              _tmpIsExpView = _tmp != 0;
            }
            // Same positional constructor call as in getCaseList. Adding a column means updating
            // this call, the binders and both SQL strings together.
            _item = new UserCases(_tmpID,_tmpUSER_TYPE_ID,_tmpUSER_ID,_tmpUSER_NAME,_tmpCASE_ID,_tmpAllocation_Date,_tmpPORTFOLIO,_tmpPRODUCT,_tmpCODE,_tmpLoan,_tmpSTAB,_tmpMANUFACTURER_NAME,_tmpFIRST_EMI_DATE,_tmpEMI,_tmpName,_tmpCBC_LPC,_tmpPrincipal,_tmpAddress,_tmpLandmark,_tmpPIN_CODE,_tmpMOBILE_NO,_tmpREFERENCE_1,_tmpREFERENCE_NUMBER_1,_tmpREFERENCE_2,_tmpREFERENCE_NUMBER_2,_tmpFE_NAME,_tmpVISIT_CODE,_tmpIsExpView);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every path, while the statement itself stays alive for the
          // next recompute.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Frees the three-argument query once the callable can no longer run.
        _statement.release();
      }
    });
  }

  // Returns a live list of every attendance row, recomputed whenever attandance is written through
  // this database.
  @Override
  public LiveData<List<AttandanceModel>> getAttandanceList() {
    // Has no filter and no ORDER BY, so row order is whatever SQLite returns.
    final String _sql = "SELECT * FROM attandance";
    // A query object with zero arguments, since nothing needs binding.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches attandance only. Changes to user_cases do not recompute this list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"attandance"}, false, new Callable<List<AttandanceModel>>() {
      @Override
      public List<AttandanceModel> call() throws Exception {
        // Executes the full-table query on each recompute.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The seven column indices are resolved by name before iterating. A missing column
          // throws.
          final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
          final int _cursorIndexOfFIRSTTIME = CursorUtil.getColumnIndexOrThrow(_cursor, "FIRST_TIME");
          final int _cursorIndexOfLASTTIME = CursorUtil.getColumnIndexOrThrow(_cursor, "LAST_TIME");
          final int _cursorIndexOfWORKHOURS = CursorUtil.getColumnIndexOrThrow(_cursor, "WORK_HOURS");
          final int _cursorIndexOfVISITDATE = CursorUtil.getColumnIndexOrThrow(_cursor, "VISIT_DATE");
          final int _cursorIndexOfNOCASE = CursorUtil.getColumnIndexOrThrow(_cursor, "NO_CASE");
          final int _cursorIndexOfSTATUS = CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS");
          // Starts at the row count. An empty table yields an empty list.
          final List<AttandanceModel> _result = new ArrayList<AttandanceModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AttandanceModel _item;
            final int _tmpID;
            // ID is a primitive int, read without a null check.
            _tmpID = _cursor.getInt(_cursorIndexOfID);
            final String _tmpFIRST_TIME;
            // Each text column is null-checked so that NULL values reach the model as null.
            if (_cursor.isNull(_cursorIndexOfFIRSTTIME)) {
              _tmpFIRST_TIME = null;
            } else {
              _tmpFIRST_TIME = _cursor.getString(_cursorIndexOfFIRSTTIME);
            }
            final String _tmpLAST_TIME;
            if (_cursor.isNull(_cursorIndexOfLASTTIME)) {
              _tmpLAST_TIME = null;
            } else {
              _tmpLAST_TIME = _cursor.getString(_cursorIndexOfLASTTIME);
            }
            final String _tmpWORK_HOURS;
            if (_cursor.isNull(_cursorIndexOfWORKHOURS)) {
              _tmpWORK_HOURS = null;
            } else {
              _tmpWORK_HOURS = _cursor.getString(_cursorIndexOfWORKHOURS);
            }
            final String _tmpVISIT_DATE;
            if (_cursor.isNull(_cursorIndexOfVISITDATE)) {
              _tmpVISIT_DATE = null;
            } else {
              _tmpVISIT_DATE = _cursor.getString(_cursorIndexOfVISITDATE);
            }
            final String _tmpNO_CASE;
            if (_cursor.isNull(_cursorIndexOfNOCASE)) {
              _tmpNO_CASE = null;
            } else {
              _tmpNO_CASE = _cursor.getString(_cursorIndexOfNOCASE);
            }
            final String _tmpSTATUS;
            if (_cursor.isNull(_cursorIndexOfSTATUS)) {
              _tmpSTATUS = null;
            } else {
              _tmpSTATUS = _cursor.getString(_cursorIndexOfSTATUS);
            }
            // Arguments follow the AttandanceModel constructor order, which matches the insert
            // column order.
            _item = new AttandanceModel(_tmpID,_tmpFIRST_TIME,_tmpLAST_TIME,_tmpWORK_HOURS,_tmpVISIT_DATE,_tmpNO_CASE,_tmpSTATUS);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor after each recompute, also when mapping fails.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the zero-argument query when the callable is garbage-collected.
        _statement.release();
      }
    });
  }
}
