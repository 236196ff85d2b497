/*
 * Pools bitmaps by exact width, height and config. put and get each take a reusable Key from
 * attributePool, fill in the three attributes, and use it to store into or look up groupedCache. A
 * lookup finds a bitmap only when all three values match, and removeLast passes eviction to
 * groupedCache. Keys compare by value, so a freshly filled Key finds an entry stored under a
 * different Key instance.
 */
package com;

import android.graphics.Bitmap;

public class BitmapKeyedCache implements BitmapPoolStrategy {

    public static String formatKey(int width, int height, Bitmap.Config config) {
        // Example: 100, 50 and ARGB_8888 give "[100x50], ARGB_8888"; Key.toString reuses this
        // format.
        return "[" + width + "x" + height + "], " + config;
    }

    public static String keyForBitmap(Bitmap bitmap) {
        return formatKey(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
    }

    public final GroupedMap<Key, Bitmap> groupedCache = new GroupedMap<>();
    public final KeyPool attributePool = new KeyPool();

    @Override
    public String makeKey(int width, int height, Bitmap.Config config) {
        return formatKey(width, height, config);
    }

    @Override
    public String keyFor(Bitmap bitmap) {
        return keyForBitmap(bitmap);
    }

    @Override
    public int getSize(Bitmap bitmap) {
        return BitmapUtil.getByteSize(bitmap);
    }

    @Override
    public void put(Bitmap bitmap) {
        // The bitmap's own dimensions and config choose its bucket, so a later get with equal
        // values can return it.
        Key key = attributePool.obtain(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
        groupedCache.put(key, bitmap);
    }

    @Override
    public Bitmap get(int width, int height, Bitmap.Config config) {
        Key key = attributePool.obtain(width, height, config);
        return groupedCache.get(key);
    }

    @Override
    public Bitmap removeLast() {
        return groupedCache.removeLast();
    }

    @Override
    public String toString() {
        return "AttributeStrategy:\n  " + groupedCache;
    }

    public static class KeyPool extends KeyPoolBase<Key> {
        /**
         * Overwrites all three fields of the Key that the base pool's get returns, so a reused Key
         * keeps nothing from its previous use.
         */
        public Key obtain(int width, int height, Bitmap.Config config) {
            Key result = get();
            result.set(width, height, config);
            return result;
        }

        @Override
        public Key create() {
            return new Key(this);
        }
    }

    public static class Key implements PooledKey {
        public final KeyPool pool;
        public int width;
        public int height;
        public Bitmap.Config config;

        public Key(KeyPool pool) {
            this.pool = pool;
        }

        public void set(int width, int height, Bitmap.Config config) {
            this.width = width;
            this.height = height;
            this.config = config;
        }

        @Override
        public void offer() {
            pool.offer(this);
        }

        @Override
        public boolean equals(Object o) {
            if (o instanceof Key) {
                Key other = (Key) o;
                // Comparing config with == is exact because Bitmap.Config is an enum; a null
                // config equals only another null.
                return width == other.width && height == other.height && config == other.config;
            }
            return false;
        }

        @Override
        public int hashCode() {
            int result = width;
            result = 31 * result + height;
            // A null config hashes as 0, which matches equals treating two null configs as equal.
            result = 31 * result + (config != null ? config.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return formatKey(width, height, config);
        }
    }
}
