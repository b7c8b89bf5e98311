/*
 * Reorders the children with PositionComparator, which also changes their draw order.
 */
package com.jaltetra.actors;

import com.jaltetra.comparators.PositionComparator;

public class SortGroup extends StaticGroup {

    public void sort(){
        getChildren().sort(new PositionComparator());
    }
}
