/*
 * Wraps the pf_item_chat_recomend2 layout, whose LinearLayout root holds an icon ImageView, an
 * inner LinearLayout and a title TextView. inflate creates the tree and hands it to bind, which
 * finds the three children in order and builds the wrapper only if all of them exist.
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

public final class PfItemChatRecomend2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final TextView textViewTitle;

  private PfItemChatRecomend2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewIcon, @NonNull LinearLayout layoutItem,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.imageViewIcon = imageViewIcon;
    this.layoutItem = layoutItem;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfItemChatRecomend2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfItemChatRecomend2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches nothing itself; with attachToParent true the root is added below, and a null parent
    // then throws NullPointerException.
    View root = inflater.inflate(R.layout.pf_item_chat_recomend2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfItemChatRecomend2Binding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // A break leaves id at the first id that was not found; for example, a missing layout_item
    // leaves id at R.id.layout_item.
    missingId: {
      id = R.id.imageView_icon;
      ImageView imageViewIcon = rootView.findViewById(id);
      if (imageViewIcon == null) {
        break missingId;
      }

      id = R.id.layout_item;
      LinearLayout layoutItem = rootView.findViewById(id);
      if (layoutItem == null) {
        break missingId;
      }

      // This layout's title id is textViewTitle, with no underscore, unlike the textView_title id
      // used by other bindings in the same package.
      id = R.id.textViewTitle;
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the view given to bind is a LinearLayout.
      return new PfItemChatRecomend2Binding((LinearLayout) rootView, imageViewIcon, layoutItem,
          textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
