/*
 * Binds the stadium_fragment layout: a LinearLayout root with a SmartRefreshLayout, a
 * WrapRecyclerView, an address TextView and a BGABanner. Both inflate overloads produce the view
 * tree and hand it to bind, which finds the four children by id in declaration order. The binding
 * is built only when every lookup succeeds. The first lookup that returns null ends the search,
 * and a NullPointerException names that id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.hjq.widget.layout.WrapRecyclerView;
import com.garbenia.sports.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 球场页面布局
 */
public final class StadiumFragmentBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;

  @NonNull public final SmartRefreshLayout rlStadiumRefresh;

  @NonNull public final WrapRecyclerView rvStadiumList;

  @NonNull public final TextView stadiumFragmentAddressText;

  @NonNull public final BGABanner stadiumFragmentBanner;

  public StadiumFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout rlStadiumRefresh, @NonNull WrapRecyclerView rvStadiumList,
      @NonNull TextView stadiumFragmentAddressText, @NonNull BGABanner stadiumFragmentBanner) {
    this.rootView = rootView;
    this.rlStadiumRefresh = rlStadiumRefresh;
    this.rvStadiumList = rvStadiumList;
    this.stadiumFragmentAddressText = stadiumFragmentAddressText;
    this.stadiumFragmentBanner = stadiumFragmentBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StadiumFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the root without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StadiumFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; the explicit addView below does, and needs parent to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.stadium_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StadiumFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for the message: with both the list and the banner missing, id holds
    // rv_stadium_list when the block is left.
    missingId: {
      id = R.id.rl_stadium_refresh;
      SmartRefreshLayout rlStadiumRefresh = ViewBindings.findChildViewById(rootView, id);
      if (rlStadiumRefresh == null) {
        break missingId;
      }

      id = R.id.rv_stadium_list;
      WrapRecyclerView rvStadiumList = ViewBindings.findChildViewById(rootView, id);
      if (rvStadiumList == null) {
        break missingId;
      }

      id = R.id.stadium_fragment_address_text;
      TextView stadiumFragmentAddressText = ViewBindings.findChildViewById(rootView, id);
      if (stadiumFragmentAddressText == null) {
        break missingId;
      }

      id = R.id.stadium_fragment_banner;
      BGABanner stadiumFragmentBanner = ViewBindings.findChildViewById(rootView, id);
      if (stadiumFragmentBanner == null) {
        break missingId;
      }

      // Reached after all four lookups succeed; the cast then requires the root to be a
      // LinearLayout.
      return new StadiumFragmentBinding((LinearLayout) rootView, rlStadiumRefresh, rvStadiumList,
          stadiumFragmentAddressText, stadiumFragmentBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
