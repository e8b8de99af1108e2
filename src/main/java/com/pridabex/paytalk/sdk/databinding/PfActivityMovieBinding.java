/*
 * Binds the pf_activity_movie layout, whose views include a VideoView, play and pause buttons,
 * fullscreen toggles, time labels, a SeekBar, a second ProgressBar and a loading bar. Either
 * inflate overload builds the tree and delegates to bind. bind resolves all fourteen child views
 * by id in a fixed order and passes them, with the ConstraintLayout root, to the private
 * constructor. The first id with no matching view ends the lookups and raises NullPointerException
 * naming it, so every field of a built object is non-null and final.
 */
package com.pridabex.paytalk.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pridabex.paytalk.sdk.R;

public final class PfActivityMovieBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnExitFullscreen;

  @NonNull
  public final ImageView btnFullscreen;

  /**
   * The view under btnPause must be an AppCompatImageView or a subclass of it; any other class
   * makes bind throw ClassCastException.
   */
  @NonNull
  public final AppCompatImageView btnPause;

  @NonNull
  public final AppCompatImageView btnPlay;

  @NonNull
  public final TextView durationTimeView;

  /**
   * Declared as ProgressBar, unlike seekBar below, so bind accepts any ProgressBar under this id,
   * including a SeekBar, since SeekBar extends ProgressBar.
   */
  @NonNull
  public final ProgressBar fullSeekBar;

  @NonNull
  public final ConstraintLayout imageLayout;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final ConstraintLayout playBar;

  @NonNull
  public final TextView playTimeView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final VideoView videoView;

  private PfActivityMovieBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
      @NonNull ImageView btnExitFullscreen, @NonNull ImageView btnFullscreen,
      @NonNull AppCompatImageView btnPause, @NonNull AppCompatImageView btnPlay,
      @NonNull TextView durationTimeView, @NonNull ProgressBar fullSeekBar,
      @NonNull ConstraintLayout imageLayout, @NonNull ProgressBar loadingBar,
      @NonNull ConstraintLayout playBar, @NonNull TextView playTimeView, @NonNull SeekBar seekBar,
      @NonNull ImageView thumbnail, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnExitFullscreen = btnExitFullscreen;
    this.btnFullscreen = btnFullscreen;
    this.btnPause = btnPause;
    this.btnPlay = btnPlay;
    this.durationTimeView = durationTimeView;
    this.fullSeekBar = fullSeekBar;
    this.imageLayout = imageLayout;
    this.loadingBar = loadingBar;
    this.playBar = playBar;
    this.playTimeView = playTimeView;
    this.seekBar = seekBar;
    this.thumbnail = thumbnail;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfActivityMovieBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfActivityMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the layout root for bind instead of the parent,
    // while the parent still shapes the root's layout params. A true attachToParent needs a
    // non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.pf_activity_movie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfActivityMovieBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnExitFullscreen;
      ImageView btnExitFullscreen = rootView.findViewById(id);
      if (btnExitFullscreen == null) {
        break missingId;
      }

      id = R.id.btnFullscreen;
      ImageView btnFullscreen = rootView.findViewById(id);
      if (btnFullscreen == null) {
        break missingId;
      }

      id = R.id.btnPause;
      // findViewById is generic, so a plain ImageView under btnPause throws ClassCastException at
      // this assignment instead of taking the missing-id path.
      AppCompatImageView btnPause = rootView.findViewById(id);
      if (btnPause == null) {
        break missingId;
      }

      id = R.id.btnPlay;
      AppCompatImageView btnPlay = rootView.findViewById(id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.durationTimeView;
      TextView durationTimeView = rootView.findViewById(id);
      if (durationTimeView == null) {
        break missingId;
      }

      id = R.id.fullSeekBar;
      ProgressBar fullSeekBar = rootView.findViewById(id);
      if (fullSeekBar == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      ConstraintLayout imageLayout = rootView.findViewById(id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.loadingBar;
      ProgressBar loadingBar = rootView.findViewById(id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.play_bar;
      ConstraintLayout playBar = rootView.findViewById(id);
      if (playBar == null) {
        break missingId;
      }

      id = R.id.playTimeView;
      TextView playTimeView = rootView.findViewById(id);
      if (playTimeView == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = rootView.findViewById(id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.videoView;
      // Checked last, so it is reported as missing only when all thirteen earlier ids were found.
      VideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout, even though
      // every child lookup succeeded.
      return new PfActivityMovieBinding((ConstraintLayout) rootView, btnClose, btnExitFullscreen,
          btnFullscreen, btnPause, btnPlay, durationTimeView, fullSeekBar, imageLayout, loadingBar,
          playBar, playTimeView, seekBar, thumbnail, videoView);
    }
    // id holds the lookup that broke out. If thumbnail is absent, for example, the lookups stop
    // there and the thumbnail entry is named, even if videoView is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
