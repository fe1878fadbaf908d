/*
 * Provides PreferencesRepository.Base to Dagger from a single Android Context provider; get
 * resolves the Context and builds a new Base through newInstance on every call.
 */
package com.norsatia.data.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferencesRepository_Base_Factory implements Factory<PreferencesRepository.Base> {
  private final Provider<Context> contextProvider;

  public PreferencesRepository_Base_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferencesRepository.Base get() {
    // Which Context arrives depends on the provider's binding, not on this class.
    return newInstance(contextProvider.get());
  }

  public static PreferencesRepository_Base_Factory create(Provider<Context> contextProvider) {
    return new PreferencesRepository_Base_Factory(contextProvider);
  }

  public static PreferencesRepository.Base newInstance(Context context) {
    return new PreferencesRepository.Base(context);
  }
}
