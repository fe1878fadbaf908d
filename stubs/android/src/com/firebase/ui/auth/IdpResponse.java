// Stand-in for FirebaseUI Auth's IdpResponse (com.firebaseui:firebase-ui-auth), because no
// registry serves a usable firebase-ui-auth. Reads what the stand-in sign-in screen
// (SignInActivity) put in its result: the provider signed in with, or the error.
package com.firebase.ui.auth;

import android.content.Intent;

public class IdpResponse {
    static final String EXTRA_PROVIDER = "com.firebase.ui.auth.provider";
    static final String EXTRA_ERROR_CODE = "com.firebase.ui.auth.error_code";
    static final String EXTRA_ERROR_MESSAGE = "com.firebase.ui.auth.error_message";

    private final String providerType;
    private final FirebaseUiException error;

    private IdpResponse(String providerType, FirebaseUiException error) {
        this.providerType = providerType;
        this.error = error;
    }

    /** Null when the screen was left without a result (e.g. the back button). */
    public static IdpResponse fromResultIntent(Intent resultIntent) {
        if (resultIntent == null) return null;
        if (resultIntent.hasExtra(EXTRA_ERROR_CODE)) {
            return new IdpResponse(null, new FirebaseUiException(
                    resultIntent.getIntExtra(EXTRA_ERROR_CODE, 0),
                    resultIntent.getStringExtra(EXTRA_ERROR_MESSAGE)));
        }
        String provider = resultIntent.getStringExtra(EXTRA_PROVIDER);
        return provider == null ? null : new IdpResponse(provider, null);
    }

    public FirebaseUiException getError() {
        return error;
    }
}
