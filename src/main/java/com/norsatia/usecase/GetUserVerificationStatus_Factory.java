/*
 * Stateless factory for GetUserVerificationStatus, which has no dependencies; get() constructs a
 * new instance on each call.
 */
package com.norsatia.usecase;

import dagger.internal.Factory;

public final class GetUserVerificationStatus_Factory implements Factory<GetUserVerificationStatus> {
   public GetUserVerificationStatus get() {
      return newInstance();
   }

   public static GetUserVerificationStatus_Factory create() {
      return GetUserVerificationStatus_Factory.InstanceHolder.INSTANCE;
   }

   public static GetUserVerificationStatus newInstance() {
      return new GetUserVerificationStatus();
   }

   /**
    * The holder class defers creating the shared factory until create() first runs, and class
    * initialization keeps that thread-safe.
    */
   private static final class InstanceHolder {
      private static final GetUserVerificationStatus_Factory INSTANCE = new GetUserVerificationStatus_Factory();
   }
}
