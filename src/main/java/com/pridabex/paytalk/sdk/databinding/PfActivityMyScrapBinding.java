/*
 * Gives typed access to the views of the scrap-screen layout: a close button, a tab strip with its
 * tabs and divider, a toolbar with a title, and a ViewPager2. Either inflate overload inflates the
 * layout and passes the result to bind. bind can also be called directly on a view tree that
 * already exists. bind resolves every view once into final fields, so callers never repeat the
 * lookups.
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
import androidx.viewpager2.widget.ViewPager2;

import com.pridabex.paytalk.sdk.R;
import com.google.android.material.tabs.TabLayout;

public final class PfActivityMyScrapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LinearLayoutCompat tabLayout;

  @NonNull
  public final View tabLine;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ConstraintLayout toolBar;

  @NonNull
  public final TextView toolBarTitle;

  @NonNull
  public final ViewPager2 viewPager;

  private PfActivityMyScrapBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
      @NonNull LinearLayoutCompat tabLayout, @NonNull View tabLine, @NonNull TabLayout tabs,
      @NonNull ConstraintLayout toolBar, @NonNull TextView toolBarTitle,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.tabLayout = tabLayout;
    this.tabLine = tabLine;
    this.tabs = tabs;
    this.toolBar = toolBar;
    this.toolBarTitle = toolBarTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfActivityMyScrapBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfActivityMyScrapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it;
    // attaching is deferred to addView below when requested.
    View root = inflater.inflate(R.layout.pf_activity_my_scrap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfActivityMyScrapBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the first id not found; lookups run
    // in this order, so if btnClose and view_pager are both absent, only btnClose is reported.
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

      id = R.id.tab_line;
      View tabLine = rootView.findViewById(id);
      if (tabLine == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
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

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new PfActivityMyScrapBinding((ConstraintLayout) rootView, btnClose, tabLayout, tabLine,
          tabs, toolBar, toolBarTitle, viewPager);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
