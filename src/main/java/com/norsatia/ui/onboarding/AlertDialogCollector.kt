/*
 * Forwards each alert emitted by a flow to AlertUI.showDialog, using the context supplied at
 * construction.
 */
package com.norsatia.ui.onboarding

import android.content.Context
import com.norsatia.enums.AlertUI
import com.norsatia.viewmodels.AlertFlowData
import kotlinx.coroutines.flow.FlowCollector

internal class AlertDialogCollector(
    private val context: Context,
) : FlowCollector<AlertFlowData> {
    override suspend fun emit(value: AlertFlowData) {
        AlertUI.showDialog(value, context)
    }
}
