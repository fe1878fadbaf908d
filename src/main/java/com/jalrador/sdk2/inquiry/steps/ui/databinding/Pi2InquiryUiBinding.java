/*
 * Inflates or wraps the inquiry screen layout and resolves its nineteen identified child views
 * into typed final fields, so callers reach the navigation bar, scroll areas, select-sheet list,
 * footer container and guidelines without repeated lookups. Both inflate overloads end in bind,
 * and bind is the only place that builds an instance because the constructor is private. bind
 * checks every id in a fixed order and throws on the first absent view, so a returned binding
 * never holds a null field. Once built, an instance holds only references into the view tree that
 * was passed to bind and never changes them.
 */
package com.jalrador.sdk2.inquiry.steps.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrador.sdk2.inquiry.shared.ui.Pi2NavigationBar;
import com.jalrador.sdk2.inquiry.steps.ui.R;
import com.jalrador.sdk2.inquiry.steps.ui.view.ShadowedNestedScrollView;

public final class Pi2InquiryUiBinding implements ViewBinding {
  /**
   * Root of the layout tree, kept private and exposed through getRoot; it is the same view that
   * was given to bind, narrowed to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Guideline footerBeginMargin;

  @NonNull
  public final ConstraintLayout footerContainer;

  @NonNull
  public final Guideline footerEndMargin;

  @NonNull
  public final View hairline;

  @NonNull
  public final ImageView imageviewCloseInputSelectSheet;

  @NonNull
  public final View inputSelectShadow;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final NestedScrollView listContent;

  @NonNull
  public final View listContentSeparator;

  @NonNull
  public final Pi2NavigationBar navigationBar;

  @NonNull
  public final ShadowedNestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView recyclerviewInquirySelectList;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView textviewInputSelectSheetTitle;

  @NonNull
  public final Barrier topBarrier;

  @NonNull
  public final Guideline topGuideline;

  /**
   * Takes the root plus each child that bind has already found, and stores them without further
   * checks because bind has already rejected any null.
   */
  private Pi2InquiryUiBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Guideline bottomGuideline, @NonNull ConstraintLayout container,
      @NonNull Guideline footerBeginMargin, @NonNull ConstraintLayout footerContainer,
      @NonNull Guideline footerEndMargin, @NonNull View hairline,
      @NonNull ImageView imageviewCloseInputSelectSheet, @NonNull View inputSelectShadow,
      @NonNull Guideline leftGuideline, @NonNull NestedScrollView listContent,
      @NonNull View listContentSeparator, @NonNull Pi2NavigationBar navigationBar,
      @NonNull ShadowedNestedScrollView nestedScroll,
      @NonNull RecyclerView recyclerviewInquirySelectList, @NonNull Guideline rightGuideline,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView textviewInputSelectSheetTitle,
      @NonNull Barrier topBarrier, @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.container = container;
    this.footerBeginMargin = footerBeginMargin;
    this.footerContainer = footerContainer;
    this.footerEndMargin = footerEndMargin;
    this.hairline = hairline;
    this.imageviewCloseInputSelectSheet = imageviewCloseInputSelectSheet;
    this.inputSelectShadow = inputSelectShadow;
    this.leftGuideline = leftGuideline;
    this.listContent = listContent;
    this.listContentSeparator = listContentSeparator;
    this.navigationBar = navigationBar;
    this.nestedScroll = nestedScroll;
    this.recyclerviewInquirySelectList = recyclerviewInquirySelectList;
    this.rightGuideline = rightGuideline;
    this.rootLayout = rootLayout;
    this.textviewInputSelectSheetTitle = textviewInputSelectSheetTitle;
    this.topBarrier = topBarrier;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the result is detached and the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static Pi2InquiryUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Pi2InquiryUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because an attaching inflate returns the parent
    // rather than the new root. The manual addView below keeps bind working on the layout root
    // while parent is still passed in for layout parameters.
    View root = inflater.inflate(R.layout.pi2_inquiry_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout and a CoordinatorLayout; a different root type fails
   * at the cast once every child lookup has succeeded.
   */
  @NonNull
  public static Pi2InquiryUiBinding bind(@NonNull View rootView) {
    // id records the resource id being looked up. When a lookup fails, the break leaves the
    // labeled block with id still naming that view, and the code after the block turns it into the
    // error message.
    int id;
    missingId: {
      // Lookups run in this order and the first miss wins. If container and hairline are both
      // absent, id holds R.id.container when the break fires, so only container is reported.
      id = R.id.bottom_guideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.footer_begin_margin;
      Guideline footerBeginMargin = ViewBindings.findChildViewById(rootView, id);
      if (footerBeginMargin == null) {
        break missingId;
      }

      id = R.id.footer_container;
      ConstraintLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }

      id = R.id.footer_end_margin;
      Guideline footerEndMargin = ViewBindings.findChildViewById(rootView, id);
      if (footerEndMargin == null) {
        break missingId;
      }

      id = R.id.hairline;
      View hairline = ViewBindings.findChildViewById(rootView, id);
      if (hairline == null) {
        break missingId;
      }

      id = R.id.imageview_close_input_select_sheet;
      ImageView imageviewCloseInputSelectSheet = ViewBindings.findChildViewById(rootView, id);
      if (imageviewCloseInputSelectSheet == null) {
        break missingId;
      }

      id = R.id.input_select_shadow;
      View inputSelectShadow = ViewBindings.findChildViewById(rootView, id);
      if (inputSelectShadow == null) {
        break missingId;
      }

      id = R.id.left_guideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.list_content;
      NestedScrollView listContent = ViewBindings.findChildViewById(rootView, id);
      if (listContent == null) {
        break missingId;
      }

      id = R.id.list_content_separator;
      View listContentSeparator = ViewBindings.findChildViewById(rootView, id);
      if (listContentSeparator == null) {
        break missingId;
      }

      id = R.id.navigation_bar;
      Pi2NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      ShadowedNestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.recyclerview_inquiry_select_list;
      RecyclerView recyclerviewInquirySelectList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewInquirySelectList == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.root_layout;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.textview_input_select_sheet_title;
      TextView textviewInputSelectSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewInputSelectSheetTitle == null) {
        break missingId;
      }

      id = R.id.top_barrier;
      Barrier topBarrier = ViewBindings.findChildViewById(rootView, id);
      if (topBarrier == null) {
        break missingId;
      }

      id = R.id.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups have succeeded. The cast requires rootView to be a
      // CoordinatorLayout and throws ClassCastException otherwise.
      return new Pi2InquiryUiBinding((CoordinatorLayout) rootView, bottomGuideline, container,
          footerBeginMargin, footerContainer, footerEndMargin, hairline,
          imageviewCloseInputSelectSheet, inputSelectShadow, leftGuideline, listContent,
          listContentSeparator, navigationBar, nestedScroll, recyclerviewInquirySelectList,
          rightGuideline, rootLayout, textviewInputSelectSheetTitle, topBarrier, topGuideline);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the exception names
    // the missing view, for example ending in id/top_guideline if that lookup was the one that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
