/*
 * Gives typed access to the view_onboarding_step layout, which has three TextView buttons and two
 * ImageViews named iv12 and iv23. The static factories inflate the layout or bind an existing view
 * through ViewDataBinding with R.layout.view_onboarding_step, and the overloads without a
 * component use DataBindingUtil.getDefaultComponent(). The concrete subclass finds all five views
 * once and passes them in through the constructor, so the fields are fixed for the life of the
 * binding.
 */
package com.norsatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsatia.R;

public abstract class ViewOnboardingStepBinding extends ViewDataBinding {
  @NonNull
  public final TextView button1;

  @NonNull
  public final TextView button2;

  @NonNull
  public final TextView button3;

  @NonNull
  public final ImageView iv12;

  @NonNull
  public final ImageView iv23;

  /**
   * The buttons come first and the images last here, while in the concrete class's slot map they
   * alternate.
   */
  protected ViewOnboardingStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView button1,
      TextView button2,
      TextView button3,
      ImageView iv12,
      ImageView iv23) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.iv12 = iv12;
    this.iv23 = iv23;
  }

  @NonNull
  public static ViewOnboardingStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Looks up the default component and passes it to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_onboarding_step, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewOnboardingStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false supplies layout params only, and the view stays
    // unattached.
    return ViewDataBinding.<ViewOnboardingStepBinding>inflateInternal(inflater, R.layout.view_onboarding_step, root, attachToRoot, component);
  }

  @NonNull
  public static ViewOnboardingStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_onboarding_step, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewOnboardingStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Leaves the view without a parent, and the caller must add it to a container.
    return ViewDataBinding.<ViewOnboardingStepBinding>inflateInternal(inflater, R.layout.view_onboarding_step, null, false, component);
  }

  public static ViewOnboardingStepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewOnboardingStepBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from view_onboarding_step.
    return (ViewOnboardingStepBinding)bind(component, view, R.layout.view_onboarding_step);
  }
}
