/*
 * Shows a list of group membership requests as rows of the friend-request layout, with the
 * requester's picture and one line combining the name with the group title. The list is held by
 * reference: updateData swaps it and removeRequest deletes one row, and each of them notifies
 * RecyclerView.
 */
package com.norsatia.ui.network;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norsatia.R;
import com.norsatia.models.MembershipRequests;
import com.norsatia.utils.ImageLoader;

import java.util.List;

public class MembershipRequestRecyclerViewAdapter extends RecyclerView.Adapter<MembershipRequestRecyclerViewAdapter.ViewHolder> {

    private List<MembershipRequests> mValues;

    public MembershipRequestRecyclerViewAdapter(List<MembershipRequests> items) {
        mValues = items;
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_friend_request, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        holder.mItem = mValues.get(position);

        ImageLoader.getInstance().user(holder.mPicture, holder.mItem.getUser().getPicture());
        // The name is followed by a space and then the localized join-request string formatted
        // with the request's title. For example, user Ann and title Parents give "Ann " plus that
        // string with Parents filled in.
        String name = holder.mItem.getUser().getName() + " " + holder.itemView.getContext().getString(R.string.Group_join_request_for_admin, holder.mItem.getTitle());
        holder.mName.setText(name);
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    public void updateData(List<MembershipRequests> requests) {
        // Replaces the reference rather than copying, and notifyDataSetChanged rebinds every
        // visible row.
        this.mValues = requests;
        notifyDataSetChanged();
    }

    public void removeRequest(MembershipRequests request, int position) {
        // The position must lie within the list, or List.remove throws IndexOutOfBoundsException.
        // notifyItemRemoved lets later rows shift up with an animation.
        mValues.remove(position);
        notifyItemRemoved(position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public final ImageView mPicture;
        public final TextView mName;
        public MembershipRequests mItem;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            mPicture = view.findViewById(R.id.iv_avatar);
            mName = view.findViewById(R.id.tv_title);
            TextView mKidsInfo = view.findViewById(R.id.tv_children);
            // The shared layout's children line has no use here, so it is hidden.
            mKidsInfo.setVisibility(View.GONE);
        }

    }
}
