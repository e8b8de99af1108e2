/*
 * Gives typed access to a product screen with a ConstraintLayout root holding a layout toggle
 * image, a title, a SwipeRefreshLayout and a RecyclerView. Both inflate overloads build the tree
 * from R.layout.pf_product_fragment and call bind. bind resolves the four children by id in a
 * fixed order and throws naming the first absent one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.pridabex.paytalk.sdk.R;

public final class PfProductFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnLayout;

  @NonNull
  public final RecyclerView listView;

  /**
   * This is a child found by id, a different object from the root.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvTitle;

  private PfProductFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnLayout,
      @NonNull RecyclerView listView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnLayout = btnLayout;
    this.listView = listView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfProductFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfProductFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout parameters. When attachToParent is true, the parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.pf_product_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfProductFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, with its id.
    int id;
    missingId: {
      id = R.id.btnLayout;
      ImageView btnLayout = rootView.findViewById(id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      // findViewById searches the whole subtree of rootView, so the refresh layout may sit at any
      // depth below the root. If both it and tv_title are absent, only swipeRefreshLayout is
      // reported.
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // lookups pass.
      return new PfProductFragmentBinding((ConstraintLayout) rootView, btnLayout, listView,
          swipeRefreshLayout, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
