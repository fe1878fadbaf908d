/*
 * Produces a SharedPrefsImpl by combining a SharedPreferences and a Gson, each taken from its own
 * provider, and passing both to AppModule's sharedPrefsImpl method. The SharedPreferences argument
 * has the type that AppModule_SharedPrefsFactory supplies, which gives a chain from Context to
 * SharedPreferences to this wrapper.
 */
package com.norsatia.di;

import android.content.SharedPreferences;

import com.norsatia.data.storage.SharedPrefsImpl;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_SharedPrefsImplFactory implements Factory<SharedPrefsImpl> {
  private final Provider<SharedPreferences> sharedPrefsProvider;

  private final Provider<Gson> gsonProvider;

  public AppModule_SharedPrefsImplFactory(Provider<SharedPreferences> sharedPrefsProvider,
      Provider<Gson> gsonProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SharedPrefsImpl get() {
    // Java evaluates arguments left to right, so the SharedPreferences provider is queried before
    // the Gson provider, and both are queried on every call.
    return sharedPrefsImpl(sharedPrefsProvider.get(), gsonProvider.get());
  }

  public static AppModule_SharedPrefsImplFactory create(
      Provider<SharedPreferences> sharedPrefsProvider, Provider<Gson> gsonProvider) {
    return new AppModule_SharedPrefsImplFactory(sharedPrefsProvider, gsonProvider);
  }

  public static SharedPrefsImpl sharedPrefsImpl(SharedPreferences sharedPrefs, Gson gson) {
    // A null result from the module is turned into a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.sharedPrefsImpl(sharedPrefs, gson));
  }
}
