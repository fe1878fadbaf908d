package com.norsatia;
import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.work.WorkerParameters;
import com.norsatia.api.AppInterceptor;
import com.norsatia.data.api_interceptor.VirnaApiInterceptor;
import com.norsatia.data.mapper.ChannelDataToDomainMapper;
import com.norsatia.data.mapper.ChannelPartnerDataToDomainMapper;
import com.norsatia.data.mapper.ChildDataToDomainMapper;
import com.norsatia.data.mapper.EventDataToDomainMapper;
import com.norsatia.data.mapper.GroupDataToDomainMapper;
import com.norsatia.data.mapper.UserDataToDomainMapper;
import com.norsatia.data.repository.PreferencesRepository;
import com.norsatia.data.storage.SharedPrefsImpl;
import com.norsatia.di.AppModule_MixpanelFactory;
import com.norsatia.di.AppModule_SharedPrefsFactory;
import com.norsatia.di.AppModule_SharedPrefsImplFactory;
import com.norsatia.di.NetworkModule_AppInterceptorFactory;
import com.norsatia.di.NetworkModule_GsonFactory;
import com.norsatia.di.NetworkModule_NetworkLoggingInterceptorFactory;
import com.norsatia.di.NetworkModule_ProvideOkHTTPClientFactory;
import com.norsatia.di.NetworkModule_ProvideVirnaAiApiFactory;
import com.norsatia.di.NetworkModule_ProvideVirnaAiInterceptorFactory;
import com.norsatia.di.NetworkModule_ProvideVirnaOkHTTPClientFactory;
import com.norsatia.di.NetworkModule_RootRetrofitInstanceFactory;
import com.norsatia.di.NetworkModule_ToughClicksApiFactory;
import com.norsatia.di.NetworkModule_UnsplashEndpointsFactory;
import com.norsatia.di.SocialNetworkModule_InstagramRetrofitInstanceFactory;
import com.norsatia.di.SocialNetworkModule_LinkedinRetrofitInstanceFactory;
import com.norsatia.di.SocialNetworkModule_ProvidePlainOkHTTPClientFactory;
import com.norsatia.di.SocialNetworkModule_TwitterRetrofitInstanceFactory;
import com.norsatia.di.UtilsModule_Companion_ProvideAppAnalyticsFactory;
import com.norsatia.mapper.MessagesDataToDomainMapper;
import com.norsatia.mapper.MessagesDomainToUiMapper;
import com.norsatia.repositories.ChatFCMListener;
import com.norsatia.repositories.MessagesRepoImpl;
import com.norsatia.repositories.PlaydatesRepository;
import com.norsatia.repositories.VirnaMessagesRepo;
import com.norsatia.ui.channel.channel.ChannelInfoManagerViewModel;
import com.norsatia.ui.channel.channel.ChannelNewMessageViewModel;
import com.norsatia.ui.findcare.vm.SearchCareResultsViewModel;
import com.norsatia.ui.nearbynotif.MembersNearbyViewModel;
import com.norsatia.ui.playdates.playdate.vm.PlaydateInfoViewModel;
import com.norsatia.ui.playdates.playdate.vm.PlaydateManageViewModel;
import com.norsatia.ui.profile.UserProfilePageViewModel;
import com.norsatia.ui.profile.carousel.CarouselItemsFactory;
import com.norsatia.usecase.AcceptChildrenPlaydateInvitationUseCase;
import com.norsatia.usecase.AnswerPlaydateInvitationUseCase;
import com.norsatia.usecase.CheckIfAllowedByKarmaUseCase;
import com.norsatia.usecase.DenyChildrenPlaydateInvitationUseCase;
import com.norsatia.usecase.EventDurationToKarmaHoursUseCase;
import com.norsatia.usecase.FaceDetectionUseCase;
import com.norsatia.usecase.GetUserVerificationStatus;
import com.norsatia.usecase.SearchForPrivateCareUseCase;
import com.norsatia.usecase.SendCareRequestUseCase;
import com.norsatia.usecase.SendFriendshipRequestUseCase;
import com.norsatia.usecase.UserBadgesUseCase;
import com.norsatia.utils.UriManager;
import com.norsatia.viewmodels.CreateOrganisationAssociatedGroupViewModel;
import com.norsatia.viewmodels.EditOrganisationViewModel;
import com.norsatia.viewmodels.GetCurrentUserVerificationStatusDelegate;
import com.norsatia.viewmodels.KidDialogViewModel;
import com.norsatia.viewmodels.OrganisationAddMembersViewModel;
import com.norsatia.viewmodels.OrganisationMembersViewModel;
import com.norsatia.viewmodels.OrganisationPendingEmailVerificationsViewModel;
import com.norsatia.viewmodels.OrganisationUploadCSVViewModel;
import com.norsatia.viewmodels.OrganisationViewModel;
import com.norsatia.viewmodels.ProfileBadgesListViewModel;
import com.norsatia.worker.CompressMediaWorker;
import com.norsatia.worker.CompressMediaWorker_AssistedFactory;
import com.norsatia.worker.MediaUploaderWorker;
import com.norsatia.worker.MediaUploaderWorker_AssistedFactory;
import com.norsatia.worker.MediaUploaderWorker_Factory;
import com.norsatia.worker.SendMessageWorker;
import com.norsatia.worker.SendMessageWorker_AssistedFactory;
import com.norsatia.worker.SendMessageWorker_Factory;
import com.google.gson.Gson;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Holds the singleton, service and fragment component implementations and their builders.
 */
public final class DaggerApp_HiltComponents_SingletonC {
  /**
   * Application-wide component. The provider fields below are read by SwitchingProvider when a
   * binding is requested.
   */
  private static final class SingletonCImpl extends App_HiltComponents.SingletonC {
    /**
     * Self reference, so that nested code can pass this component as singletonCImpl.
     */
    private final SingletonCImpl singletonCImpl = this;

    private final ApplicationContextModule applicationContextModule;

    private Provider<Gson> gsonProvider;

    private Provider<HttpLoggingInterceptor> networkLoggingInterceptorProvider;

    private Provider<AppInterceptor> appInterceptorProvider;

    private Provider<OkHttpClient> provideOkHTTPClientProvider;

    private Provider<SharedPreferences> sharedPrefsProvider;

    private Provider<SharedPrefsImpl> sharedPrefsImplProvider;

    private Provider<MixpanelAPI> mixpanelProvider;

    private Provider<OkHttpClient> providePlainOkHTTPClientProvider;

    private Provider<VirnaApiInterceptor> provideVirnaAiInterceptorProvider;

    private Provider<OkHttpClient> provideVirnaOkHTTPClientProvider;

    private Provider<UserDataToDomainMapper> userDataToDomainMapperProvider;

    private Provider<ChildDataToDomainMapper> childDataToDomainMapperProvider;

    private Provider<ChannelDataToDomainMapper> channelDataToDomainMapperProvider;

    private Provider<ChannelPartnerDataToDomainMapper> channelPartnerDataToDomainMapperProvider;

    private Provider<ChatFCMListener> bindChatFCMListenerProvider;

    private Provider<UriManager> bindUriManagerProvider;

    /**
     * A single Provider class serves many bindings, choosing one by id. Each case resolves its
     * dependencies through the component's provider fields only when get() runs, so a field need
     * only be set before the first get() that reads it.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      /**
       * Valid ids are 0 to 32. Any other value reaches the default branch and throws.
       */
      private final int id;

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0:
          // The root Retrofit instance uses the shared Gson and the main OkHttp client, which
          // carries AppInterceptor.
          return (T) NetworkModule_RootRetrofitInstanceFactory.rootRetrofitInstance(singletonCImpl.gsonProvider.get(), singletonCImpl.provideOkHTTPClientProvider.get());

          case 1: // com.google.gson.Gson
          return (T) NetworkModule_GsonFactory.gson();

          case 2: // okhttp3.OkHttpClient
          // The main client combines the logging interceptor with AppInterceptor.
          return (T) NetworkModule_ProvideOkHTTPClientFactory.provideOkHTTPClient(singletonCImpl.networkLoggingInterceptorProvider.get(), singletonCImpl.appInterceptorProvider.get());

          case 3: // okhttp3.logging.HttpLoggingInterceptor
          return (T) NetworkModule_NetworkLoggingInterceptorFactory.networkLoggingInterceptor();

          case 4: // com.norsatia.api.AppInterceptor
          // logoutUseCase() is called each time this case runs. Whether that happens once depends
          // on how this provider is wrapped.
          return (T) NetworkModule_AppInterceptorFactory.appInterceptor(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.sharedPrefsImplProvider.get(), singletonCImpl.logoutUseCase());

          case 5: // com.norsatia.data.storage.SharedPrefsImpl
          // SharedPrefsImpl wraps the SharedPreferences from case 6 and uses the shared Gson.
          return (T) AppModule_SharedPrefsImplFactory.sharedPrefsImpl(singletonCImpl.sharedPrefsProvider.get(), singletonCImpl.gsonProvider.get());

          case 6: // android.content.SharedPreferences
          // The application context is used here and in the other context-taking cases. No
          // activity or fragment context is held by these bindings.
          return (T) AppModule_SharedPrefsFactory.sharedPrefs(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 7:
          return (T) UtilsModule_Companion_ProvideAppAnalyticsFactory.provideAppAnalytics(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.mixpanelProvider.get());

          case 8: // com.mixpanel.android.mpmetrics.MixpanelAPI
          return (T) AppModule_MixpanelFactory.mixpanel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 9:
          return (T) new PreferencesRepository.Base(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 10: // com.norsatia.worker.CompressMediaWorker_AssistedFactory
          // Context and WorkerParameters arrive per worker at creation time. Only UriManager comes
          // from the graph.
          return (T) new CompressMediaWorker_AssistedFactory() {
            @Override
            public CompressMediaWorker create(Context context, WorkerParameters params) {
              return new CompressMediaWorker(context, params, singletonCImpl.bindUriManagerProvider.get());
            }
          };

          case 11: // com.norsatia.utils.UriManager
          return (T) new UriManager.Base(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 12: // com.norsatia.worker.MediaUploaderWorker_AssistedFactory
          return (T) new MediaUploaderWorker_AssistedFactory() {
            @Override
            public MediaUploaderWorker create(Context context, WorkerParameters params) {
              // The worker is constructed first and then member-injected. Its injected fields are
              // unset while its constructor runs.
              return singletonCImpl.injectMediaUploaderWorker(MediaUploaderWorker_Factory.newInstance(context, params));
            }
          };

          case 13: // com.norsatia.worker.SendMessageWorker_AssistedFactory
          return (T) new SendMessageWorker_AssistedFactory() {
            @Override
            public SendMessageWorker create(Context context, WorkerParameters params) {
              // This follows the same order as the media uploader: construct first, then inject
              // members.
              return singletonCImpl.injectSendMessageWorker(SendMessageWorker_Factory.newInstance(context, params));
            }
          };

          case 14:
          // MessagesDataToDomainMapper is created new on every call. The FCM listener comes from
          // its provider.
          return (T) new MessagesRepoImpl(singletonCImpl.messagesApiNew(), new MessagesDataToDomainMapper(), singletonCImpl.bindChatFCMListenerProvider.get());

          case 15: // com.norsatia.repositories.ChatFCMListener
          return (T) new ChatFCMListener.Base();

          case 16:
          return (T) new VirnaMessagesRepo(singletonCImpl.base2());

          case 17:
          return (T) NetworkModule_ProvideVirnaAiApiFactory.provideVirnaAiApi(singletonCImpl.gsonProvider.get(), singletonCImpl.provideVirnaOkHTTPClientProvider.get());

          case 18: // okhttp3.OkHttpClient
          // The Virna client shares the logging interceptor but uses VirnaApiInterceptor in place
          // of AppInterceptor. Requests through it do not pass AppInterceptor.
          return (T) NetworkModule_ProvideVirnaOkHTTPClientFactory.provideVirnaOkHTTPClient(singletonCImpl.networkLoggingInterceptorProvider.get(), singletonCImpl.provideVirnaAiInterceptorProvider.get());

          case 19: // com.norsatia.data.api_interceptor.VirnaApiInterceptor
          return (T) NetworkModule_ProvideVirnaAiInterceptorFactory.provideVirnaAiInterceptor();

          case 20: // com.norsatia.data.mapper.EventDataToDomainMapper
          // GroupDataToDomainMapper is created new on every call, while the other three mappers
          // come from providers.
          return (T) new EventDataToDomainMapper(singletonCImpl.userDataToDomainMapperProvider.get(), singletonCImpl.channelDataToDomainMapperProvider.get(), new GroupDataToDomainMapper(), singletonCImpl.channelPartnerDataToDomainMapperProvider.get());

          case 21: // com.norsatia.data.mapper.UserDataToDomainMapper
          return (T) new UserDataToDomainMapper(singletonCImpl.childDataToDomainMapperProvider.get());

          case 22: // com.norsatia.data.mapper.ChildDataToDomainMapper
          return (T) new ChildDataToDomainMapper();

          case 23: // com.norsatia.data.mapper.ChannelDataToDomainMapper
          return (T) new ChannelDataToDomainMapper(singletonCImpl.channelPartnerDataToDomainMapperProvider.get());

          case 24: // com.norsatia.data.mapper.ChannelPartnerDataToDomainMapper
          return (T) new ChannelPartnerDataToDomainMapper();

          case 25: // com.norsatia.mapper.MessagesDomainToUiMapper
          return (T) new MessagesDomainToUiMapper();

          case 26:
          return (T) new PlaydatesRepository.Base(singletonCImpl.playdatesNewApi(), singletonCImpl.userRepoImpl());

          case 27:
          return (T) SocialNetworkModule_LinkedinRetrofitInstanceFactory.linkedinRetrofitInstance(singletonCImpl.gsonProvider.get(), singletonCImpl.providePlainOkHTTPClientProvider.get());

          case 28: // okhttp3.OkHttpClient
          // The plain client carries only the logging interceptor. The LinkedIn, Twitter and
          // Instagram instances built on it also bypass AppInterceptor.
          return (T) SocialNetworkModule_ProvidePlainOkHTTPClientFactory.providePlainOkHTTPClient(singletonCImpl.networkLoggingInterceptorProvider.get());

          case 29:
          // Unlike the other Retrofit instances here, this one is built without the shared Gson.
          return (T) SocialNetworkModule_TwitterRetrofitInstanceFactory.twitterRetrofitInstance(singletonCImpl.providePlainOkHTTPClientProvider.get());

          case 30:
          return (T) SocialNetworkModule_InstagramRetrofitInstanceFactory.instagramRetrofitInstance(singletonCImpl.gsonProvider.get(), singletonCImpl.providePlainOkHTTPClientProvider.get());

          case 31:
          // ToughClicks and Unsplash go through the main client, so AppInterceptor applies to
          // their requests.
          return (T) NetworkModule_ToughClicksApiFactory.toughClicksApi(singletonCImpl.gsonProvider.get(), singletonCImpl.provideOkHTTPClientProvider.get());

          case 32:
          return (T) NetworkModule_UnsplashEndpointsFactory.unsplashEndpoints(singletonCImpl.gsonProvider.get(), singletonCImpl.provideOkHTTPClientProvider.get());

          // An unmatched id is a wiring error, so it fails loudly rather than returning null.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Builder for the per-service component. Exactly one Service must be supplied before build().
   */
  private static final class ServiceCBuilder implements App_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // A null Service is rejected at the moment it is set, not later at build().
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public App_HiltComponents.ServiceC build() {
      // Building without a prior service() call throws here instead of producing a component with
      // no Service.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  private static final class ServiceCImpl extends App_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;

    }
  }

  /**
   * Per-fragment component. It keeps its singleton, activity-retained and activity parents for the
   * providers created in initialize().
   */
  private static final class FragmentCImpl extends App_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    /**
     * factoryProvider through factoryProvider17 correspond, in order, to ids 0 through 16 in
     * initialize().
     */
    private Provider<ChannelInfoManagerViewModel.Factory> factoryProvider;

    private Provider<ChannelNewMessageViewModel.Factory> factoryProvider2;

    private Provider<KidDialogViewModel.Factory> factoryProvider3;

    private Provider<SearchCareResultsViewModel.Factory> factoryProvider4;

    private Provider<com.norsatia.ui.genericgroup.CreateGroupViewModel.Factory> factoryProvider5;

    private Provider<MembersNearbyViewModel.Factory> factoryProvider6;

    private Provider<CreateOrganisationAssociatedGroupViewModel.Factory> factoryProvider7;

    private Provider<EditOrganisationViewModel.Factory> factoryProvider8;

    private Provider<OrganisationAddMembersViewModel.Factory> factoryProvider9;

    private Provider<OrganisationViewModel.Factory> factoryProvider10;

    private Provider<OrganisationMembersViewModel.Factory> factoryProvider11;

    private Provider<OrganisationPendingEmailVerificationsViewModel.Factory> factoryProvider12;

    private Provider<OrganisationUploadCSVViewModel.Factory> factoryProvider13;

    private Provider<PlaydateInfoViewModel.Factory> factoryProvider14;

    private Provider<PlaydateManageViewModel.Factory> factoryProvider15;

    private Provider<ProfileBadgesListViewModel.Factory> factoryProvider16;

    private Provider<UserProfilePageViewModel.Factory> factoryProvider17;

    /**
     * Each helper below builds a new object on every call; none of them is cached.
     */
    private SendFriendshipRequestUseCase sendFriendshipRequestUseCase() {
      return new SendFriendshipRequestUseCase(singletonCImpl.friendsRepoImpl());
    }

    private SearchForPrivateCareUseCase searchForPrivateCareUseCase() {
      return new SearchForPrivateCareUseCase(singletonCImpl.careRequestsRepoImpl(), singletonCImpl.hubsRepoImpl(), singletonCImpl.friendsRepoImpl(), singletonCImpl.groupRepoImpl());
    }

    /**
     * This is called from both acceptChildrenPlaydateInvitationUseCase() and
     * sendCareRequestUseCase(), and each caller gets its own instance.
     */
    private CheckIfAllowedByKarmaUseCase checkIfAllowedByKarmaUseCase() {
      return new CheckIfAllowedByKarmaUseCase(new EventDurationToKarmaHoursUseCase());
    }

    private AcceptChildrenPlaydateInvitationUseCase acceptChildrenPlaydateInvitationUseCase() {
      // The playdates repository is taken from a singleton provider. The karma check is built new.
      return new AcceptChildrenPlaydateInvitationUseCase(checkIfAllowedByKarmaUseCase(), singletonCImpl.bindPlaydatesRepositoryProvider.get());
    }

    private DenyChildrenPlaydateInvitationUseCase denyChildrenPlaydateInvitationUseCase() {
      // Deny goes straight to playdatesNewApi(), while accept goes through the repository and the
      // karma check.
      return new DenyChildrenPlaydateInvitationUseCase(singletonCImpl.playdatesNewApi());
    }

    private AnswerPlaydateInvitationUseCase answerPlaydateInvitationUseCase() {
      // Each call builds a complete new accept and deny chain.
      return new AnswerPlaydateInvitationUseCase(acceptChildrenPlaydateInvitationUseCase(), denyChildrenPlaydateInvitationUseCase());
    }

    private SendCareRequestUseCase sendCareRequestUseCase() {
      // Analytics comes from the singleton provider.
      return new SendCareRequestUseCase(checkIfAllowedByKarmaUseCase(), singletonCImpl.careRequestsRepoImpl(), singletonCImpl.provideAppAnalyticsProvider.get());
    }

    private UserBadgesUseCase userBadgesUseCase() {
      return new UserBadgesUseCase(singletonCImpl.userRepoImpl());
    }

    private FaceDetectionUseCase faceDetectionUseCase() {
      return new FaceDetectionUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    private GetCurrentUserVerificationStatusDelegate getCurrentUserVerificationStatusDelegate() {
      return new GetCurrentUserVerificationStatusDelegate(new GetUserVerificationStatus());
    }

    private CarouselItemsFactory carouselItemsFactory() {
      return new CarouselItemsFactory(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


      // The SwitchingProviders built in initialize() capture the parent components passed to their
      // constructors, so those three fields must be assigned before this call, or null parents
      // would be captured.
      initialize(fragmentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final Fragment fragmentParam) {
      // SingleCheck keeps the first factory it gets, so later lookups in this fragment component
      // reuse it. The last argument is the id, 0 to 16 in field order, matched by the
      // five-argument SwitchingProvider. It is a separate numbering from the singleton ids 0 to
      // 32.
      this.factoryProvider = SingleCheck.provider(new SwitchingProvider<ChannelInfoManagerViewModel.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 0));
      this.factoryProvider2 = SingleCheck.provider(new SwitchingProvider<ChannelNewMessageViewModel.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 1));
      this.factoryProvider3 = SingleCheck.provider(new SwitchingProvider<KidDialogViewModel.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 2));
      this.factoryProvider4 = SingleCheck.provider(new SwitchingProvider<SearchCareResultsViewModel.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 3));
      this.factoryProvider5 = SingleCheck.provider(new SwitchingProvider<com.norsatia.ui.genericgroup.CreateGroupViewModel.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 4));
      this.factoryProvider6 = SingleCheck.provider(new SwitchingProvider<MembersNearbyViewModel.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 5));
      this.factoryProvider7 = SingleCheck.provider(new SwitchingProvider<CreateOrganisationAssociatedGroupViewModel.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 6));
      this.factoryProvider8 = SingleCheck.provider(new SwitchingProvider<EditOrganisationViewModel.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 7));
      this.factoryProvider9 = SingleCheck.provider(new SwitchingProvider<OrganisationAddMembersViewModel.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 8));
      this.factoryProvider10 = SingleCheck.provider(new SwitchingProvider<OrganisationViewModel.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 9));
      this.factoryProvider11 = SingleCheck.provider(new SwitchingProvider<OrganisationMembersViewModel.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 10));
      this.factoryProvider12 = SingleCheck.provider(new SwitchingProvider<OrganisationPendingEmailVerificationsViewModel.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 11));
      this.factoryProvider13 = SingleCheck.provider(new SwitchingProvider<OrganisationUploadCSVViewModel.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 12));
      this.factoryProvider14 = SingleCheck.provider(new SwitchingProvider<PlaydateInfoViewModel.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 13));
      this.factoryProvider15 = SingleCheck.provider(new SwitchingProvider<PlaydateManageViewModel.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 14));
      this.factoryProvider16 = SingleCheck.provider(new SwitchingProvider<ProfileBadgesListViewModel.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 15));
      this.factoryProvider17 = SingleCheck.provider(new SwitchingProvider<UserProfilePageViewModel.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 16));
    }
  }
}
