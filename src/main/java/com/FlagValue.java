/*
 * Holds one named flag with a typed default and resolves its current value through the reader that
 * FlagRegistry supplies. Each factory fixes the type code, and resolve switches on that code to
 * pick the matching reader call, passing the stored default. When FlagRegistry has no reader,
 * resolve reports this through FlagRegistry and returns the default unchanged.
 */
package com;

public class FlagValue {
    public final String name;
    public final Object value;
    // 1 = boolean, 2 = long, 3 = double, 4 = string
    public final int type;

    public FlagValue(String name, Object value, int type) {
        this.name = name;
        this.value = value;
        this.type = type;
    }

    public static FlagValue ofDouble(String name, double defaultValue) {
        return new FlagValue(name, defaultValue, 3);
    }

    public static FlagValue ofLong(String name, long defaultValue) {
        return new FlagValue(name, defaultValue, 2);
    }

    // Ignores its arguments and always yields the experiment id flag with an empty default.
    public static FlagValue ofExperimentId(String name, String defaultValue) {
        return new FlagValue("gad:dynamite_module:experiment_id", "", 4);
    }

    public static FlagValue ofBoolean(String name, boolean defaultValue) {
        return new FlagValue(name, defaultValue, 1);
    }

    public final Object resolve() {
        FlagReader reader = FlagRegistry.getReader();
        if (reader == null) {
            FlagRegistry.handleMissingReader();
            return this.value;
        }
        // Subtracting one maps codes 1, 2 and 3 onto cases 0, 1 and 2. Any other code, including
        // 4, falls to the string read. Each cast throws ClassCastException if the stored default's
        // runtime type does not match the code.
        switch (this.type - 1) {
            case 0:
                return reader.readBoolean(this.name, (Boolean) this.value);
            case 1:
                return reader.readLong(this.name, (Long) this.value);
            case 2:
                return reader.readDouble(this.name, (Double) this.value);
            default:
                return reader.readString(this.name, (String) this.value);
        }
    }
}
