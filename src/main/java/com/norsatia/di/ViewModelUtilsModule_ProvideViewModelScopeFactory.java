/*
 * Produces a CoroutineScope from a ViewModelLifecycle by calling provideViewModelScope on a
 * specific ViewModelUtilsModule instance rather than a singleton. create() fixes both the module
 * object and the lifecycle provider. Each get() resolves the lifecycle and passes it, with the
 * stored module, to the static method.
 */
package com.norsatia.di;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ViewModelUtilsModule_ProvideViewModelScopeFactory implements Factory<CoroutineScope> {
  /**
   * The module object is held directly rather than through a provider, because
   * provideViewModelScope is an instance method and the same module serves every call.
   */
  private final ViewModelUtilsModule module;

  private final Provider<ViewModelLifecycle> lifecycleProvider;

  public ViewModelUtilsModule_ProvideViewModelScopeFactory(ViewModelUtilsModule module,
      Provider<ViewModelLifecycle> lifecycleProvider) {
    this.module = module;
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public CoroutineScope get() {
    // Only the lifecycle is resolved per call, and this factory keeps no scope between calls.
    return provideViewModelScope(module, lifecycleProvider.get());
  }

  public static ViewModelUtilsModule_ProvideViewModelScopeFactory create(
      ViewModelUtilsModule module, Provider<ViewModelLifecycle> lifecycleProvider) {
    return new ViewModelUtilsModule_ProvideViewModelScopeFactory(module, lifecycleProvider);
  }

  public static CoroutineScope provideViewModelScope(ViewModelUtilsModule instance,
      ViewModelLifecycle lifecycle) {
    // Throws NullPointerException if the module returns a null scope.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelScope(lifecycle));
  }
}
