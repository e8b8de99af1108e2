/*
 * Holds typed references to the views of the pf_news_item_6type layout. This layout has more
 * children than the other item bindings, including a video view, a dots indicator, a progress bar
 * and a reply input area. Either inflate overload creates the layout and hands its root to bind;
 * callers with an existing root call bind directly. bind finds all twenty-seven children by ID and
 * throws on the first one missing. The constructor only stores them, so every public field is
 * non-null once an instance exists.
 */
package com.pridabex.paytalk.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pridabex.paytalk.sdk.R;
import com.pridabex.paytalk.sdk.view.custom.CustomEditText;
import com.pridabex.paytalk.sdk.view.custom.EllipsizedTextView;
import com.pridabex.paytalk.sdk.view.custom.RoundLayout;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class PfNewsItem6typeBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot. bind gets it by casting the view it was given, not by
   * looking it up.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnLike;

  @NonNull
  public final AppCompatImageView btnPlay;

  @NonNull
  public final ImageView btnReply;

  @NonNull
  public final ImageView btnReplyInput;

  @NonNull
  public final ImageView btnScrap;

  @NonNull
  public final TextView btnShowReply;

  @NonNull
  public final ImageView btnVolume;

  /**
   * Declared with the custom EllipsizedTextView type, so the view carrying the content ID must be
   * that class or a subclass, or the lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final EllipsizedTextView content;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView createdDt;

  @NonNull
  public final ConstraintLayout imageLayout;

  /**
   * Typed as the DotsIndicator widget from the viewpagerdotsindicator library. The layout must
   * declare that class under the indicator ID.
   */
  @NonNull
  public final DotsIndicator indicator;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RoundLayout logoLayout;

  @NonNull
  public final ImageView personIcon;

  @NonNull
  public final RoundLayout personIconLayout;

  /**
   * Declared as plain View, so any view class under this ID satisfies the lookup. The same holds
   * for replyLine.
   */
  @NonNull
  public final View replyBottom;

  @NonNull
  public final LinearLayoutCompat replyContentLayout;

  /**
   * Declared with the custom CustomEditText type, so a plain EditText under this ID would fail the
   * typed lookup in bind.
   */
  @NonNull
  public final CustomEditText replyInput;

  @NonNull
  public final LinearLayoutCompat replyLayout;

  @NonNull
  public final View replyLine;

  @NonNull
  public final TextView site;

  @NonNull
  public final TextView siteDesc;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * The platform VideoView, bound like the other children. bind does not prepare or start
   * playback.
   */
  @NonNull
  public final VideoView videoView;

  /**
   * Private, so the only way to build an instance is through bind after every lookup has
   * succeeded.
   */
  private PfNewsItem6typeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnLike,
      @NonNull AppCompatImageView btnPlay, @NonNull ImageView btnReply,
      @NonNull ImageView btnReplyInput, @NonNull ImageView btnScrap, @NonNull TextView btnShowReply,
      @NonNull ImageView btnVolume, @NonNull EllipsizedTextView content,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView createdDt,
      @NonNull ConstraintLayout imageLayout, @NonNull DotsIndicator indicator,
      @NonNull ProgressBar loadingBar, @NonNull ImageView logo, @NonNull RoundLayout logoLayout,
      @NonNull ImageView personIcon, @NonNull RoundLayout personIconLayout,
      @NonNull View replyBottom, @NonNull LinearLayoutCompat replyContentLayout,
      @NonNull CustomEditText replyInput, @NonNull LinearLayoutCompat replyLayout,
      @NonNull View replyLine, @NonNull TextView site, @NonNull TextView siteDesc,
      @NonNull ImageView thumbnail, @NonNull ConstraintLayout topLayout,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.btnLike = btnLike;
    this.btnPlay = btnPlay;
    this.btnReply = btnReply;
    this.btnReplyInput = btnReplyInput;
    this.btnScrap = btnScrap;
    this.btnShowReply = btnShowReply;
    this.btnVolume = btnVolume;
    this.content = content;
    this.contentLayout = contentLayout;
    this.createdDt = createdDt;
    this.imageLayout = imageLayout;
    this.indicator = indicator;
    this.loadingBar = loadingBar;
    this.logo = logo;
    this.logoLayout = logoLayout;
    this.personIcon = personIcon;
    this.personIconLayout = personIconLayout;
    this.replyBottom = replyBottom;
    this.replyContentLayout = replyContentLayout;
    this.replyInput = replyInput;
    this.replyLayout = replyLayout;
    this.replyLine = replyLine;
    this.site = site;
    this.siteDesc = siteDesc;
    this.thumbnail = thumbnail;
    this.topLayout = topLayout;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfNewsItem6typeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the inflated root has no layout parameters from a
    // container until a caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfNewsItem6typeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The parent only shapes the root's layout
    // parameters, and addView below attaches when asked. A true attachToParent with a null parent
    // throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.pf_news_item_6type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfNewsItem6typeBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it still holds the ID that came back null.
    int id;
    // The labeled block runs the lookups in declared order, from btnLike through videoView, and
    // breaks on the first null. When several views are missing, only the first one in this order
    // is reported. findViewById searches the root itself and its descendants. Because its result
    // is generic, a view found with the wrong class fails at the assignment with a
    // ClassCastException instead of reaching the message below.
    missingId: {
      id = R.id.btnLike;
      ImageView btnLike = rootView.findViewById(id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.btnPlay;
      AppCompatImageView btnPlay = rootView.findViewById(id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btnReply;
      ImageView btnReply = rootView.findViewById(id);
      if (btnReply == null) {
        break missingId;
      }

      id = R.id.btnReplyInput;
      ImageView btnReplyInput = rootView.findViewById(id);
      if (btnReplyInput == null) {
        break missingId;
      }

      id = R.id.btnScrap;
      ImageView btnScrap = rootView.findViewById(id);
      if (btnScrap == null) {
        break missingId;
      }

      id = R.id.btnShowReply;
      TextView btnShowReply = rootView.findViewById(id);
      if (btnShowReply == null) {
        break missingId;
      }

      id = R.id.btnVolume;
      ImageView btnVolume = rootView.findViewById(id);
      if (btnVolume == null) {
        break missingId;
      }

      id = R.id.content;
      EllipsizedTextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.createdDt;
      TextView createdDt = rootView.findViewById(id);
      if (createdDt == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      ConstraintLayout imageLayout = rootView.findViewById(id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.indicator;
      DotsIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.loadingBar;
      ProgressBar loadingBar = rootView.findViewById(id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.logoLayout;
      RoundLayout logoLayout = rootView.findViewById(id);
      if (logoLayout == null) {
        break missingId;
      }

      id = R.id.personIcon;
      ImageView personIcon = rootView.findViewById(id);
      if (personIcon == null) {
        break missingId;
      }

      id = R.id.personIconLayout;
      RoundLayout personIconLayout = rootView.findViewById(id);
      if (personIconLayout == null) {
        break missingId;
      }

      // Any view class is accepted here because the local is typed as View, so this check fails
      // only when no view has the ID at all.
      id = R.id.replyBottom;
      View replyBottom = rootView.findViewById(id);
      if (replyBottom == null) {
        break missingId;
      }

      id = R.id.replyContentLayout;
      LinearLayoutCompat replyContentLayout = rootView.findViewById(id);
      if (replyContentLayout == null) {
        break missingId;
      }

      id = R.id.replyInput;
      CustomEditText replyInput = rootView.findViewById(id);
      if (replyInput == null) {
        break missingId;
      }

      id = R.id.replyLayout;
      LinearLayoutCompat replyLayout = rootView.findViewById(id);
      if (replyLayout == null) {
        break missingId;
      }

      id = R.id.replyLine;
      View replyLine = rootView.findViewById(id);
      if (replyLine == null) {
        break missingId;
      }

      id = R.id.site;
      TextView site = rootView.findViewById(id);
      if (site == null) {
        break missingId;
      }

      id = R.id.siteDesc;
      TextView siteDesc = rootView.findViewById(id);
      if (siteDesc == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = rootView.findViewById(id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // Runs only after all twenty-seven lookups returned non-null. The cast also requires the
      // root to be a ConstraintLayout, or a ClassCastException is thrown here.
      return new PfNewsItem6typeBinding((ConstraintLayout) rootView, btnLike, btnPlay, btnReply,
          btnReplyInput, btnScrap, btnShowReply, btnVolume, content, contentLayout, createdDt,
          imageLayout, indicator, loadingBar, logo, logoLayout, personIcon, personIconLayout,
          replyBottom, replyContentLayout, replyInput, replyLayout, replyLine, site, siteDesc,
          thumbnail, topLayout, videoView);
    }
    // Reached only by a break. Converting the ID with getResourceName makes the message name the
    // missing view; for example, a missing videoView reports the videoView ID name rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
