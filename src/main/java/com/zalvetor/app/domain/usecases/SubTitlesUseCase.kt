/*
 * Forwards subtitle requests to SubtitlesRepository, adding the active codes read from
 * PreferencesRepository to the device details the caller supplies. Callers can list languages,
 * search by media name and language, and download a subtitle by id.
 */
package com.zalvetor.app.domain.usecases

import com.zalvetor.app.domain.repositories.PreferencesRepository
import com.zalvetor.app.domain.repositories.SubtitlesRepository
import javax.inject.Inject

/**
 * Use Case For Subtitle Operations.
 */
class SubTitlesUseCase @Inject constructor(
    private val subtitlesRepository: SubtitlesRepository,
    private val preferencesRepository: PreferencesRepository
){
    /**
     * The active codes are read again on each call, so a change saved in preferences applies to
     * the next request.
     */
    suspend fun getAvailableLangs(macAddress: String, uid: String, app: String, device: String) = subtitlesRepository.getAvailableLangs(activeCode = preferencesRepository.getActiveCodes(), macAddress = macAddress, uid = uid, app = app, device = device)

    /**
     * The parameter order here differs from its siblings, with app last, so positional callers
     * must follow it; the repository call uses named arguments.
     */
    suspend fun subTitleSearch(macAddress: String, uid: String, device: String, mediaName: String, lang: String, app: String) = subtitlesRepository.getAvailableSubs(activeCode = preferencesRepository.getActiveCodes(), macAddress = macAddress, uid = uid, app = app, device = device, mediaName = mediaName, lang = lang)

    /**
     * The id argument is sent to the server as its file_id parameter.
     */
    suspend fun downloadSubTitle(macAddress: String, uid: String, app: String, device: String, id: String) = subtitlesRepository.downloadSubTitle(activeCode = preferencesRepository.getActiveCodes(), macAddress = macAddress, uid = uid, app = app, device = device, id = id)

}
