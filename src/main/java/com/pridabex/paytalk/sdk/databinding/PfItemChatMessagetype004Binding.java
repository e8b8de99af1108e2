/*
 * Gives typed access to the twelve child views of the pf_item_chat_messagetype_004 layout. This
 * class exposes the same fields as the 005 binding and differs only in the layout resource it
 * inflates. The inflate overloads build the tree and hand its root to bind. bind finds each child
 * by id in declaration order and, only when all twelve are present, constructs the binding around
 * the root cast to ConstraintLayout. The first absent view stops bind with a NullPointerException
 * carrying that view's resource name.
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

public final class PfItemChatMessagetype004Binding implements ViewBinding {
  /**
   * The view that bind was called with; getRoot returns it, and all child fields are descendants
   * found from it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final ImageView imageViewMain;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final RelativeLayout layoutDate;

  @NonNull
  public final ConstraintLayout layoutMessageTop;

  @NonNull
  public final LinearLayout layoutUnread;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textViewContent;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewStartDate;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Private, so the only way to obtain an instance is through bind or the inflate methods that
   * call it.
   */
  private PfItemChatMessagetype004Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button button, @NonNull ImageView imageViewIcon, @NonNull ImageView imageViewMain,
      @NonNull LinearLayout layoutContent, @NonNull RelativeLayout layoutDate,
      @NonNull ConstraintLayout layoutMessageTop, @NonNull LinearLayout layoutUnread,
      @NonNull TextView textView, @NonNull TextView textViewContent, @NonNull TextView textViewDate,
      @NonNull TextView textViewStartDate, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.button = button;
    this.imageViewIcon = imageViewIcon;
    this.imageViewMain = imageViewMain;
    this.layoutContent = layoutContent;
    this.layoutDate = layoutDate;
    this.layoutMessageTop = layoutMessageTop;
    this.layoutUnread = layoutUnread;
    this.textView = textView;
    this.textViewContent = textViewContent;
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
  public static PfItemChatMessagetype004Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, so the returned root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfItemChatMessagetype004Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here leaves attaching to the explicit addView below; parent is still used to
    // build the root's layout params.
    View root = inflater.inflate(R.layout.pf_item_chat_messagetype_004, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Because attaching happens before bind, a failed lookup leaves the root already added to
    // parent when the exception propagates.
    return bind(root);
  }

  @NonNull
  public static PfItemChatMessagetype004Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // The id is assigned before each lookup, so a break carries the id of the first view that was
    // not found. For example, if layout_date and textView_title were both absent, only layout_date
    // is reported.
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

      id = R.id.imageView_main;
      ImageView imageViewMain = rootView.findViewById(id);
      if (imageViewMain == null) {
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

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView_content;
      TextView textViewContent = rootView.findViewById(id);
      if (textViewContent == null) {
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

      // Runs only after all twelve lookups have returned views. If the root is not a
      // ConstraintLayout, the cast throws ClassCastException at this point.
      return new PfItemChatMessagetype004Binding((ConstraintLayout) rootView, button, imageViewIcon,
          imageViewMain, layoutContent, layoutDate, layoutMessageTop, layoutUnread, textView,
          textViewContent, textViewDate, textViewStartDate, textViewTitle);
    }
    // Resolves id to its full resource name for the message; an id that cannot be resolved makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
