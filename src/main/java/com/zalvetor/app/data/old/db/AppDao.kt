/*
 * Declares the Room queries for AppDB's live channel, movie, series, episode, category and
 * LastUpdate tables. They cover bulk inserts, lookups by category, id or name pattern, favourite
 * and lock flag writes, and playback progress writes. Methods that return LiveData are re-run by
 * Room and re-emitted whenever a table they read changes. Suspend methods run inside a coroutine,
 * and the plain ones block the thread that calls them. The plain inserts fail on a duplicate key,
 * so a reload must clear a table before it inserts into it again. The clearEmpty methods can then
 * delete the categories left without items.
 */
package com.zalvetor.app.data.old.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.SkipQueryVerification
import androidx.room.Update
import com.zalvetor.app.data.old.oldentities.LastUpdateModel
import com.zalvetor.app.data.old.oldentities.LockCategoriesModel
import com.zalvetor.app.data.old.oldentities.live.ChannelModel
import com.zalvetor.app.data.old.oldentities.live.LiveCategoriesModel
import com.zalvetor.app.data.old.oldentities.movie.MoviesCategoriesModel
import com.zalvetor.app.data.old.oldentities.movie.MoviesModel
import com.zalvetor.app.data.old.oldentities.series.EpisodeModel
import com.zalvetor.app.data.old.oldentities.series.SeriesCategoriesModel
import com.zalvetor.app.data.old.oldentities.series.SeriesModel

@Dao
interface AppDao {
    /**
     * Without an onConflict strategy, Room aborts when a row's primary key already exists and
     * throws a constraint exception. Room runs the whole list in one transaction, so no row of
     * that list is kept. The four inserts below behave the same way.
     */
    @Insert
    fun insertMovies(item: List<MoviesModel>)

    @Insert
    fun insertSeries(series: List<SeriesModel>)

    @Insert
    fun insertEpisodes(episodes: List<EpisodeModel>)

    @Insert
    fun insertMoviesCategory(categories: List<MoviesCategoriesModel>)

    @Insert
    fun insertSeriesCategory(categories: List<SeriesCategoriesModel>)

    /**
     * IGNORE skips each row whose key already exists and keeps the stored row, so new values for a
     * known item are dropped. The rest of the list is still inserted, and the two inserts below
     * work the same way.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertLastUpdate(item: List<LastUpdateModel>)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertChannel(channels: List<ChannelModel>)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertLiveCategory(item: List<LiveCategoriesModel>)

    @Update
    fun updateLiveCategory(categories: LiveCategoriesModel)

    /**
     * isPlayed holds the playback position here, not a flag, and isSelected is always set to 1. A
     * null id matches no row, because streamId = NULL is never true in SQL. The statement sets no
     * favourite, so it takes none (Room rejects a parameter the SQL does not use).
     */
    @Query("UPDATE movies SET isPlayed =:time , isSelected = 1,fullTime =:fullTime,lastPlayedAt =:updatedAt WHERE streamId=:id")
    fun updateMovie(id: Int?, time: Int, fullTime: Int, updatedAt: Long?)

    /**
     * The favorite value is written as given, so 1 marks the movie and 0 clears it. The playback
     * columns are left unchanged.
     */
    @Query("UPDATE movies SET isFavorite =:favorite WHERE streamId=:id")
    fun updateMoviesFav(id: Int, favorite: Int)

    /**
     * Room expands the list into one placeholder per id. An empty list matches no row, and a very
     * long list can exceed SQLite's limit on bound parameters. The query only sets the flag, so
     * ids that are not listed keep their current value.
     */
    @Query("UPDATE movies SET isFavorite =1 WHERE streamId in (:ids)")
    fun updateFavoriteMovies(ids: List<Int>)

    /**
     * The favorite argument is written into isPlayed and selected into isSelected. The clause
     * isFavorite = isFavorite leaves that column unchanged.
     */
    @Query("UPDATE Series SET isPlayed =:favorite, isSelected = :selected , isFavorite = isFavorite, lastPlayedAt =:updatedAt WHERE id=:id")
    fun updateSeries(id: Int, favorite: Int, selected: Int, updatedAt: Long?)

    /**
     * This overload replaces the whole row that matches the model's primary key, unlike the two
     * query forms, which write only some columns.
     */
    @Update
    fun updateSeries(series: SeriesModel)

    @Query("UPDATE Series SET isFavorite =:favorite WHERE id=:id")
    fun updateSeriesFav(id: Int, favorite: Int)

    @Query("UPDATE Series SET isFavorite =1 WHERE id in (:ids)")
    fun updateFavoriteSeries(ids: List<Int>)

    /**
     * Works like the four-argument updateSeries with isSelected fixed at 1; the selected argument
     * goes into isPlayed.
     */
    @Query("UPDATE Series SET  isPlayed =:selected, isSelected = 1 , isFavorite = isFavorite, lastPlayedAt =:updatedAt WHERE id=:id")
    fun updateSeries(id: Int, selected: Int, updatedAt: Long?)

    /**
     * Only sets the flag. Channels not in ids keep their old value, so replacing the favourite set
     * also needs clearFavoriteChannels.
     */
    @Query("UPDATE live_channels SET isFavorite =1 WHERE streamId in (:ids)")
    fun updateFavoriteChannels(ids: List<Int>)

    /**
     * Returns the same rows as getFavoriteList, but as a suspend call.
     */
    @Query("Select * from live_channels WHERE isFavorite = 1")
    suspend fun getFavoriteChannels(): List<ChannelModel>

    // Room does not check this statement.
    @SkipQueryVerification
    @Query("UPDATE Series_episodes_stream SET  currentTime =:time ,fullTime = :fullTime , lastPlayedAt=:updatedAt WHERE id=:id")
    fun updateEpisode(id: Int, time: Int, fullTime: Int, updatedAt: Long?)

    /**
     * Runs the same statement as updateMovie, except that the id here cannot be null.
     */
    @Query("UPDATE movies SET  isPlayed =:time , isSelected = 1,fullTime = :fullTime ,lastPlayedAt=:updatedAt WHERE streamId=:id")
    fun updateMovieTime(id: Int, time: Int, fullTime: Int, updatedAt: Long?)

    /**
     * Reads the list once. getChannelsByCategoryId returns the same rows as observed LiveData.
     */
    @Query("SELECT * FROM live_channels WHERE categoryId = :categoryid")
    fun getChannelsListByCategoryId(categoryid: String): List<ChannelModel>

    @Query("SELECT * FROM movies WHERE categoryId = :categoryid")
    fun getListMoviesListByCategoryId(categoryid: String): List<MoviesModel>

    @Query("SELECT * FROM series WHERE categoryId = :categoryid")
    fun getList2SeriesByCategoryId(categoryid: String): List<SeriesModel>

    /**
     * The vararg form lets one call update several channels, each matched by its primary key.
     */
    @Update
    fun updateChannel(vararg channels: ChannelModel)

    @Update
    fun updateMoviesCategory(vararg categories: MoviesCategoriesModel)

    @Update
    fun updateSeriesCategory(vararg categories: SeriesCategoriesModel)

    @Update
    fun updateMovies(vararg movies: MoviesModel)

    @Update
    fun updateLastUpdate(lastUpdateModels: LastUpdateModel)

    /**
     * Unlike the live channel and category deletes, the movie and series clears are not suspend
     * and block the calling thread.
     */
    @Query("DELETE FROM movies")
    fun clearMovies()

    @Query("DELETE FROM Series")
    fun clearSeries()

    @Query("DELETE FROM movies_categories")
    fun clearMoviesCategories()

    @Query("DELETE FROM series_categories")
    fun clearSeriesCategories()

    @Query("DELETE FROM live_categories")
    suspend fun clearLiveCategories()

    /**
     * A category is kept only if some channel carries its categoryId. For example, with channels
     * in categories 1 and 2, category 3 is deleted. If any channel's categoryId is NULL, the NOT
     * IN test is never true and no category is deleted. The two statements below follow the same
     * rule.
     */
    @Query("DELETE FROM live_categories WHERE categoryId NOT IN (SELECT DISTINCT categoryId FROM live_channels)")
    fun clearEmptyLiveCategories()

    @Query("DELETE FROM movies_categories WHERE categoryId NOT IN (SELECT DISTINCT categoryId FROM movies)")
    fun clearEmptyMoviesCategories()

    @Query("DELETE FROM series_categories WHERE categoryId NOT IN (SELECT DISTINCT categoryId FROM Series)")
    fun clearEmptySeriesCategories()

    @Query("DELETE FROM live_channels")
    suspend fun clearChannels()

    @Query("DELETE FROM LastUpdate")
    suspend fun clearLastUpdate()

    /**
     * The LiveData re-emits the whole list, sorted by title, after every change to LastUpdate.
     */
    @Query("SELECT * FROM LastUpdate order by title")
    fun getAllLastUpdates(): LiveData<List<LastUpdateModel>>

    // The rows of LastUpdate lack columns of MoviesModel; those fields keep their defaults.
    @SkipQueryVerification
    @Query("SELECT * FROM LastUpdate WHERE isFavorite = 1 order by title")
    fun getFavoriteMovies(): LiveData<List<MoviesModel>>

    // The rows of LastUpdate lack columns of SeriesModel; those fields keep their defaults.
    @SkipQueryVerification
    @Query("SELECT * FROM LastUpdate WHERE episodeId = 0 AND isFavorite = 1 order by title")
    fun getFavoriteSeries(): LiveData<List<SeriesModel>>

    /**
     * Reads the favourite flag from the Series table itself, while getFavoriteSeries reads it from
     * LastUpdate.
     */
    @Query("SELECT * FROM Series WHERE isFavorite = 1 order by name")
    fun favoriteSeries(): List<SeriesModel>

    /**
     * The WHERE clause limits the write to rows that hold 1.
     */
    @Query("UPDATE movies SET isFavorite = 0 WHERE isFavorite = 1")
    fun clearFavoriteMovies()

    @Query("UPDATE Series SET isFavorite = 0 WHERE isFavorite = 1")
    fun clearFavoriteSeries()

    @Query("UPDATE live_channels SET isFavorite = 0 WHERE isFavorite = 1")
    fun clearFavoriteChannels()


    /**
     * Radio categories are left out here, while getAllLiveCategories returns them too.
     */
    @Query("SELECT * FROM live_categories WHERE isRadio = 0")
    fun getLiveCategories(): LiveData<List<LiveCategoriesModel>>

    /**
     * Takes played series rows whose episodeId is 0 and returns at most the 12 most recently
     * played. In SQLite a NULL lastPlayedAt sorts last under DESC.
     */
    @Query("Select * from Series WHERE isPlayed !=0 AND episodeId = 0 order by lastPlayedAt DESC limit 12")
    suspend fun getFavoriteSeriesList(): List<SeriesModel>

    /**
     * Applies the same 12-row recency rule to LastUpdate and also leaves out locked rows.
     */
    @Query("Select * from LastUpdate WHERE isPlayed !=0 AND isLocked= 0 order by lastPlayedAt DESC limit 12")
    fun updatesFavourites(): List<LastUpdateModel>

    /**
     * RANDOM() gives a new order on every run, so each change to LastUpdate sends observers a
     * freshly shuffled list.
     */
    @Query("SELECT * FROM LastUpdate WHERE isLocked = 0 ORDER BY RANDOM()")
    fun getRandomLastUpdates(): LiveData<List<LastUpdateModel>>

    /**
     * Finds nothing for a radio category, even when a row with that id exists.
     */
    @Query("Select * from live_categories WHERE isRadio = 0 AND categoryId = :id")
    fun getLiveCategoryById(id: String): LiveCategoriesModel

    /**
     * Room fills the single return value from the first matching row.
     */
    @Query("Select * from live_channels WHERE streamId = :number")
    fun getChannelById(number: Int): ChannelModel

    @Query("SELECT * FROM live_channels WHERE categoryId = :categoryid")
    fun getChannelsByCategoryId(categoryid: String): LiveData<List<ChannelModel>>

    @Query("SELECT * FROM live_categories")
    fun getAllLiveCategories(): List<LiveCategoriesModel>

    @Query("SELECT * FROM live_channels")
    fun getAllChannels(): LiveData<List<ChannelModel>>

    @Query("SELECT * FROM live_channels order by channelNum")
    fun getAllChannelsForChannelNumberSearch(): List<ChannelModel>

    /**
     * Returns null when no channel has that number. If several channels share it, Room takes the
     * first row, and the ORDER BY does not decide which one that is because all matches have the
     * same channelNum.
     */
    @Query("SELECT * FROM live_channels WHERE channelNum = :number order by channelNum")
    fun getChannelsForChannelNumberSearch(number: Int): ChannelModel?

    @Query("SELECT * FROM live_channels WHERE name LIKE :searchText order by streamId")
    fun getChannelsSearch(searchText: String): LiveData<List<ChannelModel>>

    /**
     * LIKE adds no wildcards, so the caller supplies them: for example, "%news%" matches "World
     * News". A row that matches either pattern appears only once.
     */
    @Query("SELECT * FROM live_channels WHERE name LIKE :searchText OR name LIKE :searchTextú order by streamId")
    fun getChannelsSearchByPortogule(
        searchText: String,
        searchTextú: String
    ): LiveData<List<ChannelModel>>

    @Query("SELECT * FROM live_categories WHERE isRadio = 0 order by categoryId")
    fun getOpenLiveCategories(): List<LiveCategoriesModel>

    /**
     * Returns every live category, radio ones included, despite the method's name.
     */
    @Query("SELECT * FROM live_categories")
    fun getLiveLockCategories(): List<LiveCategoriesModel>

    /**
     * Sets the flag on the category row only. The channels inside it are locked through
     * updateChannelsCategories.
     */
    @Query("UPDATE live_categories set isLocked = :isLocked WHERE categoryId = :id")
    fun updateChannelCategoriesById(id: Int, isLocked: Int)

    @Query("UPDATE movies_categories set isLocked = :isLocked WHERE categoryId = :id")
    fun updateMoviesCategoriesById(id: Int, isLocked: Int)

    @Query("UPDATE series_categories set isLocked = :isLocked WHERE categoryId = :id")
    fun updateSeriesCategoriesById(id: Int, isLocked: Int)

    @Query("SELECT * FROM live_channels WHERE isRadio = 1 order by streamId")
    fun getRadioChannels(): LiveData<List<ChannelModel>>

    /**
     * LockCategoriesModel is not one of AppDB's entities. Room fills its fields by matching them
     * to the column names of live_categories.
     */
    @Query("SELECT * FROM live_categories WHERE type = :type")
    fun getCategoriesList(type: String): List<LockCategoriesModel>

    @Query("SELECT * FROM movies_categories")
    fun getMoviesCategories(): List<MoviesCategoriesModel>

    @Query("SELECT * FROM movies")
    fun getMovies(): LiveData<List<MoviesModel>>

    @SkipQueryVerification
    @Query("SELECT rating_5based FROM movies group by rating_5based ")
    fun getLastMoviesAndSeriesUpdates(): LiveData<List<LastUpdateModel>>

    /**
     * GROUP BY returns one row for each distinct rating_5based value. SQLite takes the other
     * columns from one row of each group, and which row it picks is not fixed.
     */
    @Query("SELECT * FROM LastUpdate WHERE isLocked = 0 group by rating_5based ")
    fun getLastMoviesUpdates(): LiveData<List<LastUpdateModel>>

    /**
     * Runs the same statement as getLastMoviesUpdates.
     */
    @Query("SELECT * FROM LastUpdate WHERE isLocked = 0 group by rating_5based ")
    fun getLastSeriesUpdates(): LiveData<List<LastUpdateModel>>


    @Query("SELECT * FROM movies WHERE categoryId = :categoryid")
    fun getListMoviesByCategoryId(categoryid: String): LiveData<List<MoviesModel>>

    /**
     * isPlayed stores the playback position, so a non-zero value means playback was started.
     * Returns at most 12 movies, newest lastPlayedAt first.
     */
    @Query("Select * FROM movies WHERE isPlayed != 0 ORDER BY `lastPlayedAt` DESC LIMIT 12")
    fun getKeepWatchMovies(): LiveData<List<MoviesModel>>

    @Query("Select * FROM series WHERE isPlayed != 0 AND episodeId = 0 ORDER BY `lastPlayedAt` DESC LIMIT 12")
    fun getKeepWatchSeries(): LiveData<List<SeriesModel>>

    /**
     * Episodes keep their position in currentTime, where zero means not started. Returns at most
     * the 12 most recent.
     */
    @Query("Select * FROM Series_episodes_stream WHERE currentTime != 0 ORDER BY `lastPlayedAt` DESC LIMIT 12")
    suspend fun getPlayedEpisodes(): List<EpisodeModel>

    @Query("SELECT * FROM live_channels WHERE isFavorite = 1")
    fun getFavoriteList(): List<ChannelModel>

    /**
     * Leaves out locked channels, which getFavoriteList includes.
     */
    @Query("SELECT * FROM live_channels WHERE isFavorite = 1 and isLocked = 0")
    fun getFavoriteListForSync(): List<ChannelModel>

    @Query("SELECT * FROM movies_categories ORDER BY categoryId ASC")
    fun moviesCategories(): LiveData<List<MoviesCategoriesModel>>

    // Only streamId is read; the other fields of each MoviesModel keep null or 0.
    @SkipQueryVerification
    @Query("SELECT streamId FROM movies_categories INNER JOIN movies ON movies_categories.categoryId = movies.categoryId WHERE movies_categories.isLocked = 0")
    suspend fun moviesForUpdate(): List<MoviesModel>

    /**
     * Each season number appears once, in no guaranteed order. A null seriesID matches nothing and
     * gives an empty list.
     */
    @Query("SELECT DISTINCT season  FROM Series_episodes_stream WHERE SeriesId = :seriesID")
    fun getSeason(seriesID: Int?): LiveData<List<Int>?>

    /**
     * A null id matches no row, so the result is an empty list.
     */
    @Query("SELECT * FROM Series_episodes_stream WHERE SeriesId = :id")
    fun getSeriesEpisodesForUpdate(id: Int?): List<EpisodeModel>?

    @Query("SELECT * FROM Series_episodes_stream WHERE SeriesId = :seriesID AND season = :season")
    fun getEpisodesBySeason(seriesID: Int, season: Int): LiveData<List<EpisodeModel>>

    /**
     * Returns the same rows as getEpisodesBySeason, read once instead of observed.
     */
    @Query("SELECT * FROM Series_episodes_stream WHERE SeriesId = :seriesID AND season = :season")
    fun getEpisodesBySeasonPlayer(seriesID: Int, season: Int): List<EpisodeModel>

    @Query("SELECT * FROM Series_categories ORDER BY categoryId ASC")
    fun seriesCategories(): LiveData<List<SeriesCategoriesModel>>

    @Query("SELECT * FROM series_categories")
    fun getSeriesCategories(): List<SeriesCategoriesModel>

    @Query("SELECT * FROM movies_categories")
    fun getMoviesLockCategories(): List<MoviesCategoriesModel>

    @Query("SELECT * FROM movies WHERE categoryId = :categoryid")
    fun getSimilarMoviesListByCategoryId(categoryid: String): LiveData<List<MoviesModel>>

    @Query("SELECT * FROM series WHERE categoryId = :categoryid")
    fun getSimilarSeriesListByCategoryId(categoryid: String): LiveData<List<SeriesModel>>

    @Query("SELECT * FROM series_categories")
    fun getSeriesLockCategories(): List<SeriesCategoriesModel>

    /**
     * Only sets the lock. Unlocking goes through updateMoviesCategoriesById with isLocked 0.
     */
    @Query("UPDATE movies_categories set isLocked = 1 WHERE categoryId in (:ids)")
    fun updateMoviesCategories(ids: List<Int>)

    @Query("UPDATE series_categories set isLocked = 1 WHERE categoryId in (:ids)")
    fun updateSeriesCategories(ids: List<Int>)


    /**
     * Locks the channels inside the listed categories, not the live_categories rows themselves.
     */
    @Query("UPDATE live_channels SET isLocked = 1 WHERE categoryId in (:ids)")
    fun updateChannelsCategories(ids: List<Int>)

    @Query("SELECT * FROM Series WHERE categoryId = :categoryid")
    fun getListSeriesByCategoryId(categoryid: String): LiveData<List<SeriesModel>>

    @Query("SELECT * FROM Series WHERE categoryId = :categoryid")
    fun getSimilarSeriesByCategoryId(categoryid: String): LiveData<List<SeriesModel>>

    /**
     * Runs the same two-pattern search as getChannelsSearchByPortogule on Series, ordered by num.
     */
    @Query("SELECT * FROM Series WHERE name LIKE :searchText OR name LIKE :searchTextú order by num")
    fun getSeriesSearchByPortogule(searchText: String, searchTextú: String): LiveData<List<SeriesModel>>

    @Query("SELECT * FROM Series WHERE name LIKE :searchText order by num")
    fun getSeriesSearch(searchText: String): LiveData<List<SeriesModel>>

    @Query("SELECT * FROM Series order by num")
    fun series(): LiveData<List<SeriesModel>>

    @Query("SELECT * FROM movies WHERE name LIKE :searchText order by streamId")
    fun getMoviesSearch(searchText: String): LiveData<List<MoviesModel>>

    @Query("SELECT * FROM movies WHERE name LIKE :searchTextu OR name LIKE :searchTextú order by streamId")
    fun getMoviesSearchByPortogule(searchTextu: String, searchTextú: String): LiveData<List<MoviesModel>>

    @Query("SELECT * FROM movies WHERE streamId = :id")
    fun getMovieById(id: Int): MoviesModel

    /**
     * Looks the movie up by num instead of streamId.
     */
    @Query("SELECT * FROM movies WHERE num = :id")
    fun getMovieByNum(id: Int): MoviesModel

    @Query("SELECT * FROM Series WHERE id = :id")
    fun getSeriesById(id: Int): SeriesModel

}
