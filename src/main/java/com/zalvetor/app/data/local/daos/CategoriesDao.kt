/*
 * Reads and edits the categories table, which keeps live, movie and series categories side by side
 * and tells them apart by category_type. Most typed methods bind that type through a default
 * parameter. The typed list queries return only categories with isAdult = 0 and isSelected = 0.
 * The lock methods set isSelected to 1, so a locked category drops out of those lists, and
 * getAllLockedCategories then returns its id. The clearEmpty methods rename categories that have
 * no content rows to 'empty' by checking live_streams, series or movies, so they reflect whatever
 * content rows exist when they are called.
 */
package com.zalvetor.app.data.local.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.SkipQueryVerification
import androidx.room.Update
import com.zalvetor.app.data.local.entities.categories.CategoryEntity
import com.zalvetor.app.data.remote.dto.response.categories.LockCategoriesModel

@Dao
interface CategoriesDao {
    /**
     * REPLACE deletes any stored row that clashes on the primary key and inserts the new one.
     * Re-inserting a category therefore also overwrites its isSelected lock flag with the incoming
     * value.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCategories(categories: List<CategoryEntity>)

    /**
     * Matches rows by primary key; entities with no stored row are ignored rather than inserted.
     */
    @Update
    suspend fun updateCategory(vararg categories: CategoryEntity)

    /**
     * Only six columns are read, so other fields of each returned CategoryEntity are not filled
     * from the row. The method is not suspend, so it runs synchronously on the calling thread.
     */
    @Query(
        """
SELECT categories.position, categories.category_id, categories.category_name, categories.parent_id, categories.isSelected, categories.isAdult 
FROM categories
WHERE categories.isAdult = 0 AND categories.isSelected = 0 AND  categories.category_type = :live
"""
    )
    fun getLiveCategories(live: String = "live"): List<CategoryEntity>

    @Query(
        """
SELECT categories.position, categories.category_id, categories.category_name, categories.parent_id, categories.isSelected, categories.isAdult 
FROM categories
WHERE categories.isAdult = 0 AND categories.isSelected = 0 AND categories.category_type = :live
"""
    )
    /**
     * Same filter and columns as getLiveCategories, also synchronous.
     */
    fun getLiveUnLockedCategories(live: String = "live"): List<CategoryEntity>

    @Query(
        """
SELECT categories.position, categories.category_id, categories.category_name, categories.parent_id, categories.isSelected, categories.isAdult 
FROM categories
WHERE isAdult = 0 AND isSelected = 0 AND category_type = :movie
"""
    )
    suspend fun getMoviesCategories(movie: String = "movie"): List<CategoryEntity>

    @Query(
        """
SELECT categories.position, categories.category_id, categories.category_name, categories.parent_id, categories.isSelected, categories.isAdult 
FROM categories
WHERE isAdult = 0 AND isSelected = 0 AND category_type = :movie
"""
    )
    /**
     * Same rows as getMoviesCategories, but synchronous.
     */
    fun getUnLockedMoviesCategories(movie: String = "movie"): List<CategoryEntity>

    @Query(
        """
SELECT categories.position, categories.category_id, categories.category_name, categories.parent_id, categories.isSelected, categories.isAdult 
FROM categories
WHERE isAdult = 0 AND isSelected = 0 AND category_type = :series
"""
    )
    suspend fun getSeriesCategories(series: String = "series"): List<CategoryEntity>

    @Query(
        """
SELECT categories.position, categories.category_id, categories.category_name, categories.parent_id, categories.isSelected, categories.isAdult 
FROM categories
WHERE isAdult = 0 AND isSelected = 0 AND category_type = :series
"""
    )
    /**
     * Same rows as getSeriesCategories, but synchronous.
     */
    fun getUnlockedSeriesCategories(series: String = "series"): List<CategoryEntity>

    @Query(
        """
SELECT categories.position, categories.category_id, categories.category_name, categories.parent_id, categories.isSelected, categories.isAdult 
FROM categories
WHERE categories.category_id = :id AND categories.category_type = :live
"""
    )
    /**
     * Unlike the list queries, this ignores isAdult and isSelected, so an adult or locked live
     * category is still found by id.
     */
    fun getLiveCategoryById(id: Int, live: String = "live"): CategoryEntity

    /**
     * Returns null when no unlocked, non-adult category of the bound type has this id; the movie
     * and series variants below follow the same rule.
     */
    @Query("SELECT category_name FROM categories WHERE isAdult = 0 AND isSelected = 0 AND category_id = :id AND category_type = :live")
    suspend fun getLiveCategoryNameCategoryById(id: Int, live: String = "live"): String?

    @Query("SELECT category_name FROM categories WHERE isAdult = 0 AND isSelected = 0 AND category_id = :id AND category_type = :movie")
    suspend fun getMovieCategoryNameCategoryById(id: Int, movie: String = "movie"): String?

    @Query("SELECT category_name FROM categories WHERE isAdult = 0 AND isSelected = 0 AND category_id = :id AND category_type = :series")
    suspend fun getSeriesCategoryNameCategoryById(id: Int, series: String = "series"): String?

    @Query(
        """
UPDATE categories
SET category_name = 'empty'
WHERE category_type = :live
AND categories.category_id NOT IN (
    SELECT live_streams.category_id 
    FROM live_streams
    WHERE live_streams.category_id > 0
    GROUP BY live_streams.category_id
    HAVING COUNT(live_streams.category_id) > 0
)
"""
    )
    /**
     * Renames every live category whose id appears in no live_streams row with a positive
     * category_id. For example, with live categories 3 and 7 and streams only in category 3,
     * category 7 becomes 'empty'. If live_streams has no such rows, every live category is
     * renamed.
     */
    fun clearEmptyLiveCategories(live: String = "live")

    /**
     * Deletes only rows of the bound type; categories of other types stay. The series and movie
     * variants work the same way.
     */
    @Query("DELETE FROM categories WHERE category_type = :live")
    suspend fun clearLiveCategories(live: String = "live")

    @Query(
        """
UPDATE categories
SET category_name = 'empty'
WHERE category_type = :series
AND categories.category_id NOT IN (
    SELECT series.category_id 
    FROM series
    WHERE series.category_id > 0
    GROUP BY series.category_id
    HAVING COUNT(series.category_id) > 0
)
"""
    )
    /**
     * Same rule as clearEmptyLiveCategories, checked against the series table.
     */
    suspend fun clearEmptySeriesCategories(series: String = "series")

    @Query("DELETE FROM categories WHERE category_type = :series")
    suspend fun clearSeriesCategories(series: String = "series")

    @Query(
        """
UPDATE categories
SET category_name = 'empty'
WHERE category_type = 'movie'
AND categories.category_id NOT IN (
    SELECT movies.category_id 
    FROM movies
    WHERE movies.category_id > 0
    GROUP BY movies.category_id
    HAVING COUNT(movies.category_id) > 0
)
"""
    )
    /**
     * Same rule, checked against the movies table, with the type written into the SQL instead of
     * bound.
     */
    suspend fun clearEmptyMoviesCategories()

    @Query("DELETE FROM categories WHERE category_type = :movie")
    suspend fun clearMoviesCategories(movie: String = "movie")

    // LockCategoriesModel.isLocked has no column in this result and stays false.
    @SkipQueryVerification
    @Query(
        """
select category_id, category_name, category_type, isAdult, position from categories
where category_type = :type
order by position
"""
    )
    suspend fun getCategoriesList(type: String): List<LockCategoriesModel>

    @Query(
        """
select category_id from categories
where isAdult = 0 and isSelected != 0
order by position
"""
    )
    /**
     * Covers every category type at once, so live, movie and series ids can appear together. Adult
     * categories are left out even when locked.
     */
    suspend fun getAllLockedCategories(): List<Int>

    @Query(
        """
UPDATE categories
SET isSelected = 1
WHERE category_type = :live
AND category_id IN (:ids)
"""
    )
    /**
     * Sets isSelected to 1 only for the listed ids of the bound type; ids of other types are
     * untouched, and an empty list changes nothing.
     */
    suspend fun lockChannelsCategories(ids: List<Int>, live: String = "live")

    @Query(
        """
UPDATE categories
SET isSelected = 1
WHERE category_type = :movie
AND category_id IN (:ids)
"""
    )
    /**
     * Same as lockChannelsCategories, for movie categories.
     */
    suspend fun lockMoviesCategories(ids: List<Int>, movie: String = "movie")

    @Query(
        """
UPDATE categories
SET isSelected = 1
WHERE category_type = :series
AND category_id IN (:ids)
"""
    )
    /**
     * Same as lockChannelsCategories, for series categories.
     */
    suspend fun lockSeriesCategories(ids: List<Int>, series: String = "series")
}
