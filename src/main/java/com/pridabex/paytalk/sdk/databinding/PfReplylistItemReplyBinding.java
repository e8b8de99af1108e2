/*
 * Binds the pf_replylist_item_reply layout to a typed holder for its ConstraintLayout root and
 * seven children with the same ids and types that PfReplylistItemBinding uses, so both layouts
 * must define all seven. inflate builds the tree without attaching, adds it to a parent when
 * asked, then calls bind. bind checks the ids in a fixed order and throws at the first absent one,
 * naming it. When all are present, it returns the binding.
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

public final class PfReplylistItemReplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAddReply;

  /**
   * Must be a ConstraintLayout in the layout; the generic lookup casts to this type, and another
   * class throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout btnMenu;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RoundLayout logoLayout;

  @NonNull
  public final View spacer;

  @NonNull
  public final TextView time;

  /**
   * Private, so callers obtain instances only through inflate or bind, after every field has been
   * resolved.
   */
  private PfReplylistItemReplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAddReply, @NonNull ConstraintLayout btnMenu,
      @NonNull TextView content, @NonNull ImageView logo, @NonNull RoundLayout logoLayout,
      @NonNull View spacer, @NonNull TextView time) {
    this.rootView = rootView;
    this.btnAddReply = btnAddReply;
    this.btnMenu = btnMenu;
    this.content = content;
    this.logo = logo;
    this.logoLayout = logoLayout;
    this.spacer = spacer;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfReplylistItemReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfReplylistItemReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater borrows parent's layout params without attaching. Attaching is done
    // below only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.pf_replylist_item_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfReplylistItemReplyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported after the block.
    int id;
    missingId: {
      // findViewById searches the root and its descendants. The seven checks run in this order,
      // and the first null ends the block.
      TextView btnAddReply = rootView.findViewById(R.id.btnAddReply);
      if (btnAddReply == null) {
        id = R.id.btnAddReply;
        break missingId;
      }
      ConstraintLayout btnMenu = rootView.findViewById(R.id.btnMenu);
      if (btnMenu == null) {
        id = R.id.btnMenu;
        break missingId;
      }
      TextView content = rootView.findViewById(R.id.content);
      if (content == null) {
        id = R.id.content;
        break missingId;
      }
      ImageView logo = rootView.findViewById(R.id.logo);
      if (logo == null) {
        id = R.id.logo;
        break missingId;
      }
      RoundLayout logoLayout = rootView.findViewById(R.id.logoLayout);
      if (logoLayout == null) {
        id = R.id.logoLayout;
        break missingId;
      }
      // spacer is held as a plain View, so any view class under this id is accepted.
      View spacer = rootView.findViewById(R.id.spacer);
      if (spacer == null) {
        id = R.id.spacer;
        break missingId;
      }
      TextView time = rootView.findViewById(R.id.time);
      if (time == null) {
        id = R.id.time;
        break missingId;
      }
      // The root is cast only after all seven children are found, so a root of another type is
      // reported by ClassCastException, not by the missing-view exception.
      return new PfReplylistItemReplyBinding((ConstraintLayout) rootView, btnAddReply, btnMenu,
          content, logo, logoLayout, spacer, time);
    }
    // Only one id is ever reported: the first absent one in check order, converted to its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
