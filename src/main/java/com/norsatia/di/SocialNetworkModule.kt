/*
 * Builds one shared logging OkHttpClient and three singleton Retrofit instances, each keyed by a
 * @Named qualifier, then turns each Retrofit into its service interface for injection. Calls go
 * from a service interface through its named Retrofit into the single client from
 * NetworkModule.okHttpBuilder, so all three share its settings and interceptor. The LinkedIn and
 * Instagram instances decode with the injected Gson and adapt calls through
 * ResultCallAdapterFactory, while the Twitter instance has only the scalars converter.
 */
package com.norsatia.di

import com.norsatia.api.ResultCallAdapterFactory
import com.norsatia.api.ServerAddress
import com.norsatia.api.impls.socials.InstagramServiceApi
import com.norsatia.api.impls.socials.LinkedinServiceApi
import com.norsatia.api.impls.socials.TwitterServiceApi
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

@Module
object SocialNetworkModule {

    /**
     * Each qualifier must be spelled the same on the provider and on every consumer, or Dagger
     * cannot resolve the binding when it builds the graph.
     */
    private const val TAG_CLIENT_HTTP_CLIENT = "clientOkHttpClient"
    private const val RETROFIT_LINKEDIN = "linkedinRetrofit"
    private const val RETROFIT_INSTAGRAM = "instagramRetrofit"
    private const val RETROFIT_TWITTER = "twitterRetrofit"

    @Provides
    @Named(TAG_CLIENT_HTTP_CLIENT)
    @Singleton
    fun providePlainOkHTTPClient(httpLoggingInterceptor: HttpLoggingInterceptor): OkHttpClient =
        NetworkModule.okHttpBuilder(httpLoggingInterceptor).build()


    /**
     * Unscoped, so each injection gets a new proxy from create, but every proxy wraps the same
     * singleton Retrofit.
     */
    @Provides
    fun linkedinServiceApi(@Named(RETROFIT_LINKEDIN) retrofit: Retrofit): LinkedinServiceApi =
        retrofit.create(LinkedinServiceApi::class.java)

    @Provides
    fun instagramServiceApi(@Named(RETROFIT_INSTAGRAM) retrofit: Retrofit): InstagramServiceApi =
        retrofit.create(InstagramServiceApi::class.java)

    @Provides
    fun twitterServiceApi(@Named(RETROFIT_TWITTER) retrofit: Retrofit): TwitterServiceApi =
        retrofit.create(TwitterServiceApi::class.java)

    @Provides
    @Named(RETROFIT_LINKEDIN)
    @Singleton
    fun linkedinRetrofitInstance(
        gson: Gson,
        @Named(TAG_CLIENT_HTTP_CLIENT) okHttpClient: OkHttpClient,
    ) = getLinkedinRetrofit(gson, okHttpClient)

    @Provides
    @Named(RETROFIT_INSTAGRAM)
    @Singleton
    fun instagramRetrofitInstance(
        gson: Gson,
        @Named(TAG_CLIENT_HTTP_CLIENT) okHttpClient: OkHttpClient,
    ) = getInstagramRetrofit(gson, okHttpClient)

    @Provides
    @Named(RETROFIT_TWITTER)
    @Singleton
    fun twitterRetrofitInstance(
        @Named(TAG_CLIENT_HTTP_CLIENT) okHttpClient: OkHttpClient,
    ) = getTwitterRetrofit(okHttpClient)

    private fun getLinkedinRetrofit(
        gson: Gson,
        okHttpClient: OkHttpClient,
    ): Retrofit =
        Retrofit
            .Builder()
            .baseUrl(ServerAddress.of("https://www.linkedin.com/"))
            .addCallAdapterFactory(ResultCallAdapterFactory())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(okHttpClient)
            .build()

    /**
     * With no call adapter or Gson converter, TwitterServiceApi methods are limited to what
     * Retrofit's default adapters and the scalars converter handle, such as Call<String>.
     */
    private fun getTwitterRetrofit(okHttpClient: OkHttpClient): Retrofit =
        Retrofit
            .Builder()
            .baseUrl(ServerAddress.of("https://api.twitter.com/"))
            .addConverterFactory(ScalarsConverterFactory.create())
            .client(okHttpClient)
            .build()

    private fun getInstagramRetrofit(gson: Gson, okHttpClient: OkHttpClient): Retrofit =
        Retrofit
            .Builder()
            .baseUrl(ServerAddress.of("https://api.instagram.com/"))
            .addCallAdapterFactory(ResultCallAdapterFactory())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(okHttpClient)
            .build()


}
