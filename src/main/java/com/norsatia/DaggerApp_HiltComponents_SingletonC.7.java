package com.norsatia;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import com.norsatia.data.mapper.OrganisationDetailsDataToDomainMapper;
import com.norsatia.data.model.Child;
import com.norsatia.data.repository.ChannelRepository;
import com.norsatia.mapper.NumberToStringMapper;
import com.norsatia.repositories.CalendarRepository;
import com.norsatia.repositories.OrganisationRepository;
import com.norsatia.ui.channel.channel.ChannelInfoManagerViewModel;
import com.norsatia.ui.channel.channel.ChannelNewMessageViewModel;
import com.norsatia.ui.channel.channel.ChannelPageViewModelImpl;
import com.norsatia.ui.channel.channel.CreateChannelPromotionEventViewModel;
import com.norsatia.ui.findcare.vm.CareRequestDetailsViewModel;
import com.norsatia.ui.findcare.vm.SearchCareResultsViewModel;
import com.norsatia.ui.inbox.GenericEventViewModel;
import com.norsatia.ui.inbox.chat.ChatViewModel;
import com.norsatia.ui.nearbynotif.MembersNearbyViewModel;
import com.norsatia.ui.organisation.ManageCompanyEmailDomainsListViewModel;
import com.norsatia.ui.playdates.playdate.vm.PlaydateInfoViewModel;
import com.norsatia.ui.playdates.playdate.vm.PlaydateManageViewModel;
import com.norsatia.ui.profile.UserProfilePageViewModel;
import com.norsatia.ui.transfer.TransferHostViewModel;
import com.norsatia.usecase.ChannelPageUsecase;
import com.norsatia.usecase.EventDurationToKarmaHoursUseCase;
import com.norsatia.usecase.GetChatInfoUseCase;
import com.norsatia.usecase.GetUserVerificationStatus;
import com.norsatia.usecase.NotificationSettingsUseCase;
import com.norsatia.usecase.TextValidatorUseCase;
import com.norsatia.usecase.UpdateOrganisationEmailDomainsUseCase;
import com.norsatia.usecase.chat.AnswerCareRequestUseCase;
import com.norsatia.usecase.chat.GetChatMessagesUseCase;
import com.norsatia.viewmodels.CreateGroupEventViewModel;
import com.norsatia.viewmodels.CreateOrganisationAssociatedGroupViewModel;
import com.norsatia.viewmodels.EditGroupProfileViewModel;
import com.norsatia.viewmodels.EditOrganisationViewModel;
import com.norsatia.viewmodels.KidDialogViewModel;
import com.norsatia.viewmodels.OrganisationAddMembersViewModel;
import com.norsatia.viewmodels.OrganisationMembersViewModel;
import com.norsatia.viewmodels.OrganisationPendingEmailVerificationsViewModel;
import com.norsatia.viewmodels.OrganisationUploadCSVViewModel;
import com.norsatia.viewmodels.OrganisationViewModel;
import com.norsatia.viewmodels.ProfileBadgesListViewModel;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.List;

public final class DaggerApp_HiltComponents_SingletonC {

  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Calling this again replaces the earlier module.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // A null module fails here, not later at build().
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Throws if applicationContextModule was never set. There is no default, and several bindings
     * below read the Context through ApplicationContextModule_ProvideContextFactory.
     */
    public App_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  private static final class ActivityRetainedCImpl extends App_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    /**
     * Instance fields are set before the constructor body runs, so this self-reference already
     * exists when initialize() hands it to the switching providers.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private Provider<ChannelPageUsecase.Base> baseProvider;

    private Provider<NotificationSettingsUseCase.Base> baseProvider2;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      // This must run after singletonCImpl is assigned, because initialize() passes that field
      // into every SwitchingProvider. Called earlier, each provider would hold null and fail on
      // its first get().
      initialize(savedStateHandleHolderParam);

    }

    /**
     * Builds a new ChannelRepository on every call. Within this file it is only called when
     * baseProvider first builds ChannelPageUsecase.Base, so one ends up held per retained
     * component.
     */
    private ChannelRepository channelRepository() {
      return new ChannelRepository(singletonCImpl.channelsApi(),
          singletonCImpl.baseProvider.get(),
          singletonCImpl.eventDataToDomainMapperProvider.get(),
          singletonCImpl.provideAppAnalyticsProvider.get());
    }

    /**
     * Builds a new CalendarRepository.Base on every call. The context passed is the application
     * context from ApplicationContextModule, not the Activity.
     */
    private CalendarRepository.Base base() {
      return new CalendarRepository.Base(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    /**
     * This is not cached. Each call builds a new OrganisationRepository.Base with a fresh
     * OrganisationDetailsDataToDomainMapper, so every organisation ViewModel created below gets
     * its own repository instance.
     */
    private OrganisationRepository.Base base2() {
      return new OrganisationRepository.Base(singletonCImpl.organisationsApi(), singletonCImpl.groupRepoImpl(), new OrganisationDetailsDataToDomainMapper());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // DoubleCheck makes each provider build its value on the first get() and return that same
      // instance afterwards. So there is one ActivityRetainedLifecycle, one
      // ChannelPageUsecase.Base and one NotificationSettingsUseCase.Base per
      // ActivityRetainedCImpl. Nothing is built here; construction waits until first use.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
      this.baseProvider = DoubleCheck.provider(new SwitchingProvider<ChannelPageUsecase.Base>(singletonCImpl, activityRetainedCImpl, 1));
      this.baseProvider2 = DoubleCheck.provider(new SwitchingProvider<NotificationSettingsUseCase.Base>(singletonCImpl, activityRetainedCImpl, 2));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Every call returns a new builder bound to the same singleton and retained components. Each
      // Activity component therefore shares the retained-scope providers above.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Returns the same instance on every call for this component, because the provider is
      // wrapped in DoubleCheck.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * This single provider class picks what to build by id. Each id passed in initialize() must
     * match its case below, for example id 1 with T = ChannelPageUsecase.Base. Otherwise the
     * unchecked cast only fails later, where the caller uses the result.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.internal.managers.ActivityRetainedComponentManager.LifecycleModule.ProvideActivityRetainedLifecycleFactory 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          case 1: // com.norsatia.usecase.ChannelPageUsecase.Base 
          // Because this case sits behind DoubleCheck, the ChannelRepository and the other
          // arguments are fetched once and kept for the life of this component.
          return (T) new ChannelPageUsecase.Base(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), activityRetainedCImpl.channelRepository(), singletonCImpl.mediaUploader(), singletonCImpl.bindUriManagerProvider.get(), singletonCImpl.userDataToDomainMapperProvider.get(), singletonCImpl.provideAppAnalyticsProvider.get());

          case 2: // com.norsatia.usecase.NotificationSettingsUseCase.Base 
          return (T) new NotificationSettingsUseCase.Base(singletonCImpl.userRepoImpl(), singletonCImpl.verifyServiceApi(), singletonCImpl.provideAppAnalyticsProvider.get());

          // An id with no case is a wiring mistake, so it fails loudly instead of returning null.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  private static final class ActivityRetainedCBuilder implements App_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public App_HiltComponents.ActivityRetainedC build() {
      // Throws without a SavedStateHandleHolder. Every call to build() makes a new, independent
      // retained component.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Activity-level component. Its helper methods below create new use case instances on each call;
   * only the retained and singleton component references are shared.
   */
  private static final class ActivityCImpl extends App_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private Provider<ChannelPageViewModelImpl.Factory> factoryProvider;

    private Provider<CreateChannelPromotionEventViewModel.Factory> factoryProvider2;

    private Provider<CareRequestDetailsViewModel.Factory> factoryProvider3;

    private Provider<GenericEventViewModel.Factory> factoryProvider4;

    private Provider<ChatViewModel.Factory> factoryProvider5;

    private Provider<EditGroupProfileViewModel.Factory> factoryProvider6;

    private Provider<CreateGroupEventViewModel.Factory> factoryProvider7;

    private Provider<ManageCompanyEmailDomainsListViewModel.Factory> factoryProvider8;

    private Provider<TransferHostViewModel.Factory> factoryProvider9;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(activityParam);

    }

    private GetChatInfoUseCase getChatInfoUseCase() {
      return new GetChatInfoUseCase(singletonCImpl.userRepoImpl(), singletonCImpl.groupsApiNew());
    }

    private GetChatMessagesUseCase getChatMessagesUseCase() {
      return new GetChatMessagesUseCase(singletonCImpl.messagesRepositoryFactory());
    }

    /**
     * Gets a new EventDurationToKarmaHoursUseCase and a new CalendarRepository.Base on each call.
     */
    private AnswerCareRequestUseCase answerCareRequestUseCase() {
      return new AnswerCareRequestUseCase(singletonCImpl.careRequestsRepoImpl(), new EventDurationToKarmaHoursUseCase(), activityRetainedCImpl.base());
    }

    private UpdateOrganisationEmailDomainsUseCase updateOrganisationEmailDomainsUseCase() {
      // Uses base2(), so each use case gets its own OrganisationRepository.Base.
      return new UpdateOrganisationEmailDomainsUseCase(activityRetainedCImpl.base2());
    }

  }

  private static final class FragmentCBuilder implements App_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public App_HiltComponents.FragmentC build() {
      // Throws if fragment(...) was never called. Each build() makes a new FragmentCImpl.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Fragment-level component. The ViewModel factories from its SwitchingProvider reach
   * retained-scope objects through activityRetainedCImpl. Those objects are shared by every
   * fragment under the same retained component.
   */
  private static final class FragmentCImpl extends App_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Uses the same id dispatch as the retained provider, so each id must be paired with the
     * matching factory type. Each get() returns a new factory object.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final FragmentCImpl fragmentCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, FragmentCImpl fragmentCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.fragmentCImpl = fragmentCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.norsatia.ui.channel.channel.ChannelInfoManagerViewModel.Factory 
          // The id comes from the caller at create() time, and the rest is injected. Every
          // create() returns a new ViewModel but the same ChannelPageUsecase.Base, since
          // baseProvider is double-checked.
          return (T) new ChannelInfoManagerViewModel.Factory() {
            @Override
            public ChannelInfoManagerViewModel create(String id) {
              return new ChannelInfoManagerViewModel(id, activityRetainedCImpl.baseProvider.get());
            }
          };

          case 1: // com.norsatia.ui.channel.channel.ChannelNewMessageViewModel.Factory 
          return (T) new ChannelNewMessageViewModel.Factory() {
            @Override
            public ChannelNewMessageViewModel create(String communityId) {
              // Shares that one retained ChannelPageUsecase.Base with ChannelInfoManagerViewModel.
              return new ChannelNewMessageViewModel(communityId, activityRetainedCImpl.baseProvider.get(), singletonCImpl.mediaUploader(), singletonCImpl.bindUriManagerProvider.get());
            }
          };

          case 2: // com.norsatia.viewmodels.KidDialogViewModel.Factory 
          return (T) new KidDialogViewModel.Factory() {
            @Override
            public KidDialogViewModel create(boolean isEditMode, Child child) {
              // The constructor takes child before isEditMode, the reverse of create()'s parameter
              // order. Keep the two in step if either signature changes.
              return new KidDialogViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), child, isEditMode, singletonCImpl.mediaUploader(), singletonCImpl.userRepoImpl(), singletonCImpl.provideAppAnalyticsProvider.get(), singletonCImpl.bindUriManagerProvider.get());
            }
          };

          case 3: // com.norsatia.ui.findcare.vm.SearchCareResultsViewModel.Factory 
          return (T) new SearchCareResultsViewModel.Factory() {
            @Override
            public SearchCareResultsViewModel create(long timeFrom, long timeTo,
                List<String> forWhichKids, String timeZoneId) {
              // The caller's timeFrom, timeTo, forWhichKids and timeZoneId are passed unchanged,
              // last, after the injected dependencies.
              return new SearchCareResultsViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), fragmentCImpl.sendCareRequestUseCase(), fragmentCImpl.searchForPrivateCareUseCase(), singletonCImpl.provideAppAnalyticsProvider.get(), fragmentCImpl.sendFriendshipRequestUseCase(), timeFrom, timeTo, forWhichKids, timeZoneId);
            }
          };

          case 4: // com.norsatia.ui.genericgroup.CreateGroupViewModel.Factory 
          return (T) new com.norsatia.ui.genericgroup.CreateGroupViewModel.Factory() {
            @Override
            public com.norsatia.ui.genericgroup.CreateGroupViewModel create(
                boolean goToSearchForGroupAfterCreation) {
              // The caller's flag sits third, between injected arguments, to match the
              // constructor's order.
              return new com.norsatia.ui.genericgroup.CreateGroupViewModel(singletonCImpl.groupRepoImpl(), singletonCImpl.mediaUploader(), goToSearchForGroupAfterCreation, singletonCImpl.bindUriManagerProvider.get());
            }
          };

          case 5: // com.norsatia.ui.nearbynotif.MembersNearbyViewModel.Factory 
          return (T) new MembersNearbyViewModel.Factory() {
            @Override
            public MembersNearbyViewModel create(boolean isPreview) {
              return new MembersNearbyViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), isPreview, singletonCImpl.messagesApiNew(), singletonCImpl.messagesDomainToUiMapperProvider.get(), singletonCImpl.userRepoImpl());
            }
          };

          case 6: // com.norsatia.viewmodels.CreateOrganisationAssociatedGroupViewModel.Factory 
          return (T) new CreateOrganisationAssociatedGroupViewModel.Factory() {
            @Override
            public CreateOrganisationAssociatedGroupViewModel create(String orgId) {
              // Each create() calls base2(), so this ViewModel gets its own
              // OrganisationRepository.Base rather than one shared with other organisation
              // screens.
              return new CreateOrganisationAssociatedGroupViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), orgId, activityRetainedCImpl.base2(), singletonCImpl.mediaUploader(), singletonCImpl.bindUriManagerProvider.get());
            }
          };

          case 7: // com.norsatia.viewmodels.EditOrganisationViewModel.Factory 
          return (T) new EditOrganisationViewModel.Factory() {
            @Override
            public EditOrganisationViewModel create(String organisationId) {
              return new EditOrganisationViewModel(organisationId, activityRetainedCImpl.base2(), singletonCImpl.mediaUploader(), singletonCImpl.bindUriManagerProvider.get());
            }
          };

          case 8: // com.norsatia.viewmodels.OrganisationAddMembersViewModel.Factory 
          return (T) new OrganisationAddMembersViewModel.Factory() {
            @Override
            public OrganisationAddMembersViewModel create(String organisationId) {
              return new OrganisationAddMembersViewModel(organisationId, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), activityRetainedCImpl.base2(), singletonCImpl.friendsNewApi());
            }
          };

          case 9: // com.norsatia.viewmodels.OrganisationViewModel.Factory 
          return (T) new OrganisationViewModel.Factory() {
            @Override
            public OrganisationViewModel create(String organisationId) {
              // Every factory from case 6 through 12 builds its repository the same way, through
              // base2() on each create().
              return new OrganisationViewModel(organisationId, activityRetainedCImpl.base2());
            }
          };

          case 10: // com.norsatia.viewmodels.OrganisationMembersViewModel.Factory 
          return (T) new OrganisationMembersViewModel.Factory() {
            @Override
            public OrganisationMembersViewModel create(String organisationId) {
              return new OrganisationMembersViewModel(organisationId, activityRetainedCImpl.base2(), singletonCImpl.userRepoImpl(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
            }
          };

          case 11: // com.norsatia.viewmodels.OrganisationPendingEmailVerificationsViewModel.Factory 
          return (T) new OrganisationPendingEmailVerificationsViewModel.Factory() {
            @Override
            public OrganisationPendingEmailVerificationsViewModel create(String organisationId) {
              return new OrganisationPendingEmailVerificationsViewModel(organisationId, activityRetainedCImpl.base2());
            }
          };

          case 12: // com.norsatia.viewmodels.OrganisationUploadCSVViewModel.Factory 
          return (T) new OrganisationUploadCSVViewModel.Factory() {
            @Override
            public OrganisationUploadCSVViewModel create(String organisationId) {
              return new OrganisationUploadCSVViewModel(organisationId, activityRetainedCImpl.base2(), singletonCImpl.bindUriManagerProvider.get());
            }
          };

          case 13: // com.norsatia.ui.playdates.playdate.vm.PlaydateInfoViewModel.Factory 
          return (T) new PlaydateInfoViewModel.Factory() {
            @Override
            public PlaydateInfoViewModel create(String playdateId) {
              return new PlaydateInfoViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), playdateId, singletonCImpl.bindPlaydatesRepositoryProvider.get(), fragmentCImpl.answerPlaydateInvitationUseCase(), fragmentCImpl.denyChildrenPlaydateInvitationUseCase());
            }
          };

          case 14: // com.norsatia.ui.playdates.playdate.vm.PlaydateManageViewModel.Factory 
          return (T) new PlaydateManageViewModel.Factory() {
            @Override
            public PlaydateManageViewModel create(String playdateId) {
              return new PlaydateManageViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), playdateId, singletonCImpl.bindPlaydatesRepositoryProvider.get());
            }
          };

          case 15: // com.norsatia.viewmodels.ProfileBadgesListViewModel.Factory 
          return (T) new ProfileBadgesListViewModel.Factory() {
            @Override
            public ProfileBadgesListViewModel create(String userId) {
              return new ProfileBadgesListViewModel(userId, fragmentCImpl.userBadgesUseCase());
            }
          };

          case 16: // com.norsatia.ui.profile.UserProfilePageViewModel.Factory 
          return (T) new UserProfilePageViewModel.Factory() {
            @Override
            public UserProfilePageViewModel create(String userId, boolean isPreview) {
              // NumberToStringMapper, TextValidatorUseCase and GetUserVerificationStatus are
              // created new for each ViewModel. NotificationSettingsUseCase.Base comes from
              // baseProvider2 and is the one instance held by the retained component.
              return new UserProfilePageViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), userId, isPreview, new NumberToStringMapper(), singletonCImpl.userRepoImpl(), fragmentCImpl.faceDetectionUseCase(), singletonCImpl.mediaUploader(), new TextValidatorUseCase(), singletonCImpl.bindUriManagerProvider.get(), fragmentCImpl.getCurrentUserVerificationStatusDelegate(), activityRetainedCImpl.base2(), fragmentCImpl.userBadgesUseCase(), singletonCImpl.carouselRepositoryImpl(), singletonCImpl.communityFinderRepoImpl(), fragmentCImpl.carouselItemsFactory(), new GetUserVerificationStatus(), singletonCImpl.hubsRepoImpl(), singletonCImpl.verifyServiceRepositoryImpl(), activityRetainedCImpl.baseProvider2.get());
            }
          };

          // Unknown ids throw rather than return null, so a missing case shows up on the first
          // get().
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
