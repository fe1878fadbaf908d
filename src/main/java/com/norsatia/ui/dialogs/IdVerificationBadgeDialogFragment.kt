/*
 * Shows a dialog with a tinted badge icon, an optional title, a description, an optional legal
 * name and a button that opens a help page. Callers use one of two public factories, which fill
 * the argument bundle through the private newInstance. Lazy properties read and check those
 * arguments on first use in onViewCreated, throwing IllegalArgumentException when a required value
 * is missing or blank. The colour scheme travels as its enum name and is mapped back to colour
 * resources by mapColors.
 */
package com.norsatia.ui.dialogs

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.norsatia.R
import com.norsatia.databinding.FragmentIdVerificationDialogBinding
import com.norsatia.ui.base.AbsDialogFragment
import com.norsatia.ui.base.TextValue
import com.norsatia.ui.base.setText
import com.norsatia.ui.base.transparent
import com.norsatia.utils.setSingleClickListener
import com.norsatia.utils.ui.ViewHelper
import kotlin.jvm.JvmStatic

/**
 * Dialog fragment for displaying badges during user id verification:
 * *Trust plus* and *ID verification* badges.
 * The badge icon is drawn on a tinted background.
 */
class IdVerificationBadgeDialogFragment : AbsDialogFragment() {

  /**
   * Assigned in onCreateView, so any access before that throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var binding: FragmentIdVerificationDialogBinding

  /**
   * Bundle.getInt returns 0 for a missing key, so a missing icon fails here instead of inside
   * setImageResource.
   */
  private val argumentIconId: Int by lazy {
    requireArguments().getInt(KEY_ICON_ID).takeIf { it != 0 }
      ?: throw java.lang.IllegalArgumentException("IdVerificationBadgeDialogFragment iconId can not be undefinied")
  }
  /**
   * newInstanceIdVerification passes a null title, and bundleOf stores that null. getInt then
   * yields 0, so the title becomes null; a title string that resolves to blank also gives null.
   */
  private val argumentTitle: TextValue? by lazy {
    requireArguments().getInt(KEY_TITLE).takeIf { it != 0 }
      ?.let { requireContext().getString(it).takeIf { it.isNotBlank() } }?.let { TextValue(it) }
  }
  private val argumentBadgeDescription: TextValue by lazy {
    // The description must be stored as a Parcelable, and a missing entry throws.
    requireArguments().getParcelable(KEY_DESCRIPTION)
      ?: throw IllegalArgumentException("IdVerificationBadgeDialogFragment badgeDescription can not be blank")
  }
  private val argumentName: String? by lazy {
    requireArguments().getString(KEY_NAME)
  }
  /**
   * The resource id is resolved to text right away, and blank text is rejected.
   */
  private val argumentHintText: String by lazy {
    requireContext().getString(requireArguments().getInt(KEY_HINT_TEXT))
      .takeIf { it.isNotBlank() } ?: throw IllegalArgumentException("IdVerificationBadgeDialogFragment HintText can not be blank")
  }
  /**
   * Reads back the enum name written by newInstance. An unknown name makes valueOf throw, and a
   * missing or blank one reaches the explicit throw.
   */
  private val argumentColorScheme: BadgeColorScheme by lazy {
    requireArguments().getString(KEY_COLOR_SCHEME)
      ?.takeIf { it.isNotBlank() }?.let { BadgeColorScheme.valueOf(it) }
      ?: throw IllegalArgumentException("IdVerificationBadgeDialogFragment colorScheme can not be '${requireArguments().getString(
        KEY_COLOR_SCHEME)}'")
  }

  override val screenName: Nothing? = null

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentIdVerificationDialogBinding.inflate(inflater, container, false)
    dialog?.transparent()
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupBadgeIcon()
    binding.tvTitle.setText(argumentTitle)
    binding.tvBadgeDescription.setText(argumentBadgeDescription)
    // The text is set only when a name exists; the next line hides the view otherwise, so no empty
    // row is shown.
    argumentName?.let { binding.tvLegalName.text = it }
    binding.tvLegalName.isVisible = argumentName != null
    binding.buttonReadMore.text = argumentHintText
    // Opens a fixed help page through ViewHelper, using the hosting activity.
    binding.buttonReadMore.setSingleClickListener {
      ViewHelper(requireActivity()).openUrl("https://www.badgehelp.example/trust-faq")
    }
  }

  private fun setupBadgeIcon() {
    // Colours come from the scheme before either tint is applied.
    val colors = argumentColorScheme.mapColors()
    binding.ivBadge.setImageResource(argumentIconId)
    binding.ivBadge.setColorFilter(requireContext().getColor(colors.iconTint))

    // If getDrawable returns null, the background is left null and no tint is applied.
    binding.ivBadge.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_badge_background)?.apply {
      setTint(requireContext().getColor(colors.backgroundTint))
      setTintMode(PorterDuff.Mode.SRC_IN)
    }
  }

  override fun onStart() {
    super.onStart()
    // Runs on every start, making the window full width with a height that follows its content.
    dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
  }

  /**
   * The when is used as a value, so it must be exhaustive; a new BadgeColorScheme constant needs
   * its own branch here or the code won't compile.
   */
  private fun BadgeColorScheme.mapColors() = when (this) {
    BadgeColorScheme.GREEN -> BadgeColors(
      iconTint = R.color.badge_green_icon_tint,
      backgroundTint = R.color.badge_green_background
    )
  }

  companion object {

    private const val KEY_ICON_ID = "KEY_ICON_ID"
    private const val KEY_TITLE = "KEY_TITLE"
    private const val KEY_DESCRIPTION = "KEY_DESCRIPTION"
    private const val KEY_NAME = "KEY_NAME"
    private const val KEY_HINT_TEXT = "KEY_HINT_TEXT"
    private const val KEY_COLOR_SCHEME = "KEY_COLOR_SCHEME"

    /**
     * Private, so instances come only from the two public factories.
     */
    @JvmStatic
    private fun newInstance(@DrawableRes iconId: Int, @StringRes badgeTitle: Int?, badgeDescription: TextValue,
                    name: String?, @StringRes hintText: Int, colorScheme: BadgeColorScheme) = IdVerificationBadgeDialogFragment().apply {
      // Every key is written, including null title and name values.
      arguments = bundleOf(
        KEY_ICON_ID to iconId,
        KEY_TITLE to badgeTitle,
        KEY_DESCRIPTION to badgeDescription,
        KEY_NAME to name,
        KEY_HINT_TEXT to hintText,
        KEY_COLOR_SCHEME to colorScheme.name,
      )
    }

    /**
     * @param name shown only if [isUserInTrustedNetwork] is true and it is not blank; otherwise no name is shown.
     */
    @JvmStatic
    fun newInstanceBackground(badgeDescription: TextValue, name: String?, isUserInTrustedNetwork: Boolean) =
      newInstance(
        iconId = R.drawable.ic_trust_plus,
        badgeTitle = R.string.Trust_plus_activated_title,
        badgeDescription = badgeDescription,
        name = name?.takeIf { isUserInTrustedNetwork }?.takeIf { it.isNotBlank() },
        hintText = R.string.Id_verify_read_more_button_long_trust,
        colorScheme = BadgeColorScheme.GREEN,
      )

    /**
     * Same as newInstanceBackground except for the passport icon, no title and a different hint.
     * For example, name "Ana" with isUserInTrustedNetwork false gives null, and a blank name with
     * true is dropped too.
     */
    fun newInstanceIdVerification(badgeDescription: TextValue, name: String?, isUserInTrustedNetwork: Boolean) =
      newInstance(
        iconId = R.drawable.ic_passport,
        badgeTitle = null,
        badgeDescription = badgeDescription,
        name = name?.takeIf { isUserInTrustedNetwork }?.takeIf { it.isNotBlank() },
        hintText = R.string.Id_verify_read_more_button_long_id,
        colorScheme = BadgeColorScheme.GREEN,
      )

    /** Color scheme for all ID/trust badges. */
    enum class BadgeColorScheme {
      // The only scheme; both factories use it.
      GREEN,
    }

    /**
     * Colour resource ids that setupBadgeIcon resolves through the context.
     */
    private data class BadgeColors(
      @ColorRes val iconTint: Int,
      @ColorRes val backgroundTint: Int
    )
  }
}
