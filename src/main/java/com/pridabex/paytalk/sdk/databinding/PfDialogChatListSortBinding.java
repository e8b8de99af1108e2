/*
 * Gives typed access to the seven child views of the pf_dialog_chat_list_sort layout: two rows,
 * each with a radio button and a label, plus a title. inflate builds the layout and delegates to
 * bind, which can also be called on a root inflated elsewhere. bind checks the ids one after
 * another and fails on the first one it cannot find, so a partly filled instance is never
 * returned.
 */
package com.pridabex.paytalk.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;

import com.pridabex.paytalk.sdk.R;

/**
 * Rows and their radio buttons are separate fields; nothing in this class links a row to its
 * button or keeps the two buttons mutually exclusive.
 */
public final class PfDialogChatListSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLatestOrder;

  @NonNull
  public final LinearLayout llUnreadOrder;

  @NonNull
  public final AppCompatRadioButton radioButtonLatestOrder;

  @NonNull
  public final AppCompatRadioButton radioButtonUnreadOrder;

  @NonNull
  public final TextView tvLatestOrder;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnreadOrder;

  private PfDialogChatListSortBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLatestOrder, @NonNull LinearLayout llUnreadOrder,
      @NonNull AppCompatRadioButton radioButtonLatestOrder,
      @NonNull AppCompatRadioButton radioButtonUnreadOrder, @NonNull TextView tvLatestOrder,
      @NonNull TextView tvTitle, @NonNull TextView tvUnreadOrder) {
    this.rootView = rootView;
    this.llLatestOrder = llLatestOrder;
    this.llUnreadOrder = llUnreadOrder;
    this.radioButtonLatestOrder = radioButtonLatestOrder;
    this.radioButtonUnreadOrder = radioButtonUnreadOrder;
    this.tvLatestOrder = tvLatestOrder;
    this.tvTitle = tvTitle;
    this.tvUnreadOrder = tvUnreadOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment.
   */
  @NonNull
  public static PfDialogChatListSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfDialogChatListSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root, not the parent; bind needs
    // the layout root to find the children and to cast it.
    View root = inflater.inflate(R.layout.pf_dialog_chat_list_sort, parent, false);
    // Attaching is done here instead, and it requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfDialogChatListSortBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ll_latest_order;
      LinearLayout llLatestOrder = rootView.findViewById(id);
      if (llLatestOrder == null) {
        break missingId;
      }

      id = R.id.ll_unread_order;
      LinearLayout llUnreadOrder = rootView.findViewById(id);
      if (llUnreadOrder == null) {
        break missingId;
      }

      id = R.id.radioButton_latest_order;
      AppCompatRadioButton radioButtonLatestOrder = rootView.findViewById(id);
      if (radioButtonLatestOrder == null) {
        break missingId;
      }

      id = R.id.radioButton_unread_order;
      AppCompatRadioButton radioButtonUnreadOrder = rootView.findViewById(id);
      if (radioButtonUnreadOrder == null) {
        break missingId;
      }

      id = R.id.tv_latest_order;
      TextView tvLatestOrder = rootView.findViewById(id);
      if (tvLatestOrder == null) {
        break missingId;
      }

      // tv_title is also used as an id by other layouts; the lookup is limited to rootView, so
      // only this layout's title is found.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unread_order;
      TextView tvUnreadOrder = rootView.findViewById(id);
      if (tvUnreadOrder == null) {
        break missingId;
      }

      // rootView must be the LinearLayout at the top of this layout, or the cast throws.
      return new PfDialogChatListSortBinding((LinearLayout) rootView, llLatestOrder, llUnreadOrder,
          radioButtonLatestOrder, radioButtonUnreadOrder, tvLatestOrder, tvTitle, tvUnreadOrder);
    }
    // id now holds the id that failed. If both rows and radioButton_latest_order are found but
    // radioButton_unread_order is not, the message names radioButton_unread_order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
