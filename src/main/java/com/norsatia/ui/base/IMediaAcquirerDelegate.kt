/*
 * Shows a dialog that lets the user take a photo, record a video, pick from the gallery or choose
 * an image from an online picker, and hands the resulting content URI to the caller's callbacks.
 * setHost must run first. It stores the Fragment or Activity and registers every activity-result
 * launcher on it, which the Activity Result API only allows before the host is started.
 * startSelectMediaFlow then stores per-request flags and callbacks in fields that the launcher
 * callbacks read when results arrive, so each new flow replaces the previous one's callbacks.
 * Photos go through the crop screen when image manipulations are enabled; videos never do.
 */
package com.norsatia.ui.base

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.norsatia.databinding.LayoutChooseContentSourceBinding
import com.norsatia.enums.AlertData
import com.norsatia.enums.Alerts
import com.norsatia.helpers.CaptureVideoWithUriActivityResultContract
import com.norsatia.helpers.GetPhotoVideoFromGalleryActivityResultContract
import com.norsatia.helpers.TakePictureWithUriActivityResultContract
import com.norsatia.helpers.UCropActivityRequest
import com.norsatia.helpers.UCropActivityResultContract
import com.norsatia.unsplashsdk.data.UnsplashPhoto
import com.norsatia.unsplashsdk.presentation.UnsplashPickerActivity
import com.norsatia.utils.CameraPermission
import com.norsatia.utils.MediaPermissions
import com.norsatia.utils.Permissions
import com.norsatia.utils.UriManager
import com.norsatia.utils.setSingleClickListener
import java.io.File
import java.io.IOException
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pub.devrel.easypermissions.EasyPermissions

/**
 * A class responsible for handling [IMediaAcquirer.startSelectMediaFlow] flow.
 * Once it is used in [AppCompatActivity] or [Fragment] it should be [setHost] to resolve context when need.
 *
 * @property coroutineScope for downloading images picked from the online picker.
 */
class IMediaAcquirerDelegate(
    private val coroutineScope: CoroutineScope,
    private val uriManager: UriManager,
) : IMediaAcquirer {

    /**
     * Either a Fragment or an AppCompatActivity, as enforced in setHost; every later cast of it
     * relies on that.
     */
    private lateinit var host: Any

    private lateinit var reqPermissions: ActivityResultLauncher<Array<String>>

    /**
     * Shared by camera and gallery photos; its result goes to imageUriCallback.
     */
    private lateinit var cropPhotoMedia: ActivityResultLauncher<UCropActivityRequest>
    private lateinit var getMedia: ActivityResultLauncher<String>
    private lateinit var captureImage: ActivityResultLauncher<Uri>
    private lateinit var captureVideo: ActivityResultLauncher<Uri>

    /**
     * A separate crop launcher for online images, so that their cropped result reaches
     * imageUrlCallback instead of imageUriCallback.
     */
    private lateinit var cropUnsplashImage: ActivityResultLauncher<UCropActivityRequest>
    private lateinit var getUnsplashImage: ActivityResultLauncher<Intent>

    /**
     * Per-flow settings and callbacks, overwritten by startSelectMediaFlow and read later by the
     * launcher callbacks; the empty lambdas make an absent callback a no-op.
     */
    private var enableImageManipulations = false
    private var requireSquareAR = false

    private var imageUriCallback: OnImageProvideCallback = {}
    private var videoUriCallback: OnVideoProvideCallback = {}
    private var imageUrlCallback: OnImageLinkProvideCallback = {}

    fun setHost(actualHost: Any) {
        // Any host type other than Fragment or AppCompatActivity throws, so a plain Context cannot
        // be passed.
        host = when(actualHost) {
            is Fragment -> actualHost
            is AppCompatActivity -> actualHost
            else -> throw IllegalArgumentException("$actualHost should be either Fragment or Activity")
        }

        // Resolved once here and captured by the online-picker callback; for a Fragment,
        // requireContext throws if the fragment is not attached when setHost runs.
        val safeContext =
            (host as? Fragment)?.requireContext()
                ?: (host as? AppCompatActivity)
                ?: error("${this::class.simpleName} has no host")

        // Each callback below returns early on a null result, so the caller is notified only when
        // a URI actually arrives.
        cropPhotoMedia = (host as ActivityResultCaller).registerForActivityResult(
            UCropActivityResultContract()
        ) { imageUriCallback(it ?: return@registerForActivityResult) }

        // Gallery results are sorted into photo or video by satisfyImageMultimediaRequirements.
        getMedia = (host as ActivityResultCaller).registerForActivityResult(
            GetPhotoVideoFromGalleryActivityResultContract()
        ) { satisfyImageMultimediaRequirements(it ?: return@registerForActivityResult) }

        captureImage = (host as ActivityResultCaller).registerForActivityResult(
            TakePictureWithUriActivityResultContract()
        ) {
            val uri = it ?: return@registerForActivityResult
            // When manipulations are on, the captured file becomes the crop source and the caller
            // receives the cropped URI instead.
            if (enableImageManipulations)
                cropPhotoMedia.launch(UCropActivityRequest(uri, requireSquareAR))
            else imageUriCallback(uri)
        }

        captureVideo = (host as ActivityResultCaller).registerForActivityResult(
            CaptureVideoWithUriActivityResultContract()
        ) { videoUriCallback(it ?: return@registerForActivityResult) }

        cropUnsplashImage = (host as ActivityResultCaller).registerForActivityResult(
            UCropActivityResultContract()
        ) { imageUrlCallback(it ?: return@registerForActivityResult) }

        getUnsplashImage = (host as ActivityResultCaller).registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // Only the first photo in the returned list is used.
            val photo = it.data
                ?.getParcelableArrayListExtra<UnsplashPhoto>("EXTRA_PHOTOS")
                ?.first()?.urls
            // Takes the largest available size, trying full, then regular, medium and small; if
            // none is set, nothing is delivered.
            val url = photo?.let { it.full ?: it.regular ?: it.medium ?: it.small } ?: return@registerForActivityResult
            val tempUri = safeContext.createTempFileUri(".png")
            // With cropping enabled, the remote URL is passed straight to the crop screen, and the
            // temp file created above is not written.
            if (enableImageManipulations)
                cropUnsplashImage.launch(UCropActivityRequest(url.toUri(), requireSquareAR))
            else
               coroutineScope.launch {
                   // Download the picked image into a local temp file before handing it over
                   try {
                   // Network and file I/O run on the IO dispatcher.
                   withContext(Dispatchers.IO) {
                       URL(url).openStream()?.use { origin ->
                           safeContext.contentResolver.openOutputStream(tempUri)?.use { outputStream ->
                               origin.copyTo(outputStream)
                           }
                       }
                   }
                   } catch (e: IOException) {
                       // A failed download produces no callback.
                       return@launch
                   }

                   // The callback is delivered on the main dispatcher.
                   withContext(Dispatchers.Main) {
                       imageUrlCallback(tempUri)
                   }
               }
        }

        // A permission result only decides whether to show the settings alert. The original action
        // is not retried, so the user taps the option again after granting.
        reqPermissions = (host as ActivityResultCaller).registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) {
            val safeActivity = (host as? Fragment)
                               ?.requireActivity()
                               ?: (host as AppCompatActivity)

            // The settings alert appears only when some permission was refused and at least one
            // requested permission is permanently denied, meaning the system prompt can no longer
            // be shown.
            if (EasyPermissions.somePermissionPermanentlyDenied(safeActivity, it.keys.toList())
                && it.containsValue(false)) {
                Permissions.showPermissionSettingsAlert(host)
            }
        }
    }

    override fun startSelectMediaFlow(
        enableImageManipulations: Boolean,
        requireSquareAR: Boolean,
        onImage: OnImageProvideCallback?,
        onVideo: OnVideoProvideCallback?,
        onOnlineImage: OnImageLinkProvideCallback?
    ) {
        // These are stored before the dialog opens because results arrive later through the
        // launchers registered in setHost.
        this.enableImageManipulations = enableImageManipulations
        this.requireSquareAR = requireSquareAR
        this.imageUriCallback = onImage ?: {}
        this.videoUriCallback = onVideo ?: {}
        this.imageUrlCallback = onOnlineImage ?: {}

        // A null callback hides the matching option in the dialog.
        val canProvideImage = onImage != null
        val canProvideVideo = onVideo != null
        val canProvideImageLink = onOnlineImage != null

        val safeActivity =
            (host as? Fragment)?.activity
            ?: (host as? AppCompatActivity)
            ?: error("${this::class.simpleName} has no host")

        val safeLayoutInflater =
            (host as? Fragment)?.layoutInflater
            ?: (host as? AppCompatActivity)?.layoutInflater
            ?: error("${this::class.simpleName} has no layoutInflater")

        // Declared before it is built so the option click handlers can close over it and dismiss
        // the dialog once it exists.
        var dialog: AlertDialog? = null
        // getAlert throws for unsupported callback combinations before any view is inflated.
        val alert = getAlert(canProvideImage, canProvideVideo, canProvideImageLink)
        val binding = LayoutChooseContentSourceBinding.inflate(safeLayoutInflater)

        setupProvideImage(canProvideImage, binding.tvTakePhoto) { dialog?.dismiss() }
        setupProvideVideo(canProvideVideo, binding.tvTakeVideo) { dialog?.dismiss() }
        setupProvideGallery(canProvideImage, canProvideVideo, binding.tvOpenGallery) { dialog?.dismiss() }
        setupProvideOnlinePicker(canProvideImageLink, binding.tvOpenOnlinePicker) { dialog?.dismiss() }

        // Titles are taken by position from the alert data, and a missing entry leaves the text
        // null; the video option keeps its layout text.
        binding.tvTakePhoto.text = alert.actionTitles?.getOrNull(0)
        binding.tvOpenGallery.text = alert.actionTitles?.getOrNull(1)
        binding.tvOpenOnlinePicker.text = alert.actionTitles?.getOrNull(2)

        dialog = AlertDialog.Builder(safeActivity)
            .setView(binding.root)
            .setCancelable(true)
            .setTitle(alert.title)
            .setNegativeButton(alert.cancelTitle) { v, _ ->
                v?.dismiss()
            }.create()

        dialog.show()
    }

    private fun setupProvideOnlinePicker(
        canProvideImageLink: Boolean,
        containerUnsplash: View,
        dismiss: () -> Unit
    ) {
        // The option is hidden and left without a listener when no online-image callback was
        // given.
        containerUnsplash.isVisible = canProvideImageLink
        if (canProvideImageLink) {
            containerUnsplash.setSingleClickListener {
                getUnsplashImage.launch(
                    UnsplashPickerActivity
                        .getStartingIntent(containerUnsplash.context, false)
                )
                dismiss()
            }
        }
    }

    private fun setupProvideGallery(
        canProvideImage: Boolean,
        canProvideVideo: Boolean,
        containerGallery: View,
        dismiss: () -> Unit
    ) {
        // Hidden only when neither an image nor a video callback was given.
        containerGallery.isGone = !canProvideImage && !canProvideVideo

        val mediaFlow = when {
            canProvideImage && canProvideVideo -> "image/* video/*"
            canProvideImage && !canProvideVideo -> "image/*"
            !canProvideImage && canProvideVideo -> "video/*"
            else -> null
        }

        if (mediaFlow != null) {
            containerGallery.setSingleClickListener {
                // Without media permission, the dialog stays open and only the permission request
                // is launched.
                if (MediaPermissions.isGranted(containerGallery.context)) {
                    getMedia.launch(mediaFlow)
                    dismiss()
                } else {
                    reqPermissions.launch(MediaPermissions.permissions)
                }
            }
        }
    }

    private fun setupProvideVideo(
        canProvideVideo: Boolean,
        containerVideo: View,
        dismiss: () -> Unit
    ) {
        containerVideo.isVisible = canProvideVideo
        if (canProvideVideo) {
            containerVideo.setSingleClickListener {
                val safeContext = containerVideo.context

                if (CameraPermission.isGranted(safeContext)) {
                    // A new cache temp file receives the recording; the dialog closes only after
                    // the launch.
                    captureVideo.launch(safeContext.createTempFileUri("mp4"))
                    dismiss()
                } else {
                    reqPermissions.launch(CameraPermission.permissions)
                }
            }
        }
    }

    private fun setupProvideImage(
        canProvideImage: Boolean,
        containerCamera: View,
        dismiss: () -> Unit
    ) {
        containerCamera.isVisible = canProvideImage
        if (canProvideImage) {
            containerCamera.setSingleClickListener {
                val safeContext = containerCamera.context

                if (CameraPermission.isGranted(safeContext)) {
                    // Same pattern as video: the camera writes into a fresh cache file exposed
                    // through FileProvider.
                    captureImage.launch(safeContext.createTempFileUri("png"))
                    dismiss()
                } else {
                    reqPermissions.launch(CameraPermission.permissions)
                }
            }
        }
    }

    /**
     * Picks dialog text from which callbacks exist. An image callback plus an online link maps to
     * one alert, and an image alone or image with video maps to another. All three together, or
     * any set without an image callback, throws.
     */
    private fun getAlert(
        canProvideImage: Boolean,
        canProvideVideo: Boolean,
        canProvideImageLink: Boolean
    ): AlertData {
        return when {
            (canProvideImage && canProvideVideo && canProvideImageLink) -> throw IllegalArgumentException("Videos are not supported")
            (canProvideImage && canProvideImageLink) -> Alerts.get(212)
            canProvideImage -> Alerts.get(105)
            else -> throw IllegalArgumentException("Unsupported user-flow: $canProvideImage, $canProvideVideo, $canProvideImageLink")
        }
    }

    /**
     * Classified through UriManager; a URI that is neither a photo nor a video is dropped without
     * any callback.
     */
    private fun satisfyImageMultimediaRequirements(uri: Uri) {
        if (uriManager.isFilePhoto(uri)) {
            if (enableImageManipulations)
                cropPhotoMedia.launch(UCropActivityRequest(uri, requireSquareAR))
            else imageUriCallback(uri)
        } else if (uriManager.isFileVideo(uri)) {
            videoUriCallback(uri)
        }
    }

    /**
     * Creates a file in cacheDir and exposes it through FileProvider so another app can write to
     * it. getUriForFile throws IllegalArgumentException if the authority's configured paths do not
     * cover cacheDir.
     */
    private fun Context.createTempFileUri(fileExtension: String): Uri {
        val tempImage = File.createTempFile(
            "tmp_image_file",
            ".$fileExtension",
            cacheDir
        ).apply {
            createNewFile()
            // Removal is requested only at JVM exit, so files accumulate in the cache while the
            // process lives.
            deleteOnExit()
        }

        return FileProvider.getUriForFile(
            this,
            "com.carefullyapp.provider",
            tempImage
        )
    }
}
