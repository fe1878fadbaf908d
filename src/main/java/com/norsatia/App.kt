/*
 * Application class that sets up Hilt-injected services, WorkManager's worker factory and
 * callbacks for every activity's lifecycle. At start it stores itself as the global context,
 * applies the device's 24-hour clock setting, initialises language handling and refreshes app
 * settings on the IO dispatcher. Each created activity reloads the stored user and, if one exists,
 * sends the user id and organisation ids to analytics. Each started activity becomes the current
 * activity and gets its own API broadcast listener.
 */
package com.norsatia

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.text.format.DateFormat
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import com.norsatia.analytics.AnalyticsEvent
import com.norsatia.analytics.AppAnalytics
import com.norsatia.api.ApiBroadcastListener
import com.norsatia.api.impls.OrganisationsApi
import com.norsatia.core.ResultWrap
import com.norsatia.data.Data
import com.norsatia.helpers.StorageHelper
import com.norsatia.repositories.AppSettingsRepository
import com.norsatia.utils.DateUtil
import com.norsatia.utils.lang.LangManager
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

@HiltAndroidApp
class App : Hilt_App(), Configuration.Provider, Application.ActivityLifecycleCallbacks {
    private var apiBroadcastListener: ApiBroadcastListener? = null

    @Inject
    lateinit var analytics: AppAnalytics

    @Inject
    lateinit var appSettingsRepository: AppSettingsRepository

    @Inject
    lateinit var organisationsApi: OrganisationsApi

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    /**
     * Gives WorkManager the injected factory so workers receive Hilt dependencies, so
     * workerFactory must already be injected when this getter runs.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration
            .Builder()
            .setWorkerFactory(workerFactory)
            .build()

    override fun onCreate() {
        super.onCreate()
        // Assigned first because the companion's context is lateinit and the activity callbacks
        // read it, so reading it before this line throws.
        context = this
        registerActivityLifecycleCallbacks(this)
        val is24HourFormat = DateFormat.is24HourFormat(applicationContext)
        DateUtil().setIs24HourFormat(is24HourFormat)

        // Initialize the Language manager instance
        LangManager.initialize(this)

        // Refresh app settings in the background
        MainScope().launch(Dispatchers.IO) {
            // Runs on the IO dispatcher so the settings refresh does not block app startup.
            appSettingsRepository.updateAppSettings()
        }
    }

    override fun attachBaseContext(base: Context?) {
        // The language manager wraps the base context before it is attached, and a null base
        // throws here through !!.
        super.attachBaseContext(LangManager.onAttachAppBaseContext(base!!))
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        Data.currentUser = StorageHelper(context).currentUser
        if (Data.currentUser != null) {
            val userID: String = Data.currentUser.get_id()
            analytics.setUserId(userID)
            // Organisations are fetched in a main-dispatcher scope, and ids are logged only after
            // a successful response.
            MainScope().launch {
                val organisationsWrap = organisationsApi.getMyOrganisations()
                // Keep only the organisation ids
                val organisations = organisationsWrap.mapResponse { organisationList ->
                    organisationList.map { it.id }
                }
                if (organisations is ResultWrap.Success) {
                    val allOrganisationIds = organisations.data
                    // A success with null data, or any failure, logs nothing.
                    if (allOrganisationIds != null) {
                        analytics.logEvent(AnalyticsEvent.TrackOrganisations(allOrganisationIds))
                    }
                }
            }
        }
    }

    override fun onActivityStarted(activity: Activity) {
        mCurrentActivity = activity
        // Unregistering the previous listener first means only the most recently started
        // activity's listener stays registered.
        apiBroadcastListener?.unregister()
        apiBroadcastListener = ApiBroadcastListener(mCurrentActivity)
        apiBroadcastListener?.register()
        // Reloaded on every start so an activity that comes back sees the latest stored user.
        Data.currentUser = StorageHelper(context).currentUser
    }

    override fun onActivityResumed(activity: Activity) {

    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {

    }

    companion object {
        /**
         * Set in onCreate and onActivityStarted, and reading either one before that throws
         * UninitializedPropertyAccessException.
         */
        lateinit var mCurrentActivity: Activity
        lateinit var context: App
    }
}
