/*
 * Injects a UserRepo into EditEmailDialog. The provider is resolved once per injectMembers call.
 */
package com.norsatia.ui.profile;

import com.norsatia.repositories.UserRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditEmailDialog_MembersInjector implements MembersInjector<EditEmailDialog> {
  private final Provider<UserRepo> userRepoProvider;

  public EditEmailDialog_MembersInjector(Provider<UserRepo> userRepoProvider) {
    this.userRepoProvider = userRepoProvider;
  }

  public static MembersInjector<EditEmailDialog> create(Provider<UserRepo> userRepoProvider) {
    return new EditEmailDialog_MembersInjector(userRepoProvider);
  }

  @Override
  public void injectMembers(EditEmailDialog instance) {
    injectUserRepo(instance, userRepoProvider.get());
  }

  /**
   * Static, so the generated component can set the field directly; the field must be non-private
   * and in this package.
   */
  public static void injectUserRepo(EditEmailDialog instance, UserRepo userRepo) {
    instance.userRepo = userRepo;
  }
}
