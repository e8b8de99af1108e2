/*
 * Wraps an inflated pf_fragment_setting layout, whose root is a RelativeLayout, in a holder for
 * its five option rows (each a RelativeLayout with an ImageView), a push switch, a progress bar
 * and a version label. The inflate overloads build the view tree and delegate to bind. bind looks
 * up all thirteen children by id before constructing, so a partly matching layout never yields a
 * binding; the first absent id is reported in a NullPointerException instead. Each field is final,
 * so the views a binding refers to are fixed once it is created.
 */
package com.pridabex.paytalk.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.pridabex.paytalk.sdk.R;

public final class PfFragmentSettingBinding implements ViewBinding {
  /**
   * Same instance as the view given to bind; getRoot returns it as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewLikeContents;

  @NonNull
  public final ImageView imageViewNotificationBlocking;

  @NonNull
  public final ImageView imageViewNotificationSound;

  @NonNull
  public final ImageView imageViewPushInfo;

  @NonNull
  public final ImageView imageViewScrapNews;

  @NonNull
  public final RelativeLayout layoutLikeContents;

  @NonNull
  public final RelativeLayout layoutNotificationBlocking;

  @NonNull
  public final RelativeLayout layoutNotificationSound;

  @NonNull
  public final RelativeLayout layoutPushInfo;

  @NonNull
  public final RelativeLayout layoutScrapNews;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Typed as SwitchCompat, so the view with id switch_pushInfo must be that class or a subclass
   * for bind to succeed.
   */
  @NonNull
  public final SwitchCompat switchPushInfo;

  @NonNull
  public final TextView tvVersion;

  private PfFragmentSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewLikeContents,
      @NonNull ImageView imageViewNotificationBlocking,
      @NonNull ImageView imageViewNotificationSound, @NonNull ImageView imageViewPushInfo,
      @NonNull ImageView imageViewScrapNews, @NonNull RelativeLayout layoutLikeContents,
      @NonNull RelativeLayout layoutNotificationBlocking,
      @NonNull RelativeLayout layoutNotificationSound, @NonNull RelativeLayout layoutPushInfo,
      @NonNull RelativeLayout layoutScrapNews, @NonNull ProgressBar progressBar,
      @NonNull SwitchCompat switchPushInfo, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.imageViewLikeContents = imageViewLikeContents;
    this.imageViewNotificationBlocking = imageViewNotificationBlocking;
    this.imageViewNotificationSound = imageViewNotificationSound;
    this.imageViewPushInfo = imageViewPushInfo;
    this.imageViewScrapNews = imageViewScrapNews;
    this.layoutLikeContents = layoutLikeContents;
    this.layoutNotificationBlocking = layoutNotificationBlocking;
    this.layoutNotificationSound = layoutNotificationSound;
    this.layoutPushInfo = layoutPushInfo;
    this.layoutScrapNews = layoutScrapNews;
    this.progressBar = progressBar;
    this.switchPushInfo = switchPushInfo;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfFragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and no attaching, leaving the caller to add getRoot() to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfFragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches by itself; parent only shapes the root's layout
    // params, and the attach step below is the single place the view joins parent.
    View root = inflater.inflate(R.layout.pf_fragment_setting, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must be non-null since addView is
      // called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfFragmentSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the error below.
    int id;
    // The thirteen lookups go in a fixed order and the first null ends the block, so if both
    // tv_version and progressBar were absent, id would hold R.id.progressBar and only that name
    // would appear in the error.
    missingId: {
      id = R.id.imageView_likeContents;
      // findViewById is generic, so the assignment casts the result; a view with this id but
      // another class throws ClassCastException rather than taking the missing-id path.
      ImageView imageViewLikeContents = rootView.findViewById(id);
      if (imageViewLikeContents == null) {
        break missingId;
      }

      id = R.id.imageView_notificationBlocking;
      ImageView imageViewNotificationBlocking = rootView.findViewById(id);
      if (imageViewNotificationBlocking == null) {
        break missingId;
      }

      id = R.id.imageView_notificationSound;
      ImageView imageViewNotificationSound = rootView.findViewById(id);
      if (imageViewNotificationSound == null) {
        break missingId;
      }

      id = R.id.imageView_pushInfo;
      ImageView imageViewPushInfo = rootView.findViewById(id);
      if (imageViewPushInfo == null) {
        break missingId;
      }

      id = R.id.imageView_scrapNews;
      ImageView imageViewScrapNews = rootView.findViewById(id);
      if (imageViewScrapNews == null) {
        break missingId;
      }

      id = R.id.layout_likeContents;
      RelativeLayout layoutLikeContents = rootView.findViewById(id);
      if (layoutLikeContents == null) {
        break missingId;
      }

      id = R.id.layout_notificationBlocking;
      RelativeLayout layoutNotificationBlocking = rootView.findViewById(id);
      if (layoutNotificationBlocking == null) {
        break missingId;
      }

      id = R.id.layout_notificationSound;
      RelativeLayout layoutNotificationSound = rootView.findViewById(id);
      if (layoutNotificationSound == null) {
        break missingId;
      }

      id = R.id.layout_pushInfo;
      RelativeLayout layoutPushInfo = rootView.findViewById(id);
      if (layoutPushInfo == null) {
        break missingId;
      }

      id = R.id.layout_scrapNews;
      RelativeLayout layoutScrapNews = rootView.findViewById(id);
      if (layoutScrapNews == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.switch_pushInfo;
      SwitchCompat switchPushInfo = rootView.findViewById(id);
      if (switchPushInfo == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only after every lookup is non-null; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new PfFragmentSettingBinding((RelativeLayout) rootView, imageViewLikeContents,
          imageViewNotificationBlocking, imageViewNotificationSound, imageViewPushInfo,
          imageViewScrapNews, layoutLikeContents, layoutNotificationBlocking,
          layoutNotificationSound, layoutPushInfo, layoutScrapNews, progressBar, switchPushInfo,
          tvVersion);
    }
    // getResourceName yields the id's package:type/entry name, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
