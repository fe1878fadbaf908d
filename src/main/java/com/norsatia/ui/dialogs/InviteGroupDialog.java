/*
 * Shows an invite for a group or a hub, with its image, its invite code and buttons to copy the
 * code, share, or cancel. newInstance stores a serializable InvitePayload in the fragment
 * arguments, and onCreate reads it back, so every later view setup and click handler depends on
 * onCreate having run first. When a code exists, the main button shares a message built from the
 * group's invite link, or from the code when there is no link. When there is no code, copying is
 * hidden. For a group, the main button then becomes "edit group" for the owner or "message host"
 * for anyone else. A hub payload without a code keeps the button's layout label and gets no click
 * handler.
 */
package com.norsatia.ui.dialogs;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.norsatia.R;
import com.norsatia.analytics.AnalyticsEvent;
import com.norsatia.data.Data;
import com.norsatia.enums.AlertUI;
import com.norsatia.helpers.NavigationHelper;
import com.norsatia.models.Group;
import com.norsatia.models.Hub;
import com.norsatia.models.IGroup;
import com.norsatia.ui.base.AbsDialogFragment;
import com.norsatia.ui.base.ScreenNameTracking;
import com.norsatia.utils.ImageLoader;
import com.norsatia.utils.OnSingleClickListener;

import java.io.Serializable;

public class InviteGroupDialog extends AbsDialogFragment {

    /**
     * The payload is stored as a Serializable in the arguments, so it survives the fragment being
     * re-created from saved state.
     */
    public static InviteGroupDialog newInstance(InvitePayload invitePayload) {
        InviteGroupDialog dialog = new InviteGroupDialog();
        Bundle args = new Bundle();
        args.putSerializable(KEY_INVITE_PAYLOAD, invitePayload);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * The same key is used to write the payload in newInstance and to read it in onCreate.
     */
    private static final String KEY_INVITE_PAYLOAD = "invite_payload";

    private InvitePayload invitePayload;
    /**
     * Kept as a field because setUpButtonBasedOnHost relabels and rewires this button after
     * onCreateView has found it.
     */
    private Button share_link_btn;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A dialog not built through newInstance has no arguments, so this cast needs the payload
        // to have been set there.
        invitePayload = (InvitePayload) getArguments().getSerializable(KEY_INVITE_PAYLOAD);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        getDialog().getWindow()
                .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        View rootView = inflater.inflate(R.layout.fragment_invite_group_dialog, container, false);

        Button copy_to_clipboard_btn = rootView.findViewById(R.id.copy_to_clipboard_btn);
        share_link_btn = rootView.findViewById(R.id.share_link_btn);
        TextView invite_code_info_tv = rootView.findViewById(R.id.invite_code_info_tv);
        ImageView group_imageVw = rootView.findViewById(R.id.group_imageVw);
        // The payload's image link is loaded into the group image view for both hub and group
        // payloads.
        ImageLoader.getInstance().group(group_imageVw, invitePayload.imageLink);

        TextView group_code_Tv = (TextView) rootView.findViewById(R.id.group_code_Tv);
        // TextUtils.isEmpty treats both null and "" as no code. For example, a null groupCode
        // shows the no-code text in the secondary colour, hides copying, changes the info line and
        // then lets the owner check choose the main button's action.
        if (TextUtils.isEmpty(invitePayload.groupCode)) {
            group_code_Tv.setText(getResources().getString(R.string.Group_code_invite_code_no_code));
            group_code_Tv.setTextColor(ContextCompat.getColor(getContext(), R.color.text_secondary));
            copy_to_clipboard_btn.setVisibility(View.GONE);
            invite_code_info_tv.setText(getString(R.string.Group_share_code_no_code_member));

            setUpButtonBasedOnHost();
        } else {
            group_code_Tv.setText(invitePayload.groupCode);
            // With a code present, the main button keeps its layout label and only shares.
            share_link_btn.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    shareLink();
                }
            });
        }

        Button cancel_btn = rootView.findViewById(R.id.cancel_btn);
        cancel_btn.setOnClickListener(view -> dismiss());

        // This listener is attached in both branches, but in the no-code branch the copy button is
        // GONE and so cannot be tapped.
        copy_to_clipboard_btn.setOnClickListener(view -> copyToClipboard());

        return rootView;
    }

    /**
     * Acts only on ForGroup payloads. It compares the group's owner id with the current user's id
     * by calling equals on the owner id, so that id must not be null. For example, owner "a1" and
     * user "a1" give the edit-group action, while user "b2" gets message-host.
     */
    private void setUpButtonBasedOnHost() {
        if (invitePayload instanceof InvitePayload.ForGroup) {
            IGroup group = ((InvitePayload.ForGroup) invitePayload).group;

            if (group.getOwnerId().equals(Data.currentUser.get_id())) {
                share_link_btn.setText(R.string.Button_title_edit_group);
                share_link_btn.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View view) {
                        getDialog().dismiss();
                        new NavigationHelper(getContext())
                                .toEditGroup(group.get_id());
                    }
                });
                // Returning here keeps the host branch below from replacing the owner's label and
                // listener.
                return;
            }

            share_link_btn.setText(R.string.Button_title_message_host);
            share_link_btn.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    getDialog().dismiss();

                    // This tap handler assumes the group is a concrete Group, because getOwner is
                    // read from that type. Chat opens only when an owner object is present;
                    // otherwise the tap just closes the dialog.
                    if (((Group) group).getOwner() != null) {
                        NavigationHelper.toChat(getContext(), group.getOwnerId(), true);
                    }
                }
            });
        }
    }

    /**
     * Puts the raw group code on the clipboard as plain text under a fixed label, then shows a
     * toast through AlertUI.
     */
    private void copyToClipboard() {
        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Activity.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Copied Text", invitePayload.groupCode);
        clipboard.setPrimaryClip(clip);

        AlertUI.showToast(requireContext(), 165);
    }

    /**
     * Only a ForGroup payload with a non-null inviteLink uses the link template. Hub payloads and
     * groups with a null link use the code template instead. For example, ForHub with code "X"
     * formats Share_group_invite with "X". The share event is logged before the text goes to the
     * share sheet.
     */
    private void shareLink() {
        String inviteLink = invitePayload instanceof InvitePayload.ForGroup ? ((InvitePayload.ForGroup) invitePayload).inviteLink : null;
        int stringId;
        String replacement;

        if (inviteLink == null) {
            stringId = R.string.Share_group_invite;
            replacement = invitePayload.groupCode;

        } else {
            stringId = R.string.Share_group_invite_fir;
            replacement = inviteLink;
        }

        analytics.logEvent(AnalyticsEvent.Share.GroupShare.INSTANCE);
        // getString fills the chosen template's single placeholder with the link or the code.
        new NavigationHelper(getContext()).shareViaWith(getString(stringId, replacement));
    }

    @Override
    public ScreenNameTracking getScreenName() {
        return null;
    }

    /**
     * Abstract base that holds the invite code and image link read by the dialog, with subclasses
     * deciding which model fills them. Being Serializable lets it travel in the arguments Bundle.
     * The objects it holds, including the IGroup in ForGroup, must also be serializable whenever
     * the Bundle is written out.
     */
    public abstract static class InvitePayload implements Serializable {
        /**
         * These are private, yet the enclosing dialog reads them directly, which Java allows
         * between nested and outer classes.
         */
        private final String groupCode;
        private final String imageLink;

        public InvitePayload(String groupCode, String imageLink) {
            this.groupCode = groupCode;
            this.imageLink = imageLink;
        }

        /**
         * Takes its code and image from a Hub and has no group or link, so the owner-based button
         * and the link template never apply to it.
         */
        public static class ForHub extends InvitePayload {
            public ForHub(Hub hub) {
                super(hub.getCode(), hub.getImageLink());
            }
        }

        /**
         * Keeps the group for the owner check and the optional invite link. A null link makes
         * sharing fall back to the code.
         */
        public static class ForGroup extends InvitePayload {
            private final IGroup group;
            private final String inviteLink;

            public ForGroup(IGroup group, String inviteLink) {
                super(group.getCode(), group.getImageLink());
                this.group = group;
                this.inviteLink = inviteLink;
            }
        }
    }
}
