/*
 * On each get call, creates a new ExecutorBinding that pairs the listener from the wrapped module
 * with the shared ExecutorHolder executor.
 */
package com;

public final class WrappingProvider implements ValueFactory {

  public final ValueProvider xStringProvider;

  public WrappingProvider(ValueProvider xStringProvider, ValueProvider c1pCookieHasherProvider) {
    this.xStringProvider = xStringProvider;
  }

  @Override
  public final Object get() {
    ReportingListener listener = ((ReportingListenerModule) xStringProvider).get();
    TaskExecutor executor = ExecutorHolder.executor;
    Checks.notNull(executor);
    return new ExecutorBinding(listener, executor);
  }
}
