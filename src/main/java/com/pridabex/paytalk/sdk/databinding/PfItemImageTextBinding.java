/*
 * Wraps the pf_item_image_text layout, a LinearLayout root holding one ImageView and one TextView.
 * inflate creates the tree and delegates to bind, which finds both children and builds the wrapper
 * only when both are present.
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

public final class PfItemImageTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final TextView textViewTitle;

  private PfItemImageTextBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageViewIcon,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.imageViewIcon = imageViewIcon;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfItemImageTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's layout parameters are not applied to
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfItemImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that attaching happens only through the explicit addView below; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.pf_item_image_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfItemImageTextBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // If imageView_icon is missing, the title is never looked up and the error names
    // imageView_icon. If only textView_title is missing, id holds R.id.textView_title at the
    // throw.
    missingId: {
      id = R.id.imageView_icon;
      ImageView imageViewIcon = rootView.findViewById(id);
      if (imageViewIcon == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the view given to bind is not a LinearLayout.
      return new PfItemImageTextBinding((LinearLayout) rootView, imageViewIcon, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
