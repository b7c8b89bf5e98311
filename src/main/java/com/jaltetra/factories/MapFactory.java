/*
 * Keeps up to maxSize objects in memory by string key, dropping the oldest insertion once a put
 * goes past the limit.
 */
package com.jaltetra.factories;

import com.jaltetra.utility.Debugger;

import java.util.LinkedHashMap;
import java.util.Map;

public class MapFactory <T> {
    private LinkedHashMap<String, T> map;
    private Object object;


    public MapFactory(Object object, final int maxSize ) {
        this.object = object;

        // Insertion-ordered, so putting an existing key again replaces its value without moving
        // it. With maxSize 200, the 201st distinct key evicts the first one.
        map = new LinkedHashMap<String, T>(maxSize) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<String, T> eldest) {
                boolean removeEldest = size() > maxSize;
                if (removeEldest) {
                    Debugger.log("remove eldest " + map.size());
                }
                return removeEldest;
            }
        };
    }

    public void clearMap() {
        map.clear();
    }

    public void writeObject(Object object, String key){
        Debugger.log("write object name = " + key);
        map.put(key, (T) object);

        Debugger.log("WORLD_TILE_SIZE = " + map.size());
    }

    public T readObject(String key) {
        return map.get(key);
    }

    public int size(){
        return map.size();
    }

}
