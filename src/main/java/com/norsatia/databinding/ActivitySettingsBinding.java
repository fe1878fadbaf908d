/*
 * Holds the settings screen's views as nineteen public final fields, from the toolbar and row
 * containers to the compose view, the delete-account card and the debug view. Static factories
 * inflate or bind the layout. Callers reach each row through these fields, and the constructor
 * only stores what a subclass hands it, in the order the subclass must follow. The non-deprecated
 * inflate and bind overloads delegate to the deprecated ones with DataBindingUtil's default
 * component, which end in ViewDataBinding.inflateInternal or bind keyed by
 * R.layout.activity_settings.
 */
package com.norsatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.compose.ui.platform.ComposeView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsatia.R;

/**
 * Binding for activity_settings: the rows of the settings screen and the compose view that hosts its dialogs.
 */
public abstract class ActivitySettingsBinding extends ViewDataBinding {

  /**
   * A ComposeView lets this view-based screen host Jetpack Compose content inside the ordinary
   * layout.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final LinearLayout container1;

  @NonNull
  public final LinearLayout container2;

  @NonNull
  public final LinearLayout container3;

  @NonNull
  public final LinearLayout containerAppLanguage;

  @NonNull
  public final TextView containerCommunityFinder;

  @NonNull
  public final TextView containerFaq;

  @NonNull
  public final TextView containerLinks;

  @NonNull
  public final TextView containerLogout;

  @NonNull
  public final TextView containerNotifications;

  @NonNull
  public final TextView containerRateOnGooglePlay;

  @NonNull
  public final TextView containerSendFeedback;

  @NonNull
  public final TextView containerShareApp;

  @NonNull
  public final MaterialCardView cvDeleteAccount;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View debugView;

  @NonNull
  public final TextView disconnectCalender;

  @NonNull
  public final MaterialDivider divCalendar;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvLanguage;

  /**
   * Parameters run in alphabetical order of field name, not in on-screen order. Nine of them are
   * TextViews in a row, so passing two of those in swapped positions still compiles and only shows
   * up as wrong rows at runtime.
   */
  protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, ComposeView composeView, LinearLayout container1, LinearLayout container2, LinearLayout container3, LinearLayout containerAppLanguage, TextView containerCommunityFinder, TextView containerFaq, TextView containerLinks, TextView containerLogout, TextView containerNotifications, TextView containerRateOnGooglePlay, TextView containerSendFeedback, TextView containerShareApp, MaterialCardView cvDeleteAccount, View debugView, TextView disconnectCalender, MaterialDivider divCalendar, MaterialToolbar toolbar, TextView tvLanguage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
    this.container1 = container1;
    this.container2 = container2;
    this.container3 = container3;
    this.containerAppLanguage = containerAppLanguage;
    this.containerCommunityFinder = containerCommunityFinder;
    this.containerFaq = containerFaq;
    this.containerLinks = containerLinks;
    this.containerLogout = containerLogout;
    this.containerNotifications = containerNotifications;
    this.containerRateOnGooglePlay = containerRateOnGooglePlay;
    this.containerSendFeedback = containerSendFeedback;
    this.containerShareApp = containerShareApp;
    this.cvDeleteAccount = cvDeleteAccount;
    this.debugView = debugView;
    this.disconnectCalender = disconnectCalender;
    this.divCalendar = divCalendar;
    this.toolbar = toolbar;
    this.tvLanguage = tvLanguage;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only lends
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives a detached root that has no parent layout parameters.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_settings layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_settings.
    return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
  }
}
