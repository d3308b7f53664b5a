/*
 * Every instance opens the same translator.db at schema version 1, whatever index it gets, so all
 * the screens share one table.
 */
package helpers;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the saved translations: the table translator, whose fav is "1" for a favourite and "0"
 * otherwise. The int is the caller's index, not a version.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    public DatabaseHelper(Context context, int index) {
        super(context, "translator.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the database file does not exist yet. SQLite assigns _id.
        db.execSQL("create table translator (_id integer primary key autoincrement, strlang1 text, "
                + "strlang2 text, taglang1 text, taglang2 text, fav text)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
