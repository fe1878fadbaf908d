package com.norsatia;

import android.app.Activity;
import com.norsatia.sessions.ui.SessionActivity;
import com.norsatia.sessions.ui.create.presentation.SessionCreateViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norsatia.sessions.ui.onboard.provider.bank_account.presentation.CreateBankAccountViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norsatia.sessions.ui.onboard.provider.presentation.CreateProviderViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norsatia.sessions.ui.onboard.provider.session_provider_organization.presentation.SessionProviderOrganizationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norsatia.ui.MainActivity;
import com.norsatia.ui.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norsatia.ui.base.AbsActivity;
import com.norsatia.ui.base.AbsActivity_MembersInjector;
import com.norsatia.ui.channel.ChannelPageActivity;
import com.norsatia.ui.channel.ChannelPageActivity_MembersInjector;
import com.norsatia.ui.channel.CreateChannelPromotionEventActivity;
import com.norsatia.ui.channel.CreateChannelPromotionEventActivity_MembersInjector;
import com.norsatia.ui.channel.channel.ChannelPageViewModelImpl;
import com.norsatia.ui.channel.channel.CreateChannelPromotionEventViewModel;
import com.norsatia.ui.commfinder.CommunityFinderSettingsActivity;
import com.norsatia.ui.commfinder.CommunityFinderSettingsActivity_MembersInjector;
import com.norsatia.ui.commfinder.CommunityFinderViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norsatia.ui.commfinder.SeeAllNearbyMembersActivity;
import com.norsatia.ui.dialogs.ConnectContactsDialogViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norsatia.ui.dialogs.CreateGroupViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norsatia.ui.dialogs.JoinGroupViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norsatia.ui.dialogs.choose_group.ChooseGroupForEventViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norsatia.ui.findcare.CareRequestDetailsActivity;
import com.norsatia.ui.findcare.SearchCareActivity;
import com.norsatia.ui.findcare.vm.CareRequestDetailsViewModel;
import com.norsatia.ui.findcare.vm.SearchPlaydateResultsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norsatia.ui.genericgroup.GenericGroupActivity;
import com.norsatia.ui.hubs.HubDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norsatia.ui.hubs.HubListingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norsatia.ui.idverification.ActivateTrustViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norsatia.ui.inbox.GenericEventActivityComposeWrapper;
import com.norsatia.ui.inbox.GenericEventViewModel;
import com.norsatia.ui.inbox.InboxListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norsatia.ui.inbox.UpcomingEventsListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norsatia.ui.inbox.chat.ChatActivity;
import com.norsatia.ui.inbox.chat.ChatViewModel;
import com.norsatia.ui.locationsuggestion.LocationSearchWithSuggestionsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norsatia.ui.nearbynotif.MembersNearbyPreviewActivity;
import com.norsatia.ui.network.friends.FriendRequestsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norsatia.ui.network.friends.InviteFriendsActivity;
import com.norsatia.ui.network.groups.EditGroupActivity;
import com.norsatia.ui.network.groups.NetworkGroupsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norsatia.ui.network.groups.events.CreateUpdateGroupEventActivity;
import com.norsatia.ui.onboarding.OnboardingActivity;
import com.norsatia.ui.onboarding.OnboardingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norsatia.ui.onboarding.TrustPlusOrganisationsInviteListOnboardingActivity;
import com.norsatia.ui.organisation.CompanyEmailDomainsListComposableWrapper;
import com.norsatia.ui.organisation.ManageCompanyEmailDomainsListViewModel;
import com.norsatia.ui.organisation.OrganisationActivity;
import com.norsatia.ui.playdates.pending.PendingEventsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norsatia.ui.playdates.playdate.PlaydateInfoActivity;
import com.norsatia.ui.playdates.scheduled.ScheduleInEventsCalendarViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norsatia.ui.profile.AddPhoneNumberOrEmailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norsatia.ui.profile.CodeOfConductActivity;
import com.norsatia.ui.profile.EditProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norsatia.ui.profile.SettingsActivity;
import com.norsatia.ui.signing.AuthorizationActivity;
import com.norsatia.ui.signing.SignupAddress;
import com.norsatia.ui.signing.SignupNameEmail;
import com.norsatia.ui.signing.ToughClicksDialogViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norsatia.ui.signing.UploadImageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norsatia.ui.transfer.TransferHostActivity;
import com.norsatia.ui.transfer.TransferHostViewModel;
import com.norsatia.ui.virnaai.VirnaAiAssistantDescriptionActivityComposeWrapper;
import com.norsatia.unsplashsdk.presentation.UnsplashPickerActivity;
import com.norsatia.unsplashsdk.presentation.UnsplashPickerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norsatia.viewmodels.CreateGroupEventViewModel;
import com.norsatia.viewmodels.EditGroupProfileViewModel;
import com.norsatia.viewmodels.GroupPageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norsatia.viewmodels.NotificationsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norsatia.viewmodels.PendingRequestsBadgeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norsatia.viewmodels.PendingRequestsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norsatia.viewmodels.SearchCareViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norsatia.viewmodels.SettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.google.common.collect.ImmutableSet;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;
import java.util.Set;

public final class DaggerApp_HiltComponents_SingletonC {

  /**
   * There is one of these components per activity instance. It keeps references to its
   * application-wide and retained parents, and the assisted factories cached in its fields live
   * only as long as it does.
   */
  private static final class ActivityCImpl extends App_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * This is passed to every SwitchingProvider and to the fragment and view builders, so child
     * components and factories resolve bindings against this activity's component.
     */
    private final ActivityCImpl activityCImpl = this;

    /**
     * These nine fields are assigned only in initialize. Any inject method or factory getter that
     * runs before initialize reads null and fails with a NullPointerException.
     */
    private Provider<ChannelPageViewModelImpl.Factory> factoryProvider;

    private Provider<CreateChannelPromotionEventViewModel.Factory> factoryProvider2;

    private Provider<CareRequestDetailsViewModel.Factory> factoryProvider3;

    private Provider<GenericEventViewModel.Factory> factoryProvider4;

    private Provider<ChatViewModel.Factory> factoryProvider5;

    private Provider<EditGroupProfileViewModel.Factory> factoryProvider6;

    private Provider<CreateGroupEventViewModel.Factory> factoryProvider7;

    private Provider<ManageCompanyEmailDomainsListViewModel.Factory> factoryProvider8;

    private Provider<TransferHostViewModel.Factory> factoryProvider9;

    // Each assisted view model factory is created lazily by id and then cached.
    private void initialize(final Activity activityParam) {
      // The number given to each SwitchingProvider picks the factory it builds, and it must match
      // the type of the field it is stored in. Ids 0 to 8 follow the field order from
      // factoryProvider to factoryProvider9. Changing a number or reordering these lines hands a
      // field a factory of another type, and that shows up only when the factory is used.
      factoryProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, 0));
      factoryProvider2 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, 1));
      factoryProvider3 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, 2));
      factoryProvider4 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, 3));
      factoryProvider5 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, 4));
      factoryProvider6 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, 5));
      factoryProvider7 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, 6));
      factoryProvider8 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, 7));
      factoryProvider9 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, 8));
    }

    @Override
    public void injectFragmentHolderActivity(FragmentHolderActivity arg0) {
      // Each public inject method delegates to a private helper that sets fields on the given
      // instance and returns it. The return value is dropped here because injection works by
      // mutating the instance.
      injectFragmentHolderActivity2(arg0);
    }

    @Override
    public void injectSessionActivity(SessionActivity arg0) {
      injectSessionActivity2(arg0);
    }

    @Override
    public void injectMainActivity(MainActivity arg0) {
      injectMainActivity2(arg0);
    }

    @Override
    public void injectAbsActivity(AbsActivity arg0) {
      // Only the two base fields declared through AbsActivity are set. A subclass injected through
      // this method instead of its own gets none of its own injected fields.
      injectAbsActivity2(arg0);
    }

    @Override
    public void injectChannelPageActivity(ChannelPageActivity arg0) {
      injectChannelPageActivity2(arg0);
    }

    @Override
    public void injectCreateChannelPromotionEventActivity(
        CreateChannelPromotionEventActivity arg0) {
      injectCreateChannelPromotionEventActivity2(arg0);
    }

    @Override
    public void injectCommunityFinderSettingsActivity(CommunityFinderSettingsActivity arg0) {
      injectCommunityFinderSettingsActivity2(arg0);
    }

    @Override
    public void injectSeeAllNearbyMembersActivity(SeeAllNearbyMembersActivity arg0) {
      injectSeeAllNearbyMembersActivity2(arg0);
    }

    @Override
    public void injectCareRequestDetailsActivity(CareRequestDetailsActivity arg0) {
      injectCareRequestDetailsActivity2(arg0);
    }

    @Override
    public void injectSearchCareActivity(SearchCareActivity arg0) {
      injectSearchCareActivity2(arg0);
    }

    @Override
    public void injectGenericGroupActivity(GenericGroupActivity arg0) {
      injectGenericGroupActivity2(arg0);
    }

    @Override
    public void injectGenericEventActivityComposeWrapper(GenericEventActivityComposeWrapper arg0) {
      injectGenericEventActivityComposeWrapper2(arg0);
    }

    @Override
    public void injectChatActivity(ChatActivity arg0) {
      injectChatActivity2(arg0);
    }

    @Override
    public void injectMembersNearbyPreviewActivity(MembersNearbyPreviewActivity arg0) {
      injectMembersNearbyPreviewActivity2(arg0);
    }

    @Override
    public void injectInviteFriendsActivity(InviteFriendsActivity arg0) {
      injectInviteFriendsActivity2(arg0);
    }

    @Override
    public void injectEditGroupActivity(EditGroupActivity arg0) {
      injectEditGroupActivity2(arg0);
    }

    @Override
    public void injectCreateUpdateGroupEventActivity(CreateUpdateGroupEventActivity arg0) {
      injectCreateUpdateGroupEventActivity2(arg0);
    }

    @Override
    public void injectOnboardingActivity(OnboardingActivity arg0) {
      injectOnboardingActivity2(arg0);
    }

    @Override
    public void injectTrustPlusOrganisationsInviteListOnboardingActivity(
        TrustPlusOrganisationsInviteListOnboardingActivity arg0) {
      injectTrustPlusOrganisationsInviteListOnboardingActivity2(arg0);
    }

    /**
     * Callers get the factory, not a view model. The view model is built later when the factory is
     * invoked with its assisted arguments.
     */
    @Override
    public ManageCompanyEmailDomainsListViewModel.Factory noteDetailViewModelFactory() {
      // Despite the method name, this returns the cached ManageCompanyEmailDomainsListViewModel
      // factory, id 7, the same instance factoryProvider8 gives elsewhere in this component.
      return factoryProvider8.get();
    }

    @Override
    public void injectCompanyEmailDomainsListComposableWrapper(
        CompanyEmailDomainsListComposableWrapper arg0) {
      injectCompanyEmailDomainsListComposableWrapper2(arg0);
    }

    @Override
    public void injectOrganisationActivity(OrganisationActivity arg0) {
      injectOrganisationActivity2(arg0);
    }

    @Override
    public void injectPlaydateInfoActivity(PlaydateInfoActivity arg0) {
      injectPlaydateInfoActivity2(arg0);
    }

    @Override
    public void injectCodeOfConductActivity(CodeOfConductActivity arg0) {
      injectCodeOfConductActivity2(arg0);
    }

    @Override
    public void injectSettingsActivity(SettingsActivity arg0) {
      injectSettingsActivity2(arg0);
    }

    @Override
    public void injectAuthorizationActivity(AuthorizationActivity arg0) {
      injectAuthorizationActivity2(arg0);
    }

    @Override
    public void injectSignupAddress(SignupAddress arg0) {
      injectSignupAddress2(arg0);
    }

    @Override
    public void injectSignupNameEmail(SignupNameEmail arg0) {
      injectSignupNameEmail2(arg0);
    }

    @Override
    public void injectTransferHostActivity(TransferHostActivity arg0) {
      injectTransferHostActivity2(arg0);
    }

    @Override
    public void injectVirnaAiAssistantDescriptionActivityComposeWrapper(
        VirnaAiAssistantDescriptionActivityComposeWrapper arg0) {
      injectVirnaAiAssistantDescriptionActivityComposeWrapper2(arg0);
    }

    @Override
    public void injectUnsplashPickerActivity(UnsplashPickerActivity arg0) {
      injectUnsplashPickerActivity2(arg0);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Each call creates a new factory and a new ViewModelCBuilder. The builder carries only the
      // singleton and retained parents, not this activity component, so view models cannot reach
      // activity-scoped bindings through it.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // A fresh immutable set is built on every call. Guava's ImmutableSet.of throws on a null
      // element and collapses duplicate keys into one entry. The view model factory is handed this
      // set, so a view model whose key is left out is not matched through this component.
      return ImmutableSet.<String>of(ActivateTrustViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AddPhoneNumberOrEmailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChooseGroupForEventViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CommunityFinderViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ConnectContactsDialogViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CreateBankAccountViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CreateGroupViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CreateProviderViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EditProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FriendRequestsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GroupPageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HubDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HubListingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), InboxListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), JoinGroupViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LocationSearchWithSuggestionsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MainViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NetworkGroupsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NotificationsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OnboardingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PendingEventsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PendingRequestsBadgeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PendingRequestsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ScheduleInEventsCalendarViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SearchCareViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SearchPlaydateResultsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SessionCreateViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SessionProviderOrganizationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ToughClicksDialogViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UnsplashPickerViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UpcomingEventsListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UploadImageViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // A new builder is returned on each call and nothing is cached here. Each built view model
      // component is separate from the others.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Each call returns a new builder bound to this activity component, so fragments built from
      // it see this activity's bindings, including the cached view model factories.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // A new builder is returned on each call and bound to this activity component, in the same
      // way as the fragment builder.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    private FragmentHolderActivity injectFragmentHolderActivity2(FragmentHolderActivity instance) {
      // Both base fields come from application-wide providers. Every activity injected here gets
      // whatever those providers return, not a per-activity copy.
      AbsActivity_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
      AbsActivity_MembersInjector.injectUriManager(instance, singletonCImpl.bindUriManagerProvider.get());
      return instance;
    }

    private SessionActivity injectSessionActivity2(SessionActivity instance) {
      AbsActivity_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
      AbsActivity_MembersInjector.injectUriManager(instance, singletonCImpl.bindUriManagerProvider.get());
      return instance;
    }

    private MainActivity injectMainActivity2(MainActivity instance) {
      AbsActivity_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
      AbsActivity_MembersInjector.injectUriManager(instance, singletonCImpl.bindUriManagerProvider.get());
      return instance;
    }

    private AbsActivity injectAbsActivity2(AbsActivity instance) {
      AbsActivity_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
      AbsActivity_MembersInjector.injectUriManager(instance, singletonCImpl.bindUriManagerProvider.get());
      return instance;
    }

    /**
     * The base fields are set first and then the subclass field. The steps write separate fields
     * and do not read each other.
     */
    private ChannelPageActivity injectChannelPageActivity2(ChannelPageActivity instance) {
      AbsActivity_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
      AbsActivity_MembersInjector.injectUriManager(instance, singletonCImpl.bindUriManagerProvider.get());
      // The factory comes from the SingleCheck cache, so repeated injections within this component
      // get the same factory instance. A different activity instance has its own component and
      // gets its own factory.
      ChannelPageActivity_MembersInjector.injectViewModelFactory(instance, factoryProvider.get());
      return instance;
    }

    private CreateChannelPromotionEventActivity injectCreateChannelPromotionEventActivity2(
        CreateChannelPromotionEventActivity instance) {
      AbsActivity_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
      AbsActivity_MembersInjector.injectUriManager(instance, singletonCImpl.bindUriManagerProvider.get());
      CreateChannelPromotionEventActivity_MembersInjector.injectViewModelFactory(instance, factoryProvider2.get());
      return instance;
    }

    private CommunityFinderSettingsActivity injectCommunityFinderSettingsActivity2(
        CommunityFinderSettingsActivity instance) {
      AbsActivity_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
      AbsActivity_MembersInjector.injectUriManager(instance, singletonCImpl.bindUriManagerProvider.get());
      // Unlike the analytics and URI fields, this value comes from calling userRepoImpl on each
      // injection instead of from a cached provider. Whether activities share one repository
      // depends on what that method returns.
      CommunityFinderSettingsActivity_MembersInjector.injectUserRepo(instance, singletonCImpl.userRepoImpl());
      return instance;
    }

    private SeeAllNearbyMembersActivity injectSeeAllNearbyMembersActivity2(
        SeeAllNearbyMembersActivity instance) {
      AbsActivity_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
      AbsActivity_MembersInjector.injectUriManager(instance, singletonCImpl.bindUriManagerProvider.get());
      // This activity receives only the two base fields, the same as the base class.
      return instance;
    }

  }
}
