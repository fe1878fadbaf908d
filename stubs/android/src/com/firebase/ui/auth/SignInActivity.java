// Stand-in for FirebaseUI Auth's sign-in screens (com.firebaseui:firebase-ui-auth), because no
// registry serves a usable firebase-ui-auth. One field and a button: the Google account e-mail,
// the phone number or the e-mail given is signed in through the Firebase Auth stand-in and the
// screen returns RESULT_OK. Opened with an e-mail link, it signs in the link's e-mail at once.
package com.firebase.ui.auth;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

public class SignInActivity extends Activity {
    static final String EXTRA_PROVIDER = "com.firebase.ui.auth.extra_provider";
    static final String EXTRA_EMAIL_LINK = "com.firebase.ui.auth.extra_email_link";
    static final String EXTRA_TOS_URL = "com.firebase.ui.auth.extra_tos_url";
    static final String EXTRA_PRIVACY_URL = "com.firebase.ui.auth.extra_privacy_url";

    static final int INVALID_EMAIL_LINK_ERROR = 7;

    private String provider;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        provider = getIntent().getStringExtra(EXTRA_PROVIDER);

        String emailLink = getIntent().getStringExtra(EXTRA_EMAIL_LINK);
        if (emailLink != null) {
            signInWithEmailLink(emailLink);
            return;
        }

        boolean phone = AuthUI.PHONE_PROVIDER.equals(provider);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (24 * getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);

        TextView title = new TextView(this);
        title.setText(AuthUI.GOOGLE_PROVIDER.equals(provider) ? "Sign in with Google"
                : phone ? "Sign in with phone" : "Sign in with e-mail");
        layout.addView(title);

        EditText field = new EditText(this);
        field.setHint(AuthUI.GOOGLE_PROVIDER.equals(provider) ? "Google account e-mail"
                : phone ? "Phone number" : "E-mail");
        field.setInputType(phone ? InputType.TYPE_CLASS_PHONE
                : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        layout.addView(field);

        Button button = new Button(this);
        button.setText("Sign in");
        button.setOnClickListener(v -> {
            String value = field.getText().toString().trim();
            if (phone ? value.replaceAll("[^0-9]", "").length() < 6 : !value.contains("@")) {
                field.setError(phone ? "Enter a phone number" : "Enter an e-mail address");
                return;
            }
            signIn(phone ? null : value, phone ? value : null);
        });
        layout.addView(button);

        String tosUrl = getIntent().getStringExtra(EXTRA_TOS_URL);
        String privacyUrl = getIntent().getStringExtra(EXTRA_PRIVACY_URL);
        if (tosUrl != null && privacyUrl != null) {
            TextView terms = new TextView(this);
            terms.setText("Terms: " + tosUrl + "\nPrivacy policy: " + privacyUrl);
            layout.addView(terms);
        }
        setContentView(layout);
    }

    private void signInWithEmailLink(String link) {
        if (!FirebaseAuth.getInstance().isSignInWithEmailLink(link)) {
            setResult(RESULT_CANCELED, new Intent()
                    .putExtra(IdpResponse.EXTRA_ERROR_CODE, INVALID_EMAIL_LINK_ERROR)
                    .putExtra(IdpResponse.EXTRA_ERROR_MESSAGE, "Not an e-mail sign-in link: " + link));
            finish();
            return;
        }
        signIn(Uri.parse(link).getQueryParameter("email"), null);
    }

    private void signIn(String email, String phoneNumber) {
        FirebaseAuth.getInstance().updateCurrentUser(new FirebaseUser(provider, email, phoneNumber, null));
        setResult(RESULT_OK, new Intent().putExtra(IdpResponse.EXTRA_PROVIDER, provider));
        finish();
    }
}
