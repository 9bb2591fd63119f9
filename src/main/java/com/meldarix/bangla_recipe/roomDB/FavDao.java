/*
 * Room DAO over fav_table keyed by image path: insert a row, read all rows, test existence through
 * SQL EXISTS as a boolean, and delete by key.
 */
package com.meldarix.bangla_recipe.roomDB;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface FavDao {
    @Insert
    void insertData(FavModel favModel);

    @Query("SELECT * FROM fav_table")
    List<FavModel> getAllData();

    @Query("SELECT EXISTS(SELECT 1 FROM fav_table WHERE imageUrl = :imgUrl)")
    boolean is_exist(String imgUrl);

    @Query("DELETE FROM fav_table WHERE imageUrl = :imgUrl")
    void deleteFav(String imgUrl);
}
