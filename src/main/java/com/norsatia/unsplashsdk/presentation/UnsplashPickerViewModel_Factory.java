/*
 * Builds UnsplashPickerViewModel instances for Dagger from a provider of the images repository.
 */
package com.norsatia.unsplashsdk.presentation;

import com.norsatia.unsplashsdk.domain.UnsplashImagesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnsplashPickerViewModel_Factory implements Factory<UnsplashPickerViewModel> {
   private final Provider<UnsplashImagesRepository> repositoryProvider;

   public UnsplashPickerViewModel_Factory(Provider<UnsplashImagesRepository> repositoryProvider) {
      this.repositoryProvider = repositoryProvider;
   }

   /**
    * Each call takes the repository from the provider and returns a new view model, so scoping is
    * left to the caller.
    */
   public UnsplashPickerViewModel get() {
      return newInstance(this.repositoryProvider.get());
   }

   public static UnsplashPickerViewModel_Factory create(Provider<UnsplashImagesRepository> repositoryProvider) {
      return new UnsplashPickerViewModel_Factory(repositoryProvider);
   }

   /**
    * Direct construction path for when the repository is already in hand.
    */
   public static UnsplashPickerViewModel newInstance(UnsplashImagesRepository repository) {
      return new UnsplashPickerViewModel(repository);
   }
}
