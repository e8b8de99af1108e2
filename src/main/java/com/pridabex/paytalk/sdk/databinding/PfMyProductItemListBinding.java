/*
 * Binds a list-item layout rooted in a ConstraintLayout: two image buttons, a RoundLayout and the
 * text views prodName, orgPrice, price and site. Inflation is finished by bind, which finds each
 * of the seven children by ID before the private constructor runs, so a binding never holds a null
 * view.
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

/**
 * A view binding over the resource layout file {@code pf_my_product_item_list.xml}.
 *
 * <p>It can be used to access the layout's views and the root view.
 */
@SuppressWarnings( "deprecation" )
public final class PfMyProductItemListBinding implements ViewBinding {

  /**
   * Root handed to bind and cast to ConstraintLayout at the constructor call. A root of another
   * type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnLike;

  @NonNull
  public final ImageView btnUnScrap;

  @NonNull
  public final RoundLayout imageLayout;

  @NonNull
  public final TextView orgPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView prodName;

  @NonNull
  public final TextView site;

  private PfMyProductItemListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnLike, @NonNull ImageView btnUnScrap,
      @NonNull RoundLayout imageLayout, @NonNull TextView orgPrice, @NonNull TextView price,
      @NonNull TextView prodName, @NonNull TextView site) {
    this.rootView = rootView;
    this.btnLike = btnLike;
    this.btnUnScrap = btnUnScrap;
    this.imageLayout = imageLayout;
    this.orgPrice = orgPrice;
    this.price = price;
    this.prodName = prodName;
    this.site = site;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfMyProductItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfMyProductItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets the inflater pick layout params for that
    // parent. Attachment is done here only on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.pf_my_product_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfMyProductItemListBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // The lookups run btnLike, btnUnScrap, imageLayout, orgPrice, price, prodName, site. Any null
    // breaks out of this block with id holding that view's ID.
    missingId: {
      id = R.id.btnLike;
      ImageView btnLike = rootView.findViewById(id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.btnUnScrap;
      ImageView btnUnScrap = rootView.findViewById(id);
      if (btnUnScrap == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      RoundLayout imageLayout = rootView.findViewById(id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.orgPrice;
      TextView orgPrice = rootView.findViewById(id);
      if (orgPrice == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.prodName;
      TextView prodName = rootView.findViewById(id);
      if (prodName == null) {
        break missingId;
      }

      id = R.id.site;
      TextView site = rootView.findViewById(id);
      if (site == null) {
        break missingId;
      }

      // All seven lookups have returned non-null views by this point, matching the @NonNull
      // fields.
      return new PfMyProductItemListBinding((ConstraintLayout) rootView, btnLike, btnUnScrap,
          imageLayout, orgPrice, price, prodName, site);
    }
    // For instance, if only price is missing, the four earlier lookups pass, id is R.id.price and
    // the exception text ends with id/price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
