/*
 * Supplies an HttpLoggingInterceptor from NetworkModule's networkLoggingInterceptor method, and
 * since no inputs are needed, create returns a single shared factory instance.
 */
package com.norsatia.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_NetworkLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  @Override
  public HttpLoggingInterceptor get() {
    return networkLoggingInterceptor();
  }

  public static NetworkModule_NetworkLoggingInterceptorFactory create() {
    // Repeated calls return the same factory object, but each get() on it still invokes the module
    // method again.
    return InstanceHolder.INSTANCE;
  }

  public static HttpLoggingInterceptor networkLoggingInterceptor() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.networkLoggingInterceptor());
  }

  private static final class InstanceHolder {
    private static final NetworkModule_NetworkLoggingInterceptorFactory INSTANCE = new NetworkModule_NetworkLoggingInterceptorFactory();
  }
}
