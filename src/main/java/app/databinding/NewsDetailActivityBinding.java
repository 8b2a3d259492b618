/*
 * Holds typed references to the news_detail_activity layout: a LinearLayout root and fourteen
 * children, among them a WebView, a SmartRefreshLayout, a TitleBar, a ConstraintLayout title
 * container and a LinearLayout for other articles. Either inflate overload ends in bind, which
 * finds each child by id and only passes a complete set to the constructor. The first missing id
 * raises a NullPointerException carrying its resource name, so a binding from bind never holds a
 * null view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.hjq.bar.TitleBar;
import com.garbenia.sports.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NewsDetailActivityBinding implements ViewBinding {
  /**
   * The layout root must be a LinearLayout, since bind casts to it before constructing.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView newsDetailActivityAuthorAvatar;

  @NonNull
  public final TextView newsDetailActivityAuthorDes;

  @NonNull
  public final TextView newsDetailActivityAuthorFocusBtn;

  @NonNull
  public final TextView newsDetailActivityAuthorJob;

  @NonNull
  public final TextView newsDetailActivityAuthorName;

  @NonNull
  public final TextView newsDetailActivityDate;

  /**
   * Typed as AppCompatTextView, unlike the plain TextView fields, so the layout must declare a
   * matching view here or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView newsDetailActivityHeadViewWarningText;

  @NonNull
  public final LinearLayout newsDetailActivityOtherArticles;

  @NonNull
  public final TextView newsDetailActivityReadCount;

  @NonNull
  public final SmartRefreshLayout newsDetailActivityRefresh;

  @NonNull
  public final TitleBar newsDetailActivityTitleBar;

  @NonNull
  public final ConstraintLayout newsDetailActivityTitleContainer;

  @NonNull
  public final AppCompatTextView newsDetailActivityTitleTv;

  @NonNull
  public final WebView newsDetailActivityWeb;

  /**
   * Parameters follow the field order and the lookup order in bind; the constructor checks
   * nothing, so direct callers must pass every view.
   */
  public NewsDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView newsDetailActivityAuthorAvatar,
      @NonNull TextView newsDetailActivityAuthorDes,
      @NonNull TextView newsDetailActivityAuthorFocusBtn,
      @NonNull TextView newsDetailActivityAuthorJob, @NonNull TextView newsDetailActivityAuthorName,
      @NonNull TextView newsDetailActivityDate,
      @NonNull AppCompatTextView newsDetailActivityHeadViewWarningText,
      @NonNull LinearLayout newsDetailActivityOtherArticles,
      @NonNull TextView newsDetailActivityReadCount,
      @NonNull SmartRefreshLayout newsDetailActivityRefresh,
      @NonNull TitleBar newsDetailActivityTitleBar,
      @NonNull ConstraintLayout newsDetailActivityTitleContainer,
      @NonNull AppCompatTextView newsDetailActivityTitleTv, @NonNull WebView newsDetailActivityWeb) {
    this.rootView = rootView;
    this.newsDetailActivityAuthorAvatar = newsDetailActivityAuthorAvatar;
    this.newsDetailActivityAuthorDes = newsDetailActivityAuthorDes;
    this.newsDetailActivityAuthorFocusBtn = newsDetailActivityAuthorFocusBtn;
    this.newsDetailActivityAuthorJob = newsDetailActivityAuthorJob;
    this.newsDetailActivityAuthorName = newsDetailActivityAuthorName;
    this.newsDetailActivityDate = newsDetailActivityDate;
    this.newsDetailActivityHeadViewWarningText = newsDetailActivityHeadViewWarningText;
    this.newsDetailActivityOtherArticles = newsDetailActivityOtherArticles;
    this.newsDetailActivityReadCount = newsDetailActivityReadCount;
    this.newsDetailActivityRefresh = newsDetailActivityRefresh;
    this.newsDetailActivityTitleBar = newsDetailActivityTitleBar;
    this.newsDetailActivityTitleContainer = newsDetailActivityTitleContainer;
    this.newsDetailActivityTitleTv = newsDetailActivityTitleTv;
    this.newsDetailActivityWeb = newsDetailActivityWeb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container-derived layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here; attaching an inflated view makes the inflater
    // return the parent, but bind needs the LinearLayout root itself.
    View root = inflater.inflate(R.layout.news_detail_activity, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsDetailActivityBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so that, after a break, the code below knows which view
    // was missing.
    int id;
    // Lookups run in field order and the first null breaks out. For example, if the nine views
    // from author avatar through read count are found but news_detail_activity_refresh is absent,
    // id holds that refresh id and the title bar, container, title and web lookups are skipped.
    missingId: {
      id = R.id.news_detail_activity_author_avatar;
      // findChildViewById searches below rootView and returns null for an absent id; a view of
      // another class under this id throws ClassCastException on assignment.
      AppCompatImageView newsDetailActivityAuthorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailActivityAuthorAvatar == null) {
        break missingId;
      }

      id = R.id.news_detail_activity_author_des;
      TextView newsDetailActivityAuthorDes = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailActivityAuthorDes == null) {
        break missingId;
      }

      id = R.id.news_detail_activity_author_focus_btn;
      TextView newsDetailActivityAuthorFocusBtn = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailActivityAuthorFocusBtn == null) {
        break missingId;
      }

      id = R.id.news_detail_activity_author_job;
      TextView newsDetailActivityAuthorJob = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailActivityAuthorJob == null) {
        break missingId;
      }

      id = R.id.news_detail_activity_author_name;
      TextView newsDetailActivityAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailActivityAuthorName == null) {
        break missingId;
      }

      id = R.id.news_detail_activity_date;
      TextView newsDetailActivityDate = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailActivityDate == null) {
        break missingId;
      }

      id = R.id.news_detail_activity_head_view_warning_text;
      AppCompatTextView newsDetailActivityHeadViewWarningText = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailActivityHeadViewWarningText == null) {
        break missingId;
      }

      id = R.id.news_detail_activity_other_articles;
      LinearLayout newsDetailActivityOtherArticles = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailActivityOtherArticles == null) {
        break missingId;
      }

      id = R.id.news_detail_activity_read_count;
      TextView newsDetailActivityReadCount = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailActivityReadCount == null) {
        break missingId;
      }

      id = R.id.news_detail_activity_refresh;
      SmartRefreshLayout newsDetailActivityRefresh = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailActivityRefresh == null) {
        break missingId;
      }

      id = R.id.news_detail_activity_title_bar;
      TitleBar newsDetailActivityTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailActivityTitleBar == null) {
        break missingId;
      }

      id = R.id.news_detail_activity_title_container;
      ConstraintLayout newsDetailActivityTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailActivityTitleContainer == null) {
        break missingId;
      }

      id = R.id.news_detail_activity_title_tv;
      AppCompatTextView newsDetailActivityTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailActivityTitleTv == null) {
        break missingId;
      }

      id = R.id.news_detail_activity_web;
      // The WebView is the last lookup, so it is only searched once all thirteen earlier views
      // were found.
      WebView newsDetailActivityWeb = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailActivityWeb == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the root must still be a LinearLayout
      // for this cast.
      return new NewsDetailActivityBinding((LinearLayout) rootView, newsDetailActivityAuthorAvatar,
          newsDetailActivityAuthorDes, newsDetailActivityAuthorFocusBtn,
          newsDetailActivityAuthorJob, newsDetailActivityAuthorName, newsDetailActivityDate,
          newsDetailActivityHeadViewWarningText, newsDetailActivityOtherArticles,
          newsDetailActivityReadCount, newsDetailActivityRefresh, newsDetailActivityTitleBar,
          newsDetailActivityTitleContainer, newsDetailActivityTitleTv, newsDetailActivityWeb);
    }
    // getResourceName gives the full package:id/entry form, so the message reads e.g. Missing
    // required view with ID: package:id/news_detail_activity_refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
