/*
 * Holds direct references to the views of one inflated layout whose root is a ConstraintLayout,
 * including a VideoView, a ProgressBar, an edit field and several text and image views. Callers
 * get an instance through inflate, which builds the view tree from the layout resource and may add
 * it to a parent, or through bind on a tree that already exists. bind looks up each of the 24
 * child views by id in a fixed order and either returns a binding with every reference set or
 * throws, so no instance holds a missing view. All fields are final and assigned only in the
 * private constructor.
 */
package com.pridabex.paytalk.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pridabex.paytalk.sdk.R;

public final class PfActivityNewsDetailMovieBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; kept private and exposed only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once from a lookup in bind that was checked for null, so
   * callers can use it without a null check.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnLike;

  @NonNull
  public final AppCompatImageView btnPlay;

  @NonNull
  public final TextView btnReply;

  @NonNull
  public final TextView btnReplyInput;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final ImageView btnVolume;

  @NonNull
  public final TextView content;

  @NonNull
  public final ConstraintLayout imageLayout;

  @NonNull
  public final TextView like;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final TextView reply;

  @NonNull
  public final AppCompatEditText replyInput;

  @NonNull
  public final ConstraintLayout replyWriteLayout;

  @NonNull
  public final TextView share;

  @NonNull
  public final TextView site;

  @NonNull
  public final ConstraintLayout siteLayout;

  @NonNull
  public final TextView subject;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final ImageView titleImage;

  /**
   * Looked up by the id tool_bar, not toolBar; topLine below is likewise found by top_line, so
   * search the layout for the id name rather than the field name.
   */
  @NonNull
  public final ConstraintLayout toolBar;

  @NonNull
  public final View topLine;

  @NonNull
  public final VideoView videoView;

  /**
   * Private, so the only way to build an instance is bind, directly or through inflate; arguments
   * follow the same order as the fields.
   */
  private PfActivityNewsDetailMovieBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull ImageView btnClose, @NonNull TextView btnLike,
      @NonNull AppCompatImageView btnPlay, @NonNull TextView btnReply,
      @NonNull TextView btnReplyInput, @NonNull ImageView btnShare, @NonNull ImageView btnVolume,
      @NonNull TextView content, @NonNull ConstraintLayout imageLayout, @NonNull TextView like,
      @NonNull ProgressBar loadingBar, @NonNull TextView reply,
      @NonNull AppCompatEditText replyInput, @NonNull ConstraintLayout replyWriteLayout,
      @NonNull TextView share, @NonNull TextView site, @NonNull ConstraintLayout siteLayout,
      @NonNull TextView subject, @NonNull ImageView thumbnail, @NonNull ImageView titleImage,
      @NonNull ConstraintLayout toolBar, @NonNull View topLine, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.btnClose = btnClose;
    this.btnLike = btnLike;
    this.btnPlay = btnPlay;
    this.btnReply = btnReply;
    this.btnReplyInput = btnReplyInput;
    this.btnShare = btnShare;
    this.btnVolume = btnVolume;
    this.content = content;
    this.imageLayout = imageLayout;
    this.like = like;
    this.loadingBar = loadingBar;
    this.reply = reply;
    this.replyInput = replyInput;
    this.replyWriteLayout = replyWriteLayout;
    this.share = share;
    this.site = site;
    this.siteLayout = siteLayout;
    this.subject = subject;
    this.thumbnail = thumbnail;
    this.titleImage = titleImage;
    this.toolBar = toolBar;
    this.topLine = topLine;
    this.videoView = videoView;
  }

  /**
   * Returns the same object bind received, so the tree a caller adds to a window or parent is the
   * one these fields point into.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent to generate layout params for the root, and the
   * result is left unattached.
   */
  @NonNull
  public static PfActivityNewsDetailMovieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the layout's own root rather than
   * parent; parent, when given, only supplies layout params for that root.
   */
  @NonNull
  public static PfActivityNewsDetailMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pf_activity_news_detail_movie, parent, false);
    // When attachToParent is true the caller must pass a non-null parent, since addView is called
    // on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findViewById searches rootView and its descendants, in field order. For example, if
   * bottomLine and btnClose are found but btnLike is not, id still holds the btnLike id at the
   * break, the remaining 21 lookups are skipped, and the thrown message names btnLike.
   */
  @NonNull
  public static PfActivityNewsDetailMovieBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Assigning id before the lookup, not after, is what lets the code after the block report
      // the view that failed.
      id = R.id.bottomLine;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnLike;
      TextView btnLike = rootView.findViewById(id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.btnPlay;
      AppCompatImageView btnPlay = rootView.findViewById(id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btnReply;
      TextView btnReply = rootView.findViewById(id);
      if (btnReply == null) {
        break missingId;
      }

      id = R.id.btnReplyInput;
      TextView btnReplyInput = rootView.findViewById(id);
      if (btnReplyInput == null) {
        break missingId;
      }

      id = R.id.btnShare;
      ImageView btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btnVolume;
      ImageView btnVolume = rootView.findViewById(id);
      if (btnVolume == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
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

      id = R.id.loadingBar;
      ProgressBar loadingBar = rootView.findViewById(id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.reply;
      TextView reply = rootView.findViewById(id);
      if (reply == null) {
        break missingId;
      }

      id = R.id.replyInput;
      AppCompatEditText replyInput = rootView.findViewById(id);
      if (replyInput == null) {
        break missingId;
      }

      id = R.id.replyWriteLayout;
      ConstraintLayout replyWriteLayout = rootView.findViewById(id);
      if (replyWriteLayout == null) {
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

      id = R.id.siteLayout;
      ConstraintLayout siteLayout = rootView.findViewById(id);
      if (siteLayout == null) {
        break missingId;
      }

      id = R.id.subject;
      TextView subject = rootView.findViewById(id);
      if (subject == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = rootView.findViewById(id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.titleImage;
      ImageView titleImage = rootView.findViewById(id);
      if (titleImage == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      ConstraintLayout toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded; the cast requires the passed view itself to be
      // a ConstraintLayout, otherwise a ClassCastException is thrown here.
      return new PfActivityNewsDetailMovieBinding((ConstraintLayout) rootView, bottomLine, btnClose,
          btnLike, btnPlay, btnReply, btnReplyInput, btnShare, btnVolume, content, imageLayout,
          like, loadingBar, reply, replyInput, replyWriteLayout, share, site, siteLayout, subject,
          thumbnail, titleImage, toolBar, topLine, videoView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a binding with some views
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
