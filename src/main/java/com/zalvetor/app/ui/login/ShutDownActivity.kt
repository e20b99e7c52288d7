/*
 * Displays an image whose source comes from the launching intent's "shutDownImage" string extra.
 * onCreate must inflate the view binding and set it as content before calling setImageRes, because
 * Glide needs the target ImageView to exist. Glide loads the extra and caches both the source and
 * the transformed image on disk.
 */
package com.zalvetor.app.ui.login

import android.os.Bundle
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.zalvetor.app.databinding.ActivityShutDownBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ShutDownActivity : Hilt_ShutDownActivity() {

    private lateinit var binding: ActivityShutDownBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShutDownBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setImageRes()
    }

    private fun setImageRes() {
        Glide.with(this)
            .load(intent.getStringExtra("shutDownImage"))
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(binding.shutDownImage)
    }
}
