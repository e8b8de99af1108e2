/*
 * Holds typed references to the views of the pf_news_item_7type layout. It binds twelve children,
 * the same as PfNewsItem5typeBinding without deposit, deposit2, image and point. Both inflate
 * overloads inflate the layout and call bind on the root. bind finds each child by ID and throws
 * naming the first one missing. Instances only hold final references, so they never repeat the
 * lookups.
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

public final class PfNewsItem7typeBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot. bind obtains it by casting the view passed in.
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
   * Private, so every instance comes from bind with all twelve references already checked for
   * null.
   */
  private PfNewsItem7typeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnLike,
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
  public static PfNewsItem7typeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root is left detached, with no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfNewsItem7typeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deliberately not done by the inflater. The parent, if any, only provides
    // layout parameters, and addView below attaches. A true attachToParent with a null parent
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.pf_news_item_7type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfNewsItem7typeBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup so the exception after the block can name it.
    int id;
    // Lookups run in declared order and stop at the first null via the break. A view with a
    // matching ID but an incompatible class fails at the typed assignment with a
    // ClassCastException instead.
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

      // Reached only when all twelve lookups succeeded. The cast throws a ClassCastException if
      // the root is not a ConstraintLayout.
      return new PfNewsItem7typeBinding((ConstraintLayout) rootView, btnLike, btnReply, btnShare,
          content, createdDt, imageLayout, like, logo, logoLayout, reply, share, site);
    }
    // Only reached by a break. getResourceName turns the numeric ID into a readable resource name
    // for the message, for example the site ID when site was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
