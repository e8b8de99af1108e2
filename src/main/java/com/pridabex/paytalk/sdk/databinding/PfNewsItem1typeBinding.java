/*
 * Gives typed access to twenty-eight child views of the pf_news_item_1type layout, several of them
 * library or custom widgets such as ViewPager2, DotsIndicator and RoundLayout, beside its
 * ConstraintLayout root. Both inflate overloads funnel into bind, the single place these
 * references are resolved: it queries each id in a fixed order, stops at the first absent view and
 * reports its resource name, and otherwise hands all of them to the private constructor. The
 * resulting object keeps only final references, so it makes no further lookups and stays tied to
 * the view tree it was bound to.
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
import com.pridabex.paytalk.sdk.view.custom.EllipsizedTextView;
import com.pridabex.paytalk.sdk.view.custom.NestedScrollableHost;
import com.pridabex.paytalk.sdk.view.custom.RoundLayout;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class PfNewsItem1typeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnLike;

  /**
   * A LinearLayoutCompat rather than a button widget; any click handling for it is set by callers,
   * not here.
   */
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

  /**
   * Typed as EllipsizedTextView, so the layout must use that class under this id; a plain TextView
   * there makes bind throw ClassCastException.
   */
  @NonNull
  public final EllipsizedTextView content;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView createdDt;

  /**
   * Held beside pager in the same binding, but nothing in this class connects the two; any link
   * between indicator and pager is made outside it.
   */
  @NonNull
  public final DotsIndicator indicator;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RoundLayout logoLayout;

  @NonNull
  public final TextView minimize;

  @NonNull
  public final TextView page;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final NestedScrollableHost pagerLayout;

  @NonNull
  public final ImageView personIcon;

  @NonNull
  public final RoundLayout personIconLayout;

  /**
   * Like replyLine, declared as plain View, so any view class is accepted under this id.
   */
  @NonNull
  public final View replyBottom;

  @NonNull
  public final LinearLayoutCompat replyContentLayout;

  /**
   * Stored as a CustomEditText reference only; the binding attaches no listeners or text to it.
   */
  @NonNull
  public final CustomEditText replyInput;

  @NonNull
  public final LinearLayoutCompat replyLayout;

  @NonNull
  public final View replyLine;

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
   * Private and unchecked: it trusts bind to pass twenty-eight non-null views in the declared
   * order, and since many parameters share a type, swapping two of the same type would still
   * compile.
   */
  private PfNewsItem1typeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnLike,
      @NonNull LinearLayoutCompat btnMenu, @NonNull ImageView btnReply,
      @NonNull ImageView btnReplyInput, @NonNull ImageView btnScrap,
      @NonNull TextView btnShowReply, @NonNull EllipsizedTextView content,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView createdDt,
      @NonNull DotsIndicator indicator, @NonNull ImageView logo, @NonNull RoundLayout logoLayout,
      @NonNull TextView minimize, @NonNull TextView page, @NonNull ViewPager2 pager,
      @NonNull NestedScrollableHost pagerLayout, @NonNull ImageView personIcon,
      @NonNull RoundLayout personIconLayout, @NonNull View replyBottom,
      @NonNull LinearLayoutCompat replyContentLayout, @NonNull CustomEditText replyInput,
      @NonNull LinearLayoutCompat replyLayout, @NonNull View replyLine, @NonNull TextView site,
      @NonNull TextView siteDesc, @NonNull ConstraintLayout topLayout, @NonNull TextView tvLike,
      @NonNull TextView tvReply) {
    this.rootView = rootView;
    this.btnLike = btnLike;
    this.btnMenu = btnMenu;
    this.btnReply = btnReply;
    this.btnReplyInput = btnReplyInput;
    this.btnScrap = btnScrap;
    this.btnShowReply = btnShowReply;
    this.content = content;
    this.contentLayout = contentLayout;
    this.createdDt = createdDt;
    this.indicator = indicator;
    this.logo = logo;
    this.logoLayout = logoLayout;
    this.minimize = minimize;
    this.page = page;
    this.pager = pager;
    this.pagerLayout = pagerLayout;
    this.personIcon = personIcon;
    this.personIconLayout = personIconLayout;
    this.replyBottom = replyBottom;
    this.replyContentLayout = replyContentLayout;
    this.replyInput = replyInput;
    this.replyLayout = replyLayout;
    this.replyLine = replyLine;
    this.site = site;
    this.siteDesc = siteDesc;
    this.topLayout = topLayout;
    this.tvLike = tvLike;
    this.tvReply = tvReply;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root passed to bind, whether or not it was attached to a parent.
    return rootView;
  }

  @NonNull
  public static PfNewsItem1typeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the root's layout attributes are not applied because
    // there is no parent to generate parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfNewsItem1typeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but attachToRoot false gives the root layout parameters from parent while
    // keeping the return value the root itself; addView below then attaches it when asked, and a
    // null parent with attachToParent true fails there with NullPointerException.
    View root = inflater.inflate(R.layout.pf_news_item_1type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfNewsItem1typeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // Each step overwrites id before the lookup so that, on break, id names exactly the failing
      // view; for example, if createdDt is absent, eight lookups succeed and the ninth reports
      // createdDt, even when later ids such as tvReply exist.
      id = R.id.btnLike;
      ImageView btnLike = rootView.findViewById(id);
      if (btnLike == null) {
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
      EllipsizedTextView content = rootView.findViewById(id);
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

      id = R.id.indicator;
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

      id = R.id.minimize;
      TextView minimize = rootView.findViewById(id);
      if (minimize == null) {
        break missingId;
      }

      id = R.id.page;
      TextView page = rootView.findViewById(id);
      if (page == null) {
        break missingId;
      }

      id = R.id.pager;
      // Resolved as ViewPager2; setting its adapter and the text of page are left to callers, as
      // bind only finds views.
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

      id = R.id.replyBottom;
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

      // The root cast to ConstraintLayout happens only after every child was found, so a wrong
      // root type surfaces as ClassCastException rather than the missing-view error.
      return new PfNewsItem1typeBinding((ConstraintLayout) rootView, btnLike, btnMenu, btnReply,
          btnReplyInput, btnScrap, btnShowReply, content, contentLayout, createdDt, indicator, logo,
          logoLayout, minimize, page, pager, pagerLayout, personIcon, personIconLayout, replyBottom,
          replyContentLayout, replyInput, replyLayout, replyLine, site, siteDesc, topLayout, tvLike,
          tvReply);
    }
    // getResourceName can itself throw Resources.NotFoundException when the id has no name in the
    // current resources; otherwise the message carries the package:type/name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
