/*
 * Dagger module that pulls in ViewModelUtilsModule's bindings and hands out
 * SessionInfoDelegateImpl wherever SessionInfoDelegate is requested.
 */
package com.norsatia.di

import com.norsatia.sessions.ui.create.presentation.SessionInfoDelegate
import com.norsatia.sessions.ui.create.presentation.SessionInfoDelegateImpl
import dagger.Binds
import dagger.Module

@Module(
    includes = [
        ViewModelUtilsModule::class,
    ]
)
interface SessionsModule {

    @Binds
    fun bindSessionCreateDelegate(impl: SessionInfoDelegateImpl): SessionInfoDelegate
}
