/*
 * Holds a request configuration as a lite message with public fields, a presence bit field and a
 * default instance that is created and registered when the class loads. Static setters reject
 * null, store the value and set that field's bit in bitField. Getters for nested messages fall
 * back to each type's default instance when the field is unset. The dispatch override answers
 * numbered requests with a byte, message info, new instances, a builder or the default instance.
 */
package com;

public final class RequestConfig extends LiteMessage
        implements LiteMessageOrBuilder {
    public static final RequestConfig DEFAULT_INSTANCE;
    /**
     * Presence bits set by the setters: 2 for name, 32 settings, 256 input, 512 target, 1024
     * extra, 2048 options.
     */
    public int bitField;
    public int priority_;
    public String name_ = "";
    public int timeoutMs_;
    public int limit_ = 1000;
    public ConfigMetadata metadata_;
    /**
     * Starts as the shared empty list; addAllItems swaps in a mutable copy before its first
     * append.
     */
    public LiteList items_ = LiteMessage.emptyList();
    public ConfigSettings settings_;
    public ConfigHeader header_;
    public ConfigOutput output_;
    public ConfigInput input_;
    public ConfigTarget target_;
    public ConfigExtra extra_;
    public ConfigOptions options_;

    public static RequestConfigBuilder newBuilder() {
        // Asks the default instance for a builder and casts it, so this relies on the static block
        // having run.
        return (RequestConfigBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static RequestConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setName(RequestConfig config, String value) {
        // Calling getClass throws NullPointerException for a null value before bitField or name_
        // change.
        value.getClass();
        config.bitField |= 2;
        config.name_ = value;
    }

    public static void addAllItems(RequestConfig config, Iterable values) {
        LiteList tmp = config.items_;
        // Copy into a mutable list before appending
        if (!tmp.isModifiable()) {
            // New capacity is double the current size, or 10 when empty: a list of 4 items gets a
            // copy with room for 8.
            int capacity = tmp.size();
            config.items_ = tmp.mutableCopyWithCapacity(capacity == 0 ? 10 : capacity +
                    capacity);
        }
        // Runs after any copy, so the values are appended to config.items_ as it stands once the
        // copy is made.
        AbstractLiteMessage.addAll(values, config.items_);
    }

    public static void clearItems(RequestConfig config) {
        // Does not touch bitField; the next addAllItems copies the empty list again before
        // appending.
        config.items_ = LiteMessage.emptyList();
    }

    public static void setSettings(RequestConfig config, ConfigSettings value) {
        value.getClass();
        config.settings_ = value;
        config.bitField |= 32;
    }

    public static void setInput(RequestConfig config, ConfigInput value) {
        value.getClass();
        config.input_ = value;
        config.bitField |= 256;
    }

    public static void setTarget(RequestConfig config, ConfigTarget value) {
        value.getClass();
        config.target_ = value;
        config.bitField |= 512;
    }

    public static void setExtra(RequestConfig config, ConfigExtra value) {
        value.getClass();
        config.extra_ = value;
        config.bitField |= 1024;
    }

    public static void setOptions(RequestConfig config, ConfigOptions value) {
        value.getClass();
        config.options_ = value;
        config.bitField |= 2048;
    }

    @Override
    public final Object dispatch(int method, Object arg0, Object arg1) {
        // Cases are keyed on method minus 1: method 1 returns byte 1, 3 message info, 4 a new
        // RequestConfig, 5 a new builder, 6 the default instance; 2 and any other value return
        // null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] arrobject = {"", "", "", "", "", ItemVerifier.INSTANCE, "", "", "", "", "", "", "",
                        "", ""};
                // Message info is built from the default instance, an empty string and the object
                // array, whose sixth entry is ItemVerifier.INSTANCE.
                return LiteMessage.newMessageInfo(DEFAULT_INSTANCE, "", arrobject);
            case 3:
                return new RequestConfig();
            case 4:
                return new RequestConfigBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public final ConfigInput getInput() {
        // Falls back to the ConfigInput default instance when unset; reading does not store it or
        // set bit 256.
        return (ConfigInput) (this.input_ == null ? ConfigInput.getDefaultInstance() : this.input_);
    }

    public final ConfigSettings getSettings() {
        return (ConfigSettings) (this.settings_ == null ? ConfigSettings.getDefaultInstance() : this.settings_);
    }

    public final String getName() {
        return this.name_;
    }

    static {
        RequestConfig object;
        // Assigned in the static block so DEFAULT_INSTANCE exists before newBuilder,
        // getDefaultInstance or dispatch use it.
        DEFAULT_INSTANCE = object = new RequestConfig();
        LiteMessage.registerDefaultInstance(RequestConfig.class, object);
    }
}
