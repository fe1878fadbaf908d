package com.norsatia;

import com.norsatia.ui.base.AbsDialogFragment_MembersInjector;
import com.norsatia.ui.base.AbsFragment_MembersInjector;
import com.norsatia.ui.findcare.SearchCareOrPlaydatesResultsFragment;
import com.norsatia.ui.findcare.SearchCareOrPlaydatesResultsFragment_MembersInjector;
import com.norsatia.ui.findcare.vm.SearchCareResultsViewModel;
import com.norsatia.ui.genericgroup.CreateGroupFragment;
import com.norsatia.ui.genericgroup.CreateGroupFragment_MembersInjector;
import com.norsatia.ui.genericgroup.GenericGroupTabAboutFragment;
import com.norsatia.ui.genericgroup.GenericGroupTabEventsFragment;
import com.norsatia.ui.genericgroup.GenericGroupTabRequestsFragment;
import com.norsatia.ui.hubs.HubListingFragment;
import com.norsatia.ui.hubs.HubListingFragment_MembersInjector;
import com.norsatia.ui.inbox.InboxListFragment;
import com.norsatia.ui.inbox.UpcomingEventsListFragment;
import com.norsatia.ui.inbox.chat.ChatMessageBarFragment;
import com.norsatia.ui.locationsuggestion.LocationSearchWithSuggestionsDialogFragment;
import com.norsatia.ui.nearbynotif.MembersNearbyPreviewFragment;
import com.norsatia.ui.nearbynotif.MembersNearbyPreviewFragment_MembersInjector;
import com.norsatia.ui.nearbynotif.MembersNearbyViewModel;
import com.norsatia.ui.network.friends.FriendRequestsFragment;
import com.norsatia.ui.organisation.CreateOrganisationAssociatedGroupFragment;
import com.norsatia.ui.organisation.CreateOrganisationAssociatedGroupFragment_MembersInjector;
import com.norsatia.ui.organisation.EditOrganisationFragment;
import com.norsatia.ui.organisation.EditOrganisationFragment_MembersInjector;
import com.norsatia.ui.organisation.OrganisationAddMembersFragment;
import com.norsatia.ui.organisation.OrganisationAddMembersFragment_MembersInjector;
import com.norsatia.ui.organisation.OrganisationFragment;
import com.norsatia.ui.organisation.OrganisationFragment_MembersInjector;
import com.norsatia.ui.organisation.OrganisationMembersFragment;
import com.norsatia.ui.organisation.OrganisationMembersFragment_MembersInjector;
import com.norsatia.ui.organisation.OrganisationPendingEmailVerificationsFragment;
import com.norsatia.ui.organisation.OrganisationPendingEmailVerificationsFragment_MembersInjector;
import com.norsatia.ui.organisation.OrganisationUploadCSVFragment;
import com.norsatia.ui.organisation.OrganisationUploadCSVFragment_MembersInjector;
import com.norsatia.ui.playdates.pending.PendingEventsFragment;
import com.norsatia.ui.playdates.pending.PendingRequestsFragment;
import com.norsatia.ui.playdates.playdate.PlaydateConfirmationPopupDialogFragment;
import com.norsatia.ui.playdates.playdate.PlaydateInfoFragment;
import com.norsatia.ui.playdates.playdate.PlaydateInfoFragment_MembersInjector;
import com.norsatia.ui.playdates.playdate.PlaydateInviteMoreFriendsFragment;
import com.norsatia.ui.playdates.playdate.PlaydateManageFragment;
import com.norsatia.ui.playdates.playdate.PlaydateManageFragment_MembersInjector;
import com.norsatia.ui.playdates.playdate.vm.PlaydateInfoViewModel;
import com.norsatia.ui.playdates.playdate.vm.PlaydateManageViewModel;
import com.norsatia.ui.playdates.scheduled.ScheduleInEventsCalendarFragment;
import com.norsatia.ui.profile.AddPhoneNumberOrEmailFragment;
import com.norsatia.ui.profile.EditEmailDialog;
import com.norsatia.ui.profile.EditEmailDialog_MembersInjector;
import com.norsatia.ui.profile.NotificationsFragment;
import com.norsatia.ui.profile.NotificationsFragment_MembersInjector;
import com.norsatia.ui.profile.ProfileBadgesListFragment;
import com.norsatia.ui.profile.ProfileBadgesListFragment_MembersInjector;
import com.norsatia.ui.profile.ProfileFragment;
import com.norsatia.ui.profile.ProfileFragment_MembersInjector;
import com.norsatia.ui.profile.ProfileKidsFragment;
import com.norsatia.ui.profile.UserProfilePageViewModel;
import com.norsatia.viewmodels.CreateOrganisationAssociatedGroupViewModel;
import com.norsatia.viewmodels.EditOrganisationViewModel;
import com.norsatia.viewmodels.OrganisationAddMembersViewModel;
import com.norsatia.viewmodels.OrganisationMembersViewModel;
import com.norsatia.viewmodels.OrganisationPendingEmailVerificationsViewModel;
import com.norsatia.viewmodels.OrganisationUploadCSVViewModel;
import com.norsatia.viewmodels.OrganisationViewModel;
import com.norsatia.viewmodels.ProfileBadgesListViewModel;
import dagger.internal.Provider;

// The fragment-level injector passes dependencies from the singleton and view-model factory
// providers into fragments and dialogs.
public final class DaggerApp_HiltComponents_SingletonC {
  private static final class FragmentCImpl extends App_HiltComponents.FragmentC {
    /**
     * The view-model factory providers are numbered 4 to 17, and each one is read by exactly one
     * inject method below. They are not final, so each must be non-null before its inject method
     * runs, or get() throws NullPointerException.
     */
    private Provider<OrganisationViewModel.Factory> factoryProvider10;

    private Provider<OrganisationMembersViewModel.Factory> factoryProvider11;

    private Provider<OrganisationPendingEmailVerificationsViewModel.Factory> factoryProvider12;

    private Provider<OrganisationUploadCSVViewModel.Factory> factoryProvider13;

    private Provider<PlaydateInfoViewModel.Factory> factoryProvider14;

    private Provider<PlaydateManageViewModel.Factory> factoryProvider15;

    private Provider<ProfileBadgesListViewModel.Factory> factoryProvider16;

    private Provider<UserProfilePageViewModel.Factory> factoryProvider17;

    private Provider<SearchCareResultsViewModel.Factory> factoryProvider4;

    private Provider<com.norsatia.ui.genericgroup.CreateGroupViewModel.Factory> factoryProvider5;

    private Provider<MembersNearbyViewModel.Factory> factoryProvider6;

    private Provider<CreateOrganisationAssociatedGroupViewModel.Factory> factoryProvider7;

    private Provider<EditOrganisationViewModel.Factory> factoryProvider8;

    private Provider<OrganisationAddMembersViewModel.Factory> factoryProvider9;

    /**
     * Self-reference kept as a field so this component can be passed to each SwitchingProvider
     * alongside its parent components, the same way they are passed.
     */
    private final FragmentCImpl fragmentCImpl = this;

    /**
     * Parent components are final and reached directly, so singleton bindings such as analytics
     * and the URI manager come from the one SingletonCImpl this fragment component was built with.
     */
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * This override is required by FragmentC, but it assigns nothing. No member of
     * PlaydateConfirmationPopupDialogFragment is set here, not even analytics or the URI manager.
     */
    @Override
    public void injectPlaydateConfirmationPopupDialogFragment(
        PlaydateConfirmationPopupDialogFragment arg0) {
    }

    private SearchCareOrPlaydatesResultsFragment injectSearchCareOrPlaydatesResultsFragment2(
        SearchCareOrPlaydatesResultsFragment instance) {
      // Each inject method sets the two base-class members first, then the subclass member. Every
      // call reads the provider afresh through get(), so whether a fragment shares an instance
      // with another fragment depends on how that provider is scoped, not on this method.
      AbsFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
      AbsFragment_MembersInjector.injectUriManager(instance, singletonCImpl.bindUriManagerProvider.get());
      // Reads factoryProvider4, which only this method uses. Changing which factory this fragment
      // needs means changing this field's type and this call together.
      SearchCareOrPlaydatesResultsFragment_MembersInjector.injectSearchCareResultsViewModelFactory(instance, factoryProvider4.get());
      return instance;
    }

    /**
     * Sets the base members, then the CreateGroupViewModel factory from factoryProvider5.
     */
    private CreateGroupFragment injectCreateGroupFragment2(CreateGroupFragment instance) {
      AbsFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
      AbsFragment_MembersInjector.injectUriManager(instance, singletonCImpl.bindUriManagerProvider.get());
      CreateGroupFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider5.get());
      return instance;
    }

    /**
     * The tab, inbox, chat, pending, invite and calendar fragments below need only the two base
     * members. Adding a field to one of them means adding its injector call here.
     */
    private GenericGroupTabAboutFragment injectGenericGroupTabAboutFragment2(
        GenericGroupTabAboutFragment instance) {
      AbsFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
      AbsFragment_MembersInjector.injectUriManager(instance, singletonCImpl.bindUriManagerProvider.get());
      return instance;
    }

    private GenericGroupTabEventsFragment injectGenericGroupTabEventsFragment2(
        GenericGroupTabEventsFragment instance) {
      AbsFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
      AbsFragment_MembersInjector.injectUriManager(instance, singletonCImpl.bindUriManagerProvider.get());
      return instance;
    }

    private GenericGroupTabRequestsFragment injectGenericGroupTabRequestsFragment2(
        GenericGroupTabRequestsFragment instance) {
      AbsFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
      AbsFragment_MembersInjector.injectUriManager(instance, singletonCImpl.bindUriManagerProvider.get());
      return instance;
    }

    private HubListingFragment injectHubListingFragment2(HubListingFragment instance) {
      AbsFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
      AbsFragment_MembersInjector.injectUriManager(instance, singletonCImpl.bindUriManagerProvider.get());
      // The hubs repository comes from a method on the singleton component, not from a Provider
      // field. This call runs once for each fragment injected.
      HubListingFragment_MembersInjector.injectHubsRepo(instance, singletonCImpl.hubsRepoImpl());
      return instance;
    }

    private InboxListFragment injectInboxListFragment2(InboxListFragment instance) {
      AbsFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
      AbsFragment_MembersInjector.injectUriManager(instance, singletonCImpl.bindUriManagerProvider.get());
      return instance;
    }

    private UpcomingEventsListFragment injectUpcomingEventsListFragment2(
        UpcomingEventsListFragment instance) {
      AbsFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
      AbsFragment_MembersInjector.injectUriManager(instance, singletonCImpl.bindUriManagerProvider.get());
      return instance;
    }

    private ChatMessageBarFragment injectChatMessageBarFragment2(ChatMessageBarFragment instance) {
      AbsFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
      AbsFragment_MembersInjector.injectUriManager(instance, singletonCImpl.bindUriManagerProvider.get());
      return instance;
    }

    private LocationSearchWithSuggestionsDialogFragment injectLocationSearchWithSuggestionsDialogFragment2(
        LocationSearchWithSuggestionsDialogFragment instance) {
      // Dialog fragments take the same two singleton bindings as fragments, through the dialog
      // base injector.
      AbsDialogFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
      AbsDialogFragment_MembersInjector.injectUriManager(instance, singletonCImpl.bindUriManagerProvider.get());
      return instance;
    }

    private MembersNearbyPreviewFragment injectMembersNearbyPreviewFragment2(
        MembersNearbyPreviewFragment instance) {
      AbsFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
      AbsFragment_MembersInjector.injectUriManager(instance, singletonCImpl.bindUriManagerProvider.get());
      // MembersNearbyPreviewFragment receives its factory through injectFactory rather than
      // injectViewModelFactory. The setter name follows the fragment's own field.
      MembersNearbyPreviewFragment_MembersInjector.injectFactory(instance, factoryProvider6.get());
      return instance;
    }

    private FriendRequestsFragment injectFriendRequestsFragment2(FriendRequestsFragment instance) {
      AbsFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
      AbsFragment_MembersInjector.injectUriManager(instance, singletonCImpl.bindUriManagerProvider.get());
      return instance;
    }

    private CreateOrganisationAssociatedGroupFragment injectCreateOrganisationAssociatedGroupFragment2(
        CreateOrganisationAssociatedGroupFragment instance) {
      AbsFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
      AbsFragment_MembersInjector.injectUriManager(instance, singletonCImpl.bindUriManagerProvider.get());
      // Factory for CreateOrganisationAssociatedGroupViewModel, read from factoryProvider7.
      CreateOrganisationAssociatedGroupFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider7.get());
      return instance;
    }

    private EditOrganisationFragment injectEditOrganisationFragment2(EditOrganisationFragment instance) {
      AbsFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
      AbsFragment_MembersInjector.injectUriManager(instance, singletonCImpl.bindUriManagerProvider.get());
      // Factory for EditOrganisationViewModel, read from factoryProvider8.
      EditOrganisationFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider8.get());
      return instance;
    }

    private OrganisationAddMembersFragment injectOrganisationAddMembersFragment2(
        OrganisationAddMembersFragment instance) {
      AbsFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
      AbsFragment_MembersInjector.injectUriManager(instance, singletonCImpl.bindUriManagerProvider.get());
      // Factory for OrganisationAddMembersViewModel, read from factoryProvider9 through
      // injectFactory.
      OrganisationAddMembersFragment_MembersInjector.injectFactory(instance, factoryProvider9.get());
      return instance;
    }

    private OrganisationFragment injectOrganisationFragment2(OrganisationFragment instance) {
      AbsFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
      AbsFragment_MembersInjector.injectUriManager(instance, singletonCImpl.bindUriManagerProvider.get());
      // Factory for OrganisationViewModel, read from factoryProvider10.
      OrganisationFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider10.get());
      return instance;
    }

    private OrganisationMembersFragment injectOrganisationMembersFragment2(
        OrganisationMembersFragment instance) {
      AbsFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
      AbsFragment_MembersInjector.injectUriManager(instance, singletonCImpl.bindUriManagerProvider.get());
      // Factory for OrganisationMembersViewModel, read from factoryProvider11.
      OrganisationMembersFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider11.get());
      return instance;
    }

    private OrganisationPendingEmailVerificationsFragment injectOrganisationPendingEmailVerificationsFragment2(
        OrganisationPendingEmailVerificationsFragment instance) {
      AbsFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
      AbsFragment_MembersInjector.injectUriManager(instance, singletonCImpl.bindUriManagerProvider.get());
      // Factory for OrganisationPendingEmailVerificationsViewModel, read from factoryProvider12.
      OrganisationPendingEmailVerificationsFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider12.get());
      return instance;
    }

    private OrganisationUploadCSVFragment injectOrganisationUploadCSVFragment2(
        OrganisationUploadCSVFragment instance) {
      AbsFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
      AbsFragment_MembersInjector.injectUriManager(instance, singletonCImpl.bindUriManagerProvider.get());
      // Factory for OrganisationUploadCSVViewModel, read from factoryProvider13.
      OrganisationUploadCSVFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider13.get());
      return instance;
    }

    private PendingEventsFragment injectPendingEventsFragment2(PendingEventsFragment instance) {
      AbsFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
      AbsFragment_MembersInjector.injectUriManager(instance, singletonCImpl.bindUriManagerProvider.get());
      return instance;
    }

    private PendingRequestsFragment injectPendingRequestsFragment2(PendingRequestsFragment instance) {
      AbsFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
      AbsFragment_MembersInjector.injectUriManager(instance, singletonCImpl.bindUriManagerProvider.get());
      return instance;
    }

    private PlaydateInfoFragment injectPlaydateInfoFragment2(PlaydateInfoFragment instance) {
      AbsFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
      AbsFragment_MembersInjector.injectUriManager(instance, singletonCImpl.bindUriManagerProvider.get());
      // The playdate fragments name their factory field vmFactory. This one reads
      // factoryProvider14.
      PlaydateInfoFragment_MembersInjector.injectVmFactory(instance, factoryProvider14.get());
      return instance;
    }

    private PlaydateInviteMoreFriendsFragment injectPlaydateInviteMoreFriendsFragment2(
        PlaydateInviteMoreFriendsFragment instance) {
      AbsFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
      AbsFragment_MembersInjector.injectUriManager(instance, singletonCImpl.bindUriManagerProvider.get());
      return instance;
    }

    private PlaydateManageFragment injectPlaydateManageFragment2(PlaydateManageFragment instance) {
      AbsFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
      AbsFragment_MembersInjector.injectUriManager(instance, singletonCImpl.bindUriManagerProvider.get());
      // Factory for PlaydateManageViewModel, read from factoryProvider15.
      PlaydateManageFragment_MembersInjector.injectVmFactory(instance, factoryProvider15.get());
      return instance;
    }

    private ScheduleInEventsCalendarFragment injectScheduleInEventsCalendarFragment2(
        ScheduleInEventsCalendarFragment instance) {
      AbsFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
      AbsFragment_MembersInjector.injectUriManager(instance, singletonCImpl.bindUriManagerProvider.get());
      return instance;
    }

    /**
     * Despite its name, this type is filled through AbsDialogFragment_MembersInjector, not
     * AbsFragment_MembersInjector. Switching it to the fragment injector would not compile unless
     * it extends the fragment base.
     */
    private AddPhoneNumberOrEmailFragment injectAddPhoneNumberOrEmailFragment2(
        AddPhoneNumberOrEmailFragment instance) {
      AbsDialogFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
      AbsDialogFragment_MembersInjector.injectUriManager(instance, singletonCImpl.bindUriManagerProvider.get());
      return instance;
    }

    /**
     * EditEmailDialog gets only its user repository. It does not go through
     * AbsDialogFragment_MembersInjector, so any analytics or URI manager fields it inherits stay
     * unset by this component.
     */
    private EditEmailDialog injectEditEmailDialog2(EditEmailDialog instance) {
      EditEmailDialog_MembersInjector.injectUserRepo(instance, singletonCImpl.userRepoImpl());
      return instance;
    }

    private NotificationsFragment injectNotificationsFragment2(NotificationsFragment instance) {
      AbsFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
      AbsFragment_MembersInjector.injectUriManager(instance, singletonCImpl.bindUriManagerProvider.get());
      // Unlike the dialog above, NotificationsFragment gets the base members as well as the user
      // repository.
      NotificationsFragment_MembersInjector.injectUserRepo(instance, singletonCImpl.userRepoImpl());
      return instance;
    }

    private ProfileBadgesListFragment injectProfileBadgesListFragment2(
        ProfileBadgesListFragment instance) {
      AbsFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
      AbsFragment_MembersInjector.injectUriManager(instance, singletonCImpl.bindUriManagerProvider.get());
      // Factory for ProfileBadgesListViewModel, read from factoryProvider16.
      ProfileBadgesListFragment_MembersInjector.injectFactory(instance, factoryProvider16.get());
      return instance;
    }

    private ProfileFragment injectProfileFragment2(ProfileFragment instance) {
      AbsFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
      AbsFragment_MembersInjector.injectUriManager(instance, singletonCImpl.bindUriManagerProvider.get());
      // ProfileFragment's view-model factory is the UserProfilePageViewModel one, from
      // factoryProvider17.
      ProfileFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider17.get());
      return instance;
    }

    private ProfileKidsFragment injectProfileKidsFragment2(ProfileKidsFragment instance) {
      AbsFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
      AbsFragment_MembersInjector.injectUriManager(instance, singletonCImpl.bindUriManagerProvider.get());
      return instance;
    }

    /**
     * A single Provider type serves many bindings. The id picks which binding to produce. Because
     * it holds all four components, a binding can draw on singleton, retained-activity, activity
     * or fragment scope.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.fragmentCImpl = fragmentCImpl;
        // The id is fixed for the provider's lifetime. Two providers built with the same id supply
        // the same binding.
        this.id = id;
      }

      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final FragmentCImpl fragmentCImpl;
    }
  }
}
