/*
 * Binds the pf_news_item_8type_item layout, holding its ConstraintLayout root, the coupon image
 * and the couponLayout container. Use inflate to create the views, or bind to wrap views that
 * already exist. bind checks both IDs in order and throws NullPointerException with the resource
 * name of the first one missing, so every instance carries non-null references.
 */
package com.pridabex.paytalk.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pridabex.paytalk.sdk.R;

public final class PfNewsItem8typeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView coupon;

  @NonNull
  public final ConstraintLayout couponLayout;

  private PfNewsItem8typeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView coupon, @NonNull ConstraintLayout couponLayout) {
    this.rootView = rootView;
    this.coupon = coupon;
    this.couponLayout = couponLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfNewsItem8typeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfNewsItem8typeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater resolve the root's layout attributes, but the inflater
    // never attaches the view. addView does that below when asked, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.pf_news_item_8type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfNewsItem8typeItemBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the ID being searched for, so a break leaves it pointing at
    // the missing view. If coupon is found but couponLayout is not, the error names couponLayout.
    missingId: {
      id = R.id.coupon;
      AppCompatImageView coupon = rootView.findViewById(id);
      if (coupon == null) {
        break missingId;
      }

      id = R.id.couponLayout;
      ConstraintLayout couponLayout = rootView.findViewById(id);
      if (couponLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new PfNewsItem8typeItemBinding((ConstraintLayout) rootView, coupon, couponLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
