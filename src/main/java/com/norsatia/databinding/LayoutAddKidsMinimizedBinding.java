/*
 * Exposes a LinearLayout from layout_add_kids_minimized and the binding of a search_care_kids_card
 * layout included in it. Access comes either from inflating the layout or from binding an existing
 * root. The inflate overloads reach inflateInternal with this layout's id, and the bind overloads
 * reach the inherited static bind. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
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

public abstract class LayoutAddKidsMinimizedBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout addYourKidLayout;

  /**
   * Holds the included layout's own binding, not a view, so views inside search_care_kids_card are
   * reached through this object's fields.
   */
  @NonNull
  public final com.norsatia.databinding.SearchCareKidsCardBinding careKidsScrollView;

  /**
   * The binding for the include arrives already built. This constructor only stores it and the
   * layout view.
   */
  protected LayoutAddKidsMinimizedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout addYourKidLayout,
      com.norsatia.databinding.SearchCareKidsCardBinding careKidsScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addYourKidLayout = addYourKidLayout;
    this.careKidsScrollView = careKidsScrollView;
  }

  @NonNull
  public static LayoutAddKidsMinimizedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true, the root is added to root as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_add_kids_minimized, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutAddKidsMinimizedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAddKidsMinimizedBinding>inflateInternal(inflater, R.layout.layout_add_kids_minimized, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAddKidsMinimizedBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is not attached to any parent, so the caller must add it to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_add_kids_minimized, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutAddKidsMinimizedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAddKidsMinimizedBinding>inflateInternal(inflater, R.layout.layout_add_kids_minimized, null, false, component);
  }

  public static LayoutAddKidsMinimizedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutAddKidsMinimizedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves to the inherited static bind (component first). The cast assumes view is the root
    // of layout_add_kids_minimized.
    return (LayoutAddKidsMinimizedBinding)bind(component, view, R.layout.layout_add_kids_minimized);
  }
}
