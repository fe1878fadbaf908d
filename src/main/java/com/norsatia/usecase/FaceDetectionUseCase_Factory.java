/*
 * Builds FaceDetectionUseCase for Dagger from a Context provider.
 */
package com.norsatia.usecase;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaceDetectionUseCase_Factory implements Factory<FaceDetectionUseCase> {
   private final Provider<Context> contextProvider;

   public FaceDetectionUseCase_Factory(Provider<Context> contextProvider) {
      this.contextProvider = contextProvider;
   }

   /**
    * The Context is resolved on every call, so which Context the use case receives depends on how
    * the component binds Context.
    */
   public FaceDetectionUseCase get() {
      return newInstance(this.contextProvider.get());
   }

   public static FaceDetectionUseCase_Factory create(Provider<Context> contextProvider) {
      return new FaceDetectionUseCase_Factory(contextProvider);
   }

   public static FaceDetectionUseCase newInstance(Context context) {
      return new FaceDetectionUseCase(context);
   }
}
