/*
 * Registers InboxListViewModel with Hilt's view model lookup. BindsModule puts the instance into a
 * map keyed by the class's fully qualified name, and KeyModule adds the same name to a set of
 * string keys. Both use the same literal, so the set entry names the map entry.
 */
package com.norsatia.ui.inbox;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InboxListViewModel_HiltModules {
  /**
   * The class only groups the nested modules and is never instantiated.
   */
  private InboxListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.norsatia.ui.inbox.InboxListViewModel")
    public abstract ViewModel binds(InboxListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.norsatia.ui.inbox.InboxListViewModel";
    }
  }
}
