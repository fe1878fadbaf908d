/*
 * Builds CheckIfAllowedByKarmaUseCase for Dagger, wiring in the use case that converts event
 * duration to karma hours. get() resolves that dependency and constructs a new checker on each
 * call.
 */
package com.norsatia.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckIfAllowedByKarmaUseCase_Factory implements Factory<CheckIfAllowedByKarmaUseCase> {
   private final Provider<EventDurationToKarmaHoursUseCase> eventDurationToKarmaHoursUseCaseProvider;

   public CheckIfAllowedByKarmaUseCase_Factory(Provider<EventDurationToKarmaHoursUseCase> eventDurationToKarmaHoursUseCaseProvider) {
      this.eventDurationToKarmaHoursUseCaseProvider = eventDurationToKarmaHoursUseCaseProvider;
   }

   public CheckIfAllowedByKarmaUseCase get() {
      return newInstance(this.eventDurationToKarmaHoursUseCaseProvider.get());
   }

   public static CheckIfAllowedByKarmaUseCase_Factory create(Provider<EventDurationToKarmaHoursUseCase> eventDurationToKarmaHoursUseCaseProvider) {
      return new CheckIfAllowedByKarmaUseCase_Factory(eventDurationToKarmaHoursUseCaseProvider);
   }

   /**
    * The dependency's own factory takes no inputs, so this part of the object graph ends one level
    * down.
    */
   public static CheckIfAllowedByKarmaUseCase newInstance(EventDurationToKarmaHoursUseCase eventDurationToKarmaHoursUseCase) {
      return new CheckIfAllowedByKarmaUseCase(eventDurationToKarmaHoursUseCase);
   }
}
