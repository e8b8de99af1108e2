/*
 * Binds the pf_activity_chat layout: inflate creates the tree, and bind checks that it holds the
 * frameLayout child before wrapping that child and the ConstraintLayout root in an immutable
 * holder.
 */
package com.pridabex.paytalk.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pridabex.paytalk.sdk.R;

public final class PfActivityChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  private PfActivityChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards keeps root as the layout's own top view for
    // bind, while the parent still supplies its layout params. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.pf_activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfActivityChatBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new PfActivityChatBinding((ConstraintLayout) rootView, frameLayout);
    }
    // Only reached when the single lookup failed, so the message always names the frameLayout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
