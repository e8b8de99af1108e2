/*
 * Wraps the root ConstraintLayout of the pf_news_item_7type_item layout together with its
 * movieLayout and photo children. A caller either uses inflate, which inflates the layout and
 * passes the root to bind, or calls bind on a view it already has. bind looks up each child by ID
 * and throws if one is missing, so any instance holds all three views.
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

public final class PfNewsItem7typeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout movieLayout;

  @NonNull
  public final AppCompatImageView photo;

  private PfNewsItem7typeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout movieLayout, @NonNull AppCompatImageView photo) {
    this.rootView = rootView;
    this.movieLayout = movieLayout;
    this.photo = photo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfNewsItem7typeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfNewsItem7typeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching happens in the next step, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pf_news_item_7type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfNewsItem7typeItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. On a break, id therefore names the first
    // view that was not found, and the lines after the block turn it into a resource name for the
    // error.
    missingId: {
      id = R.id.movieLayout;
      ConstraintLayout movieLayout = rootView.findViewById(id);
      if (movieLayout == null) {
        break missingId;
      }

      id = R.id.photo;
      AppCompatImageView photo = rootView.findViewById(id);
      if (photo == null) {
        break missingId;
      }

      return new PfNewsItem7typeItemBinding((ConstraintLayout) rootView, movieLayout, photo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
