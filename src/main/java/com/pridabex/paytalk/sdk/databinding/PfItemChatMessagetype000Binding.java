/*
 * Gives typed access to the views of the pf_item_chat_messagetype_000 layout. Both inflate
 * overloads build the tree and pass its root to bind. bind finds eleven child views by id, stops
 * at the first one that is absent, and otherwise hands all of them with the root to the private
 * constructor. Callers then read the public final fields directly. These are set once and never
 * looked up again, so a binding stays tied to the tree it was built from.
 */
package com.pridabex.paytalk.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pridabex.paytalk.sdk.R;

public final class PfItemChatMessagetype000Binding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final RelativeLayout layoutDate;

  /**
   * This is found by id like the other fields. findViewById also matches the view it is called on,
   * so the result may be a descendant or the root itself.
   */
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

  private PfItemChatMessagetype000Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button button, @NonNull ImageView imageViewIcon, @NonNull LinearLayout layoutContent,
      @NonNull RelativeLayout layoutDate, @NonNull ConstraintLayout layoutMessageTop,
      @NonNull LinearLayout layoutUnread, @NonNull TextView textViewChatContent,
      @NonNull TextView textViewChatTitle, @NonNull TextView textViewDate,
      @NonNull TextView textViewStartDate, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.button = button;
    this.imageViewIcon = imageViewIcon;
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
  public static PfItemChatMessagetype000Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no parent-derived layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfItemChatMessagetype000Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated item root as the return value while still using parent for
    // layout params. attachToParent true then calls addView on parent, so parent must not be null
    // in that case.
    View root = inflater.inflate(R.layout.pf_item_chat_messagetype_000, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfItemChatMessagetype000Binding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out of this labeled block leaves id naming
    // the missing view. The checks run in the order written, so only the first absent view is
    // reported.
    missingId: {
      id = R.id.button;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.imageView_icon;
      ImageView imageViewIcon = rootView.findViewById(id);
      if (imageViewIcon == null) {
        break missingId;
      }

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

      // The cast runs only after every child was found, and it throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new PfItemChatMessagetype000Binding((ConstraintLayout) rootView, button, imageViewIcon,
          layoutContent, layoutDate, layoutMessageTop, layoutUnread, textViewChatContent,
          textViewChatTitle, textViewDate, textViewStartDate, textViewTitle);
    }
    // Only reached through a break. For example, if every view up to textView_date exists but
    // textView_startDate does not, id is R.id.textView_startDate and getResourceName turns it into
    // the name shown in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
