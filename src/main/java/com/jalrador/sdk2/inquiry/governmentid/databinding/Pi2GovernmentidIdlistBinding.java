/*
 * Binds a list-row layout by looking up two image views and a label by id and holding them in
 * final fields beside the root ConstraintLayout. Both inflate overloads lead to bind, which checks
 * each required child in turn. If any child is absent, binding stops with a NullPointerException
 * that names the missing resource.
 */
package com.jalrador.sdk2.inquiry.governmentid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrador.sdk2.inquiry.governmentid.R;

public final class Pi2GovernmentidIdlistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageviewCountryselectListrightarrow;

  @NonNull
  public final ImageView imageviewGovernmentidListicon;

  /**
   * This is the same object as rootView, since bind casts the root itself rather than looking up a
   * child.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView textviewGovernmentidListlabel;

  private Pi2GovernmentidIdlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageviewCountryselectListrightarrow,
      @NonNull ImageView imageviewGovernmentidListicon,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView textviewGovernmentidListlabel) {
    this.rootView = rootView;
    this.imageviewCountryselectListrightarrow = imageviewCountryselectListrightarrow;
    this.imageviewGovernmentidListicon = imageviewGovernmentidListicon;
    this.rootLayout = rootLayout;
    this.textviewGovernmentidListlabel = textviewGovernmentidListlabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Pi2GovernmentidIdlistBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated row gets no layout params from a container and stays detached
    // until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Pi2GovernmentidIdlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params, while false keeps the
    // inflater from attaching the view so the code below decides that.
    View root = inflater.inflate(R.layout.pi2_governmentid_idlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Pi2GovernmentidIdlistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed. For example, if the list icon is absent, id equals
    // R.id.imageview_governmentid_listicon when the throw below runs.
    missingId: {
      id = R.id.imageview_countryselect_listrightarrow;
      ImageView imageviewCountryselectListrightarrow = ViewBindings.findChildViewById(rootView, id);
      if (imageviewCountryselectListrightarrow == null) {
        break missingId;
      }

      id = R.id.imageview_governmentid_listicon;
      ImageView imageviewGovernmentidListicon = ViewBindings.findChildViewById(rootView, id);
      if (imageviewGovernmentidListicon == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with a ClassCastException, not the
      // missing-view error.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.textview_governmentid_listlabel;
      TextView textviewGovernmentidListlabel = ViewBindings.findChildViewById(rootView, id);
      if (textviewGovernmentidListlabel == null) {
        break missingId;
      }

      return new Pi2GovernmentidIdlistBinding((ConstraintLayout) rootView,
          imageviewCountryselectListrightarrow, imageviewGovernmentidListicon, rootLayout,
          textviewGovernmentidListlabel);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
