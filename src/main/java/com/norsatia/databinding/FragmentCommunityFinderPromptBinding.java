/*
 * Exposes the five interactive views of the community finder prompt layout: a title, two
 * checkboxes, a learn-more button and a continue button. It provides the static inflate and bind
 * entry points that produce them. Every entry point ends in a ViewDataBinding helper keyed by
 * R.layout.fragment_community_finder_prompt. That helper builds the concrete subclass, whose
 * constructor assigns these final fields exactly once.
 */
package com.norsatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

import com.norsatia.R;

/**
 * Community finder prompt: be discoverable, be notified.
 */
public abstract class FragmentCommunityFinderPromptBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final MaterialButton buttonLearnMore;

  @NonNull
  public final MaterialCheckBox cbEnableCommunityFinder;

  @NonNull
  public final MaterialCheckBox cbNotifyCommunityFinder;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * The subclass passes 0 as _localFieldCount because this layout observes nothing. The five views
   * arrive already cast from its bindings array.
   */
  protected FragmentCommunityFinderPromptBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnContinue, MaterialButton buttonLearnMore, MaterialCheckBox cbEnableCommunityFinder, MaterialCheckBox cbNotifyCommunityFinder, MaterialTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.buttonLearnMore = buttonLearnMore;
    this.cbEnableCommunityFinder = cbEnableCommunityFinder;
    this.cbNotifyCommunityFinder = cbNotifyCommunityFinder;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentCommunityFinderPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommunityFinderPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the hierarchy to root. With false, root only lends layout parameters.
    return ViewDataBinding.<FragmentCommunityFinderPromptBinding>inflateInternal(inflater, R.layout.fragment_community_finder_prompt, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommunityFinderPromptBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommunityFinderPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false yields a detached hierarchy for the caller to place.
    return ViewDataBinding.<FragmentCommunityFinderPromptBinding>inflateInternal(inflater, R.layout.fragment_community_finder_prompt, null, false, component);
  }

  @NonNull
  public static FragmentCommunityFinderPromptBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, not for a fresh inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommunityFinderPromptBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding class; the cast holds only for a view inflated from
    // fragment_community_finder_prompt.
    return (FragmentCommunityFinderPromptBinding)bind(component, view, R.layout.fragment_community_finder_prompt);
  }
}
