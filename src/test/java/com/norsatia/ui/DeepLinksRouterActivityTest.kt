/*
 * Checks that the deep-link router hands links to the main screen and that the main screen acts on
 * them. Each test calls open, which signs in a fully set-up user, stores it and grants the
 * notification permission. open then builds the router with a VIEW intent for the link and
 * captures the activity the router starts. That intent must target MainActivity, and it is then
 * used to launch MainActivity itself, whose behaviour the test checks.
 */
package com.norsatia.ui

import android.Manifest
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.norsatia.App
import com.norsatia.R
import com.norsatia.TestBackend
import com.norsatia.helpers.StorageHelper
import com.norsatia.models.Address
import com.norsatia.ui.channel.ChannelPageActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A deep link opens the screen it names. */
@RunWith(RobolectricTestRunner::class)
class DeepLinksRouterActivityTest {
    private val app = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun start() {
        TestBackend.startFirebase()
        TestBackend.connect(app)
    }

    /** Opens [link] through the router for a registered user; returns the main screen it hands the link to. */
    private fun open(link: String): MainActivity {
        // The apply block fills the signed-in user's name, picture, address and tutorial flag
        // before the user is stored, so the screens treat it as a set-up account.
        val user = TestBackend.signIn(app, "deeplink@example.com").apply {
            name = "Lee Parent"; picture = "https://media.example/lee.png"; isTutorialShown = true
            address = Address("Austin;Austin, TX, USA", 30.27, -97.74)
        }
        // The user is stored before the router is built, so the screens created below read it.
        StorageHelper(app).savecurrentUserInfo(user)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS) // the main screen asks for it first
        val router = Robolectric.buildActivity(DeepLinksRouterActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()

        // Robolectric only records the router's intent and does not start the next activity, so
        // the intent is read here and launched by hand.
        val main = shadowOf(router).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        // Building MainActivity from the router's own intent passes the link data and any extras
        // on unchanged.
        return Robolectric.buildActivity(MainActivity::class.java, main).setup().get()
    }

    @Test
    fun inboxLinkOpensTheInboxTabForARegisteredUser() {
        val activity = open("carefully://inbox")
        // The tab is switched after startup work runs, so pending work is settled before the
        // selected item is read.
        TestBackend.settle(500)
        assertEquals(R.id.inboxFragment, activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId)
    }

    @Test
    fun pageLinkOpensTheChannel() {
        val activity = open("https://carefully.page.link/join_channel?id=s11channel")
        // The channel page is started by MainActivity, so its intent is read from the main
        // screen's shadow; the link's id query value must arrive as the KEY_CHANNEL_ID extra.
        val channel = shadowOf(activity).nextStartedActivity
        assertEquals(ChannelPageActivity::class.java.name, channel.component!!.className)
        assertEquals("s11channel", channel.getStringExtra("KEY_CHANNEL_ID"))
    }
}
