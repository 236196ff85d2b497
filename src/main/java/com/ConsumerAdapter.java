/*
 * Passes a StateHolder's current value to each object given to accept, which must be a
 * ValueListener or the cast throws.
 */
package com;

public final class ConsumerAdapter implements ObjectConsumer {
    public final StateHolder target;

    public ConsumerAdapter(StateHolder target) {
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        StateHolder target = this.target;
        ValueListener listener = (ValueListener) obj;
        int count = ListenerRegistry.count;
        listener.onValue(target.value);
    }
}
