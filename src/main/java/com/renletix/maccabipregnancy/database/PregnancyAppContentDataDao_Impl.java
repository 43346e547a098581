/*
 * Stores and reads rows of the contentData table through Room as PregnancyAppContentData objects.
 * Writes go through one insertion adapter and two reusable delete statements, each run inside its
 * own transaction on the shared RoomDatabase. The three queries return RxJava Observables that
 * rerun their SELECT whenever Room reports a change to contentData. Each query maps cursor rows
 * back to objects column by column, turning the children column from JSON text into a list with
 * Converters, and the adapter does the reverse when writing.
 */
package com.renletix.maccabipregnancy.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Observable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/**
 * Every statement is built in the constructor from one RoomDatabase and kept for the life of this
 * object.
 */
public final class PregnancyAppContentDataDao_Impl implements PregnancyAppContentDataDao {
    /**
     * Opens the cursors, runs the transactions and tells the Observables below when contentData
     * has changed.
     */
    private final RoomDatabase __db;
    /**
     * Binds one PregnancyAppContentData to the fourteen placeholders of the INSERT OR REPLACE,
     * whether a single object or a list is passed in.
     */
    private final EntityInsertionAdapter<PregnancyAppContentData> __insertionAdapterOfPregnancyAppContentData;
    /**
     * Shared statements: acquire hands back one compiled statement for reuse while it is free, so
     * each acquire must be paired with a release.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
    private final SharedSQLiteStatement __preparedStmtOfDeleteWeek;

    /**
     * Returns no converter classes, because the Converters methods used here are called directly
     * on the class.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Builds the adapter and both delete statements up front; each compiles its SQL only when
     * first acquired.
     */
    public PregnancyAppContentDataDao_Impl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfPregnancyAppContentData = new EntityInsertionAdapter<PregnancyAppContentData>(database) {
            @Override
            public String createQuery() {
                // The placeholder order fixes the bind indices below: 1 is id, 9 is article_data
                // and 14 is children, so moving a column here means renumbering its bind call. A
                // row that clashes with an existing one on a key or unique constraint replaces it
                // instead of failing.
                return "INSERT OR REPLACE INTO `contentData` (`id`,`item_id`,`week_number`,`content_index`,`text`,`type`,`path_url`,`source`,`article_data`,`bullet_id`,`top_text`,`bottom_text`,`icon`,`children`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, PregnancyAppContentData pregnancyAppContentData) {
                // The id column takes the domain id, not the item id. These four getters return
                // ints, so they are bound without a null check.
                supportSQLiteStatement.bindLong(1, pregnancyAppContentData.getDomainId());
                supportSQLiteStatement.bindLong(2, pregnancyAppContentData.getItemId());
                supportSQLiteStatement.bindLong(3, pregnancyAppContentData.getWeekNumber());
                supportSQLiteStatement.bindLong(4, pregnancyAppContentData.getIndex());
                // Each nullable string goes in as SQL NULL when absent, so the column keeps the
                // difference between missing and empty text.
                if (pregnancyAppContentData.getText() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, pregnancyAppContentData.getText());
                }
                if (pregnancyAppContentData.getType() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, pregnancyAppContentData.getType());
                }
                if (pregnancyAppContentData.getPathUrl() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, pregnancyAppContentData.getPathUrl());
                }
                if (pregnancyAppContentData.getSource() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, pregnancyAppContentData.getSource());
                }
                if (pregnancyAppContentData.getArticleDate() == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, pregnancyAppContentData.getArticleDate());
                }
                // bulletId is a boxed Integer: null becomes SQL NULL, and otherwise its int value
                // is bound as a long, so 5 is stored as 5.
                if (pregnancyAppContentData.getBulletId() == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindLong(10, pregnancyAppContentData.getBulletId().intValue());
                }
                if (pregnancyAppContentData.getTopText() == null) {
                    supportSQLiteStatement.bindNull(11);
                } else {
                    supportSQLiteStatement.bindString(11, pregnancyAppContentData.getTopText());
                }
                if (pregnancyAppContentData.getBottomText() == null) {
                    supportSQLiteStatement.bindNull(12);
                } else {
                    supportSQLiteStatement.bindString(12, pregnancyAppContentData.getBottomText());
                }
                if (pregnancyAppContentData.getIcon() == null) {
                    supportSQLiteStatement.bindNull(13);
                } else {
                    supportSQLiteStatement.bindString(13, pregnancyAppContentData.getIcon());
                }
                // The child list is stored as one JSON text column. If Converters returns null for
                // it, the column gets NULL, and reading it back passes null to
                // jsonToContentDataList.
                String contentDataListToJson = Converters.contentDataListToJson(pregnancyAppContentData.getChildren());
                if (contentDataListToJson == null) {
                    supportSQLiteStatement.bindNull(14);
                } else {
                    supportSQLiteStatement.bindString(14, contentDataListToJson);
                }
            }
        };
        // Removes every row of contentData but leaves the table itself in place.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE from contentData";
            }
        };
        // Deletes only rows that match both the id and the week_number bound at call time.
        this.__preparedStmtOfDeleteWeek = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE from contentData where id  == ? AND week_number == ?";
            }
        };
    }

    @Override
    public void insert(PregnancyAppContentData pregnancyAppContentData) {
        // Room's guard against running this blocking call from a suspending transaction; it throws
        // instead. The same check opens every write method here.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // If binding or the insert throws, setTransactionSuccessful is skipped and the
            // endTransaction in finally rolls the write back.
            this.__insertionAdapterOfPregnancyAppContentData.insert(pregnancyAppContentData);
            this.__db.setTransactionSuccessful();
        } finally {
            // Runs on every path, and commits only when the transaction was marked successful.
            this.__db.endTransaction();
        }
    }

    @Override
    public void insertAll(List<PregnancyAppContentData> list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The whole list is written in one transaction, so either every element lands or, on
            // an exception, none do. An empty list writes nothing. Elements that clash on a key
            // leave only the last one written, since the adapter inserts in list order.
            this.__insertionAdapterOfPregnancyAppContentData.insert(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        this.__db.assertNotSuspendingTransaction();
        // The shared statement is taken before the transaction and released only after
        // endTransaction, so no other caller can reuse it while this delete is still running.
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
    public void deleteWeek(int i, int i2) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.__preparedStmtOfDeleteWeek.acquire();
        // The bindings are set again on every call, so values from an earlier call never carry
        // over. For example, deleteWeek(3, 12) deletes the rows where id is 3 and week_number is
        // 12.
        acquire.bindLong(1, i);
        acquire.bindLong(2, i2);
        this.__db.beginTransaction();
        try {
            // The count of deleted rows is dropped, and deleting nothing is not an error.
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteWeek.release(acquire);
        }
    }

    @Override
    public Observable<List<PregnancyAppContentData>> getContentForWeek(int i, int i2) {
        // A pooled query with two arguments, id first and then week_number. It is bound once here,
        // so every rerun of the Observable uses the same values. For example, getContentForWeek(3,
        // 12) emits the rows with id 3 and week 12 sorted by content_index, so rows stored with
        // indexes 2, 0 and 1 come back as 0, 1 and 2.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * from contentData where id  == ? AND week_number == ? ORDER BY  content_index ASC", 2);
        statement.bindLong(1, i);
        statement.bindLong(2, i2);
        // RxRoom reruns call() each time Room invalidates contentData, so inserts and deletes made
        // through this DAO push a fresh list to subscribers.
        return RxRoom.createObservable(this.__db, new String[]{"contentData"}, new Callable<List<PregnancyAppContentData>>() {
            @Override
            public void finalize() {
                statement.release();
            }

            @Override
            public List<PregnancyAppContentData> call() throws Exception {
                String text;
                String type;
                String pathUrl;
                String source;
                String articleDate;
                String topText;
                String bottomText;
                String icon;
                String children;
                // Opens the cursor without copying it and with no cancellation signal. The finally
                // block closes it even when a column lookup throws.
                Cursor cursor = DBUtil.query(PregnancyAppContentDataDao_Impl.this.__db, statement, false, null);
                try {
                    // Column positions are looked up by name once per run, before the loop. A
                    // missing column throws rather than reading the wrong field.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int itemIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "item_id");
                    int weekNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "week_number");
                    int contentIndexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content_index");
                    int textIndex = CursorUtil.getColumnIndexOrThrow(cursor, "text");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int pathUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "path_url");
                    int sourceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "source");
                    int articleDataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "article_data");
                    int bulletIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bullet_id");
                    int topTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "top_text");
                    int bottomTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bottom_text");
                    int iconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
                    int childrenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "children");
                    // The capacity matches the row count. An empty result gives an empty list,
                    // never null.
                    ArrayList<PregnancyAppContentData> arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idIndex);
                        int itemId = cursor.getInt(itemIdIndex);
                        int weekNumber = cursor.getInt(weekNumberIndex);
                        int index = cursor.getInt(contentIndexIndex);
                        // Each nullable string column is checked with isNull first, so SQL NULL
                        // comes back as Java null.
                        if (cursor.isNull(textIndex)) {
                            text = null;
                        } else {
                            text = cursor.getString(textIndex);
                        }
                        if (cursor.isNull(typeIndex)) {
                            type = null;
                        } else {
                            type = cursor.getString(typeIndex);
                        }
                        if (cursor.isNull(pathUrlIndex)) {
                            pathUrl = null;
                        } else {
                            pathUrl = cursor.getString(pathUrlIndex);
                        }
                        if (cursor.isNull(sourceIndex)) {
                            source = null;
                        } else {
                            source = cursor.getString(sourceIndex);
                        }
                        if (cursor.isNull(articleDataIndex)) {
                            articleDate = null;
                        } else {
                            articleDate = cursor.getString(articleDataIndex);
                        }
                        // bullet_id needs the isNull check because getInt would give 0 for NULL,
                        // and that could not be told apart from a real bullet id of 0.
                        Integer bulletId = cursor.isNull(bulletIdIndex) ? null : Integer.valueOf(cursor.getInt(bulletIdIndex));
                        if (cursor.isNull(topTextIndex)) {
                            topText = null;
                        } else {
                            topText = cursor.getString(topTextIndex);
                        }
                        if (cursor.isNull(bottomTextIndex)) {
                            bottomText = null;
                        } else {
                            bottomText = cursor.getString(bottomTextIndex);
                        }
                        if (cursor.isNull(iconIndex)) {
                            icon = null;
                        } else {
                            icon = cursor.getString(iconIndex);
                        }
                        if (cursor.isNull(childrenIndex)) {
                            children = null;
                        } else {
                            children = cursor.getString(childrenIndex);
                        }
                        // The arguments follow the constructor's order, matching the column reads
                        // above. children is parsed from JSON back into a list, and null is passed
                        // through when the column is NULL.
                        arrayList.add(new PregnancyAppContentData(id, itemId, weekNumber, index, text, type, pathUrl, source, articleDate, bulletId, topText, bottomText, icon, Converters.jsonToContentDataList(children)));
                    }
                    return arrayList;
                } finally {
                    // Runs on every exit, including a throw from the JSON converter.
                    cursor.close();
                }
            }
        });
    }

    @Override
    public Observable<List<PregnancyAppContentData>> getContentForItemId(int i, int i2) {
        // Works like the week query but filters on item_id in place of week_number. For example,
        // getContentForItemId(3, 40) emits the rows with id 3 and item_id 40, ordered by
        // content_index.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * from contentData where id  == ? AND item_id == ? ORDER BY  content_index ASC", 2);
        statement.bindLong(1, i);
        statement.bindLong(2, i2);
        // Also watches contentData, so any write to that table reruns this query with its fixed
        // arguments.
        return RxRoom.createObservable(this.__db, new String[]{"contentData"}, new Callable<List<PregnancyAppContentData>>() {
            @Override
            public void finalize() {
                statement.release();
            }

            @Override
            public List<PregnancyAppContentData> call() throws Exception {
                String text;
                String type;
                String pathUrl;
                String source;
                String articleDate;
                String topText;
                String bottomText;
                String icon;
                String children;
                // The row mapping below is the same as in getContentForWeek, so a column change
                // must be made in all three query methods and in the insertion adapter.
                Cursor cursor = DBUtil.query(PregnancyAppContentDataDao_Impl.this.__db, statement, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int itemIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "item_id");
                    int weekNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "week_number");
                    int contentIndexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content_index");
                    int textIndex = CursorUtil.getColumnIndexOrThrow(cursor, "text");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int pathUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "path_url");
                    int sourceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "source");
                    int articleDataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "article_data");
                    int bulletIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bullet_id");
                    int topTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "top_text");
                    int bottomTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bottom_text");
                    int iconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
                    int childrenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "children");
                    ArrayList<PregnancyAppContentData> arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idIndex);
                        int itemId = cursor.getInt(itemIdIndex);
                        int weekNumber = cursor.getInt(weekNumberIndex);
                        int index = cursor.getInt(contentIndexIndex);
                        if (cursor.isNull(textIndex)) {
                            text = null;
                        } else {
                            text = cursor.getString(textIndex);
                        }
                        if (cursor.isNull(typeIndex)) {
                            type = null;
                        } else {
                            type = cursor.getString(typeIndex);
                        }
                        if (cursor.isNull(pathUrlIndex)) {
                            pathUrl = null;
                        } else {
                            pathUrl = cursor.getString(pathUrlIndex);
                        }
                        if (cursor.isNull(sourceIndex)) {
                            source = null;
                        } else {
                            source = cursor.getString(sourceIndex);
                        }
                        if (cursor.isNull(articleDataIndex)) {
                            articleDate = null;
                        } else {
                            articleDate = cursor.getString(articleDataIndex);
                        }
                        Integer bulletId = cursor.isNull(bulletIdIndex) ? null : Integer.valueOf(cursor.getInt(bulletIdIndex));
                        if (cursor.isNull(topTextIndex)) {
                            topText = null;
                        } else {
                            topText = cursor.getString(topTextIndex);
                        }
                        if (cursor.isNull(bottomTextIndex)) {
                            bottomText = null;
                        } else {
                            bottomText = cursor.getString(bottomTextIndex);
                        }
                        if (cursor.isNull(iconIndex)) {
                            icon = null;
                        } else {
                            icon = cursor.getString(iconIndex);
                        }
                        if (cursor.isNull(childrenIndex)) {
                            children = null;
                        } else {
                            children = cursor.getString(childrenIndex);
                        }
                        // Each run builds new objects and a new list, so one emission shares no
                        // object with an earlier one.
                        arrayList.add(new PregnancyAppContentData(id, itemId, weekNumber, index, text, type, pathUrl, source, articleDate, bulletId, topText, bottomText, icon, Converters.jsonToContentDataList(children)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    @Override
    public Observable<List<PregnancyAppContentData>> getAllContentForType(String str) {
        // Takes one argument, the type text. There is no ORDER BY, so the list comes back in
        // whatever order SQLite returns the rows.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * from contentData where type == ?", 1);
        // A null type binds NULL, and type == NULL is never true in SQL, so the emitted list is
        // then empty.
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        // Reruns on every contentData change, even when only rows of other types were touched.
        return RxRoom.createObservable(this.__db, new String[]{"contentData"}, new Callable<List<PregnancyAppContentData>>() {
            @Override
            public void finalize() {
                statement.release();
            }

            @Override
            public List<PregnancyAppContentData> call() throws Exception {
                String text;
                String type;
                String pathUrl;
                String source;
                String articleDate;
                String topText;
                String bottomText;
                String icon;
                String children;
                // Uses the same cursor handling and row mapping as the two queries above.
                Cursor cursor = DBUtil.query(PregnancyAppContentDataDao_Impl.this.__db, statement, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int itemIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "item_id");
                    int weekNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "week_number");
                    int contentIndexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content_index");
                    int textIndex = CursorUtil.getColumnIndexOrThrow(cursor, "text");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int pathUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "path_url");
                    int sourceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "source");
                    int articleDataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "article_data");
                    int bulletIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bullet_id");
                    int topTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "top_text");
                    int bottomTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bottom_text");
                    int iconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
                    int childrenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "children");
                    ArrayList<PregnancyAppContentData> arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idIndex);
                        int itemId = cursor.getInt(itemIdIndex);
                        int weekNumber = cursor.getInt(weekNumberIndex);
                        int index = cursor.getInt(contentIndexIndex);
                        if (cursor.isNull(textIndex)) {
                            text = null;
                        } else {
                            text = cursor.getString(textIndex);
                        }
                        if (cursor.isNull(typeIndex)) {
                            type = null;
                        } else {
                            type = cursor.getString(typeIndex);
                        }
                        if (cursor.isNull(pathUrlIndex)) {
                            pathUrl = null;
                        } else {
                            pathUrl = cursor.getString(pathUrlIndex);
                        }
                        if (cursor.isNull(sourceIndex)) {
                            source = null;
                        } else {
                            source = cursor.getString(sourceIndex);
                        }
                        if (cursor.isNull(articleDataIndex)) {
                            articleDate = null;
                        } else {
                            articleDate = cursor.getString(articleDataIndex);
                        }
                        Integer bulletId = cursor.isNull(bulletIdIndex) ? null : Integer.valueOf(cursor.getInt(bulletIdIndex));
                        if (cursor.isNull(topTextIndex)) {
                            topText = null;
                        } else {
                            topText = cursor.getString(topTextIndex);
                        }
                        if (cursor.isNull(bottomTextIndex)) {
                            bottomText = null;
                        } else {
                            bottomText = cursor.getString(bottomTextIndex);
                        }
                        if (cursor.isNull(iconIndex)) {
                            icon = null;
                        } else {
                            icon = cursor.getString(iconIndex);
                        }
                        if (cursor.isNull(childrenIndex)) {
                            children = null;
                        } else {
                            children = cursor.getString(childrenIndex);
                        }
                        // Unlike the other queries, these rows can span many ids, weeks and items
                        // and share only the type.
                        arrayList.add(new PregnancyAppContentData(id, itemId, weekNumber, index, text, type, pathUrl, source, articleDate, bulletId, topText, bottomText, icon, Converters.jsonToContentDataList(children)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
        });
    }
}
