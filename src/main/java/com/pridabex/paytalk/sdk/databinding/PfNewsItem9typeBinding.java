/*
 * Binds the pf_news_item_9type layout: it collects thirty-two child views under a ConstraintLayout
 * root and exposes them as final public fields. The views include like, reply, scrap and menu
 * buttons, a ViewPager2 with a DotsIndicator, price and sale text, and a reply input area. inflate
 * creates the views and passes the root to bind, while bind can also wrap an existing view. bind
 * checks every ID in declaration order and builds the instance only if all are present; otherwise
 * it throws NullPointerException naming the first missing ID. The only state is the set of
 * references, fixed at construction.
 */
package com.pridabex.paytalk.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pridabex.paytalk.sdk.R;
import com.pridabex.paytalk.sdk.view.custom.CustomEditText;
import com.pridabex.paytalk.sdk.view.custom.NestedScrollableHost;
import com.pridabex.paytalk.sdk.view.custom.RoundLayout;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class PfNewsItem9typeBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to it. getRoot returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An ImageView, while btnShowReply and btnLink in this class are TextViews. Callers must use the
   * declared type of each field.
   */
  @NonNull
  public final ImageView btnLike;

  @NonNull
  public final TextView btnLink;

  @NonNull
  public final LinearLayoutCompat btnMenu;

  @NonNull
  public final ImageView btnReply;

  @NonNull
  public final ImageView btnReplyInput;

  @NonNull
  public final ImageView btnScrap;

  @NonNull
  public final TextView btnShowReply;

  @NonNull
  public final TextView content;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView createdDt;

  @NonNull
  public final ConstraintLayout imageLayout;

  @NonNull
  public final DotsIndicator indicator;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RoundLayout logoLayout;

  @NonNull
  public final TextView orgPrice;

  @NonNull
  public final TextView page;

  /**
   * The ViewPager2 and the DotsIndicator in indicator are found independently. This class does not
   * link them or give the pager an adapter.
   */
  @NonNull
  public final ViewPager2 pager;

  /**
   * Found by its own ID; bind does not check whether pager sits inside this host.
   */
  @NonNull
  public final NestedScrollableHost pagerLayout;

  @NonNull
  public final ImageView personIcon;

  @NonNull
  public final RoundLayout personIconLayout;

  @NonNull
  public final TextView price;

  /**
   * Declared as a plain View, so a view of any class with this ID passes the lookup; only an
   * absent ID fails.
   */
  @NonNull
  public final View replyBottom;

  @NonNull
  public final LinearLayoutCompat replyContentLayout;

  @NonNull
  public final CustomEditText replyInput;

  @NonNull
  public final LinearLayoutCompat replyLayout;

  @NonNull
  public final View replyLine;

  @NonNull
  public final TextView sale;

  @NonNull
  public final TextView site;

  @NonNull
  public final TextView siteDesc;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvReply;

  /**
   * Private, so only bind creates instances, and it passes only references that are already
   * checked for null.
   */
  private PfNewsItem9typeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnLike,
      @NonNull TextView btnLink, @NonNull LinearLayoutCompat btnMenu, @NonNull ImageView btnReply,
      @NonNull ImageView btnReplyInput, @NonNull ImageView btnScrap,
      @NonNull TextView btnShowReply, @NonNull TextView content,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView createdDt,
      @NonNull ConstraintLayout imageLayout, @NonNull DotsIndicator indicator,
      @NonNull ImageView logo, @NonNull RoundLayout logoLayout, @NonNull TextView orgPrice,
      @NonNull TextView page, @NonNull ViewPager2 pager, @NonNull NestedScrollableHost pagerLayout,
      @NonNull ImageView personIcon, @NonNull RoundLayout personIconLayout,
      @NonNull TextView price, @NonNull View replyBottom,
      @NonNull LinearLayoutCompat replyContentLayout, @NonNull CustomEditText replyInput,
      @NonNull LinearLayoutCompat replyLayout, @NonNull View replyLine, @NonNull TextView sale,
      @NonNull TextView site, @NonNull TextView siteDesc, @NonNull ConstraintLayout topLayout,
      @NonNull TextView tvLike, @NonNull TextView tvReply) {
    this.rootView = rootView;
    this.btnLike = btnLike;
    this.btnLink = btnLink;
    this.btnMenu = btnMenu;
    this.btnReply = btnReply;
    this.btnReplyInput = btnReplyInput;
    this.btnScrap = btnScrap;
    this.btnShowReply = btnShowReply;
    this.content = content;
    this.contentLayout = contentLayout;
    this.createdDt = createdDt;
    this.imageLayout = imageLayout;
    this.indicator = indicator;
    this.logo = logo;
    this.logoLayout = logoLayout;
    this.orgPrice = orgPrice;
    this.page = page;
    this.pager = pager;
    this.pagerLayout = pagerLayout;
    this.personIcon = personIcon;
    this.personIconLayout = personIconLayout;
    this.price = price;
    this.replyBottom = replyBottom;
    this.replyContentLayout = replyContentLayout;
    this.replyInput = replyInput;
    this.replyLayout = replyLayout;
    this.replyLine = replyLine;
    this.sale = sale;
    this.site = site;
    this.siteDesc = siteDesc;
    this.topLayout = topLayout;
    this.tvLike = tvLike;
    this.tvReply = tvReply;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfNewsItem9typeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes are not turned into layout parameters, and
    // the returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfNewsItem9typeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Attaching, if requested, is a separate addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.pf_news_item_9type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfNewsItem9typeBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the ID into id before calling findViewById, so a break leaves id on the
    // first view not found. Later IDs are not searched once one fails.
    missingId: {
      id = R.id.btnLike;
      ImageView btnLike = rootView.findViewById(id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.btnLink;
      TextView btnLink = rootView.findViewById(id);
      if (btnLink == null) {
        break missingId;
      }

      id = R.id.btnMenu;
      LinearLayoutCompat btnMenu = rootView.findViewById(id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.btnReply;
      ImageView btnReply = rootView.findViewById(id);
      if (btnReply == null) {
        break missingId;
      }

      id = R.id.btnReplyInput;
      ImageView btnReplyInput = rootView.findViewById(id);
      if (btnReplyInput == null) {
        break missingId;
      }

      id = R.id.btnScrap;
      ImageView btnScrap = rootView.findViewById(id);
      if (btnScrap == null) {
        break missingId;
      }

      id = R.id.btnShowReply;
      TextView btnShowReply = rootView.findViewById(id);
      if (btnShowReply == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.createdDt;
      TextView createdDt = rootView.findViewById(id);
      if (createdDt == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      ConstraintLayout imageLayout = rootView.findViewById(id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.indicator;
      // As with every lookup here, a view with this ID but of a different class fails the generic
      // cast with ClassCastException instead of yielding null.
      DotsIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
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

      id = R.id.orgPrice;
      TextView orgPrice = rootView.findViewById(id);
      if (orgPrice == null) {
        break missingId;
      }

      id = R.id.page;
      TextView page = rootView.findViewById(id);
      if (page == null) {
        break missingId;
      }

      id = R.id.pager;
      // For example, if every view up to page is found but pager is missing, the block breaks here
      // and the error names the pager ID. pagerLayout and later views are never looked up.
      ViewPager2 pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.pagerLayout;
      NestedScrollableHost pagerLayout = rootView.findViewById(id);
      if (pagerLayout == null) {
        break missingId;
      }

      id = R.id.personIcon;
      ImageView personIcon = rootView.findViewById(id);
      if (personIcon == null) {
        break missingId;
      }

      id = R.id.personIconLayout;
      RoundLayout personIconLayout = rootView.findViewById(id);
      if (personIconLayout == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.replyBottom;
      // Because the declared type is View, this check can only fail when no view in the hierarchy
      // carries the ID.
      View replyBottom = rootView.findViewById(id);
      if (replyBottom == null) {
        break missingId;
      }

      id = R.id.replyContentLayout;
      LinearLayoutCompat replyContentLayout = rootView.findViewById(id);
      if (replyContentLayout == null) {
        break missingId;
      }

      id = R.id.replyInput;
      CustomEditText replyInput = rootView.findViewById(id);
      if (replyInput == null) {
        break missingId;
      }

      id = R.id.replyLayout;
      LinearLayoutCompat replyLayout = rootView.findViewById(id);
      if (replyLayout == null) {
        break missingId;
      }

      id = R.id.replyLine;
      View replyLine = rootView.findViewById(id);
      if (replyLine == null) {
        break missingId;
      }

      id = R.id.sale;
      TextView sale = rootView.findViewById(id);
      if (sale == null) {
        break missingId;
      }

      id = R.id.site;
      TextView site = rootView.findViewById(id);
      if (site == null) {
        break missingId;
      }

      id = R.id.siteDesc;
      TextView siteDesc = rootView.findViewById(id);
      if (siteDesc == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tvLike;
      TextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tvReply;
      TextView tvReply = rootView.findViewById(id);
      if (tvReply == null) {
        break missingId;
      }

      // Reached only when all thirty-two lookups returned non-null. The root cast still requires
      // the layout's root to be a ConstraintLayout.
      return new PfNewsItem9typeBinding((ConstraintLayout) rootView, btnLike, btnLink, btnMenu,
          btnReply, btnReplyInput, btnScrap, btnShowReply, content, contentLayout, createdDt,
          imageLayout, indicator, logo, logoLayout, orgPrice, page, pager, pagerLayout, personIcon,
          personIconLayout, price, replyBottom, replyContentLayout, replyInput, replyLayout,
          replyLine, sale, site, siteDesc, topLayout, tvLike, tvReply);
    }
    // getResourceName turns the numeric id into package:type/entry form, so the message shows a
    // readable name such as ":id/pager" after the package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
