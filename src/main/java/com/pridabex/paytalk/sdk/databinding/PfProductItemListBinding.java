/*
 * Gives typed access to a product row whose ConstraintLayout root holds a like button, a
 * free-delivery label, a product image inside a RoundLayout and an outer container, a name, a
 * price, an original price in its own container and a sale label. Both inflate overloads end in
 * bind, so a binding exists only when every child was found. bind resolves ten children by id in a
 * fixed order and throws naming the first absent one. rootLayout is the root itself.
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

public final class PfProductItemListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnLike;

  @NonNull
  public final TextView freeDelivery;

  /**
   * This is declared as RoundLayout, so the layout must place a view of that class at this id, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final RoundLayout imageLayout;

  @NonNull
  public final ConstraintLayout imageLayoutLayout;

  @NonNull
  public final TextView orgPrice;

  @NonNull
  public final ConstraintLayout orgPriceLayout;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView prodImage;

  @NonNull
  public final TextView prodName;

  /**
   * bind passes the root here, so this is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView sale;

  /**
   * Only bind calls this, after every child lookup has returned non-null.
   */
  private PfProductItemListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnLike,
      @NonNull TextView freeDelivery, @NonNull RoundLayout imageLayout,
      @NonNull ConstraintLayout imageLayoutLayout, @NonNull TextView orgPrice,
      @NonNull ConstraintLayout orgPriceLayout, @NonNull TextView price,
      @NonNull ImageView prodImage, @NonNull TextView prodName,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView sale) {
    this.rootView = rootView;
    this.btnLike = btnLike;
    this.freeDelivery = freeDelivery;
    this.imageLayout = imageLayout;
    this.imageLayoutLayout = imageLayoutLayout;
    this.orgPrice = orgPrice;
    this.orgPriceLayout = orgPriceLayout;
    this.price = price;
    this.prodImage = prodImage;
    this.prodName = prodName;
    this.rootLayout = rootLayout;
    this.sale = sale;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfProductItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfProductItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout parameters. Attaching happens below and needs that
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pf_product_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfProductItemListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, with its id.
    int id;
    missingId: {
      id = R.id.btnLike;
      ImageView btnLike = rootView.findViewById(id);
      if (btnLike == null) {
        break missingId;
      }

      // A missing freeDelivery is reported before imageLayout or later views, because the checks
      // run in this order.
      id = R.id.freeDelivery;
      TextView freeDelivery = rootView.findViewById(id);
      if (freeDelivery == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      // The assignment casts the found view to RoundLayout. A view of another class throws
      // ClassCastException, not the missing-view error.
      RoundLayout imageLayout = rootView.findViewById(id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.imageLayoutLayout;
      ConstraintLayout imageLayoutLayout = rootView.findViewById(id);
      if (imageLayoutLayout == null) {
        break missingId;
      }

      id = R.id.orgPrice;
      TextView orgPrice = rootView.findViewById(id);
      if (orgPrice == null) {
        break missingId;
      }

      id = R.id.orgPriceLayout;
      ConstraintLayout orgPriceLayout = rootView.findViewById(id);
      if (orgPriceLayout == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.prodImage;
      ImageView prodImage = rootView.findViewById(id);
      if (prodImage == null) {
        break missingId;
      }

      id = R.id.prodName;
      TextView prodName = rootView.findViewById(id);
      if (prodName == null) {
        break missingId;
      }

      // There is no lookup here, so this step never breaks to the error. It needs the root to be a
      // ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.sale;
      TextView sale = rootView.findViewById(id);
      if (sale == null) {
        break missingId;
      }

      return new PfProductItemListBinding((ConstraintLayout) rootView, btnLike, freeDelivery,
          imageLayout, imageLayoutLayout, orgPrice, orgPriceLayout, price, prodImage, prodName,
          rootLayout, sale);
    }
    // If prodName is missing, every earlier check has passed, id holds R.id.prodName, and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
