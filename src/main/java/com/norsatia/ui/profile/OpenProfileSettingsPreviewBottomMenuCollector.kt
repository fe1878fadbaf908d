/*
 * Collects a flow of menu configs and shows each one as its own new dialog on the activity's
 * fragment manager.
 */
package com.norsatia.ui.profile

import com.norsatia.ui.BottomMenuConfig
import com.norsatia.ui.BottomMenuDialogFragment
import com.norsatia.ui.base.AbsActivity

import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows a bottom menu dialog for each emitted config, attached to the activity's fragment manager.
 */
internal class OpenProfileSettingsPreviewBottomMenuCollector(private val activity: AbsActivity) : FlowCollector<BottomMenuConfig> {
    override suspend fun emit(config: BottomMenuConfig) {
        // Every emission uses the same tag, so a second config adds another dialog and does not
        // replace the first.
        BottomMenuDialogFragment
            .getInstance(menuConfig = config)
            .show(activity.supportFragmentManager, "BottomMenuDialogFragment")
    }
}
