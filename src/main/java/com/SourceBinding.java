/*
 * Pairs a BindingSource with an optional ValueLoader. createFlow builds a LoaderFlow on the
 * default executor, using the fallback when present and otherwise a SourceBindingLoader wrapping
 * this binding.
 */
package com;

public final class SourceBinding {

    public final BindingSource source;
    public final ValueLoader fallback;

    public SourceBinding(BindingSource source, ValueLoader fallback) {
        this.source = source;
        this.fallback = fallback;
    }

    public final BindingSource getSource() {
        return source;
    }

    public final ValueLoader getFallback() {
        return fallback;
    }

    public final LoaderFlow createFlow() {
        ValueLoader fallback = this.fallback;
        if (fallback != null) {
            return new LoaderFlow(fallback, TaskExecutors.defaultExecutor);
        }
        // Reached only when fallback is null.
        return new LoaderFlow(new SourceBindingLoader(this), TaskExecutors.defaultExecutor);
    }

}
