package com.norsatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsatia.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * A data binding layout class for the "popup_unavailable_playdate_search_result" XML layout.
 * <p>
 * This class extends ViewDataBinding and provides a binding to the views in the XML layout. The
 * fields of the binding correspond to the views with ids in the layout.
 * </p>
 *
 * @see ViewDataBinding
 */
public abstract class PopupUnavailablePlaydateSearchResultBinding extends ViewDataBinding {

  /**
   * Every field below is taken from the bindings array at construction and never reassigned.
   */
  @NonNull
  public final MaterialButton buttonMessage;

  @NonNull
  public final ShapeableImageView ivUserAvatar;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final RecyclerView recyclerViewPlaydateKids;

  @NonNull
  public final LinearLayout rootCardView;

  @NonNull
  public final TextView tvNoKids;

  @NonNull
  public final MaterialTextView tvUserInfo;

  /**
   * Constructor for the PopupUnavailablePlaydateSearchResultBinding class.
   * <p>
   * This constructor should not be used directly. To inflate the binding, use one of the factory
   * methods {@link #inflate(LayoutInflater, ViewGroup, boolean)} or
   * {@link #bind(View)}.
   * </p>
   *
   * @param bindingComponent The binding component
   * @param root The root view of the layout
   * @param localFieldCount The number of observed local fields
   * @param buttonMessage The button view in the layout
   * @param ivUserAvatar The image view in the layout
   * @param linearLayout4 The linear layout in the layout
   * @param recyclerViewPlaydateKids The recycler view in the layout
   * @param rootCardView The root linear layout in the layout
   * @param tvNoKids The text view in the layout
   * @param tvUserInfo The material text view in the layout
   */
  protected PopupUnavailablePlaydateSearchResultBinding(Object bindingComponent, View root,
      int localFieldCount, MaterialButton buttonMessage, ShapeableImageView ivUserAvatar,
      LinearLayout linearLayout4, RecyclerView recyclerViewPlaydateKids, LinearLayout rootCardView,
      TextView tvNoKids, MaterialTextView tvUserInfo) {
    // localFieldCount is the number of observable fields the subclass tracks; the Impl passes 0.
    super(bindingComponent, root, localFieldCount);
    this.buttonMessage = buttonMessage;
    this.ivUserAvatar = ivUserAvatar;
    this.linearLayout4 = linearLayout4;
    this.recyclerViewPlaydateKids = recyclerViewPlaydateKids;
    this.rootCardView = rootCardView;
    this.tvNoKids = tvNoKids;
    this.tvUserInfo = tvUserInfo;
  }

  /**
   * Inflates the layout using the default binding component.
   *
   * @param inflater The inflater to use to inflate the layout
   * @param root The parent view group, or null
   * @param attachToRoot Whether or not to attach the inflated layout to the parent
   *
   * @return The inflated PopupUnavailablePlaydateSearchResultBinding
   */
  @NonNull
  public static PopupUnavailablePlaydateSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so a custom component set globally still applies.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout using the given binding component.
   *
   * @param inflater The inflater to use to inflate the layout
   * @param root The parent view group, or null
   * @param attachToRoot Whether or not to attach the inflated layout to the parent
   * @param component The binding component
   *
   * @return The inflated PopupUnavailablePlaydateSearchResultBinding
   */
  @Deprecated
  @NonNull
  public static PopupUnavailablePlaydateSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because the layout resource is tied to this binding class; inflating
    // another layout here would throw.
    return (PopupUnavailablePlaydateSearchResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.popup_unavailable_playdate_search_result, root, attachToRoot, component);
  }

  /**
   * Inflates the layout without a parent, using the default binding component.
   *
   * @param inflater The inflater to use to inflate the layout
   *
   * @return The inflated PopupUnavailablePlaydateSearchResultBinding
   */
  @NonNull
  public static PopupUnavailablePlaydateSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout without a parent, using the given binding component.
   *
   * @param inflater The inflater to use to inflate the layout
   * @param component The binding component
   *
   * @return The inflated PopupUnavailablePlaydateSearchResultBinding
   */
  @Deprecated
  @NonNull
  public static PopupUnavailablePlaydateSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout params from the XML root are not applied, since there is nothing
    // to generate them.
    return (PopupUnavailablePlaydateSearchResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.popup_unavailable_playdate_search_result, null, false, component);
  }

  /**
   * Binds the PopupUnavailablePlaydateSearchResultBinding class to the provided view, using the
   * default binding component.
   *
   * @param view The view to bind the binding to
   * @return The bound PopupUnavailablePlaydateSearchResultBinding
   */
  @NonNull
  public static PopupUnavailablePlaydateSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the PopupUnavailablePlaydateSearchResultBinding class to the provided view, using the
   * given binding component.
   *
   * @param view The view to bind the binding to
   * @param component The binding component
   * @return The bound PopupUnavailablePlaydateSearchResultBinding
   */
  @Deprecated
  @NonNull
  public static PopupUnavailablePlaydateSearchResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, otherwise the cast or the tag lookup fails.
    return (PopupUnavailablePlaydateSearchResultBinding)bind(component, view, R.layout.popup_unavailable_playdate_search_result);
  }
}
