/*
 * Holds references to four child views (an ImageView, a plain View, a nested ConstraintLayout and
 * a TextView) of a layout whose root is a ConstraintLayout. inflate builds the tree and hands it
 * to bind, which finds each view by id and either returns a fully set binding or throws naming the
 * first missing id.
 */
package com.pridabex.paytalk.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pridabex.paytalk.sdk.R;

public final class PfActivitySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final View lineToolbar;

  /**
   * The field toolbar uses the id toolbar, while tvTitle below uses the id tv_title.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvTitle;

  private PfActivitySettingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull View lineToolbar, @NonNull ConstraintLayout toolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.lineToolbar = lineToolbar;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root for bind; a true attachToParent
    // requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.pf_activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfActivitySettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // With btnBack found but lineToolbar missing, id holds the lineToolbar id at the break and
    // toolbar and tv_title are never looked up.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.lineToolbar;
      View lineToolbar = rootView.findViewById(id);
      if (lineToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four views were found; rootView must itself be a ConstraintLayout
      // for the cast.
      return new PfActivitySettingBinding((ConstraintLayout) rootView, btnBack, lineToolbar,
          toolbar, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
