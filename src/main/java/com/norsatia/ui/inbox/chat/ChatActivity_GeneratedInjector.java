/*
 * Declares the one hook a component uses to fill a ChatActivity's injected fields.
 */
package com.norsatia.ui.inbox.chat;

public interface ChatActivity_GeneratedInjector {
  void injectChatActivity(ChatActivity chatActivity);
}
