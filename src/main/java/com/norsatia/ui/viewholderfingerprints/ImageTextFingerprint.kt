/*
 * Links ImageTextUi items to the image-text layout. It holds no callbacks, so the rows it creates
 * are display-only, and one instance can serve any number of lists.
 */
package com.norsatia.ui.viewholderfingerprints

import android.view.LayoutInflater
import android.view.ViewGroup
import com.norsatia.R
import com.norsatia.core.Model
import com.norsatia.databinding.LayoutImageTextBinding
import com.norsatia.ui.base.AbsViewHolder
import com.norsatia.ui.base.AbsViewHolderFingerprint
import com.norsatia.ui.model.ImageTextUi
import com.norsatia.ui.viewholder.ImageTextViewHolder

internal class ImageTextFingerprint
    : AbsViewHolderFingerprint<LayoutImageTextBinding, ImageTextUi> {

    // Matches by type alone, so ImageTextUi subclasses match as well.
    override fun isRelativeItem(item: Model.Ui): Boolean {
        return item is ImageTextUi
    }

    override val layoutRes: Int = R.layout.layout_image_text

    override fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
    ): AbsViewHolder<LayoutImageTextBinding, ImageTextUi> {
        // The inflated view is left unattached, and parent only shapes its layout parameters.
        val binding = LayoutImageTextBinding.inflate(layoutInflater, parent, false)
        // No listeners are passed, and ImageTextViewHolder sets none.
        return ImageTextViewHolder(binding)
    }
}
