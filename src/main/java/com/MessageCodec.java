/*
 * Abstract codec that wraps or unwraps content as ExtensionFields, reads values of a message type
 * through a ValueMapper, releases buffers and reports which types it accepts.
 */
package com;

public abstract class MessageCodec {

    public abstract ExtensionFields wrap(Object content);

    public abstract ExtensionFields unwrap(Object content);

    public abstract Object readValue(ValueMapper mapper, MessageType type, int length);

    public abstract void release(Object buffer);

    public abstract boolean accepts(MessageType type);
}
