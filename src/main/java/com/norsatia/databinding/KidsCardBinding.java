/*
 * Inflates or attaches the binding for the kids_card layout. The binding has no view fields of its
 * own and gives access only to the root through the inherited binding. The inflate overloads reach
 * inflateInternal with R.layout.kids_card, and the bind overloads reach the inherited static bind
 * with the same id. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.norsatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsatia.R;

/**
 * Binding for kids_card; the app reads no view of it by id.
 */
public abstract class KidsCardBinding extends ViewDataBinding {
  /**
   * Only forwards its arguments, because there are no view fields to assign.
   */
  protected KidsCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static KidsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. root may be null, in which case attachToRoot has
    // nothing to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KidsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KidsCardBinding>inflateInternal(inflater, R.layout.kids_card, root, attachToRoot, component);
  }

  @NonNull
  public static KidsCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller places the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KidsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KidsCardBinding>inflateInternal(inflater, R.layout.kids_card, null, false, component);
  }

  @NonNull
  public static KidsCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KidsCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited static bind takes the component first, so this is not a recursive call. The
    // view has to be a kids_card root for the cast.
    return (KidsCardBinding)bind(component, view, R.layout.kids_card);
  }
}
