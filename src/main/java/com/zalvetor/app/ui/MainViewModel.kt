/*
 * Starts loading when the view model is created: last updates, categories, favourites and settings
 * are fetched from HomeRepo in that order on the main dispatcher. A successful category result is
 * handed to the live, series and movies repositories, and a successful favourites result likewise.
 * Successful settings go through initSettings, which copies them into PreferencesHelper, publishes
 * rcKey and, when the language changed, langTrigger.
 */
package com.zalveTor.app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.android.exoplayer2.util.Log
import com.zalveTor.app.data.model.SettingModel
import com.zalveTor.app.data.storage.local.PreferencesHelper
import com.zalveTor.app.repository.HomeRepo
import com.zalveTor.app.repository.LiveRepo
import com.zalveTor.app.repository.MoviesRepo
import com.zalveTor.app.repository.SeriesRepo
import com.zalveTor.app.utils.Constants
import com.zalveTor.app.utils.DataResource

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/***
 * The view model for the main entry of the app.
 */
class MainViewModel(
    private val homeRepo: HomeRepo,
    private val moviesRepo: MoviesRepo,
    private val seriesRepo: SeriesRepo,
    private val liveRepo: LiveRepo,
    private val helper: PreferencesHelper
) : ViewModel() {
    /**
     * Fires only when settings bring a language that differs from the stored one.
     */
    val langTrigger = MutableLiveData<String>()
    val rcKey = MutableLiveData<String>()

    // Loads the initial data (updates, categories, favourites) and the settings.
    init {
        Log.e("constants", Constants.MAC_ADDRESS + "," + Constants.UID)
        // The main dispatcher keeps the LiveData assignments in initSettings on the main thread,
        // as setValue requires.
        val mainScope = CoroutineScope(Dispatchers.Main)
        mainScope.launch {
            // Its result is unused; the steps below run in order, so settings are applied only
            // after categories and favourites are handed out.
            homeRepo.getLastUpdates()
            val categoryResult = homeRepo.getLockCategories()
            val favResult = homeRepo.getFavourites()
            val settingsResult = homeRepo.setSettings()
            // A failed category fetch skips only these three hand-offs; favourites and settings
            // are still processed.
            if (categoryResult is DataResource.Success) {
                liveRepo.getLiveCategories(categoryResult.value)
            }
            if (categoryResult is DataResource.Success) {
                seriesRepo.getSeriesCategories(categoryResult.value)
            }
            if (categoryResult is DataResource.Success) {
                moviesRepo.getMoviesCategories(categoryResult.value)
            }
            if (favResult is DataResource.Success) {
                moviesRepo.getMovies(favResult.value)
            }
            if (favResult is DataResource.Success) {
                liveRepo.getChannels(favResult.value)
            }
            if (favResult is DataResource.Success) {
                seriesRepo.getSeries(favResult.value)
            }
            if (settingsResult is DataResource.Success) {
                initSettings(settingsResult.value)
            }
        }
    }

    /**
     * A null setting leaves preferences, rcKey and langTrigger untouched.
     */
    private fun initSettings(setting: SettingModel?) {
        if (setting != null) {
            helper.qrCodeImg = "https:" + setting.qr_android
            helper.qrCodeImg2 = "https:" + setting.qr_iphone
            helper.firstSubQRCode = "https:" + setting.first_sub_qr_code
            helper.secondSubQRCode = "https:" + setting.second_sub_qr_code
            // A null field keeps the stored value.
            helper.categoryPassword = setting.password_category?.trim() ?: helper.categoryPassword
            helper.rcCodeImg = setting.rc?.trim() ?: helper.rcCodeImg
            helper.instanceUrl = setting.firebaseInstanceUrl.toString()
            android.util.Log.d("CinemaPrime", "mainViewModel:rcCodeImg" + helper.rcCodeImg)
            // Emits on every settings load, even when the value is unchanged.
            rcKey.value =  helper.rcCodeImg
            // Language is saved and langTrigger fires only when the trimmed value differs, so an
            // unchanged or missing language triggers nothing.
            val lang = setting.lang?.trim() ?: helper.language
            // For example, a stored "en" and an incoming " en " compare equal after trimming, so
            // nothing fires.
            if (helper.language != lang) {
                helper.language = lang
                langTrigger.value = lang
            }
        }
    }
}
