/*
 * Wraps an inflated pf_item_chat_banner_image layout, a LinearLayout root holding one banner
 * ImageView, and exposes that image as a field. The inflate overloads and direct calls to bind
 * share the same lookup, which throws when the image id is absent.
 */
package com.pridabex.paytalk.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pridabex.paytalk.sdk.R;

public final class PfItemChatBannerImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewBanner;

  private PfItemChatBannerImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewBanner) {
    this.rootView = rootView;
    this.imageViewBanner = imageViewBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfItemChatBannerImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the result is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfItemChatBannerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done only by the addView below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.pf_item_chat_banner_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfItemChatBannerImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the error below.
    int id;
    // With a single lookup, the error can only name imageView_banner.
    missingId: {
      id = R.id.imageView_banner;
      ImageView imageViewBanner = rootView.findViewById(id);
      if (imageViewBanner == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a LinearLayout.
      return new PfItemChatBannerImageBinding((LinearLayout) rootView, imageViewBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
