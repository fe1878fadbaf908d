/*
 * On each emission, looks up the FAQ entry "hubs" and shows its title and description through
 * AlertDialogHelper.showCustomDialog on the held activity. The lookup is repeated every time.
 */
package com.norsatia.ui.profile

import com.norsatia.enums.FAQs
import com.norsatia.ui.base.AbsActivity
import com.norsatia.utils.ui.AlertDialogHelper

import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows the FAQ entry keyed "hubs" as a dialog; the key must match an entry known to FAQs.
 */
internal class OpenHubsHelperNoteDialogCollector(private val activity: AbsActivity) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        val faq = FAQs.get("hubs")
        AlertDialogHelper.showCustomDialog(activity, faq.title, faq.description)
    }
}
