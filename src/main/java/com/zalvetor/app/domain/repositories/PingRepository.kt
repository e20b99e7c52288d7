package com.zalvetor.app.domain.repositories

/**
 * Use this to check web or host is alive or dead
 *
 */
interface PingRepository{

    /**
     * For checking alive or dead.
     *
     * @param url web url or domain
     */
    suspend fun callPing(url: String)

}
