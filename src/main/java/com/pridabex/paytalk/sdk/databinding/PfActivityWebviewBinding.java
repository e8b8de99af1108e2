/*
 * Wraps the views of the pf_activity_webview layout so callers reach them as typed fields instead
 * of repeated lookups. A caller can inflate the layout with either inflate method, both of which
 * end in bind, or can pass an already inflated root straight to bind. bind looks up eight child
 * views by id in a fixed order. It stops at the first absent view with a NullPointerException
 * naming it; otherwise it builds an instance whose fields never change afterwards. getRoot returns
 * the layout's top element.
 */
package com.pridabex.paytalk.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pridabex.paytalk.sdk.R;

/**
 * Holds only references to views resolved once in bind and keeps no other state.
 */
public final class PfActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final View lineToolbar;

  @NonNull
  public final View preloadingLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  @NonNull
  public final FrameLayout webviewLayout;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private PfActivityWebviewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull View lineToolbar, @NonNull View preloadingLayout, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout toolbar, @NonNull TextView tvTitle, @NonNull WebView webView,
      @NonNull FrameLayout webviewLayout) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.lineToolbar = lineToolbar;
    this.preloadingLayout = preloadingLayout;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.webView = webView;
    this.webviewLayout = webviewLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static PfActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed on purpose: parent only supplies layout params here. Attaching is done by
    // the addView below so the returned view stays the layout's own root rather than the parent,
    // which inflate returns when it attaches.
    View root = inflater.inflate(R.layout.pf_activity_webview, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search only within rootView's own tree, so a view with a matching id elsewhere on
   * screen is not picked up.
   */
  @NonNull
  public static PfActivityWebviewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.lineToolbar;
      View lineToolbar = rootView.findViewById(id);
      if (lineToolbar == null) {
        break missingId;
      }

      id = R.id.preloadingLayout;
      View preloadingLayout = rootView.findViewById(id);
      if (preloadingLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.webviewLayout;
      FrameLayout webviewLayout = rootView.findViewById(id);
      if (webviewLayout == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException, after all lookups have succeeded.
      return new PfActivityWebviewBinding((ConstraintLayout) rootView, btnBack, lineToolbar,
          preloadingLayout, progressBar, toolbar, tvTitle, webView, webviewLayout);
    }
    // Reached only through a break, with id holding the first missing view's id. For example, if
    // btnBack and lineToolbar are found but preloadingLayout is not, the message names
    // preloadingLayout's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
