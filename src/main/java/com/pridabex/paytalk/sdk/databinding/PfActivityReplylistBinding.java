/*
 * Holds direct references to the views of a layout whose root is a ConstraintLayout and which
 * contains a RecyclerView, an edit field of a custom type, and a number of image, text and layout
 * views. An instance comes from inflate, which creates the tree from the layout resource and can
 * add it to a parent, or from bind on an existing tree. bind finds 23 child views by id in a fixed
 * order and returns a binding only when all are present; otherwise it throws with the first
 * missing id. The private constructor is the only place the final fields are set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pridabex.paytalk.sdk.R;
import com.pridabex.paytalk.sdk.view.custom.CustomEditText;
import com.pridabex.paytalk.sdk.view.custom.EllipsizedTextView;
import com.pridabex.paytalk.sdk.view.custom.RoundLayout;

public final class PfActivityReplylistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnReplyCancel;

  /**
   * Typed ImageView here, while PfActivityNewsDetailMovieBinding types its view with the same id
   * name as TextView; each binding casts to the type its own layout declares.
   */
  @NonNull
  public final ImageView btnReplyInput;

  /**
   * Unlike the content field of PfActivityNewsDetailMovieBinding, typed as the custom
   * EllipsizedTextView.
   */
  @NonNull
  public final EllipsizedTextView content;

  @NonNull
  public final TextView createdDt;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView minimize;

  /**
   * Looked up by the id no_data; noDataImage and noDataMessage likewise use no_data_image and
   * no_data_message.
   */
  @NonNull
  public final ConstraintLayout noData;

  @NonNull
  public final ImageView noDataImage;

  @NonNull
  public final TextView noDataMessage;

  @NonNull
  public final ImageView personIcon;

  @NonNull
  public final RoundLayout personIconLayout;

  @NonNull
  public final View replyBottom;

  @NonNull
  public final TextView replyContent;

  /**
   * A CustomEditText here, whereas PfActivityNewsDetailMovieBinding types its replyInput as
   * AppCompatEditText.
   */
  @NonNull
  public final CustomEditText replyInput;

  @NonNull
  public final LinearLayoutCompat replyLayout;

  @NonNull
  public final TextView replyName;

  @NonNull
  public final ConstraintLayout replyWriteLayout;

  @NonNull
  public final View tline;

  /**
   * Its id is tool_bar, and topLine below is found by top_line, so the field names do not match
   * the id names.
   */
  @NonNull
  public final ConstraintLayout toolBar;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvReply;

  /**
   * Private; bind is the only caller, and it passes the 23 found views in field order after the
   * root.
   */
  private PfActivityReplylistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull ImageView btnReplyCancel,
      @NonNull ImageView btnReplyInput, @NonNull EllipsizedTextView content,
      @NonNull TextView createdDt, @NonNull RecyclerView listView, @NonNull TextView minimize,
      @NonNull ConstraintLayout noData, @NonNull ImageView noDataImage,
      @NonNull TextView noDataMessage, @NonNull ImageView personIcon,
      @NonNull RoundLayout personIconLayout, @NonNull View replyBottom,
      @NonNull TextView replyContent, @NonNull CustomEditText replyInput,
      @NonNull LinearLayoutCompat replyLayout, @NonNull TextView replyName,
      @NonNull ConstraintLayout replyWriteLayout, @NonNull View tline,
      @NonNull ConstraintLayout toolBar, @NonNull ConstraintLayout topLayout,
      @NonNull View topLine, @NonNull TextView tvReply) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnReplyCancel = btnReplyCancel;
    this.btnReplyInput = btnReplyInput;
    this.content = content;
    this.createdDt = createdDt;
    this.listView = listView;
    this.minimize = minimize;
    this.noData = noData;
    this.noDataImage = noDataImage;
    this.noDataMessage = noDataMessage;
    this.personIcon = personIcon;
    this.personIconLayout = personIconLayout;
    this.replyBottom = replyBottom;
    this.replyContent = replyContent;
    this.replyInput = replyInput;
    this.replyLayout = replyLayout;
    this.replyName = replyName;
    this.replyWriteLayout = replyWriteLayout;
    this.tline = tline;
    this.toolBar = toolBar;
    this.topLayout = topLayout;
    this.topLine = topLine;
    this.tvReply = tvReply;
  }

  /**
   * Returns the view given to bind, the top of the tree the fields belong to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach, leaving the returned tree unattached for the caller to
   * place.
   */
  @NonNull
  public static PfActivityReplylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * False is always passed to the inflater so it returns the layout root itself, which bind casts;
   * attaching, if asked, is done afterwards with addView.
   */
  @NonNull
  public static PfActivityReplylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pf_activity_replylist, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first view findViewById does not find in rootView's subtree. For example,
   * with btnClose through minimize present but no_data absent, the break leaves id at the no_data
   * id, the 15 later lookups never run, and the exception names no_data.
   */
  @NonNull
  public static PfActivityReplylistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Each assignment to id precedes its lookup so a break always leaves id naming the missing
      // view.
      id = R.id.btnClose;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnReplyCancel;
      ImageView btnReplyCancel = rootView.findViewById(id);
      if (btnReplyCancel == null) {
        break missingId;
      }

      id = R.id.btnReplyInput;
      ImageView btnReplyInput = rootView.findViewById(id);
      if (btnReplyInput == null) {
        break missingId;
      }

      id = R.id.content;
      // The result of findViewById is cast to EllipsizedTextView at this assignment; a view of
      // another class with this id throws ClassCastException instead of breaking out.
      EllipsizedTextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.createdDt;
      TextView createdDt = rootView.findViewById(id);
      if (createdDt == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.minimize;
      TextView minimize = rootView.findViewById(id);
      if (minimize == null) {
        break missingId;
      }

      id = R.id.no_data;
      ConstraintLayout noData = rootView.findViewById(id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.no_data_image;
      ImageView noDataImage = rootView.findViewById(id);
      if (noDataImage == null) {
        break missingId;
      }

      id = R.id.no_data_message;
      TextView noDataMessage = rootView.findViewById(id);
      if (noDataMessage == null) {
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

      id = R.id.replyContent;
      TextView replyContent = rootView.findViewById(id);
      if (replyContent == null) {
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

      id = R.id.replyName;
      TextView replyName = rootView.findViewById(id);
      if (replyName == null) {
        break missingId;
      }

      id = R.id.replyWriteLayout;
      ConstraintLayout replyWriteLayout = rootView.findViewById(id);
      if (replyWriteLayout == null) {
        break missingId;
      }

      id = R.id.tline;
      View tline = rootView.findViewById(id);
      if (tline == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      ConstraintLayout toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tvReply;
      TextView tvReply = rootView.findViewById(id);
      if (tvReply == null) {
        break missingId;
      }

      // Reached only when all 23 views were found; the passed view must itself be a
      // ConstraintLayout for this cast to succeed.
      return new PfActivityReplylistBinding((ConstraintLayout) rootView, btnClose, btnReplyCancel,
          btnReplyInput, content, createdDt, listView, minimize, noData, noDataImage, noDataMessage,
          personIcon, personIconLayout, replyBottom, replyContent, replyInput, replyLayout,
          replyName, replyWriteLayout, tline, toolBar, topLayout, topLine, tvReply);
    }
    // Only reached via a break; the numeric id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so no caller ever holds a binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
