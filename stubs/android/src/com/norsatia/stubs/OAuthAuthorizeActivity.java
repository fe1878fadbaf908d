// Stand-in for the social networks' OAuth authorization pages (LinkedIn, Instagram, Twitter, Facebook's login dialog),
// which cannot be had here: the browser page the app (or the Facebook SDK's custom tab) opens. It names the
// service and the client asking; "Allow" opens the request's redirect_uri with a new authorization code (and
// the request's state), "Deny" with error=access_denied. The code is then exchanged at the token endpoint of
// the stub server. Facebook's dialog answers in the redirect's fragment, as its token flow does: for the
// account (e-mail) entered, an access token of the sign-in stand-in's kind (FirebaseUser's "stubauth." id
// token, provider facebook.com), which the stub server accepts at POST users/access-token, with a
// signed_request naming the account's id (HMAC-SHA256 under the client id, as no app secret is had here).
// Twitter's page (OAuth 1.0a) names no redirect: it posts the decision for the request token to the stub server's
// oauth/authorize, which answers the callback registered with that token to open: with oauth_token and a new
// oauth_verifier ("Allow") or denied=<token> ("Deny").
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
import com.norsatia.api.ServerAddress;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class OAuthAuthorizeActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri request = getIntent().getData();
        String redirect = request == null ? null : request.getQueryParameter("redirect_uri");
        boolean twitter = request != null && "api.twitter.com".equals(request.getHost());
        // The redirect_uri is opened as given, with no check of client_id or of the redirect
        // against registered ones. The real OAuth services refuse a redirect_uri that is not
        // registered for the client.
        if (redirect == null && !twitter) {
            finish();
            return;
        }
        String service = twitter ? "Twitter" : request.getHost().contains("linkedin") ? "LinkedIn"
                : request.getHost().contains("facebook") ? "Facebook" : "Instagram";

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (24 * getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(this);
        // The page names the asking app by its raw client_id, whereas the real consent pages show
        // the registered app's name.
        title.setText(twitter ? "An app asks to connect your Twitter account"
                : request.getQueryParameter("client_id") + " asks to connect your " + service
                + " account (" + request.getQueryParameter("scope") + ")");
        layout.addView(title);
        EditText account = new EditText(this);
        account.setHint("E-mail");
        if (service.equals("Facebook")) layout.addView(account);
        Button allow = new Button(this);
        allow.setText("Allow");
        allow.setOnClickListener(v -> {
            if (service.equals("Facebook")) facebookAnswer(request, redirect, account.getText().toString());
            else if (twitter) twitterAnswer(request, true);
            else answer(request, redirect, "code", UUID.randomUUID().toString());
        });
        layout.addView(allow);
        Button deny = new Button(this);
        deny.setText("Deny");
        deny.setOnClickListener(v -> {
            if (service.equals("Facebook")) fragmentAnswer(request, redirect, "error=access_denied");
            else if (twitter) twitterAnswer(request, false);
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

    /** Twitter's answer: the callback the stub server gives for the request token and the decision. */
    private void twitterAnswer(Uri request, boolean allow) {
        RequestBody decision = new FormBody.Builder().add("oauth_token", request.getQueryParameter("oauth_token"))
                .add("allow", String.valueOf(allow)).build();
        new OkHttpClient().newCall(new Request.Builder().url(ServerAddress.of("https://api.twitter.com/oauth/authorize"))
                .post(decision).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(OAuthAuthorizeActivity.this::finish);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String callback = response.isSuccessful() ? response.body().string() : null;
                runOnUiThread(() -> {
                    if (callback != null) startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(callback)));
                    finish();
                });
            }
        });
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
        // Facebook encodes a signed_request's signature and payload as base64url without padding.
        // This uses the standard alphabet instead, so bytes that encode to + or / come out
        // differently from Facebook's form.
        return Base64.encodeToString(bytes, Base64.NO_WRAP | Base64.NO_PADDING);
    }

    private void fragmentAnswer(Uri request, String redirect, String fragment) {
        String state = request.getQueryParameter("state");
        if (state != null) fragment += "&state=" + Uri.encode(state);
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(redirect + "/#" + fragment)));
        finish();
    }
}
