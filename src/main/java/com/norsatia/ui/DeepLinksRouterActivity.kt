/*
 * Routes an incoming link to a destination screen and then closes itself. Both onCreate and
 * onNewIntent pass the intent to processDeepLinkIntent, which reduces the URI to a single path key
 * and matches it against the DeepLinks constants. Most keys need isAuthorised, which reads a
 * stored token and the current user from StorageHelper. Links that are unauthorised or unknown go
 * to AuthorizationActivity through login. Each matched key that starts a screen hands off through
 * navigate, which starts the target and then calls finish.
 */
package com.norsatia.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.norsatia.constants.DeepLinks
import com.norsatia.helpers.NavigationHelper
import com.norsatia.helpers.StorageHelper
import com.norsatia.models.isUserRegistrationCompleted
import com.norsatia.ui.base.AbsActivity
import com.norsatia.ui.signing.AuthorizationActivity

internal class DeepLinksRouterActivity : AbsActivity() {
    companion object {
        private fun Uri.getIdParam(): String? {
            return getQueryParameter("id") ?: rawLastPathSegment()
        }

        private fun Uri.rawLastPathSegment(): String? {
            return lastPathSegment?.removePrefix("/")
        }
    }

    override val screenName: Nothing? = null

    /**
     * The helper is lazy, so it is built with this activity only when isAuthorised first reads it,
     * not while the activity is being constructed.
     */
    private val storageHelper: StorageHelper by lazy { StorageHelper(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        processDeepLinkVisualDebug(intent)
        processDeepLinkIntent(intent)
    }

    /**
     * A link delivered to an instance that is already running is routed the same way as in
     * onCreate.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        processDeepLinkVisualDebug(intent)
        processDeepLinkIntent(intent)
    }

    /**
     * True only when a token string is stored, a current user exists and that user has completed
     * registration. If any of these is missing, authorised-only links fall through to login.
     */
    private fun isAuthorised(): Boolean {
        val token = storageHelper.getStringFromPreferences("CR_AUTHORIZATION_TOKEN")
        val user = storageHelper.currentUser
        return token != null && user != null && user.isUserRegistrationCompleted()
    }

    @Suppress("LongMethod", "ComplexMethod", "NestedBlockDepth")
    private fun processDeepLinkIntent(intent: Intent?) {
        val `path` = when {
            intent?.data?.scheme == "carefully" -> intent?.data?.host
            intent?.data?.scheme == "https" && intent?.data?.host == "carefullyapp.com" -> {
                intent?.data?.pathSegments?.firstOrNull()
            }
            intent?.data?.scheme == "https" && intent?.data?.host == "www.carefullyapp.com" -> {
                intent?.data?.pathSegments?.firstOrNull()
            }
            intent?.data?.scheme == "https" && intent?.data?.host == "carefully.page.link" -> {
                intent?.data?.pathSegments?.firstOrNull()
            }
            intent?.data?.scheme == "https" && intent?.data?.host == "www.carefully.page.link" -> {
                intent?.data?.pathSegments?.firstOrNull()
            }
            intent?.data?.scheme == "https" && intent?.data?.host == "app.example" -> {
                intent?.data?.pathSegments?.firstOrNull()
            }
            else -> null
        }
        when {
            // Both spellings open the code of conduct screen, whether or not the user is
            // authorised.
            path == DeepLinks.Internal.ANTI_HARRASMENT.value ||
                path == DeepLinks.Internal.ANTI_HARASSMENT.value -> {
                NavigationHelper.moveToCodeOfConduct(this, false)
            }
            path == DeepLinks.Internal.JOIN_GROUP.value ||
                path == DeepLinks.Web.JOIN_GROUP.value ||
                path == DeepLinks.Internal.JOIN_CHANNEL.value ||
                path == DeepLinks.Web.JOIN_CHANNEL.value ||
                path == DeepLinks.Internal.JOIN_HUB.value ||
                path == DeepLinks.Web.JOIN_HUB.value ||
                path == DeepLinks.Internal.PROFILE.value ||
                path == DeepLinks.Internal.NETWORK_FRIENDS.value ||
                path == DeepLinks.Internal.NETWORK_GROUPS.value ||
                path == DeepLinks.Internal.PLAYDATES_CALENDAR.value ||
                path == DeepLinks.Internal.PLAYDATES_PENDING.value ||
                path == DeepLinks.Internal.SEARCH_CARE.value ||
                path == DeepLinks.Internal.INBOX.value ||
                path == DeepLinks.Internal.INVITE.value ||
                path == DeepLinks.Internal.SETTINGS.value ||
                path == DeepLinks.Internal.FAQ.value ||
                path == DeepLinks.Web.INVITATION.value -> {
                // An authorised user reaches MainActivity in a fresh task, because NEW_TASK plus
                // CLEAR_TASK drops the existing back stack. The intent carries the original URI
                // and extras so MainActivity receives the link.
                if (isAuthorised()) {
                    navigate(
                        Intent(this, MainActivity::class.java)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            .setData(intent?.data),
                        intent?.extras
                    )
                } else {
                    login()
                }
            }
            path == DeepLinks.Web.ACCOUNT_LINKEDIN.value ||
                path == DeepLinks.Web.ACCOUNT_INSTAGRAM.value ||
                path == DeepLinks.Web.TWITTER_AUTH.value -> {
                // These account-connection links bring an existing MainActivity to the front
                // instead of clearing the task. When the user is not authorised nothing is
                // started, and the router does not finish.
                if (isAuthorised()) {
                    navigate(
                        Intent(this, MainActivity::class.java)
                            .setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                            .setData(intent?.data)
                            .also {
                                if (intent != null) {
                                    // Copies every extra of the incoming intent onto the
                                    // MainActivity intent.
                                    it.putExtras(intent)
                                }
                            }
                    )
                }
            }
            path == DeepLinks.Web.ORGANIZATION_SIGNUP.value -> {
                // Sign-up for an organisation opens authorisation with a flag marking the user as
                // invited by an organisation. A user who is already authorised goes through login
                // instead.
                if (isAuthorised().not()) {
                    Intent(this, AuthorizationActivity::class.java)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .putExtra("KEY_INVITED_BY_ORGANISATION", true)
                        .let { navigate(it, it.extras) }
                } else {
                    login()
                }
            }
            else -> {
                // Keys that match no branch, including null, also go to login, so an unmatched
                // link still leads out of the router.
                login()
            }
        }
    }

    /**
     * The extras travel in the started intent; finish() follows every start so the router closes
     * once it has handed off.
     */
    private fun navigate(intent: Intent, extras: Bundle? = null) {
        // With null extras the intent is started unchanged; otherwise putExtras merges the extras
        // into the intent and returns that same intent.
        startActivity(extras?.let { intent.putExtras(it) } ?: intent)
        finish()
    }

    /**
     * Forwards the router's current intent to AuthorizationActivity. Its flags are reused, or
     * NEW_TASK plus CLEAR_TASK when there is no intent, and its data, type and extras are copied.
     * It reads this.intent, not the intent parameter used by processDeepLinkIntent.
     */
    private fun login() {
        navigate(
            Intent(this, AuthorizationActivity::class.java)
                .setFlags(this.intent?.flags ?: (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
                .setDataAndType(this.intent?.data, this.intent?.type)
                .also {
                    if (this.intent != null) {
                        it.putExtras(this.intent)
                    }
                }
        )
    }

    private fun processDeepLinkVisualDebug(intent: Intent?) {
    }
}
