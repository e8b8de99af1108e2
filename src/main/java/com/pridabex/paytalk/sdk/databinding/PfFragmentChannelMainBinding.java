/*
 * Exposes seventeen views of layout pf_fragment_channel_main under its LinearLayout root. They
 * include a top bar with back and menu images, four toggle-style LinearLayouts, matching
 * TextViews, a Material TabLayout inside a LinearLayoutCompat, and a ViewPager2. The inflate
 * overloads inflate the layout and pass its root to bind, and bind can also be called on a tree
 * inflated elsewhere. bind resolves every id in a fixed order and builds the object only when all
 * of them are present. The class only holds references: setting up the pager, linking tabs to
 * pages, and filling the text views are left to the code that uses the binding.
 */
package com.pridabex.paytalk.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pridabex.paytalk.sdk.R;
import com.google.android.material.tabs.TabLayout;

public final class PfFragmentChannelMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView buttonBack;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final ImageView imageViewMenu;

  @NonNull
  public final LinearLayout layoutMenu;

  @NonNull
  public final LinearLayout layoutNotificationBlockingOnOff;

  @NonNull
  public final LinearLayout layoutNotificationOnOff;

  @NonNull
  public final LinearLayout layoutOut;

  @NonNull
  public final LinearLayout layoutSubscriptionOnOff;

  @NonNull
  public final RelativeLayout relativelayoutTopBar;

  /**
   * A Material TabLayout field; nothing in this class connects it to viewPager, so tab selection
   * and page changes stay independent unless the caller links them.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayoutCompat tabLinearLayout;

  /**
   * The Yn TextViews and the OnOff layouts are separate fields; no state in this class ties a text
   * view to its layout.
   */
  @NonNull
  public final TextView textViewAlarmYn;

  @NonNull
  public final TextView textViewBlockYn;

  @NonNull
  public final TextView textViewCustomer;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewSubscriptionYn;

  /**
   * No adapter is attached here, so the pager shows no pages until the caller sets one.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Seventeen child parameters, several of them sharing a type (three ImageViews, five
   * LinearLayouts, five TextViews), so the argument order in bind must match this list exactly. A
   * swap between same-typed views would compile unnoticed.
   */
  private PfFragmentChannelMainBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView buttonBack, @NonNull ImageView imageViewIcon,
      @NonNull ImageView imageViewMenu, @NonNull LinearLayout layoutMenu,
      @NonNull LinearLayout layoutNotificationBlockingOnOff,
      @NonNull LinearLayout layoutNotificationOnOff, @NonNull LinearLayout layoutOut,
      @NonNull LinearLayout layoutSubscriptionOnOff, @NonNull RelativeLayout relativelayoutTopBar,
      @NonNull TabLayout tabLayout, @NonNull LinearLayoutCompat tabLinearLayout,
      @NonNull TextView textViewAlarmYn, @NonNull TextView textViewBlockYn,
      @NonNull TextView textViewCustomer, @NonNull TextView textViewDescription,
      @NonNull TextView textViewSubscriptionYn, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.imageViewIcon = imageViewIcon;
    this.imageViewMenu = imageViewMenu;
    this.layoutMenu = layoutMenu;
    this.layoutNotificationBlockingOnOff = layoutNotificationBlockingOnOff;
    this.layoutNotificationOnOff = layoutNotificationOnOff;
    this.layoutOut = layoutOut;
    this.layoutSubscriptionOnOff = layoutSubscriptionOnOff;
    this.relativelayoutTopBar = relativelayoutTopBar;
    this.tabLayout = tabLayout;
    this.tabLinearLayout = tabLinearLayout;
    this.textViewAlarmYn = textViewAlarmYn;
    this.textViewBlockYn = textViewBlockYn;
    this.textViewCustomer = textViewCustomer;
    this.textViewDescription = textViewDescription;
    this.textViewSubscriptionYn = textViewSubscriptionYn;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns LinearLayout, narrower than the View the interface declares, so callers can use
    // LinearLayout methods without a cast.
    return rootView;
  }

  @NonNull
  public static PfFragmentChannelMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root carries no layout params from a container until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfFragmentChannelMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned view is this layout's root and not
    // parent; attachment is handled on the next lines.
    View root = inflater.inflate(R.layout.pf_fragment_channel_main, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfFragmentChannelMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labeled block to the shared throw, and id then names
    // the first view missing in lookup order.
    missingId: {
      id = R.id.button_back;
      ImageView buttonBack = rootView.findViewById(id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.imageView_icon;
      ImageView imageViewIcon = rootView.findViewById(id);
      if (imageViewIcon == null) {
        break missingId;
      }

      id = R.id.imageView_menu;
      ImageView imageViewMenu = rootView.findViewById(id);
      if (imageViewMenu == null) {
        break missingId;
      }

      id = R.id.layout_menu;
      LinearLayout layoutMenu = rootView.findViewById(id);
      if (layoutMenu == null) {
        break missingId;
      }

      id = R.id.layout_notificationBlockingOnOff;
      LinearLayout layoutNotificationBlockingOnOff = rootView.findViewById(id);
      if (layoutNotificationBlockingOnOff == null) {
        break missingId;
      }

      id = R.id.layout_notificationOnOff;
      LinearLayout layoutNotificationOnOff = rootView.findViewById(id);
      if (layoutNotificationOnOff == null) {
        break missingId;
      }

      id = R.id.layout_out;
      LinearLayout layoutOut = rootView.findViewById(id);
      if (layoutOut == null) {
        break missingId;
      }

      id = R.id.layout_subscriptionOnOff;
      LinearLayout layoutSubscriptionOnOff = rootView.findViewById(id);
      if (layoutSubscriptionOnOff == null) {
        break missingId;
      }

      id = R.id.relativelayout_topBar;
      RelativeLayout relativelayoutTopBar = rootView.findViewById(id);
      if (relativelayoutTopBar == null) {
        break missingId;
      }

      // The views at this id and the next two come from library classes, and the result is cast on
      // assignment. The layout must declare exactly these classes or subclasses, or a
      // ClassCastException is thrown here.
      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabLinearLayout;
      LinearLayoutCompat tabLinearLayout = rootView.findViewById(id);
      if (tabLinearLayout == null) {
        break missingId;
      }

      id = R.id.textView_alarmYn;
      TextView textViewAlarmYn = rootView.findViewById(id);
      if (textViewAlarmYn == null) {
        break missingId;
      }

      id = R.id.textView_blockYn;
      TextView textViewBlockYn = rootView.findViewById(id);
      if (textViewBlockYn == null) {
        break missingId;
      }

      id = R.id.textView_customer;
      TextView textViewCustomer = rootView.findViewById(id);
      if (textViewCustomer == null) {
        break missingId;
      }

      id = R.id.textView_description;
      TextView textViewDescription = rootView.findViewById(id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textView_subscriptionYn;
      TextView textViewSubscriptionYn = rootView.findViewById(id);
      if (textViewSubscriptionYn == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout top element, checked only after all seventeen
      // lookups succeed.
      return new PfFragmentChannelMainBinding((LinearLayout) rootView, buttonBack, imageViewIcon,
          imageViewMenu, layoutMenu, layoutNotificationBlockingOnOff, layoutNotificationOnOff,
          layoutOut, layoutSubscriptionOnOff, relativelayoutTopBar, tabLayout, tabLinearLayout,
          textViewAlarmYn, textViewBlockYn, textViewCustomer, textViewDescription,
          textViewSubscriptionYn, viewPager);
    }
    // Example: if layout_out is missing, the six lookups from button_back through
    // layout_notificationOnOff succeed, id equals R.id.layout_out, and the message ends with
    // id/layout_out. The remaining ten ids, from layout_subscriptionOnOff to viewPager, are never
    // tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
