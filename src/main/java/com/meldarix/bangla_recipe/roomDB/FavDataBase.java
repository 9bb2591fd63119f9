/*
 * Room database, schema version 1, holding only fav_table, reached through favDao(); no schema
 * file exported.
 */
package com.meldarix.bangla_recipe.roomDB;

import androidx.room.Database;
import androidx.room.RoomDatabase;

@Database(entities = {FavModel.class}, version = 1, exportSchema = false)
public abstract class FavDataBase extends RoomDatabase {
    public abstract FavDao favDao();
}
