/*
 * Binds a small layout rooted in a LinearLayout that holds an inner LinearLayout and a single
 * TextView. Inflation goes through bind, which finds both children by ID, layout_text first, and
 * only then builds the instance with the private constructor.
 */
package com.pridabex.paytalk.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pridabex.paytalk.sdk.R;

/**
 * A view binding over the resource layout file {@code pf_item_text.xml}.
 *
 * <p>It can be used to access the layout's views and the root view.
 */
@SuppressWarnings( "deprecation" )
public final class PfItemTextBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutText;

  @NonNull
  public final TextView textView;

  private PfItemTextBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutText,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.layoutText = layoutText;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive fitting layout params. Adding the view
    // to it happens here by hand and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pf_item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfItemTextBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Both lookups must succeed to reach the constructor call. If layout_text is missing, textView
    // is never searched and the error names layout_text.
    missingId: {
      id = R.id.layout_text;
      LinearLayout layoutText = rootView.findViewById(id);
      if (layoutText == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if bind is handed a root of another
      // type.
      return new PfItemTextBinding((LinearLayout) rootView, layoutText, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
