/*
 * Glide factory that returns a new UnSafeGlideUrlLoader sharing one OkHttp client on each build
 * call. Registering it routes https GlideUrl loads through that client. teardown releases nothing.
 */
package com.zalvetor.app.common.utils

import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import java.io.InputStream
import okhttp3.OkHttpClient

class UnsafeOkHttpLoaderFactory(private val client: OkHttpClient) : ModelLoaderFactory<GlideUrl, InputStream> {
    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<GlideUrl, InputStream> {
        return UnSafeGlideUrlLoader(client)
    }

    override fun teardown() {}
}
