/*
 * Gives typed, non-null access to the pf_fragment_friend layout, rooted in a SwipeRefreshLayout.
 * Either inflate overload builds the tree and passes the root to bind. bind looks up nine child
 * views by id in a fixed order, then casts the root and stores it both as rootView and as
 * swipeRefreshLayout. Two of the views are bound as CustomRecyclerViewLayout and the rest as
 * platform or AndroidX widgets, each typed by the variable it is assigned to.
 */
package com.pridabex.paytalk.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.pridabex.paytalk.sdk.R;
import com.pridabex.paytalk.sdk.view.custom.CustomRecyclerViewLayout;

public final class PfFragmentFriendBinding implements ViewBinding {
  /**
   * Shares its object with swipeRefreshLayout; both are set from the same cast in bind.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayout layoutFriend;

  @NonNull
  public final LinearLayout layoutRecommend;

  @NonNull
  public final LinearLayout layoutSubscription;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewFriend;

  /**
   * Bound as CustomRecyclerViewLayout, not RecyclerView; the view under recyclerView_recommend
   * must be of that class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomRecyclerViewLayout recyclerViewRecommend;

  @NonNull
  public final RecyclerView recyclerViewSubscrive;

  @NonNull
  public final CustomRecyclerViewLayout recyclerviewCategory;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private PfFragmentFriendBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayout layoutFriend, @NonNull LinearLayout layoutRecommend,
      @NonNull LinearLayout layoutSubscription, @NonNull NestedScrollView nestedScrollView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerViewFriend,
      @NonNull CustomRecyclerViewLayout recyclerViewRecommend,
      @NonNull RecyclerView recyclerViewSubscrive,
      @NonNull CustomRecyclerViewLayout recyclerviewCategory,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.layoutFriend = layoutFriend;
    this.layoutRecommend = layoutRecommend;
    this.layoutSubscription = layoutSubscription;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.recyclerViewFriend = recyclerViewFriend;
    this.recyclerViewRecommend = recyclerViewRecommend;
    this.recyclerViewSubscrive = recyclerViewSubscrive;
    this.recyclerviewCategory = recyclerviewCategory;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfFragmentFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root receives no layout params from a container; whoever attaches it
    // later supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfFragmentFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater fit the root's layout params to
    // that parent while returning the layout's own root, which bind requires. The attach, if
    // wanted, follows below and needs a non-null parent.
    View root = inflater.inflate(R.layout.pf_fragment_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfFragmentFriendBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.layout_friend;
      LinearLayout layoutFriend = rootView.findViewById(id);
      if (layoutFriend == null) {
        break missingId;
      }

      id = R.id.layout_recommend;
      LinearLayout layoutRecommend = rootView.findViewById(id);
      if (layoutRecommend == null) {
        break missingId;
      }

      // layout_subscription and progressBar are also ids in other layouts. The search only covers
      // rootView and its descendants, so only this tree's views match.
      id = R.id.layout_subscription;
      LinearLayout layoutSubscription = rootView.findViewById(id);
      if (layoutSubscription == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView_friend;
      RecyclerView recyclerViewFriend = rootView.findViewById(id);
      if (recyclerViewFriend == null) {
        break missingId;
      }

      id = R.id.recyclerView_recommend;
      // The generic findViewById result is cast to CustomRecyclerViewLayout on assignment, so a
      // wrongly typed view here fails with ClassCastException rather than the missing-id message.
      CustomRecyclerViewLayout recyclerViewRecommend = rootView.findViewById(id);
      if (recyclerViewRecommend == null) {
        break missingId;
      }

      id = R.id.recyclerView_subscrive;
      RecyclerView recyclerViewSubscrive = rootView.findViewById(id);
      if (recyclerViewSubscrive == null) {
        break missingId;
      }

      id = R.id.recyclerview_category;
      CustomRecyclerViewLayout recyclerviewCategory = rootView.findViewById(id);
      if (recyclerviewCategory == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; a root of any other type throws
      // ClassCastException here.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new PfFragmentFriendBinding((SwipeRefreshLayout) rootView, layoutFriend,
          layoutRecommend, layoutSubscription, nestedScrollView, progressBar, recyclerViewFriend,
          recyclerViewRecommend, recyclerViewSubscrive, recyclerviewCategory, swipeRefreshLayout);
    }
    // id holds the value set just before the failing lookup, so the message names that view, for
    // example package:id/recyclerview_category when that one is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
