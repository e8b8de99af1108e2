/*
 * Wraps the pf_item_chat_messagetype_top layout and exposes its eleven child views, including an
 * AppCompatButton and an ImageView, as final fields. The inflate overloads build the view tree and
 * then delegate to bind, which is also usable on its own for a tree that already exists. bind
 * looks each child up in a fixed order and constructs the wrapper only when every lookup succeeds,
 * so the public fields are never null once an instance exists.
 */
package com.pridabex.paytalk.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pridabex.paytalk.sdk.R;

public final class PfItemChatMessagetypeTopBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton button;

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

  private PfItemChatMessagetypeTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton button, @NonNull ImageView imageViewMain,
      @NonNull LinearLayout layoutContent, @NonNull RelativeLayout layoutDate,
      @NonNull ConstraintLayout layoutMessageTop, @NonNull LinearLayout layoutUnread,
      @NonNull TextView textView, @NonNull TextView textViewContent, @NonNull TextView textViewDate,
      @NonNull TextView textViewStartDate, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.button = button;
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
  public static PfItemChatMessagetypeTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout parameters declared on the root are not applied to
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfItemChatMessagetypeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the inflater from attaching the root; attaching is done only by the
    // addView below, while parent still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.pf_item_chat_messagetype_top, parent, false);
    if (attachToParent) {
      // Dereferences parent directly, so passing attachToParent true with a null parent ends in
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfItemChatMessagetypeTopBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // Lookups run in the order the fields are declared. If button and imageView_main exist but
    // layout_content does not, the third check breaks out with id set to R.id.layout_content, and
    // the two views already found are discarded.
    missingId: {
      id = R.id.button;
      AppCompatButton button = rootView.findViewById(id);
      if (button == null) {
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

      // Looks up the id named plainly textView, which is separate from textView_content,
      // textView_date, textView_startDate and textView_title below.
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

      // Reached only after all eleven lookups return non-null; the cast requires the view passed
      // to bind to be a ConstraintLayout, otherwise ClassCastException is thrown.
      return new PfItemChatMessagetypeTopBinding((ConstraintLayout) rootView, button, imageViewMain,
          layoutContent, layoutDate, layoutMessageTop, layoutUnread, textView, textViewContent,
          textViewDate, textViewStartDate, textViewTitle);
    }
    // Turns the numeric id left by the break into its full resource name, so the exception names
    // the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
