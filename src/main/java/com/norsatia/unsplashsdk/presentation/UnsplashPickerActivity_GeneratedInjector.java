/*
 * Contract the component implements to inject fields into the Unsplash picker activity.
 */
package com.norsatia.unsplashsdk.presentation;

public interface UnsplashPickerActivity_GeneratedInjector {
   void injectUnsplashPickerActivity(UnsplashPickerActivity activity);
}
