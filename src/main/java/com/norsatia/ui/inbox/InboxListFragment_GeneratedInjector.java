/*
 * Hilt component hook that fills InboxListFragment's injected members.
 */
package com.norsatia.ui.inbox;

public interface InboxListFragment_GeneratedInjector {
  void injectInboxListFragment(InboxListFragment inboxListFragment);
}
