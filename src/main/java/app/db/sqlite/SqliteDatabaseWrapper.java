/*
 * Adapts an Android SQLiteDatabase to db.Database by forwarding each call. Queries go through an
 * SqliteCursorFactory built from the query object, with empty selection arguments.
 */
package app.db.sqlite;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Implements {@link db.Database} using an Android SQLiteDatabase.
 */
public final class SqliteDatabaseWrapper implements db.Database {

    /**
     * Shared empty array passed as selection args, because queryCursor supplies no positional
     * arguments of its own.
     */
    public static final String[] EMPTY_ARGS = new String[0];

    public final SQLiteDatabase database;

    public SqliteDatabaseWrapper(SQLiteDatabase database) {
        this.database = database;
    }

    /**
     * Calls must fall between beginTransaction and endTransaction; endTransaction commits only if
     * this was called, otherwise it rolls back.
     */
    public final void setTransactionSuccessful() {
        this.database.setTransactionSuccessful();
    }

    public final void beginTransaction() {
        this.database.beginTransaction();
    }

    public final void endTransaction() {
        this.database.endTransaction();
    }

    @Override
    public final void close() {
        this.database.close();
    }

    public final void execSql(String sql) {
        this.database.execSQL(sql);
    }

    /**
     * bindArgs must hold the key and then the long value, matching the two parameters in order.
     */
    public final void insertOrReplacePreference(Object[] bindArgs) {
        this.database.execSQL("INSERT OR REPLACE INTO `Preference` (`key`, `long_value`) VALUES (@key, @long_value)", bindArgs);
    }

    public final String getPath() {
        return this.database.getPath();
    }

    public final Cursor queryCursor(final db.Query query) {
        // The factory receives the whole query object, while the selection args passed here are
        // always empty.
        return this.database.rawQueryWithFactory(new SqliteCursorFactory(query), query.getSql(), EMPTY_ARGS, null);
    }

    public final Cursor queryCursorFromSql(String sql) {
        // Wraps raw SQL in a SimpleQuery so it takes the same factory path as queryCursor.
        return this.queryCursor(new db.SimpleQuery(sql));
    }
}
