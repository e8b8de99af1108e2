/*
 * Binds the pf_dialog_move_app_info layout's title and its cancel and ok TextViews. inflate
 * creates the view tree, and bind looks up cancel, ok and tv_title in that order, returning a
 * populated instance or throwing for the first absent view.
 */
package com.pridabex.paytalk.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pridabex.paytalk.sdk.R;

public final class PfDialogMoveAppInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller and has null-checked every view first.
   */
  private PfDialogMoveAppInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView ok, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.ok = ok;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfDialogMoveAppInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfDialogMoveAppInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the result is this layout's root; attaching, if requested,
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.pf_dialog_move_app_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfDialogMoveAppInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new PfDialogMoveAppInfoBinding((LinearLayout) rootView, cancel, ok, tvTitle);
    }
    // Built only after a break: if cancel is found but ok is not, id is R.id.ok and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
