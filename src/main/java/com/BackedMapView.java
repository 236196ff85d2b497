package com;

import java.util.Map;

/**
 * get() and asMap() both return backingMap(), so the two always give the same map.
 */
public final class BackedMapView extends MapFactoryBase implements LazyValue {
    public BackedMapView(Map map, FactoryAccess access) {
        super(map);
    }

    // The size argument is ignored; the builder always starts with one entry.
    public static MapFactoryBuilder singletonOf(int size) {
        return new MapFactoryBuilder(1, null);
    }

    /**
     * This is the LazyValue accessor. It simply hands back the map given to the constructor.
     */
    @Override
    public final Object get() {
        return backingMap();
    }

    public final Map asMap() {
        return backingMap();
    }
}
