/*
 * Passes ServiceConfig.defaultInstance() to BuilderBase; the access argument is not used.
 */
package com;

public final class ConfiguredService extends BuilderBase implements BuilderContract {

    public ConfiguredService(ServiceConfigAccess access) {
        super(ServiceConfig.defaultInstance());
    }
}
