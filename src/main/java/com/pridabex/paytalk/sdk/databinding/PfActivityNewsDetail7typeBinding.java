/*
 * Gives typed access to the nineteen views of the pf_activity_news_detail_7type layout. These
 * include the toolbar with close and share buttons, the subject, site, title image and content
 * area, like and reply counters with their buttons, and a reply-input row. Either inflate overload
 * inflates that layout and hands the root to bind; bind can also wrap an existing view tree. bind
 * finds each required view once, in a fixed order, and stores them in final fields. If any view is
 * absent, bind builds no instance and throws instead. The view ids and types match
 * PfActivityNewsDetailBinding; only the inflated layout resource differs.
 */
package com.pridabex.paytalk.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pridabex.paytalk.sdk.R;

public final class PfActivityNewsDetail7typeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnLike;

  @NonNull
  public final TextView btnReply;

  @NonNull
  public final TextView btnReplyInput;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayoutCompat imageLayout;

  @NonNull
  public final TextView like;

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
  public final ImageView titleImage;

  @NonNull
  public final ConstraintLayout toolBar;

  @NonNull
  public final View topLine;

  private PfActivityNewsDetail7typeBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull ImageView btnClose, @NonNull TextView btnLike,
      @NonNull TextView btnReply, @NonNull TextView btnReplyInput, @NonNull ImageView btnShare,
      @NonNull TextView content, @NonNull LinearLayoutCompat imageLayout, @NonNull TextView like,
      @NonNull TextView reply, @NonNull AppCompatEditText replyInput,
      @NonNull ConstraintLayout replyWriteLayout, @NonNull TextView share, @NonNull TextView site,
      @NonNull ConstraintLayout siteLayout, @NonNull TextView subject,
      @NonNull ImageView titleImage, @NonNull ConstraintLayout toolBar, @NonNull View topLine) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.btnClose = btnClose;
    this.btnLike = btnLike;
    this.btnReply = btnReply;
    this.btnReplyInput = btnReplyInput;
    this.btnShare = btnShare;
    this.content = content;
    this.imageLayout = imageLayout;
    this.like = like;
    this.reply = reply;
    this.replyInput = replyInput;
    this.replyWriteLayout = replyWriteLayout;
    this.share = share;
    this.site = site;
    this.siteLayout = siteLayout;
    this.subject = subject;
    this.titleImage = titleImage;
    this.toolBar = toolBar;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfActivityNewsDetail7typeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the root receives no container layout params and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfActivityNewsDetail7typeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive the root's layout params, with attach fixed at false.
    // Adding to the parent happens separately below, only when attachToParent is true.
    View root = inflater.inflate(R.layout.pf_activity_news_detail_7type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfActivityNewsDetail7typeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. Because id is
    // reassigned just before each lookup, it still names the missing view when control leaves the
    // block.
    missingId: {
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

      id = R.id.btnReply;
      TextView btnReply = rootView.findViewById(id);
      if (btnReply == null) {
        break missingId;
      }

      id = R.id.btnReplyInput;
      // findViewById is generic, so if the view with this id is not a TextView the assignment
      // throws ClassCastException instead of reaching the break.
      TextView btnReplyInput = rootView.findViewById(id);
      if (btnReplyInput == null) {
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

      id = R.id.imageLayout;
      LinearLayoutCompat imageLayout = rootView.findViewById(id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.like;
      TextView like = rootView.findViewById(id);
      if (like == null) {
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

      id = R.id.titleImage;
      ImageView titleImage = rootView.findViewById(id);
      if (titleImage == null) {
        break missingId;
      }

      // Underscore ids such as tool_bar and top_line map to the camel-case fields toolBar and
      // topLine.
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

      // The root passed in must be a ConstraintLayout, or this cast throws ClassCastException
      // after all lookups have succeeded.
      return new PfActivityNewsDetail7typeBinding((ConstraintLayout) rootView, bottomLine, btnClose,
          btnLike, btnReply, btnReplyInput, btnShare, content, imageLayout, like, reply,
          replyInput, replyWriteLayout, share, site, siteLayout, subject, titleImage, toolBar,
          topLine);
    }
    // Reached only after a break; for example, if only titleImage is absent, id is R.id.titleImage
    // here and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
