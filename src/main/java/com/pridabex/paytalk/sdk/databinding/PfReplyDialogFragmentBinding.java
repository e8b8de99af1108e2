/*
 * Binds the pf_reply_dialog_fragment layout, whose root is a RoundLayout, to typed fields for its
 * toolbar, title, list, send button, reply area and divider views. inflate builds the view tree,
 * optionally adds it to a parent, then hands it to bind. bind looks up seven child ids in a fixed
 * order and stops at the first absent one, throwing a NullPointerException that names it. When all
 * seven are found, it returns a binding. bottomView is not searched for; it is the root itself.
 */
package com.pridabex.paytalk.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pridabex.paytalk.sdk.R;
import com.pridabex.paytalk.sdk.view.custom.RoundLayout;

public final class PfReplyDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final RoundLayout rootView;

  @NonNull
  public final View bottomLine;

  /**
   * Holds the same object as rootView, because bind assigns the root here rather than looking up a
   * child.
   */
  @NonNull
  public final RoundLayout bottomView;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final ConstraintLayout replyWriteLayout;

  @NonNull
  public final ConstraintLayout toolBar;

  @NonNull
  public final TextView toolBarTitle;

  @NonNull
  public final View toolLine;

  private PfReplyDialogFragmentBinding(@NonNull RoundLayout rootView, @NonNull View bottomLine,
      @NonNull RoundLayout bottomView, @NonNull TextView btnSend, @NonNull RecyclerView listView,
      @NonNull ConstraintLayout replyWriteLayout, @NonNull ConstraintLayout toolBar,
      @NonNull TextView toolBarTitle, @NonNull View toolLine) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.bottomView = bottomView;
    this.btnSend = btnSend;
    this.listView = listView;
    this.replyWriteLayout = replyWriteLayout;
    this.toolBar = toolBar;
    this.toolBarTitle = toolBarTitle;
    this.toolLine = toolLine;
  }

  @Override
  @NonNull
  public RoundLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfReplyDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfReplyDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching while parent still supplies layout params; with
    // attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.pf_reply_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfReplyDialogFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported after the block.
    int id;
    missingId: {
      // findViewById matches the root or any descendant with the id. Its generic result is cast to
      // the variable's type, so a view of the wrong class under an id throws ClassCastException
      // instead of being reported as missing.
      View bottomLine = rootView.findViewById(R.id.bottom_line);
      if (bottomLine == null) {
        id = R.id.bottom_line;
        break missingId;
      }
      // This cast runs before the remaining ids are checked, so a root that is not a RoundLayout
      // fails here even if a later view is also absent.
      RoundLayout bottomView = (RoundLayout) rootView;
      TextView btnSend = rootView.findViewById(R.id.btnSend);
      if (btnSend == null) {
        id = R.id.btnSend;
        break missingId;
      }
      RecyclerView listView = rootView.findViewById(R.id.listView);
      if (listView == null) {
        id = R.id.listView;
        break missingId;
      }
      ConstraintLayout replyWriteLayout = rootView.findViewById(R.id.replyWriteLayout);
      if (replyWriteLayout == null) {
        id = R.id.replyWriteLayout;
        break missingId;
      }
      ConstraintLayout toolBar = rootView.findViewById(R.id.tool_bar);
      if (toolBar == null) {
        id = R.id.tool_bar;
        break missingId;
      }
      TextView toolBarTitle = rootView.findViewById(R.id.toolBarTitle);
      if (toolBarTitle == null) {
        id = R.id.toolBarTitle;
        break missingId;
      }
      View toolLine = rootView.findViewById(R.id.tool_line);
      if (toolLine == null) {
        id = R.id.tool_line;
        break missingId;
      }
      // The root is passed twice, once as rootView and once as bottomView, so getRoot() and
      // bottomView return the same view.
      return new PfReplyDialogFragmentBinding((RoundLayout) rootView, bottomLine, bottomView,
          btnSend, listView, replyWriteLayout, toolBar, toolBarTitle, toolLine);
    }
    // Only the first missing id in check order is reported. For example, if both btnSend and
    // tool_bar are absent, the message names btnSend.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
