/*
 * Gives typed access to the three TextViews of the wallet_detail_activity_item layout under a
 * ConstraintLayout root. inflate builds the tree and bind resolves the children, so any binding
 * returned by bind holds four non-null views; an absent child ends in a NullPointerException
 * naming it instead.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbenia.sports.R;

public final class WalletDetailActivityItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView walletDetailActivityItemContent;

  @NonNull
  public final TextView walletDetailActivityItemDate;

  @NonNull
  public final TextView walletDetailActivityItemTitle;

  public WalletDetailActivityItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView walletDetailActivityItemContent,
      @NonNull TextView walletDetailActivityItemDate,
      @NonNull TextView walletDetailActivityItemTitle) {
    this.rootView = rootView;
    this.walletDetailActivityItemContent = walletDetailActivityItemContent;
    this.walletDetailActivityItemDate = walletDetailActivityItemDate;
    this.walletDetailActivityItemTitle = walletDetailActivityItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletDetailActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout parameters from XML are not applied; the three-argument
    // form with a parent is needed when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletDetailActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned root is this layout's ConstraintLayout whatever
    // parent is passed.
    View root = inflater.inflate(R.layout.wallet_detail_activity_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletDetailActivityItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run content, date, title, so with the content and title both absent the error
      // names wallet_detail_activity_item_content.
      id = R.id.wallet_detail_activity_item_content;
      TextView walletDetailActivityItemContent = ViewBindings.findChildViewById(rootView, id);
      if (walletDetailActivityItemContent == null) {
        break missingId;
      }

      id = R.id.wallet_detail_activity_item_date;
      TextView walletDetailActivityItemDate = ViewBindings.findChildViewById(rootView, id);
      if (walletDetailActivityItemDate == null) {
        break missingId;
      }

      id = R.id.wallet_detail_activity_item_title;
      TextView walletDetailActivityItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (walletDetailActivityItemTitle == null) {
        break missingId;
      }

      // All three lookups succeeded; the cast needs a ConstraintLayout root or throws
      // ClassCastException.
      return new WalletDetailActivityItemBinding((ConstraintLayout) rootView,
          walletDetailActivityItemContent, walletDetailActivityItemDate,
          walletDetailActivityItemTitle);
    }
    // Since each check sets id before its lookup, id here is the one that failed; getResourceName
    // converts it to a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
