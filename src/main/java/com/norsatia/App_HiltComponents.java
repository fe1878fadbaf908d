/*
 * Declares the Hilt dependency graph as one root component and seven subcomponents, each matched
 * to an Android lifetime. A child joins the tree under whichever component installs its builder
 * module. That gives SingletonC over ServiceC and ActivityRetainedC, ActivityRetainedC over
 * ActivityC and ViewModelC, ActivityC over ViewC and FragmentC, and FragmentC over
 * ViewWithFragmentC. Bindings flow downward only, so a type from a root module is visible
 * everywhere, while a child module's bindings never reach its parent. Hilt's managers walk this
 * tree, asking each parent through an entry point for a child builder before an Android object can
 * be injected.
 */
package com.norsatia;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.norsatia.di.ActivityHiltModule;
import com.norsatia.di.AppModule;
import com.norsatia.di.NetworkModule;
import com.norsatia.di.RepoModule;
import com.norsatia.di.RepoModuleActivity;
import com.norsatia.di.SessionsModule;
import com.norsatia.di.SocialNetworkModule;
import com.norsatia.di.StorageModule;
import com.norsatia.di.UtilsModule;
import com.norsatia.di.ViewModelUtilsModule;
import com.norsatia.sessions.ui.SessionActivity_GeneratedInjector;
import com.norsatia.sessions.ui.create.presentation.SessionCreateViewModel_HiltModules;
import com.norsatia.sessions.ui.onboard.provider.bank_account.presentation.CreateBankAccountViewModel_HiltModules;
import com.norsatia.sessions.ui.onboard.provider.presentation.CreateProviderViewModel_HiltModules;
import com.norsatia.sessions.ui.onboard.provider.session_provider_organization.presentation.SessionProviderOrganizationViewModel_HiltModules;
import com.norsatia.ui.MainActivity_GeneratedInjector;
import com.norsatia.ui.MainViewModel_HiltModules;
import com.norsatia.ui.base.AbsActivity_GeneratedInjector;
import com.norsatia.ui.base.AbsBottomSheetDialogFragment_GeneratedInjector;
import com.norsatia.ui.base.AbsDialogFragment_GeneratedInjector;
import com.norsatia.ui.base.AbsFragment_GeneratedInjector;
import com.norsatia.ui.channel.ChannelBoardFragment_GeneratedInjector;
import com.norsatia.ui.channel.ChannelInfoFragment_GeneratedInjector;
import com.norsatia.ui.channel.ChannelInfoManagerFragment_GeneratedInjector;
import com.norsatia.ui.channel.ChannelNewMessageDialogFragment_GeneratedInjector;
import com.norsatia.ui.channel.ChannelNotJoinedFragment_GeneratedInjector;
import com.norsatia.ui.channel.ChannelPageActivity_GeneratedInjector;
import com.norsatia.ui.channel.ChannelPromosAndEventsFragment_GeneratedInjector;
import com.norsatia.ui.channel.CreateChannelPromotionEventActivity_GeneratedInjector;
import com.norsatia.ui.commfinder.CommunityFinderPromptFragment_GeneratedInjector;
import com.norsatia.ui.commfinder.CommunityFinderSettingsActivity_GeneratedInjector;
import com.norsatia.ui.commfinder.CommunityFinderUserFragment_GeneratedInjector;
import com.norsatia.ui.commfinder.CommunityFinderViewModel_HiltModules;
import com.norsatia.ui.commfinder.NearbyMembersFragment_GeneratedInjector;
import com.norsatia.ui.commfinder.SeeAllNearbyMembersActivity_GeneratedInjector;
import com.norsatia.ui.dialogs.ConnectContactsDialogViewModel_HiltModules;
import com.norsatia.ui.dialogs.CreateGroupDialog_GeneratedInjector;
import com.norsatia.ui.dialogs.CreateGroupViewModel_HiltModules;
import com.norsatia.ui.dialogs.JoinGroupViewModel_HiltModules;
import com.norsatia.ui.dialogs.KidDialogKt_GeneratedInjector;
import com.norsatia.ui.dialogs.choose_group.ChooseGroupDialogFragment_GeneratedInjector;
import com.norsatia.ui.dialogs.choose_group.ChooseGroupForEventViewModel_HiltModules;
import com.norsatia.ui.findcare.CareRequestDetailsActivity_GeneratedInjector;
import com.norsatia.ui.findcare.CareResultsListFragment_GeneratedInjector;
import com.norsatia.ui.findcare.HubPreviewInCareSearchDialogFragment_GeneratedInjector;
import com.norsatia.ui.findcare.PlaydatesListFragment_GeneratedInjector;
import com.norsatia.ui.findcare.SearchCareActivity_GeneratedInjector;
import com.norsatia.ui.findcare.SearchCareFragment_GeneratedInjector;
import com.norsatia.ui.findcare.SearchCareOrPlaydatesResultsFragment_GeneratedInjector;
import com.norsatia.ui.findcare.vm.SearchPlaydateResultsViewModel_HiltModules;
import com.norsatia.ui.genericgroup.CreateGroupFragment_GeneratedInjector;
import com.norsatia.ui.genericgroup.GenericGroupActivity_GeneratedInjector;
import com.norsatia.ui.genericgroup.GenericGroupTabAboutFragment_GeneratedInjector;
import com.norsatia.ui.genericgroup.GenericGroupTabEventsFragment_GeneratedInjector;
import com.norsatia.ui.genericgroup.GenericGroupTabRequestsFragment_GeneratedInjector;
import com.norsatia.ui.hubs.HubDetailViewModel_HiltModules;
import com.norsatia.ui.hubs.HubListingFragment_GeneratedInjector;
import com.norsatia.ui.hubs.HubListingViewModel_HiltModules;
import com.norsatia.ui.idverification.ActivateTrustViewModel_HiltModules;
import com.norsatia.ui.inbox.GenericEventActivityComposeWrapper_GeneratedInjector;
import com.norsatia.ui.inbox.InboxListFragment_GeneratedInjector;
import com.norsatia.ui.inbox.InboxListViewModel_HiltModules;
import com.norsatia.ui.inbox.UpcomingEventsListFragment_GeneratedInjector;
import com.norsatia.ui.inbox.UpcomingEventsListViewModel_HiltModules;
import com.norsatia.ui.inbox.chat.ChatActivity_GeneratedInjector;
import com.norsatia.ui.inbox.chat.ChatMessageBarFragment_GeneratedInjector;
import com.norsatia.ui.locationsuggestion.LocationSearchWithSuggestionsDialogFragment_GeneratedInjector;
import com.norsatia.ui.locationsuggestion.LocationSearchWithSuggestionsViewModel_HiltModules;
import com.norsatia.ui.nearbynotif.MembersNearbyPreviewActivity_GeneratedInjector;
import com.norsatia.ui.nearbynotif.MembersNearbyPreviewFragment_GeneratedInjector;
import com.norsatia.ui.network.friends.FriendRequestsFragment_GeneratedInjector;
import com.norsatia.ui.network.friends.FriendRequestsViewModel_HiltModules;
import com.norsatia.ui.network.friends.InviteFriendsActivity_GeneratedInjector;
import com.norsatia.ui.network.groups.EditGroupActivity_GeneratedInjector;
import com.norsatia.ui.network.groups.NetworkGroupsViewModel_HiltModules;
import com.norsatia.ui.network.groups.events.CreateUpdateGroupEventActivity_GeneratedInjector;
import com.norsatia.ui.onboarding.OnboardingActivity_GeneratedInjector;
import com.norsatia.ui.onboarding.OnboardingViewModel_HiltModules;
import com.norsatia.ui.onboarding.TrustPlusOrganisationsInviteListOnboardingActivity_GeneratedInjector;
import com.norsatia.ui.organisation.CompanyEmailDomainsListComposableWrapper;
import com.norsatia.ui.organisation.CompanyEmailDomainsListComposableWrapper_GeneratedInjector;
import com.norsatia.ui.organisation.CreateOrganisationAssociatedGroupFragment_GeneratedInjector;
import com.norsatia.ui.organisation.EditOrganisationFragment_GeneratedInjector;
import com.norsatia.ui.organisation.OrganisationActivity_GeneratedInjector;
import com.norsatia.ui.organisation.OrganisationAddMembersFragment_GeneratedInjector;
import com.norsatia.ui.organisation.OrganisationFragment_GeneratedInjector;
import com.norsatia.ui.organisation.OrganisationMembersFragment_GeneratedInjector;
import com.norsatia.ui.organisation.OrganisationPendingEmailVerificationsFragment_GeneratedInjector;
import com.norsatia.ui.organisation.OrganisationUploadCSVFragment_GeneratedInjector;
import com.norsatia.ui.playdates.pending.PendingEventsFragment_GeneratedInjector;
import com.norsatia.ui.playdates.pending.PendingEventsViewModel_HiltModules;
import com.norsatia.ui.playdates.pending.PendingRequestsFragment_GeneratedInjector;
import com.norsatia.ui.playdates.playdate.PlaydateConfirmationPopupDialogFragment_GeneratedInjector;
import com.norsatia.ui.playdates.playdate.PlaydateInfoActivity_GeneratedInjector;
import com.norsatia.ui.playdates.playdate.PlaydateInfoFragment_GeneratedInjector;
import com.norsatia.ui.playdates.playdate.PlaydateInviteMoreFriendsFragment_GeneratedInjector;
import com.norsatia.ui.playdates.playdate.PlaydateManageFragment_GeneratedInjector;
import com.norsatia.ui.playdates.scheduled.ScheduleInEventsCalendarFragment_GeneratedInjector;
import com.norsatia.ui.playdates.scheduled.ScheduleInEventsCalendarViewModel_HiltModules;
import com.norsatia.ui.profile.AddPhoneNumberOrEmailFragment_GeneratedInjector;
import com.norsatia.ui.profile.AddPhoneNumberOrEmailViewModel_HiltModules;
import com.norsatia.ui.profile.CodeOfConductActivity_GeneratedInjector;
import com.norsatia.ui.profile.EditEmailDialog_GeneratedInjector;
import com.norsatia.ui.profile.EditProfileViewModel_HiltModules;
import com.norsatia.ui.profile.NotificationsActivity_GeneratedInjector;
import com.norsatia.ui.profile.NotificationsFragment_GeneratedInjector;
import com.norsatia.ui.profile.ProfileBadgesListFragment_GeneratedInjector;
import com.norsatia.ui.profile.ProfileFragment_GeneratedInjector;
import com.norsatia.ui.profile.ProfileKidsFragment_GeneratedInjector;
import com.norsatia.ui.profile.SettingsActivity_GeneratedInjector;
import com.norsatia.ui.signing.AuthorizationActivity_GeneratedInjector;
import com.norsatia.ui.signing.SignupAddress_GeneratedInjector;
import com.norsatia.ui.signing.SignupNameEmail_GeneratedInjector;
import com.norsatia.ui.signing.ToughClicksDialogViewModel_HiltModules;
import com.norsatia.ui.signing.UploadImageViewModel_HiltModules;
import com.norsatia.ui.transfer.TransferHostActivity_GeneratedInjector;
import com.norsatia.ui.virnaai.VirnaAiAssistantDescriptionActivityComposeWrapper_GeneratedInjector;
import com.norsatia.unsplashsdk.presentation.UnsplashPickerActivity_GeneratedInjector;
import com.norsatia.unsplashsdk.presentation.UnsplashPickerViewModel_HiltModules;
import com.norsatia.viewmodels.GroupPageViewModel_HiltModules;
import com.norsatia.viewmodels.NotificationsViewModel_HiltModules;
import com.norsatia.viewmodels.PendingRequestsBadgeViewModel_HiltModules;
import com.norsatia.viewmodels.PendingRequestsViewModel_HiltModules;
import com.norsatia.viewmodels.SearchCareViewModel_HiltModules;
import com.norsatia.viewmodels.SettingsViewModel_HiltModules;
import com.norsatia.worker.CompressMediaWorker_HiltModule;
import com.norsatia.worker.MediaUploaderWorker_HiltModule;
import com.norsatia.worker.SendMessageWorker_HiltModule;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Serves only as a namespace for the component classes and their builder modules; every member
 * with behaviour is a nested static type, so no outer instance is ever needed.
 */
public final class App_HiltComponents {
  /**
   * Private and empty because the holder carries no state; all uses go through the nested types.
   */
  private App_HiltComponents() {
  }

  /**
   * Registers ServiceC as a child of whichever component installs this module. SingletonC lists
   * it, so a service component sees every singleton binding; moving this module to another
   * component's list would re-parent ServiceC.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Exposes the concrete ServiceC builder under Hilt's library builder type, so the service
     * component manager, which only knows ServiceComponentBuilder, can create a ServiceC without
     * naming this class.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * SingletonC is the only component that installs this module, which makes ActivityRetainedC a
   * direct child of the root and gives it every binding from the root's modules.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * The retained-component builder entry point on SingletonC resolves to this binding, which is
     * how an activity first obtains its retained component before any activity-level injection can
     * happen.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed only by ActivityRetainedC, so each ActivityC is created beneath a retained component
   * and can use the lifecycle and saved-state bindings and the modules that ActivityRetainedC
   * declares.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Bound to the library type so ActivityComponentManager can build an ActivityC through the
     * builder entry point that ActivityRetainedC implements; without this binding that entry point
     * would have nothing to return.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Also installed in ActivityRetainedC, which makes ViewModelC a sibling of ActivityC rather than
   * its child; view models can therefore reach retained and singleton bindings but nothing bound
   * in ActivityC or FragmentC.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * HiltViewModelFactory reaches ViewModelC only through this library builder type, which is why
     * the binding exists; the factory entry point on ViewModelC is only reachable after this
     * builder has produced a component.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed by ActivityC, so a view attached to an activity gets a ViewC that draws on activity,
   * retained and singleton bindings.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * ViewComponentManager obtains this builder through the view builder entry point on ActivityC
     * and hands the view to it before calling build.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Places FragmentC under ActivityC, so every fragment component shares its host activity's
   * bindings and everything above them.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * FragmentComponentManager reaches this through the fragment builder entry point on ActivityC
     * and supplies the fragment instance to the builder before building.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed only by FragmentC, so a view created inside a fragment gets a component that also
   * sees fragment bindings, unlike ViewC, whose chain stops at the activity.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Fetched through the entry point FragmentC implements, letting ViewComponentManager build a
     * ViewWithFragmentC for a view whose context belongs to a fragment.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Lists no modules, so a ServiceC holds only what SingletonC provides plus whatever its builder
   * binds; a service that needs bindings of its own would need a module installed here.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    abstract interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Retained-activity component. Each KeyModule here pairs with the same view model's BindsModule
   * in ViewModelC, and the two lists name the same view models; adding only one side leaves the
   * factory either unaware of a view model or unable to build it. Bindings from ActivityHiltModule
   * and RepoModuleActivity live at this level, so they are shared by an activity and the view
   * models under this component but stay out of reach of SingletonC and the workers it builds.
   */
  @Subcomponent(
      modules = {
          ActivityHiltModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          ActivateTrustViewModel_HiltModules.KeyModule.class,
          AddPhoneNumberOrEmailViewModel_HiltModules.KeyModule.class,
          ChooseGroupForEventViewModel_HiltModules.KeyModule.class,
          CommunityFinderViewModel_HiltModules.KeyModule.class,
          ConnectContactsDialogViewModel_HiltModules.KeyModule.class,
          CreateBankAccountViewModel_HiltModules.KeyModule.class,
          CreateGroupViewModel_HiltModules.KeyModule.class,
          CreateProviderViewModel_HiltModules.KeyModule.class,
          EditProfileViewModel_HiltModules.KeyModule.class,
          FriendRequestsViewModel_HiltModules.KeyModule.class,
          GroupPageViewModel_HiltModules.KeyModule.class,
          HubDetailViewModel_HiltModules.KeyModule.class,
          HubListingViewModel_HiltModules.KeyModule.class,
          InboxListViewModel_HiltModules.KeyModule.class,
          JoinGroupViewModel_HiltModules.KeyModule.class,
          LocationSearchWithSuggestionsViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          NetworkGroupsViewModel_HiltModules.KeyModule.class,
          NotificationsViewModel_HiltModules.KeyModule.class,
          OnboardingViewModel_HiltModules.KeyModule.class,
          PendingEventsViewModel_HiltModules.KeyModule.class,
          PendingRequestsBadgeViewModel_HiltModules.KeyModule.class,
          PendingRequestsViewModel_HiltModules.KeyModule.class,
          RepoModuleActivity.class,
          ScheduleInEventsCalendarViewModel_HiltModules.KeyModule.class,
          SearchCareViewModel_HiltModules.KeyModule.class,
          SearchPlaydateResultsViewModel_HiltModules.KeyModule.class,
          SessionCreateViewModel_HiltModules.KeyModule.class,
          SessionProviderOrganizationViewModel_HiltModules.KeyModule.class,
          SettingsViewModel_HiltModules.KeyModule.class,
          ToughClicksDialogViewModel_HiltModules.KeyModule.class,
          UnsplashPickerViewModel_HiltModules.KeyModule.class,
          UpcomingEventsListViewModel_HiltModules.KeyModule.class,
          UploadImageViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // ActivityRetainedComponentManager gets this builder from SingletonC's entry point and builds
    // the retained component the first time an activity needs one, reusing it when the activity is
    // recreated after a configuration change.
    @Subcomponent.Builder
    abstract interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Activity component whose modules add the builders for ViewC and FragmentC plus the library
   * modules that bind the activity and its default view model factories. It implements the
   * injector interface of each injectable activity and wrapper, so one ActivityC type can inject
   * any of them; an activity whose injector is not listed here cannot be injected through this
   * component. ViewModelFactoryProvider on CompanyEmailDomainsListComposableWrapper is an entry
   * point, letting that wrapper pull objects straight from this component.
   */
  @Subcomponent(
      modules = {
          ViewCBuilderModule.class,
          FragmentCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements FragmentHolderActivity_GeneratedInjector,
      SessionActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      AbsActivity_GeneratedInjector,
      ChannelPageActivity_GeneratedInjector,
      CreateChannelPromotionEventActivity_GeneratedInjector,
      CommunityFinderSettingsActivity_GeneratedInjector,
      SeeAllNearbyMembersActivity_GeneratedInjector,
      CareRequestDetailsActivity_GeneratedInjector,
      SearchCareActivity_GeneratedInjector,
      GenericGroupActivity_GeneratedInjector,
      GenericEventActivityComposeWrapper_GeneratedInjector,
      ChatActivity_GeneratedInjector,
      MembersNearbyPreviewActivity_GeneratedInjector,
      InviteFriendsActivity_GeneratedInjector,
      EditGroupActivity_GeneratedInjector,
      CreateUpdateGroupEventActivity_GeneratedInjector,
      OnboardingActivity_GeneratedInjector,
      TrustPlusOrganisationsInviteListOnboardingActivity_GeneratedInjector,
      CompanyEmailDomainsListComposableWrapper.ViewModelFactoryProvider,
      CompanyEmailDomainsListComposableWrapper_GeneratedInjector,
      OrganisationActivity_GeneratedInjector,
      PlaydateInfoActivity_GeneratedInjector,
      CodeOfConductActivity_GeneratedInjector,
      NotificationsActivity_GeneratedInjector,
      SettingsActivity_GeneratedInjector,
      AuthorizationActivity_GeneratedInjector,
      SignupAddress_GeneratedInjector,
      SignupNameEmail_GeneratedInjector,
      TransferHostActivity_GeneratedInjector,
      VirnaAiAssistantDescriptionActivityComposeWrapper_GeneratedInjector,
      UnsplashPickerActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Built by ActivityComponentManager through the ActivityComponentBuilderEntryPoint on
    // ActivityRetainedC, with the activity passed in before build, so each activity instance gets
    // its own ActivityC.
    @Subcomponent.Builder
    abstract interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Fragment component whose only module adds the builder for ViewWithFragmentC, so fragments take
   * every other binding from ActivityC and above. It implements the injector of each injectable
   * fragment and dialog listed, including AbsFragment, AbsDialogFragment and
   * AbsBottomSheetDialogFragment. DefaultViewModelFactories.FragmentEntryPoint gives fragments the
   * view model factory that leads to ViewModelC.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements AbsBottomSheetDialogFragment_GeneratedInjector,
      AbsDialogFragment_GeneratedInjector,
      AbsFragment_GeneratedInjector,
      ChannelBoardFragment_GeneratedInjector,
      ChannelInfoFragment_GeneratedInjector,
      ChannelInfoManagerFragment_GeneratedInjector,
      ChannelNewMessageDialogFragment_GeneratedInjector,
      ChannelNotJoinedFragment_GeneratedInjector,
      ChannelPromosAndEventsFragment_GeneratedInjector,
      CommunityFinderPromptFragment_GeneratedInjector,
      CommunityFinderUserFragment_GeneratedInjector,
      NearbyMembersFragment_GeneratedInjector,
      CreateGroupDialog_GeneratedInjector,
      KidDialogKt_GeneratedInjector,
      ChooseGroupDialogFragment_GeneratedInjector,
      CareResultsListFragment_GeneratedInjector,
      HubPreviewInCareSearchDialogFragment_GeneratedInjector,
      PlaydatesListFragment_GeneratedInjector,
      SearchCareFragment_GeneratedInjector,
      SearchCareOrPlaydatesResultsFragment_GeneratedInjector,
      CreateGroupFragment_GeneratedInjector,
      GenericGroupTabAboutFragment_GeneratedInjector,
      GenericGroupTabEventsFragment_GeneratedInjector,
      GenericGroupTabRequestsFragment_GeneratedInjector,
      HubListingFragment_GeneratedInjector,
      InboxListFragment_GeneratedInjector,
      UpcomingEventsListFragment_GeneratedInjector,
      ChatMessageBarFragment_GeneratedInjector,
      LocationSearchWithSuggestionsDialogFragment_GeneratedInjector,
      MembersNearbyPreviewFragment_GeneratedInjector,
      FriendRequestsFragment_GeneratedInjector,
      CreateOrganisationAssociatedGroupFragment_GeneratedInjector,
      EditOrganisationFragment_GeneratedInjector,
      OrganisationAddMembersFragment_GeneratedInjector,
      OrganisationFragment_GeneratedInjector,
      OrganisationMembersFragment_GeneratedInjector,
      OrganisationPendingEmailVerificationsFragment_GeneratedInjector,
      OrganisationUploadCSVFragment_GeneratedInjector,
      PendingEventsFragment_GeneratedInjector,
      PendingRequestsFragment_GeneratedInjector,
      PlaydateConfirmationPopupDialogFragment_GeneratedInjector,
      PlaydateInfoFragment_GeneratedInjector,
      PlaydateInviteMoreFriendsFragment_GeneratedInjector,
      PlaydateManageFragment_GeneratedInjector,
      ScheduleInEventsCalendarFragment_GeneratedInjector,
      AddPhoneNumberOrEmailFragment_GeneratedInjector,
      EditEmailDialog_GeneratedInjector,
      NotificationsFragment_GeneratedInjector,
      ProfileBadgesListFragment_GeneratedInjector,
      ProfileFragment_GeneratedInjector,
      ProfileKidsFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // FragmentComponentManager obtains this builder from ActivityC and passes the fragment in;
    // because creation needs the host activity's component, a fragment can only be injected once
    // it is attached to an activity.
    @Subcomponent.Builder
    abstract interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * No modules of its own: a ViewC sees activity, retained and singleton bindings and the view its
   * builder receives, but nothing from fragments.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    /**
     * Mapped to ViewComponentBuilder by ViewCBuilderModule so ViewComponentManager can build it
     * without knowing this class.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * View model component. Each BindsModule adds one view model to the map that
   * HiltViewModelFactory reads through ViewModelFactoriesEntryPoint, keyed by the view model
   * class, so the factory finds the right provider when a view model is requested. SessionsModule
   * and ViewModelUtilsModule are visible only to view models, since ViewModelC installs no builder
   * module and has no children.
   */
  @Subcomponent(
      modules = {
          SessionsModule.class,
          ActivateTrustViewModel_HiltModules.BindsModule.class,
          AddPhoneNumberOrEmailViewModel_HiltModules.BindsModule.class,
          ChooseGroupForEventViewModel_HiltModules.BindsModule.class,
          CommunityFinderViewModel_HiltModules.BindsModule.class,
          ConnectContactsDialogViewModel_HiltModules.BindsModule.class,
          CreateBankAccountViewModel_HiltModules.BindsModule.class,
          CreateGroupViewModel_HiltModules.BindsModule.class,
          CreateProviderViewModel_HiltModules.BindsModule.class,
          EditProfileViewModel_HiltModules.BindsModule.class,
          FriendRequestsViewModel_HiltModules.BindsModule.class,
          GroupPageViewModel_HiltModules.BindsModule.class,
          HubDetailViewModel_HiltModules.BindsModule.class,
          HubListingViewModel_HiltModules.BindsModule.class,
          InboxListViewModel_HiltModules.BindsModule.class,
          JoinGroupViewModel_HiltModules.BindsModule.class,
          LocationSearchWithSuggestionsViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          NetworkGroupsViewModel_HiltModules.BindsModule.class,
          NotificationsViewModel_HiltModules.BindsModule.class,
          OnboardingViewModel_HiltModules.BindsModule.class,
          PendingEventsViewModel_HiltModules.BindsModule.class,
          PendingRequestsBadgeViewModel_HiltModules.BindsModule.class,
          PendingRequestsViewModel_HiltModules.BindsModule.class,
          ScheduleInEventsCalendarViewModel_HiltModules.BindsModule.class,
          SearchCareViewModel_HiltModules.BindsModule.class,
          SearchPlaydateResultsViewModel_HiltModules.BindsModule.class,
          SessionCreateViewModel_HiltModules.BindsModule.class,
          SessionProviderOrganizationViewModel_HiltModules.BindsModule.class,
          SettingsViewModel_HiltModules.BindsModule.class,
          ToughClicksDialogViewModel_HiltModules.BindsModule.class,
          UnsplashPickerViewModel_HiltModules.BindsModule.class,
          UpcomingEventsListViewModel_HiltModules.BindsModule.class,
          UploadImageViewModel_HiltModules.BindsModule.class,
          ViewModelUtilsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // HiltViewModelFactory creates one ViewModelC for each Hilt view model it builds, handing the
    // builder that view model's SavedStateHandle before build, so the handle belongs to that
    // single view model.
    @Subcomponent.Builder
    abstract interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * No modules: it inherits fragment, activity, retained and singleton bindings, and reaching
   * fragment bindings is what sets it apart from ViewC.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Gives ViewWithFragmentCBuilderModule a concrete type to bind; like ViewC's builder, it
     * receives the view before build.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @Component(
      modules = {
          AppModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          NetworkModule.class,
          ApplicationContextModule.class,
          SocialNetworkModule.class,
          StorageModule.class,
          UtilsModule.class,
          RepoModule.class,
          MediaUploaderWorker_HiltModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          CompressMediaWorker_HiltModule.class,
          SendMessageWorker_HiltModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements App_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }
}
