/*
 * Contract the component implements to inject fields into the VirnaAi assistant description
 * activity.
 */
package com.norsatia.ui.virnaai;

public interface VirnaAiAssistantDescriptionActivityComposeWrapper_GeneratedInjector {
   void injectVirnaAiAssistantDescriptionActivityComposeWrapper(VirnaAiAssistantDescriptionActivityComposeWrapper activity);
}
