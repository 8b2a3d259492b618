package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import c.k0_2;
import c.l0_2;
import com.hjq.shape.view.ShapeTextView;
import com.garbenia.sports.R;
import m1.b_2;
import m1.c_2;

public final class TabItemAppTitleBinding implements b_2 {
  @k0_2
  public final RelativeLayout rootView;

  @k0_2
  public final View line;

  @k0_2
  public final ShapeTextView title;

  /**
   * Takes title before line, the reverse of the field order. A ShapeTextView passed in the line
   * slot would still compile.
   */
  public TabItemAppTitleBinding(@k0_2 RelativeLayout rootView, @k0_2 ShapeTextView title,
      @k0_2 View line) {
    this.rootView = rootView;
    this.line = line;
    this.title = title;
  }

  @Override
  @k0_2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @k0_2
  public static TabItemAppTitleBinding inflate(@k0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @k0_2
  public static TabItemAppTitleBinding inflate(@k0_2 LayoutInflater inflater,
      @l0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_item_app_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The title is checked first, so it is the one named when both children are missing.
   */
  @k0_2
  public static TabItemAppTitleBinding bind(@k0_2 View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_tab_app_title_title;
      ShapeTextView title = (ShapeTextView) c_2.a(rootView, id);
      if (title == null) {
        break missingId;
      }

      // line is kept as a plain View, so any view type under this id satisfies the binding. Only a
      // null result fails.
      id = R.id.v_tab_app_title_line;
      View line = c_2.a(rootView, id);
      if (line == null) {
        break missingId;
      }

      return new TabItemAppTitleBinding((RelativeLayout) rootView, title, line);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
