/*
 * Builds and starts the app's screen transitions: each method either returns an Intent or Bundle
 * for a destination, or starts it at once. Static methods take the Context as a parameter.
 * Instance methods use the context field, which only the Context constructor assigns. Several
 * start methods pair with a twin that returns the Intent, so a caller can launch at once or hand
 * the Intent on. Bundles for navigation-component targets carry a tabIndex. The main screen, and
 * the code of conduct when reached from onboarding, clear the task stack so Back cannot return to
 * the screens left behind.
 */
package com.norsatia.helpers;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import androidx.navigation.NavController;

import com.norsatia.FragmentHolderActivity;
import com.norsatia.R;
import com.norsatia.data.Data;
import com.norsatia.ui.ActivityType;
import com.norsatia.ui.MainActivity;
import com.norsatia.ui.channel.ChannelPageActivity;
import com.norsatia.ui.commfinder.CommunityFinderSettingsActivity;
import com.norsatia.ui.findcare.CareRequestDetailsActivity;
import com.norsatia.ui.findcare.SearchCareActivity;
import com.norsatia.ui.genericgroup.GenericGroupActivity;
import com.norsatia.ui.inbox.GenericEventActivityComposeWrapper;
import com.norsatia.ui.inbox.chat.ChatActivity;
import com.norsatia.ui.network.SeeAllRequestsActivity;
import com.norsatia.ui.network.groups.EditGroupActivity;
import com.norsatia.ui.network.groups.events.CreateUpdateGroupEventActivity;
import com.norsatia.ui.onboarding.OnboardingActivity;
import com.norsatia.ui.organisation.OrganisationActivity;
import com.norsatia.ui.playdates.playdate.PlaydateInfoActivity;
import com.norsatia.ui.profile.CodeOfConductActivity;
import com.norsatia.ui.profile.NotificationsActivity;
import com.norsatia.ui.profile.SettingsActivity;
import com.norsatia.ui.profile.WeeklyAvailabilityActivity;
import com.norsatia.ui.signing.SignupAddress;
import com.norsatia.ui.signing.SignupNameEmail;
import com.norsatia.ui.virnaai.VirnaAiAssistantDescriptionActivityComposeWrapper;

import timber.log.Timber;

public class NavigationHelper {
    public static final String TAG = "NavigationHelper";
    /**
     * Read by every instance method to build and start intents; it stays null when the View
     * constructor is used.
     */
    private Context context;
    private View view;

    /**
     * Opens FragmentHolderActivity with the GROUPS activity type, passing the user's id and
     * display name as extras.
     */
    public void toUserGroups(String id, String name) {
        {
            Intent intent = new Intent(context, FragmentHolderActivity.class);
            intent.putExtra("userId", id);
            intent.putExtra("userName", name);
            intent.putExtra("activityType", ActivityType.GROUPS);
            context.startActivity(intent);
        }
    }

    public NavigationHelper(Context context) {
        this.context = context;
    }

    /**
     * Leaves context null, so instance methods that start activities need an object made with the
     * Context constructor.
     */
    public NavigationHelper(View view) {
        this.view = view;
    }


    /**
     * The channel id is packed by ChannelPageActivity's own bundle factory, so the extra keys are
     * defined by the receiving activity.
     */
    public static Intent channelActivityIntent(Context context, String channelId) {
        Intent channelActivityIntent = new Intent(context, ChannelPageActivity.class);

        channelActivityIntent.putExtras(ChannelPageActivity.newInstanceBundle(channelId));
        return channelActivityIntent;
    }

    public static void toChannelActivity(Context context, String channelId) {
        context.startActivity(channelActivityIntent(context, channelId));
    }

    /**
     * The playdate id is packed by PlaydateInfoActivity's bundle factory; no flags are set, so the
     * screen stacks on top of the caller.
     */
    public static void toPlaydateInfoActivity(Context context, String playdateId) {
        Intent playdateInfoIntent = new Intent(context, PlaydateInfoActivity.class);

        playdateInfoIntent.putExtras(PlaydateInfoActivity.newInstanceBundle(playdateId));
        context.startActivity(playdateInfoIntent);
    }

    public static void moveToMainActivity(Context context) {
        // Passing 0 means no fragmentId extra is added; see the overload below.
        moveToMainActivity(context, 0);
    }

    /**
     * A moveToId of 0 or below adds no fragmentId extra and leaves the choice to MainActivity; for
     * example, the one-argument overload passes 0. NEW_TASK plus CLEAR_TASK discard every activity
     * in the current task, leaving MainActivity alone, so Back exits instead of returning to the
     * caller.
     */
    public static void moveToMainActivity(Context context, int moveToId) {
        Intent intent = new Intent(context, MainActivity.class);
        if (moveToId > 0) {
            intent.putExtra("fragmentId", moveToId);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * The Intent comes ready-made from OrganisationActivity.bundle.
     */
    public static void toOrganisation(Context context, String organisationId) {
        context.startActivity(OrganisationActivity.bundle(context, organisationId));
    }

    /**
     * The flag is sent as an extra and also decides the stack. Coming from onboarding, the task is
     * cleared so Back cannot reach the onboarding screens. Otherwise the screen is pushed on top
     * of the current one.
     */
    public static void moveToCodeOfConduct(Context context, boolean isFromOnboarding) {
        Intent intent = new Intent(context, CodeOfConductActivity.class);
        intent.putExtra("isFromOnboarding", isFromOnboarding);
        if (isFromOnboarding) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        context.startActivity(intent);
    }


    public void moveToRegistration() {
        Intent intent = new Intent(context, SignupNameEmail.class);
        // Android requires NEW_TASK when startActivity is called from a Context that is not an
        // Activity, such as the application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Advances the signup flow by comparing the caller's simple class name. SignupNameEmail leads
     * to SignupAddress, SignupAddress leads to OnboardingActivity, and any other context does
     * nothing. Renaming either class, or passing a wrapping context whose class differs, stops the
     * flow without an error.
     */
    public static void moveToNextPage(Context context) {
        if (context.getClass().getSimpleName().equals("SignupNameEmail")) {
            Intent intent = new Intent(context, SignupAddress.class);
            context.startActivity(intent);
        } else if (context.getClass().getSimpleName().equals("SignupAddress")) {
            context.startActivity(new Intent(context, OnboardingActivity.class));
        }
    }

    public void toUserProfile(String userId) {
        toUserProfile(userId, false);
    }

    /**
     * Opens the profile host for a user and forwards isPreview as an extra. Unlike the static
     * toUserProfile, there is no check against the current user.
     */
    public void toUserProfile(String userId, boolean isPreview) {
        Intent intent = new Intent(context, FragmentHolderActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("activityType", ActivityType.PROFILE);
        intent.putExtra("isPreview", isPreview);
        context.startActivity(intent);
    }

    public static Bundle toFriendsBundle() {
        return toFriendsBundle(null);
    }

    /**
     * Tab 0 with an optional inviteId; when id is null the key is left out rather than stored as
     * null.
     */
    public static Bundle toFriendsBundle(String id) {
        Bundle bundle = new Bundle();

        bundle.putInt("tabIndex", 0);

        if (id != null) {
            bundle.putString("inviteId", id);
        }

        return bundle;
    }

    public static Bundle toGroupsBundle() {
        return toGroupsBundle(null);
    }

    /**
     * Tab 1 with the group id under the key "id". A null groupId leaves the key out, which is how
     * toGroups opens the tab with no group given.
     */
    public static Bundle toGroupsBundle(String groupId) {
        Bundle bundle = new Bundle();

        bundle.putInt("tabIndex", 1);

        if (groupId != null) {
            bundle.putString("id", groupId);
        }

        return bundle;
    }

    public static void toGroups(NavController navController) {
        toGroupsWithJoin(navController, null);
    }

    /**
     * Navigates to the networkFragment destination; its tab is chosen by the bundle's tabIndex of
     * 1.
     */
    public static void toGroupsWithJoin(NavController navController, String groupId) {
        navController.navigate(R.id.networkFragment, toGroupsBundle(groupId));
    }

    /**
     * Calendar bundles use the same tabIndex key: 0 here and 1 in toPendingCalendarBundle.
     */
    public static Bundle toCalendarBundle() {
        Bundle bundle = new Bundle();

        bundle.putInt("tabIndex", 0);

        return bundle;
    }

    public static Bundle toPendingCalendarBundle() {
        Bundle bundle = new Bundle();

        bundle.putInt("tabIndex", 1);

        return bundle;
    }

    public static void toVirtualEvent(Context context, String eventId, String serverId, String groupId) {
        Intent i = virtualEventIntent(context, eventId, serverId, groupId);
        context.startActivity(i);
    }

    /**
     * Delegates to the event screen's companion factory, forwarding the context and the three ids
     * in order.
     */
    public static Intent virtualEventIntent(Context context, String eventId, String serverId, String emailId) {
        return GenericEventActivityComposeWrapper.Companion.newIntent(
                context,
                eventId,
                serverId,
                emailId
        );
    }

    public static void toCreateGroupEvent(Context context, String groupId) {
        toCreateGroupEvent(context, groupId, null, false);
    }

    /**
     * The two-argument overload passes a null eventId and isUpdate false. The companion factory on
     * CreateUpdateGroupEventActivity receives all four values as given.
     */
    public static void toCreateGroupEvent(Context context, String groupId, String eventId, Boolean isUpdate) {
        Intent intent = CreateUpdateGroupEventActivity.Companion.newInstance(context, groupId, eventId, isUpdate);
        context.startActivity(intent);
    }

    /**
     * Uses the same factory as toCreateGroupEvent but returns the Intent instead of starting it,
     * and always sends a null eventId.
     */
    public static Intent createGroupEvent(Context context, String groupId, Boolean isUpdate) {
        return CreateUpdateGroupEventActivity.Companion.newInstance(context, groupId, null, isUpdate);
    }

    public static void toHubDetail(Context context, String groupId) {
        Intent i = hubDetailsIntent(context, groupId);
        context.startActivity(i);
    }

    public static Intent hubDetailsIntent(Context context, String groupId) {
        // Uses the hub factory of GenericGroupActivity; groupsProfileIntent uses the group factory
        // of the same class.
        return GenericGroupActivity.Companion.newHubInstance(context, groupId);
    }

    public void toSeeAllRequests(Boolean isGroupRequests) {
        Intent intent = new Intent(context, SeeAllRequestsActivity.class);
        intent.putExtra("isGroupRequests", isGroupRequests);
        context.startActivity(intent);
    }

    public void showImage(String imgURL) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(imgURL), "image/*");
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Timber.e(e.getMessage());
            Toast.makeText(context, "No application found to open the image", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The factory takes serverId before isEditable, the reverse of this method's parameter order.
     */
    public void toEditWeeklyAvailability(Boolean isEditable, String serverId) {
        Intent intent = WeeklyAvailabilityActivity.newIntent(context, serverId, isEditable);
        context.startActivity(intent);
    }

    /**
     * Wraps a plain-text ACTION_SEND in a chooser, so the user picks the target app each time; the
     * chooser title comes from a string resource.
     */
    public void shareViaWith(String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.Referral_tutorial_1_title)));
    }

    public void toEditGroup(String groupId) {
        Intent intent = EditGroupActivity.newInstance(context, groupId);
        context.startActivity(intent);
    }

    /**
     * Does nothing when userId is the signed-in user's id, read from Data.currentUser. Both userId
     * and Data.currentUser must be non-null, because equals is called on userId and get_id on the
     * current user.
     */
    public static void toUserProfile(Context context, String userId) {
        if (userId.equals(Data.currentUser.get_id()))
            return;

        Intent intent = userProfileIntent(context, userId);
        if (intent != null) {
            context.startActivity(intent);
        }
    }

    /**
     * Returns null for the current user, so callers must check the result before starting it. No
     * isPreview extra is set here.
     */
    public static Intent userProfileIntent(Context context, String userId) {
        if (userId.equals(Data.currentUser.get_id()))
            return null;

        Intent intent = new Intent(context, FragmentHolderActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("activityType", ActivityType.PROFILE);

        return intent;
    }

    public static void toGroupsProfile(Context context, String groupId) {
        context.startActivity(groupsProfileIntent(context, groupId));
    }

    public static Intent groupsProfileIntent(Context context, String groupId) {
        return GenericGroupActivity.Companion.newGroupInstance(context, groupId);
    }

    public static void toChat(Context context, String serverId, boolean hasToOpenKeyboard) {
        context.startActivity(chatIntent(context, serverId, hasToOpenKeyboard));
    }

    public static void toVirnaAiChat(Context context) {
        context.startActivity(new Intent(context, VirnaAiAssistantDescriptionActivityComposeWrapper.class));
    }

    /**
     * The group id and title travel as string extras under literal keys; the receiving screen has
     * to read them with the same spelling.
     */
    public static void toSearchCareActivity(Context context, String groupId, String groupTitle) {
        context.startActivity(new Intent(context, SearchCareActivity.class)
                .putExtra("KEY_GROUP_ID", groupId)
                .putExtra("KEY_GROUP_TITLE", groupTitle)
        );
    }

    /**
     * Defaults isGroupRequest to true.
     */
    public static void toCareRequestDetailsActivity(Context context, String requestId) {
        toCareRequestDetailsActivity(context, requestId, true);
    }

    /**
     * NEW_TASK lets this start from a Context that is not an Activity.
     */
    public static void toCareRequestDetailsActivity(Context context, String requestId, Boolean isGroupRequest) {
        context.startActivity(new Intent(context, CareRequestDetailsActivity.class)
                .putExtra("KEY_CARE_REQUEST_ID", requestId)
                .putExtra("KEY_IS_GROUP_REQUEST", isGroupRequest)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        );
    }

    /**
     * Passes the single boolean into both flag parameters of ChatActivity's factory, so the two
     * flags are always equal. toChat feeds its hasToOpenKeyboard value in here.
     */
    public static Intent chatIntent(Context context, String serverId, boolean isGroup) {
        return ChatActivity.Companion.newIntent(context, serverId, isGroup, isGroup);
    }

    /**
     * Starts the same group screen as the static overload, using the stored context; only groupId
     * is passed on.
     */
    public void toGroupsProfile(String groupId, String groupName, Boolean isPreview) {
        toGroupsProfile(context, groupId);
    }

    /**
     * These three settings screens start through launch methods on their own classes, which build
     * and start the intents themselves.
     */
    public static void toCommunityFinderSettings(Context context) {
        CommunityFinderSettingsActivity.Companion.launch(context);
    }

    public static void toNotificationSettings(Context context) {
        NotificationsActivity.Companion.launch(context);
    }

    public static void toSettings(Context context) {
        SettingsActivity.launch(context);
    }

    /**
     * Opens the system application details screen for this app. The app is identified by a
     * package: URI built from its package name.
     */
    public static void toPackageSettings(Context context) {
        context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                .setData(Uri.fromParts("package", context.getPackageName(), null)));
    }
}
