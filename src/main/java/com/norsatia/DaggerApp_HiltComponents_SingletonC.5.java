package com.norsatia;

import com.norsatia.ui.base.AbsBottomSheetDialogFragment;
import com.norsatia.ui.base.AbsBottomSheetDialogFragment_MembersInjector;
import com.norsatia.ui.base.AbsDialogFragment;
import com.norsatia.ui.base.AbsDialogFragment_MembersInjector;
import com.norsatia.ui.base.AbsFragment;
import com.norsatia.ui.base.AbsFragment_MembersInjector;
import com.norsatia.ui.channel.ChannelBoardFragment;
import com.norsatia.ui.channel.ChannelInfoFragment;
import com.norsatia.ui.channel.ChannelInfoManagerFragment;
import com.norsatia.ui.channel.ChannelInfoManagerFragment_MembersInjector;
import com.norsatia.ui.channel.ChannelNewMessageDialogFragment;
import com.norsatia.ui.channel.ChannelNewMessageDialogFragment_MembersInjector;
import com.norsatia.ui.channel.ChannelNotJoinedFragment;
import com.norsatia.ui.channel.ChannelPromosAndEventsFragment;
import com.norsatia.ui.channel.channel.ChannelInfoManagerViewModel;
import com.norsatia.ui.channel.channel.ChannelNewMessageViewModel;
import com.norsatia.ui.commfinder.CommunityFinderPromptFragment;
import com.norsatia.ui.commfinder.CommunityFinderPromptFragment_MembersInjector;
import com.norsatia.ui.commfinder.CommunityFinderUserFragment;
import com.norsatia.ui.commfinder.NearbyMembersFragment;
import com.norsatia.ui.commfinder.NearbyMembersFragment_MembersInjector;
import com.norsatia.ui.dialogs.CreateGroupDialog;
import com.norsatia.ui.dialogs.KidDialogKt;
import com.norsatia.ui.dialogs.KidDialogKt_MembersInjector;
import com.norsatia.ui.dialogs.choose_group.ChooseGroupDialogFragment;
import com.norsatia.ui.findcare.CareResultsListFragment;
import com.norsatia.ui.findcare.HubPreviewInCareSearchDialogFragment;
import com.norsatia.ui.findcare.HubPreviewInCareSearchDialogFragment_MembersInjector;
import com.norsatia.ui.findcare.PlaydatesListFragment;
import com.norsatia.ui.findcare.SearchCareFragment;
import com.norsatia.ui.findcare.SearchCareOrPlaydatesResultsFragment;
import com.norsatia.ui.genericgroup.CreateGroupFragment;
import com.norsatia.ui.genericgroup.GenericGroupTabAboutFragment;
import com.norsatia.ui.genericgroup.GenericGroupTabEventsFragment;
import com.norsatia.ui.genericgroup.GenericGroupTabRequestsFragment;
import com.norsatia.ui.hubs.HubListingFragment;
import com.norsatia.ui.inbox.InboxListFragment;
import com.norsatia.ui.inbox.UpcomingEventsListFragment;
import com.norsatia.ui.inbox.chat.ChatMessageBarFragment;
import com.norsatia.ui.locationsuggestion.LocationSearchWithSuggestionsDialogFragment;
import com.norsatia.ui.nearbynotif.MembersNearbyPreviewFragment;
import com.norsatia.ui.network.friends.FriendRequestsFragment;
import com.norsatia.ui.organisation.CreateOrganisationAssociatedGroupFragment;
import com.norsatia.ui.organisation.EditOrganisationFragment;
import com.norsatia.ui.organisation.OrganisationAddMembersFragment;
import com.norsatia.ui.organisation.OrganisationFragment;
import com.norsatia.ui.organisation.OrganisationMembersFragment;
import com.norsatia.ui.organisation.OrganisationPendingEmailVerificationsFragment;
import com.norsatia.ui.organisation.OrganisationUploadCSVFragment;
import com.norsatia.ui.playdates.pending.PendingEventsFragment;
import com.norsatia.ui.playdates.pending.PendingRequestsFragment;
import com.norsatia.ui.playdates.playdate.PlaydateInfoFragment;
import com.norsatia.ui.playdates.playdate.PlaydateInviteMoreFriendsFragment;
import com.norsatia.ui.playdates.playdate.PlaydateManageFragment;
import com.norsatia.ui.playdates.scheduled.ScheduleInEventsCalendarFragment;
import com.norsatia.ui.profile.AddPhoneNumberOrEmailFragment;
import com.norsatia.ui.profile.EditEmailDialog;
import com.norsatia.ui.profile.NotificationsFragment;
import com.norsatia.ui.profile.ProfileBadgesListFragment;
import com.norsatia.ui.profile.ProfileFragment;
import com.norsatia.ui.profile.ProfileKidsFragment;
import com.norsatia.usecase.CanOpenUserProfileUseCase;
import com.norsatia.usecase.GetUserVerificationStatus;
import com.norsatia.viewmodels.KidDialogViewModel;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.internal.Provider;

public final class DaggerApp_HiltComponents_SingletonC {
  /**
   * This is the fragment-level component. It holds the singleton, activity-retained and activity
   * components so it can read their bindings. Callers reach it only through the FragmentC methods
   * it overrides.
   */
  private static final class FragmentCImpl extends App_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * The component keeps a reference to itself so it can be passed to child builders alongside
     * its parents, as viewWithFragmentComponentBuilder does.
     */
    private final FragmentCImpl fragmentCImpl = this;

    /**
     * Each factory provider serves exactly one fragment type: factoryProvider for
     * ChannelInfoManagerFragment, factoryProvider2 for ChannelNewMessageDialogFragment, and
     * factoryProvider3 for KidDialogKt. They are read at injection time, not when this component
     * is built.
     */
    private Provider<ChannelInfoManagerViewModel.Factory> factoryProvider;

    private Provider<ChannelNewMessageViewModel.Factory> factoryProvider2;

    private Provider<KidDialogViewModel.Factory> factoryProvider3;

    /**
     * Each public inject method forwards to a private method of the same name with a trailing 2,
     * which returns the same instance. That return value is dropped here. Supporting a new
     * fragment type means adding both the override and the private method.
     */
    @Override
    public void injectAbsBottomSheetDialogFragment(final AbsBottomSheetDialogFragment arg0) {
      injectAbsBottomSheetDialogFragment2(arg0);
    }

    @Override
    public void injectAbsDialogFragment(final AbsDialogFragment arg0) {
      injectAbsDialogFragment2(arg0);
    }

    @Override
    public void injectAbsFragment(final AbsFragment arg0) {
      injectAbsFragment2(arg0);
    }

    @Override
    public void injectChannelBoardFragment(final ChannelBoardFragment arg0) {
      injectChannelBoardFragment2(arg0);
    }

    @Override
    public void injectChannelInfoFragment(final ChannelInfoFragment arg0) {
      injectChannelInfoFragment2(arg0);
    }

    @Override
    public void injectChannelInfoManagerFragment(final ChannelInfoManagerFragment arg0) {
      injectChannelInfoManagerFragment2(arg0);
    }

    @Override
    public void injectChannelNewMessageDialogFragment(final ChannelNewMessageDialogFragment arg0) {
      injectChannelNewMessageDialogFragment2(arg0);
    }

    @Override
    public void injectChannelNotJoinedFragment(final ChannelNotJoinedFragment arg0) {
      injectChannelNotJoinedFragment2(arg0);
    }

    @Override
    public void injectChannelPromosAndEventsFragment(final ChannelPromosAndEventsFragment arg0) {
      injectChannelPromosAndEventsFragment2(arg0);
    }

    @Override
    public void injectCommunityFinderPromptFragment(final CommunityFinderPromptFragment arg0) {
      injectCommunityFinderPromptFragment2(arg0);
    }

    @Override
    public void injectCommunityFinderUserFragment(final CommunityFinderUserFragment arg0) {
      injectCommunityFinderUserFragment2(arg0);
    }

    @Override
    public void injectNearbyMembersFragment(final NearbyMembersFragment arg0) {
      injectNearbyMembersFragment2(arg0);
    }

    @Override
    public void injectCreateGroupDialog(final CreateGroupDialog arg0) {
      injectCreateGroupDialog2(arg0);
    }

    @Override
    public void injectKidDialogKt(final KidDialogKt arg0) {
      injectKidDialogKt2(arg0);
    }

    @Override
    public void injectChooseGroupDialogFragment(final ChooseGroupDialogFragment arg0) {
      injectChooseGroupDialogFragment2(arg0);
    }

    @Override
    public void injectCareResultsListFragment(final CareResultsListFragment arg0) {
      injectCareResultsListFragment2(arg0);
    }

    @Override
    public void injectHubPreviewInCareSearchDialogFragment(
        final HubPreviewInCareSearchDialogFragment arg0) {
      injectHubPreviewInCareSearchDialogFragment2(arg0);
    }

    @Override
    public void injectPlaydatesListFragment(final PlaydatesListFragment arg0) {
      injectPlaydatesListFragment2(arg0);
    }

    @Override
    public void injectSearchCareFragment(final SearchCareFragment arg0) {
      injectSearchCareFragment2(arg0);
    }

    @Override
    public void injectSearchCareOrPlaydatesResultsFragment(
        final SearchCareOrPlaydatesResultsFragment arg0) {
      injectSearchCareOrPlaydatesResultsFragment2(arg0);
    }

    @Override
    public void injectCreateGroupFragment(final CreateGroupFragment arg0) {
      injectCreateGroupFragment2(arg0);
    }

    @Override
    public void injectGenericGroupTabAboutFragment(final GenericGroupTabAboutFragment arg0) {
      injectGenericGroupTabAboutFragment2(arg0);
    }

    @Override
    public void injectGenericGroupTabEventsFragment(final GenericGroupTabEventsFragment arg0) {
      injectGenericGroupTabEventsFragment2(arg0);
    }

    @Override
    public void injectGenericGroupTabRequestsFragment(final GenericGroupTabRequestsFragment arg0) {
      injectGenericGroupTabRequestsFragment2(arg0);
    }

    @Override
    public void injectHubListingFragment(final HubListingFragment arg0) {
      injectHubListingFragment2(arg0);
    }

    @Override
    public void injectInboxListFragment(final InboxListFragment arg0) {
      injectInboxListFragment2(arg0);
    }

    @Override
    public void injectUpcomingEventsListFragment(final UpcomingEventsListFragment arg0) {
      injectUpcomingEventsListFragment2(arg0);
    }

    @Override
    public void injectChatMessageBarFragment(final ChatMessageBarFragment arg0) {
      injectChatMessageBarFragment2(arg0);
    }

    @Override
    public void injectLocationSearchWithSuggestionsDialogFragment(
        final LocationSearchWithSuggestionsDialogFragment arg0) {
      injectLocationSearchWithSuggestionsDialogFragment2(arg0);
    }

    @Override
    public void injectMembersNearbyPreviewFragment(final MembersNearbyPreviewFragment arg0) {
      injectMembersNearbyPreviewFragment2(arg0);
    }

    @Override
    public void injectFriendRequestsFragment(final FriendRequestsFragment arg0) {
      injectFriendRequestsFragment2(arg0);
    }

    @Override
    public void injectCreateOrganisationAssociatedGroupFragment(
        final CreateOrganisationAssociatedGroupFragment arg0) {
      injectCreateOrganisationAssociatedGroupFragment2(arg0);
    }

    @Override
    public void injectEditOrganisationFragment(final EditOrganisationFragment arg0) {
      injectEditOrganisationFragment2(arg0);
    }

    @Override
    public void injectOrganisationAddMembersFragment(final OrganisationAddMembersFragment arg0) {
      injectOrganisationAddMembersFragment2(arg0);
    }

    @Override
    public void injectOrganisationFragment(final OrganisationFragment arg0) {
      injectOrganisationFragment2(arg0);
    }

    @Override
    public void injectOrganisationMembersFragment(final OrganisationMembersFragment arg0) {
      injectOrganisationMembersFragment2(arg0);
    }

    @Override
    public void injectOrganisationPendingEmailVerificationsFragment(
        final OrganisationPendingEmailVerificationsFragment arg0) {
      injectOrganisationPendingEmailVerificationsFragment2(arg0);
    }

    @Override
    public void injectOrganisationUploadCSVFragment(final OrganisationUploadCSVFragment arg0) {
      injectOrganisationUploadCSVFragment2(arg0);
    }

    @Override
    public void injectPendingEventsFragment(final PendingEventsFragment arg0) {
      injectPendingEventsFragment2(arg0);
    }

    @Override
    public void injectPendingRequestsFragment(final PendingRequestsFragment arg0) {
      injectPendingRequestsFragment2(arg0);
    }

    @Override
    public void injectPlaydateInfoFragment(final PlaydateInfoFragment arg0) {
      injectPlaydateInfoFragment2(arg0);
    }

    @Override
    public void injectPlaydateInviteMoreFriendsFragment(
        final PlaydateInviteMoreFriendsFragment arg0) {
      injectPlaydateInviteMoreFriendsFragment2(arg0);
    }

    @Override
    public void injectPlaydateManageFragment(final PlaydateManageFragment arg0) {
      injectPlaydateManageFragment2(arg0);
    }

    @Override
    public void injectScheduleInEventsCalendarFragment(
        final ScheduleInEventsCalendarFragment arg0) {
      injectScheduleInEventsCalendarFragment2(arg0);
    }

    @Override
    public void injectAddPhoneNumberOrEmailFragment(final AddPhoneNumberOrEmailFragment arg0) {
      injectAddPhoneNumberOrEmailFragment2(arg0);
    }

    @Override
    public void injectEditEmailDialog(final EditEmailDialog arg0) {
      injectEditEmailDialog2(arg0);
    }

    @Override
    public void injectNotificationsFragment(final NotificationsFragment arg0) {
      injectNotificationsFragment2(arg0);
    }

    @Override
    public void injectProfileBadgesListFragment(final ProfileBadgesListFragment arg0) {
      injectProfileBadgesListFragment2(arg0);
    }

    @Override
    public void injectProfileFragment(final ProfileFragment arg0) {
      injectProfileFragment2(arg0);
    }

    @Override
    public void injectProfileKidsFragment(final ProfileKidsFragment arg0) {
      injectProfileKidsFragment2(arg0);
    }

    /**
     * The call goes to the activity component. This fragment component has no factory factory of
     * its own, so fragment view models are created through the activity's.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // A new builder is made on every call and carries all four enclosing components. A view
      // component built from it can therefore reach bindings at each level above it.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Each of the three Abs* methods sets only analytics and the URI manager, both from
     * singleton-level providers. Every subclass method below repeats these two calls before
     * setting its own members.
     */
    private AbsBottomSheetDialogFragment injectAbsBottomSheetDialogFragment2(
        AbsBottomSheetDialogFragment instance) {
      AbsBottomSheetDialogFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
      AbsBottomSheetDialogFragment_MembersInjector.injectUriManager(instance, singletonCImpl.bindUriManagerProvider.get());
      return instance;
    }

    private AbsDialogFragment injectAbsDialogFragment2(AbsDialogFragment instance) {
      AbsDialogFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
      AbsDialogFragment_MembersInjector.injectUriManager(instance, singletonCImpl.bindUriManagerProvider.get());
      return instance;
    }

    private AbsFragment injectAbsFragment2(AbsFragment instance) {
      AbsFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
      AbsFragment_MembersInjector.injectUriManager(instance, singletonCImpl.bindUriManagerProvider.get());
      return instance;
    }

    /**
     * Fragments with no members of their own get only the two base-class calls. The body matches
     * injectAbsFragment2, but it is typed to the subclass so the public method can return it
     * unchanged.
     */
    private ChannelBoardFragment injectChannelBoardFragment2(ChannelBoardFragment instance) {
      AbsFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
      AbsFragment_MembersInjector.injectUriManager(instance, singletonCImpl.bindUriManagerProvider.get());
      return instance;
    }

    private ChannelInfoFragment injectChannelInfoFragment2(ChannelInfoFragment instance) {
      AbsFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
      AbsFragment_MembersInjector.injectUriManager(instance, singletonCImpl.bindUriManagerProvider.get());
      return instance;
    }

    private ChannelInfoManagerFragment injectChannelInfoManagerFragment2(
        ChannelInfoManagerFragment instance) {
      // Base-class members are set first, then the member this subclass declares. Every method
      // below keeps that order.
      AbsFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
      AbsFragment_MembersInjector.injectUriManager(instance, singletonCImpl.bindUriManagerProvider.get());
      // factoryProvider has to be assigned before this line runs. Calling get() on an unassigned
      // field throws NullPointerException, and the fragment is then left with analytics and the
      // URI manager set but no view model factory.
      ChannelInfoManagerFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider.get());
      return instance;
    }

    private ChannelNewMessageDialogFragment injectChannelNewMessageDialogFragment2(
        ChannelNewMessageDialogFragment instance) {
      AbsDialogFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
      AbsDialogFragment_MembersInjector.injectUriManager(instance, singletonCImpl.bindUriManagerProvider.get());
      // factoryProvider2 has the same rule: it must be assigned before injection. If it is null,
      // the dialog fails here after its two base members are already set.
      ChannelNewMessageDialogFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider2.get());
      return instance;
    }

    private ChannelNotJoinedFragment injectChannelNotJoinedFragment2(
        ChannelNotJoinedFragment instance) {
      AbsFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
      AbsFragment_MembersInjector.injectUriManager(instance, singletonCImpl.bindUriManagerProvider.get());
      return instance;
    }

    private ChannelPromosAndEventsFragment injectChannelPromosAndEventsFragment2(
        ChannelPromosAndEventsFragment instance) {
      AbsFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
      AbsFragment_MembersInjector.injectUriManager(instance, singletonCImpl.bindUriManagerProvider.get());
      return instance;
    }

    private CommunityFinderPromptFragment injectCommunityFinderPromptFragment2(
        CommunityFinderPromptFragment instance) {
      // This fragment takes its base members through AbsDialogFragment's injector, not
      // AbsFragment's. If its base class changes, these two calls have to change with it.
      AbsDialogFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
      AbsDialogFragment_MembersInjector.injectUriManager(instance, singletonCImpl.bindUriManagerProvider.get());
      // The two repositories come from method calls on SingletonCImpl made at each injection, not
      // from provider fields like analytics. Whether both calls return shared objects is decided
      // there.
      CommunityFinderPromptFragment_MembersInjector.injectUserRepo(instance, singletonCImpl.userRepoImpl());
      CommunityFinderPromptFragment_MembersInjector.injectCommunityFinderRepo(instance, singletonCImpl.communityFinderRepoImpl());
      return instance;
    }

    private CommunityFinderUserFragment injectCommunityFinderUserFragment2(
        CommunityFinderUserFragment instance) {
      AbsFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
      AbsFragment_MembersInjector.injectUriManager(instance, singletonCImpl.bindUriManagerProvider.get());
      return instance;
    }

    /**
     * Here the base members are set before the use case, the same base-first order as the other
     * subclasses.
     */
    private NearbyMembersFragment injectNearbyMembersFragment2(NearbyMembersFragment instance) {
      AbsFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
      AbsFragment_MembersInjector.injectUriManager(instance, singletonCImpl.bindUriManagerProvider.get());
      // A new CanOpenUserProfileUseCase is built on every injection. Each fragment instance,
      // including one injected again after being recreated, gets its own object, and nothing is
      // shared between instances.
      NearbyMembersFragment_MembersInjector.injectCanOpenUserUserProfileUseCase(instance, new CanOpenUserProfileUseCase());
      return instance;
    }

    /**
     * Dialog subclasses go through AbsDialogFragment_MembersInjector for the shared members,
     * matching injectAbsDialogFragment2.
     */
    private CreateGroupDialog injectCreateGroupDialog2(CreateGroupDialog instance) {
      AbsDialogFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
      AbsDialogFragment_MembersInjector.injectUriManager(instance, singletonCImpl.bindUriManagerProvider.get());
      return instance;
    }

    private KidDialogKt injectKidDialogKt2(KidDialogKt instance) {
      AbsDialogFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
      AbsDialogFragment_MembersInjector.injectUriManager(instance, singletonCImpl.bindUriManagerProvider.get());
      // factoryProvider3 must be assigned before a KidDialogKt is injected, or this get() throws
      // NullPointerException.
      KidDialogKt_MembersInjector.injectViewModelFactory(instance, factoryProvider3.get());
      return instance;
    }

    private ChooseGroupDialogFragment injectChooseGroupDialogFragment2(
        ChooseGroupDialogFragment instance) {
      AbsDialogFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
      AbsDialogFragment_MembersInjector.injectUriManager(instance, singletonCImpl.bindUriManagerProvider.get());
      return instance;
    }

    private CareResultsListFragment injectCareResultsListFragment2(CareResultsListFragment instance) {
      AbsFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
      AbsFragment_MembersInjector.injectUriManager(instance, singletonCImpl.bindUriManagerProvider.get());
      return instance;
    }

    /**
     * Base dialog members come first, then the verification-status use case that this dialog
     * declares.
     */
    private HubPreviewInCareSearchDialogFragment injectHubPreviewInCareSearchDialogFragment2(
        HubPreviewInCareSearchDialogFragment instance) {
      AbsDialogFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
      AbsDialogFragment_MembersInjector.injectUriManager(instance, singletonCImpl.bindUriManagerProvider.get());
      // GetUserVerificationStatus is constructed fresh for each dialog instance rather than taken
      // from a provider field.
      HubPreviewInCareSearchDialogFragment_MembersInjector.injectGetUserVerificationStatus(instance, new GetUserVerificationStatus());
      return instance;
    }

    private PlaydatesListFragment injectPlaydatesListFragment2(PlaydatesListFragment instance) {
      AbsFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
      AbsFragment_MembersInjector.injectUriManager(instance, singletonCImpl.bindUriManagerProvider.get());
      return instance;
    }

    private SearchCareFragment injectSearchCareFragment2(SearchCareFragment instance) {
      AbsFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
      AbsFragment_MembersInjector.injectUriManager(instance, singletonCImpl.bindUriManagerProvider.get());
      return instance;
    }
  }
}
