/*
 * Produces an OkHttpClient through SocialNetworkModule's providePlainOkHTTPClient, whose only
 * input is an HttpLoggingInterceptor. Unlike the NetworkModule client factory, it takes no
 * VirnaApiInterceptor. get() resolves the logging provider and delegates on every call.
 */
package com.norsatia.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class SocialNetworkModule_ProvidePlainOkHTTPClientFactory implements Factory<OkHttpClient> {
  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public SocialNetworkModule_ProvidePlainOkHTTPClientFactory(
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The interceptor is fetched from its provider on every call, and the resulting client is not
    // kept, so each call asks the module again.
    return providePlainOkHTTPClient(httpLoggingInterceptorProvider.get());
  }

  public static SocialNetworkModule_ProvidePlainOkHTTPClientFactory create(
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    return new SocialNetworkModule_ProvidePlainOkHTTPClientFactory(httpLoggingInterceptorProvider);
  }

  public static OkHttpClient providePlainOkHTTPClient(
      HttpLoggingInterceptor httpLoggingInterceptor) {
    // Callable statically with an interceptor already in hand. A null client from the module
    // throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(SocialNetworkModule.INSTANCE.providePlainOkHTTPClient(httpLoggingInterceptor));
  }
}
