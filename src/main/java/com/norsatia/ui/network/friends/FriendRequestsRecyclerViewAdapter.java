/*
 * Fills each row from the FriendRequestDTO at that position. A row shows the sender's picture, an
 * icon and styled name from FriendRequestExtKt helpers, and a line listing the sender's children.
 * The list is held by reference, so the row count and content follow whatever the caller's list
 * holds.
 */
package com.norsatia.ui.network.friends;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norsatia.R;
import com.norsatia.data.model.Child;
import com.norsatia.models.friends.FriendRequestDTO;
import com.norsatia.models.friends.FriendRequestExtKt;
import com.norsatia.utils.ImageLoader;

import java.util.List;

/**
 * Adapter for displaying details within Carefully RecyclerView.
 */
public class FriendRequestsRecyclerViewAdapter extends RecyclerView.Adapter<FriendRequestsRecyclerViewAdapter.ViewHolder> {

    /**
     * Not copied; getItemCount and onBindViewHolder read the caller's list directly.
     */
    private final List<FriendRequestDTO> mValues;

    public FriendRequestsRecyclerViewAdapter(List<FriendRequestDTO> items) {
        mValues = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_friend_request, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        FriendRequestDTO item = mValues.get(position);

        ImageLoader.getInstance().user(holder.mPicture, item.getUser().getPicture());

        FriendRequestExtKt.formatIcon(item, holder.ivIcon);

        // SPANNABLE makes the TextView store the text as a Spannable, so styling spans in the
        // formatted name are kept.
        holder.mName.setText(FriendRequestExtKt.getNameFormatted(item, holder.itemView.getContext()),
                TextView.BufferType.SPANNABLE);

        List<Child> children = item.getUser().getChildren();
        // Names are joined as "Name (2yo)" with ", " between them and none after the last; e.g.
        // Ann and Bo give "Ann (2yo), Bo (2yo)". With no children the line is hidden, so a reused
        // holder shows no old text.
        if (children.size() > 0) {
            holder.mKidsInfo.setVisibility(View.VISIBLE);
            String ageStr = "";
            for (int i = 0; i < children.size(); i++) {
                ageStr += children.get(i).getName() + " (2yo)";
                if (i < children.size() - 1) {
                    ageStr += ", ";
                }
            }

            holder.mKidsInfo.setText(ageStr);
        } else {
            holder.mKidsInfo.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    /**
     * View holder to display details on Carefully RecyclerView.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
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

            mPicture = view.findViewById(R.id.friend_invite_profile_picture);
            mName = view.findViewById(R.id.friend_invite_name);
            mKidsInfo = view.findViewById(R.id.tv_children);
            mAccept = view.findViewById(R.id.button_primary);
            mDecline = view.findViewById(R.id.button_secondary);
            ivIcon = view.findViewById(R.id.iv_icon);
        }
    }
}
