package com.norsatia;

import android.app.Activity;
import com.norsatia.mapper.NumberToStringMapper;
import com.norsatia.ui.base.AbsActivity_MembersInjector;
import com.norsatia.ui.channel.CreateChannelPromotionEventActivity;
import com.norsatia.ui.channel.channel.ChannelPageViewModelImpl;
import com.norsatia.ui.channel.channel.CreateChannelPromotionEventViewModel;
import com.norsatia.ui.findcare.CareRequestDetailsActivity;
import com.norsatia.ui.findcare.CareRequestDetailsActivity_MembersInjector;
import com.norsatia.ui.findcare.SearchCareActivity;
import com.norsatia.ui.findcare.vm.CareRequestDetailsViewModel;
import com.norsatia.ui.genericgroup.GenericGroupActivity;
import com.norsatia.ui.inbox.GenericEventActivityComposeWrapper;
import com.norsatia.ui.inbox.GenericEventActivityComposeWrapper_MembersInjector;
import com.norsatia.ui.inbox.GenericEventViewModel;
import com.norsatia.ui.inbox.chat.ChatActivity;
import com.norsatia.ui.inbox.chat.ChatActivity_MembersInjector;
import com.norsatia.ui.inbox.chat.ChatViewModel;
import com.norsatia.ui.nearbynotif.MembersNearbyPreviewActivity;
import com.norsatia.ui.network.friends.InviteFriendsActivity;
import com.norsatia.ui.network.groups.EditGroupActivity;
import com.norsatia.ui.network.groups.EditGroupActivity_MembersInjector;
import com.norsatia.ui.network.groups.events.CreateUpdateGroupEventActivity;
import com.norsatia.ui.network.groups.events.CreateUpdateGroupEventActivity_MembersInjector;
import com.norsatia.ui.onboarding.OnboardingActivity;
import com.norsatia.ui.onboarding.TrustPlusOrganisationsInviteListOnboardingActivity;
import com.norsatia.ui.organisation.CompanyEmailDomainsListComposableWrapper;
import com.norsatia.ui.organisation.ManageCompanyEmailDomainsListViewModel;
import com.norsatia.ui.organisation.OrganisationActivity;
import com.norsatia.ui.playdates.playdate.PlaydateInfoActivity;
import com.norsatia.ui.profile.CodeOfConductActivity;
import com.norsatia.ui.profile.CodeOfConductActivity_MembersInjector;
import com.norsatia.ui.profile.NotificationsActivity;
import com.norsatia.ui.profile.SettingsActivity;
import com.norsatia.ui.signing.AuthorizationActivity;
import com.norsatia.ui.signing.SignupAddress;
import com.norsatia.ui.signing.SignupAddress_MembersInjector;
import com.norsatia.ui.signing.SignupNameEmail;
import com.norsatia.ui.signing.SignupNameEmail_MembersInjector;
import com.norsatia.ui.transfer.TransferHostActivity;
import com.norsatia.ui.transfer.TransferHostActivity_MembersInjector;
import com.norsatia.ui.transfer.TransferHostViewModel;
import com.norsatia.ui.virnaai.VirnaAiAssistantDescriptionActivityComposeWrapper;
import com.norsatia.ui.virnaai.VirnaAiAssistantDescriptionActivityComposeWrapper_MembersInjector;
import com.norsatia.unsplashsdk.presentation.UnsplashPickerActivity;
import com.norsatia.usecase.CanOpenUserProfileUseCase;
import com.norsatia.usecase.EventDurationToKarmaHoursUseCase;
import com.norsatia.usecase.GetUserVerificationStatus;
import com.norsatia.usecase.TextValidatorUseCase;
import com.norsatia.utils.EventInfoDelegateImpl;
import com.norsatia.viewmodels.CreateGroupEventViewModel;
import com.norsatia.viewmodels.EditGroupProfileViewModel;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Root component. It holds the per-activity component and the builder that creates it from an
 * Activity.
 */
public final class DaggerApp_HiltComponents_SingletonC {

    /**
     * Component for one Activity. It fills AbsActivity and subclass fields from the singleton
     * component and supplies assisted view model factories through SwitchingProvider.
     */
    private static final class ActivityCImpl extends App_HiltComponents.ActivityC {

        /**
         * Each factory provider is read with get() inside the matching inject method. It must be
         * assigned before any of those methods run.
         */
        private Provider<CareRequestDetailsViewModel.Factory> factoryProvider3;

        private Provider<GenericEventViewModel.Factory> factoryProvider4;

        private Provider<ChatViewModel.Factory> factoryProvider5;

        private Provider<EditGroupProfileViewModel.Factory> factoryProvider6;

        private Provider<CreateGroupEventViewModel.Factory> factoryProvider7;

        private Provider<TransferHostViewModel.Factory> factoryProvider9;

        /**
         * A self-reference handed to SwitchingProvider, so factories can call activity-level
         * methods such as getChatInfoUseCase().
         */
        private final ActivityCImpl activityCImpl = this;

        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private CareRequestDetailsActivity injectCareRequestDetailsActivity2(
                CareRequestDetailsActivity instance) {
            // Every injector sets the AbsActivity fields, analytics and then UriManager, before
            // any subclass field. The instance is returned so the call can be chained.
            AbsActivity_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
            AbsActivity_MembersInjector.injectUriManager(instance, singletonCImpl.bindUriManagerProvider.get());
            // The factory is resolved with get() only when the activity is injected, not when this
            // component is built.
            CareRequestDetailsActivity_MembersInjector.injectFactory(instance, factoryProvider3.get());
            return instance;
        }

        private SearchCareActivity injectSearchCareActivity2(SearchCareActivity instance) {
            AbsActivity_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
            AbsActivity_MembersInjector.injectUriManager(instance, singletonCImpl.bindUriManagerProvider.get());
            return instance;
        }

        private GenericGroupActivity injectGenericGroupActivity2(GenericGroupActivity instance) {
            AbsActivity_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
            AbsActivity_MembersInjector.injectUriManager(instance, singletonCImpl.bindUriManagerProvider.get());
            return instance;
        }

        private GenericEventActivityComposeWrapper injectGenericEventActivityComposeWrapper2(
                GenericEventActivityComposeWrapper instance) {
            AbsActivity_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
            AbsActivity_MembersInjector.injectUriManager(instance, singletonCImpl.bindUriManagerProvider.get());
            GenericEventActivityComposeWrapper_MembersInjector.injectFactory(instance, factoryProvider4.get());
            return instance;
        }

        private ChatActivity injectChatActivity2(ChatActivity instance) {
            AbsActivity_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
            AbsActivity_MembersInjector.injectUriManager(instance, singletonCImpl.bindUriManagerProvider.get());
            // The FCM listener is set before the view model factory. Both come from their
            // providers at injection time.
            ChatActivity_MembersInjector.injectChatFCMListener(instance, singletonCImpl.bindChatFCMListenerProvider.get());
            ChatActivity_MembersInjector.injectViewModelFactory(instance, factoryProvider5.get());
            return instance;
        }

        private MembersNearbyPreviewActivity injectMembersNearbyPreviewActivity2(
                MembersNearbyPreviewActivity instance) {
            AbsActivity_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
            AbsActivity_MembersInjector.injectUriManager(instance, singletonCImpl.bindUriManagerProvider.get());
            return instance;
        }

        private InviteFriendsActivity injectInviteFriendsActivity2(InviteFriendsActivity instance) {
            AbsActivity_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
            AbsActivity_MembersInjector.injectUriManager(instance, singletonCImpl.bindUriManagerProvider.get());
            return instance;
        }

        private EditGroupActivity injectEditGroupActivity2(EditGroupActivity instance) {
            AbsActivity_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
            AbsActivity_MembersInjector.injectUriManager(instance, singletonCImpl.bindUriManagerProvider.get());
            EditGroupActivity_MembersInjector.injectViewModelFactory(instance, factoryProvider6.get());
            return instance;
        }

        private CreateUpdateGroupEventActivity injectCreateUpdateGroupEventActivity2(
                CreateUpdateGroupEventActivity instance) {
            AbsActivity_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
            AbsActivity_MembersInjector.injectUriManager(instance, singletonCImpl.bindUriManagerProvider.get());
            CreateUpdateGroupEventActivity_MembersInjector.injectViewModelFactory(instance, factoryProvider7.get());
            return instance;
        }

        private OnboardingActivity injectOnboardingActivity2(OnboardingActivity instance) {
            AbsActivity_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
            AbsActivity_MembersInjector.injectUriManager(instance, singletonCImpl.bindUriManagerProvider.get());
            return instance;
        }

        private TrustPlusOrganisationsInviteListOnboardingActivity injectTrustPlusOrganisationsInviteListOnboardingActivity2(
                TrustPlusOrganisationsInviteListOnboardingActivity instance) {
            AbsActivity_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
            AbsActivity_MembersInjector.injectUriManager(instance, singletonCImpl.bindUriManagerProvider.get());
            return instance;
        }

        private CompanyEmailDomainsListComposableWrapper injectCompanyEmailDomainsListComposableWrapper2(
                CompanyEmailDomainsListComposableWrapper instance) {
            AbsActivity_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
            AbsActivity_MembersInjector.injectUriManager(instance, singletonCImpl.bindUriManagerProvider.get());
            return instance;
        }

        private OrganisationActivity injectOrganisationActivity2(OrganisationActivity instance) {
            AbsActivity_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
            AbsActivity_MembersInjector.injectUriManager(instance, singletonCImpl.bindUriManagerProvider.get());
            return instance;
        }

        private PlaydateInfoActivity injectPlaydateInfoActivity2(PlaydateInfoActivity instance) {
            AbsActivity_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
            AbsActivity_MembersInjector.injectUriManager(instance, singletonCImpl.bindUriManagerProvider.get());
            return instance;
        }

        private CodeOfConductActivity injectCodeOfConductActivity2(CodeOfConductActivity instance) {
            AbsActivity_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
            AbsActivity_MembersInjector.injectUriManager(instance, singletonCImpl.bindUriManagerProvider.get());
            // CodeOfConductActivity has its own analytics field in addition to the one AbsActivity
            // sets. Both are filled from the same provider, and the AbsActivity one is set first.
            CodeOfConductActivity_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
            return instance;
        }

        private SettingsActivity injectSettingsActivity2(SettingsActivity instance) {
            AbsActivity_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
            AbsActivity_MembersInjector.injectUriManager(instance, singletonCImpl.bindUriManagerProvider.get());
            return instance;
        }

        private AuthorizationActivity injectAuthorizationActivity2(AuthorizationActivity instance) {
            AbsActivity_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
            AbsActivity_MembersInjector.injectUriManager(instance, singletonCImpl.bindUriManagerProvider.get());
            return instance;
        }

        private SignupAddress injectSignupAddress2(SignupAddress instance) {
            AbsActivity_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
            AbsActivity_MembersInjector.injectUriManager(instance, singletonCImpl.bindUriManagerProvider.get());
            // SignupAddress has its own analytics field, filled after the AbsActivity one from the
            // same provider.
            SignupAddress_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
            return instance;
        }

        private SignupNameEmail injectSignupNameEmail2(SignupNameEmail instance) {
            AbsActivity_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
            AbsActivity_MembersInjector.injectUriManager(instance, singletonCImpl.bindUriManagerProvider.get());
            // SignupNameEmail has its own analytics field, filled after the AbsActivity one from
            // the same provider.
            SignupNameEmail_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
            return instance;
        }

        private TransferHostActivity injectTransferHostActivity2(TransferHostActivity instance) {
            AbsActivity_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
            AbsActivity_MembersInjector.injectUriManager(instance, singletonCImpl.bindUriManagerProvider.get());
            // The factory comes from factoryProvider9 at injection time. Removing this line leaves
            // the activity's view model factory unset.
            TransferHostActivity_MembersInjector.injectViewModelFactory(instance, factoryProvider9.get());
            return instance;
        }

        private VirnaAiAssistantDescriptionActivityComposeWrapper injectVirnaAiAssistantDescriptionActivityComposeWrapper2(
                VirnaAiAssistantDescriptionActivityComposeWrapper instance) {
            AbsActivity_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
            AbsActivity_MembersInjector.injectUriManager(instance, singletonCImpl.bindUriManagerProvider.get());
            // The repository is obtained by calling singletonCImpl.base2() directly rather than
            // through a Provider. Whatever that method returns at injection time is what the
            // activity keeps.
            VirnaAiAssistantDescriptionActivityComposeWrapper_MembersInjector.injectVirnaAiRepository(instance, singletonCImpl.base2());
            return instance;
        }

        private UnsplashPickerActivity injectUnsplashPickerActivity2(UnsplashPickerActivity instance) {
            AbsActivity_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
            AbsActivity_MembersInjector.injectUriManager(instance, singletonCImpl.bindUriManagerProvider.get());
            return instance;
        }

        /**
         * Nothing is set on NotificationsActivity here. It receives no analytics, UriManager or
         * factory from this component.
         */
        @Override
        public void injectNotificationsActivity(NotificationsActivity notificationsActivity) {
        }

        private static final class SwitchingProvider<T> implements Provider<T> {
            private final SingletonCImpl singletonCImpl;

            private final ActivityRetainedCImpl activityRetainedCImpl;

            private final ActivityCImpl activityCImpl;

            private final int id;

            /**
             * The three component references are kept so each factory can draw from the right
             * scope: singleton, activity-retained or activity.
             */
            SwitchingProvider(SingletonCImpl singletonCImpl,
                              ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, int id) {
                this.singletonCImpl = singletonCImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.activityCImpl = activityCImpl;
                this.id = id;
            }

            @Override
            @SuppressWarnings("unchecked")
            public T get() {
                // The id fixed at construction picks which factory this provider builds. Every
                // get() returns a new anonymous factory, and every create() on it builds a new
                // view model. An id outside 0..8 throws AssertionError carrying that id, so a new
                // factory needs both a case here and a provider constructed with the matching id.
                switch (id) {
                    case 0: // com.norsatia.ui.channel.channel.ChannelPageViewModelImpl.Factory
                        return (T) new ChannelPageViewModelImpl.Factory() {
                            @Override
                            public ChannelPageViewModelImpl create(String channelId) {
                                // The view model gets the application context from
                                // applicationContextModule, not the Activity it serves. It
                                // therefore holds no reference to that activity. The helper use
                                // cases are created with new on each call, so no instance is
                                // shared between view models.
                                return new ChannelPageViewModelImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), channelId, activityRetainedCImpl.baseProvider.get(), singletonCImpl.userRepoImpl(), new GetUserVerificationStatus(), new CanOpenUserProfileUseCase(), singletonCImpl.provideAppAnalyticsProvider.get());
                            }
                        };

                    case 1: // com.norsatia.ui.channel.channel.CreateChannelPromotionEventViewModel.Factory
                        return (T) new CreateChannelPromotionEventViewModel.Factory() {
                            @Override
                            public CreateChannelPromotionEventViewModel create(String channelId, CreateChannelPromotionEventActivity.Type type, String eventId, boolean isPublished, boolean isDuplicate) {
                                return new CreateChannelPromotionEventViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), new EventInfoDelegateImpl(), activityRetainedCImpl.baseProvider.get(), channelId, eventId, type, isPublished, isDuplicate, singletonCImpl.mediaUploader(), singletonCImpl.bindUriManagerProvider.get(), activityRetainedCImpl.channelRepository());
                            }
                        };

                    case 2: // com.norsatia.ui.findcare.vm.CareRequestDetailsViewModel.Factory
                        return (T) new CareRequestDetailsViewModel.Factory() {
                            @Override
                            public CareRequestDetailsViewModel create(String careRequestId, boolean isGroupCareRequest) {
                                // careRequestId and isGroupCareRequest come from the caller of
                                // create(). Only the repositories come from the components.
                                return new CareRequestDetailsViewModel(careRequestId, isGroupCareRequest, singletonCImpl.careRequestsRepoImpl(), activityRetainedCImpl.base(), new EventDurationToKarmaHoursUseCase(), new NumberToStringMapper());
                            }
                        };

                    case 3: // com.norsatia.ui.inbox.GenericEventViewModel.Factory
                        return (T) new GenericEventViewModel.Factory() {
                            @Override
                            public GenericEventViewModel create(String eventId, String groupId, String channelId) {
                                // eventId, groupId and channelId are all String and are passed
                                // positionally in the constructor's order. Any reordering here
                                // must match the constructor exactly, because the compiler cannot
                                // catch a swap.
                                return new GenericEventViewModel(eventId, groupId, channelId, singletonCImpl.provideAppAnalyticsProvider.get(), singletonCImpl.base3(), activityRetainedCImpl.channelRepository(), new EventDurationToKarmaHoursUseCase(), new NumberToStringMapper(), new GetUserVerificationStatus(), new CanOpenUserProfileUseCase(), singletonCImpl.userRepoImpl());
                            }
                        };

                    case 4: // com.norsatia.ui.inbox.chat.ChatViewModel.Factory
                        return (T) new ChatViewModel.Factory() {
                            @Override
                            public ChatViewModel create(String chatId, boolean isPrivateChat, boolean canNavigateToGenericGroup) {
                                // The three chat use cases come from activityCImpl, so they are
                                // built by this activity's component. Other collaborators come
                                // from singletonCImpl or are created here with new. chatId,
                                // isPrivateChat and canNavigateToGenericGroup pass straight
                                // through from create().
                                return new ChatViewModel(chatId, isPrivateChat, canNavigateToGenericGroup, singletonCImpl.workManager(), activityCImpl.getChatInfoUseCase(), activityCImpl.getChatMessagesUseCase(), activityCImpl.answerCareRequestUseCase(), singletonCImpl.messagesDomainToUiMapperProvider.get(), singletonCImpl.userRepoImpl(), new NumberToStringMapper(), new CanOpenUserProfileUseCase(), singletonCImpl.provideAppAnalyticsProvider.get(), singletonCImpl.bindUriManagerProvider.get(), new TextValidatorUseCase(), singletonCImpl.groupsApiNew());
                            }
                        };

                    case 5: // com.norsatia.viewmodels.EditGroupProfileViewModel.Factory
                        return (T) new EditGroupProfileViewModel.Factory() {
                            @Override
                            public EditGroupProfileViewModel create(String groupId) {
                                return new EditGroupProfileViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), groupId, singletonCImpl.groupRepoImpl(), singletonCImpl.mediaUploader(), singletonCImpl.bindUriManagerProvider.get());
                            }
                        };

                    case 6: // com.norsatia.viewmodels.CreateGroupEventViewModel.Factory
                        return (T) new CreateGroupEventViewModel.Factory() {
                            @Override
                            public CreateGroupEventViewModel create(String groupId, String editingEventId, boolean isPublished) {
                                // groupId and editingEventId are both String and go in that order.
                                // isPublished follows them and is passed through unchanged from
                                // the caller.
                                return new CreateGroupEventViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), groupId, editingEventId, isPublished, new EventInfoDelegateImpl(), singletonCImpl.mediaUploader(), singletonCImpl.groupRepoImpl(), singletonCImpl.base3(), singletonCImpl.provideAppAnalyticsProvider.get(), new NumberToStringMapper(), new EventDurationToKarmaHoursUseCase(), singletonCImpl.bindUriManagerProvider.get());
                            }
                        };

                    case 7: // com.norsatia.ui.organisation.ManageCompanyEmailDomainsListViewModel.Factory
                        return (T) new ManageCompanyEmailDomainsListViewModel.Factory() {
                            @Override
                            public ManageCompanyEmailDomainsListViewModel create(String organisationId) {
                                // The domains repository comes from activityRetainedCImpl.base2(),
                                // not singletonCImpl.base2(). These are different methods on
                                // different components and must not be interchanged.
                                return new ManageCompanyEmailDomainsListViewModel(organisationId, activityCImpl.updateOrganisationEmailDomainsUseCase(), activityRetainedCImpl.base2());
                            }
                        };

                    case 8: // com.norsatia.ui.transfer.TransferHostViewModel.Factory
                        return (T) new TransferHostViewModel.Factory() {
                            @Override
                            public TransferHostViewModel create(String groupId, String eventId) {
                                // groupId comes before eventId, and both are String. The order
                                // must match the TransferHostViewModel constructor, or the two ids
                                // swap without any error.
                                return new TransferHostViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), groupId, eventId, singletonCImpl.groupRepoImpl(), singletonCImpl.base3());
                            }
                        };

                    default:
                        throw new AssertionError(id);
                }
            }
        }
    }

    private static final class ActivityCBuilder implements App_HiltComponents.ActivityC.Builder {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private Activity activity;

        /**
         * The builder keeps the parent components so the activity component it builds can reach
         * singleton and retained bindings.
         */
        private ActivityCBuilder(com.norsatia.DaggerApp_HiltComponents_SingletonC.SingletonCImpl singletonCImpl,
                                 com.norsatia.DaggerApp_HiltComponents_SingletonC.ActivityRetainedCImpl activityRetainedCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public ActivityCBuilder activity(Activity activity) {
            // Preconditions.checkNotNull throws NullPointerException at once for a null activity.
            // This keeps the failure at the call site instead of deferring it to build().
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public App_HiltComponents.ActivityC build() {
            // build() throws IllegalStateException if activity(...) was never called. Every
            // ActivityCImpl therefore has an Activity.
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            // Each build() creates a fresh ActivityCImpl that shares the same singleton and
            // retained parents. Calling build() twice yields two independent activity components.
            return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
        }
    }
}
