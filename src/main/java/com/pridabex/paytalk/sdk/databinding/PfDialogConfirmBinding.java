/*
 * Binds the pf_dialog_confirm layout's title, content text and ok view, which is a TextView rather
 * than a button. The inflate overloads produce the root and pass it to bind. bind resolves the
 * three ids in order and returns an instance only when all of them are present.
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

public final class PfDialogConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView textViewContent;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Only bind calls this, so each argument has already passed a null check.
   */
  private PfDialogConfirmBinding(@NonNull LinearLayout rootView, @NonNull TextView ok,
      @NonNull TextView textViewContent, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.ok = ok;
    this.textViewContent = textViewContent;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfDialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfDialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is this layout's root; attaching, when asked
    // for, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.pf_dialog_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfDialogConfirmBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ok;
      TextView ok = rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      // textView_content is an id shared with other dialog layouts; findViewById here searches
      // only this root's subtree.
      id = R.id.textView_content;
      TextView textViewContent = rootView.findViewById(id);
      if (textViewContent == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new PfDialogConfirmBinding((LinearLayout) rootView, ok, textViewContent, textViewTitle);
    }
    // Reached only through a break, with id set to the first unresolved view, for example
    // R.id.textView_title when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
