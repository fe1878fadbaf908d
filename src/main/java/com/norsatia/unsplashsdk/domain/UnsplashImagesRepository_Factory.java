/*
 * Builds UnsplashImagesRepository instances for Dagger from a provider of the Unsplash network
 * endpoints.
 */
package com.norsatia.unsplashsdk.domain;

import com.norsatia.unsplashsdk.data.UnsplashEndpoints;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnsplashImagesRepository_Factory implements Factory<UnsplashImagesRepository> {
   private final Provider<UnsplashEndpoints> networkEndpointsProvider;

   public UnsplashImagesRepository_Factory(Provider<UnsplashEndpoints> networkEndpointsProvider) {
      this.networkEndpointsProvider = networkEndpointsProvider;
   }

   /**
    * Resolves the endpoints from the provider on each call and builds a new repository, so this
    * factory caches nothing.
    */
   public UnsplashImagesRepository get() {
      return newInstance(this.networkEndpointsProvider.get());
   }

   public static UnsplashImagesRepository_Factory create(Provider<UnsplashEndpoints> networkEndpointsProvider) {
      return new UnsplashImagesRepository_Factory(networkEndpointsProvider);
   }

   /**
    * Lets a component construct the repository directly when it already holds the endpoints.
    */
   public static UnsplashImagesRepository newInstance(UnsplashEndpoints endpoints) {
      return new UnsplashImagesRepository(endpoints);
   }
}
