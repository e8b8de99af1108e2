/*
 * Binds a layout whose root is itself a SwipeRefreshLayout containing a RecyclerView. bind looks
 * up only the list by ID, then reuses the root for the swipeRefreshLayout field, and both inflate
 * overloads funnel into it.
 */
package com.pridabex.paytalk.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.pridabex.paytalk.sdk.R;

/**
 * A view binding over the resource layout file {@code pf_news_fragment.xml}.
 *
 * <p>It can be used to access the layout's views and the root view.
 */
@SuppressWarnings( "deprecation" )
public final class PfNewsFragmentBinding implements ViewBinding {

  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView listView;

  /**
   * Same object as rootView, since bind assigns the root to both.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private PfNewsFragmentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView listView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.listView = listView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfNewsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfNewsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the layout params fit it. The view is added by
    // hand only if attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.pf_news_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfNewsFragmentBinding bind(@NonNull View rootView) {
    // Looks up the required list view; the root itself is the swipe refresh layout.
    int id;
    missingId: {
      id = R.id.listView;
      RecyclerView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the given root is not a SwipeRefreshLayout, even
      // after the list lookup has succeeded.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new PfNewsFragmentBinding((SwipeRefreshLayout) rootView, listView, swipeRefreshLayout);
    }
    // Reached only when listView is missing, so the message always names listView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
