/*
 * Binds a screen layout rooted in a ConstraintLayout with a RecyclerView, a SwipeRefreshLayout and
 * a no_data container plus its message TextView. Both inflate overloads end in bind, which finds
 * the four children by ID and only then builds the instance through the private constructor, so no
 * partly filled binding can exist.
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
 * A view binding over the resource layout file {@code pf_my_scrap_fragment.xml}.
 *
 * <p>It can be used to access the layout's views and the root view.
 */
@SuppressWarnings( "deprecation" )
public final class PfMyScrapFragmentBinding implements ViewBinding {

  /**
   * getRoot returns this as a ConstraintLayout, the type that bind casts the passed view to when
   * constructing.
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

  private PfMyScrapFragmentBinding(@NonNull ConstraintLayout rootView,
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
  public static PfMyScrapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root's layout params are not built for any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfMyScrapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout-param creation here because attach is false. The addView call
    // that follows attaches the view when requested and needs a non-null parent then.
    View root = inflater.inflate(R.layout.pf_my_scrap_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfMyScrapFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Lookups stop at the first missing view, leaving id at its value for the message below. For
    // example, with no_data absent, no_data_message and swipeRefreshLayout are never searched.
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

      return new PfMyScrapFragmentBinding((ConstraintLayout) rootView, listView, noData,
          noDataMessage, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
