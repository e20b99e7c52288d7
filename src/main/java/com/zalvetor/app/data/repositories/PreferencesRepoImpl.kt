/*
 * Persists the app's settings as key-value pairs in an injected SharedPreferences, with a getter
 * and a setter for each setting. Each setter opens an editor, puts a single value and calls
 * apply(), so the in-memory value changes at once while the disk write happens in the background.
 * Getters read the value back and fall back to a default when the key is absent. The stream error
 * list and the media player link data are stored as Gson JSON strings. The auto-sync flag is also
 * mirrored in a StateFlow, which saveAutoSync keeps in step with storage.
 */
package com.zalvetor.app.data.repositories

import android.content.SharedPreferences

import com.google.gson.Gson
import com.zalvetor.app.common.Constants
import com.zalvetor.app.domain.models.MediaPLayerLinkData
import com.zalvetor.app.domain.models.StreamError
import com.zalvetor.app.domain.repositories.PreferencesRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class PreferencesRepoImpl @Inject constructor(private val sharedPreferences: SharedPreferences) :
    PreferencesRepository {
    /**
     * Seeded once from storage at construction. After that it changes only through saveAutoSync,
     * so collectors do not see a write to the AutoSync key that bypasses this class.
     */
    private val _autoSyncStateFlow = MutableStateFlow(sharedPreferences.getBoolean("AutoSync", false))
    val autoSyncStateFlow: StateFlow<Boolean> = _autoSyncStateFlow
    /**
     * Shared Gson instance for the two JSON-encoded entries: the stream error list and the media
     * player link data.
     */
    private val gson = Gson()
    override fun setLanguage(lang: String) {
        sharedPreferences.edit().putString("language", lang).apply()
    }

    override fun getLang(): String = sharedPreferences.getString("language", "pt").toString()


    override fun saveBaseURl(url: String) {
        sharedPreferences.edit().putString("https://beta-activecode.xyz/", url).apply()
    }

    /**
     * Uses the same literal key as saveBaseURl, and returns null until a base URL has been saved.
     */
    override fun getBaseURL(): String? = sharedPreferences.getString("https://beta-activecode.xyz/", null)

    override fun setActiveCodes(code: String) {
        sharedPreferences.edit().putString("activeCode", code).apply()
    }

    /**
     * Reads the activeCode key, which setActiveCodes and setAppActiveCode both write, so either
     * setter changes this result.
     */
    override fun getActiveCodes(): String = getAppActiveCode()


    override fun setUserName(name: String) {
        sharedPreferences.edit().putString("userName", name).apply()
    }

    override fun getUserName(): String = sharedPreferences.getString("userName", "").toString()


    override fun setPassWord(pass: String) {
        sharedPreferences.edit().putString("password", pass).apply()
    }

    override fun getPassWord(): String = sharedPreferences.getString("password", "").toString()

    override fun setInstanceUrl(instanceUrl: String) {
        sharedPreferences.edit().putString("Url", instanceUrl).apply()
    }

    /**
     * toString() turns the nullable result into a String. Because the default is non-null, the
     * stored or default text comes back unchanged.
     */
    override fun getInstanceUrl(): String =
        sharedPreferences.getString("Url", "").toString()

    override fun setFireBaseUrl(fireBaseUrl: String) {
        sharedPreferences.edit().putString("FIREBASE_INSTANCE_URL", fireBaseUrl).apply()
    }

    override fun getFireBaseUrl(): String =
        sharedPreferences.getString("FIREBASE_INSTANCE_URL", "https://app-instance.example").toString()

    override fun setRcCodeImg(rcImg: String) {
        sharedPreferences.edit().putString("Rc", "").apply()
    }

    override fun getRcCodeImg() = sharedPreferences.getString("Rc", "")!!

    override fun setAutoPlay(autoPlay: Boolean) {
        sharedPreferences.edit().putBoolean("AutoPlay", autoPlay).apply()
    }

    override fun getAutoPlay(): Boolean = sharedPreferences.getBoolean("AutoPlay", false)


    override fun setRc(rc: Boolean) {
        sharedPreferences.edit().putBoolean("Rc", rc).apply()
    }

    override fun getRc(): Boolean = sharedPreferences.getBoolean("Rc", false)


    override fun setSubTitleFontSize(size: Int) {
        sharedPreferences.edit().putInt("FontSize", size).apply()
    }

    override fun getSubTitleFontSize(): Int = sharedPreferences.getInt("FontSize", Constants.MEDIUMFONT)


    /**
     * Unlike the literal keys used elsewhere, the colour and background keys come from Constants,
     * so their storage location moves if those constants change.
     */
    override fun setSubTitleFontColor(color: Int) {
        sharedPreferences.edit().putInt(Constants.FONTCOLOR, color).apply()
    }

    override fun getSubTitleFontColor(): Int = sharedPreferences.getInt(Constants.FONTCOLOR, -1)


    override fun setSubTitleFontBackGround(color: Int) {
        sharedPreferences.edit().putInt(Constants.FONTBACKGROUND, color).apply()
    }

    override fun getSubTitleBackGround(): Int = sharedPreferences.getInt(Constants.FONTBACKGROUND, 0)


    override fun setCategoryPassword(catPassWord: String) {
        sharedPreferences.edit().putString("CategoryPass", catPassWord).apply()
    }

    override fun getCategoryPassword() =
        sharedPreferences.getString("CategoryPass", "0000")!!


    /**
     * Passing null to putString removes the key, after which getExpiryDate returns its null
     * default.
     */
    override fun setExpiryDate(expiryDate: String?) {
        sharedPreferences.edit().putString("ExpireDate", expiryDate).apply()
    }

    override fun getExpiryDate(): String? = sharedPreferences.getString("ExpireDate", null)


    override fun setQrCodeImg(img: String) {
        sharedPreferences.edit().putString("RCIMAGE", img).apply()
    }

    override fun getQrCodeImg(): String = sharedPreferences.getString("RCIMAGE", "").toString()


    override fun setQrCodeImg2(img2: String) {
        sharedPreferences.edit().putString(" RCIMAGE2", img2).apply()
    }

    /**
     * The key begins with a space. Getter and setter must use the identical string to reach the
     * same entry.
     */
    override fun getQrCodeImg2(): String = sharedPreferences.getString(" RCIMAGE2", "").toString()


    override fun setFirstSubQr(subQr1: String) {
        sharedPreferences.edit().putString("FIRSTSUBQR", subQr1).apply()
    }

    override fun getFirstSubQr(): String = sharedPreferences.getString("FIRSTSUBQR", "").toString()


    override fun setSecSubQr(subQr2: String) {
        sharedPreferences.edit().putString("SECSUBQR", subQr2).apply()
    }

    override fun getSecSubQr(): String = sharedPreferences.getString("SECSUBQR", "").toString()


    override fun setAllowRemoteAction(allowRemote: Boolean) {
        sharedPreferences.edit().putBoolean("ALLOWREMOTE", allowRemote).apply()
    }

    override fun getAllowRemoteAction(): Boolean = sharedPreferences.getBoolean("ALLOWREMOTE", false)

    /**
     * A null category is stored as 0, the same value the getter returns when nothing was saved, so
     * callers cannot tell the two cases apart.
     */
    override fun saveLastMovieCategory(category: Int?) {
        sharedPreferences.edit().putInt("category", category ?: 0).apply()
    }

    /**
     * Declared nullable but never returns null, because a missing key yields 0.
     */
    override fun getLastMovieCategory(): Int? {
        return sharedPreferences.getInt("category", 0)
    }

    override fun saveMovieVertical(state: Boolean) {
        sharedPreferences.edit().putBoolean("vertical", state).apply()
    }

    override fun getMovieVertical(): Boolean {
        return sharedPreferences.getBoolean("vertical", false)
    }

    override fun setFirstRun(isFirst: Boolean) {
        sharedPreferences.edit().putBoolean("isFirst", isFirst).apply()
    }

    /**
     * Reports true until setFirstRun(false) has been called, because an absent key defaults to
     * true.
     */
    override fun isFirstRun(): Boolean {
        return sharedPreferences.getBoolean("isFirst", true)
    }

    override fun iscCategoriesNeedSync(): Boolean {
        return sharedPreferences.getBoolean("syncCats", false)
    }

    override fun saveCategoriesNeedSync(state: Boolean) {
        sharedPreferences.edit().putBoolean("syncCats", state).apply()
    }

    override fun isFavouritesNeedSync(): Boolean {
        return sharedPreferences.getBoolean("syncFav", false)
    }

    override fun saveFavouritesNeedSync(state: Boolean) {
        sharedPreferences.edit().putBoolean("syncFav", state).apply()
    }

    override fun saveNotificationState(state: Boolean) {
        sharedPreferences.edit().putBoolean("fcm", state).apply()
    }

    override fun getNotificationState(): Boolean {
        return sharedPreferences.getBoolean("fcm", false)
    }

    /**
     * Collectors receive the current value at once and then each change made through saveAutoSync.
     * StateFlow skips a new value equal to the current one, so saving the same state twice emits
     * nothing.
     */
    override fun isAutoSync(): Flow<Boolean> = autoSyncStateFlow

    override fun saveAutoSync(state: Boolean) {
        // Storage is updated before the flow. A collector that reacts to the new value and then
        // reads the preference directly therefore sees the same state, since apply() updates the
        // in-memory copy immediately.
        sharedPreferences.edit().putBoolean("AutoSync", state).apply()
        _autoSyncStateFlow.value = state
    }

    override fun setIpUrl(url: String) {
        sharedPreferences.edit().putString("ip", url).apply()
    }

    override fun getIpUrl(): String {
        // The !! holds here because the default is non-null and setIpUrl only accepts non-null
        // strings.
        return sharedPreferences.getString("ip", "https://api.ipify.org/?format=json")!!
    }

    override fun setFireWallUrl(url: String) {
        sharedPreferences.edit().putString("firewall", url).apply()
    }

    override fun getFirewallUrl(): String {
        return sharedPreferences.getString("firewall", "https://firewall.example/api/media/")!!
    }

    override fun isLiteMode(): Boolean {
        return sharedPreferences.getBoolean("lite", false)
    }

    override fun setLiteMode(state: Boolean) {
        sharedPreferences.edit().putBoolean("lite", state).apply()
    }

    /**
     * Decodes the JSON array stored under ERROR_KEY. An absent key falls back to "[]", which gives
     * an empty list. Each entry is rebuilt into a StreamError from its error and streamUrl
     * strings, and an entry lacking either key makes the !! throw.
     */
    override fun getErrorList(): List<StreamError> {
        val jsonString = sharedPreferences.getString("ERROR_KEY", "[]")
        // With only the raw List class, Gson returns each JSON object as a map, so the cast to
        // string maps is not checked at runtime.
        val list = gson.fromJson(jsonString, List::class.java) as List<Map<String, String>>
        return list.map { StreamError(it["error"]!!, it["streamUrl"]!!) }
    }

    /**
     * Serializes the given list and stores it as the whole value of ERROR_KEY, replacing any
     * errors stored before. A caller that wants to keep earlier entries must merge them first, for
     * example with getErrorList.
     */
    override fun addStreamErrors(streamErrors: List<StreamError>) {
        val jsonString = gson.toJson(streamErrors)
        sharedPreferences.edit().putString("ERROR_KEY", jsonString).apply()
    }

    /**
     * Resets the value to an empty JSON array rather than removing the key, and getErrorList
     * decodes that to an empty list.
     */
    override fun deleteErrors() {
        sharedPreferences.edit().putString("ERROR_KEY", "[]").apply()
    }

    override fun setErrorUrl(url: String) {
        sharedPreferences.edit().putString("errorUrlKey", url).apply()
    }

    override fun getErrorUrl(): String {
        return sharedPreferences.getString("errorUrlKey", "https://logs.example")!!
    }

    override fun setIsErrorActive(isError: Boolean) {
        sharedPreferences.edit().putBoolean("errorActiveKey", isError).apply()
    }

    override fun getIsErrorActive(): Boolean {
        return sharedPreferences.getBoolean("errorActiveKey", false)
    }

    /**
     * Reads the JSON that setMediaPLayerLinkData wrote under HOST. The key has no fallback value,
     * so this expects the setter to have run first.
     */
    override fun getMediaPLayerLinkData(): MediaPLayerLinkData {
        return gson.fromJson(
            sharedPreferences.getString("HOST", null),
            MediaPLayerLinkData::class.java
        )
    }

    /**
     * Stores the whole object as one JSON string, overwriting any previous link data.
     */
    override fun setMediaPLayerLinkData(data: MediaPLayerLinkData) {
        val json = gson.toJson(data)
        sharedPreferences.edit().putString("HOST", json).apply()
    }

    override fun getAppActiveCode(): String {
        return sharedPreferences.getString("activeCode", "")!!
    }

    /**
     * Writes the same activeCode key as setActiveCodes, so getActiveCodes and getAppActiveCode
     * both return the last value written by either setter.
     */
    override fun setAppActiveCode(data: String) {
        sharedPreferences.edit().putString("activeCode", data).apply()
    }

    override fun getShutDownImage(): String {
        return sharedPreferences.getString("shutDownImage", "")!!
    }

    override fun setShutDownImage(image: String) {
        sharedPreferences.edit().putString("shutDownImage", image).apply()
    }

    override fun getShutDownEnable(): Boolean {
        return sharedPreferences.getBoolean("shutDownEnable", false)
    }

    override fun setShutDownEnable(isEnable: Boolean) {
        sharedPreferences.edit().putBoolean("shutDownEnable", isEnable).apply()
    }

    /**
     * Paired with setUserLoginFromMac under the loginFromMac key, and false until that setter
     * stores true.
     */
    override fun checkUserLoginFromMac(): Boolean {
        return sharedPreferences.getBoolean("loginFromMac", false)
    }

    override fun setUserLoginFromMac(isFromMac: Boolean) {
        sharedPreferences.edit().putBoolean("loginFromMac", isFromMac).apply()
    }

    override fun checkExpireDataVisible(): Boolean {
        return sharedPreferences.getBoolean("showExpireDate", false)
    }

    /**
     * Paired with checkExpireDataVisible under the showExpireDate key. The expiry date stays
     * hidden until true is stored.
     */
    override fun setShowExpireData(show: Boolean) {
        sharedPreferences.edit().putBoolean("showExpireDate", show).apply()

    }
}
