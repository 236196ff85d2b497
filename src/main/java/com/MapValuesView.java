/*
 * Presents the values of a CompactMap as a live collection. size and clear go straight to the map.
 * Iteration uses the delegate map's values when one exists, otherwise a ValueIterator over the map
 * itself.
 */
package com;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Map;

public final class MapValuesView extends AbstractCollection {
    public final CompactMap source;

    public MapValuesView(CompactMap map) {
        this.source = map;
    }

    @Override
    public final void clear() {
        this.source.clear();
    }

    @Override
    public final Iterator iterator() {
        CompactMap map = this.source;
        Map delegate = map.delegateOrNull();
        return delegate != null ? delegate.values().iterator() : new ValueIterator(map);
    }

    @Override
    public final int size() {
        return this.source.size();
    }
}
