/*
 * Binds the pf_activity_image_detail layout to typed fields. Either inflate overload builds the
 * tree and passes its root to bind. bind resolves thirteen child views by id in a fixed order,
 * then hands them, the root and a second reference to the root to the private constructor. Any
 * missing id stops the lookups and raises NullPointerException naming that id, so a built object
 * never has a null field.
 */
package com.pridabex.paytalk.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pridabex.paytalk.sdk.R;

public final class PfActivityImageDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnLike;

  @NonNull
  public final TextView btnReply;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final TextView currentPage;

  @NonNull
  public final TextView like;

  /**
   * Points to the same object as rootView, because bind takes it from the root itself rather than
   * looking it up by id.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final TextView reply;

  @NonNull
  public final TextView share;

  @NonNull
  public final ConstraintLayout toolBar;

  @NonNull
  public final LinearLayoutCompat toolBarTitleLayout;

  @NonNull
  public final TextView totalPage;

  @NonNull
  public final ViewPager2 viewPager;

  private PfActivityImageDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull ImageView btnClose,
      @NonNull TextView btnLike, @NonNull TextView btnReply, @NonNull ImageView btnShare,
      @NonNull TextView currentPage, @NonNull TextView like, @NonNull ConstraintLayout parentLayout,
      @NonNull TextView reply, @NonNull TextView share, @NonNull ConstraintLayout toolBar,
      @NonNull LinearLayoutCompat toolBarTitleLayout, @NonNull TextView totalPage,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnClose = btnClose;
    this.btnLike = btnLike;
    this.btnReply = btnReply;
    this.btnShare = btnShare;
    this.currentPage = currentPage;
    this.like = like;
    this.parentLayout = parentLayout;
    this.reply = reply;
    this.share = share;
    this.toolBar = toolBar;
    this.toolBarTitleLayout = toolBarTitleLayout;
    this.totalPage = totalPage;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfActivityImageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfActivityImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the layout root rather than the parent; the parent,
    // if given, still shapes the root's layout params. A true attachToParent with a null parent
    // makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.pf_activity_image_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfActivityImageDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnLike;
      // A view under this id that is not a TextView throws ClassCastException at this assignment,
      // because findViewById is generic, rather than breaking out as missing.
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

      id = R.id.currentPage;
      TextView currentPage = rootView.findViewById(id);
      if (currentPage == null) {
        break missingId;
      }

      id = R.id.like;
      TextView like = rootView.findViewById(id);
      if (like == null) {
        break missingId;
      }

      // The cast runs before reply, share and the later ids are checked, so a root that is not a
      // ConstraintLayout fails here with ClassCastException. No id is assigned, so id keeps the
      // like lookup's value.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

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

      id = R.id.tool_bar;
      ConstraintLayout toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.toolBarTitleLayout;
      LinearLayoutCompat toolBarTitleLayout = rootView.findViewById(id);
      if (toolBarTitleLayout == null) {
        break missingId;
      }

      id = R.id.totalPage;
      TextView totalPage = rootView.findViewById(id);
      if (totalPage == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as parentLayout, so both fields share
      // one view.
      return new PfActivityImageDetailBinding((ConstraintLayout) rootView, bottomLayout, btnClose,
          btnLike, btnReply, btnShare, currentPage, like, parentLayout, reply, share, toolBar,
          toolBarTitleLayout, totalPage, viewPager);
    }
    // id holds the last lookup that was attempted, which is the one that failed. If reply is
    // absent, for example, the message names the reply entry and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
