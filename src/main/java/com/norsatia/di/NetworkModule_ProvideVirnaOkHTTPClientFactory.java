/*
 * Builds the OkHttpClient that NetworkModule's provideVirnaOkHTTPClient returns from a logging
 * interceptor and a VirnaApiInterceptor. create() captures one provider for each input. Each get()
 * resolves both providers and passes the values to the static method, which calls the module
 * singleton and rejects a null result.
 */
package com.norsatia.di;

import com.norsatia.data.api_interceptor.VirnaApiInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideVirnaOkHTTPClientFactory implements Factory<OkHttpClient> {
  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<VirnaApiInterceptor> appInterceptorProvider;

  public NetworkModule_ProvideVirnaOkHTTPClientFactory(
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<VirnaApiInterceptor> appInterceptorProvider) {
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.appInterceptorProvider = appInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Resolves both providers on every call, logging interceptor first. Nothing is cached here, so
    // each call asks the module again and any reuse of a client depends on the providers and the
    // caller.
    return provideVirnaOkHTTPClient(httpLoggingInterceptorProvider.get(), appInterceptorProvider.get());
  }

  public static NetworkModule_ProvideVirnaOkHTTPClientFactory create(
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<VirnaApiInterceptor> appInterceptorProvider) {
    return new NetworkModule_ProvideVirnaOkHTTPClientFactory(httpLoggingInterceptorProvider, appInterceptorProvider);
  }

  public static OkHttpClient provideVirnaOkHTTPClient(
      HttpLoggingInterceptor httpLoggingInterceptor, VirnaApiInterceptor appInterceptor) {
    // Callers that already hold both interceptors can use this static method without constructing
    // a factory. A null from the module raises NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideVirnaOkHTTPClient(httpLoggingInterceptor, appInterceptor));
  }
}
