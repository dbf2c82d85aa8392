/*
 * Adds execution to the binding wrapper: the same SQLiteStatement is kept typed as such, so
 * executeInsert returns the new row ID or -1 and executeUpdateDelete the affected row count.
 */
package database;

import android.database.sqlite.SQLiteStatement;

import sqlite.SqliteStatementExecutor;

class SqliteStatementWrapper extends SqliteProgramWrapper implements SqliteStatementExecutor {
    private final SQLiteStatement statement2;

    SqliteStatementWrapper(SQLiteStatement statement) {
        super(statement);
        this.statement2 = statement;
    }

    @Override
    public long executeInsert() {
        return statement2.executeInsert();
    }

    @Override
    public int executeUpdateDelete() {
        return statement2.executeUpdateDelete();
    }
}
