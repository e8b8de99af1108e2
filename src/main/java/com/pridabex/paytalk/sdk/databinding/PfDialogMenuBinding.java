/*
 * Exposes the pf_dialog_menu layout's cancel text, its list container and three RelativeLayout
 * rows as typed fields. Callers get an instance from inflate, which delegates to bind, or from
 * bind on an existing root. bind requires all five ids to resolve and reports only the first
 * missing one.
 */
package com.pridabex.paytalk.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pridabex.paytalk.sdk.R;

public final class PfDialogMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final LinearLayout layoutList;

  /**
   * The three row fields are plain RelativeLayouts; anything inside them is reached only through
   * these fields, with no dedicated fields of its own.
   */
  @NonNull
  public final RelativeLayout llDelete;

  @NonNull
  public final RelativeLayout llModify;

  @NonNull
  public final RelativeLayout llPolice;

  private PfDialogMenuBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull LinearLayout layoutList, @NonNull RelativeLayout llDelete,
      @NonNull RelativeLayout llModify, @NonNull RelativeLayout llPolice) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.layoutList = layoutList;
    this.llDelete = llDelete;
    this.llModify = llModify;
    this.llPolice = llPolice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfDialogMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfDialogMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root; passing true would hand bind the
    // parent instead.
    View root = inflater.inflate(R.layout.pf_dialog_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfDialogMenuBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.layout_list;
      LinearLayout layoutList = rootView.findViewById(id);
      if (layoutList == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      RelativeLayout llDelete = rootView.findViewById(id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.ll_modify;
      RelativeLayout llModify = rootView.findViewById(id);
      if (llModify == null) {
        break missingId;
      }

      id = R.id.ll_police;
      RelativeLayout llPolice = rootView.findViewById(id);
      if (llPolice == null) {
        break missingId;
      }

      // The top element must be a ConstraintLayout; any other root type throws ClassCastException
      // only after all five lookups have passed.
      return new PfDialogMenuBinding((ConstraintLayout) rootView, cancel, layoutList, llDelete,
          llModify, llPolice);
    }
    // With cancel and layout_list present but ll_delete absent, id is R.id.ll_delete here and the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
