/*
 * Dagger module that binds several delegate interfaces and a URI manager to their implementations,
 * and through its companion object provides an analytics facade and a maps key string. The @Binds
 * methods only alias an implementation type to its interface, while the companion's @Provides
 * functions run code to build values, since an interface module cannot hold provider bodies
 * itself.
 */
package com.norsatia.di

import android.content.Context
import com.norsatia.R
import com.norsatia.analytics.AppAnalytics
import com.norsatia.analytics.FirebaseAnalyticsTracker
import com.norsatia.analytics.MixpanelAnalyticsTracker
import com.norsatia.sessions.ui.onboard.provider.bank_account.presentation.CreateBankAccountDelegate
import com.norsatia.sessions.ui.onboard.provider.bank_account.presentation.CreateBankAccountDelegateImpl
import com.norsatia.sessions.ui.onboard.provider.presentation.CreateProviderDelegate
import com.norsatia.sessions.ui.onboard.provider.presentation.CreateProviderDelegateImpl
import com.norsatia.sessions.ui.onboard.provider.session_provider_organization.presentation.SessionProviderOrganizationDelegate
import com.norsatia.sessions.ui.onboard.provider.session_provider_organization.presentation.SessionProviderOrganizationDelegateImpl
import com.norsatia.utils.EventInfoDelegate
import com.norsatia.utils.EventInfoDelegateImpl
import com.norsatia.utils.UriManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.mixpanel.android.mpmetrics.MixpanelAPI
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Named
import javax.inject.Singleton

@Module
interface UtilsModule {

    companion object {
        const val GOOGLE_MAPS_API_KEY = "GOOGLE_MAPS_API_KEY"

        @Provides
        @Singleton
        fun provideAppAnalytics(
            @ApplicationContext context: Context,
            mixpanelAPI: MixpanelAPI
        ): AppAnalytics {
            // Firebase's instance is fetched from the application context, while MixpanelAPI must
            // itself be injectable; both trackers are passed in this order.
            return AppAnalytics(
                trackers = listOf(
                    FirebaseAnalyticsTracker(FirebaseAnalytics.getInstance(context)),
                    MixpanelAnalyticsTracker(mixpanelAPI)
                )
            )
        }

        @Provides
        @Named(GOOGLE_MAPS_API_KEY)
        @Singleton
        fun provideGoogleMapsApiKey(@ApplicationContext context: Context): String {
            // Read from string resources once; @Singleton keeps that value for the component's
            // lifetime.
            return context.getString(R.string.google_maps_key)
        }
    }

    @Binds
    fun bindChannelEventInfoUpdaterImpl(impl: EventInfoDelegateImpl): EventInfoDelegate
    @Binds
    fun bindCreateBankAccountDelegate(impl: CreateBankAccountDelegateImpl): CreateBankAccountDelegate

    @Binds
    fun bindCreateProviderDelegate(impl: CreateProviderDelegateImpl): CreateProviderDelegate

    @Binds
    fun bindSessionProviderOrganizationDelegate(impl: SessionProviderOrganizationDelegateImpl): SessionProviderOrganizationDelegate

    /**
     * Scoping the binding makes every UriManager request share one UriManager.Base instance, even
     * if Base is unscoped.
     */
    @Singleton
    @Binds
    fun bindUriManager(base: UriManager.Base): UriManager
}
