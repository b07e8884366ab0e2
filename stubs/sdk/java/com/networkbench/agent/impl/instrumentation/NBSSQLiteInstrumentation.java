/*
 * Stand-in for the Tingyun (networkbench) APM SDK, which no registry serves: its timed wrapper
 * around SQLiteDatabase.execSQL. It passes straight through and runs the SQL.
 */
package com.networkbench.agent.impl.instrumentation;

import android.database.sqlite.SQLiteDatabase;

public class NBSSQLiteInstrumentation {

    public static void execSQL(SQLiteDatabase database, String sql) {
        database.execSQL(sql);
    }
}
