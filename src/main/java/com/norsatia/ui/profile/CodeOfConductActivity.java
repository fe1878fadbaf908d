/*
 * Shows the code-of-conduct text with clickable HTML links and a button that leads to the main
 * screen. The button passes the intent's fragmentId extra to NavigationHelper, and it logs an
 * onboarding-complete analytics event only when the isFromOnboarding extra is true. If a new
 * intent reaches this running activity with a deep-link host that matches either anti-harassment
 * constant, it opens AntiHarassmentDialog, but only when no fragment tagged "dialog" already
 * exists.
 */
package com.norsatia.ui.profile;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.norsatia.analytics.AnalyticsEvent;
import com.norsatia.analytics.AppAnalytics;
import com.norsatia.constants.DeepLinks;
import com.norsatia.helpers.NavigationHelper;
import com.norsatia.ui.base.ScreenNameTracking;
import com.norsatia.ui.dialogs.AntiHarassmentDialog;
import com.norsatia.utils.ui.StatusBar;
import com.google.android.material.button.MaterialButton;

import javax.inject.Inject;

/**
 * This class represents the activity screen to display the code
 * of conduct to the user
 */
public class CodeOfConductActivity extends Hilt_CodeOfConductActivity {

    /**
     * Filled in by the generated members injector; it is read only inside the button's click
     * listener.
     */
    @Inject
    AppAnalytics analytics;

    private static final String DIALOG_TAG = "dialog";
    private FragmentManager fragmentManager;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Both the data URI and its host are checked for null first, because intents without a URI
        // or without a host are normal here and would otherwise throw.
        if (intent.getData() != null && intent.getData().getHost() != null) {
            if (intent.getData().getHost().equals(DeepLinks.Internal.ANTI_HARASSMENT.getValue()) ||
                    intent.getData().getHost().equals(DeepLinks.Internal.ANTI_HARRASMENT.getValue())) {
                // The tag lookup prevents stacking a second dialog when the same deep link arrives
                // twice. It depends on fragmentManager, which is assigned in onCreate before any
                // new intent can be delivered.
                if (fragmentManager.findFragmentByTag("dialog") == null) {
                    AntiHarassmentDialog dialogFragment = new AntiHarassmentDialog();
                    dialogFragment.show(fragmentManager, "dialog");
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.norsatia.R.layout.activity_code_of_conduct);
        StatusBar statusBar = new StatusBar(this);
        statusBar.light();
        fragmentManager = getSupportFragmentManager();
        final TextView welcome = findViewById(com.norsatia.R.id.links);
        // Without LinkMovementMethod, the links parsed from the HTML string would render but not
        // respond to taps.
        welcome.setMovementMethod(LinkMovementMethod.getInstance());
        welcome.setText(Html.fromHtml(
                getString(com.norsatia.R.string.Code_conduct_header_footer)));

        MaterialButton letsGoButton = findViewById(com.norsatia.R.id.lets_go_btn);
        letsGoButton.setOnClickListener(v -> {
            // The extras are read when the button is clicked, not in onCreate, so they come from
            // getIntent() at that moment; a missing fragmentId falls back to 0.
            int fragmentId = getIntent().getIntExtra(
                    "fragmentId",0);
            if (getIntent().getBooleanExtra("isFromOnboarding", false)) {
                analytics.logEvent(new AnalyticsEvent.OnboardingComplete());
            }
            NavigationHelper.moveToMainActivity(this, fragmentId); });
    }

    @Override
    public ScreenNameTracking getScreenName() {
        return ScreenNameTracking.CodeConduct;
    }
}
