/*
 * Adapter for a filterable list of users, each row with an add-friend button. onBindViewHolder
 * reads rows from mCurrentUsers, while mFilter searches mAllUsers and swaps its result into
 * mCurrentUsers. A successful friend request marks the bound User as invited and rebinds every
 * row, so that row's button then shows the sent label and stays disabled.
 */
package com.norsatia.ui.network.friends;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norsatia.R;
import com.norsatia.api.ApiCallBack;
import com.norsatia.models.Responses.NoServerResponse;
import com.norsatia.models.User;
import com.norsatia.repositories.FriendsRepository;
import com.norsatia.utils.ImageLoader;
import com.norsatia.utils.OnSingleClickListener;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.List;

/**
 * People from the user's contacts and Facebook friends who already use the app. Each row sends a
 * friend request; a sent request shows as such and cannot be sent again. Filtered by name like
 * the contacts list.
 */
public class CommonFriendsRVA extends RecyclerView.Adapter<CommonFriendsRVA.ViewHolder> implements Filterable {
    /**
     * Master list handed in by the caller and kept by reference; the filter reads from it.
     */
    private final List<User> mAllUsers;
    /**
     * Rows actually shown; replaced by each filter result.
     */
    private final List<User> mCurrentUsers;
    private final Context mContext;

    /**
     * mCurrentUsers starts as a copy, so publishResults can clear it without touching the caller's
     * list. mAllUsers shares the caller's list, so later changes to it show only after the next
     * filter run.
     */
    public CommonFriendsRVA(List<User> users, Context context) {
        mAllUsers = users;
        mCurrentUsers = new ArrayList<>(users);
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout is shared with the contacts list, so its contact-info line is hidden in
        // onBindViewHolder.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_contacts_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The position indexes the filtered rows, not the master list.
        final User user = mCurrentUsers.get(position);
        holder.mNameView.setText(user.getName());
        ImageLoader.getInstance().user(holder.mPictureView, user.getPicture());
        holder.mContactInfo.setVisibility(View.GONE);
        // Boolean.TRUE.equals treats a null flag as false, so the icon is hidden in that case.
        holder.mFacebookIcon.setVisibility(Boolean.TRUE.equals(user.getIsFacebookUser()) ? View.VISIBLE : View.GONE);

        boolean isInvited = Boolean.TRUE.equals(user.getIsInvited());
        // An invited user (isInvited true) gets the sent label and a disabled button; a null or
        // false flag gets the add label.
        holder.mAddBtn.setText(mContext.getString(isInvited ? R.string.Request_sent_label : R.string.Button_title_add_friend));
        holder.mAddBtn.setEnabled(!isInvited);
        holder.mAddBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Disabled before the request so this row cannot start a second request while the
                // first is pending.
                holder.mAddBtn.setEnabled(false);
                FriendsRepository.getInstance().sendFriendRequest(user.get_id(), new ApiCallBack<NoServerResponse>() {
                    @Override
                    public void onSuccess(NoServerResponse response) {
                        // The same User object sits in both lists, so the flag also survives the
                        // next filter run. The full rebind applies the sent label.
                        user.setIsInvited(true);
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(String error) {
                        super.onFailure(error);
                        // The button is enabled again so the request can be retried.
                        holder.mAddBtn.setEnabled(true);
                    }
                });
            }
        });
    }

    @Override
    public int getItemCount() {
        return mCurrentUsers.size();
    }

    private final Filter mFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            // Filter runs this on a worker thread. It only reads mAllUsers and builds a new list,
            // leaving mCurrentUsers for publishResults.
            List<User> filteredList = new ArrayList<>();
            if (charSequence == null || charSequence.length() == 0) {
                filteredList.addAll(mAllUsers);
            } else {
                // Matching is a case-insensitive substring test: the query "Ab" matches a name
                // "xaBc".
                String filterPattern = charSequence.toString().toLowerCase();
                for (User user : mAllUsers) {
                    // A user with no name appears only for the empty query.
                    if (user.getName() != null && user.getName().toLowerCase().contains(filterPattern)) {
                        filteredList.add(user);
                    }
                }
            }
            FilterResults results = new FilterResults();
            results.values = filteredList;
            return results;
        }

        @Override
        @SuppressWarnings("unchecked")
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // Runs on the main thread. The list field is final, so its content is replaced in
            // place.
            mCurrentUsers.clear();
            mCurrentUsers.addAll((List<User>) filterResults.values);
            notifyDataSetChanged();
        }
    };

    @Override
    public Filter getFilter() {
        return mFilter;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView mPictureView;
        public final TextView mNameView;
        public final TextView mContactInfo;
        public final MaterialButton mAddBtn;
        public final ImageView mFacebookIcon;

        public ViewHolder(View view) {
            super(view);
            mPictureView = view.findViewById(R.id.friend_invite_profile_picture);
            mNameView = view.findViewById(R.id.friend_invite_name);
            mContactInfo = view.findViewById(R.id.friend_invite_contact_info);
            mAddBtn = view.findViewById(R.id.invite_btn);
            mFacebookIcon = view.findViewById(R.id.facebook_icon);
        }
    }
}
