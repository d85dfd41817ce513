/*
 * Stores and reads `photo_details` rows through a Room database: entities are written with INSERT
 * OR REPLACE, deleted by their ID, and read back as a list filtered by PhotoId. The constructor
 * builds two adapters that hold the SQL text and copy entity fields into its placeholders. Each
 * write method wraps a single adapter call in its own transaction on the shared `__db`. The read
 * returns LiveData whose query runs again whenever the invalidation tracker reports a change to
 * `photo_details`, turning each cursor row into a new PhotoDetails.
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

import com.garvetor.collectionapp.data.model.PhotoDetails;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class PhotoDetailsDao_Impl implements PhotoDetailsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PhotoDetails> __insertionAdapterOfPhotoDetails;

  private final EntityDeletionOrUpdateAdapter<PhotoDetails> __deletionAdapterOfPhotoDetails;

  public PhotoDetailsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds the five fields to placeholders 1 to 5 in the column-list order; OR REPLACE makes a
    // row that clashes with an existing key or unique constraint replace the old row instead of
    // aborting the insert.
    this.__insertionAdapterOfPhotoDetails = new EntityInsertionAdapter<PhotoDetails>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `photo_details` (`ID`,`PhotoId`,`Code`,`PhotoImagePath`,`PhotoImageName`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PhotoDetails value) {
        // Null fields are bound as SQL NULL rather than skipped, so every placeholder position
        // stays filled and aligned with its column.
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
    // Deletes match on ID alone; the other fields of the passed object play no part, and a null ID
    // binds NULL, which `ID = ?` never matches.
    this.__deletionAdapterOfPhotoDetails = new EntityDeletionOrUpdateAdapter<PhotoDetails>(__db) {
      @Override
      public String createQuery() {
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
  public void insertPhoto(final PhotoDetails photo) {
    // Room check on the calling thread before a blocking write is started.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPhotoDetails.insert(photo);
      // Marking success before endTransaction commits the insert; if the insert throws, this line
      // is skipped and the endTransaction in finally rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertPhotoDetailsList(final List<PhotoDetails> photoList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted inside one transaction, so either every row commits or none
      // does.
      __insertionAdapterOfPhotoDetails.insert(photoList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePhoto(final PhotoDetails photoDetails) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows returned by handle is discarded; an entity with no matching row
      // deletes nothing and raises no error.
      __deletionAdapterOfPhotoDetails.handle(photoDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePhotoDetailsList(final List<PhotoDetails> photoList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPhotoDetails.handleMultiple(photoList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<PhotoDetails>> getPhotoDetailsList(final String photoId) {
    final String _sql = "SELECT * FROM photo_details where PhotoId =?";
    // Takes a pooled query with one argument slot; it is held for the life of the LiveData and
    // handed back in finalize below, because the same bound query is run again on every
    // invalidation.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null photoId binds NULL, and `PhotoId = NULL` is never true in SQL, so the list comes back
    // empty.
    if (photoId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, photoId);
    }
    // Observes only `photo_details`; the Callable runs when the LiveData becomes active and again
    // after each change to that table.
    return __db.getInvalidationTracker().createLiveData(new String[]{"photo_details"}, false, new Callable<List<PhotoDetails>>() {
      @Override
      public List<PhotoDetails> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run; a missing column throws instead
          // of reading the wrong index.
          final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
          final int _cursorIndexOfPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "PhotoId");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "Code");
          final int _cursorIndexOfPhotoImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "PhotoImagePath");
          final int _cursorIndexOfPhotoImageName = CursorUtil.getColumnIndexOrThrow(_cursor, "PhotoImageName");
          // An empty result yields an empty list, never null.
          final List<PhotoDetails> _result = new ArrayList<PhotoDetails>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PhotoDetails _item;
            final Integer _tmpID;
            // The NULL check is needed because getInt returns 0 for a NULL column, which would
            // make a missing ID look like ID 0.
            if (_cursor.isNull(_cursorIndexOfID)) {
              _tmpID = null;
            } else {
              _tmpID = _cursor.getInt(_cursorIndexOfID);
            }
            final String _tmpPhotoId;
            // getString already returns null for a NULL column, so the string fields need no
            // separate check.
            _tmpPhotoId = _cursor.getString(_cursorIndexOfPhotoId);
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            final String _tmpPhotoImagePath;
            _tmpPhotoImagePath = _cursor.getString(_cursorIndexOfPhotoImagePath);
            final String _tmpPhotoImageName;
            _tmpPhotoImageName = _cursor.getString(_cursorIndexOfPhotoImageName);
            _item = new PhotoDetails(_tmpID,_tmpPhotoId,_tmpCode,_tmpPhotoImagePath,_tmpPhotoImageName);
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
}
