package com.jaltetra.factories;

import java.util.LinkedList;

/**
 * The Gson object of TileIdFactory: the cached world tile ids, most recent first.
 */
public class TileIds {
    private LinkedList<String> ids;

    public LinkedList<String> getIds() {
        return ids;
    }

    public void setIds(LinkedList<String> ids) {
        this.ids = ids;
    }
}
