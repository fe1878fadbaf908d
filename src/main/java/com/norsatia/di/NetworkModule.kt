/*
 * Builds the HTTP stack that every server call runs on. A shared Gson and a body-level logging
 * interceptor feed okHttpBuilder, which two clients extend: the main one with AppInterceptor and a
 * named one with VirnaApiInterceptor. The private retrofit helper combines a base URL, the result
 * call adapter, Gson conversion and the main client. One singleton Retrofit on BASE_URL creates
 * most API interfaces, while the outside services each get a Retrofit of their own. Only the Virna
 * API uses the named client, and it reads plain strings first.
 */
package com.norsatia.di

import android.content.Context
import com.norsatia.api.ApiLogger
import com.norsatia.api.AppInterceptor
import com.norsatia.api.ResultCallAdapterFactory
import com.norsatia.api.ServerAddress
import com.norsatia.api.impls.AppSettingsApi
import com.norsatia.api.impls.CareRequestsNewApi
import com.norsatia.api.impls.CommunityFinderApi
import com.norsatia.api.impls.FriendsNewApi
import com.norsatia.api.impls.GroupsApiNew
import com.norsatia.api.impls.HubsApi
import com.norsatia.api.impls.IdVerificationsApi
import com.norsatia.api.impls.MessagesApiNew
import com.norsatia.api.impls.OrganisationsApi
import com.norsatia.api.impls.PlaydatesNewApi
import com.norsatia.api.impls.ToughClicksApi
import com.norsatia.api.impls.UsersNewApi
import com.norsatia.api.impls.socials.VerifyServiceApi
import com.norsatia.data.api_interceptor.VirnaApiInterceptor
import com.norsatia.data.source.cloud.ChannelsApi
import com.norsatia.data.source.cloud.EventsApi
import com.norsatia.data.source.cloud.GoogleMapsApiNew
import com.norsatia.data.source.cloud.VirnaAiApi
import com.norsatia.data.storage.SharedPrefsImpl
import com.norsatia.data.type_adapter.AddressAdapterFactory
import com.norsatia.data.type_adapter.ChildrenAdapterFactory
import com.norsatia.unsplashsdk.data.UnsplashEndpoints
import com.norsatia.usecase.auth.LogoutUseCase
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * The app's own REST API and the outside services it calls. Every base URL goes through
 * ServerAddress, so runs and tests can point all of them at one server.
 */
@Module
object NetworkModule {

    private const val BASE_URL = "https://api.babysit-hub.example/api/"
    private const val GOOGLE_MAPS_API_URL = "https://maps.googleapis.com/maps/api/"
    private const val VIRNA_AI_API_URL = "https://api.virna.ai/"
    private const val UNSPLASH_API_URL = "https://api.unsplash.com/"
    private const val VIRNA_HTTP_CLIENT = "virnaOkHttpClient"
    /**
     * Applied to connecting, reading and writing alike, so each of these may stall up to 60
     * seconds before the call fails.
     */
    private const val TIMEOUT_SECONDS = 60L

    /**
     * One Gson serves all converters here and SharedPrefsImpl; the two registered factories handle
     * whatever types they claim before reflection is used.
     */
    @Provides
    @Singleton
    fun gson(): Gson = GsonBuilder()
        .registerTypeAdapterFactory(AddressAdapterFactory())
        .registerTypeAdapterFactory(ChildrenAdapterFactory())
        .create()

    /**
     * At BODY level the interceptor logs request and response lines, headers and bodies, and hands
     * each line to ApiLogger.
     */
    @Provides
    @Singleton
    fun networkLoggingInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor(ApiLogger()).setLevel(HttpLoggingInterceptor.Level.BODY)

    /**
     * A singleton, so the main client holds one AppInterceptor built on the shared SharedPrefsImpl
     * and LogoutUseCase.
     */
    @Provides
    @Singleton
    fun appInterceptor(
        @ApplicationContext context: Context,
        sharedPrefs: SharedPrefsImpl,
        logoutUseCase: LogoutUseCase,
    ): AppInterceptor = AppInterceptor(context, sharedPrefs, logoutUseCase)

    /**
     * The builder every client of the app starts from: timeouts and the logging interceptor.
     */
    fun okHttpBuilder(httpLoggingInterceptor: HttpLoggingInterceptor): OkHttpClient.Builder =
        OkHttpClient.Builder()
            .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .addInterceptor(httpLoggingInterceptor)

    /**
     * Logging is added before AppInterceptor, so it runs outermost: it logs each request before
     * AppInterceptor sees it and each response after AppInterceptor returns.
     */
    @Provides
    @Singleton
    fun provideOkHTTPClient(
        httpLoggingInterceptor: HttpLoggingInterceptor,
        appInterceptor: AppInterceptor,
    ): OkHttpClient = okHttpBuilder(httpLoggingInterceptor).addInterceptor(appInterceptor).build()

    /**
     * The single Retrofit on BASE_URL that all the unqualified API providers below create their
     * interfaces from.
     */
    @Provides
    @Singleton
    fun rootRetrofitInstance(gson: Gson, okHttpClient: OkHttpClient): Retrofit =
        retrofit(BASE_URL, gson, okHttpClient)

    /**
     * Unscoped like the providers that follow, so each injection calls retrofit.create again and
     * makes a fresh proxy over the same singleton Retrofit.
     */
    @Provides
    fun appSettingsApi(retrofit: Retrofit): AppSettingsApi = retrofit.create(AppSettingsApi::class.java)

    @Provides
    fun careRequestsNewApi(retrofit: Retrofit): CareRequestsNewApi =
        retrofit.create(CareRequestsNewApi::class.java)

    @Provides
    fun channelsApi(retrofit: Retrofit): ChannelsApi = retrofit.create(ChannelsApi::class.java)

    @Provides
    fun communityFinderApi(retrofit: Retrofit): CommunityFinderApi =
        retrofit.create(CommunityFinderApi::class.java)

    @Provides
    fun eventsNewApi(retrofit: Retrofit): EventsApi = retrofit.create(EventsApi::class.java)

    @Provides
    fun friendsApiNew(retrofit: Retrofit): FriendsNewApi = retrofit.create(FriendsNewApi::class.java)

    @Provides
    fun groupsApi(retrofit: Retrofit): GroupsApiNew = retrofit.create(GroupsApiNew::class.java)

    @Provides
    fun hubsApi(retrofit: Retrofit): HubsApi = retrofit.create(HubsApi::class.java)

    @Provides
    fun idVerificationsApi(retrofit: Retrofit): IdVerificationsApi =
        retrofit.create(IdVerificationsApi::class.java)

    @Provides
    fun messagesApiNew(retrofit: Retrofit): MessagesApiNew = retrofit.create(MessagesApiNew::class.java)

    @Provides
    fun organisatoinsApi(retrofit: Retrofit): OrganisationsApi =
        retrofit.create(OrganisationsApi::class.java)

    @Provides
    fun playdatesApi(retrofit: Retrofit): PlaydatesNewApi = retrofit.create(PlaydatesNewApi::class.java)

    @Provides
    fun userApiNew(retrofit: Retrofit): UsersNewApi = retrofit.create(UsersNewApi::class.java)

    @Provides
    fun verifyServiceApi(retrofit: Retrofit): VerifyServiceApi =
        retrofit.create(VerifyServiceApi::class.java)

    /**
     * Builds its own Retrofit on the interface's BASE_URL but with the main client, so
     * AppInterceptor also sees these calls; as a singleton, this happens once.
     */
    @Provides
    @Singleton
    fun toughClicksApi(gson: Gson, okHttpClient: OkHttpClient): ToughClicksApi =
        retrofit(ToughClicksApi.BASE_URL, gson, okHttpClient).create(ToughClicksApi::class.java)

    /**
     * Follows the same pattern: a base URL of its own with the main client and its interceptors,
     * built once.
     */
    @Provides
    @Singleton
    fun unsplashEndpoints(gson: Gson, okHttpClient: OkHttpClient): UnsplashEndpoints =
        retrofit(UNSPLASH_API_URL, gson, okHttpClient).create(UnsplashEndpoints::class.java)

    /**
     * Unscoped, so every injection builds a new Retrofit around the shared client and Gson.
     */
    @Provides
    fun provideGoogleMapsApiNew(okHttpClient: OkHttpClient, gson: Gson): GoogleMapsApiNew =
        retrofit(GOOGLE_MAPS_API_URL, gson, okHttpClient).create(GoogleMapsApiNew::class.java)

    /**
     * Built directly with no dependencies; as a singleton, the named client below holds the one
     * instance.
     */
    @Provides
    @Singleton
    fun provideVirnaAiInterceptor(): VirnaApiInterceptor = VirnaApiInterceptor()

    /**
     * The name keeps this client apart from the unqualified main client, so only injections that
     * ask for it by name get it. It keeps the shared timeouts and logging but uses
     * VirnaApiInterceptor in place of AppInterceptor.
     */
    @Provides
    @Singleton
    @Named(VIRNA_HTTP_CLIENT)
    fun provideVirnaOkHTTPClient(
        httpLoggingInterceptor: HttpLoggingInterceptor,
        appInterceptor: VirnaApiInterceptor,
    ): OkHttpClient = okHttpBuilder(httpLoggingInterceptor).addInterceptor(appInterceptor).build()

    /**
     * The chat answer is the raw streamed text, so plain strings are read before Gson is tried.
     */
    @Provides
    @Singleton
    fun provideVirnaAiApi(gson: Gson, @Named(VIRNA_HTTP_CLIENT) okHttpClient: OkHttpClient): VirnaAiApi =
        Retrofit.Builder()
            .baseUrl(ServerAddress.of(VIRNA_AI_API_URL))
            .addCallAdapterFactory(ResultCallAdapterFactory())
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(okHttpClient)
            .build()
            .create(VirnaAiApi::class.java)

    /**
     * Every API here except the Virna one is built through this helper. The constant goes through
     * ServerAddress.of before Retrofit sees it, and Retrofit requires the resulting base URL to
     * end in '/'.
     */
    private fun retrofit(baseUrl: String, gson: Gson, okHttpClient: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .baseUrl(ServerAddress.of(baseUrl))
            .addCallAdapterFactory(ResultCallAdapterFactory())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(okHttpClient)
            .build()
}
