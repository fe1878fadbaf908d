/*
 * Runs the sign-in screen. On creation it plays a looping background video, sets up the
 * terms-of-service and organisation-invite Compose dialogs, and either resumes a stored session or
 * shows the login buttons and prepares Firebase and Facebook auth. Google, email-link and phone
 * sign-in launch FirebaseUI activities whose results return through onActivityResult by request
 * code, while Facebook results are forwarded to the SDK's CallbackManager. Each successful
 * provider sign-in sends a token to the server, whose returned token and user are stored in
 * preferences and in Data before the user is fetched again. Navigation goes through the view
 * model, which reports back through observed LiveData.
 */
package com.norsatia.ui.signing;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.norsatia.R;
import com.norsatia.analytics.AnalyticsEvent;
import com.norsatia.analytics.AnalyticsSignUpType;
import com.norsatia.api.ApiCallBack;
import com.norsatia.constants.Constants;
import com.norsatia.data.Data;
import com.norsatia.enums.AlertUI;
import com.norsatia.enums.Alerts;
import com.norsatia.helpers.NavigationHelper;
import com.norsatia.helpers.StorageHelper;
import com.norsatia.models.Responses.FacebookLoginResponse;
import com.norsatia.models.Responses.FirebaseLoginResponse;
import com.norsatia.models.User;
import com.norsatia.models.UserExtKt;
import com.norsatia.repositories.UserRepository;
import com.norsatia.ui.base.ScreenNameTracking;
import com.norsatia.utils.NetworkUtils;
import com.norsatia.utils.UtilityHelper;
import com.norsatia.utils.ui.StatusBar;
import com.norsatia.utils.ui.ViewHelper;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.firebase.ui.auth.AuthUI;
import com.firebase.ui.auth.FirebaseUiException;
import com.firebase.ui.auth.IdpResponse;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.FirebaseNetworkException;
import com.google.firebase.auth.ActionCodeSettings;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GetTokenResult;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Collections;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import timber.log.Timber;

@AndroidEntryPoint
public class AuthorizationActivity extends Hilt_AuthorizationActivity {
    /**
     * Intent extra read by handleOrganisationInvite; when it is true, the organisation sign-up
     * dialog opens as soon as the activity is created, without waiting for the button.
     */
    public static final String KEY_INVITED_BY_ORGANISATION = "KEY_INVITED_BY_ORGANISATION";
    private final String TAG = "AuthorizationActivity";
    /**
     * Request codes for the FirebaseUI sign-in activities. onActivityResult sends any code other
     * than these three to the Facebook CallbackManager, so a new request code must also be added
     * to that dispatch.
     */
    private final int GOOGLE_SIGN_IN = 1, PHONE_SIGN_IN = 3, EMAIL_SIGN_IN = 4;
    /**
     * Assigned only in initiateFirebaseAuth, which runs when there is no stored session or when
     * the resumed session's user fetch fails; intentHasEmailLink reads it.
     */
    private FirebaseAuth mAuthentication;

    private VideoView videoView;
    private LinearLayout backgroundView;

    /**
     * Request code of the latest activity result. The server-token failure handler reads it later
     * to decide which alert to show for a 409.
     */
    private int selectedSignIn = 0;

    /**
     * Loading dialog shared by every sign-in path and by the view model's loading LiveData; it is
     * created in onCreate and used by callbacks that run afterwards.
     */
    private Dialog progressBarHandler;
    private StorageHelper storageHelper;
    /**
     * Continue URL placed in the ActionCodeSettings of both email-link flows, so the link that is
     * sent and the link handled on return are built with the same settings.
     */
    private final String EMAIL_LOGIN_URL = "https://links.company.example/install";

    private ComposeView composeView;

    /**
     * Helper for the organisation dialog. Its first callback starts email-link sign-in and its
     * second starts Google sign-in; both pass null because neither method reads its View argument.
     */
    private final ComposeSignUpWithOrganisationDialogInAuthorizationActivityHelper composeSignUpWithOrganisationDialogInAuthorizationActivityHelper = new ComposeSignUpWithOrganisationDialogInAuthorizationActivityHelper(new Function0<Unit>() {
        @Override
        public Unit invoke() {
            authenticateEmailUser(null);
            return Unit.INSTANCE;
        }
    }, new Function0<Unit>() {
        @Override
        public Unit invoke() {
            authenticateGoogleUser(null);
            return Unit.INSTANCE;
        }
    });

    /**
     * Helper for the terms dialog. Its disagree, agree and retry callbacks forward to the view
     * model, which onCreate assigns before the dialog is shown.
     */
    private final ComposeTermsOfServiceDialogComposableInAuthorizationActivityHelper composeTermsOfServiceDialogComposableInAuthorizationActivityHelper = new ComposeTermsOfServiceDialogComposableInAuthorizationActivityHelper(new Function0<Unit>() {
        @Override
        public Unit invoke() {
            toughClicksDialogViewModel.onDisagree();
            return null;
        }
    }, new Function0<Unit>() {
        @Override
        public Unit invoke() {
            toughClicksDialogViewModel.onAgree();
            return null;
        }
    }, new Function0<Unit>() {
        @Override
        public Unit invoke() {
            toughClicksDialogViewModel.onRetry();
            return null;
        }
    });

    private ToughClicksDialogViewModel toughClicksDialogViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.authorization);
        new StatusBar(this).fullScreenLight();
        handleOrganisationInvite();
        setupTermsOfServiceView();
        analytics.logEvent(new AnalyticsEvent.AppEntry());
        initiateVideoPlayer();

        final ComposeView composeView = findViewById(R.id.compose_view);

        this.composeView = composeView;

        // The view model comes from this activity's ViewModelProvider, so it outlives
        // configuration changes, while the observers below are attached again on each creation.
        toughClicksDialogViewModel = new ViewModelProvider(this).get(ToughClicksDialogViewModel.class);
        // Navigation and loading are observed with this activity as lifecycle owner, so updates
        // arrive only while it is active.
        toughClicksDialogViewModel.getNavigationLiveData().observe(this, getNavigationObserver());
        toughClicksDialogViewModel.getLoadingLiveData().observe(this, getLoadingObserver());
        // The terms dialog reads its state and loading flag from the view model, and the callbacks
        // defined above send the user's choices back to it.
        composeTermsOfServiceDialogComposableInAuthorizationActivityHelper.showDialog(
                composeView,
                toughClicksDialogViewModel.getToughClicksDialogLiveData(),
                toughClicksDialogViewModel.getLoadingFlow()
        );

        // Both listeners are attached before any sign-in work starts, so a finish request or alert
        // raised by the view model is not missed.
        listenToFinishActivity(toughClicksDialogViewModel);
        listenToAlerts(toughClicksDialogViewModel.getAlertFlow());

        // The spinner and storage helper must exist before fetchUserDetailsIfAuthenticated runs,
        // because it reads preferences through storageHelper and its callbacks dismiss the
        // spinner.
        progressBarHandler = ViewHelper.LoadingSpinner(this);
        storageHelper = new StorageHelper(this);
        fetchUserDetailsIfAuthenticated();
        // Runs after the session check because intentHasEmailLink uses mAuthentication, which
        // initiateFirebaseAuth sets inside that check.
        checkEmailLink(getIntent());
        // Fetches the messaging token asynchronously. On success it is cached in Data and in
        // preferences, where the no-session path reads it back on a later launch; on failure it is
        // only logged and any stored value is kept.
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(task -> {
                    if (!task.isSuccessful()) {
                        Timber.w(task.getException(), "FirebaseMessaging.getInstance().getToken()");
                        return;
                    }
                    Data.fcmToken = task.getResult();
                    storageHelper.saveStringInPreferences("CR_FCM_TOKEN", Data.fcmToken);
                });
    }

    /**
     * Mirrors the view model's loading flag onto the spinner; hide keeps the dialog for reuse,
     * unlike the dismiss calls on the sign-in paths.
     */
    private Observer<Boolean> getLoadingObserver() {
        return loading -> {
            if (loading) {
                progressBarHandler.show();
            } else {
                progressBarHandler.hide();
            }
        };
    }

    /**
     * Maps a navigation event to a screen change. REGISTRATION and MAIN open the next screen and
     * then finish this one, LOGIN only finishes, and any other value does nothing.
     */
    private Observer<ToughClicksDialogViewModel.Navigation> getNavigationObserver() {
        return navigation -> {
            if (navigation == ToughClicksDialogViewModel.Navigation.REGISTRATION) {
                NavigationHelper navigationHelper = new NavigationHelper(AuthorizationActivity.this);
                navigationHelper.moveToRegistration();
                finish();
            } else if (navigation == ToughClicksDialogViewModel.Navigation.LOGIN) {
                finish();
            } else if (navigation == ToughClicksDialogViewModel.Navigation.MAIN) {
                NavigationHelper.moveToMainActivity(AuthorizationActivity.this);
                finish();
            }
        };
    }

    private void setupTermsOfServiceView() {
        final MaterialTextView textView = findViewById(R.id.terms_conditions);
        // A bitwise OR adds underlining while keeping the text view's other paint flags.
        textView.setPaintFlags(textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        textView.setOnClickListener(view -> openOptionsAlert());
    }

    /**
     * Reads the invite flag and uses false when the launching intent carries no extras.
     */
    private void handleOrganisationInvite() {
        final boolean invitedByOrganisation;
        if (getIntent().getExtras() != null) {
            invitedByOrganisation = getIntent().getExtras().getBoolean(KEY_INVITED_BY_ORGANISATION, false);
        } else {
            invitedByOrganisation = false;
        }
        setupInviteByOrganisation(invitedByOrganisation);
    }

    private void setupInviteByOrganisation(boolean invitedByOrganisation) {
        final MaterialButton button = findViewById(R.id.button_invitedByOrganisation);
        // The organisation dialog has its own ComposeView, so it neither needs the terms view set
        // up yet nor replaces the terms dialog.
        final ComposeView organisationComposeView = findViewById(R.id.compose_view_organisation);
        // The button opens the same dialog on every click, independent of whether the invite flag
        // already opened it.
        button.setOnClickListener(view -> composeSignUpWithOrganisationDialogInAuthorizationActivityHelper.showDialog(organisationComposeView));

        if (invitedByOrganisation) {
            composeSignUpWithOrganisationDialogInAuthorizationActivityHelper.showDialog(organisationComposeView);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent is needed because signInWithEmailLinkWithUI checks getIntent(), not the intent
        // passed to checkEmailLink.
        setIntent(intent);
        checkEmailLink(intent);
    }
    @Override
    public ScreenNameTracking getScreenName() {
        // No screen name is supplied for this activity.
        return null;
    }

    private void initiateFirebaseAuth() {
        mAuthentication = FirebaseAuth.getInstance();
    }

    // start: FaceBook Implementation
    private LoginButton loginButton;
    private CallbackManager mCallbackManager;

    private void initiateFacebookAuth() {
        // The SDK is initialised before the login button is found and given its read permissions.
        // The callback manager created here is the one onActivityResult forwards unmatched results
        // to.
        FacebookSdk.sdkInitialize(getApplicationContext());
        loginButton = findViewById(R.id.login_button);
        loginButton.setReadPermissions("email", "public_profile", "user_friends");
        mCallbackManager = CallbackManager.Factory.create();
        loginButton.registerCallback(mCallbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        Timber.d("FB onSuccess");
                        Toast.makeText(AuthorizationActivity.this, "Signed In Successfully to Facebook", Toast.LENGTH_SHORT).show();
                        // The access token string goes to the server exchange; cancel and error
                        // are only logged and leave the screen unchanged.
                        sendFacebookAuthorizationTokenToServer(loginResult.getAccessToken().getToken());
                    }

                    @Override
                    public void onCancel() {
                        Timber.d("FB onCancel");
                    }

                    @Override
                    public void onError(FacebookException exception) {
                        Timber.e(exception, "FB onError");
                    }
                });
    }
    // end: FaceBook Implementation

    //region Login Processing
    private void fetchUserDetailsIfAuthenticated() {

        // A stored token and user mean a previous session can be resumed
        String strTok = storageHelper.getStringFromPreferences("CR_AUTHORIZATION_TOKEN");
        // A session resumes only when both the token and the stored user exist. If either is
        // missing, the stored FCM token is loaded into Data, a deletion of the server-side FCM
        // token is requested, and both auth providers are prepared.
        User currentUser = storageHelper.getCurrentUser();

        if (strTok == null || currentUser == null) {
            findViewById(R.id.auth).setVisibility(View.VISIBLE);
            Data.fcmToken = storageHelper.getStringFromPreferences("CR_FCM_TOKEN");
            UserRepository.getInstance().deleteFCMToken();
            initiateFirebaseAuth();
            initiateFacebookAuth();
        } else {
            // The stored token and user are written back and copied into Data before the user
            // fetch below starts.
            assignTokenAndCurrentUser(strTok, currentUser);
            getUserAndSaveFCMToken(currentUser.get_id(), new ApiCallBack<User>() {
                @Override
                public void onSuccess(User model) {
                    // Navigation uses Data.currentUser, which getUserAndSaveFCMToken has just
                    // replaced with the fetched user.
                    checkAndNavigate(Data.currentUser);
                }

                @Override
                public void onFailure(String message) {
                    // On failure the login buttons reappear and both providers are set up, as on
                    // the no-session path but without the FCM token deletion.
                    super.onFailure(message);
                    findViewById(R.id.auth).setVisibility(View.VISIBLE);
                    initiateFirebaseAuth();
                    initiateFacebookAuth();
                }
            });
            // The login buttons stay hidden while a resumed session is checked. Navigation happens
            // only if the user fetch succeeds; if it fails (e.g. offline), sign-in is offered.
            findViewById(R.id.auth).setVisibility(View.INVISIBLE);
        }
    }

    /**
     * On success the fetched user replaces Data.currentUser, and saving the FCM token is requested
     * before the caller's callback runs. On failure the spinner is dismissed before the caller's
     * onFailure, so callers do not need to dismiss it.
     */
    private void getUserAndSaveFCMToken(String id, ApiCallBack<User> apiCallBack) {
        UserRepository.getInstance().getUser(id, new ApiCallBack<User>() {
            @Override
            public void onSuccess(User model) {
                Data.currentUser = model;
                UserRepository.getInstance().saveFCMToken();
                apiCallBack.onSuccess(model);
            }

            @Override
            public void onFailure(String message) {
                progressBarHandler.dismiss();
                apiCallBack.onFailure(message);
                Timber.d("Failed with Message: %s", message);
            }
        });
    }


    //endregion

    //region Activity Overrides
    public void openOptionsAlert() {
        // Shows alert 210 as a choice. One callback only cancels the dialog; in the other, index 0
        // opens the terms page and any other index opens the privacy policy.
        AlertUI.showDialog(
                AuthorizationActivity.this,
                Alerts.get(210),
                null,
                null,
                (dialog, which) -> dialog.cancel(),
                (dialog, which) -> {
                    ViewHelper helper = new ViewHelper(AuthorizationActivity.this);
                    if (which == 0) {
                        helper.openUrl("https://company.example/terms-and-conditions");
                    } else {
                        helper.openUrl("https://company.example/privacy-policy");
                    }
                }
        );
    }


    @Override
    protected void onActivityResult(int activityRequestCode, int activityResultCode, Intent intentData) {
        super.onActivityResult(activityRequestCode, activityResultCode, intentData);

        // Recorded before dispatch so that the asynchronous server callbacks can tell which
        // provider produced the sign-in.
        selectedSignIn = activityRequestCode;

        // For Google and email, any result other than RESULT_CANCELED is treated as a sign-in to
        // process, whereas the phone path requires RESULT_OK.
        if (activityRequestCode == GOOGLE_SIGN_IN || activityRequestCode == EMAIL_SIGN_IN) {
            if (activityResultCode == Activity.RESULT_CANCELED) {
                handleSignInErrorResults(intentData);
            } else {
                handleSignInResults();
            }
        } else if (activityRequestCode == PHONE_SIGN_IN) {
            handlePhoneSignInResult(activityResultCode);
        } else {
            // Any other request code goes to the callback manager that initiateFacebookAuth
            // registered.
            mCallbackManager.onActivityResult(activityRequestCode, activityResultCode, intentData);
        }
    }

    private void handleSignInErrorResults(Intent intentData) {
        // Only a FirebaseUI error with code 3 raises alert 151. A cancel without an error, or with
        // any other code, shows nothing.
        IdpResponse response = IdpResponse.fromResultIntent(intentData);
        if (response != null) {
            FirebaseUiException error = response.getError();
            if (error != null) {
                if (error.getErrorCode() == 3) {
                    AlertUI.show(this, 151
                    );
                }
            }
        }
    }

    private void handleSignInResults() {
        progressBarHandler.dismiss();
        // The current Firebase user is the one left by the finished FirebaseUI flow or by an
        // earlier session; when there is none, the method only logs.
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        if (user != null) {
            // getIdToken(true) forces a refresh, so the server receives a fresh token rather than
            // a cached one. A FirebaseNetworkException raises alert 102, and every failure is
            // logged.
            FirebaseAuth.getInstance().getCurrentUser().getIdToken(true)
                    .addOnCompleteListener(new OnCompleteListener<GetTokenResult>() {
                        public void onComplete(@NonNull Task<GetTokenResult> task) {
                            if (task.isSuccessful()) {
                                String idToken = task.getResult().getToken();
                                Timber.d("idToken received");
                                sendAuthorizationTokenToServer(idToken);
                            } else {
                                if (task.getException() instanceof FirebaseNetworkException) {
                                    AlertUI.show(
                                            AuthorizationActivity.this,
                                            102
                                    );
                                }
                                Timber.e(task.getException(), "error while fetching firebase id token");
                            }
                        }
                    });

            // Logged as soon as the token request is queued, before the request completes.
            Timber.d("Login was successful, Username : %s", user.getDisplayName());
        } else {
            Timber.d("Login was failed");
        }
    }

    private void sendAuthorizationTokenToServer(String idToken) {
        // The spinner shown here is dismissed on each failure branch, or by
        // handleLoginSuccessResponse once the user fetch has completed.
        progressBarHandler.show();
        UserRepository.getInstance().sendAuthorizationTokenToServer(idToken, new ApiCallBack<FirebaseLoginResponse>() {
            @Override
            public void onSuccess(FirebaseLoginResponse model) {
                // The Firebase endpoint treats 200 as a login and 201 as a new account. Any other
                // code inside onSuccess closes the spinner and is shown as a failure toast.
                if (model.getCode() == 200 || model.getCode() == 201) {
                    if (model.getCode() == 201) {
                        analytics.logEvent(new AnalyticsEvent.SignUpBegan(AnalyticsSignUpType.FIREBASE));
                    } else {
                        analytics.logEvent(new AnalyticsEvent.Login(AnalyticsSignUpType.FIREBASE));
                    }
                    // A Firebase login clears the stored Facebook token, while the Facebook path
                    // stores its own token under the same key.
                    storageHelper.saveStringInPreferences("CR_FACEBOOK_TOKEN", null);
                    handleLoginSuccessResponse(model.getToken(), model.getUser(), model.getCode());
                } else {
                    progressBarHandler.dismiss();
                    Timber.e("Failed with Message: %s", model.getMessage());
                    Toast.makeText(AuthorizationActivity.this, "Failed with Message: " + model.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int code) {
                progressBarHandler.dismiss();
                // For a 409, the alert depends on selectedSignIn: phone shows 152, and email or
                // Google shows 151. The Firebase session is then signed out whichever alert was
                // shown, so the next attempt starts a new sign-in.
                if (code == 409) {
                    if (selectedSignIn == PHONE_SIGN_IN) {
                        AlertUI.show(
                                AuthorizationActivity.this,
                                152
                        );
                    } else if (selectedSignIn == EMAIL_SIGN_IN || selectedSignIn == GOOGLE_SIGN_IN) {
                        AlertUI.show(
                                AuthorizationActivity.this,
                                151
                        );
                    }

                    signOutFromFirebase();
                } else if (code == 403) {
                    AlertUI.showDialog(
                            AuthorizationActivity.this,
                            312,
                            new Object[0],
                            new Object[0],
                            (dialog, which) -> finish(),
                            (dialog, which) -> {
                                UtilityHelper.sendEmail(AuthorizationActivity.this, "support@company.example", null, null);
                                finish();
                            }
                    );
                }
            }

            @Override
            public void onFailure(String message) {
                progressBarHandler.dismiss();
                // String failures dismiss the spinner and then fall through to the default
                // ApiCallBack handling.
                super.onFailure(message);
            }
        });
    }

    public void sendFacebookAuthorizationTokenToServer(String idToken) {
        progressBarHandler.show();
        UserRepository.getInstance().sendFacebookAuthorizationTokenToServer(idToken, new ApiCallBack<FacebookLoginResponse>() {
            @Override
            public void onSuccess(FacebookLoginResponse model) {
                // Unlike the Firebase endpoint, success here means 201 for a new account and 202
                // for a login. A 403 also arrives inside onSuccess and opens the banned-user
                // dialog instead of a toast.
                if (model.getCode() == 201 || model.getCode() == 202) {
                    if (model.getCode() == 201) {
                        analytics.logEvent(new AnalyticsEvent.SignUpBegan(AnalyticsSignUpType.FACEBOOK));
                    } else {
                        analytics.logEvent(new AnalyticsEvent.Login(AnalyticsSignUpType.FACEBOOK));
                    }
                    // The Facebook access token is kept in preferences, replacing the null that a
                    // Firebase login stores.
                    storageHelper.saveStringInPreferences("CR_FACEBOOK_TOKEN", idToken);
                    handleLoginSuccessResponse(model.getToken(), model.getItem(), model.getCode());
                } else if (model.getCode() == 403) {
                    progressBarHandler.dismiss();
                    showUserBannedDialog();
                } else {
                    progressBarHandler.dismiss();
                    Timber.e("Failed with Message: %s", model.getMessage());
                    Toast.makeText(AuthorizationActivity.this, "Failed with Message: " + model.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(String message) {
                progressBarHandler.dismiss();
                Timber.e("Webservice failed with %s", message);
                super.onFailure(message);
            }
        });
    }

    /**
     * Persists the session token and user and copies them into Data; it is used both when resuming
     * a session and after a new login.
     */
    private void assignTokenAndCurrentUser(String token, User currentUser) {
        storageHelper.saveStringInPreferences("CR_AUTHORIZATION_TOKEN", token);
        storageHelper.savecurrentUserInfo(currentUser);
        Data.authToken = token;
        Data.currentUser = currentUser;
    }

    private void checkAndNavigate(User user) {
        // Constants.alwaysGotoSignUp forces registration regardless of profile state. Otherwise an
        // incomplete registration sets Data.needsSignUp and targets registration, and a complete
        // one targets the main screen; in both cases the view model waits for terms agreement
        // before emitting.
        if (Constants.alwaysGotoSignUp || !UserExtKt.isUserRegistrationCompleted(user)) {
            Data.needsSignUp = true;
            toughClicksDialogViewModel.navigateAfterAgreementToToS(ToughClicksDialogViewModel.Navigation.REGISTRATION);
        } else {
            toughClicksDialogViewModel.navigateAfterAgreementToToS(ToughClicksDialogViewModel.Navigation.MAIN);
        }
    }

    /**
     * A 201 (new account) always goes to registration. Other codes go through checkAndNavigate,
     * which also checks profile completeness. The spinner is only dismissed once the user fetch
     * succeeds or fails.
     */
    private void handleLoginSuccessResponse(String token, User currentUser, int responseCode) {
        assignTokenAndCurrentUser(token, currentUser);
        // The login response's user must be non-null because its id drives the fetch. Only
        // onSuccess is overridden here, so a failure takes the default handling after
        // getUserAndSaveFCMToken dismisses the spinner.
        getUserAndSaveFCMToken(currentUser.get_id(), new ApiCallBack<User>() {
            @Override
            public void onSuccess(User model) {
                // A 201 always goes to registration even when the profile looks complete. Other
                // codes are routed by checkAndNavigate using the freshly fetched model rather than
                // the user from the login response.
                if (responseCode == 201) {
                    toughClicksDialogViewModel.navigateAfterAgreementToToS(ToughClicksDialogViewModel.Navigation.REGISTRATION);
                } else {
                    checkAndNavigate(model);
                }
                progressBarHandler.dismiss();
            }
        });
    }
    //endregion

    //region Google Auth
    private void signOutFromFirebase() {
        final String TAG = "AuthorizationActivity";
        // FirebaseUI's signOut ends the local Firebase session; completion is only logged, whether
        // it succeeded or failed.
        AuthUI.getInstance().signOut(this)

                .addOnCompleteListener(task -> Timber.tag(TAG).d("Logout successfully"));
    }



    public void authenticateGoogleUser(View view) {
        // The spinner is shown before the connectivity check and is dismissed on each path out of
        // this method.
        progressBarHandler.show();
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        if (!NetworkUtils.isConnected(this)) {
            progressBarHandler.dismiss();
            AlertUI.show(this, 102);
            return;
        }
        // An already signed-in Firebase user skips the account picker and goes straight to the
        // token exchange.
        if (user != null) {
            handleSignInResults();
            progressBarHandler.dismiss();
        } else {

            // Only the Google provider is offered, with Smart Lock disabled, and the result
            // returns to onActivityResult under GOOGLE_SIGN_IN.
            List<AuthUI.IdpConfig> providers = Collections.singletonList(
                    new AuthUI.IdpConfig.GoogleBuilder().build()
            );

            startActivityForResult(
                    AuthUI.getInstance()
                            .createSignInIntentBuilder()
                            .setAvailableProviders(providers)
                            .setTosAndPrivacyPolicyUrls("https://company.example/terms-and-conditions", "https://company.example/privacy-policy")
                            .setIsSmartLockEnabled(false)
                            .build(),
                    GOOGLE_SIGN_IN);

            // The spinner closes once the sign-in activity has been launched, not when the
            // activity returns.
            progressBarHandler.dismiss();
        }
    }
    //endregion

    //region Facebook Auth
    public void authenticateFacebookUser(View view) {
        if (!NetworkUtils.isConnected(this)) {
            AlertUI.show(
                    AuthorizationActivity.this,
                    102
            );
            return;
        }
        // Triggers the SDK login button configured in initiateFacebookAuth; its result returns
        // through onActivityResult to the callback manager.
        loginButton.performClick();
    }
    //endregion

    //region Phone Auth
    public void authenticatePhoneUser(View view) {
        // Launches FirebaseUI with only the phone provider; handlePhoneSignInResult receives the
        // result.
        List<AuthUI.IdpConfig> providers = Collections.singletonList(new AuthUI.IdpConfig.PhoneBuilder().build());
        startActivityForResult(AuthUI.getInstance()
                .createSignInIntentBuilder()
                .setAvailableProviders(providers)
                .setTosAndPrivacyPolicyUrls("https://company.example/terms-and-conditions", "https://company.example/privacy-policy")
                .build(), PHONE_SIGN_IN);
    }

    private void handlePhoneSignInResult(int activityResultCode) {
        // Only RESULT_OK continues to the token exchange; any other result, including a cancel, is
        // logged and otherwise ignored.
        if (activityResultCode == Activity.RESULT_OK) {
            Timber.d("Phone is Verified");
            handleSignInResults();
        } else {
            Timber.d("Phone verification process was cancelled");
        }
    }
    //endregion

    //region Email Auth

    public void authenticateEmailUser(View view) {
        if (!NetworkUtils.isConnected(this)) {
            AlertUI.show(
                    AuthorizationActivity.this,
                    102
            );
            return;
        }
        // The package name with installIfNotAvailable set to true lets the emailed link open this
        // app, and handleCodeInApp must be true for email-link sign-in.
        ActionCodeSettings actionCodeSettings =
                ActionCodeSettings.newBuilder()
                        .setAndroidPackageName(getPackageName(), true, null)
                        .setHandleCodeInApp(true)
                        .setUrl(EMAIL_LOGIN_URL)
                        .build();

        // setForceSameDevice requires the link to be opened on the device that requested it, and
        // the result returns under EMAIL_SIGN_IN.
        startActivityForResult(
                AuthUI.getInstance()
                        .createSignInIntentBuilder()
                        .setAvailableProviders(Collections.singletonList(new AuthUI.IdpConfig.EmailBuilder().enableEmailLinkSignIn().setActionCodeSettings(actionCodeSettings).setForceSameDevice().build()))
                        .build(),
                EMAIL_SIGN_IN);
    }

    /**
     * Called from both onCreate and onNewIntent, so a link starts sign-in whether it launches the
     * activity or arrives while the activity is running.
     */
    private void checkEmailLink(Intent intent) {
        if (intentHasEmailLink(intent)) {
            Timber.d("Successfully read email link!");
            signInWithEmailLinkWithUI(intent.getData().toString());
        } else {
            Timber.d("There is no Email Link");
        }
    }

    private Boolean intentHasEmailLink(Intent intent) {

        // Returns false for a null intent, for missing data, for a link Firebase does not treat as
        // a sign-in link, or when the check throws; in that last case the link's host is logged.
        if (intent != null && intent.getData() != null) {
            String url = intent.getData().toString();
            try {
                if (mAuthentication.isSignInWithEmailLink(url)) return true;
            } catch (Exception ex) {
                Timber.e("host ur l%s", intent.getData().getHost());
            }
        }
        return false;
    }

    private void signInWithEmailLinkWithUI(String link) {

        // These settings match the ones in authenticateEmailUser, so a link completed here was
        // built with the same configuration.
        ActionCodeSettings actionCodeSettings =
                ActionCodeSettings.newBuilder()
                        .setAndroidPackageName(
                                getPackageName(),
                                true, // installIfNotAvailable
                                null)    // minimumVersion
                        .setHandleCodeInApp(true)
                        .setUrl(EMAIL_LOGIN_URL)
                        .build();

        // The check reads the activity's current intent, which onNewIntent replaces with the one
        // carrying the link, and does nothing when FirebaseUI cannot handle it.
        if (AuthUI.canHandleIntent(getIntent()) && link != null) {
            // setEmailLink passes the received link to FirebaseUI, which completes sign-in and
            // returns under EMAIL_SIGN_IN, the same as a normal email attempt.
            startActivityForResult(
                    AuthUI.getInstance()
                            .createSignInIntentBuilder()
                            .setEmailLink(link)
                            .setAvailableProviders(Collections.singletonList(new AuthUI.IdpConfig.EmailBuilder().enableEmailLinkSignIn().setActionCodeSettings(actionCodeSettings).setForceSameDevice().build()))
                            .build(), EMAIL_SIGN_IN);
        }

    }
    //endregion

    public void initiateVideoPlayer() {
        videoView = findViewById(R.id.videoView);
        backgroundView = findViewById(R.id.backgroundLayout);
        videoView.setAudioFocusRequest(0);
        // The video is addressed by an android.resource URI built from the package name and the
        // raw resource id.
        Uri uri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.carefully_app_animation);
        videoView.setVideoURI(uri);
        // Places the video's surface above the window so it draws over the layout behind it.
        videoView.setZOrderOnTop(true);
        videoView.start();
        // Once playback is prepared, the player is kept for release in onDestroy and set to loop.
        // A non-zero mcurrentVideoPosition is sought to before playback restarts, and zero leaves
        // the start call above in effect.
        videoView.setOnPreparedListener(mp -> {
            mMediaPlayer = mp;
            mMediaPlayer.setLooping(true);
            if (mcurrentVideoPosition != 0) {
                mMediaPlayer.seekTo(mcurrentVideoPosition);
                mMediaPlayer.start();
            }
        });
        updateVideoConstraints();
    }

    int mcurrentVideoPosition;
    private MediaPlayer mMediaPlayer;

    public void updateVideoConstraints() {
        // The 400 ms delay gives layout time to measure both views. If the video is shorter than
        // the background, for example 600 px against 900 px, its top constraint is reconnected and
        // its bottom constraint cleared; equal or larger heights reapply the cloned constraints
        // unchanged.
        new Handler().postDelayed(() -> {
            ConstraintLayout layout = findViewById(R.id.layout);
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(layout);
            if (videoView.getMeasuredHeight() < backgroundView.getMeasuredHeight()) {
                constraintSet.connect(R.id.videoView, ConstraintSet.TOP, R.id.videoView, ConstraintSet.TOP, 0);
                constraintSet.clear(R.id.videoView, ConstraintSet.BOTTOM);
            }
            constraintSet.applyTo(layout);
        }, 400);
    }

    /**
     * Dialog 101 offers the same choices as the 403 case: finish, or open an email to support and
     * then finish. The trailing false is passed through to AlertUI.
     */
    private void showUserBannedDialog() {
        AlertUI.showDialog(
                AuthorizationActivity.this,
                101,
                new Object[0],
                new Object[0],
                (dialog, which) -> finish(),
                (dialog, which) -> {
                    UtilityHelper.sendEmail(
                            AuthorizationActivity.this,
                            "support@company.example",
                            null,
                            null
                    );
                    finish();
                },
                false
        );
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback pauses while the activity is not in the foreground and restarts in onResume.
        videoView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoView.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player captured in the prepared listener. The null check covers a video
        // that never prepared, and the field is cleared afterwards so the released player is not
        // used again.
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
        }
        mMediaPlayer = null;
    }
}
