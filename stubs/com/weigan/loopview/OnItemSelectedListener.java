// Stands in for Android-LoopView's OnItemSelectedListener (com.weigan.loopview.OnItemSelectedListener):
// told the index of the item a LoopView settles on.
package com.weigan.loopview;

public interface OnItemSelectedListener {

    void onItemSelected(int index);
}
