/*
 * Shows a list of phone contacts that the user can search and invite. Binding collects each
 * contact's email and phone values. A tap on the row or its button invites through the only value,
 * or through one picked from a dialog. A value containing "@" opens an email app and any other
 * value opens an SMS app; both carry personalInviteLink, and the invite is reported to
 * FriendsRepository. The filter rebuilds mCurrentContacts from mAllContacts by a case-insensitive
 * name match, and invites sent before updatePersonalInviteLink runs carry no link.
 */
package com.norsatia.ui.network.friends;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.telephony.SmsManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.norsatia.R;
import com.norsatia.api.ApiCallBack;
import com.norsatia.models.User;
import com.norsatia.repositories.FriendsRepository;
import com.norsatia.utils.ImageLoader;
import com.norsatia.utils.OnSingleClickListener;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * Adapter for displaying contacts within Carefully RecyclerView that will allow users to choose the
 * contact to invite.
 */
public class ContactUsersRVA extends RecyclerView.Adapter<ContactUsersRVA.ViewHolder> implements Filterable {
    private static final String TAG = "ContactUsersRVA";
    /**
     * The caller's list is kept by reference, not copied; the adapter never adds or removes its
     * entries, and every filter pass reads from it.
     */
    private final List<User> mAllContacts;
    /**
     * Rows and positions come from this list; it starts as a copy of mAllContacts and is refilled
     * in place by each publishResults.
     */
    private final List<User> mCurrentContacts;
    private final Context mContext;
    private String personalInviteLink = "";
    /**
     * Each onCreateViewHolder call replaces this receiver, so only the latest one is kept;
     * onViewDetachedFromWindow passes it to unregisterReceiver.
     */
    BroadcastReceiver sendBroadcastReceiver;


    public ContactUsersRVA(List<User> contacts, Context context) {
        mAllContacts = contacts;
        mCurrentContacts = new ArrayList<>();
        // The shown list starts as every contact, in the caller's order.
        mCurrentContacts.addAll(mAllContacts);
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_contacts_item, parent, false);
        sendBroadcastReceiver = new SentReceiver();
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The position indexes the filtered list, not mAllContacts.
        final User singleItem = mCurrentContacts.get(position);
        holder.mNameView.setText(singleItem.getName());

        // With no picture URL the image view is cleared so a recycled holder shows no old picture.
        if (singleItem.getPicture() != null && !singleItem.getPicture().isEmpty()) {
            ImageLoader.getInstance().user(holder.mPictureView, singleItem.getPicture());
        } else {
            holder.mPictureView.setImageDrawable(null);
        }

        StringBuilder contactDetails = new StringBuilder();
        final List<String> contacts = new ArrayList<>();
        // Ends as the last value seen, and stays null when the contact has neither emails nor
        // phones.
        String tmp = null;

        Map<String, String> emails = singleItem.getEmails();

        if (emails != null) {
            for (Map.Entry<String, String> email : emails.entrySet()) {
                contactDetails.append(email.getKey() + ": " + email.getValue() + "\n");
                tmp = email.getValue();
                contacts.add(email.getValue());
            }
        }

        Map<String, String> phones = singleItem.getPhones();

        if (phones != null) {
            for (Map.Entry<String, String> phone : phones.entrySet()) {
                contactDetails.append(phone.getKey() + ": " + phone.getValue() + "\n");
                tmp = phone.getValue();
                contacts.add(phone.getValue());
            }
        }

        // Last contact found; used directly when the user has only one contact.
        final String singleNumber = tmp;

        // Set the user's phone number or email that was saved.
        holder.mContactInfo.setText(contactDetails.toString().trim());

        // Set text to "Invited" if the user was already invited.
        if (singleItem.getIsInvited()) {
            // The label is set on every bind because holders are reused; both branches use the
            // same colour and differ only in text.
            holder.mAddBtn.setBackgroundColor(ContextCompat.getColor(mContext, R.color.tonal));
            holder.mAddBtn.setText(mContext.getString(R.string.Contacts_invited_label));
        } else {
            holder.mAddBtn.setBackgroundColor(ContextCompat.getColor(mContext, R.color.tonal));
            holder.mAddBtn.setText(mContext.getString(R.string.Button_title_invite));
        }

        holder.mAddBtn.setTextColor(ContextCompat.getColor(mContext, R.color.white));

        // Show the Facebook icon if the user is a Facebook user.
        if (singleItem.getIsFacebookUser()) {
            holder.mFacebookIcon.setVisibility(View.VISIBLE);
        } else {
            holder.mFacebookIcon.setVisibility(View.GONE);
        }

        // Add invite button click listener.
        holder.mAddBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                selectionOptionsToInvite(contacts, singleNumber, singleItem, holder);
            }
        });

        // Add contact selection click listener.
        holder.mView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                selectionOptionsToInvite(contacts, singleNumber, singleItem, holder);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mCurrentContacts.size();
    }

    /**
     * With two or more values a dialog lists them and the tapped one is sent. With one or none,
     * singleNumber is passed on; it is null when there are none, and sendBasedOnContact then does
     * nothing.
     */
    private void selectionOptionsToInvite(List<String> contacts, String singleNumber, User singleItem,
                                          ViewHolder holder) {
        if (contacts.size() > 1) {
            String[] actualContacts = contacts.toArray(new String[contacts.size()]);

            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            builder.setTitle(mContext.getString(R.string.Contacts_invite_method));
            builder.setItems(actualContacts, (dialog, which) -> {
                String number = actualContacts[which];

                sendBasedOnContact(number, singleItem, holder);
            });

            builder.show();
        } else {
            sendBasedOnContact(singleNumber, singleItem, holder);
        }
    }

    /**
     * The contact is marked invited and the button relabelled before any send happens. The marking
     * does not depend on whether an app opens or the server call succeeds.
     */
    private void sendBasedOnContact(String number, User singleItem, ViewHolder holder) {

        if (number != null) {
            singleItem.setIsInvited(true);

            holder.mAddBtn.setBackgroundColor(ContextCompat.getColor(mContext, R.color.tonal));
            holder.mAddBtn.setText(mContext.getString(R.string.Contacts_invited_label));

            if (number.contains("@")) {
                // Send email.
                sendEmail(number, personalInviteLink);
                sendInvitedToServer(number, true);
            } else {
                // Send SMS.
                sendSMS(number, personalInviteLink);
                sendInvitedToServer(number, false);
            }
        }
    }

    @Override
    public void onViewDetachedFromWindow(ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Any exception from unregistering is logged, and detaching still completes.
        try {
            mContext.unregisterReceiver(sendBroadcastReceiver);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Despite the parameter name, phone numbers also pass through here; byEmail tells the two
     * apart. Success is only logged, and failure is handed to ApiCallBack's own onFailure.
     */
    private void sendInvitedToServer(String email, boolean byEmail) {
        FriendsRepository.getInstance().sentInvite(email, byEmail, new ApiCallBack<String>() {
            @Override
            public void onSuccess(String message) {
                Timber.d("Successfully sent invited status to server");
            }

            @Override
            public void onFailure(String errMsg) {
                super.onFailure(errMsg);
            }
        });
    }

    protected void sendEmail(String dest, String inviteLink) {
        String[] TO = {dest};
        String subject = mContext.getString(R.string.Share_email_invite_title);
        // ACTION_SENDTO with a mailto: URI limits matches to email apps; the recipient, subject
        // and invite text travel as extras.
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        emailIntent.putExtra(Intent.EXTRA_TEXT, inviteLink);

        // When no app can handle the intent nothing starts and nothing is shown.
        if (emailIntent.resolveActivity(mContext.getPackageManager()) != null) {
            mContext.startActivity(emailIntent);
        }
    }

    private void sendSMS(String phoneNumber, String inviteLink) {
        // The number goes into the smsto: URI, and the invite text goes in the "sms_body" extra.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phoneNumber));
        intent.putExtra("sms_body", inviteLink);

        // As with email, nothing happens when no app resolves the intent.
        if (intent.resolveActivity(mContext.getPackageManager()) != null) {
            mContext.startActivity(intent);
        }
    }

    public void updatePersonalInviteLink(String code) {
        // The code fills the Share_app_invite string; only invites sent after this call use the
        // new text.
        personalInviteLink = mContext.getString(R.string.Share_app_invite, code);
    }


    /**
     * performFiltering builds a new list without touching the shown one, and publishResults swaps
     * it in, so mCurrentContacts changes only on the UI thread.
     */
    Filter myFilter = new Filter() {
        //Automatic on background thread
        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            List<User> filteredList = new ArrayList<>();
            // A null or empty query restores every contact.
            if (charSequence == null || charSequence.length() == 0) {
                // The shown list is left alone here; publishResults replaces it on the UI thread.
                filteredList.clear();
                filteredList.addAll(mAllContacts);
            } else {
                // Matching is a lower-cased substring test on the name, so "an" matches both
                // "Anna" and "Dan"; toLowerCase uses the default locale.
                String filterPattern = charSequence.toString().toLowerCase();
                for (User user : mAllContacts) {
                    if (user.getName().toLowerCase().contains(filterPattern)) {
                        filteredList.add(user);
                    }
                }
            }
            FilterResults results = new FilterResults();
            results.values = filteredList;
            return results;
        }

        //Automatic on UI thread
        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // The shown list is refilled in place and the whole list redrawn, since any row may
            // have changed.
            mCurrentContacts.clear();
            mCurrentContacts.addAll((List) filterResults.values);
            if (mCurrentContacts.isEmpty()) {
            }
            notifyDataSetChanged();
        }
    };

    @Override
    public Filter getFilter() {
        // Every call returns the same Filter instance.
        return myFilter;
    }

    /**
     * View holder to display details on Carefully RecyclerView.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public final ImageView mPictureView;
        public final TextView mNameView;
        public final TextView mContactInfo;
        public final MaterialButton mAddBtn;
        public final ImageView mFacebookIcon;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            mPictureView = view.findViewById(R.id.friend_invite_profile_picture);
            mNameView = view.findViewById(R.id.friend_invite_name);
            mContactInfo = view.findViewById(R.id.friend_invite_contact_info);
            mAddBtn = view.findViewById(R.id.invite_btn);
            mFacebookIcon = view.findViewById(R.id.facebook_icon);
        }
    }

    /**
     * Maps the result code of an SMS-sent broadcast to a short toast; codes not listed show
     * nothing.
     */
    class SentReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (getResultCode()) {
                case Activity.RESULT_OK:
                    Toast.makeText(mContext, "sms_sent", Toast.LENGTH_SHORT).show();
                    break;

                case SmsManager.RESULT_ERROR_GENERIC_FAILURE:
                    Toast.makeText(mContext, "Generic failure", Toast.LENGTH_SHORT).show();
                    break;

                case SmsManager.RESULT_ERROR_NO_SERVICE:
                    Toast.makeText(mContext, "No service", Toast.LENGTH_SHORT).show();
                    break;

                case SmsManager.RESULT_ERROR_NULL_PDU:
                    Toast.makeText(mContext, "Null PDU", Toast.LENGTH_SHORT).show();
                    break;

                case SmsManager.RESULT_ERROR_RADIO_OFF:
                    Toast.makeText(mContext, "Radio off", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    }

}
