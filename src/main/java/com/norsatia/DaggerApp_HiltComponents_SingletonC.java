package com.norsatia;
import android.view.View;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import com.norsatia.di.ViewModelUtilsModule;
import com.norsatia.repositories.ToughClicksRepository;
import com.norsatia.sessions.ui.create.presentation.SessionCreateViewModel;
import com.norsatia.sessions.ui.create.presentation.SessionInfoDelegateImpl;
import com.norsatia.sessions.ui.onboard.provider.bank_account.presentation.CreateBankAccountViewModel;
import com.norsatia.sessions.ui.onboard.provider.presentation.CreateProviderViewModel;
import com.norsatia.sessions.ui.onboard.provider.session_provider_organization.presentation.SessionProviderOrganizationViewModel;
import com.norsatia.ui.MainViewModel;
import com.norsatia.ui.commfinder.CommunityFinderViewModel;
import com.norsatia.ui.dialogs.ConnectContactsDialogViewModel;
import com.norsatia.ui.dialogs.CreateGroupViewModel;
import com.norsatia.ui.dialogs.JoinGroupViewModel;
import com.norsatia.ui.dialogs.choose_group.ChooseGroupForEventViewModel;
import com.norsatia.ui.findcare.vm.SearchPlaydateResultsViewModel;
import com.norsatia.ui.hubs.HubDetailViewModel;
import com.norsatia.ui.hubs.HubListingViewModel;
import com.norsatia.ui.idverification.ActivateTrustViewModel;
import com.norsatia.ui.inbox.InboxListViewModel;
import com.norsatia.ui.inbox.UpcomingEventsListViewModel;
import com.norsatia.ui.locationsuggestion.LocationSearchWithSuggestionsViewModel;
import com.norsatia.ui.network.friends.FriendRequestsViewModel;
import com.norsatia.ui.network.groups.JoinGroupUseCase;
import com.norsatia.ui.network.groups.NetworkGroupsViewModel;
import com.norsatia.ui.onboarding.OnboardingViewModel;
import com.norsatia.ui.playdates.pending.PendingEventsViewModel;
import com.norsatia.ui.playdates.scheduled.ScheduleInEventsCalendarViewModel;
import com.norsatia.ui.profile.AddPhoneNumberOrEmailViewModel;
import com.norsatia.ui.profile.EditProfileViewModel;
import com.norsatia.ui.signing.ToughClicksDialogViewModel;
import com.norsatia.ui.signing.UploadImageViewModel;
import com.norsatia.unsplashsdk.domain.UnsplashImagesRepository;
import com.norsatia.unsplashsdk.presentation.UnsplashPickerViewModel;
import com.norsatia.usecase.AcceptChildrenPlaydateInvitationUseCase;
import com.norsatia.usecase.AnswerPlaydateInvitationUseCase;
import com.norsatia.usecase.CheckIfAllowedByKarmaUseCase;
import com.norsatia.usecase.DenyChildrenPlaydateInvitationUseCase;
import com.norsatia.usecase.EventDurationToKarmaHoursUseCase;
import com.norsatia.usecase.FaceDetectionUseCase;
import com.norsatia.usecase.GetUserVerificationStatus;
import com.norsatia.usecase.JoinEventUseCase;
import com.norsatia.usecase.SendGroupCareRequestUseCase;
import com.norsatia.usecase.chat.AnswerCareRequestUseCase;
import com.norsatia.viewmodels.GetCurrentUserVerificationStatusDelegate;
import com.norsatia.viewmodels.GroupPageViewModel;
import com.norsatia.viewmodels.NotificationsViewModel;
import com.norsatia.viewmodels.PendingRequestsBadgeViewModel;
import com.norsatia.viewmodels.PendingRequestsViewModel;
import com.norsatia.viewmodels.SearchCareViewModel;
import com.norsatia.viewmodels.SettingsViewModel;
import com.google.common.collect.ImmutableMap;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;
import java.util.Map;

import kotlinx.coroutines.CoroutineScope;

public final class DaggerApp_HiltComponents_SingletonC {
  /**
   * The constructor is private, so this class is never instantiated; builder() is the only entry
   * point.
   */
  private DaggerApp_HiltComponents_SingletonC() {
  }

  /**
   * Each call returns a new Builder, so separate calls never share state.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * This component only links back to its parents.
   */
  private static final class ViewWithFragmentCImpl extends App_HiltComponents.ViewWithFragmentC {
    /**
     * A self-reference, kept so nested code can pass this component around the same way it passes
     * the parents.
     */
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  /**
   * The builder keeps the four parent components it was created from. Only the view is supplied
   * later, through view().
   */
  private static final class ViewWithFragmentCBuilder implements App_HiltComponents.ViewWithFragmentC.Builder {
    private View view;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // checkNotNull throws NullPointerException on a null view, so build() never receives null.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewWithFragmentC build() {
      // build() throws IllegalStateException if view() was never called. The builder can be
      // reused; a second build() makes a new component with the last view set.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * This component builds the ViewModels for one ViewModel instance. It holds the singleton and
   * activity-retained components so that bindings from those scopes can be reused here.
   */
  private static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
    private Provider<ActivateTrustViewModel> activateTrustViewModelProvider;

    private Provider<AddPhoneNumberOrEmailViewModel> addPhoneNumberOrEmailViewModelProvider;

    private Provider<ChooseGroupForEventViewModel> chooseGroupForEventViewModelProvider;

    private Provider<CommunityFinderViewModel> communityFinderViewModelProvider;

    private Provider<ConnectContactsDialogViewModel> connectContactsDialogViewModelProvider;

    private Provider<CreateBankAccountViewModel> createBankAccountViewModelProvider;

    private Provider<CreateGroupViewModel> createGroupViewModelProvider;

    private Provider<CreateProviderViewModel> createProviderViewModelProvider;

    private Provider<EditProfileViewModel> editProfileViewModelProvider;

    private Provider<FriendRequestsViewModel> friendRequestsViewModelProvider;

    private Provider<GroupPageViewModel> groupPageViewModelProvider;

    private Provider<HubDetailViewModel> hubDetailViewModelProvider;

    private Provider<HubListingViewModel> hubListingViewModelProvider;

    private Provider<InboxListViewModel> inboxListViewModelProvider;

    private Provider<JoinGroupViewModel> joinGroupViewModelProvider;

    private Provider<LocationSearchWithSuggestionsViewModel> locationSearchWithSuggestionsViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<NetworkGroupsViewModel> networkGroupsViewModelProvider;

    private Provider<NotificationsViewModel> notificationsViewModelProvider;

    private Provider<OnboardingViewModel> onboardingViewModelProvider;

    private Provider<PendingEventsViewModel> pendingEventsViewModelProvider;

    private Provider<PendingRequestsBadgeViewModel> pendingRequestsBadgeViewModelProvider;

    private Provider<PendingRequestsViewModel> pendingRequestsViewModelProvider;

    private Provider<ScheduleInEventsCalendarViewModel> scheduleInEventsCalendarViewModelProvider;

    private Provider<SearchCareViewModel> searchCareViewModelProvider;

    private Provider<SearchPlaydateResultsViewModel> searchPlaydateResultsViewModelProvider;

    private Provider<SessionProviderOrganizationViewModel> sessionProviderOrganizationViewModelProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<ToughClicksDialogViewModel> toughClicksDialogViewModelProvider;

    private Provider<UnsplashPickerViewModel> unsplashPickerViewModelProvider;

    private Provider<UpcomingEventsListViewModel> upcomingEventsListViewModelProvider;

    private Provider<UploadImageViewModel> uploadImageViewModelProvider;

    private Provider<CoroutineScope> provideViewModelScopeProvider;

    private Provider<SessionCreateViewModel.Factory> factoryProvider;

    private final ViewModelCImpl viewModelCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelUtilsModule viewModelUtilsModule;

    private final ViewModelLifecycle viewModelLifecycle;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ViewModelUtilsModule viewModelUtilsModuleParam,
        SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.viewModelUtilsModule = viewModelUtilsModuleParam;
      this.viewModelLifecycle = viewModelLifecycleParam;
      // initialize() runs last because the SwitchingProviders capture viewModelCImpl and the
      // parent components. The viewModelCImpl field is already set to this before the constructor
      // body runs, so nothing null is captured.
      initialize(viewModelUtilsModuleParam, savedStateHandleParam, viewModelLifecycleParam);

    }

    private GetCurrentUserVerificationStatusDelegate getCurrentUserVerificationStatusDelegate(
        ) {
      // Every call wraps a new GetUserVerificationStatus, so two ViewModels never share one
      // delegate.
      return new GetCurrentUserVerificationStatusDelegate(new GetUserVerificationStatus());
    }

    private FaceDetectionUseCase faceDetectionUseCase() {
      // FaceDetectionUseCase receives the application context from the singleton component, not an
      // activity context.
      return new FaceDetectionUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    private AnswerCareRequestUseCase answerCareRequestUseCase() {
      // A new EventDurationToKarmaHoursUseCase is built on every call, not shared with
      // checkIfAllowedByKarmaUseCase().
      return new AnswerCareRequestUseCase(singletonCImpl.careRequestsRepoImpl(), new EventDurationToKarmaHoursUseCase(), activityRetainedCImpl.base());
    }

    private JoinGroupUseCase joinGroupUseCase() {
      return new JoinGroupUseCase(singletonCImpl.groupRepoImpl());
    }

    private CheckIfAllowedByKarmaUseCase checkIfAllowedByKarmaUseCase() {
      return new CheckIfAllowedByKarmaUseCase(new EventDurationToKarmaHoursUseCase());
    }

    private JoinEventUseCase joinEventUseCase() {
      // The karma check and GetUserVerificationStatus are new instances for each JoinEventUseCase;
      // nothing here is cached between calls.
      return new JoinEventUseCase(checkIfAllowedByKarmaUseCase(), singletonCImpl.base3(), new GetUserVerificationStatus(), activityRetainedCImpl.base());
    }

    private AcceptChildrenPlaydateInvitationUseCase acceptChildrenPlaydateInvitationUseCase(
        ) {
      // The playdates repository comes from a provider held by the singleton component, unlike the
      // deny path below, which calls playdatesNewApi().
      return new AcceptChildrenPlaydateInvitationUseCase(checkIfAllowedByKarmaUseCase(), singletonCImpl.bindPlaydatesRepositoryProvider.get());
    }

    private DenyChildrenPlaydateInvitationUseCase denyChildrenPlaydateInvitationUseCase() {
      return new DenyChildrenPlaydateInvitationUseCase(singletonCImpl.playdatesNewApi());
    }

    private AnswerPlaydateInvitationUseCase answerPlaydateInvitationUseCase() {
      // Each call builds a fresh accept and deny pair, which includes its own
      // CheckIfAllowedByKarmaUseCase.
      return new AnswerPlaydateInvitationUseCase(acceptChildrenPlaydateInvitationUseCase(), denyChildrenPlaydateInvitationUseCase());
    }

    private SendGroupCareRequestUseCase sendGroupCareRequestUseCase() {
      return new SendGroupCareRequestUseCase(checkIfAllowedByKarmaUseCase(), singletonCImpl.careRequestsRepoImpl());
    }

    private ToughClicksRepository toughClicksRepository() {
      // The API object comes from the singleton component's provider, while the repository around
      // it is new on each call.
      return new ToughClicksRepository(singletonCImpl.toughClicksApiProvider.get());
    }

    private UnsplashImagesRepository unsplashImagesRepository() {
      // Same pattern as toughClicksRepository(): a new repository wrapping the endpoints from the
      // singleton provider.
      return new UnsplashImagesRepository(singletonCImpl.unsplashEndpointsProvider.get());
    }

    private SessionInfoDelegateImpl sessionInfoDelegateImpl() {
      // This reads provideViewModelScopeProvider, which is only assigned in initialize(). Calling
      // it before the constructor finishes would throw NullPointerException.
      return new SessionInfoDelegateImpl(provideViewModelScopeProvider.get());
    }

    private void initialize(final ViewModelUtilsModule viewModelUtilsModuleParam,
        final SavedStateHandle savedStateHandleParam, final ViewModelLifecycle viewModelLifecycleParam) {
      // The trailing number selects which binding each SwitchingProvider builds. Ids 0 to 31
      // follow the map entries below; 32 and 33 are the factory and the scope. Reusing or shifting
      // an id makes a field return the wrong type. None of these providers is wrapped, so every
      // get() builds a new ViewModel.
      this.activateTrustViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.addPhoneNumberOrEmailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.chooseGroupForEventViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.communityFinderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.connectContactsDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.createBankAccountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.createGroupViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.createProviderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.editProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.friendRequestsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.groupPageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.hubDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.hubListingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.inboxListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.joinGroupViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.locationSearchWithSuggestionsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.networkGroupsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.notificationsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.onboardingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.pendingEventsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.pendingRequestsBadgeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.pendingRequestsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.scheduleInEventsCalendarViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.searchCareViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.searchPlaydateResultsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.sessionProviderOrganizationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.settingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.toughClicksDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.unsplashPickerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.upcomingEventsListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.uploadImageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      // DoubleCheck caches the first CoroutineScope and locks while building it, so every caller
      // in this ViewModelCImpl shares one scope even under concurrent get() calls.
      // sessionInfoDelegateImpl() depends on that sharing.
      this.provideViewModelScopeProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineScope>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33));
      // SingleCheck caches the factory without locking. A race on the first get() can build more
      // than one factory, but only one is kept. Its id is 32 while the scope above is 33; the ids
      // are selectors, not an order of creation.
      this.factoryProvider = SingleCheck.provider(new SwitchingProvider<SessionCreateViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32));
    }

    @Override
    public Map<String, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Each key must equal the fully qualified class name of its ViewModel. Moving or renaming a
      // class without changing its string leaves that ViewModel unreachable through this map.
      // ImmutableMap.build() throws IllegalArgumentException on a duplicate key. The size hint 32
      // covers ids 0 to 31; the factory and scope providers are not entries. The raw Provider
      // casts let each typed provider be stored under javax.inject.Provider<ViewModel>.
      return ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(32).put("com.norsatia.ui.idverification.ActivateTrustViewModel", ((Provider) activateTrustViewModelProvider)).put("com.norsatia.ui.profile.AddPhoneNumberOrEmailViewModel", ((Provider) addPhoneNumberOrEmailViewModelProvider)).put("com.norsatia.ui.dialogs.choose_group.ChooseGroupForEventViewModel", ((Provider) chooseGroupForEventViewModelProvider)).put("com.norsatia.ui.commfinder.CommunityFinderViewModel", ((Provider) communityFinderViewModelProvider)).put("com.norsatia.ui.dialogs.ConnectContactsDialogViewModel", ((Provider) connectContactsDialogViewModelProvider)).put("com.norsatia.sessions.ui.onboard.provider.bank_account.presentation.CreateBankAccountViewModel", ((Provider) createBankAccountViewModelProvider)).put("com.norsatia.ui.dialogs.CreateGroupViewModel", ((Provider) createGroupViewModelProvider)).put("com.norsatia.sessions.ui.onboard.provider.presentation.CreateProviderViewModel", ((Provider) createProviderViewModelProvider)).put("com.norsatia.ui.profile.EditProfileViewModel", ((Provider) editProfileViewModelProvider)).put("com.norsatia.ui.network.friends.FriendRequestsViewModel", ((Provider) friendRequestsViewModelProvider)).put("com.norsatia.viewmodels.GroupPageViewModel", ((Provider) groupPageViewModelProvider)).put("com.norsatia.ui.hubs.HubDetailViewModel", ((Provider) hubDetailViewModelProvider)).put("com.norsatia.ui.hubs.HubListingViewModel", ((Provider) hubListingViewModelProvider)).put("com.norsatia.ui.inbox.InboxListViewModel", ((Provider) inboxListViewModelProvider)).put("com.norsatia.ui.dialogs.JoinGroupViewModel", ((Provider) joinGroupViewModelProvider)).put("com.norsatia.ui.locationsuggestion.LocationSearchWithSuggestionsViewModel", ((Provider) locationSearchWithSuggestionsViewModelProvider)).put("com.norsatia.ui.MainViewModel", ((Provider) mainViewModelProvider)).put("com.norsatia.ui.network.groups.NetworkGroupsViewModel", ((Provider) networkGroupsViewModelProvider)).put("com.norsatia.viewmodels.NotificationsViewModel", ((Provider) notificationsViewModelProvider)).put("com.norsatia.ui.onboarding.OnboardingViewModel", ((Provider) onboardingViewModelProvider)).put("com.norsatia.ui.playdates.pending.PendingEventsViewModel", ((Provider) pendingEventsViewModelProvider)).put("com.norsatia.viewmodels.PendingRequestsBadgeViewModel", ((Provider) pendingRequestsBadgeViewModelProvider)).put("com.norsatia.viewmodels.PendingRequestsViewModel", ((Provider) pendingRequestsViewModelProvider)).put("com.norsatia.ui.playdates.scheduled.ScheduleInEventsCalendarViewModel", ((Provider) scheduleInEventsCalendarViewModelProvider)).put("com.norsatia.viewmodels.SearchCareViewModel", ((Provider) searchCareViewModelProvider)).put("com.norsatia.ui.findcare.vm.SearchPlaydateResultsViewModel", ((Provider) searchPlaydateResultsViewModelProvider)).put("com.norsatia.sessions.ui.onboard.provider.session_provider_organization.presentation.SessionProviderOrganizationViewModel", ((Provider) sessionProviderOrganizationViewModelProvider)).put("com.norsatia.viewmodels.SettingsViewModel", ((Provider) settingsViewModelProvider)).put("com.norsatia.ui.signing.ToughClicksDialogViewModel", ((Provider) toughClicksDialogViewModelProvider)).put("com.norsatia.unsplashsdk.presentation.UnsplashPickerViewModel", ((Provider) unsplashPickerViewModelProvider)).put("com.norsatia.ui.inbox.UpcomingEventsListViewModel", ((Provider) upcomingEventsListViewModelProvider)).put("com.norsatia.ui.signing.UploadImageViewModel", ((Provider) uploadImageViewModelProvider)).build();
    }
  }
}
