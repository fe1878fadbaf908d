/*
 * Exposes the action title and action link EditTexts of layout_create_event_cta_title_link and
 * offers static inflate and bind methods for that layout. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the ones that take a component. Those pass
 * the layout id to ViewDataBinding, which returns LayoutCreateEventCtaTitleLinkBindingImpl. That
 * subclass finds both fields and hands them in through the protected constructor.
 */
package com.norsatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsatia.R;

/**
 * Callers reach the two inputs only through these final fields.
 */
public abstract class LayoutCreateEventCtaTitleLinkBinding extends ViewDataBinding {
  @NonNull
  public final EditText etActionLink;

  @NonNull
  public final EditText etActionTitle;

  /**
   * Link comes before title here because the parameters are in alphabetical order; the subclass
   * supplies them in that order.
   */
  protected LayoutCreateEventCtaTitleLinkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etActionLink, EditText etActionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etActionLink = etActionLink;
    this.etActionTitle = etActionTitle;
  }

  /**
   * attachToRoot decides whether the inflated layout is added to root or only given root's layout
   * parameters.
   */
  @NonNull
  public static LayoutCreateEventCtaTitleLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_create_event_cta_title_link, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutCreateEventCtaTitleLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads reach this call, which names the layout resource.
    return ViewDataBinding.<LayoutCreateEventCtaTitleLinkBinding>inflateInternal(inflater, R.layout.layout_create_event_cta_title_link, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCreateEventCtaTitleLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation, routed through the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_create_event_cta_title_link, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutCreateEventCtaTitleLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false: the caller attaches the returned root.
    return ViewDataBinding.<LayoutCreateEventCtaTitleLinkBinding>inflateInternal(inflater, R.layout.layout_create_event_cta_title_link, null, false, component);
  }

  public static LayoutCreateEventCtaTitleLinkBinding bind(@NonNull View view) {
    // Binds to an existing view inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutCreateEventCtaTitleLinkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for a view from layout_create_event_cta_title_link, or the cast fails.
    return (LayoutCreateEventCtaTitleLinkBinding)bind(component, view, R.layout.layout_create_event_cta_title_link);
  }
}
