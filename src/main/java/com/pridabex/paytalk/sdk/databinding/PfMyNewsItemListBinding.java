/*
 * Binds a list-item layout rooted in a ConstraintLayout with two image buttons, a RoundLayout and
 * five text views: content, date, date2, site and siteDesc. Both inflate overloads hand the
 * inflated root to bind, the single path into the private constructor. bind checks eight IDs in
 * declaration order, and the fields it fills are final and never reassigned.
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
import androidx.viewbinding.ViewBinding;

import com.pridabex.paytalk.sdk.R;
import com.pridabex.paytalk.sdk.view.custom.RoundLayout;

/**
 * A view binding over the resource layout file {@code pf_my_news_item_list.xml}.
 *
 * <p>It can be used to access the layout's views and the root view.
 */
@SuppressWarnings( "deprecation" )
public final class PfMyNewsItemListBinding implements ViewBinding {

  /**
   * Same object that bind received, cast to ConstraintLayout. getRoot returns it with that
   * narrowed type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnLike;

  @NonNull
  public final ImageView btnUnScrap;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView date2;

  @NonNull
  public final RoundLayout imageLayout;

  @NonNull
  public final TextView site;

  @NonNull
  public final TextView siteDesc;

  private PfMyNewsItemListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnLike,
      @NonNull ImageView btnUnScrap, @NonNull TextView content, @NonNull TextView date,
      @NonNull TextView date2, @NonNull RoundLayout imageLayout, @NonNull TextView site,
      @NonNull TextView siteDesc) {
    this.rootView = rootView;
    this.btnLike = btnLike;
    this.btnUnScrap = btnUnScrap;
    this.content = content;
    this.date = date;
    this.date2 = date2;
    this.imageLayout = imageLayout;
    this.site = site;
    this.siteDesc = siteDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfMyNewsItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with a null parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfMyNewsItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false so the inflater only borrows parent to create layout params.
    // Adding the view is done below and only when attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.pf_my_news_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfMyNewsItemListBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Each null result breaks out with id set to the ID just tried, so the error after the block
    // names the exact view. All eight must be found to reach the return.
    missingId: {
      id = R.id.btnLike;
      ImageView btnLike = rootView.findViewById(id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.btnUnScrap;
      ImageView btnUnScrap = rootView.findViewById(id);
      if (btnUnScrap == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date2;
      TextView date2 = rootView.findViewById(id);
      if (date2 == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      RoundLayout imageLayout = rootView.findViewById(id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.site;
      TextView site = rootView.findViewById(id);
      if (site == null) {
        break missingId;
      }

      id = R.id.siteDesc;
      TextView siteDesc = rootView.findViewById(id);
      if (siteDesc == null) {
        break missingId;
      }

      return new PfMyNewsItemListBinding((ConstraintLayout) rootView, btnLike, btnUnScrap, content,
          date, date2, imageLayout, site, siteDesc);
    }
    // For example, with btnLike present but btnUnScrap absent, id holds R.id.btnUnScrap and the
    // message ends with that resource's name, id/btnUnScrap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
