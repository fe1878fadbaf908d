/*
 * Supplies SharedPreferences by pulling a Context from the provider and handing it to AppModule's
 * sharedPrefs method, with get() and the static sharedPrefs helper sharing that one path.
 */
package com.norsatia.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_SharedPrefsFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public AppModule_SharedPrefsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // Nothing is cached in this class, so every call fetches a Context again and invokes the
    // module method again.
    return sharedPrefs(contextProvider.get());
  }

  public static AppModule_SharedPrefsFactory create(Provider<Context> contextProvider) {
    return new AppModule_SharedPrefsFactory(contextProvider);
  }

  public static SharedPreferences sharedPrefs(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.sharedPrefs(context));
  }
}
