/*
 * Loads app settings from the API and caches them in shared preferences. Reads come from the
 * cache, and the API is called only when the cache holds nothing.
 */
package com.norsatia.repositories

import com.norsatia.api.impls.AppSettingsApi
import com.norsatia.core.ResultWrap
import com.norsatia.data.storage.SharedPrefsImpl
import com.norsatia.models.AppSettings
import javax.inject.Inject

interface AppSettingsRepository {

    suspend fun updateAppSettings()
    suspend fun getAppSettings(): AppSettings?

    class Base @Inject constructor(
        private val appSettingsApi: AppSettingsApi,
        private val sharedPrefsImpl: SharedPrefsImpl
    ) : AppSettingsRepository {

        override suspend fun updateAppSettings() {
            val result = appSettingsApi.getAppSettings()
            if (result is ResultWrap.Success) {
                // Only a Success with non-null data is written to the cache; a failure or null
                // data leaves the cache as it was and raises no error.
                result.data?.run(sharedPrefsImpl::updateAppSettings)
            }
        }

        override suspend fun getAppSettings(): AppSettings? {
            // If the fetch fails, the second read still finds nothing, so callers must handle a
            // null result.
            if (sharedPrefsImpl.getAppSettings() == null) updateAppSettings()
            return sharedPrefsImpl.getAppSettings()
        }
    }
}
