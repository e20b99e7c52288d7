package com.zalvetor.app.common.di

import android.content.Context
import android.content.SharedPreferences
import androidx.room.Room
import com.skydoves.sandwich.adapters.ApiResponseCallAdapterFactory
import com.zalvetor.app.common.Constants
import com.zalvetor.app.common.utils.getCache
import com.zalvetor.app.data.local.CinemaDataBase
import com.zalvetor.app.data.old.db.AppDB
import com.zalvetor.app.data.remote.RemoteConfigService
import com.zalvetor.app.data.repositories.BannerRepositoryImpl
import com.zalvetor.app.data.repositories.EpisodesRepositoryImpl
import com.zalvetor.app.data.repositories.ErrorRepositoryImpl
import com.zalvetor.app.data.repositories.FavouritesRepositoryImpl
import com.zalvetor.app.data.repositories.GetMovieDetailsRepositoryImpl
import com.zalvetor.app.data.repositories.GetSeriesDetailsRepoImpl
import com.zalvetor.app.data.repositories.LockCategoriesRepositoryImpl
import com.zalvetor.app.data.repositories.MediaTrailerRepositoryImpl
import com.zalvetor.app.data.repositories.OLdDpRepoImpl
import com.zalvetor.app.data.repositories.PreferencesRepoImpl
import com.zalvetor.app.data.repositories.SubtitlesRepositoryImpl
import com.zalvetor.app.domain.repositories.BannerRepository
import com.zalvetor.app.domain.repositories.EpisodesRepository
import com.zalvetor.app.domain.repositories.ErrorRepository
import com.zalvetor.app.domain.repositories.FavouritesRepository
import com.zalvetor.app.domain.repositories.GetMediaTrailerRepository
import com.zalvetor.app.domain.repositories.GetMovieDetailsRepository
import com.zalvetor.app.domain.repositories.GetSeriesDetailsRepository
import com.zalvetor.app.domain.repositories.LockCategoriesRepository
import com.zalvetor.app.domain.repositories.OldDbRepository
import com.zalvetor.app.domain.repositories.PreferencesRepository
import com.zalvetor.app.domain.repositories.SubtitlesRepository
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit
import javax.inject.Singleton

@Module
object CinemaPrimeModule {

    @Provides
    @Singleton
    fun provideAppPreferences(appContext: Context): SharedPreferences =
        appContext.getSharedPreferences(Constants.PREFNAME, Context.MODE_PRIVATE)

    @Provides
    @Singleton
    fun providePreferencesRepository(preferences: SharedPreferences): PreferencesRepository =
        PreferencesRepoImpl(preferences)

    @Provides
    @Singleton
    fun providesRemoteService(): RemoteConfigService = RemoteConfigService()

    /**
     * Retrofit is built on the first read of the Lazy, after login has saved the base URL, and that
     * URL stays for the rest of the process.
     */
    @Provides
    @Singleton
    fun providesRetrofit(
        context: Context,
        preferencesRepository: PreferencesRepository,
        remoteConfigService: RemoteConfigService
    ): Lazy<Retrofit> = lazy {
        val client = OkHttpClient.Builder()
            .cache(getCache(context))
            .callTimeout(60, TimeUnit.SECONDS)
            .build()
        Retrofit.Builder()
            .baseUrl(preferencesRepository.getBaseURL() ?: Constants.API_BASE_URL)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(ApiResponseCallAdapterFactory.create())
            .build()
    }

    @Provides
    @Singleton
    fun provideAppDatabase(appContext: Context): CinemaDataBase =
        Room.databaseBuilder(appContext, CinemaDataBase::class.java, "CinemaDataBase").build()

    /**
     * The older release's database, read once after login by the migration.
     */
    @Provides
    @Singleton
    fun provideOldAppDatabase(appContext: Context): AppDB =
        Room.databaseBuilder(appContext, AppDB::class.java, "AppDB").build()

    @Provides
    @Singleton
    fun provideOldRepository(oldDp: AppDB): OldDbRepository = OLdDpRepoImpl(oldDp)

    @Provides
    @Singleton
    fun providesFavouritesRepository(retrofit: Lazy<Retrofit>, cinemaDataBase: CinemaDataBase): FavouritesRepository =
        FavouritesRepositoryImpl(retrofit, cinemaDataBase)

    @Provides
    @Singleton
    fun providesLockCategoriesRepository(retrofit: Lazy<Retrofit>, cinemaDataBase: CinemaDataBase): LockCategoriesRepository =
        LockCategoriesRepositoryImpl(retrofit, cinemaDataBase)

    @Provides
    @Singleton
    fun provideBannerRepository(cinemaDataBase: CinemaDataBase): BannerRepository = BannerRepositoryImpl(cinemaDataBase)

    @Provides
    @Singleton
    fun provideMovieDetailsRepository(retrofit: Lazy<Retrofit>): GetMovieDetailsRepository =
        GetMovieDetailsRepositoryImpl(retrofit)

    @Provides
    @Singleton
    fun provideSeriesDetailsRepository(retrofit: Lazy<Retrofit>): GetSeriesDetailsRepository =
        GetSeriesDetailsRepoImpl(retrofit)

    @Provides
    @Singleton
    fun providesEpisodesRepository(cinemaDataBase: CinemaDataBase): EpisodesRepository =
        EpisodesRepositoryImpl(cinemaDataBase)

    @Provides
    @Singleton
    fun provideTrailerRepository(retrofit: Lazy<Retrofit>): GetMediaTrailerRepository =
        MediaTrailerRepositoryImpl(retrofit)

    @Provides
    @Singleton
    fun providesErrorRepository(retrofit: Lazy<Retrofit>, preferencesRepository: PreferencesRepository): ErrorRepository =
        ErrorRepositoryImpl(retrofit, preferencesRepository)

    @Provides
    @Singleton
    fun providesSubtitlesRepository(retrofit: Lazy<Retrofit>): SubtitlesRepository = SubtitlesRepositoryImpl(retrofit)
}
