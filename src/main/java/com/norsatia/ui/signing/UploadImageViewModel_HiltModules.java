/*
 * Registers UploadImageViewModel with the view model lookup in two ways. BindsModule puts it into
 * a map keyed by its fully qualified class name, and KeyModule adds the same name string to a set
 * of keys. The two strings are identical.
 */
package com.norsatia.ui.signing;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class UploadImageViewModel_HiltModules {
  // Private constructor: the class only groups the two modules.
  private UploadImageViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.norsatia.ui.signing.UploadImageViewModel")
    public abstract ViewModel binds(UploadImageViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay equal to the map key in BindsModule.
      return "com.norsatia.ui.signing.UploadImageViewModel";
    }
  }
}
