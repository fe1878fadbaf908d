/*
 * Runs the settings screen. onCreate inflates the data-bound layout, sets up the toolbar, fills in
 * the current language label, hides the calendar rows when calendar permission is missing and
 * attaches the row listeners. Each row either navigates (FAQ, language, notification and
 * community-finder settings, store page, share sheet), opens a dialog built from a numbered Alerts
 * entry, or passes a confirmed choice to SettingsViewModel (logout, account deletion). The
 * calendar row sends the user to the system app-details page with request code 1996, and
 * onActivityResult rechecks the permission when that request returns. Analytics events go through
 * the analytics field inherited from the superclass.
 */
package com.norsatia.ui.profile;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.norsatia.analytics.AnalyticsEvent;
import com.norsatia.databinding.ActivitySettingsBinding;
import com.norsatia.enums.AlertData;
import com.norsatia.enums.AlertUI;
import com.norsatia.enums.Alerts;
import com.norsatia.helpers.NavigationHelper;
import com.norsatia.sessions.ui.SessionActivity;
import com.norsatia.ui.base.ScreenNameTracking;
import com.norsatia.ui.dialogs.AntiHarassmentDialog;
import com.norsatia.ui.dialogs.SendFeedbackDialog;
import com.norsatia.ui.faq.FAQListActivity;
import com.norsatia.ui.idverification.IdScreeningPopupVerificationDialogTypeUi;
import com.norsatia.usecase.CurrentTrustPlusStateDomain;
import com.norsatia.utils.Permissions;
import com.norsatia.utils.VerificationUtilsKt;
import com.norsatia.utils.lang.LangManager;
import com.norsatia.utils.lang.LangUtils;
import com.norsatia.utils.ui.StatusBar;
import com.norsatia.utils.ui.ViewHelper;
import com.norsatia.viewmodels.SettingsViewModel;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import timber.log.Timber;

public class SettingsActivity extends Hilt_SettingsActivity {

    /**
     * Set in onCreate before any listener is attached. initCalendarView and
     * openCommunityFinderSettings read their views through it.
     */
    private ActivitySettingsBinding binding;
    /**
     * Cached support fragment manager, shared by the feedback dialog and the anti-harassment
     * dialog.
     */
    private FragmentManager fragmentManager;
    /**
     * Activity-scoped view model obtained in onCreate. It receives logout, account deletion and
     * verification-status queries.
     */
    private SettingsViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = new ViewModelProvider(this).get(SettingsViewModel.class);

        // Must run before setToolBar, which looks up the toolbar with findViewById, and before
        // every use of binding.
        binding = DataBindingUtil.setContentView(this, com.norsatia.R.layout.activity_settings);

        new StatusBar(this).light();

        fragmentManager = getSupportFragmentManager();

        setToolBar();

        // The label comes from the current language id. LangUtils maps it to a language, and that
        // language's native-name string resource is inserted into the header format.
        binding.tvLanguage.setText(getString(com.norsatia.R.string.Language_header_title_format, getString(LangUtils.getLanguageById(LangManager.getLanguage()).getNativeLangName())));

        // Runs before the listeners are attached. It only hides views and never makes them visible
        // again.
        initCalendarView();

        setupClickListeners();

        // Clips each container's content to its outline, for example the shape its background
        // defines.
        binding.container1.setClipToOutline(true);
        binding.container2.setClipToOutline(true);
        binding.container3.setClipToOutline(true);
        binding.containerLogout.setClipToOutline(true);
        binding.cvDeleteAccount.setClipToOutline(true);

        // The debug row is always hidden on this screen.
        binding.debugView.setVisibility(View.GONE);
    }

    private void setupClickListeners() {
        binding.containerFaq.setOnClickListener(v -> startActivity(new Intent(this, FAQListActivity.class)));
        binding.containerAppLanguage.setOnClickListener(view -> showAppLanguageSettings());
        binding.containerSendFeedback.setOnClickListener(v -> showCustomDialog());
        binding.containerLinks.setOnClickListener(v -> openLinksInfoPopup());
        binding.disconnectCalender.setOnClickListener(v -> disconnectCalendar());
        binding.containerCommunityFinder.setOnClickListener(view -> openCommunityFinderSettings());
        binding.containerNotifications.setOnClickListener(this::openNotificationSettings);
        binding.containerRateOnGooglePlay.setOnClickListener(v -> onRateAppButtonClick());
        binding.containerShareApp.setOnClickListener(v -> onShareAppBtnClick());
        binding.containerLogout.setOnClickListener(this::showLogoutPopup);
        binding.cvDeleteAccount.setOnClickListener(v -> {
            // The dialog takes the alert's title and message, its first action title for the
            // confirm button and its cancel title. Only the confirm button calls
            // onConfirmDeleteAccount.
            AlertData alert = Alerts.get(214);

            new MaterialAlertDialogBuilder(this)
                    .setTitle(alert.getTitle())
                    .setMessage(alert.getMessage())
                    .setPositiveButton(alert.getActionTitles()[0], (dialog, which) -> viewModel.onConfirmDeleteAccount())
                    .setNegativeButton(alert.getCancelTitle(), (dialog, which) -> dialog.cancel())
                    .create().show();
        });
    }

    @Override
    public ScreenNameTracking getScreenName() {
        return ScreenNameTracking.Settings;
    }

    public void setToolBar() {
        // Needs the content view to be set first. getSupportActionBar() then returns this toolbar,
        // and onSupportNavigateUp handles its up arrow.
        setSupportActionBar((MaterialToolbar) findViewById(com.norsatia.R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    private void initCalendarView() {
        // Hides the disconnect row and its divider when calendar permission is not held. With
        // permission, both keep the visibility the layout gives them.
        if (!Permissions.isCalendarPermissionGranted(this)) {
            binding.disconnectCalender.setVisibility(View.GONE);
            binding.divCalendar.setVisibility(View.GONE);
        }
    }

    public void showLogoutPopup(View view) {
        // Logout runs only from the confirm button; the other listener slots are passed as null.
        DialogInterface.OnClickListener yesListener = (dialog, which) -> viewModel.logout();
        AlertUI.showDialog(this, Alerts.get(104), null, null, null, yesListener);
    }

    public void disconnectCalendar() {
        DialogInterface.OnClickListener noListener = (dialog, which) -> dialog.cancel();
        // Confirm opens this app's system details page. Request code 1996 links the return to
        // onActivityResult, which rechecks the permission.
        DialogInterface.OnClickListener yesListener = (dialog, which) -> startActivityForResult(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(Uri.fromParts("package", getPackageName(), null)), 1996);
        AlertUI.showDialog(this, Alerts.get(131), null, null, noListener, yesListener);
    }

    public void openCommunityFinderSettings() {
        // A Success state goes straight to the settings. Any other state is mapped to a dialog
        // type, and a null mapping means nothing is shown.
        CurrentTrustPlusStateDomain verificationState = viewModel.getUserVerificationStatus();

        if (verificationState instanceof CurrentTrustPlusStateDomain.Success) {
            NavigationHelper.toCommunityFinderSettings(this);
        } else {
            IdScreeningPopupVerificationDialogTypeUi dialogType = VerificationUtilsKt.asUIStatus(verificationState);
            if (dialogType != null) {
                showUnverifiedUserDialog(binding.composeView, dialogType);
            }
        }
    }

    public void openNotificationSettings(View view) {
        NavigationHelper.toNotificationSettings(this);
    }

    public void openTestSession(View view) {
        startActivity(new Intent(this, SessionActivity.class));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the return from the app-details page is handled. If the user revoked calendar
        // access there, the rows are now hidden.
        if (requestCode == 1996) {
            initCalendarView();
        }
    }

    private void openLinksInfoPopup() {
        DialogInterface.OnClickListener noListener = (dialog, which) -> dialog.cancel();
        DialogInterface.OnClickListener yesListener = (dialog, which) -> {
            // The switch treats which as a choice index from 0 to 3; any other value does nothing.
            switch (which) {
                case 0:
                    NavigationHelper.moveToCodeOfConduct(this, false);
                    break;
                case 1:
                    // The tag lookup stops a second tap from stacking another anti-harassment
                    // dialog.
                    if (fragmentManager.findFragmentByTag("anti") == null) {
                        new AntiHarassmentDialog().show(fragmentManager, "anti");
                    }
                    break;
                case 2:
                    // The terms page and the privacy page both open through ViewHelper.openUrl.
                    openUrl("https://app.example/terms-and-conditions");
                    break;
                case 3:
                    openUrl("https://app.example/privacy-policy");
                    break;
            }
        };
        AlertUI.showDialog(this, Alerts.get(248), null, null, noListener, yesListener);
    }

    private void openUrl(String url) {
        ViewHelper viewHelper = new ViewHelper(this);
        viewHelper.openUrl(url);
    }

    public void onRateAppButtonClick() {
        try {
            // The event is logged before either launch attempt, so it is recorded even when the
            // fallback runs.
            analytics.logEvent(new AnalyticsEvent.RateAppTapped());
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        } catch (ActivityNotFoundException e) {
            Timber.e(e);
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }

    public void onShareAppBtnClick() {
        analytics.logEvent(AnalyticsEvent.Share.AppShare.INSTANCE);
        // The install link is inserted into the Share_app_invite format string, and the resulting
        // text goes to the share helper.
        final String invitationLink = getString(com.norsatia.R.string.Share_app_invite, "https://app.example/install");
        new NavigationHelper(this).shareViaWith(invitationLink);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    private void showCustomDialog() {
        // Shown under the tag "dialog" through the cached fragment manager.
        SendFeedbackDialog fragment = new SendFeedbackDialog(this);
        fragment.show(fragmentManager, "dialog");
    }

    private void showAppLanguageSettings() {
        startActivity(new Intent(this, LanguageSelectActivity.class));
    }

    /**
     * Entry point for starting this screen from any Context.
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, SettingsActivity.class));
    }

}
