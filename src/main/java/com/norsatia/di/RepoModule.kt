/*
 * Dagger module that maps each repository interface to the class that implements it. Injecting an
 * interface builds its Base or Impl class, and whether instances are shared follows from each
 * binding's scope.
 */
package com.norsatia.di

import com.norsatia.data.repository.EventsRepository
import com.norsatia.data.repository.PreferencesRepository
import com.norsatia.data.repository.VirnaAiRepository
import com.norsatia.repositories.AppSettingsRepository
import com.norsatia.repositories.CareRequestsRepo
import com.norsatia.repositories.CareRequestsRepoImpl
import com.norsatia.repositories.CarouselRepository
import com.norsatia.repositories.CarouselRepositoryImpl
import com.norsatia.repositories.ChatFCMListener
import com.norsatia.repositories.CommunityFinderRepo
import com.norsatia.repositories.CommunityFinderRepoImpl
import com.norsatia.repositories.FriendsRepo
import com.norsatia.repositories.FriendsRepoImpl
import com.norsatia.repositories.GroupRepoImpl
import com.norsatia.repositories.GroupsRepo
import com.norsatia.repositories.HubsRepo
import com.norsatia.repositories.HubsRepoImpl
import com.norsatia.repositories.PlaydatesRepository
import com.norsatia.repositories.UserRepo
import com.norsatia.repositories.UserRepoImpl
import com.norsatia.repositories.VerifyServiceRepository
import com.norsatia.repositories.VerifyServiceRepositoryImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

/**
 * The app-wide repositories: each interface is served by its implementation. Only the FCM chat
 * listener and the playdates repository are shared single instances.
 */
@Module
interface RepoModule {

    /**
     * Unscoped, so whether instances are shared depends on how the implementation itself is bound,
     * not on this binding.
     */
    @Binds
    fun bindAppSettingsRepository(base: AppSettingsRepository.Base): AppSettingsRepository

    @Binds
    fun bindCareRequestsRepo(impl: CareRequestsRepoImpl): CareRequestsRepo

    @Binds
    fun bindCarouselRepository(impl: CarouselRepositoryImpl): CarouselRepository

    /**
     * With singleton scope the component keeps one ChatFCMListener, so every class that injects it
     * gets the same listener.
     */
    @Singleton
    @Binds
    fun bindChatFCMListener(base: ChatFCMListener.Base): ChatFCMListener

    @Binds
    fun bindCommunityFinderRepo(impl: CommunityFinderRepoImpl): CommunityFinderRepo

    @Binds
    fun bindEventsRepository(base: EventsRepository.Base): EventsRepository

    @Binds
    fun bindFriendsRepo(impl: FriendsRepoImpl): FriendsRepo

    @Binds
    fun bindGroupsRepo(impl: GroupRepoImpl): GroupsRepo

    @Binds
    fun bindHubsRepo(impl: HubsRepoImpl): HubsRepo

    /**
     * Also a singleton, so every injector receives the same PlaydatesRepository object and
     * whatever it holds.
     */
    @Singleton
    @Binds
    fun bindPlaydatesRepository(base: PlaydatesRepository.Base): PlaydatesRepository

    @Binds
    fun bindPreferencesRepository(base: PreferencesRepository.Base): PreferencesRepository

    @Binds
    fun bindUserRepo(impl: UserRepoImpl): UserRepo

    @Binds
    fun bindVerifyServiceRepository(impl: VerifyServiceRepositoryImpl): VerifyServiceRepository

    @Binds
    fun bindVirnaAiRepository(base: VirnaAiRepository.Base): VirnaAiRepository
}
