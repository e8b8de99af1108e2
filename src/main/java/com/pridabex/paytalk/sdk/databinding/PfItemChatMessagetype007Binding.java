/*
 * Wraps the pf_item_chat_messagetype_007 layout so callers reach its nine child views through
 * final fields instead of repeated lookups. Either inflate overload builds the view tree and
 * passes it to bind. bind can also wrap a tree that is already inflated, such as a reused list
 * row. bind resolves every child by id in a fixed order and calls the private constructor only
 * after all of them are found, so a built instance never holds a null view.
 */
package com.pridabex.paytalk.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pridabex.paytalk.sdk.R;

public final class PfItemChatMessagetype007Binding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it typed as ConstraintLayout rather
   * than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final RelativeLayout layoutDate;

  @NonNull
  public final ConstraintLayout layoutMessageTop;

  @NonNull
  public final LinearLayout layoutUnread;

  @NonNull
  public final TextView textViewChatContent;

  @NonNull
  public final TextView textViewChatTitle;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewStartDate;

  @NonNull
  public final TextView textViewTitle;

  private PfItemChatMessagetype007Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutContent, @NonNull RelativeLayout layoutDate,
      @NonNull ConstraintLayout layoutMessageTop, @NonNull LinearLayout layoutUnread,
      @NonNull TextView textViewChatContent, @NonNull TextView textViewChatTitle,
      @NonNull TextView textViewDate, @NonNull TextView textViewStartDate,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.layoutDate = layoutDate;
    this.layoutMessageTop = layoutMessageTop;
    this.layoutUnread = layoutUnread;
    this.textViewChatContent = textViewChatContent;
    this.textViewChatTitle = textViewChatTitle;
    this.textViewDate = textViewDate;
    this.textViewStartDate = textViewStartDate;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfItemChatMessagetype007Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's own layout width and height are not resolved against any
    // container; use the three-argument form when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfItemChatMessagetype007Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true. The parent then only supplies layout
    // parameters for the root, and the attach happens in the step below.
    View root = inflater.inflate(R.layout.pf_item_chat_messagetype_007, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws NullPointerException,
      // because parent is used without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfItemChatMessagetype007Binding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // The id variable always holds the id currently being looked up, so after a break it names
    // exactly the absent view. For example, if layout_content and layout_date are found but
    // layout_messageTop is not, id equals R.id.layout_messageTop when control reaches the throw.
    missingId: {
      id = R.id.layout_content;
      LinearLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_date;
      RelativeLayout layoutDate = rootView.findViewById(id);
      if (layoutDate == null) {
        break missingId;
      }

      id = R.id.layout_messageTop;
      ConstraintLayout layoutMessageTop = rootView.findViewById(id);
      if (layoutMessageTop == null) {
        break missingId;
      }

      id = R.id.layout_unread;
      LinearLayout layoutUnread = rootView.findViewById(id);
      if (layoutUnread == null) {
        break missingId;
      }

      id = R.id.textView_chatContent;
      TextView textViewChatContent = rootView.findViewById(id);
      if (textViewChatContent == null) {
        break missingId;
      }

      id = R.id.textView_chatTitle;
      TextView textViewChatTitle = rootView.findViewById(id);
      if (textViewChatTitle == null) {
        break missingId;
      }

      id = R.id.textView_date;
      TextView textViewDate = rootView.findViewById(id);
      if (textViewDate == null) {
        break missingId;
      }

      id = R.id.textView_startDate;
      TextView textViewStartDate = rootView.findViewById(id);
      if (textViewStartDate == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast throws ClassCastException if the
      // given view is not a ConstraintLayout, so bind needs the layout's root and not one of its
      // children.
      return new PfItemChatMessagetype007Binding((ConstraintLayout) rootView, layoutContent,
          layoutDate, layoutMessageTop, layoutUnread, textViewChatContent, textViewChatTitle,
          textViewDate, textViewStartDate, textViewTitle);
    }
    // getResourceName returns the full name in the form package:id/entry, so the message ends with
    // something like id/layout_messageTop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
