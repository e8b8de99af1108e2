/*
 * Holds typed references to the views of layout pf_dialog_notification_sound: a LinearLayout root
 * containing a title, a list container, eight RelativeLayout rows, and ok and cancel TextViews.
 * Callers either inflate the layout through one of the inflate overloads, which always end in
 * bind, or call bind directly on a view tree they already hold. bind looks each id up once, so the
 * public fields keep fixed references for the life of the object and no later lookups occur. An
 * instance exists only when all twelve child ids resolve; otherwise bind throws before the
 * constructor runs.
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
import androidx.viewbinding.ViewBinding;

import com.pridabex.paytalk.sdk.R;

public final class PfDialogNotificationSoundBinding implements ViewBinding {
  /**
   * Kept private; callers reach it only through getRoot, which returns it typed as LinearLayout
   * rather than the plain View the interface declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final LinearLayout layoutList;

  /**
   * First of eight row containers, layoutSound01 through layoutSound08, each read from the id with
   * the same number.
   */
  @NonNull
  public final RelativeLayout layoutSound01;

  @NonNull
  public final RelativeLayout layoutSound02;

  @NonNull
  public final RelativeLayout layoutSound03;

  @NonNull
  public final RelativeLayout layoutSound04;

  @NonNull
  public final RelativeLayout layoutSound05;

  @NonNull
  public final RelativeLayout layoutSound06;

  @NonNull
  public final RelativeLayout layoutSound07;

  @NonNull
  public final RelativeLayout layoutSound08;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so every instance comes from bind, which passes only views it has checked for null.
   * The argument order must match the call in bind, and because the eight row parameters share one
   * type, swapping two of them would compile and silently exchange rows.
   */
  private PfDialogNotificationSoundBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull LinearLayout layoutList, @NonNull RelativeLayout layoutSound01,
      @NonNull RelativeLayout layoutSound02, @NonNull RelativeLayout layoutSound03,
      @NonNull RelativeLayout layoutSound04, @NonNull RelativeLayout layoutSound05,
      @NonNull RelativeLayout layoutSound06, @NonNull RelativeLayout layoutSound07,
      @NonNull RelativeLayout layoutSound08, @NonNull TextView ok, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.layoutList = layoutList;
    this.layoutSound01 = layoutSound01;
    this.layoutSound02 = layoutSound02;
    this.layoutSound03 = layoutSound03;
    this.layoutSound04 = layoutSound04;
    this.layoutSound05 = layoutSound05;
    this.layoutSound06 = layoutSound06;
    this.layoutSound07 = layoutSound07;
    this.layoutSound08 = layoutSound08;
    this.ok = ok;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfDialogNotificationSoundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfDialogNotificationSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told false, and the view is added below instead. This way parent
    // still supplies layout params during inflation, while bind receives the layout's own root
    // rather than parent, which the inflater would return if told true.
    View root = inflater.inflate(R.layout.pf_dialog_notification_sound, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this line
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfDialogNotificationSoundBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block to one shared error path. Because id
    // always holds the last id tried, the error names the first missing view in lookup order.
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

      id = R.id.layout_sound_01;
      RelativeLayout layoutSound01 = rootView.findViewById(id);
      if (layoutSound01 == null) {
        break missingId;
      }

      id = R.id.layout_sound_02;
      RelativeLayout layoutSound02 = rootView.findViewById(id);
      if (layoutSound02 == null) {
        break missingId;
      }

      id = R.id.layout_sound_03;
      RelativeLayout layoutSound03 = rootView.findViewById(id);
      if (layoutSound03 == null) {
        break missingId;
      }

      id = R.id.layout_sound_04;
      RelativeLayout layoutSound04 = rootView.findViewById(id);
      if (layoutSound04 == null) {
        break missingId;
      }

      id = R.id.layout_sound_05;
      RelativeLayout layoutSound05 = rootView.findViewById(id);
      if (layoutSound05 == null) {
        break missingId;
      }

      id = R.id.layout_sound_06;
      RelativeLayout layoutSound06 = rootView.findViewById(id);
      if (layoutSound06 == null) {
        break missingId;
      }

      id = R.id.layout_sound_07;
      RelativeLayout layoutSound07 = rootView.findViewById(id);
      if (layoutSound07 == null) {
        break missingId;
      }

      id = R.id.layout_sound_08;
      RelativeLayout layoutSound08 = rootView.findViewById(id);
      if (layoutSound08 == null) {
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

      // The cast assumes the bound root is a LinearLayout; any other root type throws
      // ClassCastException here, after every lookup has succeeded.
      return new PfDialogNotificationSoundBinding((LinearLayout) rootView, cancel, layoutList,
          layoutSound01, layoutSound02, layoutSound03, layoutSound04, layoutSound05, layoutSound06,
          layoutSound07, layoutSound08, ok, tvTitle);
    }
    // Example: if layout_sound_03 is absent, cancel, layout_list, layout_sound_01 and
    // layout_sound_02 are found, id equals R.id.layout_sound_03 at the break, and getResourceName
    // yields a name ending in id/layout_sound_03 for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
