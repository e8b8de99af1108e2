/*
 * Binds the pf_item_chat_message_top layout to typed fields: inflate builds the view tree from
 * that layout and passes its root to bind, which finds the date and unread containers and returns
 * an object holding them. The root view also serves as layoutMessageTop, so the layout's root must
 * be a ConstraintLayout.
 */
package com.pridabex.paytalk.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pridabex.paytalk.sdk.R;

public final class PfItemChatMessageTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutDate;

  @NonNull
  public final ConstraintLayout layoutMessageTop;

  @NonNull
  public final LinearLayout layoutUnread;

  private PfItemChatMessageTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutDate, @NonNull ConstraintLayout layoutMessageTop,
      @NonNull LinearLayout layoutUnread) {
    this.rootView = rootView;
    this.layoutDate = layoutDate;
    this.layoutMessageTop = layoutMessageTop;
    this.layoutUnread = layoutUnread;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfItemChatMessageTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfItemChatMessageTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets parent supply layout params but returns the
    // item root rather than the parent. Attaching is then done by hand, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.pf_item_chat_message_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfItemChatMessageTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_date;
      LinearLayout layoutDate = rootView.findViewById(id);
      if (layoutDate == null) {
        break missingId;
      }

      // There is no lookup here: the root itself is cast and stored, so layoutMessageTop and
      // getRoot() return the same object.
      ConstraintLayout layoutMessageTop = (ConstraintLayout) rootView;

      id = R.id.layout_unread;
      LinearLayout layoutUnread = rootView.findViewById(id);
      if (layoutUnread == null) {
        break missingId;
      }

      return new PfItemChatMessageTopBinding((ConstraintLayout) rootView, layoutDate,
          layoutMessageTop, layoutUnread);
    }
    // Only a break reaches this point, and id still holds the id that was last tried. For example,
    // if layout_date was found but layout_unread was not, id is R.id.layout_unread and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
