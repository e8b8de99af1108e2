/*
 * Wraps the pf_item_chat_recomend layout: a LinearLayout root with two ImageViews, one looked up
 * as imageView_background and one as imageView_icon, a RelativeLayout and a TextView. The inflate
 * overloads create the tree and pass it to bind. bind checks the four children in a fixed order,
 * throws on the first one it cannot find, and otherwise returns a wrapper whose fields are all
 * non-null.
 */
package com.pridabex.paytalk.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pridabex.paytalk.sdk.R;

public final class PfItemChatRecomendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewBackground;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final RelativeLayout layoutText;

  @NonNull
  public final TextView textView;

  private PfItemChatRecomendBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewBackground, @NonNull ImageView imageViewIcon,
      @NonNull RelativeLayout layoutText, @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageViewBackground = imageViewBackground;
    this.imageViewIcon = imageViewIcon;
    this.layoutText = layoutText;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfItemChatRecomendBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's declared layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfItemChatRecomendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; parent only informs the root's layout parameters, and attaching
    // is left to the explicit addView that follows.
    View root = inflater.inflate(R.layout.pf_item_chat_recomend, parent, false);
    if (attachToParent) {
      // parent is not checked for null here, so attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfItemChatRecomendBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // Order matters only for the error: if both imageView_icon and textView are absent, the
    // message names imageView_icon, because its check runs first.
    missingId: {
      id = R.id.imageView_background;
      ImageView imageViewBackground = rootView.findViewById(id);
      if (imageViewBackground == null) {
        break missingId;
      }

      id = R.id.imageView_icon;
      ImageView imageViewIcon = rootView.findViewById(id);
      if (imageViewIcon == null) {
        break missingId;
      }

      id = R.id.layout_text;
      RelativeLayout layoutText = rootView.findViewById(id);
      if (layoutText == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // Built only after all four views are found; a root that is not a LinearLayout makes the
      // cast throw ClassCastException.
      return new PfItemChatRecomendBinding((LinearLayout) rootView, imageViewBackground,
          imageViewIcon, layoutText, textView);
    }
    // The exception names the full resource entry of the id held when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
