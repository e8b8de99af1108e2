/*
 * Gives typed, non-null access to the views of the pf_fragment_chat_infomaition layout, whose root
 * is a SwipeRefreshLayout. Either inflate overload builds the tree and hands its root to bind.
 * bind looks up sixteen child views by id in a fixed order, casts the root, and passes all of them
 * with the root to the private constructor. The root is stored twice, as rootView and as
 * swipeRefreshLayout, so both names refer to the same object. A missing id or a view of the wrong
 * class fails inside bind rather than later at first use.
 */
package com.pridabex.paytalk.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.pridabex.paytalk.sdk.R;
import com.pridabex.paytalk.sdk.view.custom.CustomMapView;

public final class PfFragmentChatInfomaitionBinding implements ViewBinding {
  /**
   * Same object as swipeRefreshLayout; getRoot returns it typed as SwipeRefreshLayout, so callers
   * need no cast.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView iamgeViewOut;

  @NonNull
  public final ImageView imageViewTop;

  /**
   * findViewById is generic, so bind casts the result to CustomMapView on assignment. A view of
   * another class under layout_map throws ClassCastException there instead of breaking to the
   * missing-id report.
   */
  @NonNull
  public final CustomMapView layoutMap;

  /**
   * Not a child view: bind sets it to the root itself, so it and getRoot() are the same object.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textViewMapBusinessAddress;

  @NonNull
  public final TextView textViewMapBusinessName;

  @NonNull
  public final TextView textViewSiteUrl;

  @NonNull
  public final TextView textViewTel;

  @NonNull
  public final TextView textViewTopBusinessName;

  @NonNull
  public final TextView textViewTopDescription;

  @NonNull
  public final TextView textviewBusinessAddress;

  @NonNull
  public final TextView textviewBusinessItem;

  @NonNull
  public final TextView textviewBusinessName;

  @NonNull
  public final TextView textviewBusinessNum;

  @NonNull
  public final TextView textviewBusinessType;

  @NonNull
  public final TextView textviewCategory;

  @NonNull
  public final TextView textviewRepresentative;

  private PfFragmentChatInfomaitionBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ImageView iamgeViewOut, @NonNull ImageView imageViewTop,
      @NonNull CustomMapView layoutMap, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView textViewMapBusinessAddress, @NonNull TextView textViewMapBusinessName,
      @NonNull TextView textViewSiteUrl, @NonNull TextView textViewTel,
      @NonNull TextView textViewTopBusinessName, @NonNull TextView textViewTopDescription,
      @NonNull TextView textviewBusinessAddress, @NonNull TextView textviewBusinessItem,
      @NonNull TextView textviewBusinessName, @NonNull TextView textviewBusinessNum,
      @NonNull TextView textviewBusinessType, @NonNull TextView textviewCategory,
      @NonNull TextView textviewRepresentative) {
    this.rootView = rootView;
    this.iamgeViewOut = iamgeViewOut;
    this.imageViewTop = imageViewTop;
    this.layoutMap = layoutMap;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textViewMapBusinessAddress = textViewMapBusinessAddress;
    this.textViewMapBusinessName = textViewMapBusinessName;
    this.textViewSiteUrl = textViewSiteUrl;
    this.textViewTel = textViewTel;
    this.textViewTopBusinessName = textViewTopBusinessName;
    this.textViewTopDescription = textViewTopDescription;
    this.textviewBusinessAddress = textviewBusinessAddress;
    this.textviewBusinessItem = textviewBusinessItem;
    this.textviewBusinessName = textviewBusinessName;
    this.textviewBusinessNum = textviewBusinessNum;
    this.textviewBusinessType = textviewBusinessType;
    this.textviewCategory = textviewCategory;
    this.textviewRepresentative = textviewRepresentative;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfFragmentChatInfomaitionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and the caller adding it
    // later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfFragmentChatInfomaitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params. attachToRoot is
    // false so root stays the layout's own root, which bind needs; attaching is done explicitly
    // below.
    View root = inflater.inflate(R.layout.pf_fragment_chat_infomaition, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfFragmentChatInfomaitionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // With several ids absent, only the earliest in this order is named, so supplying one may
      // expose the next on the following run.
      id = R.id.iamgeView_out;
      ImageView iamgeViewOut = rootView.findViewById(id);
      if (iamgeViewOut == null) {
        break missingId;
      }

      id = R.id.imageView_top;
      ImageView imageViewTop = rootView.findViewById(id);
      if (imageViewTop == null) {
        break missingId;
      }

      id = R.id.layout_map;
      CustomMapView layoutMap = rootView.findViewById(id);
      if (layoutMap == null) {
        break missingId;
      }

      // The root cast sits between lookups. A root that is not a SwipeRefreshLayout throws
      // ClassCastException after the first three views are found but before the text views are
      // checked, so a missing text view would then go unreported.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.textView_map_businessAddress;
      TextView textViewMapBusinessAddress = rootView.findViewById(id);
      if (textViewMapBusinessAddress == null) {
        break missingId;
      }

      id = R.id.textView_map_businessName;
      TextView textViewMapBusinessName = rootView.findViewById(id);
      if (textViewMapBusinessName == null) {
        break missingId;
      }

      id = R.id.textView_siteUrl;
      TextView textViewSiteUrl = rootView.findViewById(id);
      if (textViewSiteUrl == null) {
        break missingId;
      }

      id = R.id.textView_tel;
      TextView textViewTel = rootView.findViewById(id);
      if (textViewTel == null) {
        break missingId;
      }

      id = R.id.textView_top_businessName;
      TextView textViewTopBusinessName = rootView.findViewById(id);
      if (textViewTopBusinessName == null) {
        break missingId;
      }

      id = R.id.textView_top_description;
      TextView textViewTopDescription = rootView.findViewById(id);
      if (textViewTopDescription == null) {
        break missingId;
      }

      id = R.id.textview_businessAddress;
      TextView textviewBusinessAddress = rootView.findViewById(id);
      if (textviewBusinessAddress == null) {
        break missingId;
      }

      id = R.id.textview_businessItem;
      TextView textviewBusinessItem = rootView.findViewById(id);
      if (textviewBusinessItem == null) {
        break missingId;
      }

      id = R.id.textview_businessName;
      TextView textviewBusinessName = rootView.findViewById(id);
      if (textviewBusinessName == null) {
        break missingId;
      }

      id = R.id.textview_businessNum;
      TextView textviewBusinessNum = rootView.findViewById(id);
      if (textviewBusinessNum == null) {
        break missingId;
      }

      id = R.id.textview_businessType;
      TextView textviewBusinessType = rootView.findViewById(id);
      if (textviewBusinessType == null) {
        break missingId;
      }

      id = R.id.textview_category;
      TextView textviewCategory = rootView.findViewById(id);
      if (textviewCategory == null) {
        break missingId;
      }

      // Last required view; once it is found the block returns and the missing-id code below is
      // skipped.
      id = R.id.textview_representative;
      TextView textviewRepresentative = rootView.findViewById(id);
      if (textviewRepresentative == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as swipeRefreshLayout, matching the
      // constructor's parameter order.
      return new PfFragmentChatInfomaitionBinding((SwipeRefreshLayout) rootView, iamgeViewOut,
          imageViewTop, layoutMap, swipeRefreshLayout, textViewMapBusinessAddress,
          textViewMapBusinessName, textViewSiteUrl, textViewTel, textViewTopBusinessName,
          textViewTopDescription, textviewBusinessAddress, textviewBusinessItem, textviewBusinessName,
          textviewBusinessNum, textviewBusinessType, textviewCategory, textviewRepresentative);
    }
    // Reached only by a break, when id still holds the id of the view just found missing. For
    // example, an absent textView_tel yields a name of the form package:id/textView_tel.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException, so code guarding against a mismatched layout must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
