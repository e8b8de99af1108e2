/*
 * Binds the two LinearLayout children layoutEdit and layoutSort of layout pf_dialog_setting, whose
 * root is also a LinearLayout. inflate builds the layout and hands its root to bind, which
 * resolves both ids and constructs the object. If either id is absent, bind throws instead of
 * returning a partial binding.
 */
package com.pridabex.paytalk.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pridabex.paytalk.sdk.R;

public final class PfDialogSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutEdit;

  @NonNull
  public final LinearLayout layoutSort;

  private PfDialogSettingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutEdit,
      @NonNull LinearLayout layoutSort) {
    this.rootView = rootView;
    this.layoutEdit = layoutEdit;
    this.layoutSort = layoutSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfDialogSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfDialogSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when attachToParent is true, so the root rather than
    // parent reaches bind. In that case parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.pf_dialog_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfDialogSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.layout_edit;
      LinearLayout layoutEdit = rootView.findViewById(id);
      if (layoutEdit == null) {
        break missingId;
      }

      id = R.id.layout_sort;
      LinearLayout layoutSort = rootView.findViewById(id);
      if (layoutSort == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the bound tree, or ClassCastException
      // is thrown.
      return new PfDialogSettingBinding((LinearLayout) rootView, layoutEdit, layoutSort);
    }
    // Example: if layout_edit is missing, the message names layout_edit and layout_sort is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
