/*
 * Registers UnsplashPickerViewModel with Hilt's view model support: one module binds it into a map
 * keyed by its class name string, and the other adds that same name to a set of keys.
 */
package com.norsatia.unsplashsdk.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UnsplashPickerViewModel_HiltModules {
   private UnsplashPickerViewModel_HiltModules() {
   }

   @dagger.Module
   public abstract static class BindsModule {
      private BindsModule() {
      }

      @Binds
      @IntoMap
      @StringKey("com.norsatia.unsplashsdk.presentation.UnsplashPickerViewModel")
      public abstract ViewModel binds(UnsplashPickerViewModel viewModel);
   }

   @dagger.Module
   public static final class KeyModule {
      private KeyModule() {
      }

      @Provides
      @IntoSet
      public static String provide() {
         // This is the same string as the StringKey above, which pairs this set entry with the map
         // binding.
         return "com.norsatia.unsplashsdk.presentation.UnsplashPickerViewModel";
      }
   }
}
