/*
 * Builds the SQLite helper for schema version 3, creating six tables when the file is first made
 * and checking the stored identity hash on each open through RoomOpenHelper. The TABLES array is
 * shared state: dropAllTables, clearAllTables and the invalidation tracker all walk it, so its
 * names must match the CREATE statements. onOpen stores the database before the invalidation
 * tracker is set up, and each DAO getter builds its impl lazily, at most once per database
 * instance.
 */
package com.garvetor.collectionapp.data.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.garvetor.collectionapp.data.dao.PhotoDao;
import com.garvetor.collectionapp.data.dao.PhotoDao_Impl;
import com.garvetor.collectionapp.data.dao.PhotoDetailsDao;
import com.garvetor.collectionapp.data.dao.PhotoDetailsDao_Impl;
import com.garvetor.collectionapp.data.dao.ResidanceDao;
import com.garvetor.collectionapp.data.dao.ResidanceDao_Impl;
import com.garvetor.collectionapp.data.dao.SyncUserCaseDao;
import com.garvetor.collectionapp.data.dao.SyncUserCaseDao_Impl;
import com.garvetor.collectionapp.data.dao.UserDetailDao;
import com.garvetor.collectionapp.data.dao.UserDetailDao_Impl;

/**
 * Room's implementation of AppDatabase: creates the tables and columns that the DAO impls read and
 * write, and hands out one instance of each DAO impl.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // No foreign keys are declared, so the drop and delete loops work in any order. A new table must
  // be added here too, or clearAllTables leaves its rows and the tracker never reports its
  // changes.
  private static final String[] TABLES = {"user_details", "photo", "photo_details", "residence", "user_cases", "attandance"};

  // Volatile, so a thread that sees a non-null value outside the lock also sees the fully built
  // impl; the same holds for the four fields below.
  private volatile UserDetailDao _userDetailDao;

  private volatile PhotoDao _photoDao;

  private volatile ResidanceDao _residanceDao;

  private volatile PhotoDetailsDao _photoDetailsDao;

  private volatile SyncUserCaseDao _syncUserCaseDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 3 is compared with the file's stored version; on a mismatch RoomOpenHelper runs the
    // configured migrations or, where allowed, dropAllTables then createAllTables. The two
    // trailing strings are the identity hash checked against room_master_table on open, and a
    // mismatch there fails the open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every column is NOT NULL and USER_ID is the key, so a second row with the same USER_ID
        // conflicts and a null field fails the insert.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_details` (`USER_ID` TEXT NOT NULL, `USER_TYPE_ID` TEXT NOT NULL, `USER_NAME` TEXT NOT NULL, `PASSWORD` TEXT NOT NULL, `DEVICE_ID` TEXT NOT NULL, PRIMARY KEY(`USER_ID`))");
        // ID is a nullable INTEGER PRIMARY KEY AUTOINCREMENT, so inserting null lets SQLite assign
        // the id, and ids are never reused: after rows 1 to 3, deleting 3 still gives 4 next.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `photo` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT, `PhotoId` TEXT, `Code` TEXT, `CaseId` TEXT, `VtypeId` INTEGER, `Comment` TEXT, `DateCreated` TEXT, `UserId` TEXT, `Lattitude` REAL, `Longitude` REAL, `First_Case` TEXT, `Last_Case` TEXT, `Work_Hours` INTEGER, `Cases` INTEGER, `Attendance` TEXT, `USER_NAME` TEXT, `LOAN_NO` TEXT, `LATITUDE` REAL, `LANGITUTE` REAL, `VISIT_DATE` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `photo_details` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT, `PhotoId` TEXT, `Code` TEXT, `PhotoImagePath` TEXT, `PhotoImageName` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `residence` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT, `USER_TYPE_ID` TEXT, `USER_ID` TEXT, `USER_NAME` TEXT, `CASE_ID` TEXT, `Allocation_Date` TEXT, `PORTFOLIO` TEXT, `PRODUCT` TEXT, `CODE` TEXT, `Loan` TEXT, `STAB` TEXT, `MANUFACTURER_NAME` TEXT, `FIRST_EMI_DATE` TEXT, `EMI` TEXT, `Name` TEXT, `CBC_LPC` TEXT, `Principal` TEXT, `Address` TEXT, `Landmark` TEXT, `PIN_CODE` TEXT, `MOBILE_NO` TEXT, `REFERENCE_1` TEXT, `REFERENCE_NUMBER_1` TEXT, `REFERENCE_2` TEXT, `REFERENCE_NUMBER_2` TEXT, `FE_NAME` TEXT, `PERSON_MET` TEXT, `MET_ANOTHER_PERSON` TEXT, `MET_PERSON_RELATION` TEXT, `MET_CONTACT_NUMBER` TEXT, `ALTER_NUMBER_CUSTOMER` TEXT, `VISIT_CODE` TEXT, `VISIT_REMARKS` TEXT, `PTP_DATE` TEXT, `PTP_AMOUNT` REAL, `RE_VISIT_DETAIL` TEXT, `PAYMENT_MODE` TEXT, `RECEIPT_NO` TEXT, `RECEIPT_DATE` TEXT, `PAID_AMOUNT` REAL, `LOCATION_ADDRESS` TEXT, `VISIT_DATE` TEXT, `VISIT_TIME` TEXT, `LATITUDE` REAL, `LANGITUTE` REAL, `IMAGE_COUNT` INTEGER, `isPPTSynced` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_cases` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `USER_TYPE_ID` TEXT, `USER_ID` TEXT, `USER_NAME` TEXT, `CASE_ID` TEXT, `Allocation_Date` TEXT, `PORTFOLIO` TEXT, `PRODUCT` TEXT, `CODE` TEXT, `Loan` TEXT, `STAB` TEXT, `MANUFACTURER_NAME` TEXT, `FIRST_EMI_DATE` TEXT, `EMI` TEXT, `Name` TEXT, `CBC_LPC` TEXT, `Principal` TEXT, `Address` TEXT, `Landmark` TEXT, `PIN_CODE` TEXT, `MOBILE_NO` TEXT, `REFERENCE_1` TEXT, `REFERENCE_NUMBER_1` TEXT, `REFERENCE_2` TEXT, `REFERENCE_NUMBER_2` TEXT, `FE_NAME` TEXT, `VISIT_CODE` TEXT, `isExpView` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `attandance` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `FIRST_TIME` TEXT, `LAST_TIME` TEXT, `WORK_HOURS` TEXT, `VISIT_DATE` TEXT, `NO_CASE` TEXT, `STATUS` TEXT)");
        _db.execSQL(RoomMasterTable.CREATE_QUERY);
        // This string must equal the identity hash passed to RoomOpenHelper below; INSERT OR
        // REPLACE keeps a single row at the fixed id.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'field_collection_3')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs on destructive migration; the callbacks are told only after every table is gone.
        for (String _table : TABLES) {
          _db.execSQL("DROP TABLE IF EXISTS `" + _table + "`");
        }
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onDestructiveMigration(_db);
          }
        }
      }

      // Runs once, when the database file is first created; the callbacks added to the builder
      // (the seeding among them) hear of it here.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stored first so the database is reachable through this instance before the tracker and
        // the callbacks run.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onOpen(_db);
          }
        }
      }
    }, "field_collection_3", "field_collection_3");
    // With the framework helper a null configuration.name gives an in-memory database; the factory
    // taken from the configuration decides the concrete helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Observers registered on the tracker are notified only for changes to these table names.
    return new InvalidationTracker(this, TABLES);
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, since deleting from every table and vacuuming can block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes run in one transaction, so a failure on any table rolls back the others.
      super.beginTransaction();
      for (String _table : TABLES) {
        _db.execSQL("DELETE FROM `" + _table + "`");
      }
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even when a delete failed; the checkpoint copies the write-ahead log into the main
      // file before VACUUM rebuilds it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it is skipped when an outer transaction is still
      // open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public UserDetailDao userDetailsDao() {
    // The unlocked check lets later calls skip synchronization; the second check under the lock
    // stops two racing threads from each building an impl.
    if (_userDetailDao == null) {
      synchronized (this) {
        if (_userDetailDao == null) {
          _userDetailDao = new UserDetailDao_Impl(this);
        }
      }
    }
    return _userDetailDao;
  }

  @Override
  public PhotoDao photoDao() {
    // Same double-checked pattern as userDetailsDao, locking on this database instance, so all
    // five getters share one lock.
    if (_photoDao == null) {
      synchronized (this) {
        if (_photoDao == null) {
          _photoDao = new PhotoDao_Impl(this);
        }
      }
    }
    return _photoDao;
  }

  @Override
  public ResidanceDao residanceDao() {
    if (_residanceDao == null) {
      synchronized (this) {
        if (_residanceDao == null) {
          _residanceDao = new ResidanceDao_Impl(this);
        }
      }
    }
    return _residanceDao;
  }

  @Override
  public PhotoDetailsDao photoDetailsDao() {
    if (_photoDetailsDao == null) {
      synchronized (this) {
        if (_photoDetailsDao == null) {
          _photoDetailsDao = new PhotoDetailsDao_Impl(this);
        }
      }
    }
    return _photoDetailsDao;
  }

  @Override
  public SyncUserCaseDao syncUserCaseDao() {
    if (_syncUserCaseDao == null) {
      synchronized (this) {
        if (_syncUserCaseDao == null) {
          _syncUserCaseDao = new SyncUserCaseDao_Impl(this);
        }
      }
    }
    return _syncUserCaseDao;
  }
}
