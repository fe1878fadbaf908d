// Stand-in for FirebaseUI Auth's AuthUI (com.firebaseui:firebase-ui-auth), because no registry
// serves a usable firebase-ui-auth. Its sign-in intent opens SignInActivity, the stand-in sign-in
// screen, which signs in the Google account, phone number or e-mail given on it (or in an e-mail link)
// through the Firebase Auth stand-in.
package com.firebase.ui.auth;

import android.content.Context;
import android.content.Intent;

import com.facebook.login.LoginManager;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.ActionCodeSettings;
import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import java.util.List;

public final class AuthUI {
    static final String GOOGLE_PROVIDER = "google.com";
    static final String PHONE_PROVIDER = "phone";
    static final String EMAIL_PROVIDER = "password";

    private final Context context;

    private AuthUI(Context context) {
        this.context = context;
    }

    public static AuthUI getInstance() {
        return new AuthUI(FirebaseApp.getInstance().getApplicationContext());
    }

    /** True when the intent's data is an e-mail sign-in link. */
    public static boolean canHandleIntent(Intent intent) {
        if (intent == null || intent.getData() == null) return false;
        return FirebaseAuth.getInstance().isSignInWithEmailLink(intent.getData().toString());
    }

    /** As FirebaseUI's: ends the Firebase session and the Facebook SDK's (a dependency here) with it. */
    public Task<Void> signOut(Context context) {
        FirebaseAuth.getInstance().signOut();
        LoginManager.getInstance().logOut();
        return Tasks.forResult(null);
    }

    public SignInIntentBuilder createSignInIntentBuilder() {
        return new SignInIntentBuilder();
    }

    public final class SignInIntentBuilder {
        private final List<IdpConfig> providers = new ArrayList<>();
        private String emailLink;
        private String tosUrl;
        private String privacyPolicyUrl;

        private SignInIntentBuilder() {
        }

        public SignInIntentBuilder setAvailableProviders(List<IdpConfig> idpConfigs) {
            providers.clear();
            providers.addAll(idpConfigs);
            return this;
        }

        public SignInIntentBuilder setTosAndPrivacyPolicyUrls(String tosUrl, String privacyPolicyUrl) {
            this.tosUrl = tosUrl;
            this.privacyPolicyUrl = privacyPolicyUrl;
            return this;
        }

        public SignInIntentBuilder setIsSmartLockEnabled(boolean enabled) {
            return this;
        }

        public SignInIntentBuilder setEmailLink(String emailLink) {
            this.emailLink = emailLink;
            return this;
        }

        /** The screen offers the first provider given (the app always gives one). */
        public Intent build() {
            if (providers.isEmpty()) throw new IllegalStateException("No sign-in provider given");
            IdpConfig provider = providers.get(0);
            Intent intent = new Intent(context, SignInActivity.class)
                    .putExtra(SignInActivity.EXTRA_PROVIDER, provider.providerId)
                    .putExtra(SignInActivity.EXTRA_TOS_URL, tosUrl)
                    .putExtra(SignInActivity.EXTRA_PRIVACY_URL, privacyPolicyUrl);
            if (emailLink != null) intent.putExtra(SignInActivity.EXTRA_EMAIL_LINK, emailLink);
            return intent;
        }
    }

    public static final class IdpConfig {
        final String providerId;

        private IdpConfig(String providerId) {
            this.providerId = providerId;
        }

        public abstract static class Builder {
            private final String providerId;

            Builder(String providerId) {
                this.providerId = providerId;
            }

            public IdpConfig build() {
                return new IdpConfig(providerId);
            }
        }

        public static final class GoogleBuilder extends Builder {
            public GoogleBuilder() {
                super(GOOGLE_PROVIDER);
            }
        }

        public static final class PhoneBuilder extends Builder {
            public PhoneBuilder() {
                super(PHONE_PROVIDER);
            }
        }

        /** The screen signs the e-mail in at once, so the link settings change nothing here. */
        public static final class EmailBuilder extends Builder {
            public EmailBuilder() {
                super(EMAIL_PROVIDER);
            }

            public EmailBuilder enableEmailLinkSignIn() {
                return this;
            }

            public EmailBuilder setActionCodeSettings(ActionCodeSettings actionCodeSettings) {
                return this;
            }

            public EmailBuilder setForceSameDevice() {
                return this;
            }
        }
    }
}
