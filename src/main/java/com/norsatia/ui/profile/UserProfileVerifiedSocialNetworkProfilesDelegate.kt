/*
 * Links a user's Facebook, Twitter, LinkedIn and Instagram accounts for verification and shows
 * which ones are linked. A buffered refresh channel triggers one user fetch per signal. The
 * resulting profile list is split into one state flow per service and then recombined into
 * verifiedProfilesFlow. onButtonClick reads those per-service values to decide between starting a
 * login and opening the manage dialog. Results come back through onTwitterOauthResult,
 * onLinkedInResult, onInstagramResult or the Facebook callback, which exchange the code or token,
 * connect the account through the repository and then send a refresh that also closes the dialog.
 */
package com.norsatia.ui.profile

import android.content.Intent
import android.net.Uri

import androidx.activity.result.ActivityResultRegistryOwner

import com.norsatia.data.Data
import com.norsatia.models.social.ConnectSocialAccountRequest
import com.norsatia.models.social.SocialProfile
import com.norsatia.repositories.UserRepo
import com.norsatia.repositories.VerifyServiceRepository
import com.norsatia.ui.base.AbsActivity
import com.norsatia.ui.profile.verifiedaccount.VerifiableService
import com.norsatia.viewmodels.ViewModelDelegate
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn

import java.util.UUID

/**
 * Contract for the profile screen's verified-accounts section; Base below implements it and create
 * builds it.
 */
interface UserProfileVerifiedSocialNetworkProfilesDelegate : ViewModelDelegate {

    /** Verified social network profiles of the user */
    val verifiedProfilesFlow: Flow<List<SocialProfile>>

    /**
     * Starts connecting the service when no profile of its type is loaded, otherwise opens the
     * manage dialog for that service.
     */
    fun onButtonClick(activity: AbsActivity, service: VerifiableService)

    /**
     * Receives the verifier from the Twitter callback; a null verifier is ignored.
     */
    fun onTwitterOauthResult(oauthVerifier: String?)

    /**
     * Expects the redirect URI to carry both code and state query parameters.
     */
    fun onLinkedInResult(uri: Uri)

    fun onInstagramResult(uri: Uri)

    /**
     * Removes the link to the service and reloads the profiles.
     */
    fun onDisconnect(service: VerifiableService)

    fun onRefresh(service: VerifiableService)

    fun onDismiss()

    /**
     * The service whose manage dialog is open, or null when no dialog is shown.
     */
    val showManageDialogFlow: Flow<VerifiableService?>

    /**
     * Tells whether the shown profile belongs to the signed-in user and is not a preview.
     */
    val isCurrentUserFlow: Flow<Boolean>

    companion object {
        // Passes every argument unchanged to Base, in the same order.
        fun create(
            userId: String,
            isPreview: Boolean,
            scope: CoroutineScope,
            verifyServiceRepository: VerifyServiceRepository,
            userRepository: UserRepo,
            onShowDialogText: (String) -> Unit,
            showAlert: (Int) -> Unit,
            navigateTo: suspend (Intent) -> Unit,
        ): Base = Base(
            userId,
            isPreview,
            scope,
            verifyServiceRepository,
            userRepository,
            onShowDialogText,
            showAlert,
            navigateTo,
        )
    }

    class Base(
        private val userId: String,
        private val isPreview: Boolean,
        private val scope: CoroutineScope,
        private val verifyServiceRepository: VerifyServiceRepository,
        private val userRepository: UserRepo,
        private val onShowDialogText: (String) -> Unit,
        private val showAlert: (Int) -> Unit,
        private val navigateTo: suspend (Intent) -> Unit,
    ) : UserProfileVerifiedSocialNetworkProfilesDelegate {

        /**
         * Serves as both the initial value and the fallback whenever the fetch yields no profile
         * list.
         */
        private val emptyState = listOf<SocialProfile>()

        /**
         * Request token pair from the first Twitter OAuth step, kept until the verifier arrives;
         * connectTwitter writes both on the Main dispatcher.
         */
        private var twitterRequestOauthToken: String? = null
        private var twitterRequestOauthTokenSecret: String? = null

        /** State value sent with the last LinkedIn authorize request, matched against the redirect. */
        private var linkedInState: String? = null

        /** State value sent with the last Instagram authorize request, matched against the redirect. */
        private var instagramState: String? = null

        /**
         * The callback registered in initFacebook is bound to this manager, so connectFacebook
         * must pass this same instance to logIn.
         */
        private val facebookCallbackManager = CallbackManager.Factory.create()
        private val facebookLoginInstance = LoginManager.getInstance()
        /**
         * BUFFERED lets init and the handlers send without suspending while socialProfilesFlow has
         * not yet started collecting.
         */
        private val refreshChannel = Channel<Unit>(Channel.BUFFERED)
        /**
         * Each signal triggers one fetch of the user; a null at any step gives the empty list, and
         * null entries are dropped. Lazily starts on the first subscriber and keeps running, so
         * the channel has a single consumer.
         */
        private val socialProfilesFlow = refreshChannel.receiveAsFlow()
            .map {
                userRepository.getUser(userId).get()?.user?.socialProfiles?.toList()?.filterNotNull() ?: emptyState
            }.stateIn(scope, SharingStarted.Lazily, emptyState)

        /**
         * Holds the first Facebook-type profile or null. Later profiles of the same type are
         * ignored. The value stays null until a collector has started the flow and a fetch has
         * completed.
         */
        private val facebookProfileNameFlow = socialProfilesFlow
            .map { profiles ->
                profiles.find { it.profileTypeEnum == VerifiableService.FACEBOOK }
            }
            .stateIn(scope, SharingStarted.Lazily, null)

        /**
         * Same lookup as above, for Twitter.
         */
        private val twitterProfileNameFlow = socialProfilesFlow
            .map { profiles ->
                profiles.find { it.profileTypeEnum == VerifiableService.TWITTER }
            }
            .stateIn(scope, SharingStarted.Lazily, null)

        /**
         * Same lookup as above, for LinkedIn.
         */
        private val linkedInProfileNameFlow = socialProfilesFlow
            .map { profiles ->
                profiles.find { it.profileTypeEnum == VerifiableService.LINKEDIN }
            }
            .stateIn(scope, SharingStarted.Lazily, null)

        /**
         * Same lookup as above, for Instagram.
         */
        private val instagramProfileNameFlow = socialProfilesFlow
            .map { profiles ->
                profiles.find { it.profileTypeEnum == VerifiableService.INSTAGRAM }
            }
            .stateIn(scope, SharingStarted.Lazily, null)

        /**
         * Yields at most one profile per service, always in the order Facebook, Twitter, LinkedIn,
         * Instagram; with only Instagram and Twitter linked it gives [twitter, instagram].
         * Collecting this flow is what starts the four per-service flows and the fetch.
         */
        override val verifiedProfilesFlow: Flow<List<SocialProfile>> = combine(
            facebookProfileNameFlow,
            twitterProfileNameFlow,
            linkedInProfileNameFlow,
            instagramProfileNameFlow,
        ) { facebookProfileName, twitterProfileName, linkedInProfileName, instagramProfileName ->
            listOfNotNull(facebookProfileName, twitterProfileName, linkedInProfileName, instagramProfileName)
        }.stateIn(scope, SharingStarted.Lazily, emptyState)


        /**
         * Set by manageService and cleared by onDismiss.
         */
        private val _showManageDialogFlow = MutableStateFlow<VerifiableService?>(null)
        override val showManageDialogFlow: Flow<VerifiableService?> = _showManageDialogFlow.asStateFlow()

        /**
         * A cold flow that compares against Data.currentUser each time it is collected; a preview
         * is never treated as the current user.
         */
        override val isCurrentUserFlow: Flow<Boolean> = flow {
            val isUserCurrent = userId == Data.currentUser._id && !isPreview
            emit(isUserCurrent)
        }

        /**
         * Registers the Facebook callback before any login can start, then queues the first
         * refresh, which is fetched once verifiedProfilesFlow is collected.
         */
        init {
            initFacebook()
            scope.launch {
                refreshChannel.send(Unit)
            }
        }

        /**
         * The choice comes from the cached per-service value, so a tap before the first fetch
         * completes takes the connect path.
         */
        override fun onButtonClick(activity: AbsActivity, service: VerifiableService) {
            when (service) {
                VerifiableService.FACEBOOK ->
                    if (facebookProfileNameFlow.value == null) {
                        connectFacebook(activity)
                    } else {
                        manageService(service)
                    }
                VerifiableService.TWITTER -> when (twitterProfileNameFlow.value) {
                    null -> connectTwitter()
                    else -> manageService(service)
                }
                VerifiableService.LINKEDIN -> when (linkedInProfileNameFlow.value) {
                    null -> connectLinkedIn()
                    else -> manageService(service)
                }
                VerifiableService.INSTAGRAM -> when (instagramProfileNameFlow.value) {
                    null -> connectInstagram()
                    else -> manageService(service)
                }
            }
        }

        /**
         * Uses the request token stored by connectTwitter, or empty strings if none is stored. The
         * call stops silently when the exchange returns null and refreshes only when the connect
         * call reports success.
         */
        override fun onTwitterOauthResult(oauthVerifier: String?) {
            oauthVerifier ?: return

            scope.launch {
                val result = verifyServiceRepository.getTokenTwitter(
                    oauthToken = twitterRequestOauthToken.orEmpty(),
                    oauthTokenSecret = twitterRequestOauthTokenSecret.orEmpty(),
                    oauthVerifier = oauthVerifier,
                ) ?: return@launch

                // The exchanged access token and secret become the key and secret of the connect
                // request.
                val request = ConnectSocialAccountRequest(
                    key = result.oauthToken,
                    secret = result.oauthTokenSecret,
                )
                val isConnected = verifyServiceRepository.connectUserTwitter(Data.currentUser._id, request)
                if (isConnected) onRefresh(VerifiableService.TWITTER)
            }
        }

        override fun onLinkedInResult(uri: Uri) {
            // Returns early when the code is missing, no authorize request is pending, or the
            // state differs; a redirect with state abc while linkedInState holds xyz does nothing.
            val code = uri.getQueryParameter("code") ?: return
            // A redirect whose state does not match the last authorize request is ignored.
            val expectedState = linkedInState ?: return
            if (uri.getQueryParameter("state") != expectedState) return
            // Cleared before the exchange, so the same redirect delivered twice is processed only
            // once.
            linkedInState = null

            scope.launch {
                // A null token ends the coroutine without a refresh; once the connect call has
                // run, the refresh follows whatever it returned.
                val accessToken = verifyServiceRepository.getTokenLinkedin(code) ?: return@launch
                val request = ConnectSocialAccountRequest(
                    key = accessToken,
                    secret = null,
                )
                verifyServiceRepository.connectUserLinkedin(userId, request)
                onRefresh(VerifiableService.LINKEDIN)
            }
        }

        /**
         * Applies the same state check and single-use clearing as onLinkedInResult, against
         * instagramState.
         */
        override fun onInstagramResult(uri: Uri) {
            val code = uri.getQueryParameter("code") ?: return
            val expectedState = instagramState ?: return
            if (uri.getQueryParameter("state") != expectedState) return
            instagramState = null

            scope.launch {
                val accessToken = verifyServiceRepository.getTokenInstagram(code) ?: return@launch
                val request = ConnectSocialAccountRequest(
                    key = accessToken,
                    secret = null,
                )
                verifyServiceRepository.connectUserInstagram(userId, request)
                onRefresh(VerifiableService.INSTAGRAM)
            }
        }

        /**
         * Closes the dialog before the network call; the service goes out as its enum name in
         * lower case, so FACEBOOK becomes facebook.
         */
        override fun onDisconnect(service: VerifiableService) {
            scope.launch {
                onDismiss()
                verifyServiceRepository.disconnect(userId, service.name.lowercase())
                refreshChannel.send(Unit)
            }
        }

        /**
         * Queues a reload and closes the manage dialog; send suspends only if the channel buffer
         * is full.
         */
        override fun onRefresh(service: VerifiableService) {
            scope.launch {
                refreshChannel.send(Unit)
                onDismiss()
            }
        }

        override fun onDismiss() {
            _showManageDialogFlow.value = null
        }

        private fun initFacebook() {
            // Registered once from init; the results of every logIn on this manager arrive here.
            facebookLoginInstance.registerCallback(facebookCallbackManager, object : FacebookCallback<LoginResult> {
                override fun onCancel() = Unit

                // A null error message shows no dialog.
                override fun onError(error: FacebookException) {
                    onShowDialogText(error.message ?: return)
                }

                override fun onSuccess(result: LoginResult) {
                    val token = result.accessToken.token
                    onFacebookSuccess(token)
                }
            })
        }

        /**
         * Runs the connect call in scope; on success it refreshes, otherwise it passes the fixed
         * alert id to showAlert.
         */
        private fun onFacebookSuccess(accessToken: String) {
            scope.launch {
                val isConnected = sendFacebookToken(accessToken)
                if (isConnected) {
                    onRefresh(VerifiableService.FACEBOOK)
                } else {
                    showAlert(194)
                }
            }
        }

        private fun manageService(service: VerifiableService) {
            _showManageDialogFlow.value = service
        }

        /**
         * The activity must also implement ActivityResultRegistryOwner, or the cast throws
         * ClassCastException; only the public_profile permission is requested.
         */
        private fun connectFacebook(activity: AbsActivity) {
            facebookLoginInstance.logIn(
                activity as ActivityResultRegistryOwner,
                facebookCallbackManager,
                listOf("public_profile"),
            )
        }

        /** true if user was connected with this [facebookToken] */
        private suspend fun sendFacebookToken(facebookToken: String): Boolean {
            val userId = userId
            val connectAccountRequest = ConnectSocialAccountRequest(
                key = facebookToken,
                secret = null,
            )
            // Returns the result of connectUserFacebook as is.
            return verifyServiceRepository.connectUserFacebook(userId, connectAccountRequest)
        }

        /**
         * Fetches a request token first and stores the pair on the Main dispatcher; a null result
         * clears both fields.
         */
        private fun connectTwitter() {
            scope.launch {
                val result = verifyServiceRepository.requestTokenTwitter()

                withContext(Dispatchers.Main) {
                    twitterRequestOauthToken = result?.oauth_token
                    twitterRequestOauthTokenSecret = result?.oauth_token_secret
                }

                // Reads the field after withContext returns, so the browser opens only when a
                // token came back.
                twitterRequestOauthToken?.let {
                    val uri = Uri.parse("https://api.twitter.com/oauth/authorize")
                        .buildUpon()
                        .appendQueryParameter("oauth_token", it)
                        .build()
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    navigateTo(intent)
                }
            }
        }

        private fun connectLinkedIn() {
            // A new random state for each attempt replaces any earlier one, so only the redirect
            // from the latest attempt is accepted.
            val state = UUID.randomUUID().toString()
            linkedInState = state
            val uri = Uri.parse("https://www.linkedin.com/uas/oauth2/authorization")
                .buildUpon()
                .appendQueryParameter("state", state)
                .appendQueryParameter("client_id", "YOUR_LINKEDIN_CLIENT_ID")
                .appendQueryParameter("response_type", "code")
                .appendQueryParameter("redirect_uri", "https://app.example/li_authorize")
                .appendQueryParameter("scope", "r_liteprofile")
                .build()
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // navigateTo is a suspend function, so it is launched in scope.
            scope.launch { navigateTo(intent) }
        }

        /**
         * Follows the same steps as connectLinkedIn, using instagramState and the Instagram
         * authorize endpoint.
         */
        private fun connectInstagram() {
            val state = UUID.randomUUID().toString()
            instagramState = state
            val uri = Uri.parse("https://api.instagram.com/oauth/authorize")
                .buildUpon()
                .appendQueryParameter("state", state)
                .appendQueryParameter("client_id", "YOUR_INSTAGRAM_CLIENT_ID")
                .appendQueryParameter("response_type", "code")
                .appendQueryParameter("redirect_uri", "https://app.example/ig_authorize")
                .appendQueryParameter("scope", "user_profile")
                .build()
            val intent = Intent(Intent.ACTION_VIEW, uri)
            scope.launch { navigateTo(intent) }
        }
    }
}
