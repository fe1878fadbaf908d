/*
 * Exposes the fourteen id-carrying views of the channel info layout as typed, non-null fields, so
 * a fragment can read and edit them without findViewById. The protected constructor receives every
 * view already cast by FragmentChannelInfoManagerBindingImpl from its mapBindings slots, and it
 * assigns each view to a final field once. Callers get an instance only through the static inflate
 * or bind overloads. These route to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_channel_info_manager, using the default component where none is given.
 */
package com.norsatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.LinearLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import com.norsatia.R;

/**
 * Channel info, read-only for members and editable for the admin.
 */
public abstract class FragmentChannelInfoManagerBinding extends ViewDataBinding {
  /**
   * Filled from slot 2 of the bindings array, the slot the subclass maps to
   * R.id.button_selectImage.
   */
  @NonNull
  public final MaterialButton buttonSelectImage;

  @NonNull
  public final LinearLayout containerChannelHostedByOrganisation;

  /**
   * Comes from slot 8, while containerMutableInfo below comes from slot 3; both are LinearLayout,
   * so swapping them would not fail a cast.
   */
  @NonNull
  public final LinearLayout containerConstantInfo;

  @NonNull
  public final LinearLayout containerMutableInfo;

  /**
   * Comes from slot 5, while etChannelName comes from slot 4; field order puts description first.
   */
  @NonNull
  public final TextInputEditText etChannelDescription;

  @NonNull
  public final TextInputEditText etChannelName;

  @NonNull
  public final TextInputEditText etLocation;

  @NonNull
  public final TextInputEditText etWebsiteLink;

  @NonNull
  public final ShapeableImageView ivChannelAboutPicture;

  @NonNull
  public final ShapeableImageView ivOrganisationPicture;

  @NonNull
  public final MaterialTextView tvChannelDescription;

  @NonNull
  public final MaterialTextView tvChannelLocation;

  @NonNull
  public final MaterialTextView tvHostedByOrganisationHeader;

  @NonNull
  public final MaterialTextView tvHostedByOrganisationTitle;

  /**
   * Parameters follow the alphabetical order of the field names, not the slot order. For example,
   * buttonSelectImage is passed first but sits in slot 2, and ivChannelAboutPicture in slot 1 is
   * ninth. Two same-typed views passed in each other's place would go unnoticed.
   */
  protected FragmentChannelInfoManagerBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton buttonSelectImage, LinearLayout containerChannelHostedByOrganisation, LinearLayout containerConstantInfo, LinearLayout containerMutableInfo, TextInputEditText etChannelDescription, TextInputEditText etChannelName, TextInputEditText etLocation, TextInputEditText etWebsiteLink, ShapeableImageView ivChannelAboutPicture, ShapeableImageView ivOrganisationPicture, MaterialTextView tvChannelDescription, MaterialTextView tvChannelLocation, MaterialTextView tvHostedByOrganisationHeader, MaterialTextView tvHostedByOrganisationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSelectImage = buttonSelectImage;
    this.containerChannelHostedByOrganisation = containerChannelHostedByOrganisation;
    this.containerConstantInfo = containerConstantInfo;
    this.containerMutableInfo = containerMutableInfo;
    this.etChannelDescription = etChannelDescription;
    this.etChannelName = etChannelName;
    this.etLocation = etLocation;
    this.etWebsiteLink = etWebsiteLink;
    this.ivChannelAboutPicture = ivChannelAboutPicture;
    this.ivOrganisationPicture = ivOrganisationPicture;
    this.tvChannelDescription = tvChannelDescription;
    this.tvChannelLocation = tvChannelLocation;
    this.tvHostedByOrganisationHeader = tvHostedByOrganisationHeader;
    this.tvHostedByOrganisationTitle = tvHostedByOrganisationTitle;
  }

  @NonNull
  public static FragmentChannelInfoManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChannelInfoManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and lets the binding layer construct the subclass over the inflated
    // tree.
    return ViewDataBinding.<FragmentChannelInfoManagerBinding>inflateInternal(inflater, R.layout.fragment_channel_info_manager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChannelInfoManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChannelInfoManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean no parent layout parameters are applied to the root
    // LinearLayout.
    return ViewDataBinding.<FragmentChannelInfoManagerBinding>inflateInternal(inflater, R.layout.fragment_channel_info_manager, null, false, component);
  }

  @NonNull
  public static FragmentChannelInfoManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChannelInfoManagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds view against this layout id; view is expected to be the root inflated from that
    // layout.
    return (FragmentChannelInfoManagerBinding)bind(component, view, R.layout.fragment_channel_info_manager);
  }
}
