/*
 * Declares the views of the group profile editing screen as public final fields and provides
 * static factories that either inflate the layout or wrap a view that is already inflated. The
 * fields hold the name, code and description inputs, the availability radio group, the posting
 * switch, the host and image buttons, and the member search views. Each factory passes this
 * layout's id to the base binding. The concrete subclass fills the fields from the mapped views
 * through the constructor.
 */
package com.norsatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsatia.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

public abstract class ActivityEditGroupProfileBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonDisableCode;

  @NonNull
  public final MaterialButton buttonSearch;

  @NonNull
  public final MaterialButton buttonTransferHost;

  @NonNull
  public final MaterialButton buttonUpdateImage;

  @NonNull
  public final FrameLayout containerMembersHeader;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final TextView errorTxtVw;

  @NonNull
  public final EditText etGroupCode;

  @NonNull
  public final EditText etGroupDescription;

  @NonNull
  public final EditText etGroupName;

  /**
   * A ConstraintLayout Group, which sets the visibility of all the views it refers to at once.
   */
  @NonNull
  public final Group groupSearch;

  @NonNull
  public final ShapeableImageView ivGroupPicture;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final MaterialTextView materialTextView2;

  @NonNull
  public final MaterialRadioButton rbCarefullyWide;

  @NonNull
  public final MaterialRadioButton rbOrganisationOnly;

  @NonNull
  public final RadioGroup rgGroupAvailability;

  /**
   * The root of the layout; the subclass fills it from slot 0.
   */
  @NonNull
  public final NestedScrollView rootview;

  @NonNull
  public final RecyclerView rvPossibleMembers;

  @NonNull
  public final SearchView searchview;

  @NonNull
  public final SwitchMaterial switchAllMembersCanPost;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final MaterialTextView tvGroupAvailabilityHeader;

  @NonNull
  public final MaterialTextView tvGroupAvailabilityHint;

  @NonNull
  public final MaterialTextView tvGroupMembersHeader;

  /**
   * The subclass passes in every view and each is stored once. Because the fields are final, they
   * cannot point at other views afterwards.
   */
  protected ActivityEditGroupProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonDisableCode, MaterialButton buttonSearch,
      MaterialButton buttonTransferHost, MaterialButton buttonUpdateImage,
      FrameLayout containerMembersHeader, MaterialDivider divider, TextView errorTxtVw,
      EditText etGroupCode, EditText etGroupDescription, EditText etGroupName, Group groupSearch,
      ShapeableImageView ivGroupPicture, LinearLayout linearLayout3,
      MaterialTextView materialTextView2, MaterialRadioButton rbCarefullyWide,
      MaterialRadioButton rbOrganisationOnly, RadioGroup rgGroupAvailability,
      NestedScrollView rootview, RecyclerView rvPossibleMembers, SearchView searchview,
      SwitchMaterial switchAllMembersCanPost, MaterialToolbar toolbar, TextView tvError,
      MaterialTextView tvGroupAvailabilityHeader, MaterialTextView tvGroupAvailabilityHint,
      MaterialTextView tvGroupMembersHeader) {
    // _localFieldCount sets how many observable fields the base binding tracks; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDisableCode = buttonDisableCode;
    this.buttonSearch = buttonSearch;
    this.buttonTransferHost = buttonTransferHost;
    this.buttonUpdateImage = buttonUpdateImage;
    this.containerMembersHeader = containerMembersHeader;
    this.divider = divider;
    this.errorTxtVw = errorTxtVw;
    this.etGroupCode = etGroupCode;
    this.etGroupDescription = etGroupDescription;
    this.etGroupName = etGroupName;
    this.groupSearch = groupSearch;
    this.ivGroupPicture = ivGroupPicture;
    this.linearLayout3 = linearLayout3;
    this.materialTextView2 = materialTextView2;
    this.rbCarefullyWide = rbCarefullyWide;
    this.rbOrganisationOnly = rbOrganisationOnly;
    this.rgGroupAvailability = rgGroupAvailability;
    this.rootview = rootview;
    this.rvPossibleMembers = rvPossibleMembers;
    this.searchview = searchview;
    this.switchAllMembersCanPost = switchAllMembersCanPost;
    this.toolbar = toolbar;
    this.tvError = tvError;
    this.tvGroupAvailabilityHeader = tvGroupAvailabilityHeader;
    this.tvGroupAvailabilityHint = tvGroupAvailabilityHint;
    this.tvGroupMembersHeader = tvGroupMembersHeader;
  }

  /**
   * Uses the default binding component. If root is given, it supplies layout parameters for the
   * new root view, and attachToRoot decides whether the new view is added to root.
   */
  @NonNull
  public static ActivityEditGroupProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditGroupProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast to this binding type is inferred from the return type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_group_profile, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates without a parent, so the new root gets no layout parameters from a container and is
   * not attached.
   */
  @NonNull
  public static ActivityEditGroupProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditGroupProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityEditGroupProfileBinding>inflateInternal(inflater, R.layout.activity_edit_group_profile, null, false, bindingComponent);
  }

  /**
   * Binds to a view that was already inflated from this layout, using the default component.
   */
  public static ActivityEditGroupProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditGroupProfileBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the base class which binding class to produce for the view.
    return (ActivityEditGroupProfileBinding)bind(bindingComponent, view, R.layout.activity_edit_group_profile);
  }
}
