package com;

/**
 * Caching provider that asks its delegate for the value at most once.
 */
public final class DoubleCheckProvider implements ValueProvider, LazyValue {

  public static final Object UNINITIALIZED = new Object();

  public volatile ValueProvider provider;
  public volatile Object instance = UNINITIALIZED;

  public DoubleCheckProvider(ValueProvider provider) {
    this.provider = provider;
  }

  /**
   * Wraps the delegate in a caching provider, unless it is already lazy.
   */
  public static LazyValue asDoubleCheck(ValueProvider delegate) {
    if (delegate instanceof LazyValue) {
      return (LazyValue) delegate;
    }

    if (delegate == null) {
      throw null;
    }

    return new DoubleCheckProvider(delegate);
  }

  /**
   * Wraps the delegate in a caching provider, unless it already is one.
   */
  public static ValueProvider asProvider(ValueProvider delegate) {
    if (delegate == null) {
      throw null;
    }

    if (delegate instanceof DoubleCheckProvider) {
      return delegate;
    }

    return new DoubleCheckProvider(delegate);
  }

  /**
   * Double-checked locking; fails if a recursive call stored a different value meanwhile.
   */
  @Override
  public final Object get() {
    Object result = instance;

    if (result == UNINITIALIZED) {
      synchronized (this) {
        result = instance;
        if (result == UNINITIALIZED) {
          result = provider.get();
          Object current = instance;
          if (current != UNINITIALIZED && current != result) {
            throw new IllegalStateException("Scoped provider was invoked recursively returning different results: "
                + current + " & " + result + ". This is likely due to a circular dependency.");
          }
          instance = result;

          // The delegate is no longer needed.
          provider = null;
        }
      }
    }

    return result;
  }
}
