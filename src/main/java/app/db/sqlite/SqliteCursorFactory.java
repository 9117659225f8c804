package app.db.sqlite;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

/**
 * Binds the query's own arguments to the compiled statement before the cursor reads it.
 */
public final class SqliteCursorFactory implements SQLiteDatabase.CursorFactory {
    public final db.Query query;

    public SqliteCursorFactory(db.Query query) {
        this.query = query;
    }

    @Override
    public Cursor newCursor(SQLiteDatabase database, SQLiteCursorDriver driver, String editTable, SQLiteQuery sqLiteQuery) {
        query.bindTo(new SqliteProgramWrapper(sqLiteQuery));
        return new SQLiteCursor(driver, editTable, sqLiteQuery);
    }
}
