/*
 * Binds a screen layout rooted in a ConstraintLayout that carries a RecyclerView, a
 * SwipeRefreshLayout and a no-data container with its message text. The inflate overloads produce
 * the view tree and pass it to bind. bind resolves the four children in the order listView,
 * no_data, no_data_message, swipeRefreshLayout before calling the private constructor. The
 * resulting references are final, so callers read the same views for the binding's whole life.
 */
package com.pridabex.paytalk.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.pridabex.paytalk.sdk.R;

/**
 * A view binding over the resource layout file {@code pf_my_like_fragment.xml}.
 *
 * <p>It can be used to access the layout's views and the root view.
 */
@SuppressWarnings( "deprecation" )
public final class PfMyLikeFragmentBinding implements ViewBinding {

  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to ConstraintLayout so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final ConstraintLayout noData;

  @NonNull
  public final TextView noDataMessage;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private PfMyLikeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listView, @NonNull ConstraintLayout noData,
      @NonNull TextView noDataMessage, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.listView = listView;
    this.noData = noData;
    this.noDataMessage = noDataMessage;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfMyLikeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, which leaves the root detached and
    // without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfMyLikeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only for layout params. The
    // explicit addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.pf_my_like_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfMyLikeFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Because lookups run in order, when several views are absent only the first of them in that
    // order, such as listView, is reported.
    missingId: {
      id = R.id.listView;
      RecyclerView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.no_data;
      ConstraintLayout noData = rootView.findViewById(id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.no_data_message;
      TextView noDataMessage = rootView.findViewById(id);
      if (noDataMessage == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new PfMyLikeFragmentBinding((ConstraintLayout) rootView, listView, noData,
          noDataMessage, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
