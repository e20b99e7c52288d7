/*
 * Glide model loader that streams GlideUrl images through the given OkHttp client. It accepts only
 * URLs whose text starts with "https", so other URLs are left to other registered loaders.
 */
package com.zalvetor.app.common.utils

import com.bumptech.glide.integration.okhttp3.OkHttpStreamFetcher
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.signature.ObjectKey
import java.io.InputStream
import okhttp3.OkHttpClient

class UnSafeGlideUrlLoader(private val client: OkHttpClient) :
    ModelLoader<GlideUrl, InputStream> {
    override fun buildLoadData(
        model: GlideUrl,
        width: Int,
        height: Int,
        options: Options
    ): ModelLoader.LoadData<InputStream> {
        return ModelLoader.LoadData(
            ObjectKey(model),
            OkHttpStreamFetcher(client, model)
        )
    }
    override fun handles(model: GlideUrl): Boolean {
        return model.toStringUrl().startsWith("https")
    }
}
