/*
 * Binds the pf_reply_item layout to a typed holder for its ConstraintLayout root and five
 * children: the content, createdDt and site text views, a logo ImageView and a RoundLayout.
 * inflate creates the tree, optionally attaches it to a parent, and passes it to bind. bind checks
 * the five ids in declaration order and throws on the first that is absent, naming it by resource
 * name. Otherwise it returns the binding.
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

public final class PfReplyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView createdDt;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RoundLayout logoLayout;

  @NonNull
  public final TextView site;

  /**
   * Private, so every instance comes from bind with all five children already resolved.
   */
  private PfReplyItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView content,
      @NonNull TextView createdDt, @NonNull ImageView logo, @NonNull RoundLayout logoLayout,
      @NonNull TextView site) {
    this.rootView = rootView;
    this.content = content;
    this.createdDt = createdDt;
    this.logo = logo;
    this.logoLayout = logoLayout;
    this.site = site;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfReplyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfReplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding by hand means parent only shapes layout params unless
    // attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.pf_reply_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfReplyItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported after the block.
    int id;
    missingId: {
      TextView content = rootView.findViewById(R.id.content);
      if (content == null) {
        id = R.id.content;
        break missingId;
      }
      TextView createdDt = rootView.findViewById(R.id.createdDt);
      if (createdDt == null) {
        id = R.id.createdDt;
        break missingId;
      }
      ImageView logo = rootView.findViewById(R.id.logo);
      if (logo == null) {
        id = R.id.logo;
        break missingId;
      }
      // The declared type drives the cast of the lookup result, so a logoLayout that is not a
      // RoundLayout throws ClassCastException rather than the missing-view exception.
      RoundLayout logoLayout = rootView.findViewById(R.id.logoLayout);
      if (logoLayout == null) {
        id = R.id.logoLayout;
        break missingId;
      }
      TextView site = rootView.findViewById(R.id.site);
      if (site == null) {
        id = R.id.site;
        break missingId;
      }
      // The root cast happens only after all five lookups pass, so a root of another type is
      // detected last.
      return new PfReplyItemBinding((ConstraintLayout) rootView, content, createdDt, logo,
          logoLayout, site);
    }
    // The message carries the full resource name of the first id in check order that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
