/*
 * Binds the filter_tournament_act layout, a LinearLayout root holding ten required children, to
 * public final fields so screens use them without repeated lookups. Both inflate overloads funnel
 * into bind, which resolves each child id in a fixed order and either builds the binding or throws
 * once the first lookup fails. The binding keeps no other state; every field is set once in the
 * constructor and stays for the binding's life.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.bar.TitleBar;
import com.hjq.widget.layout.WrapRecyclerView;
import com.garbenia.sports.R;
import com.garbenia.sports.widget.IndexBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 赛事筛选页面 ViewBinding
 */
public final class FilterTournamentActBinding implements ViewBinding {
  /**
   * The inflated root; getRoot returns it typed as LinearLayout, and bind casts the incoming view
   * to this type.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final HorizontalScrollView hsvTags;

  @NonNull
  public final IndexBar indexBar;

  @NonNull
  public final LinearLayout llTagsContainer;

  @NonNull
  public final TitleBar myOrderActTitleBar;

  @NonNull
  public final ConstraintLayout rvTournamentBottom;

  @NonNull
  public final WrapRecyclerView rvTournamentList;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvReverseSelect;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvSelectedCount;

  /**
   * Stores the views as given with no checks; bind is the path that guarantees each one was found.
   */
  public FilterTournamentActBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView hsvTags, @NonNull IndexBar indexBar,
      @NonNull LinearLayout llTagsContainer, @NonNull TitleBar myOrderActTitleBar,
      @NonNull ConstraintLayout rvTournamentBottom, @NonNull WrapRecyclerView rvTournamentList,
      @NonNull TextView tvConfirm, @NonNull TextView tvReverseSelect,
      @NonNull TextView tvSelectAll, @NonNull TextView tvSelectedCount) {
    this.rootView = rootView;
    this.hsvTags = hsvTags;
    this.indexBar = indexBar;
    this.llTagsContainer = llTagsContainer;
    this.myOrderActTitleBar = myOrderActTitleBar;
    this.rvTournamentBottom = rvTournamentBottom;
    this.rvTournamentList = rvTournamentList;
    this.tvConfirm = tvConfirm;
    this.tvReverseSelect = tvReverseSelect;
    this.tvSelectAll = tvSelectAll;
    this.tvSelectedCount = tvSelectedCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static FilterTournamentActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterTournamentActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout params are generated from it, but never attaches here;
    // attaching is done separately below so bind receives the inflated root either way.
    View root = inflater.inflate(R.layout.filter_tournament_act, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterTournamentActBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Labelled block: any failed lookup breaks out of it with id still set to that lookup's
    // resource id, skipping the constructor call and falling through to the throw below.
    missingId: {
      id = R.id.hsv_tags;
      // Searches the root's descendants for the id and returns null when none matches; a view of
      // another type under this id would fail the implicit cast to HorizontalScrollView.
      HorizontalScrollView hsvTags = ViewBindings.findChildViewById(rootView, id);
      if (hsvTags == null) {
        break missingId;
      }

      id = R.id.index_bar;
      IndexBar indexBar = ViewBindings.findChildViewById(rootView, id);
      if (indexBar == null) {
        break missingId;
      }

      id = R.id.ll_tags_container;
      LinearLayout llTagsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTagsContainer == null) {
        break missingId;
      }

      id = R.id.my_order_act_title_bar;
      TitleBar myOrderActTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (myOrderActTitleBar == null) {
        break missingId;
      }

      id = R.id.rv_tournament_bottom;
      ConstraintLayout rvTournamentBottom = ViewBindings.findChildViewById(rootView, id);
      if (rvTournamentBottom == null) {
        break missingId;
      }

      id = R.id.rv_tournament_list;
      WrapRecyclerView rvTournamentList = ViewBindings.findChildViewById(rootView, id);
      if (rvTournamentList == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_reverse_select;
      TextView tvReverseSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvReverseSelect == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.tv_selected_count;
      TextView tvSelectedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedCount == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new FilterTournamentActBinding((LinearLayout) rootView, hsvTags, indexBar,
          llTagsContainer, myOrderActTitleBar, rvTournamentBottom, rvTournamentList, tvConfirm,
          tvReverseSelect, tvSelectAll, tvSelectedCount);
    }
    // The message names the first id that was not found, e.g. "Missing required view with ID:
    // com.garbenia.sports:id/index_bar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
