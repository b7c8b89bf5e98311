/*
 * Keeps a most-recent-first list of tile ids in data/cache as Gson JSON, capped at the server's
 * minimum tile cache count.
 */
package com.jaltetra.factories;

import com.jaltetra.actors.GameCenter;

import java.util.LinkedList;

public class TileIdFactory extends JsonFactory<TileIds> {


    public TileIdFactory() {
        super(new TileIds());
        dir = "data/cache/";
        isGson = true;
    }

    /**
     * With ids [a, b, c], adding b finds pos 1, makes [b, a, b, c] and removes index 2, giving [b,
     * a, c]. A new id is only added at the front.
     */
    public  LinkedList<String> addTile(String id) {
        TileIds idObj;
        if (this.isExistent("ids")) {
            idObj = readObject("ids");
        } else {
            idObj = new TileIds();
            idObj.setIds(new LinkedList<String>());
        }
        // An unreadable ids file is rewritten with a new list.
        if (idObj == null) idObj = new TileIds();

        if (idObj.getIds() == null) {
            idObj.setIds(new LinkedList<String>());

            idObj.getIds().add(id);
        } else {
            int pos = idObj.getIds().indexOf(id);
            // The id goes to the front first, so an older copy is found at pos + 1.
            idObj.getIds().addFirst(id);
            if (pos != -1) {
                idObj.getIds().remove(pos + 1);
            }
        }

        // Drops ids from the tail, so the least recently added ones go first.
        while (idObj.getIds().size() > GameCenter.server.getNumTilesMinCache()) {
            idObj.getIds().pollLast();
        }


        idObj.setIds(idObj.getIds());


        writeObject(idObj, "ids");

        return idObj.getIds();

    }
    /**
     * Requires the ids file to be readable, because the result is dereferenced directly.
     */
    public LinkedList<String> getIds () {
        return readObject("ids").getIds();
    }

    public void setIds(LinkedList<String> ids) {
        TileIds idObj = readObject("ids");
        idObj.setIds(ids);
        writeObject(idObj, "ids");
    }
}
