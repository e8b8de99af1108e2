/*
 * Gives typed access to a screen layout with title, name, email, token and version texts, an
 * update notice, four buttons and a progress bar, each held in a final field. The inflate
 * overloads build the tree from R.layout.pf_paytalk_fragment and pass it to bind. bind resolves
 * all eleven children by id in a fixed order and stops at the first one that is absent. The root
 * itself must be a ConstraintLayout, and the fields never change after construction.
 */
package com.pridabex.paytalk.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pridabex.paytalk.sdk.R;

public final class PfPaytalkFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnChannel;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final Button btnTokenUpdate;

  @NonNull
  public final Button btnVersion;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView mTitle;

  @NonNull
  public final TextView name;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView token;

  @NonNull
  public final TextView updateRequire;

  @NonNull
  public final TextView version;

  private PfPaytalkFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnChannel,
      @NonNull Button btnSearch, @NonNull Button btnTokenUpdate, @NonNull Button btnVersion,
      @NonNull TextView email, @NonNull TextView mTitle, @NonNull TextView name,
      @NonNull ProgressBar progressBar, @NonNull TextView token, @NonNull TextView updateRequire,
      @NonNull TextView version) {
    this.rootView = rootView;
    this.btnChannel = btnChannel;
    this.btnSearch = btnSearch;
    this.btnTokenUpdate = btnTokenUpdate;
    this.btnVersion = btnVersion;
    this.email = email;
    this.mTitle = mTitle;
    this.name = name;
    this.progressBar = progressBar;
    this.token = token;
    this.updateRequire = updateRequire;
    this.version = version;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfPaytalkFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no container to build parameters from
    // until a caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfPaytalkFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that a given parent only supplies layout parameters. Adding the
    // view is left to the check below.
    View root = inflater.inflate(R.layout.pf_paytalk_fragment, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here, so callers must pass a parent whenever
      // they ask to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfPaytalkFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, with its id.
    int id;
    // id is set before each lookup so that on a break it still names the view that failed. For
    // example, if btnTokenUpdate and email are both absent, the checks stop at btnTokenUpdate and
    // the message names only that view.
    missingId: {
      id = R.id.btnChannel;
      Button btnChannel = rootView.findViewById(id);
      if (btnChannel == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      Button btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btnTokenUpdate;
      Button btnTokenUpdate = rootView.findViewById(id);
      if (btnTokenUpdate == null) {
        break missingId;
      }

      id = R.id.btnVersion;
      Button btnVersion = rootView.findViewById(id);
      if (btnVersion == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.mTitle;
      TextView mTitle = rootView.findViewById(id);
      if (mTitle == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.token;
      TextView token = rootView.findViewById(id);
      if (token == null) {
        break missingId;
      }

      id = R.id.updateRequire;
      TextView updateRequire = rootView.findViewById(id);
      if (updateRequire == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = rootView.findViewById(id);
      if (version == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout. Any other root type throws
      // ClassCastException even after every lookup has succeeded.
      return new PfPaytalkFragmentBinding((ConstraintLayout) rootView, btnChannel, btnSearch,
          btnTokenUpdate, btnVersion, email, mTitle, name, progressBar, token, updateRequire,
          version);
    }
    // getResourceName turns the int id into its package:type/entry name for the message. A missing
    // view surfaces as NullPointerException, so a handler has to catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
