// Stand-in for the social networks' OAuth authorization pages (LinkedIn, Instagram), which cannot be had
// here: the browser page the app opens to connect an account. It names the service and the client asking;
// "Allow" opens the request's redirect_uri with a new authorization code (and the request's state), "Deny"
// with error=access_denied. The code is then exchanged at the token endpoint of the stub server.
package com.norsatia.stubs;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.UUID;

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
        String service = request.getHost().contains("linkedin") ? "LinkedIn" : "Instagram";

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (24 * getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(this);
        title.setText(request.getQueryParameter("client_id") + " asks to connect your " + service
                + " account (" + request.getQueryParameter("scope") + ")");
        layout.addView(title);
        Button allow = new Button(this);
        allow.setText("Allow");
        allow.setOnClickListener(v -> answer(request, redirect, "code", UUID.randomUUID().toString()));
        layout.addView(allow);
        Button deny = new Button(this);
        deny.setText("Deny");
        deny.setOnClickListener(v -> answer(request, redirect, "error", "access_denied"));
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
}
