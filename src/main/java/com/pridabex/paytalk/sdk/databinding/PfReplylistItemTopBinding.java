/*
 * Binds the pf_replylist_item_top layout to a typed holder for its ConstraintLayout root, an
 * EllipsizedTextView for content, createdDt and tvReply text views, and a topLine view. The
 * inflate overloads funnel into bind after optionally attaching the tree to a parent. bind
 * resolves the four ids in order and throws at the first that is absent, naming it; otherwise it
 * returns the binding.
 */
package com.pridabex.paytalk.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pridabex.paytalk.sdk.R;
import com.pridabex.paytalk.sdk.view.custom.EllipsizedTextView;

public final class PfReplylistItemTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as EllipsizedTextView, so the view under content must be that class; a plain TextView
   * there throws ClassCastException in bind.
   */
  @NonNull
  public final EllipsizedTextView content;

  @NonNull
  public final TextView createdDt;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvReply;

  /**
   * Private, so every instance comes from bind with all four children resolved.
   */
  private PfReplylistItemTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull EllipsizedTextView content, @NonNull TextView createdDt, @NonNull View topLine,
      @NonNull TextView tvReply) {
    this.rootView = rootView;
    this.content = content;
    this.createdDt = createdDt;
    this.topLine = topLine;
    this.tvReply = tvReply;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfReplylistItemTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfReplylistItemTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; attachToParent true then calls addView
    // on it, so a null parent is allowed only when not attaching.
    View root = inflater.inflate(R.layout.pf_replylist_item_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfReplylistItemTopBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported after the block.
    int id;
    missingId: {
      // The generic findViewById result is cast to EllipsizedTextView at this assignment, so a
      // wrong class fails here before any later id is checked.
      EllipsizedTextView content = rootView.findViewById(R.id.content);
      if (content == null) {
        id = R.id.content;
        break missingId;
      }
      TextView createdDt = rootView.findViewById(R.id.createdDt);
      if (createdDt == null) {
        id = R.id.createdDt;
        break missingId;
      }
      View topLine = rootView.findViewById(R.id.top_line);
      if (topLine == null) {
        id = R.id.top_line;
        break missingId;
      }
      TextView tvReply = rootView.findViewById(R.id.tvReply);
      if (tvReply == null) {
        id = R.id.tvReply;
        break missingId;
      }
      // The root cast comes last, after all four lookups succeed.
      return new PfReplylistItemTopBinding((ConstraintLayout) rootView, content, createdDt, topLine,
          tvReply);
    }
    // Reports only the first missing id in check order. For example, with top_line and tvReply
    // both absent, the message names top_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
