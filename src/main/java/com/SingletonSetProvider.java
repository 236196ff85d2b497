/*
 * Produces a set with at most one ExecutorBinding, pairing a SignalListener with the shared
 * ExecutorHolder executor. The set is empty when the optional provider returns null in place of a
 * JSONObject. Each get call queries both providers again and returns a new set.
 */
package com;

import java.util.Collections;
import java.util.Set;

import org.json.JSONObject;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SingletonSetProvider implements ValueFactory {

  public final ValueProvider fromSingleProvider;
  public final ValueProvider fromOptionalProvider;

  public SingletonSetProvider(
      ValueProvider fromSingleProvider, ValueProvider fromOptionalsProvider, ValueProvider fromOptionalProvider) {
    this.fromSingleProvider = fromSingleProvider;
    this.fromOptionalProvider = fromOptionalProvider;
  }

  @Override
  public final Object get() {
    // The listener is fetched before the JSON check, so fromSingleProvider is queried even when
    // the result is empty.
    SignalListener listener = (SignalListener) fromSingleProvider.get();
    TaskExecutor executor = ExecutorHolder.executor;
    Checks.notNull(executor);
    Set set;
    // Empty when no JSON configuration is available.
    if ((JSONObject) fromOptionalProvider.get() == null) {
      set = Collections.emptySet();
    } else {
      set = Collections.singleton(new ExecutorBinding(listener, executor));
    }
    Checks.notNull(set);
    return set;
  }
}
