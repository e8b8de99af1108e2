package com.pridabex.paytalk.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pridabex.paytalk.sdk.R;

/**
 * Binding for pf_chatbot_item, which has no child that the code looks up.
 */
public final class PfChatbotItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PfChatbotItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfChatbotItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfChatbotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pf_chatbot_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfChatbotItemBinding bind(@NonNull View rootView) {
    return new PfChatbotItemBinding((LinearLayout) rootView);
  }
}
