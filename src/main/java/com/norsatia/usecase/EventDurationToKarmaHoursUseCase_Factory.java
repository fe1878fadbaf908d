/*
 * Factory for EventDurationToKarmaHoursUseCase, which has no constructor arguments.
 */
package com.norsatia.usecase;

import dagger.internal.Factory;

public final class EventDurationToKarmaHoursUseCase_Factory implements Factory<EventDurationToKarmaHoursUseCase> {
   public EventDurationToKarmaHoursUseCase get() {
      return newInstance();
   }

   /**
    * Returns the one shared factory held by InstanceHolder, created on first use, while get()
    * still builds a new use case every time.
    */
   public static EventDurationToKarmaHoursUseCase_Factory create() {
      return EventDurationToKarmaHoursUseCase_Factory.InstanceHolder.INSTANCE;
   }

   public static EventDurationToKarmaHoursUseCase newInstance() {
      return new EventDurationToKarmaHoursUseCase();
   }

   private static final class InstanceHolder {
      private static final EventDurationToKarmaHoursUseCase_Factory INSTANCE = new EventDurationToKarmaHoursUseCase_Factory();
   }
}
