package com.zalvetor.app.data.repositories

import com.zalvetor.app.data.remote.CinemaService
import com.zalvetor.app.domain.repositories.PingRepository
import io.sentry.Sentry
import retrofit2.Retrofit
import retrofit2.create

/**
 * Pings a url through [CinemaService]; any failure is reported to Sentry.
 *
 * @property retrofit Lazily provided retrofit used to create the service.
 */
class PingRepositoryImpl(
    private val retrofit: Lazy<Retrofit>,
) : PingRepository {

    override suspend fun callPing(url: String) {
        // Every failure, including service creation, goes to Sentry and is swallowed.
        runCatching {
            // Reading value builds Retrofit only on the first ping.
            val service = retrofit.value.create<CinemaService>()
            service.sendPing(url)
        }.onFailure(Sentry::captureException)
    }

}
