/*
 * Opens the group screen for a group or hub id and reads back whether the user is subscribed. The
 * caller passes a request, and the returned intent's boolean extra becomes the result.
 */
package com.norsatia.ui.genericgroup

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class UserSubscribedToGenericGroupContract : ActivityResultContract<UserSubscribedToGenericGroupContractRequest, Boolean>() {
    override fun createIntent(context: Context, input: UserSubscribedToGenericGroupContractRequest): Intent {
        // The isGroup flag picks between the group and hub entry points; both receive the same id.
        return if (input.isGroup) {
            GenericGroupActivity.newGroupInstance(context, input.groupId)
        } else {
            GenericGroupActivity.newHubInstance(context, input.groupId)
        }
    }

    /**
     * The result code is ignored; a null intent or a missing extra both yield false.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Boolean =
         intent?.getBooleanExtra("KEY_RESULT_IS_SUBSCRIBED", false) ?: false
}
