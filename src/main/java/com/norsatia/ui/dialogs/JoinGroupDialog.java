/*
 * Lets the user type a group code and join that group on the server, with a hub listing embedded
 * in the same dialog. The join button stays dimmed and unclickable until the text is longer than
 * three characters. A tap shows a loading spinner and calls the groups repository; on success it
 * closes the dialog and opens the joined group's profile. A 409 reply shows an alert, and a 404
 * reveals an invalid-code message that the next edit hides again. A code passed in the arguments
 * pre-fills the field.
 */
package com.norsatia.ui.dialogs;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.norsatia.R;
import com.norsatia.api.ApiCallBack;
import com.norsatia.enums.AlertUI;
import com.norsatia.helpers.NavigationHelper;
import com.norsatia.models.Group;
import com.norsatia.repositories.GroupsRepository;
import com.norsatia.ui.base.AbsDialogFragment;
import com.norsatia.ui.base.ScreenNameTracking;
import com.norsatia.ui.hubs.HubListingFragment;
import com.norsatia.utils.OnSingleClickListener;
import com.norsatia.utils.ui.ViewHelper;

import java.net.HttpURLConnection;

public class JoinGroupDialog extends AbsDialogFragment {

    private Button joinGroupBtn, cancelBtn;

    /**
     * Callers put a code under this argument key to pre-fill the field.
     */
    public static final String KEY_GROUP_CODE = "id";
    private EditText joinGroupET;
    private TextView invalidTxtVw;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // A transparent window background lets the layout draw its own frame, and
        // setCancelable(true) lets back presses and outside taps dismiss the dialog.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_join_group_dialog, container, false);

        View space = rootView.findViewById(R.id.space);
        // Tapping the view with id space also dismisses the dialog.
        space.setOnClickListener(v -> dismiss());

        invalidTxtVw = (TextView) rootView.findViewById(R.id.invalid_code_TxtVw);
        joinGroupET = (EditText) rootView.findViewById(R.id.group_code_edit_txt);
        joinGroupBtn = (Button) rootView.findViewById(R.id.join_group_btn);
        // The button starts in the same dimmed, non-clickable state that the watcher gives to a
        // short code.
        joinGroupBtn.setAlpha(0.4f);
        joinGroupBtn.setClickable(false);

        joinGroupET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit hides the invalid-code message left by an earlier 404 reply.
                invalidTxtVw.setVisibility(View.GONE);

                // The button is enabled only above three characters: "ABC" (3) stays disabled and
                // "ABCD" (4) enables it.
                if (joinGroupET.getText().toString().length() > 3) {
                    joinGroupBtn.setAlpha(1f);
                    joinGroupBtn.setClickable(true);
                } else {
                    joinGroupBtn.setAlpha(0.4f);
                    joinGroupBtn.setClickable(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        joinGroupBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (joinGroupET.getText().length() > 0) {
                    // The text is sent exactly as typed, without trimming.
                    joinGroupOnServer(joinGroupET.getText().toString());
                }
            }
        });

        cancelBtn = (Button) rootView.findViewById(R.id.cancel_btn);
        cancelBtn.setOnClickListener(v -> getDialog().dismiss());

        // The child fragment manager keeps the hub list inside this dialog. Looking up the tag
        // first avoids adding a second HubListingFragment when the view is re-created and the old
        // child has been restored. commitNowAllowingStateLoss runs the transaction at once, even
        // after state has been saved.
        FragmentManager fm = getChildFragmentManager();

        Fragment hubsFragment = fm.findFragmentByTag("hubsContainer");

        if (hubsFragment == null) {
            fm.beginTransaction()
                    .setReorderingAllowed(true)
                    .replace(R.id.hubsContainer, new HubListingFragment(), "hubsContainer")
                    .commitNowAllowingStateLoss();
        }

        // This runs after the TextWatcher is attached, so setText goes through it, and a
        // pre-filled code of four or more characters enables the button straight away. A missing
        // key gives null, which leaves the field empty.
        if (getArguments() != null) {
            String groupCode = getArguments().getString(KEY_GROUP_CODE, null);
            joinGroupET.setText(groupCode);
        }

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The window size is applied here, once the dialog is showing, so the full-width,
        // wrap-height layout replaces the window's default size.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ScreenNameTracking getScreenName() {
        return ScreenNameTracking.JoinGroup;
    }

    /**
     * The spinner is shown before the request, and every callback dismisses it so that it never
     * stays on screen after a reply.
     */
    private void joinGroupOnServer(String code) {

        Dialog JoinGroup_spinner = ViewHelper.LoadingSpinner(getActivity());
        JoinGroup_spinner.show();

        GroupsRepository.getInstance(analytics).joinGroupOnServer(code, new ApiCallBack<Group>() {
            @Override
            public void onSuccess(Group group) {
                JoinGroup_spinner.dismiss();
                // The dialog is closed before navigating to the joined group's profile, using the
                // id and title from the server's Group.
                getDialog().dismiss();

                new NavigationHelper(getContext()).toGroupsProfile(group.get_id(), group.getTitle(), true);
            }

            @Override
            public void onFailure(String message) {
                // A failure with a message only closes the spinner, beyond the base callback's own
                // handling.
                super.onFailure(message);
                JoinGroup_spinner.dismiss();
            }

            @Override
            public void onFailure(int statusCode) {
                super.onFailure(statusCode);
                JoinGroup_spinner.dismiss();

                // A 409 conflict shows an AlertUI alert, and a 404 shows the inline invalid-code
                // message. Other status codes get only the base handling after the spinner closes.
                if (statusCode == HttpURLConnection.HTTP_CONFLICT) {
                    AlertUI.show(requireContext(), 156);

                } else if (statusCode == HttpURLConnection.HTTP_NOT_FOUND) {
                    invalidTxtVw.setVisibility(View.VISIBLE);
                }
            }
        });
    }

}
