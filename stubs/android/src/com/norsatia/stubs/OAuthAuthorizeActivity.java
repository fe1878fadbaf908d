// Stand-in for the social networks' OAuth authorization pages (LinkedIn, Instagram, Facebook's login dialog),
// which cannot be had here: the browser page the app (or the Facebook SDK's custom tab) opens. It names the
// service and the client asking; "Allow" opens the request's redirect_uri with a new authorization code (and
// the request's state), "Deny" with error=access_denied. The code is then exchanged at the token endpoint of
// the stub server. Facebook's dialog answers in the redirect's fragment, as its token flow does: for the
// account (e-mail) entered, an access token of the sign-in stand-in's kind (FirebaseUser's "stubauth." id
// token, provider facebook.com), which the stub server accepts at POST users/access-token, with a
// signed_request naming the account's id (HMAC-SHA256 under the client id, as no app secret is had here).
package com.norsatia.stubs;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseUser;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class OAuthAuthorizeActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri request = getIntent().getData();
        String redirect = request == null ? null : request.getQueryParameter("redirect_uri");
        if (redirect == null) {
            finish();
            return;
        }
        String service = request.getHost().contains("linkedin") ? "LinkedIn"
                : request.getHost().contains("facebook") ? "Facebook" : "Instagram";

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (24 * getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(this);
        title.setText(request.getQueryParameter("client_id") + " asks to connect your " + service
                + " account (" + request.getQueryParameter("scope") + ")");
        layout.addView(title);
        EditText account = new EditText(this);
        account.setHint("E-mail");
        if (service.equals("Facebook")) layout.addView(account);
        Button allow = new Button(this);
        allow.setText("Allow");
        allow.setOnClickListener(v -> {
            if (service.equals("Facebook")) facebookAnswer(request, redirect, account.getText().toString());
            else answer(request, redirect, "code", UUID.randomUUID().toString());
        });
        layout.addView(allow);
        Button deny = new Button(this);
        deny.setText("Deny");
        deny.setOnClickListener(v -> {
            if (service.equals("Facebook")) fragmentAnswer(request, redirect, "error=access_denied");
            else answer(request, redirect, "error", "access_denied");
        });
        layout.addView(deny);
        setContentView(layout);
    }

    private void answer(Uri request, String redirect, String name, String value) {
        Uri.Builder answer = Uri.parse(redirect).buildUpon().appendQueryParameter(name, value);
        String state = request.getQueryParameter("state");
        if (state != null) answer.appendQueryParameter("state", state);
        startActivity(new Intent(Intent.ACTION_VIEW, answer.build()));
        finish();
    }

    /** The token answer of Facebook's login dialog for the account [email]. */
    private void facebookAnswer(Uri request, String redirect, String email) {
        FirebaseUser user = new FirebaseUser("facebook.com", email, null, null);
        try {
            String payload = encode(new JSONObject().put("algorithm", "HMAC-SHA256")
                    .put("issued_at", System.currentTimeMillis() / 1000).put("user_id", user.getUid()).toString().getBytes(StandardCharsets.UTF_8));
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(request.getQueryParameter("client_id").getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            String signedRequest = encode(mac.doFinal(payload.getBytes(StandardCharsets.UTF_8))) + "." + payload;
            fragmentAnswer(request, redirect, "access_token=" + Uri.encode(user.getIdToken(false).getResult().getToken())
                    + "&signed_request=" + Uri.encode(signedRequest)
                    + "&granted_scopes=" + Uri.encode(request.getQueryParameter("scope")) + "&expires_in=5184000");
        } catch (JSONException | java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Base64 without padding, as the Facebook SDK reads a signed_request's payload (Base64.DEFAULT). */
    private static String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP | Base64.NO_PADDING);
    }

    private void fragmentAnswer(Uri request, String redirect, String fragment) {
        String state = request.getQueryParameter("state");
        if (state != null) fragment += "&state=" + Uri.encode(state);
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(redirect + "/#" + fragment)));
        finish();
    }
}
