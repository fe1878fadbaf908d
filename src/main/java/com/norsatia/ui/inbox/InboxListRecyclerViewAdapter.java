/*
 * Feeds a RecyclerView with inbox rows, one per MessageChains entry in an internal list that
 * updateAllItemsChanged replaces and updateItemWithMessage edits in place. onCreateViewHolder
 * inflates a row, and the ViewHolder looks up its child views once. onBindViewHolder then picks
 * the row kind: group when a group id is set, else channel when a channel id is set, else a direct
 * chat. It fills the picture, name, last message, time and unread badge. A click reads the entry
 * again at the holder's current position and opens the group chat, the channel screen, or a direct
 * chat started through the fragment for a result.
 */
package com.norsatia.ui.inbox;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.norsatia.R;
import com.norsatia.helpers.NavigationHelper;
import com.norsatia.models.messages.MessageChains;
import com.norsatia.models.messages.MessageItem;
import com.norsatia.utils.DateUtil;
import com.norsatia.utils.ImageLoader;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.ShapeAppearanceModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class InboxListRecyclerViewAdapter extends RecyclerView.Adapter<InboxListRecyclerViewAdapter.ViewHolder> {

	/**
	 * The adapter owns this list: updateAllItemsChanged adds the caller's elements to it but does
	 * not keep the caller's list itself.
	 */
	private final List<MessageChains> mValues = new ArrayList<>();
	private final Context mContext;
	private final Fragment mFragment;

	/**
	 * The context builds the direct-chat intent, and the fragment starts it, so the fragment
	 * receives the result for request code 100.
	 */
	public InboxListRecyclerViewAdapter(Context context, Fragment fragment) {
		mContext = context;
		mFragment = fragment;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.fragment_inbox_item, parent, false);
		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(final ViewHolder holder, int position) {
		MessageChains messageChains = mValues.get(position);

		if (messageChains.getHasUnread()) {
			holder.mBadgeView.setVisibility(View.VISIBLE);
		} else {
			// INVISIBLE rather than GONE keeps the badge's space, so the row layout does not shift
			// when the unread state changes.
			holder.mBadgeView.setVisibility(View.INVISIBLE);
		}
		final String imageLink;
		final String name;

		// The group id is checked first, so an entry with both a group id and a channel id is
		// shown as a group. Every branch sets both icons, because recycled holders still carry the
		// visibility from their previous row.
		if (messageChains.getGroupId() != null) {
			imageLink = messageChains.getGroupImageLink();
			name = messageChains.getGroupTitle();
			holder.mGroupIcon.setVisibility(View.VISIBLE);
			holder.mChannelHeader.setVisibility(View.GONE);
		} else if (messageChains.getChannelId() != null) {
			imageLink = messageChains.getChannelLogo();
			name = messageChains.getChannelTitle();
			holder.mChannelHeader.setVisibility(View.VISIBLE);
			holder.mGroupIcon.setVisibility(View.GONE);

		} else {
			imageLink = messageChains.getUserPicture();
			name = messageChains.getUserName();
			holder.mGroupIcon.setVisibility(View.GONE);
			holder.mChannelHeader.setVisibility(View.GONE);
		}

		// Set shape model dynamically: channels get medium corners,
		// all other chats get fully rounded corners
		int style = messageChains.getChannelId() == null ?
				com.google.android.material.R.style.ShapeAppearance_Material3_Corner_Full : com.google.android.material.R.style.ShapeAppearance_Material3_Corner_Medium;

		// The same style is passed as both the base appearance and the overlay. Only the channel
		// id decides the shape, so an entry with both ids shows group content with medium corners.
		ShapeAppearanceModel shapeAppearanceModel = ShapeAppearanceModel.builder(
						holder.mPictureView.getContext(),
						style,
						style
				)
				.build();
		holder.mPictureView.setShapeAppearanceModel(shapeAppearanceModel);

		// Objects.equals also accepts a null id. The entry with this fixed id gets a bundled logo
		// and the AI marker instead of a loaded picture.
		if (Objects.equals(messageChains.get_id(), "VIRNA-CHAT-ID")) {

			holder.mPictureView.setImageResource(R.drawable.ic_virna_ai_logo);
			holder.mAiIcon.setVisibility(View.VISIBLE);
		} else {
			// Other rows hide the marker again, since the holder may have shown it for a previous
			// entry, and load imageLink with R.drawable.stripes_light passed along.
			holder.mAiIcon.setVisibility(View.GONE);

			ImageLoader.loadImage(
					holder.mPictureView,
					imageLink,
					R.drawable.stripes_light
			);
		}
		holder.mNameView.setText(name);
		// TextUtils.isEmpty treats null the same as an empty string.
		if (TextUtils.isEmpty(messageChains.getLastMessageText())) {
			// a message without text is shown as a sent photo
			holder.mLastMessageView.setText(holder.itemView.getContext().getString(R.string.Message_body_sent_photo));
		} else {

			holder.mLastMessageView.setText(messageChains.getLastMessageText());
		}
		// A new DateUtil is created on every bind.
		String formatted = new DateUtil().getCompactStringOf(messageChains.getLastMessageAt());
		holder.mDateTimeView.setText(formatted);
		// Each bind replaces the previous listener. The position is read at click time because the
		// one passed to onBindViewHolder can be stale after items move. NO_POSITION, for example
		// for a row being removed, ignores the click.
		holder.lyt_parent.setOnClickListener(v -> {
			int clickedPosition = holder.getAdapterPosition();
			if (clickedPosition == RecyclerView.NO_POSITION) {
				return;
			}
			MessageChains messageChains1 = mValues.get(clickedPosition);
			// These checks run in the same order as in binding, so the click opens the screen that
			// matches how the row is drawn.
			Boolean isGroupInbox = messageChains1.getGroupId() != null;
			Boolean isChannelInbox = messageChains1.getChannelId() != null;

			Context context = v.getContext();

			if (isGroupInbox) {
				String chatId = messageChains1.get_id();
				String chatTitle = messageChains1.getGroupTitle();
				String picture = messageChains1.getGroupImageLink();
				String groupOwnerId = messageChains1.getGroupOwnerId();
				messageChains1.getGroupIsChatRestricted();

				// Group chats pass false here, where the direct-chat branch passes true.
				NavigationHelper.toChat(
						context,
						chatId,
						false
				);
			} else if (isChannelInbox) {
				NavigationHelper.toChannelActivity(context, messageChains1.getChannelId());

			} else {
				String chatId = messageChains1.get_id();

				String chatTitle = messageChains1.getUserName();
				String picture = messageChains1.getUserPicture();

				// Direct chats go through the fragment with request code 100, so the result
				// returns to that fragment rather than being started from the clicked view's
				// context.
				Intent in = NavigationHelper.chatIntent(
						mContext, chatId,
						true
				);
				mFragment.startActivityForResult(in, 100);
			}
		});
	}

	@Override
	public int getItemCount() {
		return mValues.size();
	}

	/**
	 * Caches the row's child views so binding does not search the view tree again. lyt_parent is
	 * the root layout that receives the click listener.
	 */
	public class ViewHolder extends RecyclerView.ViewHolder {
		public final View mView;
		public final ShapeableImageView mPictureView;
		public final TextView mNameView;
		public final TextView mLastMessageView;

		public final ImageView mGroupIcon;
		public final ImageView mAiIcon;

		public final View mBadgeView;

		public final TextView mDateTimeView;

		public final TextView mChannelHeader;
		View lyt_parent;

		public ViewHolder(View view) {
			super(view);
			mView = view;
			mPictureView = view.findViewById(R.id.inbox_item_picture);
			mNameView = view.findViewById(R.id.inbox_item_name);
			mLastMessageView = view.findViewById(R.id.last_message);
			lyt_parent = view.findViewById(R.id.root_layout);
			mGroupIcon = view.findViewById(R.id.host_icon);
			mAiIcon = view.findViewById(R.id.ai_icon);
			mBadgeView = view.findViewById(R.id.badge_ll);
			mDateTimeView = view.findViewById(R.id.date_time_tv);
			mChannelHeader = view.findViewById(R.id.tv_channelHeader);
		}

	}


	// Marks the chat with the given id as unread and shows the new message text
	public void updateItemWithMessage(MessageItem message, String chatId) {
		// The scan is linear and stops at the first matching id; if no id matches, nothing
		// changes. Each id checked before the match must be non-null, or equals throws.
		for (int i = 0; i < mValues.size(); i++) {
			String id = mValues.get(i).get_id();
			if (id.equals(chatId)) {
				mValues.get(i).setHasUnread(true);
				mValues.get(i).setLastMessageText(message.getText());
				// Only the matching row is rebound.
				notifyItemChanged(i);
				break;
			}
		}
	}


	/**
	 * Replaces every entry and rebinds all rows. An empty list clears the inbox, and a null list
	 * makes addAll throw.
	 */
	public void updateAllItemsChanged(List<MessageChains> chains) {
		mValues.clear();
		mValues.addAll(chains);
		notifyDataSetChanged();
	}

}
