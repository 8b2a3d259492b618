package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import c.k0_2;
import c.l0_2;
import com.garbenia.sports.R;
import m1.b_2;

/**
 * The layout's root is itself the TextView, so rootView and text hold the same object.
 */
public final class ItemTournamentTagBinding implements b_2 {
  @k0_2
  public final TextView rootView;

  @k0_2
  public final TextView text;

  public ItemTournamentTagBinding(@k0_2 TextView rootView, @k0_2 TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @k0_2
  public TextView getRoot() {
    return rootView;
  }

  @k0_2
  public static ItemTournamentTagBinding inflate(@k0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @k0_2
  public static ItemTournamentTagBinding inflate(@k0_2 LayoutInflater inflater,
      @l0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tournament_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @k0_2
  public static ItemTournamentTagBinding bind(@k0_2 View rootView) {
    // There is no child lookup, so a null root is reported here by name before the cast can fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException.
    TextView rootView2 = (TextView) rootView;

    return new ItemTournamentTagBinding((TextView) rootView, rootView2);
  }
}
