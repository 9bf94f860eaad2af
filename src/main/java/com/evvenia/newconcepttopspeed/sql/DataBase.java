/*
 * Gives the whole app one Room database, stored in a file named sentence.db, with the sentence
 * table and SqlAPI for access.
 */
package com.evvenia.newconcepttopspeed.sql;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

/** The downloaded lessons' sentences, one app-wide instance. */
@Database(entities = {SentenceBean_SQL.class}, version = 1, exportSchema = false)
public abstract class DataBase extends RoomDatabase {
    // volatile makes the fully built instance visible to other threads once the double-checked
    // lock has set it.
    private static volatile DataBase instence;

    public abstract SqlAPI API();

    public static DataBase getInstence(Context context) {
        if (instence == null) {
            synchronized (DataBase.class) {
                if (instence == null) {
                    // The application context is used so that the single instance never holds on
                    // to the Activity or other context that first asked for it.
                    instence = Room.databaseBuilder(context.getApplicationContext(), DataBase.class, "sentence.db").build();
                }
            }
        }
        return instence;
    }
}
