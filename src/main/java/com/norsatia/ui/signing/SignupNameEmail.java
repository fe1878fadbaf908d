/*
 * Collects a name, an email and an optional profile picture during signup, checks them, and sends
 * them to the server before opening the next screen. The next button runs saveAndMoveNext, which
 * validates the input and then calls updateUserInfoToServer. That method first uploads a newly
 * picked picture through uploadProfilePicture when one is pending, then passes the combined User
 * to updateUser. The stored user in mCurrentUser, the picked Uri and the isNewImageSelected flag
 * are shared across these steps. A picture is accepted only after the view model's face check
 * reports a face.
 */
package com.norsatia.ui.signing;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.norsatia.R;
import com.norsatia.analytics.AnalyticsEvent;
import com.norsatia.analytics.AppAnalytics;
import com.norsatia.api.ApiCallBack;
import com.norsatia.data.Data;
import com.norsatia.enums.AlertData;
import com.norsatia.enums.AlertUI;
import com.norsatia.helpers.NavigationHelper;
import com.norsatia.helpers.StorageHelper;
import com.norsatia.models.User;
import com.norsatia.repositories.UserRepository;
import com.norsatia.ui.base.ScreenNameTracking;
import com.norsatia.ui.profile.LanguageSelectActivity;
import com.norsatia.utils.BaseTextWatcher;
import com.norsatia.utils.ImageLoader;
import com.norsatia.utils.OnSingleClickListener;
import com.norsatia.utils.UtilityHelper;
import com.norsatia.utils.ui.StatusBar;
import com.norsatia.utils.ui.ViewHelper;
import com.norsatia.viewmodels.SettingsViewModel;
import com.norsatia.widget.CustomCheckBox;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@AndroidEntryPoint
public class SignupNameEmail extends Hilt_SignupNameEmail {
    private final String TAG = SignupNameEmail.class.getSimpleName();

    @Inject
    AppAnalytics analytics;
    /**
     * Runs the face check and the picture upload, and is also passed to listenToLoading in
     * onCreate.
     */
    private UploadImageViewModel viewModel;
    private SettingsViewModel settingsViewModel;

    private EditText nameET, emailET;
    private ImageView profileImageView;
    private Button nxtAdressBtn;

    private String mName, mEmail;

    /**
     * isNewImageSelected stays true until an upload returns a URL, so a failed upload is tried
     * again on the next save. isWantsMarketing starts true to match the checkbox, which is set
     * checked at start, and flips on each click.
     */
    private Boolean isNewImageSelected = false, isWantsMarketing = true;
    private StorageHelper storageHelper;
    private CustomCheckBox wantsMarketingCB;

    /**
     * Read once at start and null when no user is stored; every local save step is skipped in that
     * case.
     */
    private User mCurrentUser;
    /**
     * Uri of the last picture that passed the face check; it is read only while isNewImageSelected
     * is true.
     */
    private Uri selectedImageFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup_name_email);
        new StatusBar(this).light();
        // Hiding throws when the activity has no action bar; the exception is swallowed so the
        // screen still opens.
        try {
            getSupportActionBar().hide();
        } catch (NullPointerException e) {
            // make sure action bar exist before hidding them
        }

        // Both view models are scoped to this activity, so they survive configuration changes.
        viewModel = new ViewModelProvider(this).get(UploadImageViewModel.class);
        settingsViewModel = new ViewModelProvider(this).get(SettingsViewModel.class);

        initialiseObjectsAndViews();
        listenToLoading(viewModel);
    }

    @Override
    public ScreenNameTracking getScreenName() {
        return ScreenNameTracking.SignUp;
    }

    public void initialiseObjectsAndViews() {
        storageHelper = new com.norsatia.helpers.StorageHelper(this);
        // May be null; the save path checks for a stored user before updating it locally.
        mCurrentUser = storageHelper.getCurrentUser();

        nameET = findViewById(R.id.name_ET);
        wantsMarketingCB = findViewById(R.id.wantsMarketing_CB);
        wantsMarketingCB.setChecked(true);
        wantsMarketingCB.setOnClickListener((click) -> {
            isWantsMarketing = !isWantsMarketing;
        });
        nameET = findViewById(R.id.name_ET);
        emailET = findViewById(R.id.email_ET);
        profileImageView = findViewById(R.id.profileImageVw);
        nxtAdressBtn = findViewById(R.id.nxtAdressBtn);

        // Prefills the form from the stored user. The next button is enabled here only when that
        // user already has a non-empty name; otherwise it keeps whatever state the layout gives it
        // until the user types.
        if (mCurrentUser != null) {
            nameET.setText(mCurrentUser.getName());
            emailET.setText(mCurrentUser.getEmail());
            ImageLoader.getInstance().user(profileImageView, mCurrentUser.getPicture());
            if (mCurrentUser.getName() != null && mCurrentUser.getName().length() > 0) {
                nxtAdressBtn.setEnabled(true);
            }
        }

        // Enables the button whenever the name has at least one character, including spaces only.
        // For example, "   " enables it, but saveAndMoveNext trims that to an empty string and
        // sets the name error.
        nameET.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                nxtAdressBtn.setEnabled(nameET.getText().toString().length() > 0);
            }
        });

        if (Data.needsSignUp) {
            ((TextView) findViewById(R.id.welcomeTv)).setText(R.string.Onboarding_title_sign_in);
        }

        nxtAdressBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                closeKeyboard();
                saveAndMoveNext();
            }
        });

        ((TextView) findViewById(R.id.tvLogout)).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                settingsViewModel.logout();
            }
        });

        // Tapping either the picture or the camera icon opens the same picker flow.
        findViewById(R.id.profileImageVw).setOnClickListener(v -> pickImage());
        findViewById(R.id.iv_camera).setOnClickListener(v -> pickImage());

        findViewById(R.id.container_app_language).setOnClickListener(v -> {
            // Request code 227 ties the language picker's result to onActivityResult.
            startActivityForResult(LanguageSelectActivity.newInstance(this, true), 227);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a successful language pick, the activity finishes and restarts with its own intent
        // so the screen is rebuilt; typed text that was not saved is lost.
        if (resultCode == RESULT_OK && requestCode == 227) {
            finish();
            startActivity(getIntent());
        }
    }

    /**
     * Only a picture that passes the face check is stored, shown circle-cropped and marked for
     * upload. A null Uri after a positive check changes nothing, and a failed check shows an alert
     * and keeps any earlier pick.
     */
    private void pickImage() {
        startSelectMediaFlow(true, true, image -> {
            viewModel.verifyPictureHasFace(image, isFace -> {
                if (isFace) {
                    if (image == null)
                        return Unit.INSTANCE;
                    selectedImageFile = image;
                    Glide.with(this)
                            .load(image.toString())
                            .placeholder(R.drawable.avatar_placeholder_photo)
                            .apply(new RequestOptions().circleCrop())
                            .into(profileImageView);
                    isNewImageSelected = true;
                } else {
                    AlertUI.showDialog(this, 235);
                }
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        }, null, null);
    }

    public void saveAndMoveNext() {

        mName = nameET.getText().toString().trim();
        mEmail = emailET.getText().toString().trim();

        // Name
        if (mName.isEmpty()) {
            nameET.setError(getString(R.string.Profile_form_name_error));
            return;
        }

        // Email
        if (wantsMarketingCB.isChecked()) {
            // User is subscribing to our newsletter, so we need them to enter a valid email
            // address
            if (mEmail.isEmpty()) {
                AlertUI.showDialog(this, new AlertData(
                        getString(R.string.A11y_error),
                        getString(R.string.Error_marketing_email_missing), null, null, null));
                return;
            } else {
                if (!UtilityHelper.isEmailValid(mEmail)) {
                    emailET.setError(getString(R.string.Onboarding_form_email_error));
                    return;
                }
            }
        } else {
            // With the box unchecked the email still goes through isEmailValid; whether an empty
            // string passes is left to that helper.
            if (!UtilityHelper.isEmailValid(mEmail)) {
                emailET.setError(getString(R.string.Onboarding_form_email_error));
                return;
            }
        }

        // A stored user who has no saved picture and has picked no new one gets an alert, and
        // nothing is sent. When no user is stored, no picture is required.
        if (mCurrentUser != null &&
                (mCurrentUser.getPicture() == null || mCurrentUser.getPicture().isEmpty())
                && !isNewImageSelected) {
            AlertUI.show(this, 166);
        } else {
            updateUserInfoToServer();
        }
    }

    private void closeKeyboard() {
        ViewHelper.closeKeyboard(getCurrentFocus());
    }

    /**
     * Builds a new User from the validated fields. When a picture is pending, it uploads that
     * picture first and sends the user only after a URL comes back, so a failed upload sends
     * nothing.
     */
    public void updateUserInfoToServer() {
        if (isFinishing())
            return;

        User user = new User();
        user.setName(mName);
        user.setEmail(mEmail);
        // The marketing choice comes from the click-toggled flag, not from the checkbox state that
        // validation reads.
        user.setWantsMarketing(isWantsMarketing);
        if (mCurrentUser != null) {
            // Without a stored user, the picture stays unset unless a new upload supplies one.
            user.setPicture(mCurrentUser.getPicture());
        }

        // Check if new image selected, upload it first if there is a new image
        if (isNewImageSelected) {
            uploadProfilePicture(selectedImageFile, imageUrl -> {
                saveUpdatedUserPicture(imageUrl);

                user.setPicture(imageUrl);
                updateUser(user);
                return Unit.INSTANCE;
            });
        } else {
            updateUser(user);
        }
    }

    /**
     * Shows a spinner during the upload and hides it on either result. A null URL counts as a
     * failure: the picture stays pending, an alert is shown, and successCallback is not called. A
     * URL clears the pending flag before the callback is invoked.
     */
    private void uploadProfilePicture(Uri uri, Function1<String, Unit> successCallback) {
        if (isFinishing())
            return;

        Dialog pb = ViewHelper.LoadingSpinner(this);
        pb.show();
        viewModel.uploadImage(uri, imageUrl -> {
            pb.hide();
            if (imageUrl == null) {
                isNewImageSelected = true;
                AlertUI.show(this, 99);
            } else {
                isNewImageSelected = false;
                successCallback.invoke(imageUrl);
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * Sends the user while a spinner shows. On success, the stored user is updated with the same
     * values, saved, read back, and the screen moves on. On an int failure, the spinner is hidden
     * and only code 409 shows an alert. A string failure is left to the base callback.
     */
    private void updateUser(User userInfo) {
        Dialog updateUserPb = ViewHelper.LoadingSpinner(this);
        updateUserPb.show();

        UserRepository.getInstance().updateUserInfoToServer(userInfo, new ApiCallBack<User>() {
            @Override
            public void onSuccess(User body) {
                updateUserPb.hide();

                // Update current User info to name and profile images
                if (mCurrentUser != null) {
                    mCurrentUser.setPicture(userInfo.getPicture());
                    mCurrentUser.setName(mName);
                    mCurrentUser.setEmail(mEmail);
                    mCurrentUser.setWantsMarketing(isWantsMarketing);
                    storageHelper.savecurrentUserInfo(mCurrentUser);

                    mCurrentUser = storageHelper.getCurrentUser();
                }

                // Logged only after the server accepts the update, just before navigation.
                analytics.logEvent(new AnalyticsEvent.OnboardingStepNamePfp());

                // Navigate to next screen
                NavigationHelper.moveToNextPage(SignupNameEmail.this);
            }

            @Override
            public void onFailure(int code) {
                updateUserPb.hide();
                if (code == 409)
                    AlertUI.show(SignupNameEmail.this, 150);
            }

            @Override
            public void onFailure(String t) {
                super.onFailure(t);
            }
        });
    }

    /**
     * Persists the uploaded picture locally right away when a user is stored, before the user
     * update, so it survives a failed server update.
     */
    private void saveUpdatedUserPicture(String imageUrl) {
        // With no stored user there is nothing to save locally; the URL still reaches the server
        // through the user built in updateUserInfoToServer.
        if (mCurrentUser == null)
            return;
        mCurrentUser.setPicture(imageUrl);
        storageHelper.savecurrentUserInfo(mCurrentUser);
        mCurrentUser = storageHelper.getCurrentUser();
    }
}
