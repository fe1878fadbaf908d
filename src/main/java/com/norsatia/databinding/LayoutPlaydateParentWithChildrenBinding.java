/*
 * Typed handle on the parent-with-children layout. It exposes the parent row container, avatar,
 * name text, status text, invited-children RecyclerView and invite button as final fields that are
 * set once in the constructor. All static inflate and bind methods route to ViewDataBinding with
 * R.layout.layout_playdate_parent_with_children, so the base class picks the concrete subclass
 * from that id. Overloads lacking a component use DataBindingUtil.getDefaultComponent().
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

public abstract class LayoutPlaydateParentWithChildrenBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton buttonInvite;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView ivParentAvatar;

  /**
   * llParent is a LinearLayout inside the layout and is not the root view; the root is kept
   * privately by the concrete subclass.
   */
  @NonNull
  public final android.widget.LinearLayout llParent;

  /**
   * Nothing in the binding attaches an adapter or layout manager, and without both the
   * RecyclerView shows no items.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvInvitedChildren;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvParentName;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvStatus;

  /**
   * Parameter order must match the subclass call, which passes each view cast from its own
   * bindings slot. Swapping two views of the same type, such as tvParentName and tvStatus, would
   * compile and quietly bind each field to the other view.
   */
  protected LayoutPlaydateParentWithChildrenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton buttonInvite,
      com.google.android.material.imageview.ShapeableImageView ivParentAvatar,
      android.widget.LinearLayout llParent,
      androidx.recyclerview.widget.RecyclerView rvInvitedChildren,
      com.google.android.material.textview.MaterialTextView tvParentName,
      com.google.android.material.textview.MaterialTextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonInvite = buttonInvite;
    this.ivParentAvatar = ivParentAvatar;
    this.llParent = llParent;
    this.rvInvitedChildren = rvInvitedChildren;
    this.tvParentName = tvParentName;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static LayoutPlaydateParentWithChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false still lets that parent's layout params apply to the
    // inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_playdate_parent_with_children, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutPlaydateParentWithChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal uses component when it creates the binding; the layout id fixes which
    // subclass comes back.
    return ViewDataBinding.<LayoutPlaydateParentWithChildrenBinding>inflateInternal(inflater, R.layout.layout_playdate_parent_with_children, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPlaydateParentWithChildrenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_playdate_parent_with_children, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutPlaydateParentWithChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the XML root's layout params are not resolved against any container.
    return ViewDataBinding.<LayoutPlaydateParentWithChildrenBinding>inflateInternal(inflater, R.layout.layout_playdate_parent_with_children, null, false, component);
  }

  public static LayoutPlaydateParentWithChildrenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutPlaydateParentWithChildrenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view was inflated from this layout.
    return (LayoutPlaydateParentWithChildrenBinding)bind(component, view, R.layout.layout_playdate_parent_with_children);
  }
}
