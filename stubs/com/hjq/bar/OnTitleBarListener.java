// Stands in for the TitleBar library's OnTitleBarListener (com.hjq.bar.OnTitleBarListener): the clicks on
// the three parts of a TitleBar.
package com.hjq.bar;

import android.view.View;

public interface OnTitleBarListener {

    default void onLeftClick(View view) {}

    default void onTitleClick(View view) {}

    default void onRightClick(View view) {}
}
