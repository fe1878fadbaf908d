/*
 * Feeds a horizontal-style list of support users, always preceded by one fixed virtual-assistant
 * tile. Position 0 is the assistant, and every later position n shows mSupportUsers[n-1]. Before
 * addUsers is called the list is null and only the assistant tile appears. Tapping the assistant
 * runs the listener given to the constructor, and tapping a user opens that user's profile through
 * NavigationHelper.
 */
package com.norsatia.ui.network.friends;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norsatia.R;
import com.norsatia.helpers.NavigationHelper;
import com.norsatia.models.User;
import com.norsatia.utils.ImageLoader;

import java.util.List;

public class SupportUsersRVA extends RecyclerView.Adapter<SupportUsersRVA.ViewHolder> {
    private List<User> mSupportUsers;
    private final Context mContext;
    private final View.OnClickListener onVirnaAiClick;

    public SupportUsersRVA(Context context, View.OnClickListener onAIClick) {
        this.mContext = context;
        this.onVirnaAiClick = onAIClick;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.support_user_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // Position 0 is reserved for the assistant tile, so user data is offset by one below.
        if (position == 0) {
            holder.mNameView.setText("Virtual\nassistant");
            holder.mPictureView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            holder.mPictureView.setImageResource(R.drawable.ic_virna_ai_logo);
            holder.badgeView.setImageResource(R.drawable.ic_badge_tonal_ai);
            holder.mView.setOnClickListener(onVirnaAiClick);
        } else {
            holder.badgeView.setImageResource(R.drawable.ic_badge_accent_check);
            // The scale type is set in both branches because recycled holders may have shown the
            // other kind of tile.
            holder.mPictureView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

            // The minus one undoes the assistant slot, so position 1 shows the first support user.
            final User currentSupportUser = mSupportUsers.get(position - 1);
            String picture = ImageLoader.getValidImageUrl(currentSupportUser.getPicture());
            // Each space becomes a space plus line break so that every word sits on its own line.
            // For example, "First Last" becomes "First \nLast".
            String patientName = currentSupportUser.getName().replace(" ", " \n");

            holder.mNameView.setText(patientName);
            ImageLoader.getInstance().user(holder.mPictureView, picture);

            holder.mView.setOnClickListener(view -> new NavigationHelper(mContext).toUserProfile(currentSupportUser.get_id()));
        }

    }

    @Override
    public int getItemCount() {
        // +1 for Virna ai user
        return (mSupportUsers == null ? 0 : mSupportUsers.size()) + 1;
    }

    public void addUsers(List<User> supportUsers) {
        // The given list is kept by reference and the whole list is redrawn, including the
        // assistant tile.
        this.mSupportUsers = supportUsers;
        this.notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public final ImageView mPictureView;
        public final TextView mNameView;
        public final ImageView badgeView;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            mPictureView = view.findViewById(R.id.support_user_picture);
            mNameView = view.findViewById(R.id.support_user_name_tv);
            badgeView = view.findViewById(R.id.support_icon);
        }

    }
}
