/*
 * Holds direct references to the views of a list-item layout rooted in a LinearLayout: two image
 * views, an inner LinearLayout and four text views. Both inflate overloads end in bind, which
 * looks up each child by ID in a fixed order and then calls the private constructor, so bind is
 * the only way an instance is made. Every field is final and set once, so the binding stays tied
 * to the view tree it was built from.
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
import androidx.viewbinding.ViewBinding;

import com.pridabex.paytalk.sdk.R;

/**
 * A view binding over the resource layout file {@code pf_item_talk_list.xml}.
 *
 * <p>It can be used to access the layout's views and the root view.
 */
@SuppressWarnings( "deprecation" )
public final class PfItemTalkListBinding implements ViewBinding {

  /**
   * Returned by getRoot. bind casts the view it is given to LinearLayout, so a root of any other
   * type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ImageViewIsUpdate;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final TextView textViewContent;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewUnReadCount;

  private PfItemTalkListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ImageViewIsUpdate, @NonNull ImageView imageViewIcon,
      @NonNull LinearLayout layoutItem, @NonNull TextView textViewContent,
      @NonNull TextView textViewDate, @NonNull TextView textViewTitle,
      @NonNull TextView textViewUnReadCount) {
    this.rootView = rootView;
    this.ImageViewIsUpdate = ImageViewIsUpdate;
    this.imageViewIcon = imageViewIcon;
    this.layoutItem = layoutItem;
    this.textViewContent = textViewContent;
    this.textViewDate = textViewDate;
    this.textViewTitle = textViewTitle;
    this.textViewUnReadCount = textViewUnReadCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfItemTalkListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfItemTalkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent but attach=false lets it build layout params for that parent.
    // The view is attached by hand only when asked, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.pf_item_talk_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfItemTalkListBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this labeled block with id still naming the view that was not
    // found. Success returns from inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.ImageView_isUpdate;
      ImageView ImageViewIsUpdate = rootView.findViewById(id);
      if (ImageViewIsUpdate == null) {
        break missingId;
      }

      id = R.id.imageView_icon;
      ImageView imageViewIcon = rootView.findViewById(id);
      if (imageViewIcon == null) {
        break missingId;
      }

      id = R.id.layout_item;
      LinearLayout layoutItem = rootView.findViewById(id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.textView_content;
      TextView textViewContent = rootView.findViewById(id);
      if (textViewContent == null) {
        break missingId;
      }

      id = R.id.textView_date;
      TextView textViewDate = rootView.findViewById(id);
      if (textViewDate == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textView_unReadCount;
      TextView textViewUnReadCount = rootView.findViewById(id);
      if (textViewUnReadCount == null) {
        break missingId;
      }

      return new PfItemTalkListBinding((LinearLayout) rootView, ImageViewIsUpdate, imageViewIcon,
          layoutItem, textViewContent, textViewDate, textViewTitle, textViewUnReadCount);
    }
    // For example, if the date view is absent, id is R.id.textView_date and the message ends with
    // the resource name in package:id/textView_date form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
