/*
 * Binds the three views of the pf_dialog_agree_maketing layout, two buttons and a text view, to
 * typed fields. Both inflate overloads create the layout and hand its root to bind. bind looks the
 * views up in the order button_no, button_yes, textView_content and either returns a fully
 * populated instance or throws for the first absent one.
 */
package com.pridabex.paytalk.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.pridabex.paytalk.sdk.R;

public final class PfDialogAgreeMaketingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton buttonNo;

  @NonNull
  public final AppCompatButton buttonYes;

  @NonNull
  public final TextView textViewContent;

  private PfDialogAgreeMaketingBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton buttonNo, @NonNull AppCompatButton buttonYes,
      @NonNull TextView textViewContent) {
    this.rootView = rootView;
    this.buttonNo = buttonNo;
    this.buttonYes = buttonYes;
    this.textViewContent = textViewContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfDialogAgreeMaketingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfDialogAgreeMaketingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when a parent is given; the parent only shapes layout params, and the
    // addView below keeps root as the layout's own root for bind.
    View root = inflater.inflate(R.layout.pf_dialog_agree_maketing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfDialogAgreeMaketingBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.button_no;
      AppCompatButton buttonNo = rootView.findViewById(id);
      if (buttonNo == null) {
        break missingId;
      }

      id = R.id.button_yes;
      AppCompatButton buttonYes = rootView.findViewById(id);
      if (buttonYes == null) {
        break missingId;
      }

      id = R.id.textView_content;
      TextView textViewContent = rootView.findViewById(id);
      if (textViewContent == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new PfDialogAgreeMaketingBinding((LinearLayout) rootView, buttonNo, buttonYes,
          textViewContent);
    }
    // getResourceName turns the int id into a readable package:type/name string for the message;
    // an id unknown to these resources would make it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
