/*
 * Wraps an inflated pf_home_fragment layout in a holder whose root is a SwipeRefreshLayout. The
 * layout holds a scroll view with basic and business info tables, their toggle controls and
 * arrows, a chatbot pager with a dots indicator, and a news list. The inflate overloads delegate
 * to bind. bind finds twelve children by id, then reuses the root as the swipeRefreshLayout field,
 * so only those twelve lookups can fail.
 */
package com.pridabex.paytalk.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pridabex.paytalk.sdk.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class PfHomeFragmentBinding implements ViewBinding {
  /**
   * Refers to the same object as swipeRefreshLayout; both come from the one cast of the view
   * passed to bind.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView basicInfo;

  @NonNull
  public final ConstraintLayout btnOpenBusinessInfo;

  @NonNull
  public final TextView btnOpenNews;

  @NonNull
  public final ConstraintLayout btnOpenSiteBusinessInfo;

  @NonNull
  public final TableLayout businessInfo;

  /**
   * Type from a third-party indicator library, so the layout's view with id chatbot_indicator must
   * be that class for the cast in bind to hold.
   */
  @NonNull
  public final DotsIndicator chatbotIndicator;

  @NonNull
  public final ViewPager2 chatbotPager;

  @NonNull
  public final RecyclerView newsList;

  @NonNull
  public final ImageView openBusinessInfoArrow;

  @NonNull
  public final ImageView openSiteBusinessInfoArrow;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TableLayout siteBusinessInfo;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private PfHomeFragmentBinding(@NonNull SwipeRefreshLayout rootView, @NonNull TextView basicInfo,
      @NonNull ConstraintLayout btnOpenBusinessInfo, @NonNull TextView btnOpenNews,
      @NonNull ConstraintLayout btnOpenSiteBusinessInfo, @NonNull TableLayout businessInfo,
      @NonNull DotsIndicator chatbotIndicator, @NonNull ViewPager2 chatbotPager,
      @NonNull RecyclerView newsList, @NonNull ImageView openBusinessInfoArrow,
      @NonNull ImageView openSiteBusinessInfoArrow, @NonNull NestedScrollView scrollView,
      @NonNull TableLayout siteBusinessInfo, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.basicInfo = basicInfo;
    this.btnOpenBusinessInfo = btnOpenBusinessInfo;
    this.btnOpenNews = btnOpenNews;
    this.btnOpenSiteBusinessInfo = btnOpenSiteBusinessInfo;
    this.businessInfo = businessInfo;
    this.chatbotIndicator = chatbotIndicator;
    this.chatbotPager = chatbotPager;
    this.newsList = newsList;
    this.openBusinessInfoArrow = openBusinessInfoArrow;
    this.openSiteBusinessInfoArrow = openSiteBusinessInfoArrow;
    this.scrollView = scrollView;
    this.siteBusinessInfo = siteBusinessInfo;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching; the caller is expected to place getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; parent only shapes layout params, and a true
    // attachToParent needs a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.pf_home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfHomeFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the error below.
    int id;
    // Lookups follow field order and break at the first null, leaving id on that view; e.g. a
    // missing newsList is reported even if later ids such as scrollView are also missing.
    missingId: {
      id = R.id.basic_info;
      // The generic findViewById casts at assignment, so a view with this id but a different class
      // throws ClassCastException instead of reporting a missing id.
      TextView basicInfo = rootView.findViewById(id);
      if (basicInfo == null) {
        break missingId;
      }

      id = R.id.btnOpenBusinessInfo;
      ConstraintLayout btnOpenBusinessInfo = rootView.findViewById(id);
      if (btnOpenBusinessInfo == null) {
        break missingId;
      }

      id = R.id.btnOpenNews;
      TextView btnOpenNews = rootView.findViewById(id);
      if (btnOpenNews == null) {
        break missingId;
      }

      id = R.id.btnOpenSiteBusinessInfo;
      ConstraintLayout btnOpenSiteBusinessInfo = rootView.findViewById(id);
      if (btnOpenSiteBusinessInfo == null) {
        break missingId;
      }

      id = R.id.business_info;
      TableLayout businessInfo = rootView.findViewById(id);
      if (businessInfo == null) {
        break missingId;
      }

      id = R.id.chatbot_indicator;
      DotsIndicator chatbotIndicator = rootView.findViewById(id);
      if (chatbotIndicator == null) {
        break missingId;
      }

      id = R.id.chatbot_pager;
      ViewPager2 chatbotPager = rootView.findViewById(id);
      if (chatbotPager == null) {
        break missingId;
      }

      id = R.id.newsList;
      RecyclerView newsList = rootView.findViewById(id);
      if (newsList == null) {
        break missingId;
      }

      id = R.id.openBusinessInfoArrow;
      ImageView openBusinessInfoArrow = rootView.findViewById(id);
      if (openBusinessInfoArrow == null) {
        break missingId;
      }

      id = R.id.openSiteBusinessInfoArrow;
      ImageView openSiteBusinessInfoArrow = rootView.findViewById(id);
      if (openSiteBusinessInfoArrow == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.site_business_info;
      TableLayout siteBusinessInfo = rootView.findViewById(id);
      if (siteBusinessInfo == null) {
        break missingId;
      }

      // Not looked up by id: the root itself serves as this field, so it is never null here, and
      // the cast throws ClassCastException if the root is another view type.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      // The root is cast a second time for the rootView field, which gives the same object as
      // swipeRefreshLayout.
      return new PfHomeFragmentBinding((SwipeRefreshLayout) rootView, basicInfo,
          btnOpenBusinessInfo, btnOpenNews, btnOpenSiteBusinessInfo, businessInfo,
          chatbotIndicator, chatbotPager, newsList, openBusinessInfoArrow, openSiteBusinessInfoArrow,
          scrollView, siteBusinessInfo, swipeRefreshLayout);
    }
    // The resource name of the failing id makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
