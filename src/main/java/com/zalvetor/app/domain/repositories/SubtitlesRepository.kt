/*
 * Declares three suspend subtitle calls that share the activation and device fields. They list the
 * available languages, list the subtitles for one media name in one language, and download one
 * subtitle by id. All three return Result<Any?>, so callers must check and cast the payload.
 */
package com.zalvetor.app.domain.repositories

interface SubtitlesRepository {
    suspend fun  getAvailableLangs(
        activeCode: String,
        macAddress: String,
        uid: String,
        app: String,
        device: String
    ): com.zalvetor.app.domain.models.Result<Any?>

    suspend fun  getAvailableSubs(
        activeCode: String,
        macAddress: String,
        uid: String,
        app: String,
        device: String,
        mediaName:String,
        lang: String
    ): com.zalvetor.app.domain.models.Result<Any?>

    suspend fun  downloadSubTitle(
        activeCode: String,
        macAddress: String,
        uid: String,
        app: String,
        device: String,
        id:String
    ): com.zalvetor.app.domain.models.Result<Any?>

}
