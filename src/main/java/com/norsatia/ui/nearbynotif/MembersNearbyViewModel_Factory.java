/*
 * Builds MembersNearbyViewModel instances where only groupNotification is chosen by the caller.
 * The context, messaging API, mapper and user repository come from providers.
 * MembersNearbyViewModel_Factory_Impl forwards its create(boolean) here, and newInstance is the
 * single place that calls the constructor.
 */
package com.norsatia.ui.nearbynotif;

import android.content.Context;

import com.norsatia.api.impls.MessagesApiNew;
import com.norsatia.mapper.MessagesDomainToUiMapper;
import com.norsatia.repositories.UserRepo;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MembersNearbyViewModel_Factory {
  // Providers are held rather than their values, so nothing is resolved until get is called.
  private final Provider<Context> contextProvider;

  private final Provider<MessagesApiNew> messagingApiProvider;

  private final Provider<MessagesDomainToUiMapper> messagesDomainToUiMapperProvider;

  private final Provider<UserRepo> userRepositoryProvider;

  public MembersNearbyViewModel_Factory(Provider<Context> contextProvider,
      Provider<MessagesApiNew> messagingApiProvider,
      Provider<MessagesDomainToUiMapper> messagesDomainToUiMapperProvider,
      Provider<UserRepo> userRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.messagingApiProvider = messagingApiProvider;
    this.messagesDomainToUiMapperProvider = messagesDomainToUiMapperProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  // Each call pulls all four providers again and passes the flag through unchanged. For example,
  // get(true) yields a view model built with groupNotification true and whatever objects the
  // providers return at that moment.
  public MembersNearbyViewModel get(boolean groupNotification) {
    return newInstance(contextProvider.get(), groupNotification, messagingApiProvider.get(), messagesDomainToUiMapperProvider.get(), userRepositoryProvider.get());
  }

  public static MembersNearbyViewModel_Factory create(Provider<Context> contextProvider,
      Provider<MessagesApiNew> messagingApiProvider,
      Provider<MessagesDomainToUiMapper> messagesDomainToUiMapperProvider,
      Provider<UserRepo> userRepositoryProvider) {
    return new MembersNearbyViewModel_Factory(contextProvider, messagingApiProvider, messagesDomainToUiMapperProvider, userRepositoryProvider);
  }

  public static MembersNearbyViewModel newInstance(Context context, boolean groupNotification,
      MessagesApiNew messagingApi, MessagesDomainToUiMapper messagesDomainToUiMapper,
      UserRepo userRepository) {
    // Argument order matches the constructor: context, the flag, API, mapper, repository.
    return new MembersNearbyViewModel(context, groupNotification, messagingApi, messagesDomainToUiMapper, userRepository);
  }
}
