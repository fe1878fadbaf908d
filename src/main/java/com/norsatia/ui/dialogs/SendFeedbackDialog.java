/*
 * Shows a dialog where the user types feedback and sends it as a chat message to the first user in
 * Data.authorities, then opens the chat with that user. The send button is dimmed while the field
 * is empty. On click the text is trimmed and cut to 200 characters, and it is sent only if
 * anything is left. When no authority is cached, the friends list is fetched first, and on success
 * the send path runs again once Data.authorities has entries. Each network call shows a progress
 * bar that is hidden on both success and failure.
 */
package com.norsatia.ui.dialogs;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.norsatia.R;
import com.norsatia.api.ApiCallBack;
import com.norsatia.data.Data;
import com.norsatia.helpers.NavigationHelper;
import com.norsatia.models.Responses.FriendsResponse;
import com.norsatia.models.User;
import com.norsatia.repositories.FriendsRepository;
import com.norsatia.repositories.messagesRepository;
import com.norsatia.ui.base.AbsDialogFragment;
import com.norsatia.ui.base.ScreenNameTracking;
import com.norsatia.utils.ProgressBarHandler;
import com.google.android.material.button.MaterialButton;

public class SendFeedbackDialog extends AbsDialogFragment {
    /**
     * Trimmed and shortened feedback text; it is set before any request so that the send call uses
     * the final text.
     */
    private String mEnteredFeedback;
    /**
     * Recipient of the feedback. It must be set before sendMessageToAuthorityAndMove, because the
     * success handler there opens a chat with its id.
     */
    private User mAuthorityUser;
    EditText feedback_edit;
    MaterialButton feedback_btn;

    public SendFeedbackDialog() {
    }

    public SendFeedbackDialog(Context context) {
        this();
    }

    @Override
    public ScreenNameTracking getScreenName() {
        return ScreenNameTracking.LeaveFeedback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.send_feedback_dialog, container, false);
        feedback_edit = view.findViewById(R.id.feedback_edit);
        feedback_btn = view.findViewById(R.id.feedback_btn);
        // Starts dimmed, since the field is empty when the dialog opens.
        disableSendFeedbackButton();
        feedback_edit.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Checks the raw length, so spaces alone brighten the button.
                // validateFeedbackAndSend then trims them away and sends nothing.
                if (s.length() > 0) {
                    enableSendFeedbackButton();
                } else {
                    disableSendFeedbackButton();
                }

            }
        });
        feedback_edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done on the soft keyboard or a hardware Enter key hides the keyboard. Returning
                // true consumes the action so nothing else handles it; any other action returns
                // false.
                if ((actionId == EditorInfo.IME_ACTION_DONE) || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(feedback_edit.getWindowToken(), 0);
                    return true;
                }
                return false;
            }
        });

        feedback_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validateFeedbackAndSend();

            }
        });
        MaterialButton cancel_btn = view.findViewById(R.id.cancel_btn);
        cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SendFeedbackDialog.this.getDialog().dismiss();
            }
        });

        return view;
    }

    private void validateFeedbackAndSend() {
        mEnteredFeedback = feedback_edit.getText().toString().trim();
        // Example: a text of 250 characters after trimming keeps its first 200, and "  hi "
        // becomes "hi" before the empty check.
        if (mEnteredFeedback.length() > 200) mEnteredFeedback = mEnteredFeedback.substring(0, 200);
        if (mEnteredFeedback.length() > 0) {
            sendFeedbackToServerAndMove();
        }

    }

    private void sendFeedbackToServerAndMove() {
        // A null list and an empty list both lead to a fetch; otherwise index 0 is the recipient
        // and is stored in mAuthorityUser first.
        if (Data.authorities != null) {
            if (Data.authorities.size() > 0) {
                mAuthorityUser = Data.authorities.get(0);
                sendMessageToAuthorityAndMove(Data.authorities.get(0).get_id());
            } else {
                getAuthoritiesAndSendFeedback();
            }
        } else {
            getAuthoritiesAndSendFeedback();
        }
    }

    private void getAuthoritiesAndSendFeedback() {
        // The progress bar is attached to the root of the dialog's view hierarchy and hidden in
        // both callbacks below.
        ProgressBarHandler fetchAuthoritiesPb = new ProgressBarHandler(getActivity(), (ViewGroup) getView().getRootView());
        fetchAuthoritiesPb.show();
        // On success this calls sendFeedbackToServerAndMove again once the fetch has filled
        // Data.authorities; with no authority found, nothing is sent.
        FriendsRepository.getInstance().getFriends(Data.currentUser.get_id(), new ApiCallBack<FriendsResponse>(getContext()) {
            @Override
            public void onSuccess(FriendsResponse results) {
                fetchAuthoritiesPb.hide();
                if (Data.authorities != null && !Data.authorities.isEmpty()) sendFeedbackToServerAndMove();
            }

            @Override
            public void onFailure(String err) {
                fetchAuthoritiesPb.hide();
                // Hides the progress bar first, then leaves error handling to the base callback.
                super.onFailure(err);
            }

        }, 0, 1);
    }

    private void sendMessageToAuthorityAndMove(String authorityId) {
        ProgressBarHandler sendTextPb = new ProgressBarHandler(getActivity(), (ViewGroup) getView().getRootView());
        sendTextPb.show();
        messagesRepository.getInstance().sendTextToUser(authorityId, mEnteredFeedback, new ApiCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                sendTextPb.hide();
                SendFeedbackDialog.this.getDialog().dismiss();
                // Reads mAuthorityUser, which sendFeedbackToServerAndMove set before this request
                // began.
                NavigationHelper.toChat(SendFeedbackDialog.this.getContext(), mAuthorityUser.get_id(), true);

            }

            @Override
            public void onFailure(String err) {
                sendTextPb.hide();
                super.onFailure(err);
            }
        });
    }

    /**
     * Restores full opacity and makes the button clickable again.
     */
    private void enableSendFeedbackButton() {
        feedback_btn.setAlpha(1);
        feedback_btn.setClickable(true);

    }

    /**
     * Dims the button to 40% opacity and marks it not clickable.
     */
    private void disableSendFeedbackButton() {
        feedback_btn.setAlpha((float) .4);
        feedback_btn.setClickable(false);
    }


}
