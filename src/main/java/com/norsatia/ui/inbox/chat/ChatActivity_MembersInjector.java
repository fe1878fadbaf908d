/*
 * Fills a ChatActivity's dependency fields from four stored providers. The two base-activity
 * fields are set through AbsActivity_MembersInjector's static helpers, and the two chat-specific
 * fields are assigned directly. Every injectMembers call asks each provider again, so whether the
 * activity shares instances with other consumers depends on how those providers are scoped.
 */
package com.norsatia.ui.inbox.chat;

import com.norsatia.analytics.AppAnalytics;
import com.norsatia.repositories.ChatFCMListener;
import com.norsatia.ui.base.AbsActivity_MembersInjector;
import com.norsatia.utils.UriManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatActivity_MembersInjector implements MembersInjector<ChatActivity> {
  private final Provider<AppAnalytics> analyticsProvider;

  private final Provider<UriManager> uriManagerProvider;

  private final Provider<ChatFCMListener> chatFCMListenerProvider;

  private final Provider<ChatViewModel.Factory> viewModelFactoryProvider;

  public ChatActivity_MembersInjector(Provider<AppAnalytics> analyticsProvider,
      Provider<UriManager> uriManagerProvider, Provider<ChatFCMListener> chatFCMListenerProvider,
      Provider<ChatViewModel.Factory> viewModelFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.uriManagerProvider = uriManagerProvider;
    this.chatFCMListenerProvider = chatFCMListenerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Same as the constructor: it only stores the providers, and none is queried until injectMembers
   * runs.
   */
  public static MembersInjector<ChatActivity> create(Provider<AppAnalytics> analyticsProvider,
      Provider<UriManager> uriManagerProvider, Provider<ChatFCMListener> chatFCMListenerProvider,
      Provider<ChatViewModel.Factory> viewModelFactoryProvider) {
    return new ChatActivity_MembersInjector(analyticsProvider, uriManagerProvider, chatFCMListenerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ChatActivity instance) {
    // Each get happens at injection time, in this order, so a provider that cannot supply its
    // value fails here rather than at construction.
    AbsActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    AbsActivity_MembersInjector.injectUriManager(instance, uriManagerProvider.get());
    injectChatFCMListener(instance, chatFCMListenerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * This is a plain field assignment from another class, so chatFCMListener must stay non-private
   * and visible inside com.norsatia.ui.inbox.chat. It is static, so it can be called without an
   * instance of this injector.
   */
  public static void injectChatFCMListener(ChatActivity instance,
      ChatFCMListener chatFCMListener) {
    instance.chatFCMListener = chatFCMListener;
  }

  public static void injectViewModelFactory(ChatActivity instance,
      ChatViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
