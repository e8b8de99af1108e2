/*
 * Wraps an inflated pf_fragment_plus_friend layout in a typed holder whose root is a LinearLayout,
 * exposing its toolbar, close and setting buttons, tab strip and pager. Both inflate overloads end
 * in bind, and bind can also take a view that is already inflated. bind resolves all six child ids
 * before it builds the object, so any instance it returns has every field non-null.
 */
package com.pridabex.paytalk.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pridabex.paytalk.sdk.R;
import com.google.android.material.tabs.TabLayout;

public final class PfFragmentPlusFriendBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, cast to LinearLayout; getRoot hands it back.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnSetting;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ConstraintLayout toolBar;

  @NonNull
  public final TextView toolBarTitle;

  @NonNull
  public final ViewPager2 viewPager;

  private PfFragmentPlusFriendBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull ImageView btnSetting, @NonNull TabLayout tabLayout,
      @NonNull ConstraintLayout toolBar, @NonNull TextView toolBarTitle,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSetting = btnSetting;
    this.tabLayout = tabLayout;
    this.toolBar = toolBar;
    this.toolBarTitle = toolBarTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfFragmentPlusFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no container to be resolved against,
    // and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfFragmentPlusFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params; when
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.pf_fragment_plus_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfFragmentPlusFriendBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the error below.
    int id;
    // Lookups run in field order and stop at the first null, so only that id is reported: a layout
    // with btnClose but no btnSetting leaves id equal to R.id.btnSetting.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnSetting;
      ImageView btnSetting = rootView.findViewById(id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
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

      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a LinearLayout.
      return new PfFragmentPlusFriendBinding((LinearLayout) rootView, btnClose, btnSetting,
          tabLayout, toolBar, toolBarTitle, viewPager);
    }
    // Turns the numeric id into its package:type/entry resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
