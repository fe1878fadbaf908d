/*
 * Dagger factory that builds a UriManager.Base from a Context provider. get asks the provider for
 * a Context on every call and hands it to newInstance, which constructs a new instance each time
 * with no caching.
 */
package com.norsatia.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UriManager_Base_Factory implements Factory<UriManager.Base> {
  private final Provider<Context> contextProvider;

  public UriManager_Base_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UriManager.Base get() {
    return newInstance(contextProvider.get());
  }

  public static UriManager_Base_Factory create(Provider<Context> contextProvider) {
    return new UriManager_Base_Factory(contextProvider);
  }

  public static UriManager.Base newInstance(Context context) {
    return new UriManager.Base(context);
  }
}
