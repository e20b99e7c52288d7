package com.zalvetor.app.common.views.download

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.zalvetor.app.R
import com.zalvetor.app.common.utils.getDeviceId
import com.zalvetor.app.common.utils.getMac
import com.zalvetor.app.databinding.DownloadingResourcesLayoutBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Downloads the media catalogue through [DownloadViewModel] and shows its progress.
 * onDownloadFinished gets true once every group is loaded (100%), false when the user cancels.
 * An error shows the retry and cancel buttons; retry starts the whole download again from 0.
 */
class DownloadDialog(
    private val activity: ComponentActivity,
    private val onDownloadFinished: (Boolean) -> Unit
) : Dialog(activity) {

    private val binding = DownloadingResourcesLayoutBinding.inflate(LayoutInflater.from(activity))

    // Taken from the activity, so Hilt's default factory of the activity builds it.
    private val downloadViewModel = ViewModelProvider(activity)[DownloadViewModel::class.java]

    private var downloadJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Back does not close it: the dialog ends only by finishing or by the cancel button.
        setCancelable(false)
        window?.setBackgroundDrawableResource(R.drawable.dialog_bg)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        binding.retryBtn.setOnClickListener {
            startDownload()
        }
        binding.cancelBtn.setOnClickListener {
            downloadJob?.cancel()
            dismiss()
            onDownloadFinished(false)
        }
        startDownload()
    }

    private fun startDownload() {
        downloadJob?.cancel()
        downloadViewModel.resetDownloadPercent()
        binding.actionsContainer.visibility = View.GONE
        binding.mediaStatus.text = activity.getString(R.string.downloading_media_resources_please_wait)

        downloadJob = activity.lifecycleScope.launch {
            launch {
                downloadViewModel.resourcesLoadingFlow.collect {
                    binding.mediaLoader.setProgressPercentage(it.toFloat())
                    if (it >= 100) {
                        downloadViewModel.saveFirstRun()
                        dismiss()
                        onDownloadFinished(true)
                        downloadJob?.cancel()
                    }
                }
            }
            launch {
                downloadViewModel.errorFlow.collect {
                    binding.mediaStatus.text = activity.getString(R.string.download_error)
                    binding.actionsContainer.visibility = View.VISIBLE
                    binding.retryBtn.requestFocus()
                }
            }
            downloadViewModel.downloadMediaResources(
                getMac(activity)!!,
                getDeviceId(activity),
                "mycn",
                "android-box"
            )
        }
    }
}
