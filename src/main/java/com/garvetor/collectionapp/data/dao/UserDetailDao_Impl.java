/*
 * Handles the `user_details` table through a Room database: inserting or replacing users, deleting
 * one by USER_ID as a suspend call, setting DEVICE_ID by USER_NAME, observing every user, and
 * looking one up by name and password. The blocking writes open and end their own transaction on
 * the shared `__db`, while the delete runs its transaction through Room's coroutine support. The
 * device-id update reuses one prepared statement, which must be acquired, bound, executed and
 * released in that order on each call. Both reads return LiveData that re-queries whenever
 * `user_details` changes.
 */
package com.garvetor.collectionapp.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garvetor.collectionapp.data.model.UserDetail;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class UserDetailDao_Impl implements UserDetailDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserDetail> __insertionAdapterOfUserDetail;

  private final EntityDeletionOrUpdateAdapter<UserDetail> __deletionAdapterOfUserDetail;

  /**
   * One compiled UPDATE shared across calls; a caller must release what it acquires so the
   * statement can be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateUserDeviceId;

  public UserDetailDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Copies the five string fields to placeholders 1 to 5 in column order, binding NULL for any
    // null field; OR REPLACE swaps out a row that clashes on a key instead of failing.
    this.__insertionAdapterOfUserDetail = new EntityInsertionAdapter<UserDetail>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `user_details` (`USER_ID`,`USER_TYPE_ID`,`USER_NAME`,`PASSWORD`,`DEVICE_ID`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserDetail value) {
        if (value.getUSER_ID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUSER_ID());
        }
        if (value.getUSER_TYPE_ID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUSER_TYPE_ID());
        }
        if (value.getUSER_NAME() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUSER_NAME());
        }
        if (value.getPASSWORD() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPASSWORD());
        }
        if (value.getDEVICE_ID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDEVICE_ID());
        }
      }
    };
    // Matches only on USER_ID; a null USER_ID binds NULL and deletes nothing.
    this.__deletionAdapterOfUserDetail = new EntityDeletionOrUpdateAdapter<UserDetail>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `user_details` WHERE `USER_ID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserDetail value) {
        if (value.getUSER_ID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUSER_ID());
        }
      }
    };
    this.__preparedStmtOfUpdateUserDeviceId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is DEVICE_ID and placeholder 2 is USER_NAME, the reverse of the argument
        // order in updateUserDeviceId, which binds them accordingly.
        final String _query = "UPDATE user_details SET DEVICE_ID = ? where USER_NAME =? ";
        return _query;
      }
    };
  }

  @Override
  public long insertUserDetails(final UserDetail userDetail) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId gives the SQLite row id of the inserted row.
      final long _result = __insertionAdapterOfUserDetail.insertAndReturnId(userDetail);
      __db.setTransactionSuccessful();
      // Returning inside try still runs the finally block, which commits because success was
      // marked just before.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertUserDetailsList(final ArrayList<UserDetail> userDetail) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same single-transaction bulk insert as insertAll below; this one only differs in taking an
      // ArrayList.
      __insertionAdapterOfUserDetail.insert(userDetail);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<UserDetail> userDetails) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserDetail.insert(userDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteUserDetail(final UserDetail userDetail,
      final Continuation<? super Unit> arg1) {
    // The true flag makes Room run this Callable as a transaction off the caller's thread; the
    // returned Object is the suspend result, which completes with Unit after the delete commits.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfUserDetail.handle(userDetail);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public void updateUserDeviceId(final String userName, final String deviceId) {
    __db.assertNotSuspendingTransaction();
    // Bindings are set fresh on each call, since the shared statement may still carry values from
    // the previous caller.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserDeviceId.acquire();
    int _argIndex = 1;
    if (deviceId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, deviceId);
    }
    _argIndex = 2;
    if (userName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userName);
    }
    __db.beginTransaction();
    try {
      // The changed-row count is discarded; a user name with no match, or a null name, which binds
      // NULL, updates zero rows without error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released only after the transaction ends, so another caller cannot rebind the statement
      // while this update is still running.
      __preparedStmtOfUpdateUserDeviceId.release(_stmt);
    }
  }

  @Override
  public LiveData<List<UserDetail>> getUserList() {
    final String _sql = "SELECT * FROM user_details";
    // No arguments, so the query needs no binding; it is released in finalize when the LiveData's
    // Callable is collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"user_details"}, false, new Callable<List<UserDetail>>() {
      @Override
      public List<UserDetail> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUSERID = CursorUtil.getColumnIndexOrThrow(_cursor, "USER_ID");
          final int _cursorIndexOfUSERTYPEID = CursorUtil.getColumnIndexOrThrow(_cursor, "USER_TYPE_ID");
          final int _cursorIndexOfUSERNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "USER_NAME");
          final int _cursorIndexOfPASSWORD = CursorUtil.getColumnIndexOrThrow(_cursor, "PASSWORD");
          final int _cursorIndexOfDEVICEID = CursorUtil.getColumnIndexOrThrow(_cursor, "DEVICE_ID");
          // An empty table yields an empty list, never null.
          final List<UserDetail> _result = new ArrayList<UserDetail>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UserDetail _item;
            final String _tmpUSER_ID;
            _tmpUSER_ID = _cursor.getString(_cursorIndexOfUSERID);
            final String _tmpUSER_TYPE_ID;
            _tmpUSER_TYPE_ID = _cursor.getString(_cursorIndexOfUSERTYPEID);
            final String _tmpUSER_NAME;
            _tmpUSER_NAME = _cursor.getString(_cursorIndexOfUSERNAME);
            final String _tmpPASSWORD;
            _tmpPASSWORD = _cursor.getString(_cursorIndexOfPASSWORD);
            final String _tmpDEVICE_ID;
            _tmpDEVICE_ID = _cursor.getString(_cursorIndexOfDEVICEID);
            _item = new UserDetail(_tmpUSER_ID,_tmpUSER_TYPE_ID,_tmpUSER_NAME,_tmpPASSWORD,_tmpDEVICE_ID);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<UserDetail> getUserObject(final String userName, final String password) {
    // Both name and password must equal the stored values exactly; a null for either binds NULL,
    // which matches no row.
    final String _sql = "SELECT * FROM user_details where USER_NAME =? and PASSWORD =? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userName);
    }
    _argIndex = 2;
    if (password == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, password);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"user_details"}, false, new Callable<UserDetail>() {
      @Override
      public UserDetail call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUSERID = CursorUtil.getColumnIndexOrThrow(_cursor, "USER_ID");
          final int _cursorIndexOfUSERTYPEID = CursorUtil.getColumnIndexOrThrow(_cursor, "USER_TYPE_ID");
          final int _cursorIndexOfUSERNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "USER_NAME");
          final int _cursorIndexOfPASSWORD = CursorUtil.getColumnIndexOrThrow(_cursor, "PASSWORD");
          final int _cursorIndexOfDEVICEID = CursorUtil.getColumnIndexOrThrow(_cursor, "DEVICE_ID");
          final UserDetail _result;
          // Only the first matching row is read; further rows with the same name and password are
          // ignored.
          if(_cursor.moveToFirst()) {
            final String _tmpUSER_ID;
            _tmpUSER_ID = _cursor.getString(_cursorIndexOfUSERID);
            final String _tmpUSER_TYPE_ID;
            _tmpUSER_TYPE_ID = _cursor.getString(_cursorIndexOfUSERTYPEID);
            final String _tmpUSER_NAME;
            _tmpUSER_NAME = _cursor.getString(_cursorIndexOfUSERNAME);
            final String _tmpPASSWORD;
            _tmpPASSWORD = _cursor.getString(_cursorIndexOfPASSWORD);
            final String _tmpDEVICE_ID;
            _tmpDEVICE_ID = _cursor.getString(_cursorIndexOfDEVICEID);
            _result = new UserDetail(_tmpUSER_ID,_tmpUSER_TYPE_ID,_tmpUSER_NAME,_tmpPASSWORD,_tmpDEVICE_ID);
          } else {
            // With no match the LiveData emits null, so observers must handle a null user.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Hands the pooled query back once the LiveData's Callable is garbage collected, since it
        // is reused for every re-query until then.
        _statement.release();
      }
    });
  }
}
