/*
 * Builds the app's Hilt object graph: a singleton component created from the application context
 * owns the shared HTTP clients, Retrofit instances, preferences, analytics and mappers, and the
 * retained-activity, activity, fragment, view, service and view-model components receive their
 * parents through their builders. Each component registers its bindings in initialize as
 * SwitchingProvider objects whose integer id picks one constructor call. A provider is wrapped in
 * DoubleCheck when its object is shared, in SingleCheck for cached assisted factories, or left
 * bare so every get builds a new object. Private helper methods rebuild repositories and use cases
 * on each call, while the clients beneath them stay shared.
 */
package com.norsatia;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.norsatia.analytics.AppAnalytics;
import com.norsatia.api.AppInterceptor;
import com.norsatia.api.impls.AppSettingsApi;
import com.norsatia.api.impls.CareRequestsNewApi;
import com.norsatia.api.impls.CommunityFinderApi;
import com.norsatia.api.impls.FriendsNewApi;
import com.norsatia.api.impls.GroupsApiNew;
import com.norsatia.api.impls.HubsApi;
import com.norsatia.api.impls.IdVerificationsApi;
import com.norsatia.api.impls.MessagesApiNew;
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
import com.norsatia.data.mapper.GroupDataToDomainMapper;
import com.norsatia.data.mapper.OrganisationDetailsDataToDomainMapper;
import com.norsatia.data.mapper.UserDataToDomainMapper;
import com.norsatia.data.model.Child;
import com.norsatia.data.repository.ChannelRepository;
import com.norsatia.data.repository.EventsRepository;
import com.norsatia.data.repository.PreferencesRepository;
import com.norsatia.data.repository.VirnaAiRepository;
import com.norsatia.data.source.cloud.ChannelsApi;
import com.norsatia.data.source.cloud.EventsApi;
import com.norsatia.data.source.cloud.VirnaAiApi;
import com.norsatia.data.storage.SharedPrefsImpl;
import com.norsatia.di.AppModule_MixpanelFactory;
import com.norsatia.di.AppModule_ProvideWorkManagerFactory;
import com.norsatia.di.AppModule_SharedPrefsFactory;
import com.norsatia.di.AppModule_SharedPrefsImplFactory;
import com.norsatia.di.NetworkModule_AppInterceptorFactory;
import com.norsatia.di.NetworkModule_AppSettingsApiFactory;
import com.norsatia.di.NetworkModule_CareRequestsNewApiFactory;
import com.norsatia.di.NetworkModule_ChannelsApiFactory;
import com.norsatia.di.NetworkModule_CommunityFinderApiFactory;
import com.norsatia.di.NetworkModule_EventsNewApiFactory;
import com.norsatia.di.NetworkModule_FriendsApiNewFactory;
import com.norsatia.di.NetworkModule_GroupsApiFactory;
import com.norsatia.di.NetworkModule_GsonFactory;
import com.norsatia.di.NetworkModule_HubsApiFactory;
import com.norsatia.di.NetworkModule_IdVerificationsApiFactory;
import com.norsatia.di.NetworkModule_MessagesApiNewFactory;
import com.norsatia.di.NetworkModule_NetworkLoggingInterceptorFactory;
import com.norsatia.di.NetworkModule_OrganisatoinsApiFactory;
import com.norsatia.di.NetworkModule_PlaydatesApiFactory;
import com.norsatia.di.NetworkModule_ProvideOkHTTPClientFactory;
import com.norsatia.di.NetworkModule_ProvideVirnaAiApiFactory;
import com.norsatia.di.NetworkModule_ProvideVirnaAiInterceptorFactory;
import com.norsatia.di.NetworkModule_ProvideVirnaOkHTTPClientFactory;
import com.norsatia.di.NetworkModule_RootRetrofitInstanceFactory;
import com.norsatia.di.NetworkModule_ToughClicksApiFactory;
import com.norsatia.di.NetworkModule_UnsplashEndpointsFactory;
import com.norsatia.di.NetworkModule_UserApiNewFactory;
import com.norsatia.di.NetworkModule_VerifyServiceApiFactory;
import com.norsatia.di.SocialNetworkModule_InstagramRetrofitInstanceFactory;
import com.norsatia.di.SocialNetworkModule_InstagramServiceApiFactory;
import com.norsatia.di.SocialNetworkModule_LinkedinRetrofitInstanceFactory;
import com.norsatia.di.SocialNetworkModule_LinkedinServiceApiFactory;
import com.norsatia.di.SocialNetworkModule_ProvidePlainOkHTTPClientFactory;
import com.norsatia.di.SocialNetworkModule_TwitterRetrofitInstanceFactory;
import com.norsatia.di.SocialNetworkModule_TwitterServiceApiFactory;
import com.norsatia.di.UtilsModule_Companion_ProvideAppAnalyticsFactory;
import com.norsatia.di.ViewModelUtilsModule;
import com.norsatia.di.ViewModelUtilsModule_ProvideViewModelScopeFactory;
import com.norsatia.mapper.MessagesDataToDomainMapper;
import com.norsatia.mapper.MessagesDomainToUiMapper;
import com.norsatia.mapper.NumberToStringMapper;
import com.norsatia.repositories.AppSettingsRepository;
import com.norsatia.repositories.CalendarRepository;
import com.norsatia.repositories.CareRequestsRepoImpl;
import com.norsatia.repositories.CarouselRepositoryImpl;
import com.norsatia.repositories.ChatFCMListener;
import com.norsatia.repositories.CommunityFinderRepoImpl;
import com.norsatia.repositories.FriendsRepoImpl;
import com.norsatia.repositories.GroupRepoImpl;
import com.norsatia.repositories.HubsRepoImpl;
import com.norsatia.repositories.MediaUploader;
import com.norsatia.repositories.MessagesRepoImpl;
import com.norsatia.repositories.MessagesRepositoryFactory;
import com.norsatia.repositories.OrganisationRepository;
import com.norsatia.repositories.PlaydatesRepository;
import com.norsatia.repositories.ToughClicksRepository;
import com.norsatia.repositories.UserRepoImpl;
import com.norsatia.repositories.VerifyServiceRepositoryImpl;
import com.norsatia.repositories.VirnaMessagesRepo;
import com.norsatia.sessions.ui.SessionActivity;
import com.norsatia.sessions.ui.create.presentation.SessionCreateViewModel;
import com.norsatia.sessions.ui.create.presentation.SessionCreateViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norsatia.sessions.ui.create.presentation.SessionInfoDelegateImpl;
import com.norsatia.sessions.ui.create.presentation.SessionInputArgs;
import com.norsatia.sessions.ui.onboard.provider.bank_account.presentation.CreateBankAccountDelegateImpl;
import com.norsatia.sessions.ui.onboard.provider.bank_account.presentation.CreateBankAccountViewModel;
import com.norsatia.sessions.ui.onboard.provider.bank_account.presentation.CreateBankAccountViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norsatia.sessions.ui.onboard.provider.presentation.CreateProviderDelegateImpl;
import com.norsatia.sessions.ui.onboard.provider.presentation.CreateProviderViewModel;
import com.norsatia.sessions.ui.onboard.provider.presentation.CreateProviderViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norsatia.sessions.ui.onboard.provider.session_provider_organization.presentation.SessionProviderOrganizationDelegateImpl;
import com.norsatia.sessions.ui.onboard.provider.session_provider_organization.presentation.SessionProviderOrganizationViewModel;
import com.norsatia.sessions.ui.onboard.provider.session_provider_organization.presentation.SessionProviderOrganizationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norsatia.ui.MainActivity;
import com.norsatia.ui.MainViewModel;
import com.norsatia.ui.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norsatia.ui.base.AbsActivity;
import com.norsatia.ui.base.AbsActivity_MembersInjector;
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
import com.norsatia.ui.channel.ChannelPageActivity;
import com.norsatia.ui.channel.ChannelPageActivity_MembersInjector;
import com.norsatia.ui.channel.ChannelPromosAndEventsFragment;
import com.norsatia.ui.channel.CreateChannelPromotionEventActivity;
import com.norsatia.ui.channel.CreateChannelPromotionEventActivity_MembersInjector;
import com.norsatia.ui.channel.channel.ChannelInfoManagerViewModel;
import com.norsatia.ui.channel.channel.ChannelNewMessageViewModel;
import com.norsatia.ui.channel.channel.ChannelPageViewModelImpl;
import com.norsatia.ui.channel.channel.CreateChannelPromotionEventViewModel;
import com.norsatia.ui.commfinder.CommunityFinderPromptFragment;
import com.norsatia.ui.commfinder.CommunityFinderPromptFragment_MembersInjector;
import com.norsatia.ui.commfinder.CommunityFinderSettingsActivity;
import com.norsatia.ui.commfinder.CommunityFinderSettingsActivity_MembersInjector;
import com.norsatia.ui.commfinder.CommunityFinderUserFragment;
import com.norsatia.ui.commfinder.CommunityFinderViewModel;
import com.norsatia.ui.commfinder.CommunityFinderViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norsatia.ui.commfinder.NearbyMembersFragment;
import com.norsatia.ui.commfinder.NearbyMembersFragment_MembersInjector;
import com.norsatia.ui.commfinder.SeeAllNearbyMembersActivity;
import com.norsatia.ui.dialogs.ConnectContactsDialogViewModel;
import com.norsatia.ui.dialogs.ConnectContactsDialogViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norsatia.ui.dialogs.CreateGroupDialog;
import com.norsatia.ui.dialogs.CreateGroupViewModel;
import com.norsatia.ui.dialogs.CreateGroupViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norsatia.ui.dialogs.JoinGroupViewModel;
import com.norsatia.ui.dialogs.JoinGroupViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norsatia.ui.dialogs.KidDialogKt;
import com.norsatia.ui.dialogs.KidDialogKt_MembersInjector;
import com.norsatia.ui.dialogs.choose_group.ChooseGroupDialogFragment;
import com.norsatia.ui.dialogs.choose_group.ChooseGroupForEventViewModel;
import com.norsatia.ui.dialogs.choose_group.ChooseGroupForEventViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norsatia.ui.findcare.CareRequestDetailsActivity;
import com.norsatia.ui.findcare.CareRequestDetailsActivity_MembersInjector;
import com.norsatia.ui.findcare.CareResultsListFragment;
import com.norsatia.ui.findcare.HubPreviewInCareSearchDialogFragment;
import com.norsatia.ui.findcare.HubPreviewInCareSearchDialogFragment_MembersInjector;
import com.norsatia.ui.findcare.PlaydatesListFragment;
import com.norsatia.ui.findcare.SearchCareActivity;
import com.norsatia.ui.findcare.SearchCareFragment;
import com.norsatia.ui.findcare.SearchCareOrPlaydatesResultsFragment;
import com.norsatia.ui.findcare.SearchCareOrPlaydatesResultsFragment_MembersInjector;
import com.norsatia.ui.findcare.vm.CareRequestDetailsViewModel;
import com.norsatia.ui.findcare.vm.SearchCareResultsViewModel;
import com.norsatia.ui.findcare.vm.SearchPlaydateResultsViewModel;
import com.norsatia.ui.findcare.vm.SearchPlaydateResultsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norsatia.ui.genericgroup.CreateGroupFragment;
import com.norsatia.ui.genericgroup.CreateGroupFragment_MembersInjector;
import com.norsatia.ui.genericgroup.GenericGroupActivity;
import com.norsatia.ui.genericgroup.GenericGroupTabAboutFragment;
import com.norsatia.ui.genericgroup.GenericGroupTabEventsFragment;
import com.norsatia.ui.genericgroup.GenericGroupTabRequestsFragment;
import com.norsatia.ui.hubs.HubDetailViewModel;
import com.norsatia.ui.hubs.HubDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norsatia.ui.hubs.HubListingFragment;
import com.norsatia.ui.hubs.HubListingFragment_MembersInjector;
import com.norsatia.ui.hubs.HubListingViewModel;
import com.norsatia.ui.hubs.HubListingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norsatia.ui.idverification.ActivateTrustViewModel;
import com.norsatia.ui.idverification.ActivateTrustViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norsatia.ui.inbox.GenericEventActivityComposeWrapper;
import com.norsatia.ui.inbox.GenericEventActivityComposeWrapper_MembersInjector;
import com.norsatia.ui.inbox.GenericEventViewModel;
import com.norsatia.ui.inbox.InboxListFragment;
import com.norsatia.ui.inbox.InboxListViewModel;
import com.norsatia.ui.inbox.InboxListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norsatia.ui.inbox.UpcomingEventsListFragment;
import com.norsatia.ui.inbox.UpcomingEventsListViewModel;
import com.norsatia.ui.inbox.UpcomingEventsListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norsatia.ui.inbox.chat.ChatActivity;
import com.norsatia.ui.inbox.chat.ChatActivity_MembersInjector;
import com.norsatia.ui.inbox.chat.ChatMessageBarFragment;
import com.norsatia.ui.inbox.chat.ChatViewModel;
import com.norsatia.ui.locationsuggestion.LocationSearchWithSuggestionsDialogFragment;
import com.norsatia.ui.locationsuggestion.LocationSearchWithSuggestionsViewModel;
import com.norsatia.ui.locationsuggestion.LocationSearchWithSuggestionsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norsatia.ui.nearbynotif.MembersNearbyPreviewActivity;
import com.norsatia.ui.nearbynotif.MembersNearbyPreviewFragment;
import com.norsatia.ui.nearbynotif.MembersNearbyPreviewFragment_MembersInjector;
import com.norsatia.ui.nearbynotif.MembersNearbyViewModel;
import com.norsatia.ui.network.friends.FriendRequestsFragment;
import com.norsatia.ui.network.friends.FriendRequestsViewModel;
import com.norsatia.ui.network.friends.FriendRequestsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norsatia.ui.network.friends.InviteFriendsActivity;
import com.norsatia.ui.network.groups.EditGroupActivity;
import com.norsatia.ui.network.groups.EditGroupActivity_MembersInjector;
import com.norsatia.ui.network.groups.JoinGroupUseCase;
import com.norsatia.ui.network.groups.NetworkGroupsViewModel;
import com.norsatia.ui.network.groups.NetworkGroupsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norsatia.ui.network.groups.events.CreateUpdateGroupEventActivity;
import com.norsatia.ui.network.groups.events.CreateUpdateGroupEventActivity_MembersInjector;
import com.norsatia.ui.onboarding.OnboardingActivity;
import com.norsatia.ui.onboarding.OnboardingViewModel;
import com.norsatia.ui.onboarding.OnboardingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norsatia.ui.onboarding.TrustPlusOrganisationsInviteListOnboardingActivity;
import com.norsatia.ui.organisation.CompanyEmailDomainsListComposableWrapper;
import com.norsatia.ui.organisation.CreateOrganisationAssociatedGroupFragment;
import com.norsatia.ui.organisation.CreateOrganisationAssociatedGroupFragment_MembersInjector;
import com.norsatia.ui.organisation.EditOrganisationFragment;
import com.norsatia.ui.organisation.EditOrganisationFragment_MembersInjector;
import com.norsatia.ui.organisation.ManageCompanyEmailDomainsListViewModel;
import com.norsatia.ui.organisation.OrganisationActivity;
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
import com.norsatia.ui.playdates.pending.PendingEventsViewModel;
import com.norsatia.ui.playdates.pending.PendingEventsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norsatia.ui.playdates.pending.PendingRequestsFragment;
import com.norsatia.ui.playdates.playdate.PlaydateConfirmationPopupDialogFragment;
import com.norsatia.ui.playdates.playdate.PlaydateInfoActivity;
import com.norsatia.ui.playdates.playdate.PlaydateInfoFragment;
import com.norsatia.ui.playdates.playdate.PlaydateInfoFragment_MembersInjector;
import com.norsatia.ui.playdates.playdate.PlaydateInviteMoreFriendsFragment;
import com.norsatia.ui.playdates.playdate.PlaydateManageFragment;
import com.norsatia.ui.playdates.playdate.PlaydateManageFragment_MembersInjector;
import com.norsatia.ui.playdates.playdate.vm.PlaydateInfoViewModel;
import com.norsatia.ui.playdates.playdate.vm.PlaydateManageViewModel;
import com.norsatia.ui.playdates.scheduled.ScheduleInEventsCalendarFragment;
import com.norsatia.ui.playdates.scheduled.ScheduleInEventsCalendarViewModel;
import com.norsatia.ui.playdates.scheduled.ScheduleInEventsCalendarViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norsatia.ui.profile.AddPhoneNumberOrEmailFragment;
import com.norsatia.ui.profile.AddPhoneNumberOrEmailViewModel;
import com.norsatia.ui.profile.AddPhoneNumberOrEmailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norsatia.ui.profile.CodeOfConductActivity;
import com.norsatia.ui.profile.CodeOfConductActivity_MembersInjector;
import com.norsatia.ui.profile.EditEmailDialog;
import com.norsatia.ui.profile.EditEmailDialog_MembersInjector;
import com.norsatia.ui.profile.EditProfileViewModel;
import com.norsatia.ui.profile.EditProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norsatia.ui.profile.NotificationsActivity;
import com.norsatia.ui.profile.NotificationsFragment;
import com.norsatia.ui.profile.NotificationsFragment_MembersInjector;
import com.norsatia.ui.profile.ProfileBadgesListFragment;
import com.norsatia.ui.profile.ProfileBadgesListFragment_MembersInjector;
import com.norsatia.ui.profile.ProfileFragment;
import com.norsatia.ui.profile.ProfileFragment_MembersInjector;
import com.norsatia.ui.profile.ProfileKidsFragment;
import com.norsatia.ui.profile.SettingsActivity;
import com.norsatia.ui.profile.UserProfilePageViewModel;
import com.norsatia.ui.profile.carousel.CarouselItemsFactory;
import com.norsatia.ui.signing.AuthorizationActivity;
import com.norsatia.ui.signing.SignupAddress;
import com.norsatia.ui.signing.SignupAddress_MembersInjector;
import com.norsatia.ui.signing.SignupNameEmail;
import com.norsatia.ui.signing.SignupNameEmail_MembersInjector;
import com.norsatia.ui.signing.ToughClicksDialogViewModel;
import com.norsatia.ui.signing.ToughClicksDialogViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norsatia.ui.signing.UploadImageViewModel;
import com.norsatia.ui.signing.UploadImageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norsatia.ui.transfer.TransferHostActivity;
import com.norsatia.ui.transfer.TransferHostActivity_MembersInjector;
import com.norsatia.ui.transfer.TransferHostViewModel;
import com.norsatia.ui.virnaai.VirnaAiAssistantDescriptionActivityComposeWrapper;
import com.norsatia.ui.virnaai.VirnaAiAssistantDescriptionActivityComposeWrapper_MembersInjector;
import com.norsatia.unsplashsdk.data.UnsplashEndpoints;
import com.norsatia.unsplashsdk.domain.UnsplashImagesRepository;
import com.norsatia.unsplashsdk.presentation.UnsplashPickerActivity;
import com.norsatia.unsplashsdk.presentation.UnsplashPickerViewModel;
import com.norsatia.unsplashsdk.presentation.UnsplashPickerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norsatia.usecase.AcceptChildrenPlaydateInvitationUseCase;
import com.norsatia.usecase.AnswerPlaydateInvitationUseCase;
import com.norsatia.usecase.CanOpenUserProfileUseCase;
import com.norsatia.usecase.ChannelPageUsecase;
import com.norsatia.usecase.CheckIfAllowedByKarmaUseCase;
import com.norsatia.usecase.DenyChildrenPlaydateInvitationUseCase;
import com.norsatia.usecase.EventDurationToKarmaHoursUseCase;
import com.norsatia.usecase.FaceDetectionUseCase;
import com.norsatia.usecase.GetChatInfoUseCase;
import com.norsatia.usecase.GetUserVerificationStatus;
import com.norsatia.usecase.JoinEventUseCase;
import com.norsatia.usecase.NotificationSettingsUseCase;
import com.norsatia.usecase.SearchForPrivateCareUseCase;
import com.norsatia.usecase.SendCareRequestUseCase;
import com.norsatia.usecase.SendFriendshipRequestUseCase;
import com.norsatia.usecase.SendGroupCareRequestUseCase;
import com.norsatia.usecase.TextValidatorUseCase;
import com.norsatia.usecase.UpdateOrganisationEmailDomainsUseCase;
import com.norsatia.usecase.UserBadgesUseCase;
import com.norsatia.usecase.auth.LogoutUseCase;
import com.norsatia.usecase.chat.AnswerCareRequestUseCase;
import com.norsatia.usecase.chat.GetChatMessagesUseCase;
import com.norsatia.utils.EventInfoDelegateImpl;
import com.norsatia.utils.UriManager;
import com.norsatia.viewmodels.CreateGroupEventViewModel;
import com.norsatia.viewmodels.CreateOrganisationAssociatedGroupViewModel;
import com.norsatia.viewmodels.EditGroupProfileViewModel;
import com.norsatia.viewmodels.EditOrganisationViewModel;
import com.norsatia.viewmodels.GetCurrentUserVerificationStatusDelegate;
import com.norsatia.viewmodels.GroupPageViewModel;
import com.norsatia.viewmodels.GroupPageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norsatia.viewmodels.KidDialogViewModel;
import com.norsatia.viewmodels.NotificationsViewModel;
import com.norsatia.viewmodels.NotificationsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norsatia.viewmodels.OrganisationAddMembersViewModel;
import com.norsatia.viewmodels.OrganisationMembersViewModel;
import com.norsatia.viewmodels.OrganisationPendingEmailVerificationsViewModel;
import com.norsatia.viewmodels.OrganisationUploadCSVViewModel;
import com.norsatia.viewmodels.OrganisationViewModel;
import com.norsatia.viewmodels.PendingRequestsBadgeViewModel;
import com.norsatia.viewmodels.PendingRequestsBadgeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norsatia.viewmodels.PendingRequestsViewModel;
import com.norsatia.viewmodels.PendingRequestsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norsatia.viewmodels.ProfileBadgesListViewModel;
import com.norsatia.viewmodels.SearchCareViewModel;
import com.norsatia.viewmodels.SearchCareViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norsatia.viewmodels.SettingsViewModel;
import com.norsatia.viewmodels.SettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norsatia.worker.CompressMediaWorker;
import com.norsatia.worker.CompressMediaWorker_AssistedFactory;
import com.norsatia.worker.MediaUploaderWorker;
import com.norsatia.worker.MediaUploaderWorker_AssistedFactory;
import com.norsatia.worker.MediaUploaderWorker_Factory;
import com.norsatia.worker.MediaUploaderWorker_MembersInjector;
import com.norsatia.worker.SendMessageWorker;
import com.norsatia.worker.SendMessageWorker_AssistedFactory;
import com.norsatia.worker.SendMessageWorker_Factory;
import com.norsatia.worker.SendMessageWorker_MembersInjector;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;


/**
 * Container for every component implementation and builder. The outer class holds no state and
 * cannot be instantiated, so every graph starts from builder() and a SingletonCImpl made by
 * Builder.build; all other components are created later through builders that the singleton and
 * its children hand out.
 */
public final class DaggerApp_HiltComponents_SingletonC {
  private DaggerApp_HiltComponents_SingletonC() {
  }

  /**
   * Returns a new Builder on every call. Each Builder that is built creates a separate
   * SingletonCImpl with its own DoubleCheck-cached clients, repositories and analytics, so two
   * builds never share a single instance between them.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Component for views created inside a fragment. It only stores references to its four ancestor
   * components and declares no bindings or inject methods of its own.
   */
  private static final class ViewWithFragmentCImpl extends App_HiltComponents.ViewWithFragmentC {
    /**
     * Set by the field initializer, which runs before the constructor body, so the self-reference
     * already holds this object while the constructor is running.
     */
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * All four parents arrive from ViewWithFragmentCBuilder, which got them from the FragmentCImpl
     * that created it, so this component always belongs to that fragment's activity and retained
     * component.
     */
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
   * Builder handed out by FragmentCImpl.viewWithFragmentComponentBuilder. The parent components
   * are fixed when the builder is constructed; the caller supplies only the view.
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
      // Null is rejected the moment it is passed, so a bad view fails at the setter rather than
      // later inside build.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewWithFragmentC build() {
      // Fails if view was never set. The parents need no check, because the private constructor
      // only ever receives them from an existing component.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Per-view-model component. Each ViewModelCBuilder.build call makes one, and it serves the 32
   * plain view models by class name plus the SessionCreateViewModel assisted factory. It reaches
   * singleton and retained-activity bindings through its two parent references and has no link to
   * any activity or fragment component.
   */
  private static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
    /**
     * The providers for the plain view models are bare SwitchingProviders, so every get constructs
     * a fresh view model with fresh unscoped dependencies. Only the provider objects themselves
     * live for as long as this component does.
     */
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

    /**
     * Holds the single CoroutineScope for this component. DoubleCheck makes every
     * SessionInfoDelegateImpl built here share that one scope, which is created from
     * viewModelLifecycle on first use.
     */
    private Provider<CoroutineScope> provideViewModelScopeProvider;

    /**
     * Cached SessionCreateViewModel.Factory. It needs SessionInputArgs at call time, which is why
     * it sits in the assisted map instead of the class-keyed provider map.
     */
    private Provider<SessionCreateViewModel.Factory> factoryProvider;

    /**
     * Assigned by the field initializer before the constructor body runs, so initialize can hand
     * it to every SwitchingProvider and the case bodies can call this component's helper methods.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Kept as fields because case 33 of SwitchingProvider reads the module and the lifecycle only
     * when the scope is first requested, which can be long after the constructor has returned.
     */
    private final ViewModelUtilsModule viewModelUtilsModule;

    private final ViewModelLifecycle viewModelLifecycle;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ViewModelUtilsModule viewModelUtilsModuleParam,
        SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.viewModelUtilsModule = viewModelUtilsModuleParam;
      this.viewModelLifecycle = viewModelLifecycleParam;
      // Must come after the field assignments above. initialize copies singletonCImpl and
      // activityRetainedCImpl into each SwitchingProvider, so calling it first would store nulls
      // and every later get would fail with a NullPointerException.
      initialize(viewModelUtilsModuleParam, savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Builds a new delegate around a new GetUserVerificationStatus on every call, so
     * CommunityFinderViewModel, HubListingViewModel, MainViewModel and SettingsViewModel each hold
     * their own copy rather than a shared one.
     */
    private GetCurrentUserVerificationStatusDelegate getCurrentUserVerificationStatusDelegate(
        ) {
      return new GetCurrentUserVerificationStatusDelegate(new GetUserVerificationStatus());
    }

    /**
     * Each call passes the application context from ApplicationContextModule. EditProfileViewModel
     * and UploadImageViewModel therefore each get a separate FaceDetectionUseCase instance.
     */
    private FaceDetectionUseCase faceDetectionUseCase() {
      return new FaceDetectionUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    /**
     * Combines a fresh CareRequestsRepoImpl, a fresh karma-hours converter and a fresh
     * CalendarRepository.Base from the retained component. GroupPageViewModel and
     * PendingRequestsViewModel both call this, so neither shares these parts with the other.
     */
    private AnswerCareRequestUseCase answerCareRequestUseCase() {
      return new AnswerCareRequestUseCase(singletonCImpl.careRequestsRepoImpl(), new EventDurationToKarmaHoursUseCase(), activityRetainedCImpl.base());
    }

    /**
     * Wraps a new GroupRepoImpl, which in turn gets a new groups API over the shared root Retrofit
     * and the singleton SharedPreferences. NetworkGroupsViewModel is the only consumer.
     */
    private JoinGroupUseCase joinGroupUseCase() {
      return new JoinGroupUseCase(singletonCImpl.groupRepoImpl());
    }

    /**
     * The karma check depends only on a new EventDurationToKarmaHoursUseCase, so each of the three
     * use cases below that needs one (join event, accept playdate, group care request) builds its
     * own checker.
     */
    private CheckIfAllowedByKarmaUseCase checkIfAllowedByKarmaUseCase() {
      return new CheckIfAllowedByKarmaUseCase(new EventDurationToKarmaHoursUseCase());
    }

    /**
     * Assembles the join flow from a karma checker, a new events repository, a new
     * verification-status check and the retained component's calendar repository, created anew.
     * PendingEventsViewModel is the only consumer in this component.
     */
    private JoinEventUseCase joinEventUseCase() {
      return new JoinEventUseCase(checkIfAllowedByKarmaUseCase(), singletonCImpl.base3(), new GetUserVerificationStatus(), activityRetainedCImpl.base());
    }

    private AcceptChildrenPlaydateInvitationUseCase acceptChildrenPlaydateInvitationUseCase(
        ) {
      // Unlike the deny path, the accept path goes through the singleton PlaydatesRepository from
      // bindPlaydatesRepositoryProvider, so all acceptances in the app use that one repository
      // instance.
      return new AcceptChildrenPlaydateInvitationUseCase(checkIfAllowedByKarmaUseCase(), singletonCImpl.bindPlaydatesRepositoryProvider.get());
    }

    private DenyChildrenPlaydateInvitationUseCase denyChildrenPlaydateInvitationUseCase() {
      // Talks to a new playdates API directly, so deny calls do not pass through the shared
      // PlaydatesRepository that the accept path uses.
      return new DenyChildrenPlaydateInvitationUseCase(singletonCImpl.playdatesNewApi());
    }

    private AnswerPlaydateInvitationUseCase answerPlaydateInvitationUseCase() {
      // Bundles both answers. Since the accept and deny helpers are called afresh here, each
      // AnswerPlaydateInvitationUseCase owns its own pair of sub-use cases.
      return new AnswerPlaydateInvitationUseCase(acceptChildrenPlaydateInvitationUseCase(), denyChildrenPlaydateInvitationUseCase());
    }

    private SendGroupCareRequestUseCase sendGroupCareRequestUseCase() {
      // Pairs a new karma checker with a new CareRequestsRepoImpl. SearchCareViewModel is the only
      // consumer.
      return new SendGroupCareRequestUseCase(checkIfAllowedByKarmaUseCase(), singletonCImpl.careRequestsRepoImpl());
    }

    private ToughClicksRepository toughClicksRepository() {
      // The repository is new on each call but always wraps the one ToughClicksApi held by the
      // singleton's DoubleCheck provider, so that API is set up only once per graph.
      return new ToughClicksRepository(singletonCImpl.toughClicksApiProvider.get());
    }

    private UnsplashImagesRepository unsplashImagesRepository() {
      // Same pattern as the tough-clicks repository: a fresh repository over the singleton
      // UnsplashEndpoints, which is built on the main OkHttp client.
      return new UnsplashImagesRepository(singletonCImpl.unsplashEndpointsProvider.get());
    }

    private SessionInfoDelegateImpl sessionInfoDelegateImpl() {
      // Reads provideViewModelScopeProvider at call time, so every delegate shares this
      // component's scope. The only caller is the SessionCreateViewModel factory's create method,
      // which can run only after initialize has set that field.
      return new SessionInfoDelegateImpl(provideViewModelScopeProvider.get());
    }

    /**
     * Only stores providers and builds no object, so the order of the assignments below does not
     * matter as long as no get runs before the method finishes.
     */
    private void initialize(final ViewModelUtilsModule viewModelUtilsModuleParam,
        final SavedStateHandle savedStateHandleParam, final ViewModelLifecycle viewModelLifecycleParam) {
      // Ids 0 to 31 must line up with the case labels in SwitchingProvider.get and with each
      // field's type. A mismatched id still compiles, because the cast in get is unchecked, and
      // only fails with a ClassCastException where the object is used as the expected type.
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
      // Id 33 is wrapped in DoubleCheck, so the scope is created once, under a lock, the first
      // time a session delegate asks for it.
      this.provideViewModelScopeProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineScope>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33));
      // SingleCheck caches the first factory it builds but does not lock, so concurrent first
      // calls may each build one. The factory's create reads the scope provider only when it is
      // invoked.
      this.factoryProvider = SingleCheck.provider(new SwitchingProvider<SessionCreateViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32));
    }

    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      return LazyClassKeyMap.of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(32).put("com.norsatia.ui.idverification.ActivateTrustViewModel", ((Provider) activateTrustViewModelProvider)).put("com.norsatia.ui.profile.AddPhoneNumberOrEmailViewModel", ((Provider) addPhoneNumberOrEmailViewModelProvider)).put("com.norsatia.ui.dialogs.choose_group.ChooseGroupForEventViewModel", ((Provider) chooseGroupForEventViewModelProvider)).put("com.norsatia.ui.commfinder.CommunityFinderViewModel", ((Provider) communityFinderViewModelProvider)).put("com.norsatia.ui.dialogs.ConnectContactsDialogViewModel", ((Provider) connectContactsDialogViewModelProvider)).put("com.norsatia.sessions.ui.onboard.provider.bank_account.presentation.CreateBankAccountViewModel", ((Provider) createBankAccountViewModelProvider)).put("com.norsatia.ui.dialogs.CreateGroupViewModel", ((Provider) createGroupViewModelProvider)).put("com.norsatia.sessions.ui.onboard.provider.presentation.CreateProviderViewModel", ((Provider) createProviderViewModelProvider)).put("com.norsatia.ui.profile.EditProfileViewModel", ((Provider) editProfileViewModelProvider)).put("com.norsatia.ui.network.friends.FriendRequestsViewModel", ((Provider) friendRequestsViewModelProvider)).put("com.norsatia.viewmodels.GroupPageViewModel", ((Provider) groupPageViewModelProvider)).put("com.norsatia.ui.hubs.HubDetailViewModel", ((Provider) hubDetailViewModelProvider)).put("com.norsatia.ui.hubs.HubListingViewModel", ((Provider) hubListingViewModelProvider)).put("com.norsatia.ui.inbox.InboxListViewModel", ((Provider) inboxListViewModelProvider)).put("com.norsatia.ui.dialogs.JoinGroupViewModel", ((Provider) joinGroupViewModelProvider)).put("com.norsatia.ui.locationsuggestion.LocationSearchWithSuggestionsViewModel", ((Provider) locationSearchWithSuggestionsViewModelProvider)).put("com.norsatia.ui.MainViewModel", ((Provider) mainViewModelProvider)).put("com.norsatia.ui.network.groups.NetworkGroupsViewModel", ((Provider) networkGroupsViewModelProvider)).put("com.norsatia.viewmodels.NotificationsViewModel", ((Provider) notificationsViewModelProvider)).put("com.norsatia.ui.onboarding.OnboardingViewModel", ((Provider) onboardingViewModelProvider)).put("com.norsatia.ui.playdates.pending.PendingEventsViewModel", ((Provider) pendingEventsViewModelProvider)).put("com.norsatia.viewmodels.PendingRequestsBadgeViewModel", ((Provider) pendingRequestsBadgeViewModelProvider)).put("com.norsatia.viewmodels.PendingRequestsViewModel", ((Provider) pendingRequestsViewModelProvider)).put("com.norsatia.ui.playdates.scheduled.ScheduleInEventsCalendarViewModel", ((Provider) scheduleInEventsCalendarViewModelProvider)).put("com.norsatia.viewmodels.SearchCareViewModel", ((Provider) searchCareViewModelProvider)).put("com.norsatia.ui.findcare.vm.SearchPlaydateResultsViewModel", ((Provider) searchPlaydateResultsViewModelProvider)).put("com.norsatia.sessions.ui.onboard.provider.session_provider_organization.presentation.SessionProviderOrganizationViewModel", ((Provider) sessionProviderOrganizationViewModelProvider)).put("com.norsatia.viewmodels.SettingsViewModel", ((Provider) settingsViewModelProvider)).put("com.norsatia.ui.signing.ToughClicksDialogViewModel", ((Provider) toughClicksDialogViewModelProvider)).put("com.norsatia.unsplashsdk.presentation.UnsplashPickerViewModel", ((Provider) unsplashPickerViewModelProvider)).put("com.norsatia.ui.inbox.UpcomingEventsListViewModel", ((Provider) upcomingEventsListViewModelProvider)).put("com.norsatia.ui.signing.UploadImageViewModel", ((Provider) uploadImageViewModelProvider)).build());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return LazyClassKeyMap.of(ImmutableMap.<String, Object>of("com.norsatia.sessions.ui.create.presentation.SessionCreateViewModel", factoryProvider.get()));
    }

    /**
     * One class serves all 34 bindings of this component, each selected by the id given in
     * initialize. It keeps references to the three components so case bodies can call their
     * helpers lazily, at get time.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction. Valid values are 0 to 33; anything else reaches the default branch
       * and throws AssertionError.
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
        // Every case builds a new object on each call. Caching, where present, comes from the
        // DoubleCheck or SingleCheck wrapper around the provider, not from this switch.
        switch (id) {
          case 0: // com.norsatia.ui.idverification.ActivateTrustViewModel
          // Gets the application context, a new verification API, a new user repository, the
          // singleton analytics and a new verification-status check; two gets share only the
          // analytics object.
          return (T) new ActivateTrustViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.idVerificationsApi(), singletonCImpl.userRepoImpl(), singletonCImpl.provideAppAnalyticsProvider.get(), new GetUserVerificationStatus());

          case 1: // com.norsatia.ui.profile.AddPhoneNumberOrEmailViewModel
          // baseProvider2 here is the retained component's NotificationSettingsUseCase.Base, not
          // the singleton's UriManager field of the same name, so all view models under one
          // retained component share it. singletonCImpl.base() supplies a new
          // AppSettingsRepository.Base.
          return (T) new AddPhoneNumberOrEmailViewModel(activityRetainedCImpl.baseProvider2.get(), singletonCImpl.provideAppAnalyticsProvider.get(), singletonCImpl.base());

          case 2: // com.norsatia.ui.dialogs.choose_group.ChooseGroupForEventViewModel
          // Needs only a new GroupRepoImpl, built over the shared root Retrofit and the shared
          // SharedPreferences.
          return (T) new ChooseGroupForEventViewModel(singletonCImpl.groupRepoImpl());

          case 3: // com.norsatia.ui.commfinder.CommunityFinderViewModel
          // Passes the singleton Gson alongside a new community finder repository and a new user
          // repository. The community finder repository gets its own groups API, separate from any
          // GroupRepoImpl.
          return (T) new CommunityFinderViewModel(singletonCImpl.communityFinderRepoImpl(), singletonCImpl.userRepoImpl(), singletonCImpl.gsonProvider.get(), singletonCImpl.provideAppAnalyticsProvider.get(), viewModelCImpl.getCurrentUserVerificationStatusDelegate());

          case 4: // com.norsatia.ui.dialogs.ConnectContactsDialogViewModel
          // FriendsRepoImpl combines a new friends API and a new users API, both created from the
          // root Retrofit.
          return (T) new ConnectContactsDialogViewModel(singletonCImpl.friendsRepoImpl());

          case 5: // com.norsatia.sessions.ui.onboard.provider.bank_account.presentation.CreateBankAccountViewModel
          // The delegate takes no graph dependencies, so this view model uses nothing from the
          // singleton or retained components.
          return (T) new CreateBankAccountViewModel(new CreateBankAccountDelegateImpl());

          case 6: // com.norsatia.ui.dialogs.CreateGroupViewModel
          // Uses the application context plus a new MediaUploader and a new GroupRepoImpl. The
          // UriManager comes through bindUriManagerProvider, so it is the app-wide
          // UriManager.Base.
          return (T) new CreateGroupViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.mediaUploader(), singletonCImpl.groupRepoImpl(), singletonCImpl.bindUriManagerProvider.get());

          case 7: // com.norsatia.sessions.ui.onboard.provider.presentation.CreateProviderViewModel
          // Like the bank-account case, built from a new delegate with no graph dependencies.
          return (T) new CreateProviderViewModel(new CreateProviderDelegateImpl());

          case 8: // com.norsatia.ui.profile.EditProfileViewModel
          // Gets a fresh FaceDetectionUseCase from this component's helper and the shared
          // UriManager; the MediaUploader is new for each view model.
          return (T) new EditProfileViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.mediaUploader(), viewModelCImpl.faceDetectionUseCase(), singletonCImpl.bindUriManagerProvider.get());

          case 9: // com.norsatia.ui.network.friends.FriendRequestsViewModel
          // Needs only the application context and a new FriendsRepoImpl.
          return (T) new FriendRequestsViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.friendsRepoImpl());

          case 10: // com.norsatia.viewmodels.GroupPageViewModel
          // Widest constructor among the plain view models: ten arguments mixing new repositories,
          // a new AnswerCareRequestUseCase, analytics and a new MessagesRepositoryFactory, whose
          // two providers are handed over unresolved.
          return (T) new GroupPageViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.groupRepoImpl(), singletonCImpl.userRepoImpl(), singletonCImpl.base3(), singletonCImpl.careRequestsRepoImpl(), viewModelCImpl.answerCareRequestUseCase(), new EventDurationToKarmaHoursUseCase(), new NumberToStringMapper(), singletonCImpl.provideAppAnalyticsProvider.get(), singletonCImpl.messagesRepositoryFactory());

          case 11: // com.norsatia.ui.hubs.HubDetailViewModel
          // Receives both a HubsRepoImpl and a GroupRepoImpl; each builds its own groups API, so
          // this view model ends up holding two separate groups API objects.
          return (T) new HubDetailViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.hubsRepoImpl(), singletonCImpl.userRepoImpl(), singletonCImpl.base3(), singletonCImpl.groupRepoImpl(), new CanOpenUserProfileUseCase(), singletonCImpl.messagesRepositoryFactory());

          case 12: // com.norsatia.ui.hubs.HubListingViewModel
          // Pairs a new hubs repository with a new verification delegate.
          return (T) new HubListingViewModel(singletonCImpl.hubsRepoImpl(), viewModelCImpl.getCurrentUserVerificationStatusDelegate());

          case 13: // com.norsatia.ui.inbox.InboxListViewModel
          // Receives a new VirnaAiRepository.Base from singletonCImpl.base2(), which wraps the
          // shared preferences repository, the singleton Virna API and analytics.
          return (T) new InboxListViewModel(singletonCImpl.base2());

          case 14: // com.norsatia.ui.dialogs.JoinGroupViewModel
          // Has no dependencies at all; the provider still exists so the view model can be found
          // by class name like every other one.
          return (T) new JoinGroupViewModel();

          case 15: // com.norsatia.ui.locationsuggestion.LocationSearchWithSuggestionsViewModel
          // Needs only the application context.
          return (T) new LocationSearchWithSuggestionsViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 16: // com.norsatia.ui.MainViewModel
          // Receives its own verification delegate and nothing else from the graph.
          return (T) new MainViewModel(viewModelCImpl.getCurrentUserVerificationStatusDelegate());

          case 17: // com.norsatia.ui.network.groups.NetworkGroupsViewModel
          // The join-group use case is built fresh, so each NetworkGroupsViewModel gets its own
          // GroupRepoImpl and groups API.
          return (T) new NetworkGroupsViewModel(viewModelCImpl.joinGroupUseCase());

          case 18: // com.norsatia.viewmodels.NotificationsViewModel
          // Same dependency set as AddPhoneNumberOrEmailViewModel: the retained
          // NotificationSettingsUseCase.Base, the singleton analytics and a new
          // AppSettingsRepository.Base.
          return (T) new NotificationsViewModel(activityRetainedCImpl.baseProvider2.get(), singletonCImpl.provideAppAnalyticsProvider.get(), singletonCImpl.base());

          case 19: // com.norsatia.ui.onboarding.OnboardingViewModel
          // activityRetainedCImpl.base2() creates a new OrganisationRepository.Base, which builds
          // its own GroupRepoImpl, so this view model holds two GroupRepoImpl instances: that one
          // and the one passed directly.
          return (T) new OnboardingViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.friendsRepoImpl(), singletonCImpl.groupRepoImpl(), singletonCImpl.userRepoImpl(), activityRetainedCImpl.base2(), singletonCImpl.provideAppAnalyticsProvider.get(), new GetUserVerificationStatus());

          case 20: // com.norsatia.ui.playdates.pending.PendingEventsViewModel
          // Builds the join-event chain through joinEventUseCase and, separately, a new events
          // repository, so the view model and its use case hold different EventsRepository.Base
          // objects.
          return (T) new PendingEventsViewModel(singletonCImpl.base3(), viewModelCImpl.joinEventUseCase(), new NumberToStringMapper(), new EventDurationToKarmaHoursUseCase(), new GetUserVerificationStatus());

          case 21: // com.norsatia.viewmodels.PendingRequestsBadgeViewModel
          // Reads care requests straight from a new CareRequestsNewApi but reads playdates through
          // the singleton PlaydatesRepository.
          return (T) new PendingRequestsBadgeViewModel(singletonCImpl.careRequestsNewApi(), singletonCImpl.bindPlaydatesRepositoryProvider.get());

          case 22: // com.norsatia.viewmodels.PendingRequestsViewModel
          // Holds a CareRequestsNewApi and a CareRequestsRepoImpl that wraps yet another API
          // instance, plus answer use cases for both playdates and care requests; the karma-hours
          // converter is also new.
          return (T) new PendingRequestsViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.careRequestsNewApi(), singletonCImpl.bindPlaydatesRepositoryProvider.get(), singletonCImpl.careRequestsRepoImpl(), new EventDurationToKarmaHoursUseCase(), viewModelCImpl.answerPlaydateInvitationUseCase(), viewModelCImpl.answerCareRequestUseCase());

          case 23: // com.norsatia.ui.playdates.scheduled.ScheduleInEventsCalendarViewModel
          // The calendar repository comes from the retained component's base(), created anew for
          // this view model; playdates come from the singleton repository.
          return (T) new ScheduleInEventsCalendarViewModel(singletonCImpl.careRequestsRepoImpl(), singletonCImpl.bindPlaydatesRepositoryProvider.get(), singletonCImpl.base3(), activityRetainedCImpl.base(), singletonCImpl.userRepoImpl(), singletonCImpl.provideAppAnalyticsProvider.get());

          case 24: // com.norsatia.viewmodels.SearchCareViewModel
          // Needs only the group care request use case, which brings its own karma checker and
          // care repository.
          return (T) new SearchCareViewModel(viewModelCImpl.sendGroupCareRequestUseCase());

          case 25: // com.norsatia.ui.findcare.vm.SearchPlaydateResultsViewModel
          // Uses a new playdates API directly, not the singleton playdates repository.
          return (T) new SearchPlaydateResultsViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.playdatesNewApi(), singletonCImpl.provideAppAnalyticsProvider.get());

          case 26: // com.norsatia.sessions.ui.onboard.provider.session_provider_organization.presentation.SessionProviderOrganizationViewModel
          // Built from a new delegate with no graph dependencies.
          return (T) new SessionProviderOrganizationViewModel(new SessionProviderOrganizationDelegateImpl());

          case 27: // com.norsatia.viewmodels.SettingsViewModel
          // Gets a new users API directly and a new LogoutUseCase; this logout use case is a
          // different object from the one the singleton AppInterceptor received when it was
          // created.
          return (T) new SettingsViewModel(singletonCImpl.usersNewApi(), singletonCImpl.logoutUseCase(), viewModelCImpl.getCurrentUserVerificationStatusDelegate());

          case 28: // com.norsatia.ui.signing.ToughClicksDialogViewModel
          // Combines the tough-clicks repository with a new user repository and a new
          // LogoutUseCase.
          return (T) new ToughClicksDialogViewModel(viewModelCImpl.toughClicksRepository(), singletonCImpl.userRepoImpl(), singletonCImpl.logoutUseCase());

          case 29: // com.norsatia.unsplashsdk.presentation.UnsplashPickerViewModel
          // Backed by the singleton UnsplashEndpoints through a new repository.
          return (T) new UnsplashPickerViewModel(viewModelCImpl.unsplashImagesRepository());

          case 30: // com.norsatia.ui.inbox.UpcomingEventsListViewModel
          // Gets a new events repository, the singleton analytics and a fresh verification check.
          return (T) new UpcomingEventsListViewModel(singletonCImpl.base3(), singletonCImpl.provideAppAnalyticsProvider.get(), new GetUserVerificationStatus());

          case 31: // com.norsatia.ui.signing.UploadImageViewModel
          // Same dependencies as EditProfileViewModel: the application context, a new
          // MediaUploader, a new face detection use case and the shared UriManager.
          return (T) new UploadImageViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.mediaUploader(), viewModelCImpl.faceDetectionUseCase(), singletonCImpl.bindUriManagerProvider.get());

          case 32: // com.norsatia.sessions.ui.create.presentation.SessionCreateViewModel.Factory
          // Returns an anonymous factory. A SessionCreateViewModel is built only when create is
          // called with SessionInputArgs, and each call gets a new SessionInfoDelegateImpl that
          // shares this component's single scope.
          return (T) new SessionCreateViewModel.Factory() {
            @Override
            public SessionCreateViewModel create(SessionInputArgs args) {
              return new SessionCreateViewModel(args, viewModelCImpl.sessionInfoDelegateImpl());
            }
          };

          case 33: // view-model scope
          // Passes the module and lifecycle captured by the builder. This case is reached only
          // through provideViewModelScopeProvider, whose DoubleCheck makes it run once.
          return (T) ViewModelUtilsModule_ProvideViewModelScopeFactory.provideViewModelScope(viewModelCImpl.viewModelUtilsModule, viewModelCImpl.viewModelLifecycle);

          // Reached only if initialize registers an id that has no case here.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Created by ActivityCImpl for both getHiltInternalFactoryFactory and
   * getViewModelComponentBuilder. It carries only the singleton and retained parents, so view
   * models built through it cannot see activity- or fragment-level bindings.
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
      // Rejects null at the setter, so a missing handle fails here instead of inside build.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      // The lifecycle ends up in case 33 of the view-model SwitchingProvider, where it is handed
      // to the scope factory.
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public App_HiltComponents.ViewModelC build() {
      // Both inputs are mandatory; build fails if either setter was never called.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // A new ViewModelUtilsModule instance is made for each component rather than shared between
      // components.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, new ViewModelUtilsModule(), savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Component for views attached directly to an activity. It keeps its three parents and declares
   * no bindings of its own.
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

  /**
   * Handed out by ActivityCImpl.viewComponentBuilder; the caller supplies only the view.
   */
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
      // Null views are rejected at the setter.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewC build() {
      // Fails if view was never set.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }
  /**
   * Root component, one instance per Builder.build, owning every app-wide singleton. Fields ending
   * in Provider are set in initialize; plain private methods such as userRepoImpl build a new
   * object on every call, so only objects behind DoubleCheck or SingleCheck providers are shared
   * across the app.
   */
  private static final class SingletonCImpl extends App_HiltComponents.SingletonC {
    /**
     * Set by the field initializer before the constructor body, so initialize can pass it to
     * SwitchingProviders that call back into this component.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Source of the application context for every case that needs one; it is read through
     * ApplicationContextModule_ProvideContextFactory each time.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * Single Retrofit instance behind most backend APIs. Each API helper method below hands it to
     * a module factory on every call, so the API objects are not cached here while the Retrofit
     * is.
     */
    private Provider<Retrofit> rootRetrofitInstanceProvider;

    /**
     * Raw SharedPreferences singleton. GroupRepoImpl and LogoutUseCase use it directly, while
     * SharedPrefsImpl is built from this same instance.
     */
    private Provider<SharedPreferences> sharedPrefsProvider;

    /**
     * Bare provider for ChatFCMListener.Base; its only use is as the input to
     * bindChatFCMListenerProvider, which adds the caching.
     */
    private Provider<ChatFCMListener.Base> baseProvider3;

    /**
     * Shared ChatFCMListener. Every MessagesRepoImpl and every ChatActivity receive this same
     * instance.
     */
    private Provider<ChatFCMListener> bindChatFCMListenerProvider;

    /**
     * One VirnaMessagesRepo per graph, handed to MessagesRepositoryFactory as a provider.
     */
    private Provider<VirnaMessagesRepo> virnaMessagesRepoProvider;

    /**
     * Bare provider, so each get creates a new MessagesRepoImpl. MessagesRepositoryFactory
     * receives the provider itself and decides when to call it.
     */
    private Provider<MessagesRepoImpl> messagesRepoImplProvider;

    /**
     * Single Gson shared by the root, Virna, linkedin, instagram, tough-clicks and Unsplash
     * Retrofit setups and by SharedPrefsImpl.
     */
    private Provider<Gson> gsonProvider;

    /**
     * One logging interceptor shared by the main, Virna and plain OkHttp clients.
     */
    private Provider<HttpLoggingInterceptor> networkLoggingInterceptorProvider;

    /**
     * Shared typed preferences wrapper used by AppInterceptor, UserRepoImpl and
     * AppSettingsRepository.Base.
     */
    private Provider<SharedPrefsImpl> sharedPrefsImplProvider;

    /**
     * Mixpanel client created once; the only consumer is the AppAnalytics provider.
     */
    private Provider<MixpanelAPI> mixpanelProvider;

    /**
     * Single AppAnalytics instance. Every activity and fragment base injector, and many view
     * models, receive this same object.
     */
    private Provider<AppAnalytics> provideAppAnalyticsProvider;

    /**
     * Singleton PreferencesRepository.Base. The name baseProvider is reused for a different type
     * in ActivityRetainedCImpl, so check the enclosing class when reading a baseProvider call.
     */
    private Provider<PreferencesRepository.Base> baseProvider;

    /**
     * AppInterceptor is built once and keeps the LogoutUseCase created at that moment.
     */
    private Provider<AppInterceptor> appInterceptorProvider;

    /**
     * Main OkHttp client with logging and AppInterceptor; used by the root Retrofit, the
     * tough-clicks API and the Unsplash endpoints.
     */
    private Provider<OkHttpClient> provideOkHTTPClientProvider;

    /**
     * Bare provider for UriManager.Base, reached only through bindUriManagerProvider, which caches
     * it.
     */
    private Provider<UriManager.Base> baseProvider2;

    /**
     * The assisted factories for the three workers are cached with SingleCheck and reach the
     * worker factory through the map built in mapOfStringAndProviderOfWorkerAssistedFactoryOf.
     */
    private Provider<MediaUploaderWorker_AssistedFactory> mediaUploaderWorker_AssistedFactoryProvider;

    /**
     * Separate interceptor, client and API for the Virna backend, each created once. The Virna
     * client does not include AppInterceptor.
     */
    private Provider<VirnaApiInterceptor> provideVirnaAiInterceptorProvider;

    private Provider<OkHttpClient> provideVirnaOkHTTPClientProvider;

    private Provider<VirnaAiApi> provideVirnaAiApiProvider;

    private Provider<CompressMediaWorker_AssistedFactory> compressMediaWorker_AssistedFactoryProvider;

    private Provider<SendMessageWorker_AssistedFactory> sendMessageWorker_AssistedFactoryProvider;

    /**
     * Mapper singletons. EventDataToDomainMapper depends on the user, channel and channel-partner
     * mappers, and the user mapper on the child mapper, so the first request for the event mapper
     * builds the whole chain once.
     */
    private Provider<ChildDataToDomainMapper> childDataToDomainMapperProvider;

    private Provider<UserDataToDomainMapper> userDataToDomainMapperProvider;

    private Provider<ChannelPartnerDataToDomainMapper> channelPartnerDataToDomainMapperProvider;

    private Provider<ChannelDataToDomainMapper> channelDataToDomainMapperProvider;

    private Provider<EventDataToDomainMapper> eventDataToDomainMapperProvider;

    private Provider<MessagesDomainToUiMapper> messagesDomainToUiMapperProvider;

    /**
     * Bare provider for PlaydatesRepository.Base; bindPlaydatesRepositoryProvider adds the
     * caching.
     */
    private Provider<PlaydatesRepository.Base> baseProvider4;

    private Provider<PlaydatesRepository> bindPlaydatesRepositoryProvider;

    /**
     * Plain OkHttp client with only the logging interceptor, used for the linkedin, twitter and
     * instagram Retrofit instances.
     */
    private Provider<OkHttpClient> providePlainOkHTTPClientProvider;

    private Provider<Retrofit> linkedinRetrofitInstanceProvider;

    private Provider<Retrofit> twitterRetrofitInstanceProvider;

    private Provider<Retrofit> instagramRetrofitInstanceProvider;

    /**
     * Singleton tough-clicks API, built by its module from Gson and the main client.
     */
    private Provider<ToughClicksApi> toughClicksApiProvider;

    /**
     * Singleton Unsplash endpoints, built the same way on the main client.
     */
    private Provider<UnsplashEndpoints> unsplashEndpointsProvider;

    /**
     * The app-wide UriManager. All member injectors and the media-related view models use this
     * cached instance.
     */
    private Provider<UriManager> bindUriManagerProvider;

    /**
     * Creates a new VirnaAiRepository.Base per call over the shared preferences repository, the
     * singleton Virna API and analytics; InboxListViewModel, VirnaMessagesRepo and the Virna
     * assistant activity each receive their own.
     */
    private VirnaAiRepository.Base base2(
        ) {
      return new VirnaAiRepository.Base(baseProvider.get(), provideVirnaAiApiProvider.get(), provideAppAnalyticsProvider.get());
    }

    /**
     * New users API per call from the root Retrofit; userRepoImpl, friendsRepoImpl and
     * SettingsViewModel each call it separately.
     */
    private UsersNewApi usersNewApi() {
      return NetworkModule_UserApiNewFactory.userApiNew(rootRetrofitInstanceProvider.get());
    }

    /**
     * New repository per call. The users API inside it is also new, while SharedPrefsImpl and
     * analytics are the singletons.
     */
    private UserRepoImpl userRepoImpl() {
      return new UserRepoImpl(usersNewApi(), sharedPrefsImplProvider.get(), provideAppAnalyticsProvider.get());
    }

    /**
     * Events API created from the root Retrofit on each call.
     */
    private EventsApi eventsApi() {
      return NetworkModule_EventsNewApiFactory.eventsNewApi(rootRetrofitInstanceProvider.get());
    }

    /**
     * New EventsRepository.Base per call with a new API but the singleton event and user mappers.
     */
    private EventsRepository.Base base3() {
      return new EventsRepository.Base(eventsApi(), eventDataToDomainMapperProvider.get(), userDataToDomainMapperProvider.get());
    }

    /**
     * New care request repository per call, always over a new CareRequestsNewApi.
     */
    private CareRequestsRepoImpl careRequestsRepoImpl() {
      return new CareRequestsRepoImpl(careRequestsNewApi(), provideAppAnalyticsProvider.get());
    }

    /**
     * Exposed on its own as well, because the two pending-request view models talk to this API
     * without going through the repository.
     */
    private CareRequestsNewApi careRequestsNewApi() {
      return NetworkModule_CareRequestsNewApiFactory.careRequestsNewApi(rootRetrofitInstanceProvider.get());
    }

    /**
     * Carousel repository over the singleton PreferencesRepository.Base, new per call.
     */
    private CarouselRepositoryImpl carouselRepositoryImpl() {
      return new CarouselRepositoryImpl(baseProvider.get());
    }

    /**
     * Verification API from the root Retrofit; only ActivateTrustViewModel uses it.
     */
    private IdVerificationsApi idVerificationsApi() {
      return NetworkModule_IdVerificationsApiFactory.idVerificationsApi(rootRetrofitInstanceProvider.get());
    }

    /**
     * Organisations API; App gets one at injection and every OrganisationRepository.Base builds
     * its own.
     */
    private OrganisationsApi organisationsApi() {
      return NetworkModule_OrganisatoinsApiFactory.organisatoinsApi(rootRetrofitInstanceProvider.get());
    }

    /**
     * Channels API, used only by ActivityRetainedCImpl.channelRepository.
     */
    private ChannelsApi channelsApi() {
      return NetworkModule_ChannelsApiFactory.channelsApi(rootRetrofitInstanceProvider.get());
    }

    /**
     * Groups API from the root Retrofit. GroupRepoImpl, CommunityFinderRepoImpl, HubsRepoImpl,
     * GetChatInfoUseCase and ChatViewModel each call this and so each hold a different instance.
     */
    private GroupsApiNew groupsApiNew() {
      return NetworkModule_GroupsApiFactory.groupsApi(rootRetrofitInstanceProvider.get());
    }

    /**
     * Passes the raw SharedPreferences rather than SharedPrefsImpl.
     */
    private GroupRepoImpl groupRepoImpl() {
      return new GroupRepoImpl(groupsApiNew(), sharedPrefsProvider.get());
    }

    /**
     * Pairs the community finder API with a groups API of its own, in addition to whatever
     * GroupRepoImpl the caller also holds.
     */
    private CommunityFinderRepoImpl communityFinderRepoImpl() {
      return new CommunityFinderRepoImpl(communityFinderApi(), groupsApiNew());
    }

    private CommunityFinderApi communityFinderApi() {
      return NetworkModule_CommunityFinderApiFactory.communityFinderApi(rootRetrofitInstanceProvider.get());
    }

    /**
     * Hubs repository pairs the hubs API with a separate groups API; it is used by both hub view
     * models, HubListingFragment, SearchForPrivateCareUseCase and UserProfilePageViewModel.
     */
    private HubsRepoImpl hubsRepoImpl() {
      return new HubsRepoImpl(hubsApi(), groupsApiNew());
    }

    private HubsApi hubsApi() {
      return NetworkModule_HubsApiFactory.hubsApi(rootRetrofitInstanceProvider.get());
    }

    /**
     * Friends repository combines a new friends API with a new users API.
     */
    private FriendsRepoImpl friendsRepoImpl() {
      return new FriendsRepoImpl(friendsNewApi(), usersNewApi());
    }

    private FriendsNewApi friendsNewApi() {
      return NetworkModule_FriendsApiNewFactory.friendsApiNew(rootRetrofitInstanceProvider.get());
    }

    /**
     * Playdates API; the singleton PlaydatesRepository.Base, the deny use case and two view models
     * each hold their own.
     */
    private PlaydatesNewApi playdatesNewApi() {
      return NetworkModule_PlaydatesApiFactory.playdatesApi(rootRetrofitInstanceProvider.get());
    }

    /**
     * Combines the verify API on the root Retrofit with the three social APIs that sit on the
     * plain client without AppInterceptor, plus analytics; only UserProfilePageViewModel uses it.
     */
    private VerifyServiceRepositoryImpl verifyServiceRepositoryImpl() {
      return new VerifyServiceRepositoryImpl(verifyServiceApi(), linkedinServiceApi(), twitterServiceApi(), instagramServiceApi(), provideAppAnalyticsProvider.get());
    }

    /**
     * Verify API from the root Retrofit; NotificationSettingsUseCase.Base also uses it directly.
     */
    private VerifyServiceApi verifyServiceApi() {
      return NetworkModule_VerifyServiceApiFactory.verifyServiceApi(rootRetrofitInstanceProvider.get());
    }

    /**
     * Each social API comes from its own singleton Retrofit, so only the thin API objects are
     * rebuilt per call.
     */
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
     * Hands over the two providers themselves instead of instances, so a MessagesRepoImpl is
     * resolved only when the factory calls get. Each such get builds a new MessagesRepoImpl, while
     * VirnaMessagesRepo stays shared.
     */
    private MessagesRepositoryFactory messagesRepositoryFactory() {
      return new MessagesRepositoryFactory(messagesRepoImplProvider, virnaMessagesRepoProvider);
    }

    /**
     * Asks the module for WorkManager with the application context on each call; only
     * ChatViewModel needs it.
     */
    private WorkManager workManager() {
      return AppModule_ProvideWorkManagerFactory.provideWorkManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Builds a new HiltWorkerFactory from the worker map each time; App receives the one built
     * during injectApp.
     */
    private HiltWorkerFactory hiltWorkerFactory() {
      return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
    }

    /**
     * Maps each worker's fully qualified class name to its cached assisted factory provider, so a
     * worker whose name is missing here gets no factory from this map. ImmutableMap.of throws if
     * two of the three names repeat.
     */
    private Map<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf(
        ) {
      return ImmutableMap.<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>>of("com.norsatia.worker.CompressMediaWorker", (javax.inject.Provider) compressMediaWorker_AssistedFactoryProvider, "com.norsatia.worker.MediaUploaderWorker", (javax.inject.Provider) mediaUploaderWorker_AssistedFactoryProvider, "com.norsatia.worker.SendMessageWorker", (javax.inject.Provider) sendMessageWorker_AssistedFactoryProvider);
    }

    /**
     * Order matters only where a wrapper takes another field's current value:
     * bindChatFCMListenerProvider, bindPlaydatesRepositoryProvider and bindUriManagerProvider each
     * wrap a bare provider that must already be assigned. Every other provider reads its siblings
     * through singletonCImpl only inside get, after initialize has finished.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      this.rootRetrofitInstanceProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 0));
      this.sharedPrefsProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(singletonCImpl, 6));
      this.baseProvider3 = new SwitchingProvider<>(singletonCImpl, 15);
      // Wraps the value baseProvider3 holds right now, which is why this follows that assignment;
      // if the two lines were swapped it would wrap null.
      this.bindChatFCMListenerProvider = DoubleCheck.provider((Provider) baseProvider3);
      // Left bare, so each get makes a new MessagesRepoImpl with its own API and mapper.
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
      // Worker factories use SingleCheck: the first factory built is cached, without locking.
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
      this.baseProvider4 = new SwitchingProvider<>(singletonCImpl, 26);
      // Same rule as the chat listener: baseProvider4 must be set on the line before, since its
      // current value is what gets wrapped.
      this.bindPlaydatesRepositoryProvider = DoubleCheck.provider((Provider) baseProvider4);
      this.providePlainOkHTTPClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 28));
      this.linkedinRetrofitInstanceProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 27));
      this.twitterRetrofitInstanceProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 29));
      this.instagramRetrofitInstanceProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 30));
      this.toughClicksApiProvider = DoubleCheck.provider(new SwitchingProvider<ToughClicksApi>(singletonCImpl, 31));
      this.unsplashEndpointsProvider = DoubleCheck.provider(new SwitchingProvider<UnsplashEndpoints>(singletonCImpl, 32));
      // Last assignment because it wraps baseProvider2, which was set earlier. Every UriManager
      // consumer reads this field, not baseProvider2.
      this.bindUriManagerProvider = DoubleCheck.provider((Provider) baseProvider2);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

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
     * Injects four fields in a fixed order. Each value is built here, so App gets a new
     * AppSettingsRepository.Base, a new HiltWorkerFactory and a new organisations API, but the
     * singleton analytics.
     */
    private App injectApp2(App instance) {
      App_MembersInjector.injectAppSettingsRepository(instance, base());
      App_MembersInjector.injectWorkerFactory(instance, hiltWorkerFactory());
      App_MembersInjector.injectOrganisationsApi(instance, organisationsApi());
      App_MembersInjector.injectAnalytics(instance, provideAppAnalyticsProvider.get());
      return instance;
    }

    /**
     * Field injection after construction: the worker is created by MediaUploaderWorker_Factory
     * with only context and params, and its MediaUploader is set here, so each worker gets a new
     * uploader.
     */
    private MediaUploaderWorker injectMediaUploaderWorker(MediaUploaderWorker instance) {
      MediaUploaderWorker_MembersInjector.injectMediaUploader(instance, mediaUploader());
      return instance;
    }

    /**
     * Same two-step pattern as the upload worker. Each SendMessageWorker gets a new
     * MessagesRepositoryFactory, though the providers inside it are the singleton fields.
     */
    private SendMessageWorker injectSendMessageWorker(SendMessageWorker instance) {
      SendMessageWorker_MembersInjector.injectMessagesRepositoryFactory(instance, messagesRepositoryFactory());
      return instance;
    }

    /**
     * Resolver for the 33 singleton bindings, ids 0 to 32. Case bodies read other bindings through
     * singletonCImpl fields at call time, which lets the providers in initialize be assigned in
     * almost any order.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0:
          // Root Retrofit. The first get triggers the main chain: Gson (1), then the OkHttp client
          // (2), which needs the logging interceptor (3) and AppInterceptor (4); AppInterceptor
          // needs SharedPrefsImpl (5) over SharedPreferences (6) and a LogoutUseCase that pulls in
          // analytics (7), Mixpanel (8) and the preferences repository (9).
          return (T) NetworkModule_RootRetrofitInstanceFactory.rootRetrofitInstance(singletonCImpl.gsonProvider.get(), singletonCImpl.provideOkHTTPClientProvider.get());

          case 1: // com.google.gson.Gson
          // No inputs; cached by gsonProvider.
          return (T) NetworkModule_GsonFactory.gson();

          case 2: // okhttp3.OkHttpClient
          // Main client: the logging interceptor first, then AppInterceptor, in the argument order
          // the module expects.
          return (T) NetworkModule_ProvideOkHTTPClientFactory.provideOkHTTPClient(singletonCImpl.networkLoggingInterceptorProvider.get(), singletonCImpl.appInterceptorProvider.get());

          case 3: // okhttp3.logging.HttpLoggingInterceptor
          return (T) NetworkModule_NetworkLoggingInterceptorFactory.networkLoggingInterceptor();

          case 4: // com.norsatia.api.AppInterceptor
          // AppInterceptor receives a LogoutUseCase built at this moment; since the interceptor is
          // a singleton, that one LogoutUseCase stays with it for the life of the graph.
          return (T) NetworkModule_AppInterceptorFactory.appInterceptor(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.sharedPrefsImplProvider.get(), singletonCImpl.logoutUseCase());

          case 5: // com.norsatia.data.storage.SharedPrefsImpl
          // Built from the same SharedPreferences object that sharedPrefsProvider returns, plus
          // the shared Gson.
          return (T) AppModule_SharedPrefsImplFactory.sharedPrefsImpl(singletonCImpl.sharedPrefsProvider.get(), singletonCImpl.gsonProvider.get());

          case 6: // android.content.SharedPreferences
          // The module derives the preferences from the application context alone.
          return (T) AppModule_SharedPrefsFactory.sharedPrefs(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 7:
          // AppAnalytics wraps the cached Mixpanel client, so asking for analytics first also
          // creates Mixpanel.
          return (T) UtilsModule_Companion_ProvideAppAnalyticsFactory.provideAppAnalytics(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.mixpanelProvider.get());

          case 8: // com.mixpanel.android.mpmetrics.MixpanelAPI
          return (T) AppModule_MixpanelFactory.mixpanel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 9:
          // PreferencesRepository.Base is constructed directly from the application context and
          // cached by baseProvider.
          return (T) new PreferencesRepository.Base(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 10: // com.norsatia.worker.CompressMediaWorker_AssistedFactory
          return (T) new CompressMediaWorker_AssistedFactory() {
            @Override
            public CompressMediaWorker create(Context context, WorkerParameters params) {
              // CompressMediaWorker takes its dependency through the constructor; the shared
              // UriManager is read each time a worker is created.
              return new CompressMediaWorker(context, params, singletonCImpl.bindUriManagerProvider.get());
            }
          };

          case 11: // com.norsatia.utils.UriManager
          // Constructed with the application context and exposed only through the DoubleCheck in
          // bindUriManagerProvider.
          return (T) new UriManager.Base(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 12: // com.norsatia.worker.MediaUploaderWorker_AssistedFactory
          return (T) new MediaUploaderWorker_AssistedFactory() {
            @Override
            public MediaUploaderWorker create(Context context, WorkerParameters params) {
              // Construct first, then set fields through injectMediaUploaderWorker; that call is
              // the only place here that sets the worker's uploader.
              return singletonCImpl.injectMediaUploaderWorker(MediaUploaderWorker_Factory.newInstance(context, params));
            }
          };

          case 13: // com.norsatia.worker.SendMessageWorker_AssistedFactory
          return (T) new SendMessageWorker_AssistedFactory() {
            @Override
            public SendMessageWorker create(Context context, WorkerParameters params) {
              // Same construct-then-inject pattern: SendMessageWorker_Factory makes the worker and
              // injectSendMessageWorker sets its repository factory.
              return singletonCImpl.injectSendMessageWorker(SendMessageWorker_Factory.newInstance(context, params));
            }
          };

          case 14:
          // A new MessagesRepoImpl per get with a new data-to-domain mapper and a new messages
          // API, but always the shared ChatFCMListener.
          return (T) new MessagesRepoImpl(singletonCImpl.messagesApiNew(), new MessagesDataToDomainMapper(), singletonCImpl.bindChatFCMListenerProvider.get());

          case 15: // com.norsatia.repositories.ChatFCMListener
          // No inputs; one instance survives through bindChatFCMListenerProvider.
          return (T) new ChatFCMListener.Base();

          case 16:
          // Wraps a new VirnaAiRepository.Base and is cached once by virnaMessagesRepoProvider.
          return (T) new VirnaMessagesRepo(singletonCImpl.base2());

          case 17:
          // Virna API over its own client; it shares Gson but not the main client's
          // AppInterceptor.
          return (T) NetworkModule_ProvideVirnaAiApiFactory.provideVirnaAiApi(singletonCImpl.gsonProvider.get(), singletonCImpl.provideVirnaOkHTTPClientProvider.get());

          case 18: // okhttp3.OkHttpClient
          // Virna client: the shared logging interceptor plus the Virna interceptor.
          return (T) NetworkModule_ProvideVirnaOkHTTPClientFactory.provideVirnaOkHTTPClient(singletonCImpl.networkLoggingInterceptorProvider.get(), singletonCImpl.provideVirnaAiInterceptorProvider.get());

          case 19: // com.norsatia.data.api_interceptor.VirnaApiInterceptor
          return (T) NetworkModule_ProvideVirnaAiInterceptorFactory.provideVirnaAiInterceptor();

          case 20: // com.norsatia.data.mapper.EventDataToDomainMapper
          // Event mapper takes the cached user, channel and partner mappers but a new
          // GroupDataToDomainMapper; the channel mapper holds the same partner mapper object
          // passed here.
          return (T) new EventDataToDomainMapper(singletonCImpl.userDataToDomainMapperProvider.get(), singletonCImpl.channelDataToDomainMapperProvider.get(), new GroupDataToDomainMapper(), singletonCImpl.channelPartnerDataToDomainMapperProvider.get());

          case 21: // com.norsatia.data.mapper.UserDataToDomainMapper
          // User mapper reuses the cached child mapper.
          return (T) new UserDataToDomainMapper(singletonCImpl.childDataToDomainMapperProvider.get());

          case 22: // com.norsatia.data.mapper.ChildDataToDomainMapper
          return (T) new ChildDataToDomainMapper();

          case 23: // com.norsatia.data.mapper.ChannelDataToDomainMapper
          // Channel mapper shares the cached partner mapper.
          return (T) new ChannelDataToDomainMapper(singletonCImpl.channelPartnerDataToDomainMapperProvider.get());

          case 24: // com.norsatia.data.mapper.ChannelPartnerDataToDomainMapper
          return (T) new ChannelPartnerDataToDomainMapper();

          case 25: // com.norsatia.mapper.MessagesDomainToUiMapper
          return (T) new MessagesDomainToUiMapper();

          case 26:
          // Built once through bindPlaydatesRepositoryProvider; the playdates API and UserRepoImpl
          // it receives at that moment stay with it.
          return (T) new PlaydatesRepository.Base(singletonCImpl.playdatesNewApi(), singletonCImpl.userRepoImpl());

          case 27:
          // Linkedin Retrofit pairs Gson with the plain client.
          return (T) SocialNetworkModule_LinkedinRetrofitInstanceFactory.linkedinRetrofitInstance(singletonCImpl.gsonProvider.get(), singletonCImpl.providePlainOkHTTPClientProvider.get());

          case 28: // okhttp3.OkHttpClient
          // Plain client: only the logging interceptor, so these requests skip AppInterceptor.
          return (T) SocialNetworkModule_ProvidePlainOkHTTPClientFactory.providePlainOkHTTPClient(singletonCImpl.networkLoggingInterceptorProvider.get());

          case 29:
          // Twitter Retrofit takes only the plain client, with no Gson.
          return (T) SocialNetworkModule_TwitterRetrofitInstanceFactory.twitterRetrofitInstance(singletonCImpl.providePlainOkHTTPClientProvider.get());

          case 30:
          // Instagram Retrofit uses Gson and the plain client.
          return (T) SocialNetworkModule_InstagramRetrofitInstanceFactory.instagramRetrofitInstance(singletonCImpl.gsonProvider.get(), singletonCImpl.providePlainOkHTTPClientProvider.get());

          case 31:
          // The tough-clicks API is built by its module from Gson and the main client, not from
          // the root Retrofit.
          return (T) NetworkModule_ToughClicksApiFactory.toughClicksApi(singletonCImpl.gsonProvider.get(), singletonCImpl.provideOkHTTPClientProvider.get());

          case 32:
          // Unsplash endpoints follow the same pattern on the main client.
          return (T) NetworkModule_UnsplashEndpointsFactory.unsplashEndpoints(singletonCImpl.gsonProvider.get(), singletonCImpl.provideOkHTTPClientProvider.get());

          // Only an id registered in initialize without a matching case lands here.
          default: throw new AssertionError(id);
        }
      }
    }

    /**
     * The module is stored before initialize; no binding is built until some provider's get runs.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);

    }

    /**
     * New LogoutUseCase per call from the application context, analytics, raw SharedPreferences
     * and the preferences repository; AppInterceptor, SettingsViewModel and
     * ToughClicksDialogViewModel each hold a different one.
     */
    private LogoutUseCase logoutUseCase() {
      return new LogoutUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideAppAnalyticsProvider.get(), sharedPrefsProvider.get(), baseProvider.get());
    }

    /**
     * App settings API from the root Retrofit, new per call.
     */
    private AppSettingsApi appSettingsApi() {
      return NetworkModule_AppSettingsApiFactory.appSettingsApi(rootRetrofitInstanceProvider.get());
    }

    /**
     * New AppSettingsRepository.Base per call; App, AddPhoneNumberOrEmailViewModel and
     * NotificationsViewModel each get their own.
     */
    private AppSettingsRepository.Base base() {
      return new AppSettingsRepository.Base(appSettingsApi(), sharedPrefsImplProvider.get());
    }

    /**
     * A new MediaUploader per call, built only from the application context.
     */
    private MediaUploader mediaUploader() {
      return new MediaUploader(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Messages API from the root Retrofit; MessagesRepoImpl and MembersNearbyViewModel each
     * request their own.
     */
    private MessagesApiNew messagesApiNew() {
      return NetworkModule_MessagesApiNewFactory.messagesApiNew(rootRetrofitInstanceProvider.get());
    }
  }

  /**
   * Builder returned by SingletonCImpl.serviceComponentBuilder; the service is required.
   */
  private static final class ServiceCBuilder implements App_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // Null services are rejected at the setter.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public App_HiltComponents.ServiceC build() {
      // Fails if service was never set.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Service component: it keeps only the singleton parent and declares no bindings.
   */
  private static final class ServiceCImpl extends App_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;

    }
  }
  /**
   * Per-fragment component built by FragmentCBuilder. It injects the base fragment fields,
   * analytics and UriManager, and hands out 17 cached assisted view-model factories whose create
   * methods mix runtime arguments with singleton, retained and fragment-level helpers.
   */
  private static final class FragmentCImpl extends App_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Set by the field initializer before the constructor body, so initialize can pass this
     * component to every SwitchingProvider.
     */
    private final FragmentCImpl fragmentCImpl = this;

    /**
     * Factory providers 1 to 3 are declared here and 4 to 17 further down; all are assigned in
     * initialize and cached by SingleCheck, so there is one factory object of each kind per
     * fragment component.
     */
    private Provider<ChannelInfoManagerViewModel.Factory> factoryProvider;

    private Provider<ChannelNewMessageViewModel.Factory> factoryProvider2;

    private Provider<KidDialogViewModel.Factory> factoryProvider3;

    /**
     * Each public inject method forwards to a private injector named with a trailing 2; the
     * injector sets fields through the members injectors and returns the instance, which these
     * void methods discard.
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

    /**
     * KidDialogKt is a dialog, so its injector uses the dialog base injector before setting its
     * factory.
     */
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
     * Fragments reuse the activity's factory factory, so view models requested from a fragment
     * resolve through the same key set and ViewModelCBuilder parents as the activity's.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Bottom-sheet base fields: the singleton analytics and the cached UriManager, the same
     * objects every other screen receives.
     */
    private AbsBottomSheetDialogFragment injectAbsBottomSheetDialogFragment2(
        AbsBottomSheetDialogFragment instance) {
      AbsBottomSheetDialogFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
      AbsBottomSheetDialogFragment_MembersInjector.injectUriManager(instance, singletonCImpl.bindUriManagerProvider.get());
      return instance;
    }

    /**
     * PlaydateConfirmationPopupDialogFragment receives only the dialog base fields, through the
     * AbsDialogFragment injector.
     */
    private PlaydateConfirmationPopupDialogFragment injectPlaydateConfirmationPopupDialogFragment2(
        PlaydateConfirmationPopupDialogFragment instance) {
      AbsDialogFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
      AbsDialogFragment_MembersInjector.injectUriManager(instance, singletonCImpl.bindUriManagerProvider.get());
      return instance;
    }

    /**
     * Dialog base injection, with the same two shared objects as the fragment base.
     */
    private AbsDialogFragment injectAbsDialogFragment2(AbsDialogFragment instance) {
      AbsDialogFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
      AbsDialogFragment_MembersInjector.injectUriManager(instance, singletonCImpl.bindUriManagerProvider.get());
      return instance;
    }

    /**
     * AbsFragment base injection; the fragment injectors below repeat these two calls before
     * setting their own fields.
     */
    private AbsFragment injectAbsFragment2(AbsFragment instance) {
      AbsFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
      AbsFragment_MembersInjector.injectUriManager(instance, singletonCImpl.bindUriManagerProvider.get());
      return instance;
    }

    /**
     * Channel board needs only the base fields.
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

    /**
     * After the base fields, receives the cached ChannelInfoManagerViewModel.Factory; the view
     * model itself is built only when create is called with a channel id.
     */
    private ChannelInfoManagerFragment injectChannelInfoManagerFragment2(
        ChannelInfoManagerFragment instance) {
      AbsFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
      AbsFragment_MembersInjector.injectUriManager(instance, singletonCImpl.bindUriManagerProvider.get());
      ChannelInfoManagerFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider.get());
      return instance;
    }

    /**
     * Dialog base fields plus the ChannelNewMessageViewModel factory; each create takes a
     * community id and uses the retained ChannelPageUsecase.Base.
     */
    private ChannelNewMessageDialogFragment injectChannelNewMessageDialogFragment2(
        ChannelNewMessageDialogFragment instance) {
      AbsDialogFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
      AbsDialogFragment_MembersInjector.injectUriManager(instance, singletonCImpl.bindUriManagerProvider.get());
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

    /**
     * Besides the dialog base fields, gets a new UserRepoImpl and a new CommunityFinderRepoImpl
     * directly instead of through a view model.
     */
    private CommunityFinderPromptFragment injectCommunityFinderPromptFragment2(
        CommunityFinderPromptFragment instance) {
      AbsDialogFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
      AbsDialogFragment_MembersInjector.injectUriManager(instance, singletonCImpl.bindUriManagerProvider.get());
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
     * Receives a new CanOpenUserProfileUseCase, which has no graph inputs.
     */
    private NearbyMembersFragment injectNearbyMembersFragment2(NearbyMembersFragment instance) {
      AbsFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
      AbsFragment_MembersInjector.injectUriManager(instance, singletonCImpl.bindUriManagerProvider.get());
      NearbyMembersFragment_MembersInjector.injectCanOpenUserUserProfileUseCase(instance, new CanOpenUserProfileUseCase());
      return instance;
    }

    private CreateGroupDialog injectCreateGroupDialog2(CreateGroupDialog instance) {
      AbsDialogFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
      AbsDialogFragment_MembersInjector.injectUriManager(instance, singletonCImpl.bindUriManagerProvider.get());
      return instance;
    }

    /**
     * Receives the cached KidDialogViewModel factory after the dialog base fields.
     */
    private KidDialogKt injectKidDialogKt2(KidDialogKt instance) {
      AbsDialogFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
      AbsDialogFragment_MembersInjector.injectUriManager(instance, singletonCImpl.bindUriManagerProvider.get());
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
     * Gets a new GetUserVerificationStatus directly, on top of the dialog base fields.
     */
    private HubPreviewInCareSearchDialogFragment injectHubPreviewInCareSearchDialogFragment2(
        HubPreviewInCareSearchDialogFragment instance) {
      AbsDialogFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
      AbsDialogFragment_MembersInjector.injectUriManager(instance, singletonCImpl.bindUriManagerProvider.get());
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
    /**
     * Providers 4 to 17 are declared after the methods that use them; Java allows this, and the
     * constructor's call to initialize assigns them all before any injector can run.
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
     * Dispatches to the dialog injector; this fragment receives dialog base fields only.
     */
    @Override
    public void injectPlaydateConfirmationPopupDialogFragment(
        PlaydateConfirmationPopupDialogFragment arg0) {
      injectPlaydateConfirmationPopupDialogFragment2(arg0);
    }

    /**
     * Receives the cached SearchCareResultsViewModel factory, which needs the time range, kids and
     * time zone at create time.
     */
    private SearchCareOrPlaydatesResultsFragment injectSearchCareOrPlaydatesResultsFragment2(
        SearchCareOrPlaydatesResultsFragment instance) {
      AbsFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
      AbsFragment_MembersInjector.injectUriManager(instance, singletonCImpl.bindUriManagerProvider.get());
      SearchCareOrPlaydatesResultsFragment_MembersInjector.injectSearchCareResultsViewModelFactory(instance, factoryProvider4.get());
      return instance;
    }

    /**
     * The factory here is the genericgroup CreateGroupViewModel one, which shares a simple name
     * with the imported dialogs CreateGroupViewModel; passing the wrong one would not compile.
     */
    private CreateGroupFragment injectCreateGroupFragment2(CreateGroupFragment instance) {
      AbsFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
      AbsFragment_MembersInjector.injectUriManager(instance, singletonCImpl.bindUriManagerProvider.get());
      CreateGroupFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider5.get());
      return instance;
    }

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

    /**
     * Gets a new HubsRepoImpl directly.
     */
    private HubListingFragment injectHubListingFragment2(HubListingFragment instance) {
      AbsFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
      AbsFragment_MembersInjector.injectUriManager(instance, singletonCImpl.bindUriManagerProvider.get());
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
      AbsDialogFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
      AbsDialogFragment_MembersInjector.injectUriManager(instance, singletonCImpl.bindUriManagerProvider.get());
      return instance;
    }

    private MembersNearbyPreviewFragment injectMembersNearbyPreviewFragment2(
        MembersNearbyPreviewFragment instance) {
      AbsFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
      AbsFragment_MembersInjector.injectUriManager(instance, singletonCImpl.bindUriManagerProvider.get());
      // Receives the MembersNearbyViewModel factory, whose create takes the preview flag.
      MembersNearbyPreviewFragment_MembersInjector.injectFactory(instance, factoryProvider6.get());
      return instance;
    }

    private FriendRequestsFragment injectFriendRequestsFragment2(FriendRequestsFragment instance) {
      AbsFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
      AbsFragment_MembersInjector.injectUriManager(instance, singletonCImpl.bindUriManagerProvider.get());
      return instance;
    }

    /**
     * The organisation fragments from here on each receive one organisation factory; every create
     * call on those factories builds its own OrganisationRepository.Base from the retained
     * component.
     */
    private CreateOrganisationAssociatedGroupFragment injectCreateOrganisationAssociatedGroupFragment2(
        CreateOrganisationAssociatedGroupFragment instance) {
      AbsFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
      AbsFragment_MembersInjector.injectUriManager(instance, singletonCImpl.bindUriManagerProvider.get());
      CreateOrganisationAssociatedGroupFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider7.get());
      return instance;
    }

    private EditOrganisationFragment injectEditOrganisationFragment2(EditOrganisationFragment instance) {
      AbsFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
      AbsFragment_MembersInjector.injectUriManager(instance, singletonCImpl.bindUriManagerProvider.get());
      EditOrganisationFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider8.get());
      return instance;
    }

    private OrganisationAddMembersFragment injectOrganisationAddMembersFragment2(
        OrganisationAddMembersFragment instance) {
      AbsFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
      AbsFragment_MembersInjector.injectUriManager(instance, singletonCImpl.bindUriManagerProvider.get());
      OrganisationAddMembersFragment_MembersInjector.injectFactory(instance, factoryProvider9.get());
      return instance;
    }

    private OrganisationFragment injectOrganisationFragment2(OrganisationFragment instance) {
      AbsFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
      AbsFragment_MembersInjector.injectUriManager(instance, singletonCImpl.bindUriManagerProvider.get());
      OrganisationFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider10.get());
      return instance;
    }

    private OrganisationMembersFragment injectOrganisationMembersFragment2(
        OrganisationMembersFragment instance) {
      AbsFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
      AbsFragment_MembersInjector.injectUriManager(instance, singletonCImpl.bindUriManagerProvider.get());
      OrganisationMembersFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider11.get());
      return instance;
    }

    private OrganisationPendingEmailVerificationsFragment injectOrganisationPendingEmailVerificationsFragment2(
        OrganisationPendingEmailVerificationsFragment instance) {
      AbsFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
      AbsFragment_MembersInjector.injectUriManager(instance, singletonCImpl.bindUriManagerProvider.get());
      OrganisationPendingEmailVerificationsFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider12.get());
      return instance;
    }

    private OrganisationUploadCSVFragment injectOrganisationUploadCSVFragment2(
        OrganisationUploadCSVFragment instance) {
      AbsFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
      AbsFragment_MembersInjector.injectUriManager(instance, singletonCImpl.bindUriManagerProvider.get());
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

    /**
     * Receives the PlaydateInfoViewModel factory under its vmFactory field.
     */
    private PlaydateInfoFragment injectPlaydateInfoFragment2(PlaydateInfoFragment instance) {
      AbsFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
      AbsFragment_MembersInjector.injectUriManager(instance, singletonCImpl.bindUriManagerProvider.get());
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
      // Receives the PlaydateManageViewModel factory, also through a vmFactory field.
      PlaydateManageFragment_MembersInjector.injectVmFactory(instance, factoryProvider15.get());
      return instance;
    }

    private ScheduleInEventsCalendarFragment injectScheduleInEventsCalendarFragment2(
        ScheduleInEventsCalendarFragment instance) {
      AbsFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
      AbsFragment_MembersInjector.injectUriManager(instance, singletonCImpl.bindUriManagerProvider.get());
      return instance;
    }

    private AddPhoneNumberOrEmailFragment injectAddPhoneNumberOrEmailFragment2(
        AddPhoneNumberOrEmailFragment instance) {
      AbsDialogFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
      AbsDialogFragment_MembersInjector.injectUriManager(instance, singletonCImpl.bindUriManagerProvider.get());
      return instance;
    }

    /**
     * Injected through its own members injector only, receiving a new UserRepoImpl.
     */
    private EditEmailDialog injectEditEmailDialog2(EditEmailDialog instance) {
      EditEmailDialog_MembersInjector.injectUserRepo(instance, singletonCImpl.userRepoImpl());
      return instance;
    }

    /**
     * Adds a new UserRepoImpl to the base fields.
     */
    private NotificationsFragment injectNotificationsFragment2(NotificationsFragment instance) {
      AbsFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
      AbsFragment_MembersInjector.injectUriManager(instance, singletonCImpl.bindUriManagerProvider.get());
      NotificationsFragment_MembersInjector.injectUserRepo(instance, singletonCImpl.userRepoImpl());
      return instance;
    }

    private ProfileBadgesListFragment injectProfileBadgesListFragment2(
        ProfileBadgesListFragment instance) {
      AbsFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
      AbsFragment_MembersInjector.injectUriManager(instance, singletonCImpl.bindUriManagerProvider.get());
      // Receives the ProfileBadgesListViewModel factory, which takes a user id at create time.
      ProfileBadgesListFragment_MembersInjector.injectFactory(instance, factoryProvider16.get());
      return instance;
    }

    private ProfileFragment injectProfileFragment2(ProfileFragment instance) {
      AbsFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
      AbsFragment_MembersInjector.injectUriManager(instance, singletonCImpl.bindUriManagerProvider.get());
      // Receives the UserProfilePageViewModel factory, the one with the largest constructor in
      // this component.
      ProfileFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider17.get());
      return instance;
    }

    private ProfileKidsFragment injectProfileKidsFragment2(ProfileKidsFragment instance) {
      AbsFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
      AbsFragment_MembersInjector.injectUriManager(instance, singletonCImpl.bindUriManagerProvider.get());
      return instance;
    }

    /**
     * Fragment-level resolver: ids 0 to 16 each return an anonymous assisted factory. The factory
     * object is cached by SingleCheck, but every create builds a new view model with new unscoped
     * dependencies.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.fragmentCImpl = fragmentCImpl;
        this.id = id;
      }

      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final FragmentCImpl fragmentCImpl;

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.norsatia.ui.channel.channel.ChannelInfoManagerViewModel.Factory 
          return (T) new ChannelInfoManagerViewModel.Factory() {
            @Override
            public ChannelInfoManagerViewModel create(String id) {
              // The channel id flows straight into the view model; the ChannelPageUsecase.Base
              // comes from the retained component, so it is shared with the channel page
              // activity's view models under the same retained component.
              return new ChannelInfoManagerViewModel(id, activityRetainedCImpl.baseProvider.get());
            }
          };

          case 1: // com.norsatia.ui.channel.channel.ChannelNewMessageViewModel.Factory 
          return (T) new ChannelNewMessageViewModel.Factory() {
            @Override
            public ChannelNewMessageViewModel create(String communityId) {
              // Adds a new MediaUploader and the shared UriManager to the community id and the
              // retained channel use case.
              return new ChannelNewMessageViewModel(communityId, activityRetainedCImpl.baseProvider.get(), singletonCImpl.mediaUploader(), singletonCImpl.bindUriManagerProvider.get());
            }
          };

          case 2: // com.norsatia.viewmodels.KidDialogViewModel.Factory 
          return (T) new KidDialogViewModel.Factory() {
            @Override
            public KidDialogViewModel create(boolean isEditMode, Child child) {
              // create takes (isEditMode, child) while the constructor wants (context, child,
              // isEditMode, ...), so the arguments are reordered here; the two have different
              // types, so a wrong order fails to compile.
              return new KidDialogViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), child, isEditMode, singletonCImpl.mediaUploader(), singletonCImpl.userRepoImpl(), singletonCImpl.provideAppAnalyticsProvider.get(), singletonCImpl.bindUriManagerProvider.get());
            }
          };

          case 3: // com.norsatia.ui.findcare.vm.SearchCareResultsViewModel.Factory 
          return (T) new SearchCareResultsViewModel.Factory() {
            @Override
            public SearchCareResultsViewModel create(long timeFrom, long timeTo,
                List<String> forWhichKids, String timeZoneId) {
              // Runtime arguments go last: create(1000, 5000, kids, zone) passes 1000 and 5000 as
              // timeFrom and timeTo after the context, three new fragment-level use cases and
              // analytics.
              return new SearchCareResultsViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), fragmentCImpl.sendCareRequestUseCase(), fragmentCImpl.searchForPrivateCareUseCase(), singletonCImpl.provideAppAnalyticsProvider.get(), fragmentCImpl.sendFriendshipRequestUseCase(), timeFrom, timeTo, forWhichKids, timeZoneId);
            }
          };

          case 4: // com.norsatia.ui.genericgroup.CreateGroupViewModel.Factory 
          return (T) new com.norsatia.ui.genericgroup.CreateGroupViewModel.Factory() {
            @Override
            public com.norsatia.ui.genericgroup.CreateGroupViewModel create(
                boolean goToSearchForGroupAfterCreation) {
              // Uses the fully qualified genericgroup type to avoid the imported dialogs class;
              // the boolean goes third, between the media uploader and the UriManager.
              return new com.norsatia.ui.genericgroup.CreateGroupViewModel(singletonCImpl.groupRepoImpl(), singletonCImpl.mediaUploader(), goToSearchForGroupAfterCreation, singletonCImpl.bindUriManagerProvider.get());
            }
          };

          case 5: // com.norsatia.ui.nearbynotif.MembersNearbyViewModel.Factory 
          return (T) new MembersNearbyViewModel.Factory() {
            @Override
            public MembersNearbyViewModel create(boolean isPreview) {
              // Uses a new messages API directly and the singleton MessagesDomainToUiMapper, with
              // the preview flag second.
              return new MembersNearbyViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), isPreview, singletonCImpl.messagesApiNew(), singletonCImpl.messagesDomainToUiMapperProvider.get(), singletonCImpl.userRepoImpl());
            }
          };

          case 6: // com.norsatia.viewmodels.CreateOrganisationAssociatedGroupViewModel.Factory 
          return (T) new CreateOrganisationAssociatedGroupViewModel.Factory() {
            @Override
            public CreateOrganisationAssociatedGroupViewModel create(String orgId) {
              // The organisation id comes second, after the context; each create gets its own
              // OrganisationRepository.Base.
              return new CreateOrganisationAssociatedGroupViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), orgId, activityRetainedCImpl.base2(), singletonCImpl.mediaUploader(), singletonCImpl.bindUriManagerProvider.get());
            }
          };

          case 7: // com.norsatia.viewmodels.EditOrganisationViewModel.Factory 
          return (T) new EditOrganisationViewModel.Factory() {
            @Override
            public EditOrganisationViewModel create(String organisationId) {
              // Organisation id first, then a new organisation repository, a new MediaUploader and
              // the shared UriManager.
              return new EditOrganisationViewModel(organisationId, activityRetainedCImpl.base2(), singletonCImpl.mediaUploader(), singletonCImpl.bindUriManagerProvider.get());
            }
          };

          case 8: // com.norsatia.viewmodels.OrganisationAddMembersViewModel.Factory 
          return (T) new OrganisationAddMembersViewModel.Factory() {
            @Override
            public OrganisationAddMembersViewModel create(String organisationId) {
              // Organisation id comes before the context in this constructor; friend data comes
              // from a new friends API rather than FriendsRepoImpl.
              return new OrganisationAddMembersViewModel(organisationId, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), activityRetainedCImpl.base2(), singletonCImpl.friendsNewApi());
            }
          };

          case 9: // com.norsatia.viewmodels.OrganisationViewModel.Factory 
          return (T) new OrganisationViewModel.Factory() {
            @Override
            public OrganisationViewModel create(String organisationId) {
              // Needs only the id and a new organisation repository.
              return new OrganisationViewModel(organisationId, activityRetainedCImpl.base2());
            }
          };

          case 10: // com.norsatia.viewmodels.OrganisationMembersViewModel.Factory 
          return (T) new OrganisationMembersViewModel.Factory() {
            @Override
            public OrganisationMembersViewModel create(String organisationId) {
              // The context goes last here, unlike the other organisation view models.
              return new OrganisationMembersViewModel(organisationId, activityRetainedCImpl.base2(), singletonCImpl.userRepoImpl(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
            }
          };

          case 11: // com.norsatia.viewmodels.OrganisationPendingEmailVerificationsViewModel.Factory 
          return (T) new OrganisationPendingEmailVerificationsViewModel.Factory() {
            @Override
            public OrganisationPendingEmailVerificationsViewModel create(String organisationId) {
              // Id plus a new organisation repository.
              return new OrganisationPendingEmailVerificationsViewModel(organisationId, activityRetainedCImpl.base2());
            }
          };

          case 12: // com.norsatia.viewmodels.OrganisationUploadCSVViewModel.Factory 
          return (T) new OrganisationUploadCSVViewModel.Factory() {
            @Override
            public OrganisationUploadCSVViewModel create(String organisationId) {
              // Adds the shared UriManager to the id and a new organisation repository.
              return new OrganisationUploadCSVViewModel(organisationId, activityRetainedCImpl.base2(), singletonCImpl.bindUriManagerProvider.get());
            }
          };

          case 13: // com.norsatia.ui.playdates.playdate.vm.PlaydateInfoViewModel.Factory 
          return (T) new PlaydateInfoViewModel.Factory() {
            @Override
            public PlaydateInfoViewModel create(String playdateId) {
              // Receives both an answer use case, which already contains a deny use case, and a
              // second, separate deny use case; each of those holds its own playdates API.
              return new PlaydateInfoViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), playdateId, singletonCImpl.bindPlaydatesRepositoryProvider.get(), fragmentCImpl.answerPlaydateInvitationUseCase(), fragmentCImpl.denyChildrenPlaydateInvitationUseCase());
            }
          };

          case 14: // com.norsatia.ui.playdates.playdate.vm.PlaydateManageViewModel.Factory 
          return (T) new PlaydateManageViewModel.Factory() {
            @Override
            public PlaydateManageViewModel create(String playdateId) {
              // Uses the singleton playdates repository and the application context.
              return new PlaydateManageViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), playdateId, singletonCImpl.bindPlaydatesRepositoryProvider.get());
            }
          };

          case 15: // com.norsatia.viewmodels.ProfileBadgesListViewModel.Factory 
          return (T) new ProfileBadgesListViewModel.Factory() {
            @Override
            public ProfileBadgesListViewModel create(String userId) {
              // User id plus a new UserBadgesUseCase over a new UserRepoImpl.
              return new ProfileBadgesListViewModel(userId, fragmentCImpl.userBadgesUseCase());
            }
          };

          case 16: // com.norsatia.ui.profile.UserProfilePageViewModel.Factory 
          return (T) new UserProfilePageViewModel.Factory() {
            @Override
            public UserProfilePageViewModel create(String userId, boolean isPreview) {
              // Nineteen constructor arguments: userId and isPreview come second and third, then
              // new repositories and use cases, a new OrganisationRepository.Base and, last, the
              // retained NotificationSettingsUseCase.Base shared with other view models of the
              // same retained component.
              return new UserProfilePageViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), userId, isPreview, new NumberToStringMapper(), singletonCImpl.userRepoImpl(), fragmentCImpl.faceDetectionUseCase(), singletonCImpl.mediaUploader(), new TextValidatorUseCase(), singletonCImpl.bindUriManagerProvider.get(), fragmentCImpl.getCurrentUserVerificationStatusDelegate(), activityRetainedCImpl.base2(), fragmentCImpl.userBadgesUseCase(), singletonCImpl.carouselRepositoryImpl(), singletonCImpl.communityFinderRepoImpl(), fragmentCImpl.carouselItemsFactory(), new GetUserVerificationStatus(), singletonCImpl.hubsRepoImpl(), singletonCImpl.verifyServiceRepositoryImpl(), activityRetainedCImpl.baseProvider2.get());
            }
          };

          // Reached only for an id with no case above.
          default: throw new AssertionError(id);
        }
      }
    }

    /**
     * The fragment-level helpers below mirror those in ViewModelCImpl; each call builds fresh
     * objects, so two view models created from these factories never share them.
     */
    private SendFriendshipRequestUseCase sendFriendshipRequestUseCase() {
      return new SendFriendshipRequestUseCase(singletonCImpl.friendsRepoImpl());
    }

    private SearchForPrivateCareUseCase searchForPrivateCareUseCase() {
      // Pulls in four new repositories, so each search use case holds its own care, hubs, friends
      // and group repositories and their separate groups APIs.
      return new SearchForPrivateCareUseCase(singletonCImpl.careRequestsRepoImpl(), singletonCImpl.hubsRepoImpl(), singletonCImpl.friendsRepoImpl(), singletonCImpl.groupRepoImpl());
    }

    private CheckIfAllowedByKarmaUseCase checkIfAllowedByKarmaUseCase() {
      return new CheckIfAllowedByKarmaUseCase(new EventDurationToKarmaHoursUseCase());
    }

    private AcceptChildrenPlaydateInvitationUseCase acceptChildrenPlaydateInvitationUseCase() {
      return new AcceptChildrenPlaydateInvitationUseCase(checkIfAllowedByKarmaUseCase(), singletonCImpl.bindPlaydatesRepositoryProvider.get());
    }

    private DenyChildrenPlaydateInvitationUseCase denyChildrenPlaydateInvitationUseCase() {
      return new DenyChildrenPlaydateInvitationUseCase(singletonCImpl.playdatesNewApi());
    }

    private AnswerPlaydateInvitationUseCase answerPlaydateInvitationUseCase() {
      return new AnswerPlaydateInvitationUseCase(acceptChildrenPlaydateInvitationUseCase(), denyChildrenPlaydateInvitationUseCase());
    }

    /**
     * Sends care requests after a karma check, logging through the singleton analytics.
     */
    private SendCareRequestUseCase sendCareRequestUseCase() {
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

    /**
     * The carousel items factory needs only the application context.
     */
    private CarouselItemsFactory carouselItemsFactory() {
      return new CarouselItemsFactory(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    /**
     * The parent fields must be assigned before initialize, which copies them into each
     * SwitchingProvider; the fragment itself is passed on to initialize.
     */
    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


      initialize(fragmentParam);

    }

    /**
     * Each of the 17 factories is wrapped in SingleCheck, so in single-threaded use each is built
     * at most once per fragment component.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Fragment fragmentParam) {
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

  /**
   * Public entry point for creating the graph; it must receive the ApplicationContextModule before
   * build.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // Null is rejected immediately.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public App_HiltComponents.SingletonC build() {
      // Fails if applicationContextModule was never called; otherwise creates the root component,
      // which builds nothing until a provider is first asked.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  /**
   * Component that outlives activity recreation. It holds a retained lifecycle and two use cases
   * cached per instance, and offers helpers that build calendar, organisation and channel
   * repositories anew on each call.
   */
  private static final class ActivityRetainedCImpl extends App_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    /**
     * ChannelPageUsecase.Base, cached per retained component; the fragment and activity channel
     * factories read this field.
     */
    private Provider<ChannelPageUsecase.Base> baseProvider;

    /**
     * NotificationSettingsUseCase.Base, also cached per retained component; it is unrelated to the
     * singleton's baseProvider2 of the same name.
     */
    private Provider<NotificationSettingsUseCase.Base> baseProvider2;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      // The singleton reference must be assigned before initialize, which copies it into each
      // SwitchingProvider.
      initialize(savedStateHandleHolderParam);

    }

    /**
     * New ChannelRepository per call over a new channels API, the singleton preferences
     * repository, event mapper and analytics; ChannelPageUsecase.Base keeps the one it got at
     * creation, while event and promotion view models build their own.
     */
    private ChannelRepository channelRepository() {
      return new ChannelRepository(singletonCImpl.channelsApi(),
          singletonCImpl.baseProvider.get(),
          singletonCImpl.eventDataToDomainMapperProvider.get(),
          singletonCImpl.provideAppAnalyticsProvider.get());
    }

    /**
     * New CalendarRepository.Base from the application context on every call.
     */
    private CalendarRepository.Base base() {
      return new CalendarRepository.Base(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    /**
     * New OrganisationRepository.Base per call with a new organisations API, a new GroupRepoImpl
     * and a new details mapper.
     */
    private OrganisationRepository.Base base2() {
      return new OrganisationRepository.Base(singletonCImpl.organisationsApi(), singletonCImpl.groupRepoImpl(), new OrganisationDetailsDataToDomainMapper());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // All three providers are DoubleCheck-wrapped, so each value is built once for this retained
      // component.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
      this.baseProvider = DoubleCheck.provider(new SwitchingProvider<ChannelPageUsecase.Base>(singletonCImpl, activityRetainedCImpl, 1));
      this.baseProvider2 = DoubleCheck.provider(new SwitchingProvider<NotificationSettingsUseCase.Base>(singletonCImpl, activityRetainedCImpl, 2));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Resolver for the three retained bindings, ids 0 to 2.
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
          // Channel use case built once per retained component with a channel repository created
          // at that moment, a new MediaUploader and shared singletons.
          return (T) new ChannelPageUsecase.Base(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), activityRetainedCImpl.channelRepository(), singletonCImpl.mediaUploader(), singletonCImpl.bindUriManagerProvider.get(), singletonCImpl.userDataToDomainMapperProvider.get(), singletonCImpl.provideAppAnalyticsProvider.get());

          case 2: // com.norsatia.usecase.NotificationSettingsUseCase.Base 
          // Notification settings use case over a new UserRepoImpl and a new verify API.
          return (T) new NotificationSettingsUseCase.Base(singletonCImpl.userRepoImpl(), singletonCImpl.verifyServiceApi(), singletonCImpl.provideAppAnalyticsProvider.get());

          // Only an id outside 0 to 2 lands here.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Builder returned by SingletonCImpl.retainedComponentBuilder; the saved-state holder is
   * required.
   */
  private static final class ActivityRetainedCBuilder implements App_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // Null holders are rejected at the setter.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public App_HiltComponents.ActivityRetainedC build() {
      // Fails if savedStateHandleHolder was never set.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Per-activity component. It injects activity fields, hands out nine cached assisted factories,
   * and assembles view-model lookup by combining the key set with a ViewModelCBuilder that points
   * at this activity's retained component.
   */
  private static final class ActivityCImpl extends App_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    /**
     * Factories 1 to 9, wrapped in SingleCheck in initialize, serve the channel, promotion, care
     * request, event, chat, group profile, group event, email-domain and transfer screens.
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
      // The parent fields read here are assigned in the constructor before initialize runs; ids 0
      // to 8 must match the case labels in SwitchingProvider.get.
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

    /**
     * Each public inject method forwards to a private injector with a trailing 2 and discards the
     * returned instance.
     */
    @Override
    public void injectFragmentHolderActivity(FragmentHolderActivity arg0) {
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
     * Returns the cached ManageCompanyEmailDomainsListViewModel factory, the same one
     * factoryProvider8 yields everywhere in this activity component.
     */
    @Override
    public ManageCompanyEmailDomainsListViewModel.Factory noteDetailViewModelFactory() {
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

    /**
     * Builds a new InternalFactoryFactory on each call from the current key map and a new
     * ViewModelCBuilder tied to this activity's retained component, so view models for this
     * activity cannot reach activity-level bindings.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Produces 33 names, one per view model: the 32 in ViewModelCImpl's provider map plus
     * SessionCreateViewModel from the assisted map. The set drops duplicates before they reach the
     * map builder, so build cannot fail on a repeated key; the map is rebuilt on every call.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      ImmutableMap.Builder<String, Boolean> keys = ImmutableMap.builder();
      for (String key : ImmutableSet.<String>of(ActivateTrustViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AddPhoneNumberOrEmailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChooseGroupForEventViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CommunityFinderViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ConnectContactsDialogViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CreateBankAccountViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CreateGroupViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CreateProviderViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EditProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FriendRequestsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GroupPageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HubDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HubListingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), InboxListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), JoinGroupViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LocationSearchWithSuggestionsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MainViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NetworkGroupsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NotificationsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OnboardingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PendingEventsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PendingRequestsBadgeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PendingRequestsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ScheduleInEventsCalendarViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SearchCareViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SearchPlaydateResultsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SessionCreateViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SessionProviderOrganizationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ToughClicksDialogViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UnsplashPickerViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UpcomingEventsListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UploadImageViewModel_HiltModules_KeyModule_ProvideFactory.provide())) {
        // Every key is marked true; only the key set carries information.
        keys.put(key, true);
      }
      // Exposed with Class keys through LazyClassKeyMap, matching how getHiltViewModelMap is
      // keyed.
      return LazyClassKeyMap.of(keys.build());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Base activity fields only: the singleton analytics and the cached UriManager.
     */
    private FragmentHolderActivity injectFragmentHolderActivity2(FragmentHolderActivity instance) {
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

    private ChannelPageActivity injectChannelPageActivity2(ChannelPageActivity instance) {
      AbsActivity_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
      AbsActivity_MembersInjector.injectUriManager(instance, singletonCImpl.bindUriManagerProvider.get());
      // Receives the ChannelPageViewModelImpl factory after the base fields.
      ChannelPageActivity_MembersInjector.injectViewModelFactory(instance, factoryProvider.get());
      return instance;
    }

    private CreateChannelPromotionEventActivity injectCreateChannelPromotionEventActivity2(
        CreateChannelPromotionEventActivity instance) {
      AbsActivity_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
      AbsActivity_MembersInjector.injectUriManager(instance, singletonCImpl.bindUriManagerProvider.get());
      // Receives the promotion-event factory, whose create takes five arguments.
      CreateChannelPromotionEventActivity_MembersInjector.injectViewModelFactory(instance, factoryProvider2.get());
      return instance;
    }

    private CommunityFinderSettingsActivity injectCommunityFinderSettingsActivity2(
        CommunityFinderSettingsActivity instance) {
      AbsActivity_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
      AbsActivity_MembersInjector.injectUriManager(instance, singletonCImpl.bindUriManagerProvider.get());
      // Gets a new UserRepoImpl directly.
      CommunityFinderSettingsActivity_MembersInjector.injectUserRepo(instance, singletonCImpl.userRepoImpl());
      return instance;
    }

    private SeeAllNearbyMembersActivity injectSeeAllNearbyMembersActivity2(
        SeeAllNearbyMembersActivity instance) {
      AbsActivity_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
      AbsActivity_MembersInjector.injectUriManager(instance, singletonCImpl.bindUriManagerProvider.get());
      return instance;
    }

        private CareRequestDetailsActivity injectCareRequestDetailsActivity2(
                CareRequestDetailsActivity instance) {
            AbsActivity_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
            AbsActivity_MembersInjector.injectUriManager(instance, singletonCImpl.bindUriManagerProvider.get());
            // Receives the care request details factory.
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
            // Receives the GenericEventViewModel factory.
            GenericEventActivityComposeWrapper_MembersInjector.injectFactory(instance, factoryProvider4.get());
            return instance;
        }

        private ChatActivity injectChatActivity2(ChatActivity instance) {
            AbsActivity_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
            AbsActivity_MembersInjector.injectUriManager(instance, singletonCImpl.bindUriManagerProvider.get());
            // Receives the singleton ChatFCMListener, the same object held by every
            // MessagesRepoImpl, then the chat view model factory.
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
            // Receives the EditGroupProfileViewModel factory.
            EditGroupActivity_MembersInjector.injectViewModelFactory(instance, factoryProvider6.get());
            return instance;
        }

        private CreateUpdateGroupEventActivity injectCreateUpdateGroupEventActivity2(
                CreateUpdateGroupEventActivity instance) {
            AbsActivity_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
            AbsActivity_MembersInjector.injectUriManager(instance, singletonCImpl.bindUriManagerProvider.get());
            // Receives the CreateGroupEventViewModel factory.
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
            // Analytics is injected twice, once through the base injector and once through this
            // activity's own injector; both calls receive the same singleton instance.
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
            // As with CodeOfConductActivity, the second analytics injection receives the same
            // singleton.
            SignupAddress_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
            return instance;
        }

        private SignupNameEmail injectSignupNameEmail2(SignupNameEmail instance) {
            AbsActivity_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
            AbsActivity_MembersInjector.injectUriManager(instance, singletonCImpl.bindUriManagerProvider.get());
            // Same double analytics injection; both fields end up with one shared object.
            SignupNameEmail_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
            return instance;
        }

        private TransferHostActivity injectTransferHostActivity2(TransferHostActivity instance) {
            AbsActivity_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
            AbsActivity_MembersInjector.injectUriManager(instance, singletonCImpl.bindUriManagerProvider.get());
            // Receives the TransferHostViewModel factory.
            TransferHostActivity_MembersInjector.injectViewModelFactory(instance, factoryProvider9.get());
            return instance;
        }

        private VirnaAiAssistantDescriptionActivityComposeWrapper injectVirnaAiAssistantDescriptionActivityComposeWrapper2(
                VirnaAiAssistantDescriptionActivityComposeWrapper instance) {
            AbsActivity_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
            AbsActivity_MembersInjector.injectUriManager(instance, singletonCImpl.bindUriManagerProvider.get());
            // Gets a new VirnaAiRepository.Base directly.
            VirnaAiAssistantDescriptionActivityComposeWrapper_MembersInjector.injectVirnaAiRepository(instance, singletonCImpl.base2());
            return instance;
        }

        private UnsplashPickerActivity injectUnsplashPickerActivity2(UnsplashPickerActivity instance) {
            AbsActivity_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
            AbsActivity_MembersInjector.injectUriManager(instance, singletonCImpl.bindUriManagerProvider.get());
            return instance;
        }

        /**
         * Declared after the injectors but works the same way: forwards and discards the result.
         */
        @Override
        public void injectNotificationsActivity(NotificationsActivity notificationsActivity) {
            injectNotificationsActivity2(notificationsActivity);
        }

        private NotificationsActivity injectNotificationsActivity2(NotificationsActivity instance) {
            AbsActivity_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAppAnalyticsProvider.get());
            AbsActivity_MembersInjector.injectUriManager(instance, singletonCImpl.bindUriManagerProvider.get());
            return instance;
        }

        /**
         * Activity-level resolver, ids 0 to 8, each returning an anonymous assisted factory.
         */
        private static final class SwitchingProvider<T> implements Provider<T> {
            private final SingletonCImpl singletonCImpl;

            private final ActivityRetainedCImpl activityRetainedCImpl;

            private final ActivityCImpl activityCImpl;

            private final int id;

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
                switch (id) {
                    case 0: // com.norsatia.ui.channel.channel.ChannelPageViewModelImpl.Factory
                        return (T) new ChannelPageViewModelImpl.Factory() {
                            @Override
                            public ChannelPageViewModelImpl create(String channelId) {
                                // The channel id comes second, after the context; the
                                // ChannelPageUsecase.Base is the retained component's shared
                                // instance.
                                return new ChannelPageViewModelImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), channelId, activityRetainedCImpl.baseProvider.get(), singletonCImpl.userRepoImpl(), new GetUserVerificationStatus(), new CanOpenUserProfileUseCase(), singletonCImpl.provideAppAnalyticsProvider.get());
                            }
                        };

                    case 1: // com.norsatia.ui.channel.channel.CreateChannelPromotionEventViewModel.Factory
                        return (T) new CreateChannelPromotionEventViewModel.Factory() {
                            @Override
                            public CreateChannelPromotionEventViewModel create(String channelId, CreateChannelPromotionEventActivity.Type type, String eventId, boolean isPublished, boolean isDuplicate) {
                                // create receives (channelId, type, eventId, isPublished,
                                // isDuplicate) but the constructor wants channelId, eventId, type;
                                // the swap is made here, and since type and eventId differ in type
                                // a wrong order fails to compile. A new ChannelRepository is built
                                // for each view model.
                                return new CreateChannelPromotionEventViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), new EventInfoDelegateImpl(), activityRetainedCImpl.baseProvider.get(), channelId, eventId, type, isPublished, isDuplicate, singletonCImpl.mediaUploader(), singletonCImpl.bindUriManagerProvider.get(), activityRetainedCImpl.channelRepository());
                            }
                        };

                    case 2: // com.norsatia.ui.findcare.vm.CareRequestDetailsViewModel.Factory
                        return (T) new CareRequestDetailsViewModel.Factory() {
                            @Override
                            public CareRequestDetailsViewModel create(String careRequestId, boolean isGroupCareRequest) {
                                // The care request id and group flag come first; the calendar
                                // repository is new per view model.
                                return new CareRequestDetailsViewModel(careRequestId, isGroupCareRequest, singletonCImpl.careRequestsRepoImpl(), activityRetainedCImpl.base(), new EventDurationToKarmaHoursUseCase(), new NumberToStringMapper());
                            }
                        };

                    case 3: // com.norsatia.ui.inbox.GenericEventViewModel.Factory
                        return (T) new GenericEventViewModel.Factory() {
                            @Override
                            public GenericEventViewModel create(String eventId, String groupId, String channelId) {
                                // The three ids are passed in create's order; a new
                                // ChannelRepository and a new events repository are built per view
                                // model.
                                return new GenericEventViewModel(eventId, groupId, channelId, singletonCImpl.provideAppAnalyticsProvider.get(), singletonCImpl.base3(), activityRetainedCImpl.channelRepository(), new EventDurationToKarmaHoursUseCase(), new NumberToStringMapper(), new GetUserVerificationStatus(), new CanOpenUserProfileUseCase(), singletonCImpl.userRepoImpl());
                            }
                        };

                    case 4: // com.norsatia.ui.inbox.chat.ChatViewModel.Factory
                        return (T) new ChatViewModel.Factory() {
                            @Override
                            public ChatViewModel create(String chatId, boolean isPrivateChat, boolean canNavigateToGenericGroup) {
                                // The chat view model receives WorkManager from the module, use
                                // cases built by this activity component and the singleton
                                // messages mapper; the groups API is new.
                                return new ChatViewModel(chatId, isPrivateChat, canNavigateToGenericGroup, singletonCImpl.workManager(), activityCImpl.getChatInfoUseCase(), activityCImpl.getChatMessagesUseCase(), activityCImpl.answerCareRequestUseCase(), singletonCImpl.messagesDomainToUiMapperProvider.get(), singletonCImpl.userRepoImpl(), new NumberToStringMapper(), new CanOpenUserProfileUseCase(), singletonCImpl.provideAppAnalyticsProvider.get(), singletonCImpl.bindUriManagerProvider.get(), new TextValidatorUseCase(), singletonCImpl.groupsApiNew());
                            }
                        };

                    case 5: // com.norsatia.viewmodels.EditGroupProfileViewModel.Factory
                        return (T) new EditGroupProfileViewModel.Factory() {
                            @Override
                            public EditGroupProfileViewModel create(String groupId) {
                                // The group id comes second, after the context.
                                return new EditGroupProfileViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), groupId, singletonCImpl.groupRepoImpl(), singletonCImpl.mediaUploader(), singletonCImpl.bindUriManagerProvider.get());
                            }
                        };

                    case 6: // com.norsatia.viewmodels.CreateGroupEventViewModel.Factory
                        return (T) new CreateGroupEventViewModel.Factory() {
                            @Override
                            public CreateGroupEventViewModel create(String groupId, String editingEventId, boolean isPublished, boolean isDuplicate) {
                                // create's four arguments keep their order after the context; the
                                // remaining eight arguments are graph dependencies.
                                return new CreateGroupEventViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), groupId, editingEventId, isPublished, isDuplicate, new EventInfoDelegateImpl(), singletonCImpl.mediaUploader(), singletonCImpl.groupRepoImpl(), singletonCImpl.base3(), singletonCImpl.provideAppAnalyticsProvider.get(), new NumberToStringMapper(), new EventDurationToKarmaHoursUseCase(), singletonCImpl.bindUriManagerProvider.get());
                            }
                        };

                    case 7: // com.norsatia.ui.organisation.ManageCompanyEmailDomainsListViewModel.Factory
                        return (T) new ManageCompanyEmailDomainsListViewModel.Factory() {
                            @Override
                            public ManageCompanyEmailDomainsListViewModel create(String organisationId) {
                                // Gets two separate OrganisationRepository.Base instances: one
                                // inside updateOrganisationEmailDomainsUseCase and one passed
                                // directly.
                                return new ManageCompanyEmailDomainsListViewModel(organisationId, activityCImpl.updateOrganisationEmailDomainsUseCase(), activityRetainedCImpl.base2());
                            }
                        };

                    case 8: // com.norsatia.ui.transfer.TransferHostViewModel.Factory
                        return (T) new TransferHostViewModel.Factory() {
                            @Override
                            public TransferHostViewModel create(String groupId, String eventId) {
                                // Group and event ids come after the context, followed by a new
                                // group repository and a new events repository.
                                return new TransferHostViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), groupId, eventId, singletonCImpl.groupRepoImpl(), singletonCImpl.base3());
                            }
                        };

                    default:
                        // Only an id outside 0 to 8 lands here.
                        throw new AssertionError(id);
                }
            }
        }

    /**
     * The parent fields are set before initialize, which copies them into each SwitchingProvider.
     */
    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(activityParam);

    }

    /**
     * Chat info use case over a new UserRepoImpl and a new groups API.
     */
    private GetChatInfoUseCase getChatInfoUseCase() {
      return new GetChatInfoUseCase(singletonCImpl.userRepoImpl(), singletonCImpl.groupsApiNew());
    }

    /**
     * Wraps a new MessagesRepositoryFactory; the providers it holds are singleton fields, so the
     * Virna repository inside is shared.
     */
    private GetChatMessagesUseCase getChatMessagesUseCase() {
      return new GetChatMessagesUseCase(singletonCImpl.messagesRepositoryFactory());
    }

    /**
     * Same composition as the view-model component's helper: a new care repository, a new
     * converter and a new calendar repository.
     */
    private AnswerCareRequestUseCase answerCareRequestUseCase() {
      return new AnswerCareRequestUseCase(singletonCImpl.careRequestsRepoImpl(), new EventDurationToKarmaHoursUseCase(), activityRetainedCImpl.base());
    }

    /**
     * Wraps a new OrganisationRepository.Base.
     */
    private UpdateOrganisationEmailDomainsUseCase updateOrganisationEmailDomainsUseCase() {
      return new UpdateOrganisationEmailDomainsUseCase(activityRetainedCImpl.base2());
    }

  }

  /**
   * Builder returned by ActivityCImpl.fragmentComponentBuilder; the caller supplies only the
   * fragment.
   */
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
      // Null fragments are rejected at the setter.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public App_HiltComponents.FragmentC build() {
      // Fails if fragment was never set.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

    /**
     * Builder returned by ActivityRetainedCImpl.activityComponentBuilder; each build makes a new
     * ActivityCImpl under the same retained component.
     */
    private static final class ActivityCBuilder implements App_HiltComponents.ActivityC.Builder {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private Activity activity;

        private ActivityCBuilder(com.norsatia.DaggerApp_HiltComponents_SingletonC.SingletonCImpl singletonCImpl,
                                 com.norsatia.DaggerApp_HiltComponents_SingletonC.ActivityRetainedCImpl activityRetainedCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public ActivityCBuilder activity(Activity activity) {
            // Null activities are rejected at the setter.
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public App_HiltComponents.ActivityC build() {
            // Fails if activity was never set.
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
        }
    }
}
