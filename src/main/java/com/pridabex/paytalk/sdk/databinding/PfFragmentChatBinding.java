/*
 * Gives typed, non-null access to the views of the pf_fragment_chat layout. Either inflate
 * overload builds the view tree and passes its root to bind, which finds the seven required child
 * views by id, casts the root to ConstraintLayout and stores everything in final fields. bind can
 * also be called on a tree inflated elsewhere. If the layout lacks any required id, bind fails, so
 * a built binding never holds a null view.
 */
package com.pridabex.paytalk.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pridabex.paytalk.sdk.R;

public final class PfFragmentChatBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the inflated root to ConstraintLayout
   * before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewMoveBottom;

  @NonNull
  public final LinearLayout layoutBlock;

  @NonNull
  public final LinearLayout layoutInit;

  @NonNull
  public final LinearLayout layoutSubscription;

  @NonNull
  public final RecyclerView recyclerViewChat;

  @NonNull
  public final TextView textViewBlockYn;

  @NonNull
  public final TextView textViewSubscriptionYn;

  private PfFragmentChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewMoveBottom, @NonNull LinearLayout layoutBlock,
      @NonNull LinearLayout layoutInit, @NonNull LinearLayout layoutSubscription,
      @NonNull RecyclerView recyclerViewChat, @NonNull TextView textViewBlockYn,
      @NonNull TextView textViewSubscriptionYn) {
    this.rootView = rootView;
    this.imageViewMoveBottom = imageViewMoveBottom;
    this.layoutBlock = layoutBlock;
    this.layoutInit = layoutInit;
    this.layoutSubscription = layoutSubscription;
    this.recyclerViewChat = recyclerViewChat;
    this.textViewBlockYn = textViewBlockYn;
    this.textViewSubscriptionYn = textViewSubscriptionYn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfFragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no layout params for the root, so whoever attaches it
    // later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfFragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can derive layout params from
    // it without adding the view. Attaching happens below, which keeps root pointing at the
    // layout's own root rather than at the parent.
    View root = inflater.inflate(R.layout.pf_fragment_chat, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfFragmentChatBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.imageView_moveBottom;
      ImageView imageViewMoveBottom = rootView.findViewById(id);
      if (imageViewMoveBottom == null) {
        break missingId;
      }

      id = R.id.layout_block;
      LinearLayout layoutBlock = rootView.findViewById(id);
      if (layoutBlock == null) {
        break missingId;
      }

      id = R.id.layout_init;
      LinearLayout layoutInit = rootView.findViewById(id);
      if (layoutInit == null) {
        break missingId;
      }

      id = R.id.layout_subscription;
      LinearLayout layoutSubscription = rootView.findViewById(id);
      if (layoutSubscription == null) {
        break missingId;
      }

      id = R.id.recyclerView_chat;
      RecyclerView recyclerViewChat = rootView.findViewById(id);
      if (recyclerViewChat == null) {
        break missingId;
      }

      id = R.id.textView_blockYn;
      TextView textViewBlockYn = rootView.findViewById(id);
      if (textViewBlockYn == null) {
        break missingId;
      }

      id = R.id.textView_subscriptionYn;
      TextView textViewSubscriptionYn = rootView.findViewById(id);
      if (textViewSubscriptionYn == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new PfFragmentChatBinding((ConstraintLayout) rootView, imageViewMoveBottom,
          layoutBlock, layoutInit, layoutSubscription, recyclerViewChat, textViewBlockYn,
          textViewSubscriptionYn);
    }
    // id still holds the value set just before the break, so the message names the missing view.
    // If layout_init is absent, getResourceName returns its full name, of the form
    // package:id/layout_init.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
