/*
 * Retrofit endpoint that fetches app settings with one suspending GET request.
 */
package com.norsatia.api.impls

import com.norsatia.core.ResultWrap
import com.norsatia.models.AppSettings
import retrofit2.http.GET

interface AppSettingsApi {

    @GET("app-settings")
    suspend fun getAppSettings(): ResultWrap<AppSettings>

}
