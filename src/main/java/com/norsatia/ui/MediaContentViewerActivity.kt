/*
 * Shows one picture or one looping video full screen under a black status bar. The choice depends
 * on which extra the companion's newInstance put into the launching intent. onCreate binds the
 * layout before setupContent reads those extras. Tapping the visible media shows or hides the
 * toolbar.
 */
package com.norsatia.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.norsatia.R
import com.norsatia.databinding.ActivityMediaContentViewerBinding
import com.norsatia.ui.base.AbsActivity
import com.norsatia.ui.base.ScreenNameTracking
import com.norsatia.utils.ImageLoader
import com.norsatia.utils.setSingleClickListener
import com.norsatia.utils.ui.StatusBar

class MediaContentViewerActivity : AbsActivity() {

    private lateinit var binding: ActivityMediaContentViewerBinding
    override val screenName: ScreenNameTracking? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_media_content_viewer)
        StatusBar(this).setColor(R.color.black)
        setupContent()
    }

    private fun setupContent() {
        // A missing extra becomes an empty string, so both branches can use isNotBlank. If neither
        // extra is set, both views keep their layout visibility and only back navigation is wired.
        val contentPictureUri = intent.getStringExtra(KEY_IMAGE_URI) ?: ""
        val contentVideoUri = intent.getStringExtra(KEY_VIDEO_URI) ?: ""
        // The picture branch is checked first, so an intent carrying both extras shows only the
        // picture.
        when {
            contentPictureUri.isNotBlank() -> {
                binding.ivPicture.visibility = View.VISIBLE
                binding.vvVideo.visibility = View.GONE
                ImageLoader.loadImage(binding.ivPicture, contentPictureUri, null)
                binding.ivPicture.setSingleClickListener { changeUiVisibility() }
            }
            contentVideoUri.isNotBlank() -> {
                binding.progressBar.visibility = View.VISIBLE
                binding.ivPicture.visibility = View.GONE
                binding.vvVideo.visibility = View.VISIBLE
                // The spinner stays up until the video is prepared, then hides.
                binding.vvVideo.setOnPreparedListener { binding.progressBar.visibility = View.GONE }
                // Restarting on completion makes the video loop.
                binding.vvVideo.setOnCompletionListener { binding.vvVideo.start() }
                binding.vvVideo.setSingleClickListener { changeUiVisibility() }
                binding.vvVideo.setVideoURI(Uri.parse(contentVideoUri))
                binding.vvVideo.start()
            }
        }
        binding.toolbar.setNavigationOnClickListener { finish() }
    }

    private fun changeUiVisibility(){
        // Each tap on the media flips the toolbar between visible and gone.
        binding.toolbar.visibility = if (binding.toolbar.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }

    companion object {

        private const val KEY_IMAGE_URI = "KEY_IMAGE_URI"
        private const val KEY_VIDEO_URI = "KEY_VIDEO_URI"

        @JvmStatic
        fun newInstance(
            context: Context,
            contentUri: String,
            isPhoto: Boolean
        ): Intent {
            val intent = Intent(context, MediaContentViewerActivity::class.java)
            // isPhoto decides which single extra is set, and that extra picks the branch
            // setupContent takes.
            when {
                (isPhoto) -> intent.putExtra(KEY_IMAGE_URI, contentUri)
                (!isPhoto) -> intent.putExtra(KEY_VIDEO_URI, contentUri)
            }
            return intent
        }
    }
}
