/*
 * Exposes typed references to the six views of the event form's title, description and images
 * section. It also offers static factories that inflate
 * layout_create_event_title_description_images or bind to a view already inflated from it. The
 * factory overloads chain: those lacking a component take DataBindingUtil's default and call the
 * deprecated variant, which passes the layout id to a ViewDataBinding helper that builds the
 * concrete subclass.
 */
package com.norsatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import com.norsatia.R;

/**
 * Event form section: title, description and images.
 */
public abstract class LayoutCreateEventTitleDescriptionImagesBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, so holders may cache these references.
   */
  @NonNull
  public final MaterialButton buttonAddImage;

  @NonNull
  public final TextInputEditText etEventDescription;

  @NonNull
  public final TextInputEditText etEventTitle;

  @NonNull
  public final RecyclerView rvEventImages;

  @NonNull
  public final MaterialTextView tvImagesHeader;

  @NonNull
  public final MaterialTextView tvTitleHeader;

  /**
   * The two text fields arrive as separate arguments of the same type, so swapping
   * etEventDescription and etEventTitle here would compile yet wire up the wrong views.
   */
  protected LayoutCreateEventTitleDescriptionImagesBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton buttonAddImage, TextInputEditText etEventDescription, TextInputEditText etEventTitle, RecyclerView rvEventImages, MaterialTextView tvImagesHeader, MaterialTextView tvTitleHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAddImage = buttonAddImage;
    this.etEventDescription = etEventDescription;
    this.etEventTitle = etEventTitle;
    this.rvEventImages = rvEventImages;
    this.tvImagesHeader = tvImagesHeader;
    this.tvTitleHeader = tvTitleHeader;
  }

  @NonNull
  public static LayoutCreateEventTitleDescriptionImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent may return null when no default has been set; the chain accepts that.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCreateEventTitleDescriptionImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the view is added to root or only takes root's layout
    // parameters.
    return ViewDataBinding.<LayoutCreateEventTitleDescriptionImagesBinding>inflateInternal(inflater, R.layout.layout_create_event_title_description_images, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCreateEventTitleDescriptionImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCreateEventTitleDescriptionImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the view detached and without parent layout parameters.
    return ViewDataBinding.<LayoutCreateEventTitleDescriptionImagesBinding>inflateInternal(inflater, R.layout.layout_create_event_title_description_images, null, false, component);
  }

  @NonNull
  public static LayoutCreateEventTitleDescriptionImagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCreateEventTitleDescriptionImagesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of this layout so that the library returns this binding type.
    return (LayoutCreateEventTitleDescriptionImagesBinding)bind(component, view, R.layout.layout_create_event_title_description_images);
  }
}
