/*
 * Gives typed, non-null access to the pf_fragment_chat_list layout, whose root is a
 * SwipeRefreshLayout. The inflate overloads build the tree and pass its root to bind. bind finds
 * three required child views by id and reuses the root itself as the swipeRefreshLayout field. A
 * missing id makes bind throw instead of returning a binding with a null view.
 */
package com.pridabex.paytalk.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.pridabex.paytalk.sdk.R;

public final class PfFragmentChatListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final Button buttonTest;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerviewTalklist;

  /**
   * Holds the root, not a child: bind sets it from the cast rootView, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private PfFragmentChatListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull Button buttonTest, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerviewTalklist, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.buttonTest = buttonTest;
    this.progressBar = progressBar;
    this.recyclerviewTalklist = recyclerviewTalklist;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfFragmentChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfFragmentChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the layout's own root. A given parent only supplies layout
    // params, and a true attachToParent requires it to be non-null for addView.
    View root = inflater.inflate(R.layout.pf_fragment_chat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfFragmentChatListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.button_test;
      Button buttonTest = rootView.findViewById(id);
      if (buttonTest == null) {
        break missingId;
      }

      // R.id values are shared by name across the package's layouts, but the search is confined to
      // rootView's tree, so only this layout's progressBar can match.
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerview_talklist;
      RecyclerView recyclerviewTalklist = rootView.findViewById(id);
      if (recyclerviewTalklist == null) {
        break missingId;
      }

      // A root that is not a SwipeRefreshLayout throws ClassCastException here, after all three
      // lookups succeed.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new PfFragmentChatListBinding((SwipeRefreshLayout) rootView, buttonTest, progressBar,
          recyclerviewTalklist, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
