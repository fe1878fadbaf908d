/*
 * Exposes the twelve views of a single friend item layout as typed, non-null fields, including the
 * LinearLayout that is the item's root. Static factories either inflate fragment_friends_item or
 * attach to an existing view of it. Overloads without a component forward to their twins with
 * DataBindingUtil's default component. The group about screen also reuses this binding as a
 * nested, included binding, and reaches the item's views through these fields.
 */
package com.norsatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsatia.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentFriendsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final MaterialButton buttonMessagePerson;

  @NonNull
  public final MaterialButton deleteBtn;

  @NonNull
  public final TextView distance;

  @NonNull
  public final MaterialTextView groupsInfoLabel;

  @NonNull
  public final LinearLayout groupsInfoLayout;

  @NonNull
  public final ImageView hostIcon;

  @NonNull
  public final TextView kidsInfo;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView picture;

  /**
   * This is the layout's root view. The concrete class takes it from slot 0 of the bindings array,
   * so it is exposed here as a public field rather than through a private root field.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView supportBadge;

  /**
   * Parameters follow alphabetical field order, not layout order. The concrete subclass must
   * therefore pick each view's array slot explicitly, as each cast there shows.
   */
  protected FragmentFriendsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, MaterialButton buttonMessagePerson, MaterialButton deleteBtn, TextView distance,
      MaterialTextView groupsInfoLabel, LinearLayout groupsInfoLayout, ImageView hostIcon,
      TextView kidsInfo, TextView name, ImageView picture, LinearLayout rootLayout, TextView supportBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.buttonMessagePerson = buttonMessagePerson;
    this.deleteBtn = deleteBtn;
    this.distance = distance;
    this.groupsInfoLabel = groupsInfoLabel;
    this.groupsInfoLayout = groupsInfoLayout;
    this.hostIcon = hostIcon;
    this.kidsInfo = kidsInfo;
    this.name = name;
    this.picture = picture;
    this.rootLayout = rootLayout;
    this.supportBadge = supportBadge;
  }

  @NonNull
  public static FragmentFriendsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFriendsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated item is added to root or only takes layout
    // parameters from it. A RecyclerView adapter would typically pass false.
    return ViewDataBinding.<FragmentFriendsItemBinding>inflateInternal(inflater, R.layout.fragment_friends_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFriendsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFriendsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root has no parent layout
    // parameters until the caller adds it.
    return ViewDataBinding.<FragmentFriendsItemBinding>inflateInternal(inflater, R.layout.fragment_friends_item, null, false, component);
  }

  @NonNull
  public static FragmentFriendsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFriendsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_friends_item layout, because the lookup
    // uses that layout id before the cast.
    return (FragmentFriendsItemBinding)bind(component, view, R.layout.fragment_friends_item);
  }
}
