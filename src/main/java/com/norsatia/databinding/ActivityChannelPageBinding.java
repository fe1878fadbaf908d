/*
 * Declares the typed view holder for the channel page layout. It covers header images, title and
 * link text, join and navigation buttons, a tab row with a ViewPager2 for the pages, and a
 * ComposeView that hosts Compose content inside the view tree. The fields are final and filled
 * once by a subclass constructor. Callers get an instance from the inflate overloads, which create
 * the layout, or the bind overloads, which wrap an already inflated view. The forms without a
 * component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.norsatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.norsatia.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class ActivityChannelPageBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnJoin;

  @NonNull
  public final MaterialButton buttonEditChannelPicture;

  /**
   * A ComposeView shows nothing until setContent is called on it with a composable.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ImageView ivChannelBackgroundPicture;

  @NonNull
  public final ShapeableImageView ivChannelPicture;

  /**
   * Typed as MaterialButton, so it takes button APIs such as click listeners and icon setters
   * rather than ImageView methods.
   */
  @NonNull
  public final MaterialButton ivMenu;

  @NonNull
  public final MaterialButton ivNavigation;

  /**
   * The tab row and the pager are independent views; tabs follow page changes only after the
   * caller links them, for example with TabLayoutMediator.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaterialTextView tvChannelLink;

  @NonNull
  public final MaterialTextView tvChannelTitle;

  /**
   * The pager needs an adapter from the caller before any page is shown.
   */
  @NonNull
  public final ViewPager2 vpChannelPages;

  /**
   * Parameters are ordered alphabetically by field name, from btnJoin to vpChannelPages, and each
   * one is stored unchanged in its field.
   */
  protected ActivityChannelPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnJoin, MaterialButton buttonEditChannelPicture,
      ComposeView composeView, ImageView ivChannelBackgroundPicture,
      ShapeableImageView ivChannelPicture, MaterialButton ivMenu, MaterialButton ivNavigation,
      TabLayout tabLayout, MaterialTextView tvChannelLink, MaterialTextView tvChannelTitle,
      ViewPager2 vpChannelPages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnJoin = btnJoin;
    this.buttonEditChannelPicture = buttonEditChannelPicture;
    this.composeView = composeView;
    this.ivChannelBackgroundPicture = ivChannelBackgroundPicture;
    this.ivChannelPicture = ivChannelPicture;
    this.ivMenu = ivMenu;
    this.ivNavigation = ivNavigation;
    this.tabLayout = tabLayout;
    this.tvChannelLink = tvChannelLink;
    this.tvChannelTitle = tvChannelTitle;
    this.vpChannelPages = vpChannelPages;
  }

  @NonNull
  public static ActivityChannelPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the inflated layout is added to root; a
    // non-null root also supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChannelPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_channel_page through the data binding library; the explicit type
    // argument fixes the return type.
    return ViewDataBinding.<ActivityChannelPageBinding>inflateInternal(inflater, R.layout.activity_channel_page, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChannelPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChannelPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the result is detached, and the caller must attach getRoot()
    // itself.
    return ViewDataBinding.<ActivityChannelPageBinding>inflateInternal(inflater, R.layout.activity_channel_page, null, false, component);
  }

  public static ActivityChannelPageBinding bind(@NonNull View view) {
    // Wraps an existing hierarchy instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChannelPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from activity_channel_page, since the binding class
    // is chosen from that layout id.
    return (ActivityChannelPageBinding)bind(component, view, R.layout.activity_channel_page);
  }
}
