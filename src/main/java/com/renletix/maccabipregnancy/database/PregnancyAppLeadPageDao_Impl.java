/*
 * Keeps the lead form metadata in the leadFormMetaData table through Room. insert and deleteAll
 * each run in their own transaction. getLeadFormMetaData returns an Observable that rereads the
 * table whenever it changes and builds one object from its first row. Both list columns are stored
 * as JSON text, converted by Converters on the way in and on the way out.
 */
package com.renletix.maccabipregnancy.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Observable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class PregnancyAppLeadPageDao_Impl implements PregnancyAppLeadPageDao {
    private final RoomDatabase __db;
    /**
     * Binds the text resources, the cities and the id, in that order, to an INSERT OR REPLACE.
     */
    private final EntityInsertionAdapter<PregnancyAppLeadFormMetaData> __insertionAdapterOfPregnancyAppLeadFormMetaData;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    public PregnancyAppLeadPageDao_Impl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfPregnancyAppLeadFormMetaData = new EntityInsertionAdapter<PregnancyAppLeadFormMetaData>(database) {
            @Override
            public String createQuery() {
                // id is the last placeholder here, so it is bound at index 3 after the two JSON
                // columns.
                return "INSERT OR REPLACE INTO `leadFormMetaData` (`text_resources`,`cities`,`id`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, PregnancyAppLeadFormMetaData pregnancyAppLeadFormMetaData) {
                // Each list becomes one JSON string, and a null result is stored as NULL.
                String leadPageResourcesListToJson = Converters.leadPageResourcesListToJson(pregnancyAppLeadFormMetaData.getTextResources());
                if (leadPageResourcesListToJson == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, leadPageResourcesListToJson);
                }
                String cityDataListToJson = Converters.cityDataListToJson(pregnancyAppLeadFormMetaData.getCities());
                if (cityDataListToJson == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, cityDataListToJson);
                }
                supportSQLiteStatement.bindLong(3, pregnancyAppLeadFormMetaData.getId());
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE from leadFormMetaData";
            }
        };
    }

    @Override
    public void insert(PregnancyAppLeadFormMetaData pregnancyAppLeadFormMetaData) {
        // Throws if called from a suspending transaction. The insert runs in its own transaction
        // and is rolled back if it throws before being marked successful.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfPregnancyAppLeadFormMetaData.insert(pregnancyAppLeadFormMetaData);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        this.__db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction and released after it ends, so it is
        // never reused mid-delete. Every row is removed.
        SupportSQLiteStatement acquire = this.__preparedStmtOfDeleteAll.acquire();
        this.__db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAll.release(acquire);
        }
    }

    @Override
    public Observable<PregnancyAppLeadFormMetaData> getLeadFormMetaData() {
        // Has no arguments, so the pooled query needs no bindings and can be rerun as it is.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * from leadFormMetaData", 0);
        // Reruns call() whenever Room invalidates leadFormMetaData, such as after insert or
        // deleteAll.
        return RxRoom.createObservable(this.__db, new String[]{"leadFormMetaData"}, new Callable<PregnancyAppLeadFormMetaData>() {
            @Override
            public void finalize() {
                statement.release();
            }

            @Override
            public PregnancyAppLeadFormMetaData call() throws Exception {
                PregnancyAppLeadFormMetaData pregnancyAppLeadFormMetaData;
                Cursor cursor = DBUtil.query(PregnancyAppLeadPageDao_Impl.this.__db, statement, false, null);
                try {
                    int textResourcesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "text_resources");
                    int citiesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cities");
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    // Only the first row is read. With several rows the rest are ignored, and with
                    // none the result is null.
                    if (cursor.moveToFirst()) {
                        pregnancyAppLeadFormMetaData = new PregnancyAppLeadFormMetaData();
                        // NULL columns reach the converters as null, while the id is read as a
                        // plain int.
                        pregnancyAppLeadFormMetaData.setTextResources(Converters.jsonToLeadPageResourcesList(cursor.isNull(textResourcesIndex) ? null : cursor.getString(textResourcesIndex)));
                        pregnancyAppLeadFormMetaData.setCities(Converters.jsonToCityDataList(cursor.isNull(citiesIndex) ? null : cursor.getString(citiesIndex)));
                        pregnancyAppLeadFormMetaData.setId(cursor.getInt(idIndex));
                    } else {
                        pregnancyAppLeadFormMetaData = null;
                    }
                    return pregnancyAppLeadFormMetaData;
                } finally {
                    // The cursor is closed on every exit, including a throw from a converter.
                    cursor.close();
                }
            }
        });
    }
}
