/*
 * Supplies the UnsplashPickerViewModel key string to Dagger through a stateless, single-instance
 * factory.
 */
package com.norsatia.unsplashsdk.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UnsplashPickerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
   public String get() {
      return provide();
   }

   public static UnsplashPickerViewModel_HiltModules_KeyModule_ProvideFactory create() {
      return UnsplashPickerViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
   }

   /**
    * Wraps KeyModule.provide() in checkNotNullFromProvides, which throws if the module returns
    * null.
    */
   public static String provide() {
      return Preconditions.checkNotNullFromProvides(UnsplashPickerViewModel_HiltModules.KeyModule.provide());
   }

   /**
    * The shared INSTANCE is created the first time create() touches this holder, and class
    * initialization makes that thread-safe.
    */
   private static final class InstanceHolder {
      private static final UnsplashPickerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UnsplashPickerViewModel_HiltModules_KeyModule_ProvideFactory();
   }
}
