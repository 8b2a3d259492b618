/*
 * Binds the wallet_detail_act layout: a LinearLayout root with a TitleBar, a balance TextView, a
 * WrapRecyclerView and a SmartRefreshLayout. The inflate overloads create the tree and call bind,
 * which resolves the four children by id in a fixed order. It returns a binding only when every
 * one is found. The first null lookup ends the search, and a NullPointerException carries that
 * id's resource name.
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

import com.hjq.bar.TitleBar;
import com.hjq.widget.layout.WrapRecyclerView;
import com.garbenia.sports.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 明细页面
 */
public final class WalletDetailActBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;

  @NonNull public final TitleBar transRecordActTitleBar;

  @NonNull public final TextView walletDetailActCoinBalanceTv;

  @NonNull public final WrapRecyclerView walletDetailActList;

  @NonNull public final SmartRefreshLayout walletDetailActRefresh;

  public WalletDetailActBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBar transRecordActTitleBar,
      @NonNull TextView walletDetailActCoinBalanceTv,
      @NonNull WrapRecyclerView walletDetailActList,
      @NonNull SmartRefreshLayout walletDetailActRefresh) {
    this.rootView = rootView;
    this.transRecordActTitleBar = transRecordActTitleBar;
    this.walletDetailActCoinBalanceTv = walletDetailActCoinBalanceTv;
    this.walletDetailActList = walletDetailActList;
    this.walletDetailActRefresh = walletDetailActRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletDetailActBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so no container is involved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletDetailActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. The root is added to parent below only when attachToParent is
    // true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.wallet_detail_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletDetailActBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup. If trans_record_act_title_bar is found but
    // wallet_detail_act_coin_balance_tv is not, the block is left with id holding the balance
    // view's id, and that name goes into the message.
    missingId: {
      id = R.id.trans_record_act_title_bar;
      TitleBar transRecordActTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (transRecordActTitleBar == null) {
        break missingId;
      }

      id = R.id.wallet_detail_act_coin_balance_tv;
      TextView walletDetailActCoinBalanceTv = ViewBindings.findChildViewById(rootView, id);
      if (walletDetailActCoinBalanceTv == null) {
        break missingId;
      }

      id = R.id.wallet_detail_act_list;
      WrapRecyclerView walletDetailActList = ViewBindings.findChildViewById(rootView, id);
      if (walletDetailActList == null) {
        break missingId;
      }

      id = R.id.wallet_detail_act_refresh;
      SmartRefreshLayout walletDetailActRefresh = ViewBindings.findChildViewById(rootView, id);
      if (walletDetailActRefresh == null) {
        break missingId;
      }

      return new WalletDetailActBinding((LinearLayout) rootView, transRecordActTitleBar,
          walletDetailActCoinBalanceTv, walletDetailActList, walletDetailActRefresh);
    }
    // getResourceName converts the numeric id left in id into its full resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
