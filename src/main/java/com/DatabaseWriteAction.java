/*
 * Adapts a DatabaseStore write to the DatabaseAction interface. parse takes the open database,
 * writes with the captured settings and table name, and always returns null.
 */
package com;

import android.database.sqlite.SQLiteDatabase;

public final class DatabaseWriteAction implements DatabaseAction {
    public final DatabaseStore database;
    public final StoreSettings settings;
    public final String table;

    public DatabaseWriteAction(DatabaseStore database, StoreSettings settings, String table) {
        this.database = database;
        this.settings = settings;
        this.table = table;
    }

    @Override
    public final Object parse(Object obj) {
        DatabaseStore database = this.database;
        StoreSettings settings = this.settings;
        String table = this.table;
        // The argument must be a SQLiteDatabase, or the cast throws ClassCastException before
        // anything is written.
        database.write((SQLiteDatabase) obj, settings, table);
        return null;
    }
}
