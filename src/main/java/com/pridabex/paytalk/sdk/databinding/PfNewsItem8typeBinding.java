/*
 * Binds the pf_news_item_8type layout: it finds twelve child views under a ConstraintLayout root
 * and exposes them as final public fields. Control runs either from inflate into bind or straight
 * into bind with an existing view. bind checks each ID in a fixed order and builds the instance
 * only after all of them are found; otherwise it throws a NullPointerException naming the first
 * missing ID. The fields are assigned once in the private constructor and never change.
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

public final class PfNewsItem8typeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnLike;

  @NonNull
  public final TextView btnReply;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView createdDt;

  @NonNull
  public final ConstraintLayout imageLayout;

  @NonNull
  public final TextView like;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RoundLayout logoLayout;

  @NonNull
  public final TextView reply;

  @NonNull
  public final TextView share;

  @NonNull
  public final TextView site;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already passed
   * its null check there.
   */
  private PfNewsItem8typeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnLike,
      @NonNull TextView btnReply, @NonNull ImageView btnShare, @NonNull TextView content,
      @NonNull TextView createdDt, @NonNull ConstraintLayout imageLayout, @NonNull TextView like,
      @NonNull ImageView logo, @NonNull RoundLayout logoLayout, @NonNull TextView reply,
      @NonNull TextView share, @NonNull TextView site) {
    this.rootView = rootView;
    this.btnLike = btnLike;
    this.btnReply = btnReply;
    this.btnShare = btnShare;
    this.content = content;
    this.createdDt = createdDt;
    this.imageLayout = imageLayout;
    this.like = like;
    this.logo = logo;
    this.logoLayout = logoLayout;
    this.reply = reply;
    this.share = share;
    this.site = site;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfNewsItem8typeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not resolved against any
    // container and the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfNewsItem8typeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, and addView does the attaching afterwards.
    // bind therefore sees the same root either way, and parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.pf_news_item_8type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfNewsItem8typeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor call with id still
    // holding the ID it was searching for. The order of the lookups decides which ID is reported
    // when several are absent.
    missingId: {
      id = R.id.btnLike;
      TextView btnLike = rootView.findViewById(id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.btnReply;
      TextView btnReply = rootView.findViewById(id);
      if (btnReply == null) {
        break missingId;
      }

      id = R.id.btnShare;
      ImageView btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.createdDt;
      TextView createdDt = rootView.findViewById(id);
      if (createdDt == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      ConstraintLayout imageLayout = rootView.findViewById(id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.like;
      TextView like = rootView.findViewById(id);
      if (like == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.logoLayout;
      // The lookup's generic result is cast to the declared type. A view with this ID but of
      // another class fails with ClassCastException here rather than reaching the null check.
      RoundLayout logoLayout = rootView.findViewById(id);
      if (logoLayout == null) {
        break missingId;
      }

      id = R.id.reply;
      TextView reply = rootView.findViewById(id);
      if (reply == null) {
        break missingId;
      }

      id = R.id.share;
      TextView share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = R.id.site;
      TextView site = rootView.findViewById(id);
      if (site == null) {
        break missingId;
      }

      // This cast assumes the layout's root is itself a ConstraintLayout. A root of any other type
      // fails here, after every child lookup has succeeded.
      return new PfNewsItem8typeBinding((ConstraintLayout) rootView, btnLike, btnReply, btnShare,
          content, createdDt, imageLayout, like, logo, logoLayout, reply, share, site);
    }
    // getResourceName gives the package:type/entry form. For example, if btnLike and btnReply are
    // found but btnShare is not, the message reads "Missing required view with ID: " followed by
    // the package name and ":id/btnShare".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
