/* Stand-in for the MultiViewAdapter library: a RecyclerAdapter whose rows can be selected; mode 3
 * selects any number of rows, 1 and 2 one row at most, anything else none. */
package com.ahamed.multiviewadapter;

public class SelectableAdapter extends RecyclerAdapter {
  static final int SELECTION_MODE_MULTIPLE = 3;

  public void setSelectionMode(int mode) {
    selectionMode = mode;
  }
}
