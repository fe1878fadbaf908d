/*
 * Adapts the view model's autofill home address click handler into a no-argument callback.
 */
package com.norsatia.ui.channel

import com.norsatia.ui.channel.channel.CreateChannelPromotionEventViewModel

internal class AutofillHomeAddressReference(
    private val receiver: CreateChannelPromotionEventViewModel
): () -> Unit by receiver::onAutofillHomeAddressClick
