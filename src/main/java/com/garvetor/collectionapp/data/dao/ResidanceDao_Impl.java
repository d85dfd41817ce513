/*
 * Stores and loads Residence records in the `residence` table through Room. The constructor builds
 * three adapters that hold the SQL and bind logic for insert-or-replace, delete and update, and
 * each write method wraps one adapter call in its own transaction. The two read methods return
 * LiveData that run a SELECT on demand and build a Residence from each cursor row by column name.
 * Reads and writes share only the RoomDatabase, whose invalidation tracker makes both reads run
 * again after a committed write to `residence`. Insert, update and the read mapping all follow the
 * same 47-column order.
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

import com.garvetor.collectionapp.data.model.Residence;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements the six methods of ResidanceDao. Its only state is the database and the three
 * adapters, all set once in the constructor and final after that.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ResidanceDao_Impl implements ResidanceDao {
  // The database every statement and query in this class runs against. It is also the source of
  // the invalidation tracker that drives the LiveData reads.
  private final RoomDatabase __db;

  // Reused for both single and list inserts. It compiles the statement once and rebinds it per
  // object.
  private final EntityInsertionAdapter<Residence> __insertionAdapterOfResidence;

  // Binds only `ID`. See the delete SQL below.
  private final EntityDeletionOrUpdateAdapter<Residence> __deletionAdapterOfResidence;

  // Binds all 47 columns plus `ID` again for the WHERE clause, 48 parameters in all.
  private final EntityDeletionOrUpdateAdapter<Residence> __updateAdapterOfResidence;

  // Only creates the three adapters; no SQL is compiled or run here. Each adapter turns its
  // createQuery text into a statement the first time it is needed, so an error in that SQL shows
  // up on the first write, not at construction.
  public ResidanceDao_Impl(RoomDatabase __db) {
    // Kept because every write needs it for the transaction calls, and every read passes it to
    // DBUtil.query on each rerun.
    this.__db = __db;
    // The anonymous subclass supplies the two things the base adapter needs: the SQL text and a
    // bind step that copies one Residence into the placeholders.
    this.__insertionAdapterOfResidence = new EntityInsertionAdapter<Residence>(__db) {
      // Column names are wrapped in backquotes, which SQLite treats as quoted identifiers, so
      // every name, including mixed-case ones such as `Name` and `Allocation_Date`, is read
      // literally as a column name.
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means that if a row clashes with an existing one on a unique
        // constraint, SQLite deletes the old row and writes this one, rather than failing. So
        // inserting the same record twice overwrites it. There are 47 placeholders, numbered 1 to
        // 47 in the column order listed here. The bind method below must fill exactly that many,
        // in that order.
        return "INSERT OR REPLACE INTO `residence` (`ID`,`USER_TYPE_ID`,`USER_ID`,`USER_NAME`,`CASE_ID`,`Allocation_Date`,`PORTFOLIO`,`PRODUCT`,`CODE`,`Loan`,`STAB`,`MANUFACTURER_NAME`,`FIRST_EMI_DATE`,`EMI`,`Name`,`CBC_LPC`,`Principal`,`Address`,`Landmark`,`PIN_CODE`,`MOBILE_NO`,`REFERENCE_1`,`REFERENCE_NUMBER_1`,`REFERENCE_2`,`REFERENCE_NUMBER_2`,`FE_NAME`,`PERSON_MET`,`MET_ANOTHER_PERSON`,`MET_PERSON_RELATION`,`MET_CONTACT_NUMBER`,`ALTER_NUMBER_CUSTOMER`,`VISIT_CODE`,`VISIT_REMARKS`,`PTP_DATE`,`PTP_AMOUNT`,`RE_VISIT_DETAIL`,`PAYMENT_MODE`,`RECEIPT_NO`,`RECEIPT_DATE`,`PAID_AMOUNT`,`LOCATION_ADDRESS`,`VISIT_DATE`,`VISIT_TIME`,`LATITUDE`,`LANGITUTE`,`IMAGE_COUNT`,`isPPTSynced`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called once per object. A list insert calls it for each element on the same statement.
      // Because all 47 indices are rebound every time, no value from the previous element carries
      // over, even where the new value is null.
      @Override
      public void bind(SupportSQLiteStatement stmt, Residence value) {
        // Placeholder indices start at 1, not 0. Each nullable field is checked first so that a
        // Java null is stored as SQL NULL instead of being unboxed, which would throw a
        // NullPointerException.
        if (value.getID() == null) {
          // Index 1 is the first column in the INSERT list, `ID`. The bind calls below follow that
          // list one for one, so index n always goes with the nth column named in createQuery.
          stmt.bindNull(1);
        } else {
          // The getter is called again for the value instead of reusing the one just tested. This
          // relies on it returning the same result on both calls, and the same holds for every
          // field below.
          stmt.bindLong(1, value.getID());
        }
        if (value.getUSER_TYPE_ID() == null) {
          stmt.bindNull(2);
        } else {
          // From index 2 to 34, every column is a String bound with bindString. The text is stored
          // exactly as the object holds it; no dates, amounts or phone numbers are parsed on this
          // path.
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
          // CASE_ID is a separate column from `CODE`. The single-row lookup further down filters
          // on `CODE`, not on this one.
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
          // `CODE` is the column that getResidanceObject filters on, so the value bound here
          // decides which later lookups find this row.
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
          // `Name` keeps its mixed-case spelling, like `Allocation_Date`, `Loan`, `Principal`,
          // `Address` and `Landmark`. The read side looks up columns by these same spellings, so
          // renaming one means changing both sides.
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
        if (value.getPERSON_MET() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getPERSON_MET());
        }
        if (value.getMET_ANOTHER_PERSON() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getMET_ANOTHER_PERSON());
        }
        if (value.getMET_PERSON_RELATION() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getMET_PERSON_RELATION());
        }
        if (value.getMET_CONTACT_NUMBER() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getMET_CONTACT_NUMBER());
        }
        if (value.getALTER_NUMBER_CUSTOMER() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getALTER_NUMBER_CUSTOMER());
        }
        if (value.getVISIT_CODE() == null) {
          stmt.bindNull(32);
        } else {
          // VISIT_CODE at index 32 and VISIT_REMARKS at 33 come just before PTP_DATE, which ends
          // the first run of text columns at 34.
          stmt.bindString(32, value.getVISIT_CODE());
        }
        if (value.getVISIT_REMARKS() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getVISIT_REMARKS());
        }
        if (value.getPTP_DATE() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getPTP_DATE());
        }
        if (value.getPTP_AMOUNT() == null) {
          stmt.bindNull(35);
        } else {
          // Index 35, PTP_AMOUNT, is the first non-text column after `ID`. The Double is unboxed
          // and stored as a REAL, so an amount such as 2500.75 is kept as a floating-point number,
          // not as text.
          stmt.bindDouble(35, value.getPTP_AMOUNT());
        }
        if (value.getRE_VISIT_DETAIL() == null) {
          stmt.bindNull(36);
        } else {
          // Index 36 goes back to string binding. RE_VISIT_DETAIL, PAYMENT_MODE, RECEIPT_NO and
          // RECEIPT_DATE, indices 36 to 39, are all text.
          stmt.bindString(36, value.getRE_VISIT_DETAIL());
        }
        if (value.getPAYMENT_MODE() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getPAYMENT_MODE());
        }
        if (value.getRECEIPT_NO() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getRECEIPT_NO());
        }
        if (value.getRECEIPT_DATE() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getRECEIPT_DATE());
        }
        if (value.getPAID_AMOUNT() == null) {
          stmt.bindNull(40);
        } else {
          // PAID_AMOUNT at index 40 is the second REAL column. Like PTP_AMOUNT it passes through
          // double, so a value that double cannot hold exactly, such as 0.1, is stored as the
          // nearest binary value.
          stmt.bindDouble(40, value.getPAID_AMOUNT());
        }
        if (value.getLOCATION_ADDRESS() == null) {
          stmt.bindNull(41);
        } else {
          // Indices 41 to 43 are text again: LOCATION_ADDRESS, VISIT_DATE and VISIT_TIME.
          stmt.bindString(41, value.getLOCATION_ADDRESS());
        }
        if (value.getVISIT_DATE() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getVISIT_DATE());
        }
        if (value.getVISIT_TIME() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getVISIT_TIME());
        }
        if (value.getLATITUDE() == null) {
          stmt.bindNull(44);
        } else {
          // LATITUDE and LANGITUTE, indices 44 and 45, are REALs. A coordinate such as 12.5 is
          // stored as a double, and a null coordinate is stored as NULL rather than 0.0.
          stmt.bindDouble(44, value.getLATITUDE());
        }
        if (value.getLANGITUTE() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindDouble(45, value.getLANGITUTE());
        }
        if (value.getIMAGE_COUNT() == null) {
          stmt.bindNull(46);
        } else {
          // IMAGE_COUNT, index 46, is stored as an integer: a count of 3 is widened to 3L for
          // bindLong.
          stmt.bindLong(46, value.getIMAGE_COUNT());
        }
        // Booleans are stored as integers: true as 1, false as 0. A null Boolean stays NULL rather
        // than becoming 0, so "unknown" and "false" remain distinct in the table.
        final Integer _tmp;
        if (value.isPPTSynced() == null) {
          _tmp = null;
        } else {
          _tmp = value.isPPTSynced() ? 1 : 0;
        }
        // With isPPTSynced true, _tmp is 1 and the call below is bindLong(47, 1), which fills the
        // last of the 47 placeholders. A null flag reaches bindNull(47) instead.
        if (_tmp == null) {
          stmt.bindNull(47);
        } else {
          // _tmp is non-null on this branch, so unboxing it for bindLong cannot throw.
          stmt.bindLong(47, _tmp);
        }
      }
    };
    // Only `ID` is bound. A Residence that carries just the right `ID`, with every other field
    // null or out of date, deletes the same row as a fully loaded one.
    this.__deletionAdapterOfResidence = new EntityDeletionOrUpdateAdapter<Residence>(__db) {
      @Override
      public String createQuery() {
        // Only `ID` identifies the row to delete; every other field of the object is ignored. A
        // null `ID` matches nothing, so the delete silently affects no rows.
        return "DELETE FROM `residence` WHERE `ID` = ?";
      }

      // With an `ID` of 42, index 1 gets 42L, and the statement deletes the row whose `ID` is 42
      // if there is one.
      @Override
      public void bind(SupportSQLiteStatement stmt, Residence value) {
        if (value.getID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getID());
        }
      }
    };
    // SET rewrites `ID` too, but index 1 and index 48 are both bound from getID. The row's key is
    // therefore set to the value it already has and never moves through this statement.
    this.__updateAdapterOfResidence = new EntityDeletionOrUpdateAdapter<Residence>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops this statement and undoes its changes if a constraint is violated,
        // and the surrounding transaction then fails. The first 47 placeholders set every column,
        // and the 48th is the `ID` in the WHERE clause. The whole row is rewritten from the
        // object, so a field left null on the object becomes NULL in the table.
        return "UPDATE OR ABORT `residence` SET `ID` = ?,`USER_TYPE_ID` = ?,`USER_ID` = ?,`USER_NAME` = ?,`CASE_ID` = ?,`Allocation_Date` = ?,`PORTFOLIO` = ?,`PRODUCT` = ?,`CODE` = ?,`Loan` = ?,`STAB` = ?,`MANUFACTURER_NAME` = ?,`FIRST_EMI_DATE` = ?,`EMI` = ?,`Name` = ?,`CBC_LPC` = ?,`Principal` = ?,`Address` = ?,`Landmark` = ?,`PIN_CODE` = ?,`MOBILE_NO` = ?,`REFERENCE_1` = ?,`REFERENCE_NUMBER_1` = ?,`REFERENCE_2` = ?,`REFERENCE_NUMBER_2` = ?,`FE_NAME` = ?,`PERSON_MET` = ?,`MET_ANOTHER_PERSON` = ?,`MET_PERSON_RELATION` = ?,`MET_CONTACT_NUMBER` = ?,`ALTER_NUMBER_CUSTOMER` = ?,`VISIT_CODE` = ?,`VISIT_REMARKS` = ?,`PTP_DATE` = ?,`PTP_AMOUNT` = ?,`RE_VISIT_DETAIL` = ?,`PAYMENT_MODE` = ?,`RECEIPT_NO` = ?,`RECEIPT_DATE` = ?,`PAID_AMOUNT` = ?,`LOCATION_ADDRESS` = ?,`VISIT_DATE` = ?,`VISIT_TIME` = ?,`LATITUDE` = ?,`LANGITUTE` = ?,`IMAGE_COUNT` = ?,`isPPTSynced` = ? WHERE `ID` = ?";
      }

      // Indices 1 to 47 are bound exactly as in the insert adapter's bind: same getters, same
      // types, same boolean mapping. Only index 48 is extra. A change to the column list has to be
      // made in both bind methods and both SQL strings.
      @Override
      public void bind(SupportSQLiteStatement stmt, Residence value) {
        if (value.getID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getID());
        }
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
        // Index 15 is `Name`, as in the insert list. If two of these string blocks were swapped,
        // one field's value would be written into another column, with no error, because both are
        // strings.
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
          // FE_NAME at 26 through ALTER_NUMBER_CUSTOMER at 31 keep the same indices as in the
          // insert bind. The order of the SET list and the indices here must agree, because the
          // SQL names each column only once.
          stmt.bindString(26, value.getFE_NAME());
        }
        if (value.getPERSON_MET() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getPERSON_MET());
        }
        if (value.getMET_ANOTHER_PERSON() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getMET_ANOTHER_PERSON());
        }
        if (value.getMET_PERSON_RELATION() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getMET_PERSON_RELATION());
        }
        if (value.getMET_CONTACT_NUMBER() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getMET_CONTACT_NUMBER());
        }
        if (value.getALTER_NUMBER_CUSTOMER() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getALTER_NUMBER_CUSTOMER());
        }
        if (value.getVISIT_CODE() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getVISIT_CODE());
        }
        if (value.getVISIT_REMARKS() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getVISIT_REMARKS());
        }
        if (value.getPTP_DATE() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getPTP_DATE());
        }
        if (value.getPTP_AMOUNT() == null) {
          stmt.bindNull(35);
        } else {
          // The amount is rewritten like every other column. An object whose PTP_AMOUNT is null
          // turns a stored 2500.75 into NULL.
          stmt.bindDouble(35, value.getPTP_AMOUNT());
        }
        if (value.getRE_VISIT_DETAIL() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getRE_VISIT_DETAIL());
        }
        if (value.getPAYMENT_MODE() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getPAYMENT_MODE());
        }
        if (value.getRECEIPT_NO() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getRECEIPT_NO());
        }
        if (value.getRECEIPT_DATE() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getRECEIPT_DATE());
        }
        if (value.getPAID_AMOUNT() == null) {
          stmt.bindNull(40);
        } else {
          // PAID_AMOUNT at index 40 is rewritten too. An object holding 0.0 stores 0.0, one
          // holding null stores NULL, and the read path keeps the two apart.
          stmt.bindDouble(40, value.getPAID_AMOUNT());
        }
        if (value.getLOCATION_ADDRESS() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getLOCATION_ADDRESS());
        }
        if (value.getVISIT_DATE() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getVISIT_DATE());
        }
        if (value.getVISIT_TIME() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getVISIT_TIME());
        }
        if (value.getLATITUDE() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindDouble(44, value.getLATITUDE());
        }
        if (value.getLANGITUTE() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindDouble(45, value.getLANGITUTE());
        }
        if (value.getIMAGE_COUNT() == null) {
          stmt.bindNull(46);
        } else {
          // IMAGE_COUNT at index 46 is replaced by the object's count, not added to the stored
          // one: updating with 2 over a stored 5 leaves 2.
          stmt.bindLong(46, value.getIMAGE_COUNT());
        }
        // The mapping is the same as on insert, so updating a record that was read with
        // isPPTSynced false writes back 0, not NULL.
        final Integer _tmp;
        if (value.isPPTSynced() == null) {
          _tmp = null;
        } else {
          _tmp = value.isPPTSynced() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(47);
        } else {
          // Index 47 is the last SET value; only the WHERE key at 48 follows it.
          stmt.bindLong(47, _tmp);
        }
        // Placeholder 48 repeats `ID` for the WHERE clause. If `ID` is null, `ID = NULL` is never
        // true in SQL, so no row is updated and no error is raised.
        if (value.getID() == null) {
          stmt.bindNull(48);
        } else {
          // With `ID` 42, both index 1 and index 48 receive 42L. The statement then reads SET `ID`
          // = 42, ... WHERE `ID` = 42 and rewrites that one row.
          stmt.bindLong(48, value.getID());
        }
      }
    };
  }

  // Blocking write: it returns once the row is committed, or throws with the table left as it was.
  @Override
  public void insertResidance(final Residence residence) {
    // Guards against running this blocking call inside a suspending transaction, where it could
    // deadlock or run outside that transaction.
    __db.assertNotSuspendingTransaction();
    // Each write runs in its own transaction. If the adapter throws, setTransactionSuccessful is
    // skipped and endTransaction in finally rolls everything back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfResidence.insert(residence);
      // Only reached if the insert did not throw. Because this mark comes after the only
      // statement, the commit covers exactly that one write.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The list is walked in its own order, with one bind and execute per element, all inside the
  // transaction opened below.
  @Override
  public void insertResidanceList(final ArrayList<Residence> residenceList) {
    // Same suspending-transaction check as in insertResidance. It runs before the transaction
    // begins, so a misuse fails before any row is touched.
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole list. With 100 elements, readers of the table see none or
    // all 100, never a part, and a failure on element 60 undoes the first 59.
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction: either every element is inserted or
      // replaced, or none is. Duplicates within the list follow the REPLACE rule, so the last one
      // with a given key wins. An empty list commits an empty transaction.
      __insertionAdapterOfResidence.insert(residenceList);
      // Reached only after every element has been written, so one mark commits them all.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row whose `ID` equals the argument's; no other value is read from the argument.
  // Since `ID` is the key Room matches on, at most one row is removed, and an `ID` not in the
  // table removes nothing.
  @Override
  public void deleteResidance(final Residence residance) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, but this method returns void, so callers cannot
      // tell whether a row actually matched.
      __deletionAdapterOfResidence.handle(residance);
      // The transaction is marked successful and committed even when no row matched, so deleting
      // an absent record is not an error.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites all 47 columns of the row with the argument's `ID`. To change one field, the caller
  // must pass an object that already carries every other current value, such as one obtained from
  // the read methods below.
  @Override
  public void updateResidance(final Residence residance) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count is discarded here as well. An object whose `ID` is not in the table
      // updates nothing and reports no error.
      __updateAdapterOfResidence.handle(residance);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns at once without touching the database. The SELECT first runs on a background executor
  // when the LiveData gains an active observer.
  @Override
  public LiveData<List<Residence>> getResidanceList() {
    // There is no WHERE and no ORDER BY, so every row of `residence` comes back, in whatever order
    // SQLite produces, and callers must not rely on that order.
    final String _sql = "SELECT * FROM residence";
    // The statement is taken from a shared pool with zero arguments. It is not released after the
    // first run because the LiveData reruns it on every change. It goes back to the pool only in
    // finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData reruns the query whenever the `residence` table is invalidated, for example by
    // the insert, update and delete methods above. Observers therefore always see the current
    // contents. The `false` flag means the query is not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"residence"}, false, new Callable<List<Residence>>() {
      // Runs on a background thread each time the query is due. An exception thrown here is not
      // delivered to observers; it surfaces on that thread.
      @Override
      public List<Residence> call() throws Exception {
        // maybeCopy is false, so the cursor reads straight from the database instead of being
        // copied into memory first. The null signal means the query cannot be cancelled once it
        // has started.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        // Every column index is resolved before any row is read, so a schema mismatch fails before
        // any Residence is built.
        try {
          // Column positions are looked up by name once per run, not hard-coded. This keeps the
          // mapping correct even if the physical column order of SELECT * changes. A missing
          // column throws IllegalArgumentException, so the table schema must contain every name
          // listed here.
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
          final int _cursorIndexOfPERSONMET = CursorUtil.getColumnIndexOrThrow(_cursor, "PERSON_MET");
          final int _cursorIndexOfMETANOTHERPERSON = CursorUtil.getColumnIndexOrThrow(_cursor, "MET_ANOTHER_PERSON");
          final int _cursorIndexOfMETPERSONRELATION = CursorUtil.getColumnIndexOrThrow(_cursor, "MET_PERSON_RELATION");
          final int _cursorIndexOfMETCONTACTNUMBER = CursorUtil.getColumnIndexOrThrow(_cursor, "MET_CONTACT_NUMBER");
          final int _cursorIndexOfALTERNUMBERCUSTOMER = CursorUtil.getColumnIndexOrThrow(_cursor, "ALTER_NUMBER_CUSTOMER");
          final int _cursorIndexOfVISITCODE = CursorUtil.getColumnIndexOrThrow(_cursor, "VISIT_CODE");
          final int _cursorIndexOfVISITREMARKS = CursorUtil.getColumnIndexOrThrow(_cursor, "VISIT_REMARKS");
          final int _cursorIndexOfPTPDATE = CursorUtil.getColumnIndexOrThrow(_cursor, "PTP_DATE");
          final int _cursorIndexOfPTPAMOUNT = CursorUtil.getColumnIndexOrThrow(_cursor, "PTP_AMOUNT");
          final int _cursorIndexOfREVISITDETAIL = CursorUtil.getColumnIndexOrThrow(_cursor, "RE_VISIT_DETAIL");
          final int _cursorIndexOfPAYMENTMODE = CursorUtil.getColumnIndexOrThrow(_cursor, "PAYMENT_MODE");
          final int _cursorIndexOfRECEIPTNO = CursorUtil.getColumnIndexOrThrow(_cursor, "RECEIPT_NO");
          final int _cursorIndexOfRECEIPTDATE = CursorUtil.getColumnIndexOrThrow(_cursor, "RECEIPT_DATE");
          final int _cursorIndexOfPAIDAMOUNT = CursorUtil.getColumnIndexOrThrow(_cursor, "PAID_AMOUNT");
          final int _cursorIndexOfLOCATIONADDRESS = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCATION_ADDRESS");
          final int _cursorIndexOfVISITDATE = CursorUtil.getColumnIndexOrThrow(_cursor, "VISIT_DATE");
          final int _cursorIndexOfVISITTIME = CursorUtil.getColumnIndexOrThrow(_cursor, "VISIT_TIME");
          final int _cursorIndexOfLATITUDE = CursorUtil.getColumnIndexOrThrow(_cursor, "LATITUDE");
          final int _cursorIndexOfLANGITUTE = CursorUtil.getColumnIndexOrThrow(_cursor, "LANGITUTE");
          final int _cursorIndexOfIMAGECOUNT = CursorUtil.getColumnIndexOrThrow(_cursor, "IMAGE_COUNT");
          // That makes 47 lookups, one per column in the INSERT list. Each index is reused for
          // every row, so the work per row is only the reads below.
          final int _cursorIndexOfisPPTSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isPPTSynced");
          // The list is pre-sized from the cursor's row count. An empty table gives an empty list,
          // never null.
          final List<Residence> _result = new ArrayList<Residence>(_cursor.getCount());
          // The cursor starts before the first row, so the first moveToNext lands on row 0. With 3
          // rows, the body runs 3 times and the fourth call returns false, which ends the loop.
          while (_cursor.moveToNext()) {
            final Residence _item;
            // `ID` and the other numeric fields are held in boxed types (Integer, Double,
            // Boolean), so each can carry null from a NULL column into the Residence.
            final Integer _tmpID;
            // Numeric columns are tested with isNull first because getInt and getDouble return 0
            // for NULL. Without the test, a missing value would come back as 0 instead of null.
            // String columns need no test, since getString already returns null for NULL.
            if (_cursor.isNull(_cursorIndexOfID)) {
              _tmpID = null;
            } else {
              // `ID` is read as a 32-bit int here, although it is written with bindLong.
              _tmpID = _cursor.getInt(_cursorIndexOfID);
            }
            final String _tmpUSER_TYPE_ID;
            _tmpUSER_TYPE_ID = _cursor.getString(_cursorIndexOfUSERTYPEID);
            final String _tmpUSER_ID;
            _tmpUSER_ID = _cursor.getString(_cursorIndexOfUSERID);
            final String _tmpUSER_NAME;
            _tmpUSER_NAME = _cursor.getString(_cursorIndexOfUSERNAME);
            final String _tmpCASE_ID;
            _tmpCASE_ID = _cursor.getString(_cursorIndexOfCASEID);
            final String _tmpAllocation_Date;
            _tmpAllocation_Date = _cursor.getString(_cursorIndexOfAllocationDate);
            final String _tmpPORTFOLIO;
            _tmpPORTFOLIO = _cursor.getString(_cursorIndexOfPORTFOLIO);
            final String _tmpPRODUCT;
            _tmpPRODUCT = _cursor.getString(_cursorIndexOfPRODUCT);
            final String _tmpCODE;
            _tmpCODE = _cursor.getString(_cursorIndexOfCODE);
            final String _tmpLoan;
            _tmpLoan = _cursor.getString(_cursorIndexOfLoan);
            final String _tmpSTAB;
            _tmpSTAB = _cursor.getString(_cursorIndexOfSTAB);
            final String _tmpMANUFACTURER_NAME;
            _tmpMANUFACTURER_NAME = _cursor.getString(_cursorIndexOfMANUFACTURERNAME);
            final String _tmpFIRST_EMI_DATE;
            _tmpFIRST_EMI_DATE = _cursor.getString(_cursorIndexOfFIRSTEMIDATE);
            final String _tmpEMI;
            // EMI, and Principal below, were written with bindString, so they come back as the
            // same text; no number is parsed on either side.
            _tmpEMI = _cursor.getString(_cursorIndexOfEMI);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpCBC_LPC;
            _tmpCBC_LPC = _cursor.getString(_cursorIndexOfCBCLPC);
            final String _tmpPrincipal;
            _tmpPrincipal = _cursor.getString(_cursorIndexOfPrincipal);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            final String _tmpLandmark;
            _tmpLandmark = _cursor.getString(_cursorIndexOfLandmark);
            final String _tmpPIN_CODE;
            _tmpPIN_CODE = _cursor.getString(_cursorIndexOfPINCODE);
            final String _tmpMOBILE_NO;
            _tmpMOBILE_NO = _cursor.getString(_cursorIndexOfMOBILENO);
            final String _tmpREFERENCE_1;
            _tmpREFERENCE_1 = _cursor.getString(_cursorIndexOfREFERENCE1);
            final String _tmpREFERENCE_NUMBER_1;
            _tmpREFERENCE_NUMBER_1 = _cursor.getString(_cursorIndexOfREFERENCENUMBER1);
            final String _tmpREFERENCE_2;
            _tmpREFERENCE_2 = _cursor.getString(_cursorIndexOfREFERENCE2);
            final String _tmpREFERENCE_NUMBER_2;
            _tmpREFERENCE_NUMBER_2 = _cursor.getString(_cursorIndexOfREFERENCENUMBER2);
            final String _tmpFE_NAME;
            _tmpFE_NAME = _cursor.getString(_cursorIndexOfFENAME);
            final String _tmpPERSON_MET;
            _tmpPERSON_MET = _cursor.getString(_cursorIndexOfPERSONMET);
            final String _tmpMET_ANOTHER_PERSON;
            _tmpMET_ANOTHER_PERSON = _cursor.getString(_cursorIndexOfMETANOTHERPERSON);
            final String _tmpMET_PERSON_RELATION;
            _tmpMET_PERSON_RELATION = _cursor.getString(_cursorIndexOfMETPERSONRELATION);
            final String _tmpMET_CONTACT_NUMBER;
            _tmpMET_CONTACT_NUMBER = _cursor.getString(_cursorIndexOfMETCONTACTNUMBER);
            final String _tmpALTER_NUMBER_CUSTOMER;
            _tmpALTER_NUMBER_CUSTOMER = _cursor.getString(_cursorIndexOfALTERNUMBERCUSTOMER);
            final String _tmpVISIT_CODE;
            _tmpVISIT_CODE = _cursor.getString(_cursorIndexOfVISITCODE);
            final String _tmpVISIT_REMARKS;
            _tmpVISIT_REMARKS = _cursor.getString(_cursorIndexOfVISITREMARKS);
            final String _tmpPTP_DATE;
            _tmpPTP_DATE = _cursor.getString(_cursorIndexOfPTPDATE);
            // PTP_AMOUNT, PAID_AMOUNT, LATITUDE and LANGITUTE are read as Double, matching the
            // bindDouble calls used when writing them.
            final Double _tmpPTP_AMOUNT;
            if (_cursor.isNull(_cursorIndexOfPTPAMOUNT)) {
              _tmpPTP_AMOUNT = null;
            } else {
              // getDouble returns the stored REAL, so 2500.75 written by bindDouble comes back as
              // 2500.75 and is boxed into a Double.
              _tmpPTP_AMOUNT = _cursor.getDouble(_cursorIndexOfPTPAMOUNT);
            }
            final String _tmpRE_VISIT_DETAIL;
            _tmpRE_VISIT_DETAIL = _cursor.getString(_cursorIndexOfREVISITDETAIL);
            final String _tmpPAYMENT_MODE;
            _tmpPAYMENT_MODE = _cursor.getString(_cursorIndexOfPAYMENTMODE);
            final String _tmpRECEIPT_NO;
            _tmpRECEIPT_NO = _cursor.getString(_cursorIndexOfRECEIPTNO);
            final String _tmpRECEIPT_DATE;
            _tmpRECEIPT_DATE = _cursor.getString(_cursorIndexOfRECEIPTDATE);
            final Double _tmpPAID_AMOUNT;
            if (_cursor.isNull(_cursorIndexOfPAIDAMOUNT)) {
              _tmpPAID_AMOUNT = null;
            } else {
              _tmpPAID_AMOUNT = _cursor.getDouble(_cursorIndexOfPAIDAMOUNT);
            }
            final String _tmpLOCATION_ADDRESS;
            _tmpLOCATION_ADDRESS = _cursor.getString(_cursorIndexOfLOCATIONADDRESS);
            final String _tmpVISIT_DATE;
            _tmpVISIT_DATE = _cursor.getString(_cursorIndexOfVISITDATE);
            final String _tmpVISIT_TIME;
            _tmpVISIT_TIME = _cursor.getString(_cursorIndexOfVISITTIME);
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
            // IMAGE_COUNT is written with bindLong but read with getInt.
            final Integer _tmpIMAGE_COUNT;
            if (_cursor.isNull(_cursorIndexOfIMAGECOUNT)) {
              _tmpIMAGE_COUNT = null;
            } else {
              _tmpIMAGE_COUNT = _cursor.getInt(_cursorIndexOfIMAGECOUNT);
            }
            final Integer _tmp;
            // isPPTSynced is first read into an Integer, mirroring the write side's _tmp, and only
            // then turned into a Boolean.
            if (_cursor.isNull(_cursorIndexOfisPPTSynced)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfisPPTSynced);
            }
            // Reading reverses the Boolean mapping, but any non-zero value becomes true, not just
            // 1. For example, a stored 2 reads back as true, while NULL reads back as null.
            final Boolean _tmpIsPPTSynced;
            if (_tmp == null) {
              _tmpIsPPTSynced = null;
            } else {
              _tmpIsPPTSynced = _tmp != 0;
            }
            // Arguments are passed by position, so their order must match the Residence
            // constructor's parameter order exactly. A swapped pair of String fields would still
            // compile but store values in the wrong fields.
            _item = new Residence(_tmpID,_tmpUSER_TYPE_ID,_tmpUSER_ID,_tmpUSER_NAME,_tmpCASE_ID,_tmpAllocation_Date,_tmpPORTFOLIO,_tmpPRODUCT,_tmpCODE,_tmpLoan,_tmpSTAB,_tmpMANUFACTURER_NAME,_tmpFIRST_EMI_DATE,_tmpEMI,_tmpName,_tmpCBC_LPC,_tmpPrincipal,_tmpAddress,_tmpLandmark,_tmpPIN_CODE,_tmpMOBILE_NO,_tmpREFERENCE_1,_tmpREFERENCE_NUMBER_1,_tmpREFERENCE_2,_tmpREFERENCE_NUMBER_2,_tmpFE_NAME,_tmpPERSON_MET,_tmpMET_ANOTHER_PERSON,_tmpMET_PERSON_RELATION,_tmpMET_CONTACT_NUMBER,_tmpALTER_NUMBER_CUSTOMER,_tmpVISIT_CODE,_tmpVISIT_REMARKS,_tmpPTP_DATE,_tmpPTP_AMOUNT,_tmpRE_VISIT_DETAIL,_tmpPAYMENT_MODE,_tmpRECEIPT_NO,_tmpRECEIPT_DATE,_tmpPAID_AMOUNT,_tmpLOCATION_ADDRESS,_tmpVISIT_DATE,_tmpVISIT_TIME,_tmpLATITUDE,_tmpLANGITUTE,_tmpIMAGE_COUNT,_tmpIsPPTSynced);
            // Rows are appended in cursor order, so the list keeps the order in which SQLite
            // returned them.
            _result.add(_item);
          }
          // Each run builds a new list and new Residence objects. Observers receive fresh
          // instances after every change, never the earlier objects updated in place.
          return _result;
        } finally {
          // The cursor is closed in finally so that a failed column lookup or conversion does not
          // leak it; the next invalidation opens a fresh one.
          _cursor.close();
        }
      }

      // Returns the pooled statement once the callable, and with it the LiveData, is garbage
      // collected. Releasing it earlier would break later re-queries.
      @Override
      protected void finalize() {
        // Once released, the statement may be reused by another query from the pool, so nothing
        // may touch it after this call.
        _statement.release();
      }
    });
  }

  // The argument is bound once, at call time, and kept for every rerun. Looking up another code
  // needs a new call, which returns a new LiveData.
  @Override
  public LiveData<Residence> getResidanceObject(final String caseCode) {
    // The caseCode argument is matched against the `CODE` column. Because `CODE = NULL` is never
    // true in SQL, passing null finds no row and the LiveData emits null.
    final String _sql = "SELECT * FROM residence where CODE =?";
    // The pooled statement is sized for one argument, matching the single ? in the SQL; the count
    // must change if placeholders are added.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // There is a single placeholder, so the argument index is always 1.
    int _argIndex = 1;
    if (caseCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, caseCode);
    }
    // Observes the same table as the list query. A write to any row of `residence`, even one with
    // a different `CODE`, reruns this lookup and emits its result again.
    return __db.getInvalidationTracker().createLiveData(new String[]{"residence"}, false, new Callable<Residence>() {
      @Override
      public Residence call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // These are the same 47 lookups as in the list query. Adding or renaming a column means
          // changing both lists and both constructor calls.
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
          final int _cursorIndexOfPERSONMET = CursorUtil.getColumnIndexOrThrow(_cursor, "PERSON_MET");
          final int _cursorIndexOfMETANOTHERPERSON = CursorUtil.getColumnIndexOrThrow(_cursor, "MET_ANOTHER_PERSON");
          final int _cursorIndexOfMETPERSONRELATION = CursorUtil.getColumnIndexOrThrow(_cursor, "MET_PERSON_RELATION");
          final int _cursorIndexOfMETCONTACTNUMBER = CursorUtil.getColumnIndexOrThrow(_cursor, "MET_CONTACT_NUMBER");
          final int _cursorIndexOfALTERNUMBERCUSTOMER = CursorUtil.getColumnIndexOrThrow(_cursor, "ALTER_NUMBER_CUSTOMER");
          final int _cursorIndexOfVISITCODE = CursorUtil.getColumnIndexOrThrow(_cursor, "VISIT_CODE");
          final int _cursorIndexOfVISITREMARKS = CursorUtil.getColumnIndexOrThrow(_cursor, "VISIT_REMARKS");
          final int _cursorIndexOfPTPDATE = CursorUtil.getColumnIndexOrThrow(_cursor, "PTP_DATE");
          final int _cursorIndexOfPTPAMOUNT = CursorUtil.getColumnIndexOrThrow(_cursor, "PTP_AMOUNT");
          final int _cursorIndexOfREVISITDETAIL = CursorUtil.getColumnIndexOrThrow(_cursor, "RE_VISIT_DETAIL");
          final int _cursorIndexOfPAYMENTMODE = CursorUtil.getColumnIndexOrThrow(_cursor, "PAYMENT_MODE");
          final int _cursorIndexOfRECEIPTNO = CursorUtil.getColumnIndexOrThrow(_cursor, "RECEIPT_NO");
          final int _cursorIndexOfRECEIPTDATE = CursorUtil.getColumnIndexOrThrow(_cursor, "RECEIPT_DATE");
          final int _cursorIndexOfPAIDAMOUNT = CursorUtil.getColumnIndexOrThrow(_cursor, "PAID_AMOUNT");
          final int _cursorIndexOfLOCATIONADDRESS = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCATION_ADDRESS");
          final int _cursorIndexOfVISITDATE = CursorUtil.getColumnIndexOrThrow(_cursor, "VISIT_DATE");
          final int _cursorIndexOfVISITTIME = CursorUtil.getColumnIndexOrThrow(_cursor, "VISIT_TIME");
          final int _cursorIndexOfLATITUDE = CursorUtil.getColumnIndexOrThrow(_cursor, "LATITUDE");
          final int _cursorIndexOfLANGITUTE = CursorUtil.getColumnIndexOrThrow(_cursor, "LANGITUTE");
          final int _cursorIndexOfIMAGECOUNT = CursorUtil.getColumnIndexOrThrow(_cursor, "IMAGE_COUNT");
          final int _cursorIndexOfisPPTSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isPPTSynced");
          // Declared without a value and assigned in exactly one branch of the if below, so it
          // ends up as either a full Residence or null.
          final Residence _result;
          // Only the first row of the result is used. If several rows share the same `CODE`, the
          // rest are ignored, and with no ORDER BY, which row comes first is not fixed.
          if(_cursor.moveToFirst()) {
            final Integer _tmpID;
            // The row is mapped exactly as in the list query's loop body, field by field, and the
            // two copies must stay identical.
            if (_cursor.isNull(_cursorIndexOfID)) {
              _tmpID = null;
            } else {
              _tmpID = _cursor.getInt(_cursorIndexOfID);
            }
            final String _tmpUSER_TYPE_ID;
            _tmpUSER_TYPE_ID = _cursor.getString(_cursorIndexOfUSERTYPEID);
            final String _tmpUSER_ID;
            _tmpUSER_ID = _cursor.getString(_cursorIndexOfUSERID);
            final String _tmpUSER_NAME;
            _tmpUSER_NAME = _cursor.getString(_cursorIndexOfUSERNAME);
            final String _tmpCASE_ID;
            _tmpCASE_ID = _cursor.getString(_cursorIndexOfCASEID);
            final String _tmpAllocation_Date;
            _tmpAllocation_Date = _cursor.getString(_cursorIndexOfAllocationDate);
            final String _tmpPORTFOLIO;
            _tmpPORTFOLIO = _cursor.getString(_cursorIndexOfPORTFOLIO);
            final String _tmpPRODUCT;
            _tmpPRODUCT = _cursor.getString(_cursorIndexOfPRODUCT);
            final String _tmpCODE;
            // `CODE` is read back as well, so the returned object carries the value the lookup
            // matched on.
            _tmpCODE = _cursor.getString(_cursorIndexOfCODE);
            final String _tmpLoan;
            _tmpLoan = _cursor.getString(_cursorIndexOfLoan);
            final String _tmpSTAB;
            _tmpSTAB = _cursor.getString(_cursorIndexOfSTAB);
            final String _tmpMANUFACTURER_NAME;
            _tmpMANUFACTURER_NAME = _cursor.getString(_cursorIndexOfMANUFACTURERNAME);
            final String _tmpFIRST_EMI_DATE;
            _tmpFIRST_EMI_DATE = _cursor.getString(_cursorIndexOfFIRSTEMIDATE);
            final String _tmpEMI;
            _tmpEMI = _cursor.getString(_cursorIndexOfEMI);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpCBC_LPC;
            _tmpCBC_LPC = _cursor.getString(_cursorIndexOfCBCLPC);
            final String _tmpPrincipal;
            _tmpPrincipal = _cursor.getString(_cursorIndexOfPrincipal);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            final String _tmpLandmark;
            _tmpLandmark = _cursor.getString(_cursorIndexOfLandmark);
            final String _tmpPIN_CODE;
            _tmpPIN_CODE = _cursor.getString(_cursorIndexOfPINCODE);
            final String _tmpMOBILE_NO;
            _tmpMOBILE_NO = _cursor.getString(_cursorIndexOfMOBILENO);
            final String _tmpREFERENCE_1;
            _tmpREFERENCE_1 = _cursor.getString(_cursorIndexOfREFERENCE1);
            final String _tmpREFERENCE_NUMBER_1;
            _tmpREFERENCE_NUMBER_1 = _cursor.getString(_cursorIndexOfREFERENCENUMBER1);
            final String _tmpREFERENCE_2;
            _tmpREFERENCE_2 = _cursor.getString(_cursorIndexOfREFERENCE2);
            final String _tmpREFERENCE_NUMBER_2;
            _tmpREFERENCE_NUMBER_2 = _cursor.getString(_cursorIndexOfREFERENCENUMBER2);
            final String _tmpFE_NAME;
            _tmpFE_NAME = _cursor.getString(_cursorIndexOfFENAME);
            final String _tmpPERSON_MET;
            _tmpPERSON_MET = _cursor.getString(_cursorIndexOfPERSONMET);
            final String _tmpMET_ANOTHER_PERSON;
            _tmpMET_ANOTHER_PERSON = _cursor.getString(_cursorIndexOfMETANOTHERPERSON);
            final String _tmpMET_PERSON_RELATION;
            _tmpMET_PERSON_RELATION = _cursor.getString(_cursorIndexOfMETPERSONRELATION);
            final String _tmpMET_CONTACT_NUMBER;
            _tmpMET_CONTACT_NUMBER = _cursor.getString(_cursorIndexOfMETCONTACTNUMBER);
            final String _tmpALTER_NUMBER_CUSTOMER;
            _tmpALTER_NUMBER_CUSTOMER = _cursor.getString(_cursorIndexOfALTERNUMBERCUSTOMER);
            final String _tmpVISIT_CODE;
            _tmpVISIT_CODE = _cursor.getString(_cursorIndexOfVISITCODE);
            final String _tmpVISIT_REMARKS;
            _tmpVISIT_REMARKS = _cursor.getString(_cursorIndexOfVISITREMARKS);
            final String _tmpPTP_DATE;
            _tmpPTP_DATE = _cursor.getString(_cursorIndexOfPTPDATE);
            final Double _tmpPTP_AMOUNT;
            if (_cursor.isNull(_cursorIndexOfPTPAMOUNT)) {
              _tmpPTP_AMOUNT = null;
            } else {
              _tmpPTP_AMOUNT = _cursor.getDouble(_cursorIndexOfPTPAMOUNT);
            }
            final String _tmpRE_VISIT_DETAIL;
            _tmpRE_VISIT_DETAIL = _cursor.getString(_cursorIndexOfREVISITDETAIL);
            final String _tmpPAYMENT_MODE;
            _tmpPAYMENT_MODE = _cursor.getString(_cursorIndexOfPAYMENTMODE);
            final String _tmpRECEIPT_NO;
            _tmpRECEIPT_NO = _cursor.getString(_cursorIndexOfRECEIPTNO);
            final String _tmpRECEIPT_DATE;
            _tmpRECEIPT_DATE = _cursor.getString(_cursorIndexOfRECEIPTDATE);
            final Double _tmpPAID_AMOUNT;
            if (_cursor.isNull(_cursorIndexOfPAIDAMOUNT)) {
              _tmpPAID_AMOUNT = null;
            } else {
              _tmpPAID_AMOUNT = _cursor.getDouble(_cursorIndexOfPAIDAMOUNT);
            }
            final String _tmpLOCATION_ADDRESS;
            _tmpLOCATION_ADDRESS = _cursor.getString(_cursorIndexOfLOCATIONADDRESS);
            final String _tmpVISIT_DATE;
            _tmpVISIT_DATE = _cursor.getString(_cursorIndexOfVISITDATE);
            final String _tmpVISIT_TIME;
            _tmpVISIT_TIME = _cursor.getString(_cursorIndexOfVISITTIME);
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
            final Integer _tmpIMAGE_COUNT;
            if (_cursor.isNull(_cursorIndexOfIMAGECOUNT)) {
              _tmpIMAGE_COUNT = null;
            } else {
              _tmpIMAGE_COUNT = _cursor.getInt(_cursorIndexOfIMAGECOUNT);
            }
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfisPPTSynced)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfisPPTSynced);
            }
            final Boolean _tmpIsPPTSynced;
            if (_tmp == null) {
              _tmpIsPPTSynced = null;
            } else {
              _tmpIsPPTSynced = _tmp != 0;
            }
            // This is the same positional call as in the list query; the two calls must list the
            // 47 values in the same order.
            _result = new Residence(_tmpID,_tmpUSER_TYPE_ID,_tmpUSER_ID,_tmpUSER_NAME,_tmpCASE_ID,_tmpAllocation_Date,_tmpPORTFOLIO,_tmpPRODUCT,_tmpCODE,_tmpLoan,_tmpSTAB,_tmpMANUFACTURER_NAME,_tmpFIRST_EMI_DATE,_tmpEMI,_tmpName,_tmpCBC_LPC,_tmpPrincipal,_tmpAddress,_tmpLandmark,_tmpPIN_CODE,_tmpMOBILE_NO,_tmpREFERENCE_1,_tmpREFERENCE_NUMBER_1,_tmpREFERENCE_2,_tmpREFERENCE_NUMBER_2,_tmpFE_NAME,_tmpPERSON_MET,_tmpMET_ANOTHER_PERSON,_tmpMET_PERSON_RELATION,_tmpMET_CONTACT_NUMBER,_tmpALTER_NUMBER_CUSTOMER,_tmpVISIT_CODE,_tmpVISIT_REMARKS,_tmpPTP_DATE,_tmpPTP_AMOUNT,_tmpRE_VISIT_DETAIL,_tmpPAYMENT_MODE,_tmpRECEIPT_NO,_tmpRECEIPT_DATE,_tmpPAID_AMOUNT,_tmpLOCATION_ADDRESS,_tmpVISIT_DATE,_tmpVISIT_TIME,_tmpLATITUDE,_tmpLANGITUTE,_tmpIMAGE_COUNT,_tmpIsPPTSynced);
          } else {
            // No matching row gives null rather than an exception, so observers must handle a null
            // value.
            _result = null;
          }
          // A null result is still handed to the LiveData. An observer that has seen a Residence
          // therefore sees null once the matching row is deleted, for example through
          // deleteResidance.
          return _result;
        } finally {
          // Closed here for the same reason as in the list query, including when no row matched.
          _cursor.close();
        }
      }

      // Same as in the list query: the bound statement must outlive every rerun, so it is released
      // only when the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
