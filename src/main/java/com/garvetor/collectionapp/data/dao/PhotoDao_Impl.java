/*
 * Stores and reads photo records and their photo_details rows through a Room database. Entity
 * getters are bound to positional SQL parameters, and cursor rows are mapped back into Photo
 * objects. The constructor builds one insert adapter and one delete adapter per entity, all on the
 * passed RoomDatabase. Each write method wraps its adapter call in a begin, mark-successful, end
 * transaction sequence, so a failure rolls the whole call back. The two read methods bind one
 * string argument and hand a Callable to the invalidation tracker, which re-runs the query when
 * the photo table changes and publishes the result as LiveData.
 */
package com.garvetor.collectionapp.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garvetor.collectionapp.data.model.Photo;
import com.garvetor.collectionapp.data.model.PhotoDetails;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PhotoDao_Impl implements PhotoDao {
  // Every adapter and query here runs against this instance, so adapter statements execute inside
  // the transactions the write methods open on it.
  private final RoomDatabase __db;

  // Each insert adapter holds one INSERT OR REPLACE statement: a row whose key collides with an
  // existing row replaces it instead of making the insert fail.
  private final EntityInsertionAdapter<Photo> __insertionAdapterOfPhoto;

  private final EntityInsertionAdapter<PhotoDetails> __insertionAdapterOfPhotoDetails;

  // Delete adapters match rows by ID alone, so the other fields of the passed object play no part
  // in which row is removed.
  private final EntityDeletionOrUpdateAdapter<Photo> __deletionAdapterOfPhoto;

  private final EntityDeletionOrUpdateAdapter<PhotoDetails> __deletionAdapterOfPhotoDetails;

  // Adapters are built once here and reused by every write call. In each one the bind index N
  // fills the Nth ? of its createQuery text, so the two must stay in step.
  public PhotoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPhoto = new EntityInsertionAdapter<Photo>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the parameter numbers in bind below: ID is 1 and VISIT_DATE
        // is 20. Adding a column needs a name here, one more ?, and a matching bind call.
        return "INSERT OR REPLACE INTO `photo` (`ID`,`PhotoId`,`Code`,`CaseId`,`VtypeId`,`Comment`,`DateCreated`,`UserId`,`Lattitude`,`Longitude`,`First_Case`,`Last_Case`,`Work_Hours`,`Cases`,`Attendance`,`USER_NAME`,`LOAN_NO`,`LATITUDE`,`LANGITUTE`,`VISIT_DATE`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Photo value) {
        // Each nullable getter is checked first because bindLong and bindDouble take primitives;
        // unboxing a null would throw NullPointerException. A null field is written as SQL NULL
        // instead, e.g. a Photo with null ID binds NULL at position 1.
        if (value.getID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getID());
        }
        if (value.getPhotoId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPhotoId());
        }
        if (value.getCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCode());
        }
        if (value.getCaseId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCaseId());
        }
        if (value.getVtypeId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getVtypeId());
        }
        if (value.getComment() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getComment());
        }
        if (value.getDateCreated() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDateCreated());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUserId());
        }
        // Lattitude and Longitude (positions 9 and 10) are separate columns from LATITUDE and
        // LANGITUTE (18 and 19), each filled from its own getter; setting one pair leaves the
        // other unchanged.
        if (value.getLattitude() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getLattitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getLongitude());
        }
        if (value.getFirst_Case() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFirst_Case());
        }
        if (value.getLast_Case() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLast_Case());
        }
        if (value.getWork_Hours() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getWork_Hours());
        }
        if (value.getCases() == null) {
          stmt.bindNull(14);
        } else {
          // Cases is written with bindLong but read back with getInt into an Integer by the
          // queries below.
          stmt.bindLong(14, value.getCases());
        }
        if (value.getAttendance() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAttendance());
        }
        if (value.getUSER_NAME() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getUSER_NAME());
        }
        if (value.getLOAN_NO() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getLOAN_NO());
        }
        if (value.getLATITUDE() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindDouble(18, value.getLATITUDE());
        }
        if (value.getLANGITUTE() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindDouble(19, value.getLANGITUTE());
        }
        if (value.getVISIT_DATE() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getVISIT_DATE());
        }
      }
    };
    this.__insertionAdapterOfPhotoDetails = new EntityInsertionAdapter<PhotoDetails>(__db) {
      @Override
      public String createQuery() {
        // Positions 1 to 5 follow this column list. This table is separate from photo, so writes
        // to it do not re-run the LiveData queries below, which watch only photo.
        return "INSERT OR REPLACE INTO `photo_details` (`ID`,`PhotoId`,`Code`,`PhotoImagePath`,`PhotoImageName`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PhotoDetails value) {
        if (value.getID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getID());
        }
        if (value.getPhotoId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPhotoId());
        }
        if (value.getCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCode());
        }
        if (value.getPhotoImagePath() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPhotoImagePath());
        }
        if (value.getPhotoImageName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPhotoImageName());
        }
      }
    };
    this.__deletionAdapterOfPhoto = new EntityDeletionOrUpdateAdapter<Photo>(__db) {
      @Override
      public String createQuery() {
        // Only ID is bound, so the statement removes whatever rows carry that ID.
        return "DELETE FROM `photo` WHERE `ID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Photo value) {
        // A null ID binds NULL. Because ID = NULL is never true in SQL, deleting an object whose
        // ID is null removes no row.
        if (value.getID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getID());
        }
      }
    };
    this.__deletionAdapterOfPhotoDetails = new EntityDeletionOrUpdateAdapter<PhotoDetails>(__db) {
      @Override
      public String createQuery() {
        // Same ID-only match as the photo delete; a PhotoDetails with null ID deletes nothing.
        return "DELETE FROM `photo_details` WHERE `ID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PhotoDetails value) {
        if (value.getID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getID());
        }
      }
    };
  }

  @Override
  public void insertPhoto(final Photo photo) {
    // Lets Room check that this blocking write is not issued inside one of its suspending
    // transactions, then runs the insert in a transaction of its own.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPhoto.insert(photo);
      // Marking success before endTransaction is what commits. If insert throws, this line is
      // skipped and the finally block ends the transaction unmarked, rolling it back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertPhotoList(final ArrayList<PhotoDetails> photoList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every element goes through the one statement inside a single transaction: either all rows
      // are written or, if one throws, none are. An empty list commits nothing.
      __insertionAdapterOfPhotoDetails.insert(photoList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePhoto(final Photo photo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, which this method drops, so a caller cannot
      // tell a miss from a hit.
      __deletionAdapterOfPhoto.handle(photo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePhotoList(final ArrayList<PhotoDetails> photoList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is deleted by its ID within this one transaction. Elements with null IDs
      // match nothing, and a failure on any element rolls back the deletes before it.
      __deletionAdapterOfPhotoDetails.handleMultiple(photoList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<Photo>> getPhotoList(final String USER_NAME) {
    final String _sql = "SELECT * FROM photo where USER_NAME =? ";
    // Takes a pooled statement sized for one argument. It goes back to the pool only in finalize
    // below, when the Callable is collected, not after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null USER_NAME binds NULL, and USER_NAME = NULL matches no row, so the LiveData then
    // yields an empty list rather than every photo.
    if (USER_NAME == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, USER_NAME);
    }
    // The LiveData watches only the photo table. When that table is written through this database,
    // the tracker marks it invalid and the Callable runs again to publish a fresh list. The false
    // argument keeps the query outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"photo"}, false, new Callable<List<Photo>>() {
      @Override
      public List<Photo> call() throws Exception {
        // The same bound statement is re-executed on every run, which is why it must stay alive
        // until finalize; no cancellation signal is passed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on each run. A missing column throws instead of
          // yielding -1, so a schema lacking any of these twenty columns fails here.
          final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
          final int _cursorIndexOfPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "PhotoId");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "Code");
          final int _cursorIndexOfCaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "CaseId");
          final int _cursorIndexOfVtypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "VtypeId");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "Comment");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "DateCreated");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
          final int _cursorIndexOfLattitude = CursorUtil.getColumnIndexOrThrow(_cursor, "Lattitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "Longitude");
          final int _cursorIndexOfFirstCase = CursorUtil.getColumnIndexOrThrow(_cursor, "First_Case");
          final int _cursorIndexOfLastCase = CursorUtil.getColumnIndexOrThrow(_cursor, "Last_Case");
          final int _cursorIndexOfWorkHours = CursorUtil.getColumnIndexOrThrow(_cursor, "Work_Hours");
          final int _cursorIndexOfCases = CursorUtil.getColumnIndexOrThrow(_cursor, "Cases");
          final int _cursorIndexOfAttendance = CursorUtil.getColumnIndexOrThrow(_cursor, "Attendance");
          final int _cursorIndexOfUSERNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "USER_NAME");
          final int _cursorIndexOfLOANNO = CursorUtil.getColumnIndexOrThrow(_cursor, "LOAN_NO");
          final int _cursorIndexOfLATITUDE = CursorUtil.getColumnIndexOrThrow(_cursor, "LATITUDE");
          final int _cursorIndexOfLANGITUTE = CursorUtil.getColumnIndexOrThrow(_cursor, "LANGITUTE");
          final int _cursorIndexOfVISITDATE = CursorUtil.getColumnIndexOrThrow(_cursor, "VISIT_DATE");
          // getCount only pre-sizes the list; rows are added as the cursor is walked.
          final List<Photo> _result = new ArrayList<Photo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Photo _item;
            final Integer _tmpID;
            // Numeric columns are checked with isNull first because getInt, getLong and getDouble
            // return primitives, which cannot represent NULL; the boxed value is set to null
            // instead.
            if (_cursor.isNull(_cursorIndexOfID)) {
              _tmpID = null;
            } else {
              _tmpID = _cursor.getInt(_cursorIndexOfID);
            }
            final String _tmpPhotoId;
            _tmpPhotoId = _cursor.getString(_cursorIndexOfPhotoId);
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            final String _tmpCaseId;
            _tmpCaseId = _cursor.getString(_cursorIndexOfCaseId);
            final Long _tmpVtypeId;
            if (_cursor.isNull(_cursorIndexOfVtypeId)) {
              _tmpVtypeId = null;
            } else {
              _tmpVtypeId = _cursor.getLong(_cursorIndexOfVtypeId);
            }
            final String _tmpComment;
            _tmpComment = _cursor.getString(_cursorIndexOfComment);
            final String _tmpDateCreated;
            _tmpDateCreated = _cursor.getString(_cursorIndexOfDateCreated);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            final Double _tmpLattitude;
            if (_cursor.isNull(_cursorIndexOfLattitude)) {
              _tmpLattitude = null;
            } else {
              _tmpLattitude = _cursor.getDouble(_cursorIndexOfLattitude);
            }
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            final String _tmpFirst_Case;
            _tmpFirst_Case = _cursor.getString(_cursorIndexOfFirstCase);
            final String _tmpLast_Case;
            _tmpLast_Case = _cursor.getString(_cursorIndexOfLastCase);
            final Long _tmpWork_Hours;
            if (_cursor.isNull(_cursorIndexOfWorkHours)) {
              _tmpWork_Hours = null;
            } else {
              _tmpWork_Hours = _cursor.getLong(_cursorIndexOfWorkHours);
            }
            final Integer _tmpCases;
            if (_cursor.isNull(_cursorIndexOfCases)) {
              _tmpCases = null;
            } else {
              _tmpCases = _cursor.getInt(_cursorIndexOfCases);
            }
            final String _tmpAttendance;
            _tmpAttendance = _cursor.getString(_cursorIndexOfAttendance);
            final String _tmpUSER_NAME;
            _tmpUSER_NAME = _cursor.getString(_cursorIndexOfUSERNAME);
            final String _tmpLOAN_NO;
            _tmpLOAN_NO = _cursor.getString(_cursorIndexOfLOANNO);
            final Double _tmpLATITUDE;
            if (_cursor.isNull(_cursorIndexOfLATITUDE)) {
              _tmpLATITUDE = null;
            } else {
              _tmpLATITUDE = _cursor.getDouble(_cursorIndexOfLATITUDE);
            }
            final Double _tmpLANGITUTE;
            if (_cursor.isNull(_cursorIndexOfLANGITUTE)) {
              _tmpLANGITUTE = null;
            } else {
              _tmpLANGITUTE = _cursor.getDouble(_cursorIndexOfLANGITUTE);
            }
            final String _tmpVISIT_DATE;
            _tmpVISIT_DATE = _cursor.getString(_cursorIndexOfVISITDATE);
            // The twenty values are passed by position, so the order must match Photo's
            // constructor exactly. Two swapped String or Double arguments would still compile but
            // land in the wrong properties.
            _item = new Photo(_tmpID,_tmpPhotoId,_tmpCode,_tmpCaseId,_tmpVtypeId,_tmpComment,_tmpDateCreated,_tmpUserId,_tmpLattitude,_tmpLongitude,_tmpFirst_Case,_tmpLast_Case,_tmpWork_Hours,_tmpCases,_tmpAttendance,_tmpUSER_NAME,_tmpLOAN_NO,_tmpLATITUDE,_tmpLANGITUTE,_tmpVISIT_DATE);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup or row read throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled statement only when this Callable is garbage-collected, since the
        // LiveData may re-run the query many times before then.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Photo> getPhotoObject(final String caseCode) {
    // CODE matches the Code column because SQLite column names are not case-sensitive. There is no
    // ORDER BY, so when several rows share a code, the row moveToFirst sees is not fixed.
    final String _sql = "SELECT * FROM photo where CODE =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null caseCode binds NULL and matches no row, so the LiveData emits null.
    if (caseCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, caseCode);
    }
    // Tracks the whole photo table, as getPhotoList does, so a write to any photo row re-runs this
    // lookup, even a row with a different code.
    return __db.getInvalidationTracker().createLiveData(new String[]{"photo"}, false, new Callable<Photo>() {
      @Override
      public Photo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
          final int _cursorIndexOfPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "PhotoId");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "Code");
          final int _cursorIndexOfCaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "CaseId");
          final int _cursorIndexOfVtypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "VtypeId");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "Comment");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "DateCreated");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
          final int _cursorIndexOfLattitude = CursorUtil.getColumnIndexOrThrow(_cursor, "Lattitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "Longitude");
          final int _cursorIndexOfFirstCase = CursorUtil.getColumnIndexOrThrow(_cursor, "First_Case");
          final int _cursorIndexOfLastCase = CursorUtil.getColumnIndexOrThrow(_cursor, "Last_Case");
          final int _cursorIndexOfWorkHours = CursorUtil.getColumnIndexOrThrow(_cursor, "Work_Hours");
          final int _cursorIndexOfCases = CursorUtil.getColumnIndexOrThrow(_cursor, "Cases");
          final int _cursorIndexOfAttendance = CursorUtil.getColumnIndexOrThrow(_cursor, "Attendance");
          final int _cursorIndexOfUSERNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "USER_NAME");
          final int _cursorIndexOfLOANNO = CursorUtil.getColumnIndexOrThrow(_cursor, "LOAN_NO");
          final int _cursorIndexOfLATITUDE = CursorUtil.getColumnIndexOrThrow(_cursor, "LATITUDE");
          final int _cursorIndexOfLANGITUTE = CursorUtil.getColumnIndexOrThrow(_cursor, "LANGITUTE");
          final int _cursorIndexOfVISITDATE = CursorUtil.getColumnIndexOrThrow(_cursor, "VISIT_DATE");
          final Photo _result;
          // Only the first row is mapped and any later matches are ignored. With no row the result
          // is null, so observers must accept a null Photo.
          if(_cursor.moveToFirst()) {
            final Integer _tmpID;
            if (_cursor.isNull(_cursorIndexOfID)) {
              _tmpID = null;
            } else {
              _tmpID = _cursor.getInt(_cursorIndexOfID);
            }
            final String _tmpPhotoId;
            _tmpPhotoId = _cursor.getString(_cursorIndexOfPhotoId);
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            final String _tmpCaseId;
            _tmpCaseId = _cursor.getString(_cursorIndexOfCaseId);
            final Long _tmpVtypeId;
            if (_cursor.isNull(_cursorIndexOfVtypeId)) {
              _tmpVtypeId = null;
            } else {
              _tmpVtypeId = _cursor.getLong(_cursorIndexOfVtypeId);
            }
            final String _tmpComment;
            _tmpComment = _cursor.getString(_cursorIndexOfComment);
            final String _tmpDateCreated;
            _tmpDateCreated = _cursor.getString(_cursorIndexOfDateCreated);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            final Double _tmpLattitude;
            if (_cursor.isNull(_cursorIndexOfLattitude)) {
              _tmpLattitude = null;
            } else {
              _tmpLattitude = _cursor.getDouble(_cursorIndexOfLattitude);
            }
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            final String _tmpFirst_Case;
            _tmpFirst_Case = _cursor.getString(_cursorIndexOfFirstCase);
            final String _tmpLast_Case;
            _tmpLast_Case = _cursor.getString(_cursorIndexOfLastCase);
            final Long _tmpWork_Hours;
            if (_cursor.isNull(_cursorIndexOfWorkHours)) {
              _tmpWork_Hours = null;
            } else {
              _tmpWork_Hours = _cursor.getLong(_cursorIndexOfWorkHours);
            }
            final Integer _tmpCases;
            if (_cursor.isNull(_cursorIndexOfCases)) {
              _tmpCases = null;
            } else {
              _tmpCases = _cursor.getInt(_cursorIndexOfCases);
            }
            final String _tmpAttendance;
            _tmpAttendance = _cursor.getString(_cursorIndexOfAttendance);
            final String _tmpUSER_NAME;
            _tmpUSER_NAME = _cursor.getString(_cursorIndexOfUSERNAME);
            final String _tmpLOAN_NO;
            _tmpLOAN_NO = _cursor.getString(_cursorIndexOfLOANNO);
            final Double _tmpLATITUDE;
            if (_cursor.isNull(_cursorIndexOfLATITUDE)) {
              _tmpLATITUDE = null;
            } else {
              _tmpLATITUDE = _cursor.getDouble(_cursorIndexOfLATITUDE);
            }
            final Double _tmpLANGITUTE;
            if (_cursor.isNull(_cursorIndexOfLANGITUTE)) {
              _tmpLANGITUTE = null;
            } else {
              _tmpLANGITUTE = _cursor.getDouble(_cursorIndexOfLANGITUTE);
            }
            final String _tmpVISIT_DATE;
            _tmpVISIT_DATE = _cursor.getString(_cursorIndexOfVISITDATE);
            // Same positional mapping as in getPhotoList; a change to Photo's constructor has to
            // be made in both places.
            _result = new Photo(_tmpID,_tmpPhotoId,_tmpCode,_tmpCaseId,_tmpVtypeId,_tmpComment,_tmpDateCreated,_tmpUserId,_tmpLattitude,_tmpLongitude,_tmpFirst_Case,_tmpLast_Case,_tmpWork_Hours,_tmpCases,_tmpAttendance,_tmpUSER_NAME,_tmpLOAN_NO,_tmpLATITUDE,_tmpLANGITUTE,_tmpVISIT_DATE);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is freed even when reading the row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Same late release as in getPhotoList: the statement returns to the pool only once this
        // Callable is collected.
        _statement.release();
      }
    });
  }
}
