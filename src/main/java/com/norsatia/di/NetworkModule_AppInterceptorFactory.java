/*
 * Assembles the AppInterceptor from a Context, a SharedPrefsImpl and a LogoutUseCase, each drawn
 * from its own provider and passed to NetworkModule's appInterceptor method. Its SharedPrefsImpl
 * input matches what AppModule_SharedPrefsImplFactory yields, and its output is the second
 * argument NetworkModule_ProvideOkHTTPClientFactory takes, so this factory links storage to the
 * HTTP client. The static appInterceptor helper runs the same construction when the three values
 * are already at hand.
 */
package com.norsatia.di;

import android.content.Context;

import com.norsatia.api.AppInterceptor;
import com.norsatia.data.storage.SharedPrefsImpl;
import com.norsatia.usecase.auth.LogoutUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_AppInterceptorFactory implements Factory<AppInterceptor> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPrefsImpl> sharedPrefsImplProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  public NetworkModule_AppInterceptorFactory(Provider<Context> contextProvider,
      Provider<SharedPrefsImpl> sharedPrefsImplProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.sharedPrefsImplProvider = sharedPrefsImplProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
  }

  @Override
  public AppInterceptor get() {
    // The three lookups happen in argument order, Context, then SharedPrefsImpl, then
    // LogoutUseCase, and an exception from any of them stops construction before the module method
    // runs.
    return appInterceptor(contextProvider.get(), sharedPrefsImplProvider.get(), logoutUseCaseProvider.get());
  }

  public static NetworkModule_AppInterceptorFactory create(Provider<Context> contextProvider,
      Provider<SharedPrefsImpl> sharedPrefsImplProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    return new NetworkModule_AppInterceptorFactory(contextProvider, sharedPrefsImplProvider, logoutUseCaseProvider);
  }

  public static AppInterceptor appInterceptor(Context context, SharedPrefsImpl sharedPrefs,
      LogoutUseCase logoutUseCase) {
    // A null from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.appInterceptor(context, sharedPrefs, logoutUseCase));
  }
}
