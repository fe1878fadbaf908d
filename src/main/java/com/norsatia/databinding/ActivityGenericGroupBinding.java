/*
 * Declares the views of the group detail screen and provides factories that inflate the layout or
 * bind a view that is already inflated. The views are join, edit, menu and navigation buttons, a
 * background image, a tab layout over a ViewPager2, and an included header layout. Each factory
 * passes this layout's id to the base binding, which returns a binding of this type. A subclass
 * fills these final fields through the constructor.
 */
package com.norsatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.norsatia.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityGenericGroupBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnJoin;

  @NonNull
  public final MaterialButton buttonEditGroup;

  @NonNull
  public final MaterialButton buttonMenu;

  @NonNull
  public final MaterialButton buttonNavigation;

  /**
   * A separate binding for the included header layout rather than a single view; the header's
   * views are reached through this field.
   */
  @NonNull
  public final HubDetailLayoutHeaderBinding header;

  @NonNull
  public final ImageView ivBackgroundImage;

  @NonNull
  public final ShapeableImageView roundedCornersBackground;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View vHeaderShadow;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The subclass passes each view found in the layout, and every one is stored as given.
   */
  protected ActivityGenericGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnJoin, MaterialButton buttonEditGroup, MaterialButton buttonMenu,
      MaterialButton buttonNavigation, HubDetailLayoutHeaderBinding header,
      ImageView ivBackgroundImage, ShapeableImageView roundedCornersBackground, TabLayout tabLayout,
      View vHeaderShadow, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnJoin = btnJoin;
    this.buttonEditGroup = buttonEditGroup;
    this.buttonMenu = buttonMenu;
    this.buttonNavigation = buttonNavigation;
    this.header = header;
    this.ivBackgroundImage = ivBackgroundImage;
    this.roundedCornersBackground = roundedCornersBackground;
    this.tabLayout = tabLayout;
    this.vHeaderShadow = vHeaderShadow;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityGenericGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the new view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGenericGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_generic_group, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityGenericGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the new view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGenericGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityGenericGroupBinding>inflateInternal(inflater, R.layout.activity_generic_group, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityGenericGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGenericGroupBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityGenericGroupBinding)bind(bindingComponent, view, R.layout.activity_generic_group);
  }
}
