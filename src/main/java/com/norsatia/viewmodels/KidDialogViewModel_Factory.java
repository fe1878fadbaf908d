/*
 * Builds KidDialogViewModel objects that need a Child and an expanded-mode flag supplied at call
 * time, together with a context and four injected services. get takes the two runtime values,
 * pulls one value from each provider and hands all seven to newInstance in the view model
 * constructor's order. It implements no Dagger Factory, so callers reach it through
 * KidDialogViewModel_Factory_Impl.
 */
package com.norsatia.viewmodels;

import android.content.Context;

import com.norsatia.analytics.AppAnalytics;
import com.norsatia.data.model.Child;
import com.norsatia.repositories.MediaUploader;
import com.norsatia.repositories.UserRepo;
import com.norsatia.utils.UriManager;

import javax.inject.Provider;

public final class KidDialogViewModel_Factory {
  /**
   * Only the injectable dependencies are held as providers. The child and the flag come in fresh
   * with each get call.
   */
  private final Provider<Context> contextProvider;

  private final Provider<MediaUploader> mediaUploaderProvider;

  private final Provider<UserRepo> userRepoProvider;

  private final Provider<AppAnalytics> analyticsProvider;

  private final Provider<UriManager> uriManagerProvider;

  public KidDialogViewModel_Factory(Provider<Context> contextProvider,
      Provider<MediaUploader> mediaUploaderProvider, Provider<UserRepo> userRepoProvider,
      Provider<AppAnalytics> analyticsProvider, Provider<UriManager> uriManagerProvider) {
    this.contextProvider = contextProvider;
    this.mediaUploaderProvider = mediaUploaderProvider;
    this.userRepoProvider = userRepoProvider;
    this.analyticsProvider = analyticsProvider;
    this.uriManagerProvider = uriManagerProvider;
  }

  /**
   * Each call queries every provider and returns a new view model. The child and flag go second
   * and third, between the context and the services.
   */
  public KidDialogViewModel get(Child child, boolean expandedMode) {
    return newInstance(contextProvider.get(), child, expandedMode, mediaUploaderProvider.get(), userRepoProvider.get(), analyticsProvider.get(), uriManagerProvider.get());
  }

  public static KidDialogViewModel_Factory create(Provider<Context> contextProvider,
      Provider<MediaUploader> mediaUploaderProvider, Provider<UserRepo> userRepoProvider,
      Provider<AppAnalytics> analyticsProvider, Provider<UriManager> uriManagerProvider) {
    return new KidDialogViewModel_Factory(contextProvider, mediaUploaderProvider, userRepoProvider, analyticsProvider, uriManagerProvider);
  }

  /**
   * Static, so a view model can be built from values already in hand. The argument order matches
   * the KidDialogViewModel constructor.
   */
  public static KidDialogViewModel newInstance(Context context, Child child, boolean expandedMode,
      MediaUploader mediaUploader, UserRepo userRepo, AppAnalytics analytics,
      UriManager uriManager) {
    return new KidDialogViewModel(context, child, expandedMode, mediaUploader, userRepo, analytics, uriManager);
  }
}
