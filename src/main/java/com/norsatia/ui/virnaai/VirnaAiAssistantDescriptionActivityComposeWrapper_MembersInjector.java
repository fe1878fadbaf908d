/*
 * Fills the injectable fields of the VirnaAi assistant description activity from three providers.
 * injectMembers first sets the analytics and URI manager fields declared on the AbsActivity base,
 * using that base's injector. It then sets the VirnaAi repository field on the activity itself,
 * and each provider's get() is called once per injection.
 */
package com.norsatia.ui.virnaai;

import com.norsatia.analytics.AppAnalytics;
import com.norsatia.data.repository.VirnaAiRepository;
import com.norsatia.ui.base.AbsActivity_MembersInjector;
import com.norsatia.utils.UriManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VirnaAiAssistantDescriptionActivityComposeWrapper_MembersInjector implements MembersInjector<VirnaAiAssistantDescriptionActivityComposeWrapper> {
   private final Provider<AppAnalytics> analyticsProvider;
   private final Provider<UriManager> uriManagerProvider;
   private final Provider<VirnaAiRepository> virnaAiRepositoryProvider;

   public VirnaAiAssistantDescriptionActivityComposeWrapper_MembersInjector(Provider<AppAnalytics> analyticsProvider, Provider<UriManager> uriManagerProvider, Provider<VirnaAiRepository> virnaAiRepositoryProvider) {
      this.analyticsProvider = analyticsProvider;
      this.uriManagerProvider = uriManagerProvider;
      this.virnaAiRepositoryProvider = virnaAiRepositoryProvider;
   }

   public static MembersInjector<VirnaAiAssistantDescriptionActivityComposeWrapper> create(Provider<AppAnalytics> analyticsProvider, Provider<UriManager> uriManagerProvider, Provider<VirnaAiRepository> virnaAiRepositoryProvider) {
      return new VirnaAiAssistantDescriptionActivityComposeWrapper_MembersInjector(analyticsProvider, uriManagerProvider, virnaAiRepositoryProvider);
   }

   /**
    * Each call pulls a value from every provider, so whether this activity shares instances with
    * other objects depends on how those providers are scoped.
    */
   public void injectMembers(VirnaAiAssistantDescriptionActivityComposeWrapper wrapper) {
      AbsActivity_MembersInjector.injectAnalytics(wrapper, this.analyticsProvider.get());
      AbsActivity_MembersInjector.injectUriManager(wrapper, this.uriManagerProvider.get());
      injectVirnaAiRepository(wrapper, this.virnaAiRepositoryProvider.get());
   }

   /**
    * Static so a component can set the field directly; it writes the package-visible field as
    * given, with no null check.
    */
   public static void injectVirnaAiRepository(VirnaAiAssistantDescriptionActivityComposeWrapper wrapper, VirnaAiRepository virnaAiRepository) {
      wrapper.virnaAiRepository = virnaAiRepository;
   }
}
