/*
 * Adapts an Android SQLiteProgram to the SqliteProgramBinder interface by forwarding every bind
 * and close call unchanged to the wrapped statement, which it holds for its whole life; bind
 * indexes are 1-based as in SQLite, and close releases the statement.
 */
package database;

import android.database.sqlite.SQLiteProgram;

import sqlite.SqliteProgramBinder;

class SqliteProgramWrapper implements SqliteProgramBinder {
    private final SQLiteProgram statement;

    SqliteProgramWrapper(SQLiteProgram statement) {
        this.statement = statement;
    }

    @Override
    public void close() {
        statement.close();
    }

    @Override
    public void bindString(int index, String value) {
        statement.bindString(index, value);
    }

    @Override
    public void bindDouble(int index, double value) {
        statement.bindDouble(index, value);
    }

    @Override
    public void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        statement.bindBlob(index, value);
    }

    @Override
    public void bindNull(int index) {
        statement.bindNull(index);
    }
}
