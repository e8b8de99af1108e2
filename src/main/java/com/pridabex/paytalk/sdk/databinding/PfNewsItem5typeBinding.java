/*
 * Holds typed references to the views of the pf_news_item_5type layout, so callers reach each
 * child without repeated lookups. Both inflate overloads create the layout and pass its root to
 * bind. A caller that already has an inflated root can call bind directly. bind finds every
 * required child by ID and throws on the first one that is missing. The object keeps only final
 * references, so it shows the views as they were found at bind time and never looks them up again.
 */
package com.pridabex.paytalk.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pridabex.paytalk.sdk.R;
import com.pridabex.paytalk.sdk.view.custom.RoundLayout;

public final class PfNewsItem5typeBinding implements ViewBinding {
  /**
   * The layout root, exposed only through getRoot. bind fills it by casting the supplied view to
   * ConstraintLayout.
   */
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
  public final AppCompatImageView deposit;

  @NonNull
  public final AppCompatImageView deposit2;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final ConstraintLayout imageLayout;

  @NonNull
  public final TextView like;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RoundLayout logoLayout;

  @NonNull
  public final AppCompatImageView point;

  @NonNull
  public final TextView reply;

  @NonNull
  public final TextView share;

  @NonNull
  public final TextView site;

  /**
   * Private, so instances come only from bind, which passes a constructor argument only after its
   * lookup has returned non-null.
   */
  private PfNewsItem5typeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnLike,
      @NonNull TextView btnReply, @NonNull ImageView btnShare, @NonNull TextView content,
      @NonNull TextView createdDt, @NonNull AppCompatImageView deposit,
      @NonNull AppCompatImageView deposit2, @NonNull AppCompatImageView image,
      @NonNull ConstraintLayout imageLayout, @NonNull TextView like, @NonNull ImageView logo,
      @NonNull RoundLayout logoLayout, @NonNull AppCompatImageView point, @NonNull TextView reply,
      @NonNull TextView share, @NonNull TextView site) {
    this.rootView = rootView;
    this.btnLike = btnLike;
    this.btnReply = btnReply;
    this.btnShare = btnShare;
    this.content = content;
    this.createdDt = createdDt;
    this.deposit = deposit;
    this.deposit2 = deposit2;
    this.image = image;
    this.imageLayout = imageLayout;
    this.like = like;
    this.logo = logo;
    this.logoLayout = logoLayout;
    this.point = point;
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
  public static PfNewsItem5typeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and no attachment: the root gets no layout parameters from a
    // parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfNewsItem5typeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when a parent is given. The parent still supplies
    // the root's layout parameters, and the explicit addView below does the attaching. If
    // attachToParent is true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.pf_news_item_5type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfNewsItem5typeBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it names the first missing view.
    int id;
    // Each step sets id before calling findViewById and leaves the labeled block on the first
    // null. Reaching the end of the block means all sixteen children were found. findViewById is
    // generic, so a view with the right ID but an incompatible class fails at the assignment with
    // a ClassCastException instead of breaking out.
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

      id = R.id.deposit;
      AppCompatImageView deposit = rootView.findViewById(id);
      if (deposit == null) {
        break missingId;
      }

      id = R.id.deposit2;
      AppCompatImageView deposit2 = rootView.findViewById(id);
      if (deposit2 == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = rootView.findViewById(id);
      if (image == null) {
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
      RoundLayout logoLayout = rootView.findViewById(id);
      if (logoLayout == null) {
        break missingId;
      }

      id = R.id.point;
      AppCompatImageView point = rootView.findViewById(id);
      if (point == null) {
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

      // The cast requires the supplied root itself to be a ConstraintLayout. Any other root type
      // fails here with a ClassCastException, even after every child was found.
      return new PfNewsItem5typeBinding((ConstraintLayout) rootView, btnLike, btnReply, btnShare,
          content, createdDt, deposit, deposit2, image, imageLayout, like, logo, logoLayout, point,
          reply, share, site);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its resource name,
    // so a missing logo view produces a message that names the logo ID rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
