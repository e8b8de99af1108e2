/*
 * Gives typed access to one product card: a ConstraintLayout holding a product image and its
 * container, a like button, a name, a price, an original price in its own container, a sale label
 * and a divider view. Both inflate overloads build the tree and call bind. bind resolves nine
 * children by id in a fixed order and throws naming the first absent one. rootLayout is taken from
 * the root itself rather than looked up.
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

public final class PfProductItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnLike;

  @NonNull
  public final ConstraintLayout imageLayout;

  /**
   * This is typed only as View, so a widget of any class with this id is accepted.
   */
  @NonNull
  public final View line;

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

  private PfProductItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnLike,
      @NonNull ConstraintLayout imageLayout, @NonNull View line, @NonNull TextView orgPrice,
      @NonNull ConstraintLayout orgPriceLayout, @NonNull TextView price,
      @NonNull ImageView prodImage, @NonNull TextView prodName,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView sale) {
    this.rootView = rootView;
    this.btnLike = btnLike;
    this.imageLayout = imageLayout;
    this.line = line;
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
  public static PfProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout parameters without attaching the view. A caller that
    // passes attachToParent false adds the view itself.
    View root = inflater.inflate(R.layout.pf_product_item, parent, false);
    if (attachToParent) {
      // This line requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfProductItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, with its id.
    int id;
    missingId: {
      // id is updated before each lookup so that a break leaves it naming the view just found
      // missing.
      id = R.id.btnLike;
      ImageView btnLike = rootView.findViewById(id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      ConstraintLayout imageLayout = rootView.findViewById(id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.line;
      // The View-typed lookup does no class check. The typed lookups around it cast the found view
      // on assignment, so a wrong widget class there throws ClassCastException.
      View line = rootView.findViewById(id);
      if (line == null) {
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

      // There is no lookup for rootLayout, so this step cannot break to the error. It relies on
      // the root being a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.sale;
      TextView sale = rootView.findViewById(id);
      if (sale == null) {
        break missingId;
      }

      return new PfProductItemBinding((ConstraintLayout) rootView, btnLike, imageLayout, line,
          orgPrice, orgPriceLayout, price, prodImage, prodName, rootLayout, sale);
    }
    // For example, if prodImage is absent, the break leaves id at R.id.prodImage and the message
    // ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
