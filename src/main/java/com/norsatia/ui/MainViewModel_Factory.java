/*
 * Builds MainViewModel objects for the dependency graph. The factory holds a Provider of
 * GetCurrentUserVerificationStatusDelegate, and get() takes a delegate from it and hands it to
 * newInstance, which calls the view model's constructor. create() only wraps the given Provider in
 * a new factory.
 */
package com.norsatia.ui;

import com.norsatia.viewmodels.GetCurrentUserVerificationStatusDelegate;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<GetCurrentUserVerificationStatusDelegate> currentUserVerificationStatusDelegateProvider;

  public MainViewModel_Factory(
      Provider<GetCurrentUserVerificationStatusDelegate> currentUserVerificationStatusDelegateProvider) {
    this.currentUserVerificationStatusDelegateProvider = currentUserVerificationStatusDelegateProvider;
  }

  @Override
  public MainViewModel get() {
    // A delegate is requested on each call, so the Provider's scope decides whether view models
    // share one delegate.
    return newInstance(currentUserVerificationStatusDelegateProvider.get());
  }

  public static MainViewModel_Factory create(
      Provider<GetCurrentUserVerificationStatusDelegate> currentUserVerificationStatusDelegateProvider) {
    return new MainViewModel_Factory(currentUserVerificationStatusDelegateProvider);
  }

  public static MainViewModel newInstance(
      GetCurrentUserVerificationStatusDelegate currentUserVerificationStatusDelegate) {
    return new MainViewModel(currentUserVerificationStatusDelegate);
  }
}
