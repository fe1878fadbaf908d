/*
 * Dagger Factory that builds CarouselRepositoryImpl around a PreferencesRepository. get pulls the
 * preferences from its provider on every call and passes them to newInstance, so each call yields
 * a new repository. create builds a factory from a provider.
 */
package com.norsatia.repositories;

import com.norsatia.data.repository.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarouselRepositoryImpl_Factory implements Factory<CarouselRepositoryImpl> {
  private final Provider<PreferencesRepository> prefsProvider;

  public CarouselRepositoryImpl_Factory(Provider<PreferencesRepository> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public CarouselRepositoryImpl get() {
    return newInstance(prefsProvider.get());
  }

  public static CarouselRepositoryImpl_Factory create(
      Provider<PreferencesRepository> prefsProvider) {
    return new CarouselRepositoryImpl_Factory(prefsProvider);
  }

  public static CarouselRepositoryImpl newInstance(PreferencesRepository prefs) {
    return new CarouselRepositoryImpl(prefs);
  }
}
