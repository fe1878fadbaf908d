/*
 * Supplies app-wide singletons built from the application context: the analytics client, the
 * private preferences file and SharedPrefsImpl, which wraps that same file with a Gson taken from
 * the graph. It also supplies the WorkManager.
 */
package com.norsatia.di

import android.content.Context
import android.content.SharedPreferences
import androidx.work.WorkManager
import com.norsatia.data.storage.SharedPrefsImpl
import com.google.gson.Gson
import com.mixpanel.android.mpmetrics.MixpanelAPI
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
object AppModule {

    private const val MIXPANEL_TOKEN = "YOUR_MIXPANEL_TOKEN"

    /**
     * The same preferences file StorageHelper writes, so the token and user it stores are read here.
     */
    private const val PREFERENCES_NAME = "CarefullyPrefs"

    @Provides
    @Singleton
    fun mixpanel(@ApplicationContext context: Context): MixpanelAPI =
        MixpanelAPI.getInstance(context, MIXPANEL_TOKEN, true)

    @Provides
    @Singleton
    fun sharedPrefs(@ApplicationContext context: Context): SharedPreferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * Built from the preferences provided just above, so it reads and writes that one file.
     */
    @Provides
    @Singleton
    fun sharedPrefsImpl(sharedPrefs: SharedPreferences, gson: Gson): SharedPrefsImpl =
        SharedPrefsImpl(sharedPrefs, gson)

    /**
     * Left unscoped because WorkManager.getInstance already returns the process-wide instance.
     */
    @Provides
    fun provideWorkManager(@ApplicationContext context: Context): WorkManager =
        WorkManager.getInstance(context)
}
