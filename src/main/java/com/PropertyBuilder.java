/*
 * Abstract fluent builder: each setter returns the builder, and build returns a Property.
 */
package com;

public abstract class PropertyBuilder {
    public abstract PropertyBuilder setName(String name);

    public abstract PropertyBuilder setEnabled(boolean enabled);

    public abstract Property build();
}
