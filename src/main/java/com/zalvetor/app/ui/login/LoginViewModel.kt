/*
 * Signs the user in either with an active code or with a device serial number and MAC address, and
 * stores the resulting host and credentials through SaveUserCredentialsUseCase. Both paths first
 * fetch remote config, pick a base URL and save the logging, IP and firewall endpoints, then
 * collect a use-case flow of Loading, Success and Failure results. A successful MAC login passes
 * the code it receives into the active-code login. That login picks a streaming host, applies the
 * renew and shutdown rules, migrates the old database and finally sets loginFlow. The UI watches
 * state flows for loading and success, and reads one-off error messages from two buffered
 * channels.
 */
package com.zalvetor.app.ui.login

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalvetor.app.common.utils.getDeviceId
import com.zalvetor.app.common.utils.getMac
import com.zalvetor.app.data.local.CinemaDataBase
import com.zalvetor.app.data.local.entities.live.toChannelEntities
import com.zalvetor.app.data.old.db.Converters
import com.zalvetor.app.data.old.oldentities.movie.toMovieEntities
import com.zalvetor.app.data.old.oldentities.series.toEpisodeEntities
import com.zalvetor.app.data.old.oldentities.series.toSeriesEntities
import com.zalvetor.app.data.remote.RemoteConfigService
import com.zalvetor.app.data.remote.dto.response.activate.toMediaPlayerLink
import com.zalvetor.app.domain.models.Result
import com.zalvetor.app.domain.repositories.OldDbRepository
import com.zalvetor.app.domain.usecases.GetLastUpdateStreamUseCase
import com.zalvetor.app.domain.usecases.GetLiveCategoriesUseCase
import com.zalvetor.app.domain.usecases.GetLiveStreamUseCase
import com.zalvetor.app.domain.usecases.GetMoviesCategoriesUseCase
import com.zalvetor.app.domain.usecases.GetMoviesStreamUseCase
import com.zalvetor.app.domain.usecases.GetSeriesCategoriesUseCase
import com.zalvetor.app.domain.usecases.GetSeriesDetailsUseCase
import com.zalvetor.app.domain.usecases.GetSeriesStreamUseCase
import com.zalvetor.app.domain.usecases.LoginMacUseCase
import com.zalvetor.app.domain.usecases.LoginUseCase
import com.zalvetor.app.domain.usecases.SaveUserCredentialsUseCase
import com.zalvetor.app.domain.usecases.SeriesCrudUseCase
import com.zalvetor.app.domain.usecases.UserSettingsUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import io.sentry.Sentry

import javax.inject.Inject

import kotlin.random.Random

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

import org.json.JSONException
import org.json.JSONObject

/**
 * Hilt supplies every dependency; the login, credential and settings use cases are internal rather
 * than private, so code elsewhere in the module can reach them.
 */
@HiltViewModel
class LoginViewModel @Inject constructor(
    internal val loginUseCase: LoginUseCase,
    internal val loginMacUseCase: LoginMacUseCase,
    internal val sharedPreference: SaveUserCredentialsUseCase,
    private val cinemaDataBase: CinemaDataBase,
    private val seriesCrudUseCase: SeriesCrudUseCase,
    private val getSeriesDetailsUseCase: GetSeriesDetailsUseCase,
    private val oldDbRepository: OldDbRepository,
    internal val userSettingsUseCase : UserSettingsUseCase,
    private val getLastUpdateStreamUseCase: GetLastUpdateStreamUseCase,
    private val getLiveCategoriesUseCase: GetLiveCategoriesUseCase,
    private val getLiveStreamUseCase: GetLiveStreamUseCase,
    private val getMoviesCategoriesUseCase: GetMoviesCategoriesUseCase,
    private val getMoviesStreamUseCase: GetMoviesStreamUseCase,
    private val seriesStreamUseCase : GetSeriesStreamUseCase,
    private val seriesCategoriesUseCase: GetSeriesCategoriesUseCase,

    ) : ViewModel() {

    //	// for mac login(smart tv system)
    private var loginFromMac = false

    /**
     * Holds the collection started by cinemaLogin, so that a later call to either login method can
     * cancel it before starting a new one.
     */
    private var loginJob: Job? = null
    /**
     * Turns true only after an active-code login has saved credentials and finished the database
     * migration; a StateFlow emits nothing when given the value it already holds.
     */
    private val _loginFlow = MutableStateFlow(false)
    val loginFlow = _loginFlow.asStateFlow()

    /**
     * Set true once the MAC login returns success, right after the follow-up active-code login has
     * been started, so it can turn true before loginFlow does.
     */
    private val _loginMacFlow = MutableStateFlow(false)
    val loginMAcFlow = _loginMacFlow.asStateFlow()

    /**
     * Buffered channels deliver each message once to a single collector, and unlike a StateFlow
     * they repeat identical messages; send suspends only when the buffer is full.
     */
    private val _errorMacFlow = Channel<String>(Channel.BUFFERED)
    val errorMacFlow = _errorMacFlow.receiveAsFlow()

    /**
     * Written by both login paths and by their remote-config callbacks, so whichever step writes
     * last decides what the UI shows.
     */
    private val _loadingFlow = MutableStateFlow(false)
    val loadingFlow = _loadingFlow.asStateFlow()

    /**
     * Carries the login use case's failure message, the fixed RenewListError marker or the
     * remote-config fetch error.
     */
    private val _errorFlow = Channel<String>(Channel.BUFFERED)
    val errorFlow = _errorFlow.receiveAsFlow()

    private val _hideLoginFlow = MutableStateFlow(false)
    val hideLoginFlow = _hideLoginFlow.asStateFlow()

    private val _resourcesLoadingFlow = MutableStateFlow(0)
    val resourcesLoadingFlow = _resourcesLoadingFlow.asStateFlow()


    /**
     * Reads the flag stored by the last successful active-code login, not the in-memory
     * loginFromMac field.
     */
    fun getLoginFromMac(): Boolean {
        return sharedPreference.getLoginFromMac()
    }

    // Renew error string
    var renewErrorQRImage: String? = ""

    /**
     * These getters read user settings on every access, so they reflect whatever the last login
     * stored.
     */
    val liteMode : Boolean
        get() = userSettingsUseCase.getLiteMode()


    val shutDownIsEnabled : Boolean
        get() = userSettingsUseCase.getShutDownEnabled()

    val shutDownImage : String
        get() = userSettingsUseCase.getShutDownImage()

    /**
     * Backed only by the stored preferences; this class keeps no copy of the code.
     */
    var activeCode : String
        get() = sharedPreference.getActiveCode()
        set(activeCode) {
           sharedPreference.setActiveCodes(activeCode)
        }
	/*
	Using the Active Code to login
	good to get all host info and we save it
	 */

	fun cinemaLogin(activeCode: String, macAddress: String, uid: String, app: String, device: String) {
		// A new config service is made for each call, and all work happens in callbacks, so this
		// method returns before any login request starts.
		val remoteConfigService = RemoteConfigService()
		_loadingFlow.value = true
		// The success and failure listeners are attached to the already completed task, so they
		// run as soon as the outcome of the fetch is known.
		remoteConfigService.remoteConfig.fetchAndActivate().addOnCompleteListener {
			it.addOnSuccessListener {
				// renewlist must hold a JSON object; a missing status counts as false, so renew
				// blocking stays off unless it is set.
				val renewListJsonObject = JSONObject(remoteConfigService.remoteConfig.getString("renewlist"))
				val renewStatus = renewListJsonObject.optBoolean("status", false)

				val renewErrorQRImageJsonObject = renewListJsonObject.optJSONObject("qr_code")

				// Becomes null when qr_code is absent and empty when qr_code has no image.
				renewErrorQRImage = renewErrorQRImageJsonObject?.optString("image", "")

				val testListJsonArray = renewListJsonObject.optJSONArray("test-list")

				// An absent test-list leaves nothing to match, so no host is treated as needing
				// renewal.
				val testListHostNames: List<String> = if (testListJsonArray != null) {
					List(testListJsonArray.length()) { i -> testListJsonArray.getString(i) }
				} else {
					emptyList()
				}
				// multi_active must be a JSON object of string values; getTargetHost picks one of
				// them at random on each login.
				val baseUrls = remoteConfigService.remoteConfig.getString("multi_active")
				val baseUrl = getTargetHost(baseUrls)
				val errorUrl = remoteConfigService.remoteConfig.getString("system_logs_base_url")
				val isErrorActive = remoteConfigService.remoteConfig.getBoolean("error_logging_enabled")
				val ipUrl = remoteConfigService.remoteConfig.getString("user_ip_address")
				val fireWallUrl = remoteConfigService.remoteConfig.getString("firewall") + "/api/media/"

				_loadingFlow.value = false
				loginJob?.cancel()
				loginJob = viewModelScope.launch {

					// These endpoints are saved on every successful fetch, even when the login
					// that follows fails.
					sharedPreference.saveBaseUrl(baseUrl)
					sharedPreference.setIpUrl(ipUrl)
					sharedPreference.setErrorUrl(errorUrl)
					sharedPreference.setFireWallUrl(fireWallUrl)
					sharedPreference.setIsErrorActive(isErrorActive)
					loginUseCase(activeCode, macAddress, uid, app, device).collect { response ->
						when (response) {
							is Result.Success -> {

								// Built from the response's domainName and port with an http
								// scheme, and stored as the host whenever no entry from the ips
								// config applies.
								val serverUrl = "http://${response.value.domainName}:${response.value.port}"

								val hostName = response.value.hostName

								// Without a host name, the renew, expiry and shutdown checks are
								// skipped and serverUrl is stored directly.
								if (hostName != null) {
									val ips = remoteConfigService.remoteConfig.getString("ips")
									val renew = testListHostNames.any { it == hostName }
									val expireList = remoteConfigService.remoteConfig.getString("expire")

									// A substring test on the raw expire text, so a host name
									// found inside a longer entry also makes the expiry date
									// visible.
									val expiryListIpsHost = expireList.contains(hostName)
									// The expiry flag and date are stored before the renew check,
									// so they persist even when that check stops the login.
									sharedPreference.setExpireDateIsVisible(show = expiryListIpsHost)
									sharedPreference.setExpiryDate(date = response.value.expDate.toString())

									// For a test-list host while renewal is on, no credentials are
									// saved, loginFlow stays false and the UI gets RenewListError;
									// return@collect only ends handling of this one result.
									if (renew && renewStatus == true) {
										_loadingFlow.value = false
										viewModelScope.launch {
											if(userSettingsUseCase.checkLoginFromMac()) {
												// Clears the stored code when checkLoginFromMac is
												// true, so checkLoginStatus, which skips empty
												// codes, will not retry it automatically.
												sharedPreference.setActiveCodes("")
											}
											_errorFlow.send("RenewListError")
										}
										return@collect
									}
									// ips is a JSON object keyed by host name whose values are
									// comma-separated lists; a value of "a,b" gives two
									// candidates, and one is stored at random. A missing key
									// throws JSONException, and the catch stores serverUrl
									// instead.
									if (ips.isNotEmpty()) {
										try {
											val jsonObject = JSONObject(ips)
											val ipsString = jsonObject.getString(hostName)
											// split does not trim, so a space after a comma stays
											// in the chosen host.
											val ipList = ipsString.split(",")

											// ShutdownSettings must hold a nested object of the
											// same name; a JSON error here also leads to the
											// fallback in the catch.
											val shutDownSetting = JSONObject(remoteConfigService.remoteConfig.getString("ShutdownSettings"))

											val shutDownSettings = shutDownSetting.getJSONObject("ShutdownSettings")

											val shutDownData = Gson().fromJson(
												shutDownSettings.toString(),
												ShutdownSettingsData::class.java
											)

											// split always returns at least one element, so the
											// random index is in range.
											val randomHost = ipList[Random.nextInt(ipList.size)]
											// Host names are compared trimmed and
											// case-insensitively; each matching entry writes both
											// settings, so the last match wins.
											shutDownData.urls.forEach {
												if (it.hostName.trim().lowercase() == hostName.trim().lowercase()) {
													sharedPreference.setShutDownEnable(shutDownData.enabled)
													sharedPreference.setShutDownImage(it.shutdownUrl)
												}
											}

											// Username and password must be non-null here; the
											// randomly chosen host is stored in place of
											// serverUrl.
											sharedPreference.invoke(
												activeCode,
												response.value.username!!,
												randomHost,
												response.value.expDate,
												response.value.password!!
											)

											// Media-player link data is saved only on this path,
											// not in the fallbacks.
											val mediaPlayerData =  response.value.toMediaPlayerLink()

											sharedPreference.setMediaPLayerLinkData(mediaPlayerData)

										} catch (e: JSONException) {
											// The error goes to Sentry and the login continues
											// with serverUrl, so bad ips or shutdown config does
											// not block sign-in.
											Sentry.captureException(e)
											e.printStackTrace()
											sharedPreference.invoke(
												activeCode,
												response.value.username!!,
												serverUrl,
												response.value.expDate,
												response.value.password!!
											)
										}
									} else {

										sharedPreference.invoke(
											activeCode,
											response.value.username!!,
											serverUrl,
											response.value.expDate,
											response.value.password!!
										)
									}
								} else {

									sharedPreference.invoke(
										activeCode,
										response.value.username!!,
										serverUrl,
										response.value.expDate,
										response.value.password!!
									)
								}
								// Runs on every successful login, and loginFlow turns true only
								// after it returns.
								databaseMigration()
								sharedPreference.setActiveCodes(activeCode)
								// Saves the in-memory flag, which is true only when loginWithMac
								// started this login.
								sharedPreference.setLoginFromMac(loginFromMac)
								_loginFlow.value = true
							}

							is Result.Failure -> {
								// Failures apply the same clearing rule before sending the
								// message; a null message is sent as Failure.
								if(userSettingsUseCase.checkLoginFromMac()) {
									sharedPreference.setActiveCodes("")
								}
								_loadingFlow.value = false
								_errorFlow.send(response.message ?: "Failure")

							}

							is Result.Loading -> {
								// A Loading result shows the spinner again after the fetch
								// callback turned it off.
								_loadingFlow.value = true

							}
						}
					}
				}
			}
			// A failed config fetch reports its message through errorFlow; send needs a coroutine,
			// hence the launch.
			it.addOnFailureListener {
				_loadingFlow.value = false
				viewModelScope.launch {
					_errorFlow.send(it.message ?: "Failed to fetch base url")
				}
			}
		}
	}

	/**
	 * Repeats the active-code login with the stored code, the device MAC and ID, and fixed app and
	 * device labels; nothing happens when no code is stored, and getMac must return non-null here.
	 */
	fun checkLoginStatus(context: Context) {
		if (sharedPreference.getActiveCode().isNotEmpty()) {
			cinemaLogin(
				sharedPreference.getActiveCode(),
				getMac(context)!!,
				getDeviceId(context),
				"mycn",
				"android-box"
			)
		}
	}

	fun checkActiveCodeIsEmpty(): Boolean {
		return sharedPreference.getActiveCode().isEmpty()
	}

    /*
    Login using the serial number and the mac address
    of the user's device.
     */

    fun loginWithMac(serialNumber: String, macAddress: String, context: Context) {
        _loadingFlow.value = true
        // Runs the same config fetch and endpoint saving as cinemaLogin, but without the renew
        // list.
        val remoteConfigService = RemoteConfigService()
        _loadingFlow.value = true
        remoteConfigService.remoteConfig.fetchAndActivate().addOnCompleteListener {
            it.addOnSuccessListener {
                val baseUrls = remoteConfigService.remoteConfig.getString("multi_active")
                val baseUrl = getTargetHost(baseUrls)
                val errorUrl = remoteConfigService.remoteConfig.getString("system_logs_base_url")
                val isErrorActive = remoteConfigService.remoteConfig.getBoolean("error_logging_enabled")
                val ipUrl = remoteConfigService.remoteConfig.getString("user_ip_address")
                val fireWallUrl = remoteConfigService.remoteConfig.getString("firewall") + "/api/media/"

                _loadingFlow.value = false
                loginJob?.cancel()
                viewModelScope.launch {
                    sharedPreference.saveBaseUrl(baseUrl)
                    sharedPreference.setIpUrl(ipUrl)
                    sharedPreference.setErrorUrl(errorUrl)
                    sharedPreference.setFireWallUrl(fireWallUrl)
                    sharedPreference.setIsErrorActive(isErrorActive)

                    loginMacUseCase.invoke(serialNumber, macAddress).collect { response ->
                        when (response) {
//							When login with mac failed, qr code will be returned to display the code
                            is Result.Failure -> {
                                // The message includes the MAC address and goes to errorMacFlow
                                // rather than errorFlow.
                                _loadingFlow.value = false
                                _errorMacFlow.send(
                                    "Error Message: \"Conexão de rede normal\"\nQR Code generated from the Mac address " + macAddress
                                )
                            }

                            is Result.Loading -> {
                                _loadingFlow.value = true
                            }

                            is Result.Success -> {
                                // The returned data, as a string, becomes the active code for a
                                // full cinemaLogin, which fetches config again and saves the
                                // credentials. cinemaLogin reads loginFromMac only when its login
                                // result arrives, so setting the flag just after this call still
                                // takes effect.
                                cinemaLogin(
                                    response.value.data.toString(),
                                    getMac(context)!!,
                                    getDeviceId(context),
                                    "mycn",
                                    "android-box"
                                )
//								Marks that the login came from the mac address
                                loginFromMac = true
                                // Set false right after starting cinemaLogin, whose own callbacks
                                // change it again later.
                                _loadingFlow.value = false
                                _loginMacFlow.value = true
                            }
                        }
                    }
                }
            }
            it.addOnFailureListener {
                _loadingFlow.value = false
                viewModelScope.launch {
                    _errorFlow.send(it.message ?: "Failed to fetch base url")
                }
            }
        }
    }

    /*
    Moves favourites and played items from the old database into the new one,
    then clears the old tables.
     */
    suspend fun databaseMigration() {
        // Retrieve data from the old database
        val oldMovies =
            oldDbRepository.getAllFavoritePlayedMovies().toMovieEntities()

        // Each old group is converted to the new entity types before any insertion.
        val oldSeries =
            oldDbRepository.getAllFavouriteSeries().toSeriesEntities()
        val oldEpisodes =
            oldDbRepository.getAllPlayedEpisodea().toEpisodeEntities()
        val oldLive =
            oldDbRepository.getAlFavouriteChannels().toChannelEntities()
        // Check if the retrieved data is not empty before insertion
        if (oldMovies.isNotEmpty()) {
            // Insert movies into the new database
            cinemaDataBase.moviesDao.insertMovies(oldMovies)
        }

        if (oldSeries.isNotEmpty()) {
            // Insert series into the new database
            seriesCrudUseCase.saveSeriesStreams(oldSeries)
        }

        if (oldEpisodes.isNotEmpty()) {
            // Insert episodes into the new database
            getSeriesDetailsUseCase.saveEpisodes(oldEpisodes)
        }

        // Only non-empty groups are inserted, but clearTables below always runs, so a later login
        // finds nothing left to move.
        if (oldLive.isNotEmpty()) {
            // Insert channels into the new database
            cinemaDataBase.liveDao.insertChannel(oldLive)
        }
        // Clear the old database tables
        oldDbRepository.clearTables()
    }

	fun checkIfFirstRun(): Boolean {
		return sharedPreference.isFirstRun()
	}


	/**
	 * Lets the UI see a later success, since neither flow would emit true again while it still
	 * holds true.
	 */
	fun resetLoginStatus() {
		_loginFlow.value = false
		_loginMacFlow.value = false
	}

    /**
     * Parses a JSON object of string values and returns one value at random: for
     * {"x":"h1","y":"h2"} the list is [h1, h2], and index 0 or 1 picks one. An empty object makes
     * Random.nextInt(0) throw IllegalArgumentException, so the config needs at least one entry.
     */
    private fun getTargetHost(string: String): String {
        val keyType = object : TypeToken<Map<String, String>>() {}.type
        val urlsMap = Converters.gson.fromJson<Map<String, String>>(string, keyType)
        val urlValues =
            urlsMap.values.toList() // Convert the map values to a list for random selection

        val randomIndex =
            Random.nextInt(urlValues.size) // Generate a random index within the list bounds
        return urlValues[randomIndex]
    }


}
