/*
 * Wraps the pf_item_notification_blocking layout: a LinearLayout root with an ImageView and three
 * TextViews, one of which is looked up under the id button_release. The inflate overloads build
 * the tree and then call bind. bind searches for the four children in a fixed order and either
 * throws, naming the first one it cannot find, or returns a wrapper with all fields set.
 */
package com.pridabex.paytalk.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pridabex.paytalk.sdk.R;

public final class PfItemNotificationBlockingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView rather than Button, so the view found under button_release only has to be
   * a TextView or a subclass of it.
   */
  @NonNull
  public final TextView buttonRelease;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final TextView textViewContent;

  @NonNull
  public final TextView textViewTitle;

  private PfItemNotificationBlockingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonRelease, @NonNull ImageView imageViewIcon,
      @NonNull TextView textViewContent, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonRelease = buttonRelease;
    this.imageViewIcon = imageViewIcon;
    this.textViewContent = textViewContent;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfItemNotificationBlockingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfItemNotificationBlockingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the root is added only by the addView below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.pf_item_notification_blocking, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfItemNotificationBlockingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // A break leaves id at the lookup that failed; for example, when button_release and
    // imageView_icon are found but textView_content is not, id is R.id.textView_content.
    missingId: {
      id = R.id.button_release;
      TextView buttonRelease = rootView.findViewById(id);
      if (buttonRelease == null) {
        break missingId;
      }

      id = R.id.imageView_icon;
      ImageView imageViewIcon = rootView.findViewById(id);
      if (imageViewIcon == null) {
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

      // Reached only when all four lookups succeed; the cast requires bind's argument to be a
      // LinearLayout, otherwise ClassCastException is thrown.
      return new PfItemNotificationBlockingBinding((LinearLayout) rootView, buttonRelease,
          imageViewIcon, textViewContent, textViewTitle);
    }
    // getResourceName turns that id into its full package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
