/*
 * Holds direct references to the nine views of the create-group form and provides static factories
 * that either inflate R.layout.fragment_create_group or bind an already inflated view of it. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind, and those calls build
 * the concrete binding, which fills these final fields once in the constructor. The overloads
 * without a component argument fetch DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated overloads. As a result, the layout id is written in only three places.
 */
package com.norsatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import com.norsatia.R;

/**
 * Create-group form: picture, name, code, posting policy.
 */
public abstract class FragmentCreateGroupBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonCancel;

  @NonNull
  public final MaterialButton buttonCreateGroup;

  @NonNull
  public final MaterialButton buttonUpdateImage;

  @NonNull
  public final TextInputEditText etGroupCode;

  @NonNull
  public final TextInputEditText etGroupName;

  @NonNull
  public final ShapeableImageView ivOrganisationGroupPicture;

  @NonNull
  public final SwitchMaterial switchAllMembersCanPost;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView tvError;

  /**
   * Receives views that the subclass has already located. The parameters follow the field names in
   * alphabetical order, not the order of the views in the layout. _localFieldCount tells the base
   * class how many observable fields it must track.
   */
  protected FragmentCreateGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton buttonCancel, MaterialButton buttonCreateGroup, MaterialButton buttonUpdateImage, TextInputEditText etGroupCode, TextInputEditText etGroupName, ShapeableImageView ivOrganisationGroupPicture, SwitchMaterial switchAllMembersCanPost, MaterialToolbar toolbar, MaterialTextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.buttonCreateGroup = buttonCreateGroup;
    this.buttonUpdateImage = buttonUpdateImage;
    this.etGroupCode = etGroupCode;
    this.etGroupName = etGroupName;
    this.ivOrganisationGroupPicture = ivOrganisationGroupPicture;
    this.switchAllMembersCanPost = switchAllMembersCanPost;
    this.toolbar = toolbar;
    this.tvError = tvError;
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root. When it is false, root only
   * supplies layout parameters, and it may be null.
   */
  @NonNull
  public static FragmentCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateGroupBinding>inflateInternal(inflater, R.layout.fragment_create_group, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root view has no container layout parameters until
    // something adds it to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateGroupBinding>inflateInternal(inflater, R.layout.fragment_create_group, null, false, component);
  }

  @NonNull
  public static FragmentCreateGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreateGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated fragment_create_group layout. The cast narrows the
    // library's general binding type to this class, so the named fields can be reached.
    return (FragmentCreateGroupBinding)bind(component, view, R.layout.fragment_create_group);
  }
}
