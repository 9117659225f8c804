package app.db.sqlite;

import android.database.sqlite.SQLiteStatement;

/**
 * Program wrapper around an Android SQLiteStatement that can run update and delete statements.
 */
public final class SqliteStatementWrapper extends SqliteProgramWrapper {

    public final SQLiteStatement statement;

    public SqliteStatementWrapper(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }

    /**
     * Returns the number of rows changed by an UPDATE or DELETE statement.
     */
    public final int executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }

}
