/*
 * Exposes the provideConfig result of a ConfigModule through both the typed getConfig and the
 * untyped get, calling provideConfig each time.
 */
package com;

public final class ForwardingSupplier implements ValueProvider {
  public final ConfigModule source;

  public ForwardingSupplier(ConfigModule source) {
    this.source = source;
  }

  public final ConfigValue getConfig() {
    return source.provideConfig();
  }

  @Override
  public final Object get() {
    return source.provideConfig();
  }
}
