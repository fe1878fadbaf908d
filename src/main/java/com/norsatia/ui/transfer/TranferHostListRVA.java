/*
 * Shows users in a RecyclerView, each row with name, picture, first address part and distance from
 * the current user. Tapping a row opens a dialog naming the group and the user, and confirming
 * hands that user to the callback. mUsersAll is the full list passed in and mUsers is the shown
 * subset; the filter rebuilds mUsers from mUsersAll by case-insensitive name match and then
 * refreshes the whole list. When mUsers is empty the adapter reports one item of the empty type,
 * so a single placeholder row with a search tip is shown.
 */
package com.norsatia.ui.transfer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norsatia.R;
import com.norsatia.data.Data;
import com.norsatia.enums.AlertUI;
import com.norsatia.enums.Alerts;
import com.norsatia.models.Address;
import com.norsatia.models.GroupsInNetwork;
import com.norsatia.models.User;
import com.norsatia.utils.CallBack;
import com.norsatia.utils.ImageLoader;
import com.norsatia.utils.OnSingleClickListener;
import com.norsatia.utils.UtilityHelper;

import java.util.ArrayList;
import java.util.List;

public class TranferHostListRVA extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {


    /**
     * Kept by reference, not copied, so each filter pass reads the caller's current list contents.
     */
    private final List<User> mUsersAll;
    /**
     * A separate list, so filtering can clear and refill it without touching mUsersAll.
     */
    private final List<User> mUsers;
    private final GroupsInNetwork mGroup;
    /**
     * Called with the row's user once the dialog is confirmed.
     */
    CallBack<User> mCallBack;
    private final Context mContext;

    public TranferHostListRVA(List<User> userList, GroupsInNetwork group, CallBack<User> callBack, Context mContext) {
        this.mUsersAll = userList;
        this.mUsers = new ArrayList<>();
        this.mUsers.addAll(mUsersAll);
        this.mGroup = group;
        this.mCallBack = callBack;
        this.mContext = mContext;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets the same type: with any user shown all rows are normal, otherwise
        // the single row counted by getItemCount is the empty type.
        if (mUsers != null && mUsers.size() > 0) return ItemType.NORMAL_ITEM.getValue();
        else return ItemType.EMPTY_ITEM.getValue();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // The view type picks the layout: the placeholder layout for the empty type and the user
        // row layout for anything else.
        if (viewType == ItemType.EMPTY_ITEM.getValue()) {
            View view = inflater.inflate(R.layout.fragment_empty_item, parent, false);
            return new NoItemsViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.fragment_friends_item, parent, false);
            return new NormalViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == ItemType.EMPTY_ITEM.getValue()) {
            // bind no items strings here
            NoItemsViewHolder noItemsHolder = (NoItemsViewHolder) holder;
            noItemsHolder.mEmptyMessageTv.setText(R.string.Search_empty_tip);
        } else {


            // Safe to index because in normal mode getItemCount equals mUsers.size().
            final User singleItem = mUsers.get(position);

            NormalViewHolder normalHolder = (NormalViewHolder) holder;
            normalHolder.mNameView.setText(singleItem.getName());

            // With a null or empty picture no image is loaded and the recycled holder's image is
            // cleared.
            if ((singleItem.getPicture() != null && !singleItem.getPicture().isEmpty())) {
                ImageLoader.getInstance().user(normalHolder.mPictureView, singleItem.getPicture());
            } else {
                normalHolder.mPictureView.setImageDrawable(null);
            }


            // These are set on every bind, so each row ends with the delete button visible with
            // the shield-plus icon and the host icon hidden, whatever the holder showed before.
            normalHolder.mDeleteIcon.setVisibility(View.VISIBLE);
            normalHolder.mDeleteIcon.setImageResource(R.drawable.ic_shield_plus);
            normalHolder.mHostIcon.setVisibility(View.GONE);


            // Only the text before the first ';' is kept. For example, "12 Main St;Apt 4" becomes
            // "12 Main St", and a string without ';' stays whole. A user with no Address object
            // gets an empty string.
            String address = "";
            Address userAddress = singleItem.getAddress();
            if (userAddress != null) {
                address = userAddress.getAddress();
                // keep only the part before the first ';'
                if (address != null && address.indexOf(";") != -1) {
                    address = address.substring(0, address.indexOf(";"));
                }
            }
            normalHolder.mAddressView.setText(address);
            normalHolder.mDistanceView.setVisibility(View.VISIBLE);
            // The text stays "Unknown" unless both this user and Data.currentUser have an address;
            // coordinates go to the helper longitude first, then latitude.
            String distance = "Unknown";
            if (singleItem.getAddress() != null && Data.currentUser.getAddress() != null) {
                distance = UtilityHelper.getDistanceBetweenLocations(normalHolder.itemView.getContext(),
                        Data.currentUser.getAddress().getLongitude(),
                        Data.currentUser.getAddress().getLatitude(),
                        singleItem.getAddress().getLongitude(),
                        singleItem.getAddress().getLatitude());

            }

            normalHolder.mDistanceView.setText(distance);

            normalHolder.mView.setOnClickListener(new OnSingleClickListener() {

                @Override
                public void onSingleClick(View v) {
                    //open a dialog to confirm
                    AlertUI.showDialog(mContext, Alerts.get(139), null, new Object[]{mGroup.getTitle(), singleItem.getName()}
                            , (dialog, which) -> {
                                dialog.cancel();
                            }, (dialog, which) -> {
                                mCallBack.onResult(singleItem);
                            });
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Returns 1 rather than 0 for an empty list, so the placeholder row chosen in
        // getItemViewType is drawn.
        if (mUsers != null && mUsers.size() > 0)
            return mUsers.size();
        else return 1;
    }

    @Override
    public Filter getFilter() {
        // The same Filter instance is returned on every call.
        return myFilter;
    }

    Filter myFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            List<User> filteredList = new ArrayList<>();
            // A null or empty query restores the full list.
            if (constraint == null || constraint.length() == 0) {
                filteredList.clear();
                filteredList.addAll(mUsersAll);
            } else {
                for (User item : mUsersAll) {
                    // Matches a case-insensitive substring of the name: the query "an" keeps "Ana"
                    // and "Dan" but drops "Bob".
                    if (item.getName().toLowerCase().contains(constraint.toString().toLowerCase()))
                        filteredList.add(item);
                }
            }

            FilterResults filterResults = new FilterResults();
            filterResults.values = filteredList;
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // mUsers is refilled in place, then fully refreshed, because the count may switch
            // between real rows and the single placeholder row.
            mUsers.clear();
            mUsers.addAll((List) results.values);
            if (mUsers.isEmpty()) {

            }
            notifyDataSetChanged();
        }
    };

    /**
     * Each constant carries the int used as a RecyclerView view type.
     */
    public enum ItemType {

        EMPTY_ITEM(0),
        NORMAL_ITEM(1);

        private final int value;

        ItemType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Looks up the row's views once per inflated row; findViewById gives null for any id the
     * layout lacks.
     */
    public class NormalViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public final ImageView mPictureView;
        public final TextView mNameView;
        public final ImageButton mHostIcon;
        public final ImageButton mDeleteIcon;
        public final TextView mSupportBadge;
        public final TextView mAddressView;
        public final TextView mDistanceView;
        public final View mGroupsInfoLayout;
        public final TextView mGroupsTitleLabel;
        public final TextView mKidsInfo;

        public NormalViewHolder(View view) {
            super(view);
            mView = view;
            mPictureView = view.findViewById(R.id.picture);
            mNameView = view.findViewById(R.id.name);
            mAddressView = view.findViewById(R.id.address);
            mDistanceView = view.findViewById(R.id.distance);
            mSupportBadge = view.findViewById(R.id.support_badge);
            mGroupsTitleLabel = view.findViewById(R.id.groups_info_label);
            mKidsInfo = view.findViewById(R.id.kids_info);
            mGroupsInfoLayout = view.findViewById(R.id.groups_info_layout);
            mHostIcon = view.findViewById(R.id.host_icon);
            mDeleteIcon = view.findViewById(R.id.delete_btn);
        }

        @NonNull
        @Override
        public String toString() {
            // Appends the shown name in quotes to the base holder description.
            return super.toString() + " '" + mNameView.getText() + "'";
        }
    }

    /**
     * Holds the placeholder row's message view.
     */
    class NoItemsViewHolder extends RecyclerView.ViewHolder {

        public final View mView;
        public final TextView mEmptyMessageTv;


        public NoItemsViewHolder(View view) {
            super(view);
            mView = view;
            mEmptyMessageTv = view.findViewById(R.id.empty_list_tv);
        }

    }
}
