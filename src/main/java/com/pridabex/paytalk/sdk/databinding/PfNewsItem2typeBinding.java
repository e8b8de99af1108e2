/*
 * Wraps a news-item row layout so its child views can be read as typed fields instead of repeated
 * id lookups. Both inflate overloads turn the layout resource into a view tree and pass its root
 * to bind. bind finds every required child by id, stops at the first one that is absent, and
 * otherwise hands all of them to the private constructor. The resulting object only holds
 * references fixed at construction and keeps no other state.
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

/**
 * Instances come only from bind, directly or through inflate, since the constructor is private.
 * Every field is therefore non-null, because bind throws before construction if any view is
 * missing.
 */
public final class PfNewsItem2typeBinding implements ViewBinding {
  /**
   * The layout's root, kept private and returned by getRoot. It is the same object that was passed
   * to bind.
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
   * Only stores the references and does no checks, so the non-null guarantee depends on bind being
   * the only caller.
   */
  private PfNewsItem2typeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnLike,
      @NonNull TextView btnReply, @NonNull ImageView btnShare, @NonNull TextView content,
      @NonNull TextView createdDt, @NonNull AppCompatImageView deposit,
      @NonNull AppCompatImageView image, @NonNull ConstraintLayout imageLayout,
      @NonNull TextView like, @NonNull ImageView logo, @NonNull RoundLayout logoLayout,
      @NonNull AppCompatImageView point, @NonNull TextView reply, @NonNull TextView share,
      @NonNull TextView site) {
    this.rootView = rootView;
    this.btnLike = btnLike;
    this.btnReply = btnReply;
    this.btnShare = btnShare;
    this.content = content;
    this.createdDt = createdDt;
    this.deposit = deposit;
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

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static PfNewsItem2typeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfNewsItem2typeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when a parent is given. The parent still supplies layout params for the
    // root, but the inflater returns the layout root instead of the parent, and attaching is done
    // below with addView.
    View root = inflater.inflate(R.layout.pf_news_item_2type, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's ConstraintLayout root, since it is cast on success. A root of
   * another type fails with a ClassCastException, but only after every lookup has passed.
   */
  @NonNull
  public static PfNewsItem2typeBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup and the lookups run in a fixed order. When several views are
      // missing, only the first in this order is reported. For example, if btnShare and site are
      // both absent, id still holds R.id.btnShare at the break.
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

      // Reached only when all fifteen lookups found a view.
      return new PfNewsItem2typeBinding((ConstraintLayout) rootView, btnLike, btnReply, btnShare,
          content, createdDt, deposit, image, imageLayout, like, logo, logoLayout, point, reply,
          share, site);
    }
    // Converts the numeric id to its full resource name, of the form package:id/btnShare, so the
    // message names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an unchecked NullPointerException, thrown from bind or from
    // either inflate overload.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
