/*
 * Dagger module that binds two use case interfaces to their Base classes, so injecting either
 * interface yields the matching Base.
 */
package com.norsatia.di

import com.norsatia.usecase.ChannelPageUsecase
import com.norsatia.usecase.NotificationSettingsUseCase
import dagger.Binds
import dagger.Module

/**
 * Use cases bound per retained activity, so the screens of one activity share their state.
 */
@Module
interface ActivityHiltModule {

    @Binds
    fun bindChannelPageUsecase(base: ChannelPageUsecase.Base): ChannelPageUsecase

    @Binds
    fun bindNotificationSettingsUseCase(base: NotificationSettingsUseCase.Base): NotificationSettingsUseCase
}
