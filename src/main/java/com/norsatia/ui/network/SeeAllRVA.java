/*
 * Binds rows of the friend-request layout from one of two lists, chosen once by the constructor:
 * friend requests by default, or group membership requests when the second constructor gets true.
 * onBindViewHolder and getItemCount check mIsGroupRequests to pick the list, so the list the flag
 * names must be non-null. The remove methods delete by equality from their list.
 */
package com.norsatia.ui.network;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norsatia.R;
import com.norsatia.data.model.Child;
import com.norsatia.models.MembershipRequests;
import com.norsatia.models.friends.FriendRequestDTO;
import com.norsatia.models.friends.FriendRequestExtKt;
import com.norsatia.utils.ImageLoader;

import java.util.List;

/**
 * This recyclerview adapter is used to display friend requests by default,
 * and membership requests to groups (applicable to admins only)
 */
public class SeeAllRVA extends RecyclerView.Adapter<SeeAllRVA.ViewHolder> {

    private List<MembershipRequests> mMembershipRequests;
    private List<FriendRequestDTO> mRequests;
    /**
     * Defaults to false, so the single-list constructor gives friend-request mode.
     */
    private boolean mIsGroupRequests = false;


    public SeeAllRVA(List<FriendRequestDTO> data) {
        this.mRequests = data;
    }

    public SeeAllRVA(List<MembershipRequests> data, boolean isGroupRequests) {
        this.mMembershipRequests = data;
        this.mIsGroupRequests = isGroupRequests;
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view_ = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_friend_request, parent, false);
        return new ViewHolder(view_);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {

        if (mIsGroupRequests) {
            // Row position indexes directly into the list; there are no header or offset rows.
            MembershipRequests request = mMembershipRequests.get(position);
            ImageLoader.getInstance().user(holder.mPicture, request.getUser().getPicture());
            holder.mName.setText(request.getUser().getName());
            // In group mode the children line carries the join-request text formatted with the
            // request's title instead of kid names.
            holder.mKidsInfo.setText(holder.itemView.getContext().getString(R.string.Group_join_request_for_admin, request.getTitle()));
        } else {
            FriendRequestDTO frq = mRequests.get(position);

            ImageLoader.getInstance().user(holder.mPicture, frq.getUser().getPicture());
            FriendRequestExtKt.formatIcon(frq, holder.ivIcon);
            // SPANNABLE keeps any spans the formatted name contains.
            holder.mName.setText(FriendRequestExtKt.getNameFormatted(frq, holder.itemView.getContext()), TextView.BufferType.SPANNABLE);

            List<Child> kids = frq.getUser().getChildren();
            String text = "";
            Integer no = kids.size();
            // With no children the text view is hidden, so a reused row does not keep an earlier
            // row's text.
            if (no > 0) {
                holder.mKidsInfo.setVisibility(View.VISIBLE);

                // Names are joined with a comma and space between entries and none after the last.
                // For example, two kids Ann and Bo yield "Ann (2yo), Bo (2yo)".
                for (int i = 0; i < no; i++) {
                    text += kids.get(i).getName() + " (2yo)";
                    if (i < no - 1)
                        text += ", ";
                }

                holder.mKidsInfo.setText(text);
            } else {
                holder.mKidsInfo.setVisibility(View.GONE);
            }
        }


    }

    @Override
    public int getItemCount() {
        // Picks the size from the list the mode uses; that list must have been supplied.
        return (mIsGroupRequests) ? mMembershipRequests.size() : mRequests.size();
    }

    public void removeMembershipRequest(MembershipRequests request) {
        mMembershipRequests.remove(request);
        // notifyDataSetChanged rebinds all rows, since no position is known.
        notifyDataSetChanged();
    }

    public void removeFriendRequest(FriendRequestDTO request) {
        // List.remove(Object) drops the first element equal to request.
        mRequests.remove(request);
    }

    /**
     * Looks up every view of the layout once, including both buttons and the icon. ivIcon is
     * filled by formatIcon in friend mode.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public final ImageView mPicture;
        public final TextView mName;
        public final TextView mKidsInfo;
        public final Button mAccept;
        public final Button mDecline;
        public final ImageView ivIcon;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            mPicture = view.findViewById(R.id.iv_avatar);
            mName = view.findViewById(R.id.tv_title);
            mKidsInfo = view.findViewById(R.id.tv_children);
            mAccept = view.findViewById(R.id.button_primary);
            mDecline = view.findViewById(R.id.button_secondary);
            ivIcon = view.findViewById(R.id.iv_icon);
        }

    }
}
