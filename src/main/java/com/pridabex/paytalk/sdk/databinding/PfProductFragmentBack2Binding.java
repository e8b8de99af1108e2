/*
 * Gives typed access to a product list screen whose root is a SwipeRefreshLayout, with a layout
 * toggle image, a ranking image and text, a title and a RecyclerView. Both inflate overloads build
 * the tree and call bind. bind checks five children by id in order, takes the refresh layout from
 * the root itself, and throws naming the first absent child.
 */
package com.pridabex.paytalk.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.pridabex.paytalk.sdk.R;

public final class PfProductFragmentBack2Binding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView btnLayout;

  @NonNull
  public final ImageView ivRanking;

  @NonNull
  public final RecyclerView listView;

  /**
   * bind passes the root here, so this field and rootView are the same object.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvRanking;

  @NonNull
  public final TextView tvTitle;

  private PfProductFragmentBack2Binding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ImageView btnLayout, @NonNull ImageView ivRanking, @NonNull RecyclerView listView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvRanking,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnLayout = btnLayout;
    this.ivRanking = ivRanking;
    this.listView = listView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvRanking = tvRanking;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfProductFragmentBack2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfProductFragmentBack2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout parameters here. Attaching happens below, and it
    // requires that parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pf_product_fragment_back2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfProductFragmentBack2Binding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, with its id.
    int id;
    missingId: {
      id = R.id.btnLayout;
      ImageView btnLayout = rootView.findViewById(id);
      if (btnLayout == null) {
        break missingId;
      }

      // Lookups run in field order, so a missing iv_ranking is reported even if views checked
      // later are also absent.
      id = R.id.iv_ranking;
      ImageView ivRanking = rootView.findViewById(id);
      if (ivRanking == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      // The refresh layout is the root rather than a looked-up child, so this step never breaks to
      // the error. A root of another type throws ClassCastException here instead.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      // If only tv_ranking is absent, id is R.id.tv_ranking at the break and the message names
      // that resource.
      id = R.id.tv_ranking;
      TextView tvRanking = rootView.findViewById(id);
      if (tvRanking == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // This cast repeats the one above on the same object, so it cannot fail once that one has
      // passed.
      return new PfProductFragmentBack2Binding((SwipeRefreshLayout) rootView, btnLayout, ivRanking,
          listView, swipeRefreshLayout, tvRanking, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
