/*
 * Turns each kind of chat message model into a row of a RecyclerView, with one sealed holder
 * subtype per ChatMessageUi subtype, each wrapping its own generated view binding. Click listeners
 * are wired once, in init, and pass the adapter position read at click time to callbacks supplied
 * by whoever builds the holder. bind then copies model fields into views. showEditUi toggles a
 * delete button where the layout has one. Text, Photo and Video share one pattern: bind first
 * picks setupAsMyMessage or setupAsOthersMessage for alignment, colours and avatar/name
 * visibility, then fills in the content.
 */
package com.norsatia.ui.inbox.chat

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.Gravity
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.norsatia.R
import com.norsatia.databinding.LayoutChatMessageBadgeBinding
import com.norsatia.databinding.LayoutChatMessageCareRequestBinding
import com.norsatia.databinding.LayoutChatMessagePhotoBinding
import com.norsatia.databinding.LayoutChatMessageSystemBinding
import com.norsatia.databinding.LayoutChatMessageSystemFullBinding
import com.norsatia.databinding.LayoutChatMessageTextBinding
import com.norsatia.databinding.LayoutChatMessageUserJoinedGroupBinding
import com.norsatia.databinding.LayoutChatMessageVideoBinding
import com.norsatia.ui.base.context
import com.norsatia.ui.base.setState
import com.norsatia.ui.base.setText
import com.norsatia.utils.ImageLoader
import com.norsatia.utils.setSingleClickListener
import com.norsatia.utils.ui.realBindingAdapterPosition

/**
 * Each nested class pairs one ChatMessageUi subtype with one binding class, and the binding's root
 * becomes the item view.
 */
sealed class ChatMessageViewHolder<out T : ChatMessageUi>(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
//абстрактный класс с конкретными наследниками

    abstract fun bind(model: @UnsafeVariance T)

    /**
     * The default does nothing, so SystemFull, CareRequest, System and Badge ignore edit mode.
     * UserJoinedGroup, Text, Photo and Video override it to show or hide their delete button.
     */
    open fun showEditUi(show: Boolean) {}

    class SystemFull(private val binding: LayoutChatMessageSystemFullBinding) : ChatMessageViewHolder<ChatMessageUi.SystemFullMessage>(binding) {

        override fun bind(model: ChatMessageUi.SystemFullMessage) {
            binding.tvDateAndTime.setText(model.dateAndTime)
            binding.tvDescription.setText(model.description)
            // Only a non-null id gets a drawable. The start drawable is cleared first, so a null
            // id shows no icon on a recycled view.
            binding.tvDescription.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            model.drawableId?.let {
                // AppCompatResources.getDrawable can return null, and then the description keeps
                // the cleared state with no icon.
                AppCompatResources.getDrawable(binding.context(), it)?.let { drawable ->
                    binding.tvDescription.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                }
            }
        }
    }

    /**
     * Three callbacks receive the adapter position: one for a tap anywhere on the card and one for
     * each action button.
     */
    class CareRequest(
        private val binding: LayoutChatMessageCareRequestBinding,
        private val onLayoutClick: (Int) -> Unit,
        private val onPrimaryClick: (Int) -> Unit,
        private val onSecondaryClick: (Int) -> Unit,
    ) :
        ChatMessageViewHolder<ChatMessageUi.CareRequest>(binding) {

        init {
            // Clips the card's children to the root's outline, so content is cut to the shape of
            // the card's background.
            binding.root.clipToOutline = true
            binding.root.setSingleClickListener {
                // The position is read at click time, not at bind time, so clicks stay correct
                // after items move. While the item is being removed (RecyclerView.NO_POSITION) the
                // click is dropped.
                onLayoutClick(realBindingAdapterPosition() ?: return@setSingleClickListener)
            }
            binding.buttonPrimary.setSingleClickListener {
                onPrimaryClick(realBindingAdapterPosition() ?: return@setSingleClickListener)
            }
            binding.buttonSecondary.setSingleClickListener {
                onSecondaryClick(realBindingAdapterPosition() ?: return@setSingleClickListener)
            }
        }

        override fun bind(model: ChatMessageUi.CareRequest) {
            // The requester's avatar loads from requesterPicture, with avatar_placeholder_photo
            // passed as the resource argument.
            ImageLoader.loadImage(binding.ivParentAvatar, model.requesterPicture, R.drawable.avatar_placeholder_photo)

            binding.tvTitle.setText(model.description)

            // descriptionColorResInt goes through Context.getColor, so it must be a colour
            // resource id and not an ARGB value. An unknown id throws Resources.NotFoundException.
            binding.tvTitle.setTextColor(binding.context().getColor(model.descriptionColorResInt))
            binding.tvResultText.setText(model.result)
            binding.buttonPrimary.setState(model.primaryButtonState)
            binding.buttonSecondary.setState(model.secondaryButtonState)
            // Only the chevron follows isClickable. The root listener set in init stays attached
            // either way, so onLayoutClick still fires for items where isClickable is false.
            binding.ivChevron.isVisible = model.isClickable
        }
    }

    class System(private val binding: LayoutChatMessageSystemBinding) : ChatMessageViewHolder<ChatMessageUi.SystemMessage>(binding) {

        override fun bind(model: ChatMessageUi.SystemMessage) {
            binding.textView.setText(model.value)
        }
    }

    class Badge(private val binding: LayoutChatMessageBadgeBinding) : ChatMessageViewHolder<ChatMessageUi.Badge>(binding) {

        override fun bind(model: ChatMessageUi.Badge) {
            binding.tvPersonMention.setText(model.personMention)
            binding.tvBadgeTitle.setText(model.badgeTitle)
            binding.tvBadgeDescription.setText(model.badgeDescription)
        }
    }

    /**
     * The callbacks are plain constructor parameters, not properties. Only the listener lambdas
     * built in init capture them.
     */
    class UserJoinedGroup(
        private val binding: LayoutChatMessageUserJoinedGroupBinding,
        onReadMoreClick: (position: Int) -> Unit,
        onGeneralClick: (position: Int) -> Unit,
        onDeleteClick: (position: Int) -> Unit,
    ) : ChatMessageViewHolder<ChatMessageUi.UserJoinedGroup>(binding) {

        init {
            // Добавляем подчеркивание тексту кнопки
            val text = SpannableString(binding.context().getString(R.string.Button_title_read_more))
            // The underline spans the whole label, from 0 to length, with no span flags. It is
            // built once per holder because the label does not depend on the model.
            text.setSpan(UnderlineSpan(), 0, text.length, 0)
            binding.buttonReadMore.text = text

            binding.buttonReadMore.setSingleClickListener {
                // The button hides itself before the position check, so it stays hidden even when
                // the click is then dropped. The next bind recomputes its visibility from the
                // model.
                it.isVisible = false
                onReadMoreClick(realBindingAdapterPosition() ?: return@setSingleClickListener)
            }
            binding.containerCard.setSingleClickListener {
                onGeneralClick(realBindingAdapterPosition() ?: return@setSingleClickListener)
            }
            binding.buttonDeleteMessage.setSingleClickListener {
                // Like the two listeners above, delete drops the click when there is no position.
                onDeleteClick(realBindingAdapterPosition() ?: return@setSingleClickListener)
            }
        }

        override fun bind(model: ChatMessageUi.UserJoinedGroup) {
            ImageLoader.loadImage(
                binding.ivPicture,
                model.picture,
                R.drawable.avatar_placeholder_photo
            )
            // title needs a Context, so it is computed at bind time and assigned directly instead
            // of going through setText.
            binding.tvTitle.text = model.title(binding.context())
            binding.tvChildren.setText(model.children)
            // For example, isExpanded=false with isReadMoreButtonVisible=true shows the button
            // with shortDescription. Once the model comes back with isExpanded=true, the button
            // hides and fullDescription is shown.
            binding.buttonReadMore.isVisible = !model.isExpanded && model.isReadMoreButtonVisible
            if (model.isExpanded) binding.tvDescription.setText(model.fullDescription)
            else binding.tvDescription.setText(model.shortDescription)
        }

        override fun showEditUi(show: Boolean) {
            binding.buttonDeleteMessage.isVisible = show
        }
    }

    class Text(
        private val binding: LayoutChatMessageTextBinding,
        onDeleteClick: (position: Int) -> Unit,
        onUserClick: (position: Int) -> Unit,
    ) : ChatMessageViewHolder<ChatMessageUi.TextMessage>(binding) {

        /**
         * Each colour is resolved on first use and cached for the life of this holder. White and
         * tonal each serve as bubble colour on one side and text colour on the other.
         */
        private val colorWhite by lazy { binding.context().getColor(R.color.white) }
        private val colorBlack by lazy { binding.context().getColor(R.color.black) }
        private val colorPurple by lazy { binding.context().getColor(R.color.tonal) }

        init {
            binding.buttonDeleteMessage.setSingleClickListener {
                onDeleteClick(realBindingAdapterPosition() ?: return@setSingleClickListener)
            }
            binding.ivUserAvatar.setSingleClickListener {
                onUserClick(realBindingAdapterPosition() ?: return@setSingleClickListener)
            }
        }

        override fun bind(model: ChatMessageUi.TextMessage) {
            // Half alpha marks a message that is still loading. The else branch is needed because
            // a recycled holder may still carry the faded state.
            if (model.isLoading) binding.tvMessage.alpha = 0.5f
            else binding.tvMessage.alpha = 1f

            // Both branches set gravity, bubble tint, text colour and avatar/name visibility, so a
            // holder reused for a message from the other side is fully restyled before its text is
            // set.
            if (model.amISender) setupAsMyMessage()
            else setupAsOthersMessage(model)

            binding.tvMessage.setText(model.text)
        }

        override fun showEditUi(show: Boolean) {
            binding.buttonDeleteMessage.isVisible = show
        }

        private fun setupAsOthersMessage(message: ChatMessageUi.TextMessage) {
            // SRC_ATOP paints the colour only where the background drawable already has pixels, so
            // the bubble keeps its shape and takes the new colour.
            binding.containerContent.gravity = Gravity.START

            //сообщение
            binding.tvMessage.background.setColorFilter(colorWhite, PorterDuff.Mode.SRC_ATOP)
            binding.tvMessage.setTextColor(colorBlack)

            //аватар
            binding.ivUserAvatar.visibility = message.messageAuthorPictureVisibility

            //имя автора
            binding.tvSenderName.isVisible = message.isMessageAuthorNameVisibile
            // The name text is written only when it is shown. A hidden name view may still hold an
            // earlier sender's name, but it isn't displayed.
            if (message.isMessageAuthorNameVisibile) binding.tvSenderName.text = message.senderName

            //картинка автора
            if (message.messageAuthorPictureVisibility == View.VISIBLE) {
                // The avatar loads only for View.VISIBLE. With INVISIBLE or GONE no load starts,
                // and any previous image stays in the hidden view.
                ImageLoader.loadImage(binding.ivUserAvatar, message.senderPicture, R.drawable.stripes_light)
            }
        }

        private fun setupAsMyMessage() {
            binding.containerContent.gravity = Gravity.END
            binding.tvMessage.background.setColorFilter(colorPurple, PorterDuff.Mode.SRC_ATOP)
            binding.tvMessage.setTextColor(colorWhite)
            // Own messages always hide both avatar and name, so onUserClick cannot fire for them.
            binding.ivUserAvatar.isVisible = false
            binding.tvSenderName.isVisible = false
        }
    }

    class Photo(
        private val binding: LayoutChatMessagePhotoBinding,
        logOpenImage: () -> Unit,
        onImageClick: (position: Int) -> Unit,
        onDeleteClick: (position: Int) -> Unit,
        onUserClick: (position: Int) -> Unit,
    ) : ChatMessageViewHolder<ChatMessageUi.PhotoMessage>(binding) {

        private val colorWhite by lazy { binding.context().getColor(R.color.white) }
        private val colorBlack by lazy { binding.context().getColor(R.color.black) }
        private val colorPurple by lazy { binding.context().getColor(R.color.tonal) }

        init {
            binding.containerPhotoWithCaption.clipToOutline = true
            binding.ivPicture.setSingleClickListener {
                // The open-image log runs before the position check, so it is recorded even when
                // the click is then dropped for a missing position.
                logOpenImage.invoke()
                onImageClick(realBindingAdapterPosition() ?: return@setSingleClickListener)
            }
            binding.buttonDeleteMessage.setSingleClickListener {
                onDeleteClick(realBindingAdapterPosition() ?: return@setSingleClickListener)
            }
            binding.ivUserAvatar.setSingleClickListener {
                onUserClick(realBindingAdapterPosition() ?: return@setSingleClickListener)
            }
        }

        override fun bind(model: ChatMessageUi.PhotoMessage) {
            if (model.amISender) setupAsMyMessage()
            else setupAsOthersMessage(model)

            // The progress bar follows isLoading, while the photo loads from photoUrl in every
            // case, so both can be on screen together.
            binding.progressBar.isVisible = model.isLoading
            ImageLoader.loadImage(binding.ivPicture, model.photoUrl, R.drawable.stripes_light)
            binding.tvPhotoCaption.setText(model.text)
        }

        override fun showEditUi(show: Boolean) {
            binding.buttonDeleteMessage.isVisible = show
        }

        /**
         * The caption container is coloured through backgroundTintList rather than by replacing
         * its background. Both branches set the tint, so a recycled holder switches between white
         * and tonal.
         */
        private fun setupAsOthersMessage(message: ChatMessageUi.PhotoMessage) {
            binding.containerContent.gravity = Gravity.START

            //аватар
            binding.ivUserAvatar.visibility = message.messageAuthorPictureVisibility

            //имя автора
            binding.tvSenderName.isVisible = message.isMessageAuthorNameVisibile
            if (message.isMessageAuthorNameVisibile) binding.tvSenderName.text = message.senderName

            //картинка автора
            if (message.messageAuthorPictureVisibility == View.VISIBLE) {
                ImageLoader.loadImage(binding.ivUserAvatar, message.senderPicture, R.drawable.stripes_light)
            }

            //подпись под фото
            binding.containerPhotoWithCaption.backgroundTintList = ColorStateList.valueOf(colorWhite)
            binding.tvPhotoCaption.setTextColor(colorBlack)
        }

        private fun setupAsMyMessage() {
            binding.containerContent.gravity = Gravity.END

            //аватар
            binding.ivUserAvatar.isVisible = false

            //имя автора
            binding.tvSenderName.isVisible = false
            //подпись под фото
            binding.containerPhotoWithCaption.backgroundTintList = ColorStateList.valueOf(colorPurple)
            binding.tvPhotoCaption.setTextColor(colorWhite)
        }
    }

    class Video(
        private val binding: LayoutChatMessageVideoBinding,
        onVideoClick: (position: Int) -> Unit,
        onDeleteClick: (position: Int) -> Unit,
        onUserClick: (position: Int) -> Unit,
    ) : ChatMessageViewHolder<ChatMessageUi.VideoMessage>(binding) {

        private val colorWhite by lazy { binding.context().getColor(R.color.white) }
        private val colorBlack by lazy { binding.context().getColor(R.color.black) }
        private val colorPurple by lazy { binding.context().getColor(R.color.tonal) }
        private val videoViewWidthPx by lazy { binding.context().resources.getDimension(R.dimen.chat_message_media_width).toInt() }

        init {
            binding.containerVideo.clipToOutline = true
            // Play starts out visible. bind then toggles it against the progress bar on every
            // call.
            binding.buttonPlay.isVisible = true
            binding.buttonPlay.setSingleClickListener {
                onVideoClick(realBindingAdapterPosition() ?: return@setSingleClickListener)
            }
            binding.buttonDeleteMessage.setSingleClickListener {
                onDeleteClick(realBindingAdapterPosition() ?: return@setSingleClickListener)
            }
            binding.ivUserAvatar.setSingleClickListener {
                onUserClick(realBindingAdapterPosition() ?: return@setSingleClickListener)
            }
        }

        override fun bind(model: ChatMessageUi.VideoMessage) {
            if (model.amISender) setupAsMyMessage()
            else setupAsOthersMessage(model)

            // The preview loads whether or not the video is still loading, so the thumbnail can
            // appear under the progress bar.
            ImageLoader.loadImage(binding.ivPreview, model.previewUrl, R.drawable.stripes_light)

            // Progress bar and play button are mutually exclusive. While loading, play is hidden,
            // so there is nothing to tap to open the video. Otherwise play returns and the bar
            // hides.
            if (model.isLoading) {
                binding.progressBar.isVisible = true
                binding.buttonPlay.isVisible = false
            } else {
                binding.progressBar.isVisible = false
                binding.buttonPlay.isVisible = true
            }

            binding.tvVideoCaption.setText(model.text)
        }

        override fun showEditUi(show: Boolean) {
            binding.buttonDeleteMessage.isVisible = show
        }

        private fun setupAsOthersMessage(message: ChatMessageUi.VideoMessage) {
            binding.containerContent.gravity = Gravity.START

            //аватар
            binding.ivUserAvatar.visibility = message.messageAuthorPictureVisibility

            //имя автора
            binding.tvSenderName.isVisible = message.isMessageAuthorNameVisibile
            if (message.isMessageAuthorNameVisibile) binding.tvSenderName.text = message.senderName

            //картинка автора
            if (message.messageAuthorPictureVisibility == View.VISIBLE) {
                ImageLoader.loadImage(binding.ivUserAvatar, message.senderPicture, R.drawable.stripes_light)
            }

            //подпись под видео
            binding.containerVideo.setBackgroundColor(colorWhite)
            // containerVideo's background is set to white here and to tonal in setupAsMyMessage,
            // so every bind overwrites the colour left by an earlier message.
            binding.tvVideoCaption.setTextColor(colorBlack)
        }

        private fun setupAsMyMessage() {
            binding.containerContent.gravity = Gravity.END

            //аватар
            binding.ivUserAvatar.isVisible = false

            //имя автора
            binding.tvSenderName.isVisible = false
            //подпись под видео
            binding.containerVideo.setBackgroundColor(colorPurple)
            // Own videos get white caption text on the tonal background, the reverse of the
            // black-on-white used for others.
            binding.tvVideoCaption.setTextColor(colorWhite)
        }
    }
}
