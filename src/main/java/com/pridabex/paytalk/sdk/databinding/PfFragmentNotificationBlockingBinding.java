/*
 * Gives typed, non-null access to the pf_fragment_notification_blocking layout, whose root is a
 * RelativeLayout. The inflate overloads build the tree and hand its root to bind, which finds the
 * three required child views by id and casts the root. If any id is absent, bind throws instead of
 * returning a binding.
 */
package com.pridabex.paytalk.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pridabex.paytalk.sdk.R;

public final class PfFragmentNotificationBlockingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final RecyclerView recyclerview;

  private PfFragmentNotificationBlockingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewBack, @NonNull LinearLayout layoutEmpty,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.imageViewBack = imageViewBack;
    this.layoutEmpty = layoutEmpty;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfFragmentNotificationBlockingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfFragmentNotificationBlockingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout's own root. A given parent only
    // supplies layout params, and a true attachToParent needs it non-null for addView.
    View root = inflater.inflate(R.layout.pf_fragment_notification_blocking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfFragmentNotificationBlockingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.imageView_back;
      ImageView imageViewBack = rootView.findViewById(id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      LinearLayout layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new PfFragmentNotificationBlockingBinding((RelativeLayout) rootView, imageViewBack,
          layoutEmpty, recyclerview);
    }
    // id still holds the last id tried, so an absent layout_empty yields a message ending in its
    // name, of the form package:id/layout_empty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
