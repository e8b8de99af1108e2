/*
 * Binds the pf_activity_my_like layout, whose root is a ConstraintLayout, to five required child
 * views. inflate creates the tree and hands it to bind. bind looks up the children by id and stops
 * at the first missing one with a NullPointerException naming it. If all five are found, it builds
 * the holder through the private constructor.
 */
package com.pridabex.paytalk.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pridabex.paytalk.sdk.R;

public final class PfActivityMyLikeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LinearLayoutCompat tabLayout;

  /**
   * Typed as plain View, so bind accepts a view of any class under tab_line.
   */
  @NonNull
  public final View tabLine;

  @NonNull
  public final ConstraintLayout toolBar;

  @NonNull
  public final TextView toolBarTitle;

  private PfActivityMyLikeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
      @NonNull LinearLayoutCompat tabLayout, @NonNull View tabLine,
      @NonNull ConstraintLayout toolBar, @NonNull TextView toolBarTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.tabLayout = tabLayout;
    this.tabLine = tabLine;
    this.toolBar = toolBar;
    this.toolBarTitle = toolBarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfActivityMyLikeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfActivityMyLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that root is the layout's own top view for bind rather than the parent,
    // which still supplies layout params. A true attachToParent needs a non-null parent, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.pf_activity_my_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfActivityMyLikeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      LinearLayoutCompat tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // Unlike the other lookups, this assignment cannot throw ClassCastException, because every
      // view is a View; it fails only when the id is absent.
      id = R.id.tab_line;
      View tabLine = rootView.findViewById(id);
      if (tabLine == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      ConstraintLayout toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.toolBarTitle;
      TextView toolBarTitle = rootView.findViewById(id);
      if (toolBarTitle == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout; any other type throws ClassCastException here.
      return new PfActivityMyLikeBinding((ConstraintLayout) rootView, btnClose, tabLayout, tabLine,
          toolBar, toolBarTitle);
    }
    // id holds the lookup that failed. For example, if tabLayout is absent, the message names that
    // entry, and tab_line, tool_bar and toolBarTitle are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
