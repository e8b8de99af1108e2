/*
 * Gives typed access to the fifteen child views of the pf_news_item_0type layout plus its
 * ConstraintLayout root. The inflate overloads create the view tree and pass it to bind, which is
 * the single place the fields are resolved; bind can also be called directly on a view tree
 * inflated elsewhere, as long as it carries every required id. Once built, the instance only holds
 * final references and does no lookups of its own, so views replaced in the tree later are not
 * reflected.
 */
package com.pridabex.paytalk.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pridabex.paytalk.sdk.R;
import com.pridabex.paytalk.sdk.view.custom.RoundLayout;

public final class PfNewsItem0typeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnRead;

  @NonNull
  public final TextView btnUnRead;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ConstraintLayout doingLayout;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RoundLayout logoLayout;

  @NonNull
  public final ImageView mainImg;

  /**
   * Declared as plain View, so bind accepts any view class under this id and callers get only View
   * methods.
   */
  @NonNull
  public final View mainOverlay;

  @NonNull
  public final TextView readerCnt;

  @NonNull
  public final TextView replyCnt;

  @NonNull
  public final TextView site;

  @NonNull
  public final TextView tvReaderCnt;

  @NonNull
  public final TextView tvReplyCnt;

  @NonNull
  public final TextView tvWritingCnt;

  @NonNull
  public final TextView writingCnt;

  /**
   * Private so instances come only from bind, after all fifteen lookups returned non-null views;
   * the constructor itself does no checking.
   */
  private PfNewsItem0typeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnRead,
      @NonNull TextView btnUnRead, @NonNull TextView desc, @NonNull ConstraintLayout doingLayout,
      @NonNull ImageView logo, @NonNull RoundLayout logoLayout, @NonNull ImageView mainImg,
      @NonNull View mainOverlay, @NonNull TextView readerCnt, @NonNull TextView replyCnt,
      @NonNull TextView site, @NonNull TextView tvReaderCnt, @NonNull TextView tvReplyCnt,
      @NonNull TextView tvWritingCnt, @NonNull TextView writingCnt) {
    this.rootView = rootView;
    this.btnRead = btnRead;
    this.btnUnRead = btnUnRead;
    this.desc = desc;
    this.doingLayout = doingLayout;
    this.logo = logo;
    this.logoLayout = logoLayout;
    this.mainImg = mainImg;
    this.mainOverlay = mainOverlay;
    this.readerCnt = readerCnt;
    this.replyCnt = replyCnt;
    this.site = site;
    this.tvReaderCnt = tvReaderCnt;
    this.tvReplyCnt = tvReplyCnt;
    this.tvWritingCnt = tvWritingCnt;
    this.writingCnt = writingCnt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfNewsItem0typeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached tree with no parent, so the root receives no layout parameters from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfNewsItem0typeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, so inflate returns the layout
    // root rather than the parent and bind receives the right view.
    View root = inflater.inflate(R.layout.pf_news_item_0type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfNewsItem0typeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first failure: if, say, both logo and
      // writingCnt were absent, only logo, the fifth lookup, is reported.
      id = R.id.btnRead;
      // findViewById is generic, so a view found under this id but of another class fails with
      // ClassCastException at this assignment rather than through the missing-id path.
      TextView btnRead = rootView.findViewById(id);
      if (btnRead == null) {
        break missingId;
      }

      id = R.id.btnUnRead;
      TextView btnUnRead = rootView.findViewById(id);
      if (btnUnRead == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.doingLayout;
      ConstraintLayout doingLayout = rootView.findViewById(id);
      if (doingLayout == null) {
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

      id = R.id.mainImg;
      ImageView mainImg = rootView.findViewById(id);
      if (mainImg == null) {
        break missingId;
      }

      id = R.id.mainOverlay;
      View mainOverlay = rootView.findViewById(id);
      if (mainOverlay == null) {
        break missingId;
      }

      id = R.id.readerCnt;
      TextView readerCnt = rootView.findViewById(id);
      if (readerCnt == null) {
        break missingId;
      }

      id = R.id.replyCnt;
      TextView replyCnt = rootView.findViewById(id);
      if (replyCnt == null) {
        break missingId;
      }

      id = R.id.site;
      TextView site = rootView.findViewById(id);
      if (site == null) {
        break missingId;
      }

      id = R.id.tvReaderCnt;
      TextView tvReaderCnt = rootView.findViewById(id);
      if (tvReaderCnt == null) {
        break missingId;
      }

      id = R.id.tvReplyCnt;
      TextView tvReplyCnt = rootView.findViewById(id);
      if (tvReplyCnt == null) {
        break missingId;
      }

      id = R.id.tvWritingCnt;
      TextView tvWritingCnt = rootView.findViewById(id);
      if (tvWritingCnt == null) {
        break missingId;
      }

      id = R.id.writingCnt;
      TextView writingCnt = rootView.findViewById(id);
      if (writingCnt == null) {
        break missingId;
      }

      return new PfNewsItem0typeBinding((ConstraintLayout) rootView, btnRead, btnUnRead, desc,
          doingLayout, logo, logoLayout, mainImg, mainOverlay, readerCnt, replyCnt, site,
          tvReaderCnt, tvReplyCnt, tvWritingCnt, writingCnt);
    }
    // Reached only via a break, so id holds the first failing lookup; getResourceName turns it
    // into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
