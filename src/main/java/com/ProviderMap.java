/*
 * Each get call resolves every ValueProvider in the contributing map and returns a fresh
 * unmodifiable map of the results under the same keys; withCapacity starts a builder.
 */
package com;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public final class ProviderMap extends AbstractMapFactory {
    static {
        ConstantFactory.of(Collections.emptyMap());
    }

    public ProviderMap(Map map, ConstructorTag tag) {
        super(map);
    }

    public static MapFactoryBuilder withCapacity(int size) {
        return new MapFactoryBuilder(size, null);
    }

    @Override
    public final Map get() {
        // Presized to the entry count, so filling it need not resize.
        Map map = MapSizes.newMapWithExpectedSize(getContributingMap().size());
        for (Map.Entry entry : (Set<Map.Entry>) getContributingMap().entrySet()) {
            map.put(entry.getKey(), ((ValueProvider) entry.getValue()).get());
        }
        return Collections.unmodifiableMap(map);
    }
}
