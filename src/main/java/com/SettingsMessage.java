/*
 * Defines a lite message with six numbered fields, including a nested SettingsValues and maxItems,
 * which defaults to 1000. A shared default instance is registered with LiteMessage at class load.
 * dynamicMethod serves requests by MessageMethod ordinal: message info, new instances, builders,
 * the default instance and a lazily created parser.
 */
package com;

public final class SettingsMessage extends LiteMessage implements LiteMessageInterface {
    public static final int MAX_ITEMS_FIELD_NUMBER = 1;
    public static final int VALUE_SET_FIELD_NUMBER = 2;
    public static final int OFFSET_VALUE_FIELD_NUMBER = 3;
    public static final int SIZE_HINT_FIELD_NUMBER = 4;
    public static final int STATE_FLAGS_FIELD_NUMBER = 5;
    public static final int TIMESTAMP_FIELD_NUMBER = 6;
    private static final SettingsMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER = null;
    private int bitField0_;
    private int maxItems_ = 1000;
    private int offsetValue_;
    private int sizeHint_;
    private long timestamp_;
    private SettingsValues valueSet_;
    private int stateFlags_;

    static {
        SettingsMessage defaultInstance = new SettingsMessage();
        DEFAULT_INSTANCE = defaultInstance;
        LiteMessage.registerDefaultInstance(SettingsMessage.class, defaultInstance);
    }

    public static SettingsMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MessageMethod methodToInvoke, Object arg1, Object arg2) {
        // Ordinal 0 returns the byte 1; ordinal 1 and any ordinal above 6 fall to default, where
        // throw null raises NullPointerException.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", SettingsEnumType.verifier(), "", "", "", "", ""};
                return LiteMessage.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new SettingsMessage();
            case 4:
                return new SettingsMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile read skips the lock once PARSER is set, and
                // the second read inside the lock keeps two threads from each creating a parser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (SettingsMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultMessageParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}
