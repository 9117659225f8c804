/*
 * Forwards db.Program parameter binding and closing to an Android SQLiteProgram;
 * SqliteStatementWrapper extends it to run update and delete statements.
 */
package app.db.sqlite;

import android.database.sqlite.SQLiteProgram;

/**
 * Implements {@link db.Program} using an Android SQLiteProgram.
 */
public class SqliteProgramWrapper implements db.Program {

    public final SQLiteProgram program;

    public SqliteProgramWrapper(SQLiteProgram sqLiteProgram) {
        this.program = sqLiteProgram;
    }

    /**
     * Bind indices start at 1, as SQLiteProgram requires, so the first parameter is index 1.
     */
    public final void bindBlob(int index, byte[] value) {
        program.bindBlob(index, value);
    }

    public final void bindDouble(int index, double value) {
        program.bindDouble(index, value);
    }

    @Override
    public final void close() {
        program.close();
    }

    public final void bindLong(int index, long value) {
        program.bindLong(index, value);
    }

    public final void bindNull(int index) {
        program.bindNull(index);
    }

    public final void bindString(int index, String value) {
        program.bindString(index, value);
    }
}
