/*
 * Wraps an inflated pf_home_news_item layout, rooted at a ConstraintLayout, with a subject and
 * description text, an AppCompatImageView photo and a nested movieLayout container. The inflate
 * overloads create the view tree and pass it to bind. bind checks the four ids in order and
 * returns a binding only when all of them are found.
 */
package com.pridabex.paytalk.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pridabex.paytalk.sdk.R;

public final class PfHomeNewsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ConstraintLayout movieLayout;

  @NonNull
  public final AppCompatImageView photo;

  @NonNull
  public final TextView subject;

  private PfHomeNewsItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView desc,
      @NonNull ConstraintLayout movieLayout, @NonNull AppCompatImageView photo,
      @NonNull TextView subject) {
    this.rootView = rootView;
    this.desc = desc;
    this.movieLayout = movieLayout;
    this.photo = photo;
    this.subject = subject;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfHomeNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not resolved and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfHomeNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; when attachToParent is true, parent must be
    // non-null for the addView call.
    View root = inflater.inflate(R.layout.pf_home_news_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfHomeNewsItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the error below.
    int id;
    // The first absent id ends the block: without photo, id holds R.id.photo even if subject is
    // missing too.
    missingId: {
      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.movieLayout;
      ConstraintLayout movieLayout = rootView.findViewById(id);
      if (movieLayout == null) {
        break missingId;
      }

      id = R.id.photo;
      AppCompatImageView photo = rootView.findViewById(id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.subject;
      TextView subject = rootView.findViewById(id);
      if (subject == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a ConstraintLayout, otherwise
      // ClassCastException is thrown.
      return new PfHomeNewsItemBinding((ConstraintLayout) rootView, desc, movieLayout, photo,
          subject);
    }
    // Converts the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
