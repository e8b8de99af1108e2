/*
 * Resolves four TextViews (cancel, ok, textViewContent and textViewTitle) inside layout
 * pf_dialog_subscrib and exposes them together with its LinearLayout root. The inflate overloads
 * produce the view tree and always finish in bind, which is also the entry point for a tree
 * inflated elsewhere. bind checks the four ids in a fixed order and constructs the binding only
 * when all of them are found.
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

public final class PfDialogSubscribBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView textViewContent;

  @NonNull
  public final TextView textViewTitle;

  /**
   * All four child parameters are TextViews, so the order here must match the call in bind; a swap
   * would compile and assign, for example, the title view to content.
   */
  private PfDialogSubscribBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView ok, @NonNull TextView textViewContent, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.cancel = cancel;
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
  public static PfDialogSubscribBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfDialogSubscribBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attachment happens below, so bind always receives the inflated
    // root.
    View root = inflater.inflate(R.layout.pf_dialog_subscrib, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfDialogSubscribBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block routes any failed lookup to the single throw after it, with id left at the
    // failing id.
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

      // The root is cast to LinearLayout, so a different top element throws ClassCastException.
      return new PfDialogSubscribBinding((LinearLayout) rootView, cancel, ok, textViewContent,
          textViewTitle);
    }
    // Example: if textView_content is missing, cancel and ok are found, the message names
    // textView_content, and textView_title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
