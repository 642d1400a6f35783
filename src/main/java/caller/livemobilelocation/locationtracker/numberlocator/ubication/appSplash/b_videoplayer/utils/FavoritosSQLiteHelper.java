/*
 * Opens the database of favourite videos. On first creation it makes table Favoritos with an
 * integer code column and a path column, and onUpgrade changes nothing.
 */
package caller.livemobilelocation.locationtracker.numberlocator.ubication.appSplash.b_videoplayer.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class FavoritosSQLiteHelper extends SQLiteOpenHelper {

    public FavoritosSQLiteHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The table has no key or unique constraint, so any check against storing a path twice has
        // to happen before the insert.
        db.execSQL("CREATE TABLE Favoritos (cod_fav INTEGER, ruta TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only version 1 exists.
    }
}
