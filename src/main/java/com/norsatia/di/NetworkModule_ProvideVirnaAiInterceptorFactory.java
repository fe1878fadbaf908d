/*
 * Supplies the VirnaApiInterceptor binding by delegating to the NetworkModule singleton. It needs
 * no inputs, so one shared factory object serves every request for it.
 */
package com.norsatia.di;

import com.norsatia.data.api_interceptor.VirnaApiInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideVirnaAiInterceptorFactory implements Factory<VirnaApiInterceptor> {
  @Override
  public VirnaApiInterceptor get() {
    return provideVirnaAiInterceptor();
  }

  public static NetworkModule_ProvideVirnaAiInterceptorFactory create() {
    // Returns the same holder-owned factory on every call, because this factory has no per-use
    // state.
    return InstanceHolder.INSTANCE;
  }

  public static VirnaApiInterceptor provideVirnaAiInterceptor() {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so
    // injection sites never get a null interceptor.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideVirnaAiInterceptor());
  }

  /**
   * The JVM initializes this holder only on the first create() call, so the single instance is
   * built lazily without explicit locking.
   */
  private static final class InstanceHolder {
    private static final NetworkModule_ProvideVirnaAiInterceptorFactory INSTANCE = new NetworkModule_ProvideVirnaAiInterceptorFactory();
  }
}
