// Stand-in for the SwipeMenuCreator interface of baoyz's SwipeMenuListView library (not served by any registry).
package com.baoyz.swipemenulistview;

/** Fills the swipe menu of a row; called once for each row view the list builds. */
public interface SwipeMenuCreator {
    void create(SwipeMenu menu);
}
