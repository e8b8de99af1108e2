/*
 * Binds the pf_productimage_item layout to a typed holder for its ConstraintLayout root and one
 * ImageView. Both inflate overloads end in bind, which looks up the image by id and either returns
 * the binding or throws with the missing id's resource name.
 */
package com.pridabex.paytalk.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pridabex.paytalk.sdk.R;

public final class PfProductimageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * Private, so the only way to get an instance is through bind, after the image has been found.
   */
  private PfProductimageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfProductimageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfProductimageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching; attaching is done by hand
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.pf_productimage_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfProductimageItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported after the block.
    int id;
    missingId: {
      ImageView imageView = rootView.findViewById(R.id.imageView);
      if (imageView == null) {
        id = R.id.imageView;
        break missingId;
      }

      // The root cast runs only after the lookup succeeds, so a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new PfProductimageItemBinding((ConstraintLayout) rootView, imageView);
    }
    // getResourceName turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
