/*
 * Displays friend entries in a RecyclerView, where each item is either a Friends record (which
 * wraps a User and may carry group titles) or a bare User. The list never shows zero rows:
 * getItemCount reports one row for an empty list, and getItemViewType turns that row into a
 * placeholder, a text message while searching or an image message otherwise. Paging callers append
 * a footer item through addLoadingFooter and take it off with removeLoadingFooter, and the
 * isLoadingAdded flag makes the last row render as a spinner. In edit mode a delete button on
 * Friends rows removes the friend through FriendsRepository and then drops its row.
 */
package com.norsatia.ui.network.friends;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norsatia.R;
import com.norsatia.api.ApiCallBack;
import com.norsatia.data.Data;
import com.norsatia.enums.AlertUI;
import com.norsatia.enums.Alerts;
import com.norsatia.helpers.NavigationHelper;
import com.norsatia.models.Friends;
import com.norsatia.models.User;
import com.norsatia.repositories.FriendsRepository;
import com.norsatia.utils.ImageLoader;
import com.norsatia.utils.UtilityHelper;
import com.norsatia.utils.ext.KidsExtKt;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class FriendsListRecyclerViewAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;
    /**
     * Called after the server confirms a friend removal, before the row itself is removed from
     * this adapter.
     */
    private final Function0<Unit> onFriendDeleted;

    /**
     * Backing list, kept by reference from updateData; add, remove and clear change it in place,
     * so a list passed in by a caller is changed as well.
     */
    private List<T> mFriends;
    /**
     * True while a search is active; it decides which placeholder an empty list shows and lets any
     * item, including a bare User, render as a normal row.
     */
    private Boolean isSearchEnabled = false;
    /**
     * When true, Friends rows show the delete button, or a disabled group icon for friends in
     * groups.
     */
    private Boolean isEditable = false;
    /**
     * Text for the search placeholder row, set by setSearchStateWithQuery.
     */
    private String mEmptyStateMessage = "";

    /**
     * Marks the last item as the empty Friends added by addLoadingFooter, so that position renders
     * as a spinner.
     */
    private boolean isLoadingAdded = false;

    /**
     * Numeric view types returned by getItemViewType and matched in onCreateViewHolder and
     * onBindViewHolder.
     */
    public enum ItemType {
        EMPTY_VIEW(0), NORMAL_VIEW(1), LOADING(2), EMPTY_VIEW_WITH_IMAGE(3);

        private final int value;

        private ItemType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public FriendsListRecyclerViewAdapter(Context context, Function0<Unit> onFriendDeleted) {
        super();
        mFriends = new ArrayList<>();
        mContext = context;
        this.onFriendDeleted = onFriendDeleted;
    }

    /**
     * Swaps in a new list without notifying the view; null becomes an empty list so later size and
     * add calls don't fail.
     */
    public void updateData(List<T> items) {
        this.mFriends = items != null ? items : new ArrayList<>();
    }

    /**
     * With an empty list the one reported row is a placeholder: EMPTY_VIEW while searching,
     * EMPTY_VIEW_WITH_IMAGE otherwise. Outside search only Friends items get normal rows, and any
     * other item, such as a User, gets the image placeholder. The last position is LOADING only
     * while the footer flag is set; e.g. with 5 items and the flag on, position 4 is the spinner.
     */
    @Override
    public int getItemViewType(int position) {
        if (this.isSearchEnabled) {
            if (mFriends != null && mFriends.size() > 0) {
                return (position == mFriends.size() - 1 && isLoadingAdded) ? ItemType.LOADING.getValue() : ItemType.NORMAL_VIEW.getValue();
            } else {
                return ItemType.EMPTY_VIEW.getValue();
            }
        } else {
            if (mFriends != null && mFriends.size() > 0) {
                if (mFriends.get(position) instanceof Friends) {
                    return (position == mFriends.size() - 1 && isLoadingAdded) ? ItemType.LOADING.getValue() : ItemType.NORMAL_VIEW.getValue();
                } else {
                    return ItemType.EMPTY_VIEW_WITH_IMAGE.getValue();
                }
            } else {
                return ItemType.EMPTY_VIEW_WITH_IMAGE.getValue();
            }
        }
    }

    public void add(T r) {
        mFriends.add(r);
        // Each item gets its own insert notification. For example, addAll with 3 items sends 3
        // notifications. The first item takes the place of the placeholder row, so the count stays
        // one and that row changes instead.
        if (mFriends.size() == 1) notifyItemChanged(0); else notifyItemInserted(mFriends.size() - 1);
    }

    public void addAll(List<T> rList) {
        for (T r : rList) {
            add(r);
        }
    }

    public void remove(T r) {
        // The item is located with equals. If nothing matches, indexOf gives -1 and no change is
        // made. The last item gives its row back to the placeholder, so that row changes instead.
        int position = mFriends.indexOf(r);
        if (position > -1) {
            mFriends.remove(position);
            if (mFriends.isEmpty()) notifyItemChanged(0); else notifyItemRemoved(position);
        }
    }

    /**
     * Resets the footer flag along with the items so a later last item isn't taken for a spinner;
     * the view then shows the single placeholder row.
     */
    public void clear() {
        isLoadingAdded = false;
        mFriends.clear();
        notifyDataSetChanged();
    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    /**
     * The flag is set before the add so the notified row binds as LOADING; the unchecked cast lets
     * an empty Friends sit in the list whatever T is.
     */
    public void addLoadingFooter() {
        isLoadingAdded = true;
        add((T) new Friends());
    }

    /**
     * Drops whatever item is last, taking it to be the footer; a null last item is left in place.
     */
    public void removeLoadingFooter() {
        isLoadingAdded = false;
        if (mFriends.size() > 0) {
            int position = mFriends.size() - 1;
            T item = getItem(position);
            if (item != null) {
                mFriends.remove(position);
                if (mFriends.isEmpty()) notifyItemChanged(0); else notifyItemRemoved(position);
            }
        }
    }

    public T getItem(int position) {
        return mFriends.get(position);
    }

    /**
     * Any view type other than the two placeholders and the spinner falls through to the friend
     * row layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == ItemType.EMPTY_VIEW.getValue()) {
            View contactView = inflater.inflate(R.layout.fragment_empty_item, parent, false);
            return new NoItemViewHolder(contactView);
        } else if (viewType == ItemType.EMPTY_VIEW_WITH_IMAGE.getValue()) {
            View contactView = inflater.inflate(R.layout.fragment_empty_with_image_item, parent, false);
            return new NoItemWithImageViewHolder(contactView);
        } else if (viewType == ItemType.LOADING.getValue()) {
            View v1 = inflater.inflate(R.layout.item_progress, parent, false);
            return new LoadingVH(v1);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_friends_item, parent, false);
            return new NormalViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int friendsPosition) {
        int viewType = holder.getItemViewType();

        // The spinner row has nothing to bind.
        if (viewType == ItemType.LOADING.getValue()) {
            return;
        }

        if (viewType == ItemType.EMPTY_VIEW.getValue()) {
            NoItemViewHolder noItemViewHolder = (NoItemViewHolder) holder;
            noItemViewHolder.mEmptyMessageTv.setText(mEmptyStateMessage);
        } else if (viewType == ItemType.EMPTY_VIEW_WITH_IMAGE.getValue()) {
            // The image placeholder always shows the same title and picture, with its button
            // hidden.
            NoItemWithImageViewHolder noItemViewHolder = (NoItemWithImageViewHolder) holder;
            noItemViewHolder.mEmptyMessageTv.setText(R.string.Network_empty_state_title);
            noItemViewHolder.mEmptyMessageTv.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.empty_image_friends, 0, 0);
            noItemViewHolder.mButton.setVisibility(View.GONE);
        } else {
            final NormalViewHolder normalViewHolder = (NormalViewHolder) holder;
            // Holders are recycled, so optional views are hidden (and the delete button set back to
            // an enabled delete) here and shown again further down only when this row needs them.
            normalViewHolder.mGroupsInfoLayout.setVisibility(View.GONE);

            normalViewHolder.mDeleteBtn.setVisibility(View.GONE);
            normalViewHolder.mDeleteBtn.setEnabled(true);
            normalViewHolder.mDeleteBtn.setIconResource(R.drawable.ic_delete);

            // A bare User, which reaches this branch only while searching, shows the support badge
            // and no kids info or delete button; a Friends item shows its wrapped User.
            if (mFriends.get(friendsPosition) instanceof User) {
                normalViewHolder.mItem = (User) mFriends.get(friendsPosition);
                normalViewHolder.mSupportBadge.setVisibility(View.VISIBLE);

                normalViewHolder.mKidsInfo.setVisibility(View.GONE);

                // The listener reads mItem when tapped, which is the User bound last to this
                // holder.
                normalViewHolder.lyt_parent.setOnClickListener(view -> new NavigationHelper(mContext).toUserProfile(normalViewHolder.mItem.get_id()));
            } else {
                normalViewHolder.mItem = ((Friends) mFriends.get(friendsPosition)).getUser();
                normalViewHolder.mSupportBadge.setVisibility(View.GONE);
                normalViewHolder.lyt_parent.setOnClickListener(view -> new NavigationHelper(mContext).toUserProfile(normalViewHolder.mItem.get_id()));


                // Group titles captured by the delete listener below, so a tap uses the values
                // from this bind.
                String[] groupTitles = ((Friends) mFriends.get(friendsPosition)).getGroupTitles();

                if (isEditable) {
                    normalViewHolder.mDeleteBtn.setVisibility(View.VISIBLE);
                    normalViewHolder.mDeleteBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // With groups present the friend isn't removed; a dialog lists the
                            // group titles one per line instead.
                            if (groupTitles != null && groupTitles.length > 0) {
                                Object args[] = new Object[]{TextUtils.join("\n", groupTitles)};

                                AlertUI.showDialog(mContext,
                                        Alerts.get(140),
                                        null,
                                        args);
                            } else {
                                try {
                                    // Uses the holder's position at tap time rather than the bound
                                    // position, since rows may have moved; a holder no longer in
                                    // the list gives -1, get throws, and the catch below swallows
                                    // it.
                                    T friend = mFriends.get(holder.getAdapterPosition());
                                    String id = ((Friends) friend).getUser().get_id();
                                    FriendsRepository.getInstance().removeFriend(id, new ApiCallBack<String>() {
                                        @Override
                                        public void onSuccess(String response) {
                                            // The friend is the one in the row when it was tapped,
                                            // and is removed wherever rows have shifted to since.
                                            onFriendDeleted.invoke();
                                            remove(friend);
                                        }

                                        @Override
                                        public void onFailure(String message) {
                                            super.onFailure(message);
                                        }
                                    });
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });
                }

                // Shows the first title and how many more there are; e.g. titles "Book club",
                // "Parents", "Runners" give "Book club + 2 more". When editable, the delete button
                // turns into a disabled group icon for such friends.
                if (groupTitles != null && groupTitles.length > 0) {
                    normalViewHolder.mGroupsInfoLayout.setVisibility(View.VISIBLE);
                    int count = groupTitles.length;
                    String firstGroupTitle = groupTitles[0];

                    if (count > 1) {
                        firstGroupTitle += " + " + (count - 1) + " more";
                    }

                    normalViewHolder.mGroupsTitleLabel.setText(firstGroupTitle);

                    if (isEditable) {
                        normalViewHolder.mDeleteBtn.setEnabled(false);
                        normalViewHolder.mDeleteBtn.setVisibility(View.VISIBLE);
                        normalViewHolder.mDeleteBtn.setIconResource(R.drawable.ic_group);
                    } else {
                        normalViewHolder.mDeleteBtn.setVisibility(View.GONE);
                    }
                }

                // Kids info is built from the wrapped User and shown only when non-empty.
                String kidsInfo = KidsExtKt.getChildInfoWithNameAndAge(normalViewHolder.mItem);

                if (TextUtils.isEmpty(kidsInfo)) {
                    normalViewHolder.mKidsInfo.setVisibility(View.GONE);
                } else {
                    normalViewHolder.mKidsInfo.setVisibility(View.VISIBLE);
                    normalViewHolder.mKidsInfo.setText(kidsInfo);
                }
            }

            // Only the text before the first semicolon is shown; e.g. "12 Main St;Flat 4" shows
            // "12 Main St". A missing address record leaves an empty string.
            String address = "";
            if (normalViewHolder.mItem.getAddress() != null) {
                address = normalViewHolder.mItem.getAddress().getAddress();
                if (address != null && address.contains(";")) {
                    address = address.substring(0, address.indexOf(";"));
                }
            }

            ImageLoader.getInstance().user(normalViewHolder.mPictureView, normalViewHolder.mItem.getPicture());
            normalViewHolder.mNameView.setText(normalViewHolder.mItem.getName());
            normalViewHolder.mAddressView.setText(address);

            // Stays "Unknown" unless both this user and the current user have an address record;
            // otherwise UtilityHelper formats the distance from both coordinate pairs.
            String distance = "Unknown";
            if (normalViewHolder.mItem.getAddress() != null && Data.currentUser.getAddress() != null) {
                distance = UtilityHelper.getDistanceBetweenLocations(normalViewHolder.itemView.getContext(), Data.currentUser.getAddress().getLongitude(), Data.currentUser.getAddress().getLatitude(), normalViewHolder.mItem.getAddress().getLongitude(), normalViewHolder.mItem.getAddress().getLatitude());
            }
            normalViewHolder.mDistanceView.setText(distance);
        }
    }


    /**
     * Reports at least one row so an empty list still shows its placeholder; e.g. 0 items give 1,
     * 4 items give 4.
     */
    @Override
    public int getItemCount() {
        int count = mFriends != null ? mFriends.size() : 0;
        return count > 0 ? count : 1;
    }

    /**
     * Row for one friend; mItem holds the User bound last, which the click listeners read when
     * tapped.
     */
    public class NormalViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public final ImageView mPictureView;
        public final TextView mNameView;
        public final TextView mAddressView;
        public final TextView mDistanceView;
        public final TextView mSupportBadge;
        public final TextView mGroupsTitleLabel;
        public final TextView mKidsInfo;
        public final View mGroupsInfoLayout;
        public final View lyt_parent;
        public final MaterialButton mDeleteBtn;
        public User mItem;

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

            lyt_parent = view.findViewById(R.id.root_layout);
            mDeleteBtn = view.findViewById(R.id.delete_btn);
        }

        @Override
        public String toString() {
            return super.toString() + " '" + mNameView.getText() + "'";
        }
    }

    /**
     * Holds the search placeholder's message text.
     */
    class NoItemViewHolder extends RecyclerView.ViewHolder {

        public final View mView;
        public final TextView mEmptyMessageTv;

        public NoItemViewHolder(View view) {
            super(view);
            mView = view;
            mEmptyMessageTv = view.findViewById(R.id.empty_list_tv);
        }
    }

    /**
     * Holds the image placeholder's text and its button, which onBindViewHolder hides.
     */
    class NoItemWithImageViewHolder extends RecyclerView.ViewHolder {

        public final View mView;
        public final TextView mEmptyMessageTv;
        public final Button mButton;

        public NoItemWithImageViewHolder(View view) {
            super(view);
            mView = view;
            mEmptyMessageTv = view.findViewById(R.id.textView);
            mButton = view.findViewById(R.id.button);
        }
    }

    /**
     * Spinner row; it binds nothing.
     */
    protected class LoadingVH extends RecyclerView.ViewHolder {

        public LoadingVH(View itemView) {
            super(itemView);

        }
    }

    /**
     * Rebinds every row so delete buttons appear or disappear.
     */
    public void setEditableState(Boolean state) {
        isEditable = state;
        notifyDataSetChanged();
    }

    /**
     * Enters search mode given the query length. Below two characters the list is emptied and the
     * placeholder asks for more characters; e.g. a count of 1 clears the results. From two
     * characters on only the empty-result message changes and nothing is redrawn here.
     */
    public void setSearchStateWithQuery(int count) {
        isSearchEnabled = true;

        if (count < 2) {
            mEmptyStateMessage = mContext.getString(R.string.Search_requirement_characters);
            updateData(null);
            notifyDataSetChanged();
        } else {
            mEmptyStateMessage = mContext.getString(R.string.Search_empty_tip);
        }
    }

    /**
     * Rebinds on leaving search, so an empty list switches to the image placeholder and User items
     * stop rendering as friend rows.
     */
    public void closeSearchState() {
        isSearchEnabled = false;
        notifyDataSetChanged();
    }

}
