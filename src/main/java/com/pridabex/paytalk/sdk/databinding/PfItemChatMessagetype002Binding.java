/*
 * Binds the pf_item_chat_messagetype_002 layout, which adds a main image, a RecyclerView and an
 * untitled TextView, to typed fields. inflate creates the view tree from that layout and delegates
 * to bind. bind resolves fourteen required children in a fixed order and stores them with the root
 * through the private constructor. A missing child ends bind with a NullPointerException that
 * names its id. The RecyclerView is only located here; no adapter or layout manager is set on it,
 * so callers must configure it before it shows items.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pridabex.paytalk.sdk.R;

public final class PfItemChatMessagetype002Binding implements ViewBinding {
  /**
   * Private root, handed out through getRoot and used as the search base for every lookup in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final Button button2;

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

  /**
   * This is only a reference to the list view; any adapter it uses has to be attached by the
   * caller.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textViewChatTitle;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewStartDate;

  @NonNull
  public final TextView textViewTitle;

  private PfItemChatMessagetype002Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button button, @NonNull Button button2, @NonNull ImageView imageViewIcon,
      @NonNull ImageView imageViewMain, @NonNull LinearLayout layoutContent,
      @NonNull RelativeLayout layoutDate, @NonNull ConstraintLayout layoutMessageTop,
      @NonNull LinearLayout layoutUnread, @NonNull RecyclerView recyclerview,
      @NonNull TextView textView, @NonNull TextView textViewChatTitle, @NonNull TextView textViewDate,
      @NonNull TextView textViewStartDate, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.button = button;
    this.button2 = button2;
    this.imageViewIcon = imageViewIcon;
    this.imageViewMain = imageViewMain;
    this.layoutContent = layoutContent;
    this.layoutDate = layoutDate;
    this.layoutMessageTop = layoutMessageTop;
    this.layoutUnread = layoutUnread;
    this.recyclerview = recyclerview;
    this.textView = textView;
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
  public static PfItemChatMessagetype002Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfItemChatMessagetype002Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so inflate returns the item root for bind. attachToParent true
    // then adds that root to parent manually, and parent must not be null in that case.
    View root = inflater.inflate(R.layout.pf_item_chat_messagetype_002, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfItemChatMessagetype002Binding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so whichever lookup fails first leaves its id in place
    // for the error message once the block is exited.
    missingId: {
      id = R.id.button;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.button2;
      Button button2 = rootView.findViewById(id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.imageView_icon;
      ImageView imageViewIcon = rootView.findViewById(id);
      if (imageViewIcon == null) {
        break missingId;
      }

      // imageViewMain is checked right after imageViewIcon. If the icon exists but the main image
      // does not, the exception names R.id.imageView_main.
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

      // A RecyclerView counts as a required child like the rest; its absence aborts binding before
      // any later text views are checked.
      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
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

      // The binding is built only when all fourteen lookups succeeded. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new PfItemChatMessagetype002Binding((ConstraintLayout) rootView, button, button2,
          imageViewIcon, imageViewMain, layoutContent, layoutDate, layoutMessageTop, layoutUnread,
          recyclerview, textView, textViewChatTitle, textViewDate, textViewStartDate,
          textViewTitle);
    }
    // Reached only through a break, with id holding the first view that could not be found. For
    // example, if every view up to textView_title is present except recyclerview, id is
    // R.id.recyclerview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
