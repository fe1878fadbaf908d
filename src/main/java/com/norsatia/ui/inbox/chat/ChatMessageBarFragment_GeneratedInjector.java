/*
 * Declares the one hook a component uses to fill a ChatMessageBarFragment's injected fields.
 */
package com.norsatia.ui.inbox.chat;

public interface ChatMessageBarFragment_GeneratedInjector {
  void injectChatMessageBarFragment(ChatMessageBarFragment chatMessageBarFragment);
}
