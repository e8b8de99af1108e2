/*
 * Gives typed access to the views of layout pf_dialog_police: a LinearLayout root holding a title,
 * a list container, two RelativeLayout rows named llNotgood and llUnsuitable, a radio button for
 * each of those names, and ok and cancel TextViews. The inflate overloads inflate that layout and
 * pass its root to bind. bind resolves all eight ids in a fixed order and builds the object
 * through the private constructor. Either every field is set or bind throws, so code holding an
 * instance never sees a null view.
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
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;

import com.pridabex.paytalk.sdk.R;

public final class PfDialogPoliceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final LinearLayout layoutList;

  @NonNull
  public final RelativeLayout llNotgood;

  @NonNull
  public final RelativeLayout llUnsuitable;

  @NonNull
  public final TextView ok;

  /**
   * The two radio buttons and their row layouts are separate fields. Nothing in this class links a
   * row to its button or keeps only one of them checked.
   */
  @NonNull
  public final AppCompatRadioButton radioButtonNotgood;

  @NonNull
  public final AppCompatRadioButton radioButtonUnsuitable;

  @NonNull
  public final TextView tvTitle;

  private PfDialogPoliceBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull LinearLayout layoutList, @NonNull RelativeLayout llNotgood,
      @NonNull RelativeLayout llUnsuitable, @NonNull TextView ok,
      @NonNull AppCompatRadioButton radioButtonNotgood,
      @NonNull AppCompatRadioButton radioButtonUnsuitable, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.layoutList = layoutList;
    this.llNotgood = llNotgood;
    this.llUnsuitable = llUnsuitable;
    this.ok = ok;
    this.radioButtonNotgood = radioButtonNotgood;
    this.radioButtonUnsuitable = radioButtonUnsuitable;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfDialogPoliceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfDialogPoliceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so bind gets the inflated root and not parent. When
    // attachToParent is true, the view is added right after inflation.
    View root = inflater.inflate(R.layout.pf_dialog_police, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent must then be non-null or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfDialogPoliceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every null lookup breaks to the shared throw below, with id still holding the id that
    // failed.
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

      id = R.id.ll_notgood;
      RelativeLayout llNotgood = rootView.findViewById(id);
      if (llNotgood == null) {
        break missingId;
      }

      id = R.id.ll_unsuitable;
      RelativeLayout llUnsuitable = rootView.findViewById(id);
      if (llUnsuitable == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.radioButton_notgood;
      // findViewById's result is cast on assignment, so the view behind this id must be an
      // AppCompatRadioButton or a subclass, or ClassCastException is thrown here.
      AppCompatRadioButton radioButtonNotgood = rootView.findViewById(id);
      if (radioButtonNotgood == null) {
        break missingId;
      }

      id = R.id.radioButton_unsuitable;
      AppCompatRadioButton radioButtonUnsuitable = rootView.findViewById(id);
      if (radioButtonUnsuitable == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a LinearLayout.
      return new PfDialogPoliceBinding((LinearLayout) rootView, cancel, layoutList, llNotgood,
          llUnsuitable, ok, radioButtonNotgood, radioButtonUnsuitable, tvTitle);
    }
    // Example: if radioButton_notgood is missing, the five lookups from cancel through ok succeed,
    // id equals R.id.radioButton_notgood, the message ends with id/radioButton_notgood, and
    // radioButton_unsuitable and tv_title are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
