/*
 * Provides null-tolerant equality, varargs hashing through Arrays.hashCode, and a builder that
 * collects name=value strings. toStringHelper creates the builder, add calls append in order, and
 * toString joins the parts after the target's simple class name.
 */
package com;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class Objects {

    /**
     * Two nulls compare equal; a null first argument with a non-null second gives false without
     * calling equals.
     */
    public static boolean equal(Object obj, Object obj2) {
        return obj == obj2 || (obj != null && obj.equals(obj2));
    }

    public static int hashCode(Object... objArr) {
        return Arrays.hashCode(objArr);
    }

    public static ToStringHelper toStringHelper(Object obj) {
        return new ToStringHelper(obj, null);
    }

    public static final class ToStringHelper {
        public final Object target;
        public final List<String> parts;

        public ToStringHelper(Object obj, AccessMarker marker) {
            Checks.notNull(obj);
            this.target = obj;
            this.parts = new ArrayList<>();
        }

        public ToStringHelper add(String str, Object obj) {
            Checks.notNull(str);
            String valueOf = String.valueOf(obj);
            // Capacity fits name, '=' and value; a null value appears as the text null via
            // String.valueOf.
            StringBuilder sb = new StringBuilder(valueOf.length() + str.length() + 1);
            sb.append(str);
            sb.append("=");
            sb.append(valueOf);
            this.parts.add(sb.toString());
            return this;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder(100);
            sb.append(this.target.getClass().getSimpleName());
            sb.append('{');
            int size = this.parts.size();
            for (int i = 0; i < size; i++) {
                sb.append(this.parts.get(i));
                // Example: parts a=1 and b=2 on a Point target give Point{a=1, b=2}.
                if (i < size - 1) {
                    sb.append(", ");
                }
            }
            sb.append('}');
            return sb.toString();
        }
    }
}
