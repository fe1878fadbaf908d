/*
 * Stateless factory that creates a new CanOpenUserProfileUseCase on every get(); create() returns
 * one shared factory from a lazily initialized holder.
 */
package com.norsatia.usecase;

import dagger.internal.Factory;

public final class CanOpenUserProfileUseCase_Factory implements Factory<CanOpenUserProfileUseCase> {
   public CanOpenUserProfileUseCase get() {
      return newInstance();
   }

   public static CanOpenUserProfileUseCase_Factory create() {
      return CanOpenUserProfileUseCase_Factory.InstanceHolder.INSTANCE;
   }

   /**
    * Takes no arguments because the use case is constructed with no dependencies.
    */
   public static CanOpenUserProfileUseCase newInstance() {
      return new CanOpenUserProfileUseCase();
   }

   private static final class InstanceHolder {
      private static final CanOpenUserProfileUseCase_Factory INSTANCE = new CanOpenUserProfileUseCase_Factory();
   }
}
