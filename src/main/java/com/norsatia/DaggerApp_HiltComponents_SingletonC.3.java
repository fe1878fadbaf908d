package com.norsatia;
import android.content.SharedPreferences;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkManager;

import com.norsatia.analytics.AppAnalytics;
import com.norsatia.api.AppInterceptor;
import com.norsatia.api.impls.CareRequestsNewApi;
import com.norsatia.api.impls.CommunityFinderApi;
import com.norsatia.api.impls.FriendsNewApi;
import com.norsatia.api.impls.GroupsApiNew;
import com.norsatia.api.impls.HubsApi;
import com.norsatia.api.impls.IdVerificationsApi;
import com.norsatia.api.impls.OrganisationsApi;
import com.norsatia.api.impls.PlaydatesNewApi;
import com.norsatia.api.impls.ToughClicksApi;
import com.norsatia.api.impls.UsersNewApi;
import com.norsatia.api.impls.socials.InstagramServiceApi;
import com.norsatia.api.impls.socials.LinkedinServiceApi;
import com.norsatia.api.impls.socials.TwitterServiceApi;
import com.norsatia.api.impls.socials.VerifyServiceApi;
import com.norsatia.data.api_interceptor.VirnaApiInterceptor;
import com.norsatia.data.mapper.ChannelDataToDomainMapper;
import com.norsatia.data.mapper.ChannelPartnerDataToDomainMapper;
import com.norsatia.data.mapper.ChildDataToDomainMapper;
import com.norsatia.data.mapper.EventDataToDomainMapper;
import com.norsatia.data.mapper.UserDataToDomainMapper;
import com.norsatia.data.repository.EventsRepository;
import com.norsatia.data.repository.PreferencesRepository;
import com.norsatia.data.repository.VirnaAiRepository;
import com.norsatia.data.source.cloud.ChannelsApi;
import com.norsatia.data.source.cloud.EventsApi;
import com.norsatia.data.source.cloud.VirnaAiApi;
import com.norsatia.data.storage.SharedPrefsImpl;
import com.norsatia.di.AppModule_ProvideWorkManagerFactory;
import com.norsatia.di.NetworkModule_CareRequestsNewApiFactory;
import com.norsatia.di.NetworkModule_ChannelsApiFactory;
import com.norsatia.di.NetworkModule_CommunityFinderApiFactory;
import com.norsatia.di.NetworkModule_EventsNewApiFactory;
import com.norsatia.di.NetworkModule_FriendsApiNewFactory;
import com.norsatia.di.NetworkModule_GroupsApiFactory;
import com.norsatia.di.NetworkModule_HubsApiFactory;
import com.norsatia.di.NetworkModule_IdVerificationsApiFactory;
import com.norsatia.di.NetworkModule_OrganisatoinsApiFactory;
import com.norsatia.di.NetworkModule_PlaydatesApiFactory;
import com.norsatia.di.NetworkModule_UserApiNewFactory;
import com.norsatia.di.NetworkModule_VerifyServiceApiFactory;
import com.norsatia.di.SocialNetworkModule_InstagramServiceApiFactory;
import com.norsatia.di.SocialNetworkModule_LinkedinServiceApiFactory;
import com.norsatia.di.SocialNetworkModule_TwitterServiceApiFactory;
import com.norsatia.mapper.MessagesDomainToUiMapper;
import com.norsatia.repositories.CareRequestsRepoImpl;
import com.norsatia.repositories.CarouselRepositoryImpl;
import com.norsatia.repositories.ChatFCMListener;
import com.norsatia.repositories.CommunityFinderRepoImpl;
import com.norsatia.repositories.FriendsRepoImpl;
import com.norsatia.repositories.GroupRepoImpl;
import com.norsatia.repositories.HubsRepoImpl;
import com.norsatia.repositories.MessagesRepoImpl;
import com.norsatia.repositories.MessagesRepositoryFactory;
import com.norsatia.repositories.PlaydatesRepository;
import com.norsatia.repositories.UserRepoImpl;
import com.norsatia.repositories.VerifyServiceRepositoryImpl;
import com.norsatia.repositories.VirnaMessagesRepo;
import com.norsatia.unsplashsdk.data.UnsplashEndpoints;
import com.norsatia.utils.UriManager;
import com.norsatia.worker.CompressMediaWorker_AssistedFactory;
import com.norsatia.worker.MediaUploaderWorker;
import com.norsatia.worker.MediaUploaderWorker_AssistedFactory;
import com.norsatia.worker.MediaUploaderWorker_MembersInjector;
import com.norsatia.worker.SendMessageWorker;
import com.norsatia.worker.SendMessageWorker_AssistedFactory;
import com.norsatia.worker.SendMessageWorker_MembersInjector;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;
import java.util.Map;
import java.util.Set;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Application-wide dependency graph. One instance of the inner implementation holds every
 * singleton-scoped object for the life of the process.
 */
public final class DaggerApp_HiltComponents_SingletonC {
  /**
   * The fields are lazy providers. Nothing is built until the first get(), so creating this
   * component does no network, disk or analytics setup.
   */
  private static final class SingletonCImpl extends App_HiltComponents.SingletonC {
    /**
     * Handed to every SwitchingProvider and child builder so that nested classes read the same
     * cached providers instead of building a second graph.
     */
    private final SingletonCImpl singletonCImpl = this;

    private final ApplicationContextModule applicationContextModule;

    private Provider<Retrofit> rootRetrofitInstanceProvider;

    private Provider<SharedPreferences> sharedPrefsProvider;

    private Provider<ChatFCMListener.Base> baseProvider3;

    private Provider<ChatFCMListener> bindChatFCMListenerProvider;

    private Provider<VirnaMessagesRepo> virnaMessagesRepoProvider;

    private Provider<MessagesRepoImpl> messagesRepoImplProvider;

    private Provider<Gson> gsonProvider;

    private Provider<HttpLoggingInterceptor> networkLoggingInterceptorProvider;

    private Provider<SharedPrefsImpl> sharedPrefsImplProvider;

    private Provider<MixpanelAPI> mixpanelProvider;

    private Provider<AppAnalytics> provideAppAnalyticsProvider;

    private Provider<PreferencesRepository.Base> baseProvider;

    private Provider<AppInterceptor> appInterceptorProvider;

    private Provider<OkHttpClient> provideOkHTTPClientProvider;

    private Provider<UriManager.Base> baseProvider2;

    private Provider<MediaUploaderWorker_AssistedFactory> mediaUploaderWorker_AssistedFactoryProvider;

    private Provider<VirnaApiInterceptor> provideVirnaAiInterceptorProvider;

    private Provider<OkHttpClient> provideVirnaOkHTTPClientProvider;

    private Provider<VirnaAiApi> provideVirnaAiApiProvider;

    private Provider<CompressMediaWorker_AssistedFactory> compressMediaWorker_AssistedFactoryProvider;

    private Provider<SendMessageWorker_AssistedFactory> sendMessageWorker_AssistedFactoryProvider;

    private Provider<ChildDataToDomainMapper> childDataToDomainMapperProvider;

    private Provider<UserDataToDomainMapper> userDataToDomainMapperProvider;

    private Provider<ChannelPartnerDataToDomainMapper> channelPartnerDataToDomainMapperProvider;

    private Provider<ChannelDataToDomainMapper> channelDataToDomainMapperProvider;

    private Provider<EventDataToDomainMapper> eventDataToDomainMapperProvider;

    private Provider<MessagesDomainToUiMapper> messagesDomainToUiMapperProvider;

    private Provider<PlaydatesRepository.Base> baseProvider4;

    private Provider<PlaydatesRepository> bindPlaydatesRepositoryProvider;

    private Provider<OkHttpClient> providePlainOkHTTPClientProvider;

    private Provider<Retrofit> linkedinRetrofitInstanceProvider;

    private Provider<Retrofit> twitterRetrofitInstanceProvider;

    private Provider<Retrofit> instagramRetrofitInstanceProvider;

    private Provider<ToughClicksApi> toughClicksApiProvider;

    private Provider<UnsplashEndpoints> unsplashEndpointsProvider;

    private Provider<UriManager> bindUriManagerProvider;

    /**
     * Unscoped: each call builds a new repository. Its preferences, Virna API and analytics
     * arguments come from cached providers, so they are shared.
     */
    private VirnaAiRepository.Base base2(
        ) {
      return new VirnaAiRepository.Base(baseProvider.get(), provideVirnaAiApiProvider.get(), provideAppAnalyticsProvider.get());
    }

    /**
     * Nothing is cached at this level. Every call goes back to the factory method, and only the
     * Retrofit it reads is shared. For example, userRepoImpl() and friendsRepoImpl() each make
     * their own call here.
     */
    private UsersNewApi usersNewApi() {
      return NetworkModule_UserApiNewFactory.userApiNew(rootRetrofitInstanceProvider.get());
    }

    private UserRepoImpl userRepoImpl() {
      return new UserRepoImpl(usersNewApi(), sharedPrefsImplProvider.get(), provideAppAnalyticsProvider.get());
    }

    private EventsApi eventsApi() {
      return NetworkModule_EventsNewApiFactory.eventsNewApi(rootRetrofitInstanceProvider.get());
    }

    private EventsRepository.Base base3() {
      return new EventsRepository.Base(eventsApi(), eventDataToDomainMapperProvider.get(), userDataToDomainMapperProvider.get());
    }

    private CareRequestsRepoImpl careRequestsRepoImpl() {
      return new CareRequestsRepoImpl(careRequestsNewApi(), provideAppAnalyticsProvider.get());
    }

    private CareRequestsNewApi careRequestsNewApi() {
      return NetworkModule_CareRequestsNewApiFactory.careRequestsNewApi(rootRetrofitInstanceProvider.get());
    }

    private CarouselRepositoryImpl carouselRepositoryImpl() {
      return new CarouselRepositoryImpl(baseProvider.get());
    }

    private IdVerificationsApi idVerificationsApi() {
      return NetworkModule_IdVerificationsApiFactory.idVerificationsApi(rootRetrofitInstanceProvider.get());
    }

    private OrganisationsApi organisationsApi() {
      return NetworkModule_OrganisatoinsApiFactory.organisatoinsApi(rootRetrofitInstanceProvider.get());
    }

    private ChannelsApi channelsApi() {
      return NetworkModule_ChannelsApiFactory.channelsApi(rootRetrofitInstanceProvider.get());
    }

    private GroupsApiNew groupsApiNew() {
      return NetworkModule_GroupsApiFactory.groupsApi(rootRetrofitInstanceProvider.get());
    }

    /**
     * Takes the raw SharedPreferences, not the SharedPrefsImpl wrapper that userRepoImpl() uses.
     */
    private GroupRepoImpl groupRepoImpl() {
      return new GroupRepoImpl(groupsApiNew(), sharedPrefsProvider.get());
    }

    private CommunityFinderRepoImpl communityFinderRepoImpl() {
      return new CommunityFinderRepoImpl(communityFinderApi(), groupsApiNew());
    }

    private CommunityFinderApi communityFinderApi() {
      return NetworkModule_CommunityFinderApiFactory.communityFinderApi(rootRetrofitInstanceProvider.get());
    }

    private HubsRepoImpl hubsRepoImpl() {
      return new HubsRepoImpl(hubsApi(), groupsApiNew());
    }

    private HubsApi hubsApi() {
      return NetworkModule_HubsApiFactory.hubsApi(rootRetrofitInstanceProvider.get());
    }

    private FriendsRepoImpl friendsRepoImpl() {
      return new FriendsRepoImpl(friendsNewApi(), usersNewApi());
    }

    private FriendsNewApi friendsNewApi() {
      return NetworkModule_FriendsApiNewFactory.friendsApiNew(rootRetrofitInstanceProvider.get());
    }

    private PlaydatesNewApi playdatesNewApi() {
      return NetworkModule_PlaydatesApiFactory.playdatesApi(rootRetrofitInstanceProvider.get());
    }

    private VerifyServiceRepositoryImpl verifyServiceRepositoryImpl() {
      return new VerifyServiceRepositoryImpl(verifyServiceApi(), linkedinServiceApi(), twitterServiceApi(), instagramServiceApi(), provideAppAnalyticsProvider.get());
    }

    private VerifyServiceApi verifyServiceApi() {
      return NetworkModule_VerifyServiceApiFactory.verifyServiceApi(rootRetrofitInstanceProvider.get());
    }

    private LinkedinServiceApi linkedinServiceApi() {
      return SocialNetworkModule_LinkedinServiceApiFactory.linkedinServiceApi(linkedinRetrofitInstanceProvider.get());
    }

    private TwitterServiceApi twitterServiceApi() {
      return SocialNetworkModule_TwitterServiceApiFactory.twitterServiceApi(twitterRetrofitInstanceProvider.get());
    }

    private InstagramServiceApi instagramServiceApi() {
      return SocialNetworkModule_InstagramServiceApiFactory.instagramServiceApi(instagramRetrofitInstanceProvider.get());
    }

    /**
     * Passes providers, not instances, so the choice between the two repositories is made later,
     * at use. MessagesRepoImpl is unscoped and yields a new object per get(), while
     * VirnaMessagesRepo is cached.
     */
    private MessagesRepositoryFactory messagesRepositoryFactory() {
      return new MessagesRepositoryFactory(messagesRepoImplProvider, virnaMessagesRepoProvider);
    }

    private WorkManager workManager() {
      return AppModule_ProvideWorkManagerFactory.provideWorkManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * A new HiltWorkerFactory is built on each call, but it reads the shared assisted-factory
     * providers.
     */
    private HiltWorkerFactory hiltWorkerFactory() {
      return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
    }

    /**
     * Keys are the fully qualified worker class names that the worker factory looks up when
     * WorkManager asks for a worker. Renaming or moving a worker class without updating its key
     * leaves that worker unmatched here. ImmutableMap.of throws IllegalArgumentException on a
     * duplicate key.
     */
    private Map<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf(
        ) {
      // The raw Provider casts are needed because a provider of one concrete factory type is not a
      // provider of the wildcard factory type under Java's invariant generics.
      return ImmutableMap.<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>>of("com.norsatia.worker.CompressMediaWorker", (javax.inject.Provider) compressMediaWorker_AssistedFactoryProvider, "com.norsatia.worker.MediaUploaderWorker", (javax.inject.Provider) mediaUploaderWorker_AssistedFactoryProvider, "com.norsatia.worker.SendMessageWorker", (javax.inject.Provider) sendMessageWorker_AssistedFactoryProvider);
    }

    /**
     * Covers the raw Provider casts used to expose an implementation provider under its interface
     * type.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // The 33 SwitchingProvider ids, 0 through 32, are each used exactly once. A new binding
      // needs an unused id, and reusing one would make two fields build the same object.
      this.rootRetrofitInstanceProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 0));
      this.sharedPrefsProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(singletonCImpl, 6));
      // Left unwrapped on purpose. Callers go through bindChatFCMListenerProvider, which caches,
      // so the interface binding and this field resolve to one ChatFCMListener.
      this.baseProvider3 = new SwitchingProvider<>(singletonCImpl, 15);
      // DoubleCheck.provider captures the current value of baseProvider3, so that field must be
      // assigned on the line above.
      this.bindChatFCMListenerProvider = DoubleCheck.provider((Provider) baseProvider3);
      // Unscoped: each get() creates a new MessagesRepoImpl.
      this.messagesRepoImplProvider = new SwitchingProvider<>(singletonCImpl, 14);
      this.virnaMessagesRepoProvider = DoubleCheck.provider(new SwitchingProvider<VirnaMessagesRepo>(singletonCImpl, 16));
      this.gsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonCImpl, 1));
      this.networkLoggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<HttpLoggingInterceptor>(singletonCImpl, 3));
      this.sharedPrefsImplProvider = DoubleCheck.provider(new SwitchingProvider<SharedPrefsImpl>(singletonCImpl, 5));
      this.mixpanelProvider = DoubleCheck.provider(new SwitchingProvider<MixpanelAPI>(singletonCImpl, 8));
      this.provideAppAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<AppAnalytics>(singletonCImpl, 7));
      this.baseProvider = DoubleCheck.provider(new SwitchingProvider<PreferencesRepository.Base>(singletonCImpl, 9));
      this.appInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<AppInterceptor>(singletonCImpl, 4));
      this.provideOkHTTPClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 2));
      this.baseProvider2 = new SwitchingProvider<>(singletonCImpl, 11);
      // SingleCheck caches without locking. Under a race the factory may be built twice, with one
      // copy discarded, which is acceptable for these assisted factories.
      this.mediaUploaderWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<MediaUploaderWorker_AssistedFactory>(singletonCImpl, 12));
      this.provideVirnaAiInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<VirnaApiInterceptor>(singletonCImpl, 19));
      this.provideVirnaOkHTTPClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 18));
      this.provideVirnaAiApiProvider = DoubleCheck.provider(new SwitchingProvider<VirnaAiApi>(singletonCImpl, 17));
      this.compressMediaWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<CompressMediaWorker_AssistedFactory>(singletonCImpl, 10));
      this.sendMessageWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<SendMessageWorker_AssistedFactory>(singletonCImpl, 13));
      this.childDataToDomainMapperProvider = DoubleCheck.provider(new SwitchingProvider<ChildDataToDomainMapper>(singletonCImpl, 22));
      this.userDataToDomainMapperProvider = DoubleCheck.provider(new SwitchingProvider<UserDataToDomainMapper>(singletonCImpl, 21));
      this.channelPartnerDataToDomainMapperProvider = DoubleCheck.provider(new SwitchingProvider<ChannelPartnerDataToDomainMapper>(singletonCImpl, 24));
      this.channelDataToDomainMapperProvider = DoubleCheck.provider(new SwitchingProvider<ChannelDataToDomainMapper>(singletonCImpl, 23));
      this.eventDataToDomainMapperProvider = DoubleCheck.provider(new SwitchingProvider<EventDataToDomainMapper>(singletonCImpl, 20));
      this.messagesDomainToUiMapperProvider = DoubleCheck.provider(new SwitchingProvider<MessagesDomainToUiMapper>(singletonCImpl, 25));
      // Like baseProvider3, this is unwrapped because the cached binding on the next line is the
      // one that hands it out.
      this.baseProvider4 = new SwitchingProvider<>(singletonCImpl, 26);
      this.bindPlaydatesRepositoryProvider = DoubleCheck.provider((Provider) baseProvider4);
      this.providePlainOkHTTPClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 28));
      this.linkedinRetrofitInstanceProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 27));
      this.twitterRetrofitInstanceProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 29));
      this.instagramRetrofitInstanceProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 30));
      this.toughClicksApiProvider = DoubleCheck.provider(new SwitchingProvider<ToughClicksApi>(singletonCImpl, 31));
      this.unsplashEndpointsProvider = DoubleCheck.provider(new SwitchingProvider<UnsplashEndpoints>(singletonCImpl, 32));
      // Must stay after the assignment of baseProvider2, because the wrapper captures that field's
      // value at this moment.
      this.bindUriManagerProvider = DoubleCheck.provider((Provider) baseProvider2);
    }

    /**
     * An empty set means no binding supplies a value for this flag, so Hilt's default
     * fragment-context behaviour applies.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    /**
     * Each call returns a new builder tied to this singleton graph. Child components share its
     * cached providers.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    @Override
    public void injectApp(App app) {
      injectApp2(app);
    }

    /**
     * The worker factory injected here is built from the map of three worker assisted factories.
     * Analytics is the same cached instance the repositories receive.
     */
    private App injectApp2(App instance) {
      App_MembersInjector.injectAppSettingsRepository(instance, base());
      App_MembersInjector.injectWorkerFactory(instance, hiltWorkerFactory());
      App_MembersInjector.injectOrganisationsApi(instance, organisationsApi());
      App_MembersInjector.injectAnalytics(instance, provideAppAnalyticsProvider.get());
      return instance;
    }

    /**
     * Called when a worker of this type is created so the field-injected uploader gets filled in.
     */
    private MediaUploaderWorker injectMediaUploaderWorker(MediaUploaderWorker instance) {
      MediaUploaderWorker_MembersInjector.injectMediaUploader(instance, mediaUploader());
      return instance;
    }

    /**
     * Each worker gets its own MessagesRepositoryFactory. It wraps the shared providers, so the
     * cached Virna repository is not duplicated.
     */
    private SendMessageWorker injectSendMessageWorker(SendMessageWorker instance) {
      SendMessageWorker_MembersInjector.injectMessagesRepositoryFactory(instance, messagesRepositoryFactory());
      return instance;
    }

    /**
     * One class serves many bindings. The id chosen in initialize decides which binding an
     * instance builds, so one class stands in for a separate provider class per binding.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      /**
       * Fixed at construction. It must match a binding id the component knows, and 0 through 32
       * are in use.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }
    }
  }
}
