/*
 * Gives each ViewModel-bound injection a main-thread coroutine scope that is cancelled when that
 * ViewModel is cleared.
 */
package com.norsatia.di

import dagger.Module
import dagger.Provides
import dagger.hilt.android.ViewModelLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

@Module
class ViewModelUtilsModule {

    @Provides
    fun provideViewModelScope(lifecycle: ViewModelLifecycle) = CoroutineScope(
        Dispatchers.Main.immediate + SupervisorJob(),
    ).also { coroutineScope ->
        lifecycle.addOnClearedListener {
            coroutineScope.cancel()
        }
    }
}
