/*
 * A plain holder with no behaviour. The context is fixed at construction, and callers set helper
 * and database themselves.
 */
package helpers;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The screens' database holder: the Context that opens the database, the open helper and the open
 * database.
 */
public class DatabaseManager {
    public final Context context;
    public SQLiteOpenHelper helper;
    public SQLiteDatabase database;

    public DatabaseManager(Context context) {
        this.context = context;
    }
}
