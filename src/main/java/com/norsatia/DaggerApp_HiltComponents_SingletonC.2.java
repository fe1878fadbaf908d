package com.norsatia;
import android.content.SharedPreferences;
import android.view.View;
import androidx.lifecycle.SavedStateHandle;

import com.norsatia.analytics.AppAnalytics;
import com.norsatia.api.AppInterceptor;
import com.norsatia.api.impls.AppSettingsApi;
import com.norsatia.api.impls.MessagesApiNew;
import com.norsatia.api.impls.ToughClicksApi;
import com.norsatia.data.api_interceptor.VirnaApiInterceptor;
import com.norsatia.data.mapper.ChannelDataToDomainMapper;
import com.norsatia.data.mapper.ChannelPartnerDataToDomainMapper;
import com.norsatia.data.mapper.ChildDataToDomainMapper;
import com.norsatia.data.mapper.EventDataToDomainMapper;
import com.norsatia.data.mapper.UserDataToDomainMapper;
import com.norsatia.data.repository.PreferencesRepository;
import com.norsatia.data.source.cloud.VirnaAiApi;
import com.norsatia.data.storage.SharedPrefsImpl;
import com.norsatia.di.NetworkModule_AppSettingsApiFactory;
import com.norsatia.di.NetworkModule_MessagesApiNewFactory;
import com.norsatia.di.ViewModelUtilsModule;
import com.norsatia.di.ViewModelUtilsModule_ProvideViewModelScopeFactory;
import com.norsatia.mapper.MessagesDomainToUiMapper;
import com.norsatia.mapper.NumberToStringMapper;
import com.norsatia.repositories.AppSettingsRepository;
import com.norsatia.repositories.ChatFCMListener;
import com.norsatia.repositories.MediaUploader;
import com.norsatia.repositories.MessagesRepoImpl;
import com.norsatia.repositories.PlaydatesRepository;
import com.norsatia.repositories.VirnaMessagesRepo;
import com.norsatia.sessions.ui.create.presentation.SessionCreateViewModel;
import com.norsatia.sessions.ui.create.presentation.SessionInputArgs;
import com.norsatia.sessions.ui.onboard.provider.bank_account.presentation.CreateBankAccountDelegateImpl;
import com.norsatia.sessions.ui.onboard.provider.bank_account.presentation.CreateBankAccountViewModel;
import com.norsatia.sessions.ui.onboard.provider.presentation.CreateProviderDelegateImpl;
import com.norsatia.sessions.ui.onboard.provider.presentation.CreateProviderViewModel;
import com.norsatia.sessions.ui.onboard.provider.session_provider_organization.presentation.SessionProviderOrganizationDelegateImpl;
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
import com.norsatia.ui.network.groups.NetworkGroupsViewModel;
import com.norsatia.ui.onboarding.OnboardingViewModel;
import com.norsatia.ui.playdates.pending.PendingEventsViewModel;
import com.norsatia.ui.playdates.scheduled.ScheduleInEventsCalendarViewModel;
import com.norsatia.ui.profile.AddPhoneNumberOrEmailViewModel;
import com.norsatia.ui.profile.EditProfileViewModel;
import com.norsatia.ui.signing.ToughClicksDialogViewModel;
import com.norsatia.ui.signing.UploadImageViewModel;
import com.norsatia.unsplashsdk.data.UnsplashEndpoints;
import com.norsatia.unsplashsdk.presentation.UnsplashPickerViewModel;
import com.norsatia.usecase.CanOpenUserProfileUseCase;
import com.norsatia.usecase.EventDurationToKarmaHoursUseCase;
import com.norsatia.usecase.GetUserVerificationStatus;
import com.norsatia.usecase.auth.LogoutUseCase;
import com.norsatia.utils.UriManager;
import com.norsatia.viewmodels.GroupPageViewModel;
import com.norsatia.viewmodels.NotificationsViewModel;
import com.norsatia.viewmodels.PendingRequestsBadgeViewModel;
import com.norsatia.viewmodels.PendingRequestsViewModel;
import com.norsatia.viewmodels.SearchCareViewModel;
import com.norsatia.viewmodels.SettingsViewModel;
import com.norsatia.worker.CompressMediaWorker_AssistedFactory;
import com.norsatia.worker.MediaUploaderWorker_AssistedFactory;
import com.norsatia.worker.SendMessageWorker_AssistedFactory;
import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public final class DaggerApp_HiltComponents_SingletonC {

  private static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
    /**
     * Self reference handed to each SwitchingProvider so that cases can call the per-ViewModel
     * helper methods such as faceDetectionUseCase().
     */
    private final ViewModelCImpl viewModelCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelUtilsModule viewModelUtilsModule;

    private final ViewModelLifecycle viewModelLifecycle;

    /**
     * Not final, so it is assigned after construction. It stays null until then, and
     * getHiltViewModelAssistedMap() would throw if called earlier.
     */
    private Provider<SessionCreateViewModel.Factory> factoryProvider;

    @Override
    public Map<String, Object> getHiltViewModelAssistedMap() {
      // The key must be the ViewModel's fully qualified class name, character for character, or
      // the assisted factory will not be found for it. Only SessionCreateViewModel is listed, so
      // it is the only ViewModel here that takes runtime arguments through a factory.
      return ImmutableMap.<String, Object>of("com.norsatia.sessions.ui.create.presentation.SessionCreateViewModel", factoryProvider.get());
    }

    /**
     * One provider class serves every binding in this component, and the int id picks which one.
     * It keeps all three component references so a case can draw on singleton, activity-retained
     * or ViewModel-level dependencies.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Must match one of the case labels in get(). The cast to T is only sound if the id agrees
       * with the type the provider was declared for.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        // Every call runs the selected constructor again, so each get() returns a new instance.
        // Whatever shared state a ViewModel sees comes from the .get() calls on scoped providers
        // it receives, not from this switch.
        switch (id) {
          case 0: // com.norsatia.ui.idverification.ActivateTrustViewModel
          // The application Context is used here, not an Activity, so the ViewModel can outlive
          // configuration changes without holding a destroyed Activity. GetUserVerificationStatus
          // is created fresh for this instance.
          return (T) new ActivateTrustViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.idVerificationsApi(), singletonCImpl.userRepoImpl(), singletonCImpl.provideAppAnalyticsProvider.get(), new GetUserVerificationStatus());

          case 1: // com.norsatia.ui.profile.AddPhoneNumberOrEmailViewModel
          // baseProvider2 here belongs to the activity-retained component. It is a different field
          // from SingletonCImpl.baseProvider2, despite the same name.
          return (T) new AddPhoneNumberOrEmailViewModel(activityRetainedCImpl.baseProvider2.get(), singletonCImpl.provideAppAnalyticsProvider.get(), singletonCImpl.base());

          case 2: // com.norsatia.ui.dialogs.choose_group.ChooseGroupForEventViewModel
          return (T) new ChooseGroupForEventViewModel(singletonCImpl.groupRepoImpl());

          case 3: // com.norsatia.ui.commfinder.CommunityFinderViewModel
          return (T) new CommunityFinderViewModel(singletonCImpl.communityFinderRepoImpl(), singletonCImpl.userRepoImpl(), singletonCImpl.gsonProvider.get(), singletonCImpl.provideAppAnalyticsProvider.get(), viewModelCImpl.getCurrentUserVerificationStatusDelegate());

          case 4: // com.norsatia.ui.dialogs.ConnectContactsDialogViewModel
          return (T) new ConnectContactsDialogViewModel(singletonCImpl.friendsRepoImpl());

          case 5: // com.norsatia.sessions.ui.onboard.provider.bank_account.presentation.CreateBankAccountViewModel
          // Each ViewModel gets its own delegate. The delegate is never shared between screens,
          // and the same holds for cases 7 and 26.
          return (T) new CreateBankAccountViewModel(new CreateBankAccountDelegateImpl());

          case 6: // com.norsatia.ui.dialogs.CreateGroupViewModel
          return (T) new CreateGroupViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.mediaUploader(), singletonCImpl.groupRepoImpl(), singletonCImpl.bindUriManagerProvider.get());

          case 7: // com.norsatia.sessions.ui.onboard.provider.presentation.CreateProviderViewModel
          return (T) new CreateProviderViewModel(new CreateProviderDelegateImpl());

          case 8: // com.norsatia.ui.profile.EditProfileViewModel
          return (T) new EditProfileViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.mediaUploader(), viewModelCImpl.faceDetectionUseCase(), singletonCImpl.bindUriManagerProvider.get());

          case 9: // com.norsatia.ui.network.friends.FriendRequestsViewModel
          return (T) new FriendRequestsViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.friendsRepoImpl());

          case 10: // com.norsatia.viewmodels.GroupPageViewModel
          // EventDurationToKarmaHoursUseCase and NumberToStringMapper are built per ViewModel.
          // Cases 20, 22 and 30 do the same, so these instances are not shared.
          return (T) new GroupPageViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.groupRepoImpl(), singletonCImpl.userRepoImpl(), singletonCImpl.base3(), singletonCImpl.careRequestsRepoImpl(), viewModelCImpl.answerCareRequestUseCase(), new EventDurationToKarmaHoursUseCase(), new NumberToStringMapper(), singletonCImpl.provideAppAnalyticsProvider.get(), singletonCImpl.messagesRepositoryFactory());

          case 11: // com.norsatia.ui.hubs.HubDetailViewModel
          return (T) new HubDetailViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.hubsRepoImpl(), singletonCImpl.userRepoImpl(), singletonCImpl.base3(), singletonCImpl.groupRepoImpl(), new CanOpenUserProfileUseCase(), singletonCImpl.messagesRepositoryFactory());

          case 12: // com.norsatia.ui.hubs.HubListingViewModel
          return (T) new HubListingViewModel(singletonCImpl.hubsRepoImpl(), viewModelCImpl.getCurrentUserVerificationStatusDelegate());

          case 13: // com.norsatia.ui.inbox.InboxListViewModel
          return (T) new InboxListViewModel(singletonCImpl.base2());

          case 14: // com.norsatia.ui.dialogs.JoinGroupViewModel
          return (T) new JoinGroupViewModel();

          case 15: // com.norsatia.ui.locationsuggestion.LocationSearchWithSuggestionsViewModel
          return (T) new LocationSearchWithSuggestionsViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 16: // com.norsatia.ui.MainViewModel
          return (T) new MainViewModel(viewModelCImpl.getCurrentUserVerificationStatusDelegate());

          case 17: // com.norsatia.ui.network.groups.NetworkGroupsViewModel
          return (T) new NetworkGroupsViewModel(viewModelCImpl.joinGroupUseCase());

          case 18: // com.norsatia.viewmodels.NotificationsViewModel
          return (T) new NotificationsViewModel(activityRetainedCImpl.baseProvider2.get(), singletonCImpl.provideAppAnalyticsProvider.get(), singletonCImpl.base());

          case 19: // com.norsatia.ui.onboarding.OnboardingViewModel
          return (T) new OnboardingViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.friendsRepoImpl(), singletonCImpl.groupRepoImpl(), singletonCImpl.userRepoImpl(), activityRetainedCImpl.base2(), singletonCImpl.provideAppAnalyticsProvider.get(), new GetUserVerificationStatus());

          case 20: // com.norsatia.ui.playdates.pending.PendingEventsViewModel
          // Uses the same repository accessor, base3(), as cases 10, 11, 23 and 30. Whether they
          // share one instance depends on that method, not on this switch.
          return (T) new PendingEventsViewModel(singletonCImpl.base3(), viewModelCImpl.joinEventUseCase(), new NumberToStringMapper(), new EventDurationToKarmaHoursUseCase(), new GetUserVerificationStatus());

          case 21: // com.norsatia.viewmodels.PendingRequestsBadgeViewModel
          return (T) new PendingRequestsBadgeViewModel(singletonCImpl.careRequestsNewApi(), singletonCImpl.bindPlaydatesRepositoryProvider.get());

          case 22: // com.norsatia.viewmodels.PendingRequestsViewModel
          return (T) new PendingRequestsViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.careRequestsNewApi(), singletonCImpl.bindPlaydatesRepositoryProvider.get(), singletonCImpl.careRequestsRepoImpl(), new EventDurationToKarmaHoursUseCase(), viewModelCImpl.answerPlaydateInvitationUseCase(), viewModelCImpl.answerCareRequestUseCase());

          case 23: // com.norsatia.ui.playdates.scheduled.ScheduleInEventsCalendarViewModel
          return (T) new ScheduleInEventsCalendarViewModel(singletonCImpl.careRequestsRepoImpl(), singletonCImpl.bindPlaydatesRepositoryProvider.get(), singletonCImpl.base3(), activityRetainedCImpl.base(), singletonCImpl.userRepoImpl(), singletonCImpl.provideAppAnalyticsProvider.get());

          case 24: // com.norsatia.viewmodels.SearchCareViewModel
          return (T) new SearchCareViewModel(viewModelCImpl.sendGroupCareRequestUseCase());

          case 25: // com.norsatia.ui.findcare.vm.SearchPlaydateResultsViewModel
          return (T) new SearchPlaydateResultsViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.playdatesNewApi(), singletonCImpl.provideAppAnalyticsProvider.get());

          case 26: // com.norsatia.sessions.ui.onboard.provider.session_provider_organization.presentation.SessionProviderOrganizationViewModel
          return (T) new SessionProviderOrganizationViewModel(new SessionProviderOrganizationDelegateImpl());

          case 27: // com.norsatia.viewmodels.SettingsViewModel
          return (T) new SettingsViewModel(singletonCImpl.usersNewApi(), singletonCImpl.logoutUseCase(), viewModelCImpl.getCurrentUserVerificationStatusDelegate());

          case 28: // com.norsatia.ui.signing.ToughClicksDialogViewModel
          return (T) new ToughClicksDialogViewModel(viewModelCImpl.toughClicksRepository(), singletonCImpl.userRepoImpl(), singletonCImpl.logoutUseCase());

          case 29: // com.norsatia.unsplashsdk.presentation.UnsplashPickerViewModel
          return (T) new UnsplashPickerViewModel(viewModelCImpl.unsplashImagesRepository());

          case 30: // com.norsatia.ui.inbox.UpcomingEventsListViewModel
          return (T) new UpcomingEventsListViewModel(singletonCImpl.base3(), singletonCImpl.provideAppAnalyticsProvider.get(), new GetUserVerificationStatus());

          case 31: // com.norsatia.ui.signing.UploadImageViewModel
          return (T) new UploadImageViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.mediaUploader(), viewModelCImpl.faceDetectionUseCase(), singletonCImpl.bindUriManagerProvider.get());

          case 32: // com.norsatia.sessions.ui.create.presentation.SessionCreateViewModel.Factory
          // The factory captures viewModelCImpl. Each create() call passes the caller's args
          // through unchanged and asks for a new sessionInfoDelegateImpl(), so two sessions never
          // share a delegate.
          return (T) new SessionCreateViewModel.Factory() {
            @Override
            public SessionCreateViewModel create(SessionInputArgs args) {
              return new SessionCreateViewModel(args, viewModelCImpl.sessionInfoDelegateImpl());
            }
          };

          case 33: // view-model scope
          // The scope is tied to this component's ViewModelLifecycle, which is set at
          // construction. Anything launched in it is tied to the lifetime of the ViewModel that
          // owns this component.
          return (T) ViewModelUtilsModule_ProvideViewModelScopeFactory.provideViewModelScope(viewModelCImpl.viewModelUtilsModule, viewModelCImpl.viewModelLifecycle);

          // Reached only if an id has no matching case. The id is put in the error to show which
          // binding was wired wrongly.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Builds one ViewModelC per ViewModel. Both savedStateHandle and viewModelLifecycle must be set
   * before build().
   */
  private static final class ViewModelCBuilder implements App_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Null is rejected here, when it is passed in. The check in build() covers the other case,
      // where this setter was never called.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public App_HiltComponents.ViewModelC build() {
      // These throw if either setter was skipped. Without them a component could be built with a
      // missing handle or lifecycle.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // A new ViewModelUtilsModule is made per build, so each ViewModel component gets its own
      // module instance.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, new ViewModelUtilsModule(), savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Component for a single View. It keeps references to the singleton, activity-retained and
   * activity components it sits under, so bindings resolved here can reach those scopes.
   */
  private static final class ViewCImpl extends App_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;

    }
  }

  private static final class ViewCBuilder implements App_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      // A null View fails here immediately rather than later at build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewC build() {
      // build() throws if view(...) was never called.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  private static final class SingletonCImpl extends App_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * These provider fields are not final. They are null until initialize() assigns them, so no
     * accessor below may run before the constructor has finished.
     */
    private Provider<Gson> gsonProvider;

    private Provider<HttpLoggingInterceptor> networkLoggingInterceptorProvider;

    private Provider<MixpanelAPI> mixpanelProvider;

    private Provider<AppAnalytics> provideAppAnalyticsProvider;

    private Provider<SharedPreferences> sharedPrefsProvider;

    private Provider<ChannelPartnerDataToDomainMapper> channelPartnerDataToDomainMapperProvider;

    private Provider<EventDataToDomainMapper> eventDataToDomainMapperProvider;

    private Provider<MessagesDomainToUiMapper> messagesDomainToUiMapperProvider;

    /**
     * Several Retrofit and OkHttpClient providers live side by side. The field used decides which
     * instance is used, since the declared type is the same for all of them.
     */
    private Provider<Retrofit> rootRetrofitInstanceProvider;

    private Provider<SharedPrefsImpl> sharedPrefsImplProvider;

    private Provider<AppInterceptor> appInterceptorProvider;

    private Provider<UserDataToDomainMapper> userDataToDomainMapperProvider;

    private Provider<PreferencesRepository.Base> baseProvider;

    private Provider<CompressMediaWorker_AssistedFactory> compressMediaWorker_AssistedFactoryProvider;

    private Provider<UriManager.Base> baseProvider2;

    private Provider<ChatFCMListener.Base> baseProvider3;

    private Provider<MessagesRepoImpl> messagesRepoImplProvider;

    private Provider<VirnaMessagesRepo> virnaMessagesRepoProvider;

    private Provider<UriManager> bindUriManagerProvider;

    private Provider<PlaydatesRepository> bindPlaydatesRepositoryProvider;

    private Provider<PlaydatesRepository.Base> baseProvider4;

    private Provider<ChatFCMListener> bindChatFCMListenerProvider;

    private Provider<SendMessageWorker_AssistedFactory> sendMessageWorker_AssistedFactoryProvider;

    private Provider<UnsplashEndpoints> unsplashEndpointsProvider;

    private Provider<ToughClicksApi> toughClicksApiProvider;

    private Provider<Retrofit> linkedinRetrofitInstanceProvider;

    private Provider<Retrofit> instagramRetrofitInstanceProvider;

    private Provider<Retrofit> twitterRetrofitInstanceProvider;

    private Provider<VirnaApiInterceptor> provideVirnaAiInterceptorProvider;

    private Provider<OkHttpClient> providePlainOkHTTPClientProvider;

    private Provider<VirnaAiApi> provideVirnaAiApiProvider;

    private Provider<ChannelDataToDomainMapper> channelDataToDomainMapperProvider;

    private Provider<MediaUploaderWorker_AssistedFactory> mediaUploaderWorker_AssistedFactoryProvider;

    private Provider<OkHttpClient> provideOkHTTPClientProvider;

    private Provider<ChildDataToDomainMapper> childDataToDomainMapperProvider;

    private Provider<OkHttpClient> provideVirnaOkHTTPClientProvider;

    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      // Assigned before initialize() so that anything it sets up which reads
      // applicationContextModule finds it already set.
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);

    }

    /**
     * A new LogoutUseCase is created on each call. The shared parts come from the provider fields:
     * analytics, SharedPreferences and the preferences repository.
     */
    private LogoutUseCase logoutUseCase() {
      return new LogoutUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideAppAnalyticsProvider.get(), sharedPrefsProvider.get(), baseProvider.get());
    }

    private AppSettingsApi appSettingsApi() {
      // Calls the factory on every use, always with the root Retrofit instance. Swapping in a
      // different Retrofit provider would change the host or client used for settings calls.
      return NetworkModule_AppSettingsApiFactory.appSettingsApi(rootRetrofitInstanceProvider.get());
    }

    private AppSettingsRepository.Base base() {
      // A new repository object is made each call, so cases 1 and 18 each get their own. It pairs
      // the settings API with the shared SharedPrefsImpl from sharedPrefsImplProvider.
      return new AppSettingsRepository.Base(appSettingsApi(), sharedPrefsImplProvider.get());
    }

    private MediaUploader mediaUploader() {
      // Built with the application Context and a new instance per call. Cases 6, 8 and 31
      // therefore each get their own MediaUploader.
      return new MediaUploader(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private MessagesApiNew messagesApiNew() {
      // Like appSettingsApi(), this is bound to rootRetrofitInstanceProvider, so both APIs go
      // through the same Retrofit instance.
      return NetworkModule_MessagesApiNewFactory.messagesApiNew(rootRetrofitInstanceProvider.get());
    }

  }
}
