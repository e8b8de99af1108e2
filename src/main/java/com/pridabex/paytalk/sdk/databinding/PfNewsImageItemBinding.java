/*
 * Wraps the pf_news_image_item layout, holding its root and three child views so callers reach
 * them without repeated lookups. Both inflate overloads end in bind, which resolves each child by
 * id and builds the instance through the private constructor, and getRoot hands back the root for
 * placing into a container.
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

public final class PfNewsImageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView subject;

  private PfNewsImageItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView content,
      @NonNull ImageView image, @NonNull TextView subject) {
    this.rootView = rootView;
    this.content = content;
    this.image = image;
    this.subject = subject;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfNewsImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfNewsImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the parent supply layout parameters
    // while leaving attachment to the next step; a true attachToParent with a null parent fails
    // there in addView with a NullPointerException.
    View root = inflater.inflate(R.layout.pf_news_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfNewsImageItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.subject;
      TextView subject = rootView.findViewById(id);
      if (subject == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type raises
      // ClassCastException here, after all three lookups succeeded.
      return new PfNewsImageItemBinding((ConstraintLayout) rootView, content, image, subject);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
