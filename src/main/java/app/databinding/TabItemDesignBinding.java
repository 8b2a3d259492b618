package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import c.k0_2;
import c.l0_2;
import com.hjq.shape.view.ShapeTextView;
import com.garbenia.sports.R;
import m1.b_2;
import m1.c_2;

/**
 * Holds the views of R.layout.tab_item_design. An instance exists only when all three child views
 * were found.
 */
public final class TabItemDesignBinding implements b_2 {
  @k0_2
  public final RelativeLayout rootView;

  @k0_2
  public final TextView redCount;

  @k0_2
  public final ShapeTextView title;

  @k0_2
  public final View divider;

  public TabItemDesignBinding(@k0_2 RelativeLayout rootView, @k0_2 TextView redCount,
      @k0_2 ShapeTextView title, @k0_2 View divider) {
    this.rootView = rootView;
    this.redCount = redCount;
    this.title = title;
    this.divider = divider;
  }

  @Override
  @k0_2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @k0_2
  public static TabItemDesignBinding inflate(@k0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @k0_2
  public static TabItemDesignBinding inflate(@k0_2 LayoutInflater inflater,
      @l0_2 ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.tab_item_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @k0_2
  public static TabItemDesignBinding bind(@k0_2 View rootView) {
    int id;
    // Lookups run in field order and stop at the first null. id then names that view in the
    // exception message.
    missingId: {
      id = R.id.tv_tab_design_red_count;
      TextView redCount = (TextView) c_2.a(rootView, id);
      if (redCount == null) {
        break missingId;
      }

      id = R.id.tv_tab_design_title;
      ShapeTextView title = (ShapeTextView) c_2.a(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.v_tab_design_line;
      // There is no cast here, so a view of any type under this ID is accepted.
      View divider = c_2.a(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // This throws ClassCastException if the root is not a RelativeLayout.
      return new TabItemDesignBinding((RelativeLayout) rootView, redCount, title, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
