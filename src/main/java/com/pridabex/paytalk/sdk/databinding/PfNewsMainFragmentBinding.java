/*
 * Gives typed access to a news screen layout whose root is a SwipeRefreshLayout holding a
 * RecyclerView. Either inflate overload builds the view tree and passes it to bind. bind looks up
 * the list by id, reuses the root itself as the swipeRefreshLayout field, and throws if the list
 * is absent.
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

public final class PfNewsMainFragmentBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * bind is the only caller, so rootView and swipeRefreshLayout are the same object in every
   * instance.
   */
  private PfNewsMainFragmentBinding(@NonNull SwipeRefreshLayout rootView,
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
  public static PfNewsMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfNewsMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a non-null parent still supplies layout parameters without adding
    // the view. Attaching happens separately below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.pf_news_main_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfNewsMainFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, with its id.
    int id;
    missingId: {
      id = R.id.listView;
      RecyclerView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      // There is no lookup here because the root itself is the refresh layout. A root of any other
      // type throws ClassCastException, not the missing-view error.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new PfNewsMainFragmentBinding((SwipeRefreshLayout) rootView, listView,
          swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
