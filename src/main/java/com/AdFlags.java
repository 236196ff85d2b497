/*
 * Declares boolean feature flags, each with a string key and a default value, through
 * Flag.booleanFlag. The static fields and the static block run in source order when the class is
 * first initialized.
 */
package com;

public final class AdFlags {
    public static final Flag ADAPTER_INIT_RED_BUTTON = Flag.booleanFlag("gads:adapter_initialization:red_button", false);

    // Registered for its side effect only; no reference is kept.
    static {
        Flag.booleanFlag("gads:ad_serving:enabled", true);
    }

    public static final Flag ADAPTIVE_BANNER_FAIL_INVALID_SIZE = Flag.booleanFlag("gads:adaptive_banner:fail_invalid_ad_size", true);

    public static final Flag SDK_USE_DYNAMIC_MODULE = Flag.booleanFlag("gads:sdk_use_dynamic_module", true);
    public static final Flag SIGNAL_ADAPTERS_RED_BUTTON = Flag.booleanFlag("gads:signal_adapters:red_button", false);

}
