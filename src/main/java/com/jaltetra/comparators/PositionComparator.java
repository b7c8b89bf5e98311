package com.jaltetra.comparators;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.jaltetra.actors.MapItem;

import java.util.Comparator;

public class PositionComparator implements Comparator<Actor> {

    @Override
    public int compare(Actor itemA, Actor itemB) {
        if (itemA == null || itemB == null)
            return 0;
        // Orders by descending sort position, so higher values come first.
        return Float.compare(((MapItem)itemB).getSortPos(), ((MapItem)itemA).getSortPos());
    }

}
