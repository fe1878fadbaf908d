/*
 * Produces the OkHttpClient from an HttpLoggingInterceptor and an AppInterceptor, each from its
 * own provider, by passing both to NetworkModule's provideOkHTTPClient method. The two inputs
 * match what NetworkModule_NetworkLoggingInterceptorFactory and
 * NetworkModule_AppInterceptorFactory yield, and the client it returns is an input to the maps and
 * VirnaAi factories.
 */
package com.norsatia.di;

import com.norsatia.api.AppInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideOkHTTPClientFactory implements Factory<OkHttpClient> {
  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<AppInterceptor> appInterceptorProvider;

  public NetworkModule_ProvideOkHTTPClientFactory(
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<AppInterceptor> appInterceptorProvider) {
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.appInterceptorProvider = appInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The logging interceptor is fetched before the AppInterceptor, so a failure while building
    // the AppInterceptor surfaces only after the logging interceptor exists.
    return provideOkHTTPClient(httpLoggingInterceptorProvider.get(), appInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHTTPClientFactory create(
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<AppInterceptor> appInterceptorProvider) {
    return new NetworkModule_ProvideOkHTTPClientFactory(httpLoggingInterceptorProvider, appInterceptorProvider);
  }

  public static OkHttpClient provideOkHTTPClient(HttpLoggingInterceptor httpLoggingInterceptor,
      AppInterceptor appInterceptor) {
    // A null client from the module is turned into a NullPointerException before any API factory
    // receives it.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHTTPClient(httpLoggingInterceptor, appInterceptor));
  }
}
