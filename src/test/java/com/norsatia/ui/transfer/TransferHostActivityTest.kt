package com.norsatia.ui.transfer

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.norsatia.ActivitiesFixtures
import com.norsatia.App
import com.norsatia.R
import com.norsatia.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** S17: the host hands the group over to a member. */
@RunWith(RobolectricTestRunner::class)
class TransferHostActivityTest {
    private val app = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun start() {
        TestBackend.startFirebase()
        TestBackend.connect(app)
    }

    @Test
    fun chosenMemberBecomesTheGroupsHost() {
        val groupId = ActivitiesFixtures.group(app, "oldhost@example.com", "newhost@example.com")
        ActivitiesFixtures.signIn(app, "oldhost@example.com")
        val intent = Intent(app, TransferHostActivity::class.java).putExtras(TransferHostActivity.newBundleInstance(groupId))
        val activity = Robolectric.buildActivity(TransferHostActivity::class.java, intent).setup().get()
        TestBackend.settle(1500)

        val members = activity.findViewById<RecyclerView>(R.id.rv_users)
        ActivitiesFixtures.tap(members.findViewHolderForAdapterPosition(0)!!.itemView) // the only other member
        TestBackend.settle(500)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestBackend.settle()

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val group = ActivitiesFixtures.rest(app, "newhost@example.com", "GET", "groups/$groupId")
        assertEquals(ActivitiesFixtures.idOf(app, "newhost@example.com"), group.getString("ownerId"))
    }
}
