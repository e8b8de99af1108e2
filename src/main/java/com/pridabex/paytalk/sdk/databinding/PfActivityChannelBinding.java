/*
 * Binds the pf_activity_channel layout to typed references. Either inflate overload builds the
 * view tree and passes its root to bind. bind looks up ten required child views by id in a fixed
 * order and passes them, with the CoordinatorLayout root, to the private constructor. The first id
 * with no matching view stops the lookups and throws NullPointerException naming that id. Every
 * field of a built object is therefore non-null and final, and stays tied to the tree it was bound
 * from.
 */
package com.pridabex.paytalk.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pridabex.paytalk.sdk.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public final class PfActivityChannelBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ConstraintLayout toolBar;

  @NonNull
  public final TextView toolBarTitle;

  @NonNull
  public final ConstraintLayout toolbarContent;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private PfActivityChannelBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ImageView btnClose, @NonNull FloatingActionButton fab, @NonNull ImageView logo,
      @NonNull TabLayout tabs, @NonNull ConstraintLayout toolBar, @NonNull TextView toolBarTitle,
      @NonNull ConstraintLayout toolbarContent, @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnClose = btnClose;
    this.fab = fab;
    this.logo = logo;
    this.tabs = tabs;
    this.toolBar = toolBar;
    this.toolBarTitle = toolBarTitle;
    this.toolbarContent = toolbarContent;
    this.toolbarLayout = toolbarLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfActivityChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfActivityChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the layout's own top view for bind, because
    // attaching here would return the parent instead; the parent is still used to build the root's
    // layout params. A true attachToParent needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.pf_activity_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfActivityChannelBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so its resource name can be reported.
    int id;
    // Only the first missing id in this order is reported. findViewById searches rootView itself
    // and all its descendants.
    missingId: {
      id = R.id.app_bar;
      // findViewById is generic, so a view of another class under this id throws
      // ClassCastException at this assignment instead of taking the missing-id path.
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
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

      id = R.id.toolbar_content;
      ConstraintLayout toolbarContent = rootView.findViewById(id);
      if (toolbarContent == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The layout root must be a CoordinatorLayout; any other root type throws ClassCastException
      // here, after every lookup has succeeded.
      return new PfActivityChannelBinding((CoordinatorLayout) rootView, appBar, btnClose, fab, logo,
          tabs, toolBar, toolBarTitle, toolbarContent, toolbarLayout, viewPager);
    }
    // Reached only through a break, so id still holds the lookup that failed. For example, a tree
    // without tabs reports the tabs entry even if view_pager is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
