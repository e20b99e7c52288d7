/*
 * Tests the Room database the app uses, reached through its DAOs, repositories, use cases and the
 * lock-categories view model. Each test inserts fixtures built by the small factories, then reads
 * them back and checks ids and order. Filtering is checked throughout: adult items and items in
 * locked categories must not come back. Database calls run through io so they stay off the main
 * thread. The repositories get a Retrofit that throws if it is ever created, so each checked path
 * must stay local. The lock test mixes io with waitUntil, because the view model writes
 * asynchronously and publishes results through its state and error flows.
 */
package com.zalvetor.app.data.local

import com.zalvetor.app.TestApp.waitUntil
import com.zalvetor.app.common.di.CinemaPrimeModule
import com.zalvetor.app.data.io
import com.zalvetor.app.data.local.entities.banner.BannerEntity
import com.zalvetor.app.data.local.entities.categories.CategoryEntity
import com.zalvetor.app.data.local.entities.lastUpdate.LastUpdateEntity
import com.zalvetor.app.data.local.entities.live.ChannelEntity
import com.zalvetor.app.data.local.entities.movies.MovieEntity
import com.zalvetor.app.data.local.entities.series.EpisodeEntity
import com.zalvetor.app.data.local.entities.series.SeriesEntity
import com.zalvetor.app.data.repositories.BannerRepositoryImpl
import com.zalvetor.app.data.repositories.EpisodesRepositoryImpl
import com.zalvetor.app.data.repositories.FavouritesRepositoryImpl
import com.zalvetor.app.data.repositories.GetSeriesDetailsRepoImpl
import com.zalvetor.app.data.repositories.LocalLiveCategoriesRepositoryImpl
import com.zalvetor.app.data.repositories.LocalMoviesCategoriesRepoImpl
import com.zalvetor.app.data.repositories.LocalMoviesRepositoryImpl
import com.zalvetor.app.data.repositories.LocalSeriesCategoriesRepoImpl
import com.zalvetor.app.data.repositories.LocalSeriesStreamRepoImpl
import com.zalvetor.app.data.repositories.PreferencesRepoImpl
import com.zalvetor.app.domain.usecases.BannerDataCrudUseCase
import com.zalvetor.app.domain.usecases.FavouritesUseCase
import com.zalvetor.app.domain.usecases.GetSeriesDetailsUseCase
import com.zalvetor.app.domain.usecases.LiveCategoryCrudUseCase
import com.zalvetor.app.domain.usecases.MoviesCategoriesCrudUseCase
import com.zalvetor.app.domain.usecases.MoviesCrudUseCase
import com.zalvetor.app.domain.usecases.SaveUserCredentialsUseCase
import com.zalvetor.app.domain.usecases.SeriesCategoriesCrudUseCase
import com.zalvetor.app.domain.usecases.SeriesCrudUseCase
import com.zalvetor.app.ui.lockCategories.LockCategoriesViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit

/** The local catalogue in CinemaDataBase, built as the app builds it, read and written by the queries the jobs use. */
@RunWith(RobolectricTestRunner::class)
class LocalDatabaseTest {

    private val app = RuntimeEnvironment.getApplication()
    private val db = CinemaPrimeModule.provideAppDatabase(app)
    private val prefs = PreferencesRepoImpl(CinemaPrimeModule.provideAppPreferences(app))
    /**
     * Creating this lazy throws IllegalStateException, so any repository call that reaches for the
     * network fails the test with this message.
     */
    private val noNetwork = lazy<Retrofit> { error("no network in this test") }

    private fun movie(id: Int, category: String, name: String, rating: String = "0", adult: Boolean = false) =
        MovieEntity(id, name, "", category, "", rating = rating, isAdult = adult)

    /**
     * num sets the channel order: channels 302 (num 1) and 301 (num 2) come back as 302 then 301.
     */
    private fun channel(id: Int, category: Int, num: Int) =
        ChannelEntity(id, category, "", 0, 0, false, "Channel $id", "", "", 0, num = num)

    /**
     * 2012 is listed before 2011, so the season query has to order them itself. The fourth
     * argument is the season and the third is the episode number: season 1 holds 2011 (episode 1)
     * and 2012 (episode 2), and season 2 holds 2021.
     */
    private fun episodes() = listOf(
        EpisodeEntity(2012, "First Frost", 2, 1, 201, "", 2012, ".mp4"),
        EpisodeEntity(2011, "The Harvest", 1, 1, 201, "", 2011, ".mp4"),
        EpisodeEntity(2021, "New Vines", 1, 2, 201, "", 2021, ".mp4"),
    )

    /**
     * Each type has two unlocked categories; 12 (movie) and 32 (live) are locked. cat_order 1 and
     * 2 fix the order of the movie categories.
     */
    private fun categories() = listOf(
        CategoryEntity(10, "Action", "movie", cat_order = 1), CategoryEntity(11, "Comedy", "movie", cat_order = 2),
        CategoryEntity(12, "Hidden", "movie", isLocked = true), CategoryEntity(20, "Drama", "series"),
        CategoryEntity(21, "Kids", "series"), CategoryEntity(30, "News", "live"), CategoryEntity(31, "Sports", "live"),
        CategoryEntity(32, "Night", "live", isLocked = true),
    )

    @Test
    fun catalogueComesBackByCategoryWithoutAdultOrLockedItems() = io {
        db.categoriesDao.insertCategories(categories())
        db.moviesDao.insertMovies(listOf(
            movie(101, "10", "Fast Road", "7.5"), movie(102, "10", "Night Watch", "8.1"),
            movie(103, "10", "Night Moves", "9.0", adult = true), movie(104, "12", "Night Club"),
        ))
        db.seriesDao.insertSeries(listOf(SeriesEntity(201, "The Valley", "", "20"), SeriesEntity(202, "After Dark", "", "20", isAdult = true)))
        db.liveDao.insertChannel(listOf(channel(301, 30, 2), channel(302, 30, 1), channel(303, 32, 3)))

        // Category 10 holds 101, 102 and 103. The adult 103 is dropped, and 102 (rating 8.1) comes
        // before 101 (rating 7.5).
        assertEquals(listOf(102, 101), db.moviesDao.getMoviesPaginated("10", 10, 0).map { it.streamId })
        // With limit 1 and offset 1, only the second item of the previous list, 101, is returned.
        assertEquals(listOf(101), db.moviesDao.getMoviesPaginated("10", 1, 1).map { it.streamId })
        // The lowercase query matches 102, 103 and 104. Only 102 is returned, because 103 is adult
        // and 104 is in the locked category 12.
        assertEquals(listOf(102), db.moviesDao.getMoviesSearch("night").map { it.streamId })
        // Series 202 is adult, so only 201 comes back.
        assertEquals(listOf(201), db.seriesDao.getSeriesPaginated("20", 10, 0).map { it.seriesId })
        // Channel 303 sits in the locked category 32 and is left out.
        assertEquals(listOf(302, 301), db.liveDao.getAllChannels().map { it.id })
        // The locked category 12 is missing, and the other two follow cat_order.
        assertEquals(listOf(10, 11), db.categoriesDao.getMoviesCategories().map { it.categoryId })
        assertEquals("Action", db.categoriesDao.getMovieCategoryNameCategoryById(10))
        // A locked category gives no name, just as a missing one does.
        assertNull(db.categoriesDao.getLiveCategoryNameCategoryById(32))
    }

    @Test
    fun homeRowsAndBannersReadBackAndMissingLookupsGiveNull() = io {
        val rows = listOf(303 to "series", 101 to "movie", 102 to "movie").map { (id, type) ->
            LastUpdateEntity(id, "Title $id", "2021", "", type, "7", "", 10, "Action", "Drama")
        }
        db.lastUpdateDao.insertLastUpdate(rows)
        // first() takes the first emission of the flow; the rows come back in the order they were
        // inserted, with types mixed.
        assertEquals(listOf(303, 101, 102), db.lastUpdateDao.getAllLastUpdates().first().map { it.id })
        assertEquals("Title 101", db.lastUpdateDao.getLatestMediaById(101, "movie").name)

        val banners = BannerDataCrudUseCase(BannerRepositoryImpl(db))
        // The images are stored as one comma-separated string and read back unchanged.
        banners.saveBanner(BannerEntity(101, "a.png, b.png", "trailer", "7.5", "2021", "plot", "1:45", "Action"))
        assertEquals("a.png, b.png", banners.getMediaBanner(101)?.images)
        // Each screen fetches the details from the network when nothing is stored.
        assertNull(banners.getMediaBanner(102))
        assertNull(MoviesCrudUseCase(LocalMoviesRepositoryImpl(db)).getMovieById(999))
        // This returns null without creating the Retrofit; otherwise noNetwork would throw.
        assertNull(seriesDetails().getEpisode(9999))
    }

    @Test
    fun aWatchedEpisodeKeepsItsStateWhenTheDetailsAreFetchedAgain() = io {
        val series = seriesDetails()
        series.saveEpisodes(episodes())
        assertEquals(listOf(2011, 2012), series.geEpisodesBySeason(201, 1).first().map { it.id })
        // toSet ignores the order in which the seasons come back.
        assertEquals(setOf(1, 2), series.getAvailableSeasons(201).first().toSet())

        // The player saves the length and the position of an episode it leaves.
        series.updateEpisodeState(3_600_000, 1_200_000, 2012)
        // Saving fresh copies of the episodes again must not reset the stored state of 2012.
        series.saveEpisodes(episodes())

        val episode = series.getEpisode(2012)!!
        assertEquals(Triple(1_200_000L, 3_600_000L, true), Triple(episode.playerTime, episode.fullTime, episode.isPlayedBefore))
        // Only 2012 has a saved position, so it is the only last-watched episode.
        assertEquals(listOf(2012), SeriesCrudUseCase(LocalSeriesStreamRepoImpl(db)).getLastWatchedEpisodes().map { it.id })
    }

    @Test
    fun favouritesMarkedLocallyAreListedByTypeUntilRemoved() = io {
        db.moviesDao.insertMovies(listOf(movie(101, "10", "Fast Road"), movie(102, "10", "Night Watch")))
        db.seriesDao.insertSeries(listOf(SeriesEntity(201, "The Valley", "", "20")))
        db.liveDao.insertChannel(listOf(channel(301, 30, 1), channel(302, 30, 2)))
        val favourites = FavouritesUseCase(FavouritesRepositoryImpl(noNetwork, db), prefs)

        // "1" marks an item as a favourite and "0" unmarks it. Each type is read back separately
        // and holds only its own id.
        listOf(102 to "movie", 201 to "series", 302 to "live").forEach { (id, type) -> favourites.saveLocally(id, type, "1", false) }
        assertEquals(listOf(102), favourites.getFavouritesByType("movie").map { it.id })
        assertEquals(listOf(201), favourites.getFavouritesByType("series").map { it.id })
        assertEquals(listOf(302), favourites.getFavouritesByType("live").map { it.id })

        favourites.saveLocally(102, "movie", "0", false)
        assertEquals(emptyList<Int>(), favourites.getFavouritesByType("movie").map { it.id })
    }

    @Test
    fun theLockScreenLocksACategoryOfItsTypeButNeverTheLastUnlockedOne() {
        // The categories are inserted through io first, because the view model reads them
        // asynchronously.
        io { db.categoriesDao.insertCategories(categories()) }
        val lock = LockCategoriesViewModel(
            MoviesCategoriesCrudUseCase(LocalMoviesCategoriesRepoImpl(db)),
            LiveCategoryCrudUseCase(LocalLiveCategoriesRepositoryImpl(db)),
            SeriesCategoriesCrudUseCase(LocalSeriesCategoriesRepoImpl(db)),
            SaveUserCredentialsUseCase(prefs),
        )
        for (type in listOf("movie", "series", "live")) {
            lock.getCategories(type)
            // The list of the previous type stays in lockCategories until the new load replaces
            // it, so the wait keys on the first item's type.
            waitUntil(what = "the $type categories") { lock.lockCategories.value.firstOrNull()?.type == type }
            // Two per type: the locked categories 12 and 32 are not listed.
            assertEquals(listOf(type, type), lock.lockCategories.value.map { it.type })
        }

        // After the loop the list holds the live categories, 30 and then 31.
        val (news, sports) = lock.lockCategories.value
        lock.upDateCategory(news.copy(isLocked = true), "mac", "uid", "app", "device")
        // The lock is written asynchronously; the wait ends when 30 has joined the locked 12 and
        // 32.
        waitUntil(what = "the lock") { io { db.categoriesDao.getAllLockedCategories() }.toSet() == setOf(12, 30, 32) }
        assertEquals(listOf(301), io {
            // Channel 300 now falls in the locked category 30 and is hidden; 301, in 31, stays.
            db.liveDao.insertChannel(listOf(channel(300, 30, 1), channel(301, 31, 2)))
            db.liveDao.getAllChannels()
        }.map { it.id })

        lock.upDateCategory(sports.copy(isLocked = true), "mac", "uid", "app", "device")
        // Locking 31 would leave no unlocked live category, so an error is expected on errorFlow
        // instead. The timeout makes a missing error fail the test after 10 seconds instead of
        // hanging.
        assertEquals("Locking Is Not Permitted", io { withTimeout(10_000) { lock.errorFlow.first() } })
        // The refused lock changes nothing in the database.
        assertEquals(setOf(12, 30, 32), io { db.categoriesDao.getAllLockedCategories() }.toSet())
    }

    private fun seriesDetails() = GetSeriesDetailsUseCase(GetSeriesDetailsRepoImpl(noNetwork), prefs, EpisodesRepositoryImpl(db))
}
