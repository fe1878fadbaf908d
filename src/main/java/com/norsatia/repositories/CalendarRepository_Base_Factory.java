/*
 * Dagger Factory that builds CalendarRepository.Base from an Android Context. get reads the
 * context provider on each call and hands the result to newInstance, which calls the constructor;
 * create wraps a provider in a new factory.
 */
package com.norsatia.repositories;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalendarRepository_Base_Factory implements Factory<CalendarRepository.Base> {
  private final Provider<Context> contextProvider;

  public CalendarRepository_Base_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CalendarRepository.Base get() {
    return newInstance(contextProvider.get());
  }

  public static CalendarRepository_Base_Factory create(Provider<Context> contextProvider) {
    return new CalendarRepository_Base_Factory(contextProvider);
  }

  public static CalendarRepository.Base newInstance(Context context) {
    return new CalendarRepository.Base(context);
  }
}
