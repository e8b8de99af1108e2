/*
 * Gives typed access to the thirteen child views of the pf_item_chat_messagetype_006 layout. This
 * layout has no icon image but adds layout_chatTitle and textView_chatTitle, which the other
 * message types lack. Inflating passes the new root to bind. bind searches for each child by id
 * and builds the binding, with the root cast to ConstraintLayout, only after all lookups succeed.
 * The first missing child ends bind with a NullPointerException naming its resource.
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

public final class PfItemChatMessagetype006Binding implements ViewBinding {
  /**
   * Root passed to bind; getRoot returns it, and the children were looked up within it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final ImageView imageViewMain;

  @NonNull
  public final LinearLayout layoutChatTitle;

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
  public final TextView textViewChatTitle;

  @NonNull
  public final TextView textViewContent;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewStartDate;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Private, so instances come only from bind, which passes arguments in field order;
   * layoutChatTitle and textViewChatTitle come after imageViewMain and textView respectively.
   */
  private PfItemChatMessagetype006Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button button, @NonNull ImageView imageViewMain,
      @NonNull LinearLayout layoutChatTitle, @NonNull LinearLayout layoutContent,
      @NonNull RelativeLayout layoutDate, @NonNull ConstraintLayout layoutMessageTop,
      @NonNull LinearLayout layoutUnread, @NonNull TextView textView,
      @NonNull TextView textViewChatTitle, @NonNull TextView textViewContent,
      @NonNull TextView textViewDate, @NonNull TextView textViewStartDate,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.button = button;
    this.imageViewMain = imageViewMain;
    this.layoutChatTitle = layoutChatTitle;
    this.layoutContent = layoutContent;
    this.layoutDate = layoutDate;
    this.layoutMessageTop = layoutMessageTop;
    this.layoutUnread = layoutUnread;
    this.textView = textView;
    this.textViewChatTitle = textViewChatTitle;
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
  public static PfItemChatMessagetype006Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller gets a detached root without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfItemChatMessagetype006Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, and attaching is done below; parent only informs the
    // root's layout params.
    View root = inflater.inflate(R.layout.pf_item_chat_messagetype_006, parent, false);
    // Requires a non-null parent when true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing view raises the exception with the root already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static PfItemChatMessagetype006Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // id is set ahead of each lookup so that a break carries the failing id. If layout_chatTitle
    // and textView_chatTitle were both missing, layout_chatTitle is reported, because it is looked
    // up third.
    missingId: {
      id = R.id.button;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.imageView_main;
      ImageView imageViewMain = rootView.findViewById(id);
      if (imageViewMain == null) {
        break missingId;
      }

      // Chat-title container, required here in place of the imageView_icon lookup that the other
      // message types perform.
      id = R.id.layout_chatTitle;
      LinearLayout layoutChatTitle = rootView.findViewById(id);
      if (layoutChatTitle == null) {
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

      id = R.id.textView_chatTitle;
      TextView textViewChatTitle = rootView.findViewById(id);
      if (textViewChatTitle == null) {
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

      // Reached only when all thirteen views were found; a root that is not a ConstraintLayout
      // throws ClassCastException at this cast.
      return new PfItemChatMessagetype006Binding((ConstraintLayout) rootView, button, imageViewMain,
          layoutChatTitle, layoutContent, layoutDate, layoutMessageTop, layoutUnread, textView,
          textViewChatTitle, textViewContent, textViewDate, textViewStartDate, textViewTitle);
    }
    // Looks up the full resource name of the failing id for the message;
    // Resources.NotFoundException is thrown if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
