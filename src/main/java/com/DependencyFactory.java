/*
 * Assembles a new AdStreamLoader on each get call from the stream, config and client providers, a
 * background executor and the stream timeout flag value.
 */
package com;

public final class DependencyFactory implements InstanceFactory {

    public final InstanceProvider streamProvider;
    public final InstanceProvider configProvider;
    public final InstanceProvider clientProvider;

    public DependencyFactory(InstanceProvider streamProvider, InstanceProvider configProvider, InstanceProvider unusedProvider, InstanceProvider clientProvider) {
        this.streamProvider = streamProvider;
        this.configProvider = configProvider;
        this.clientProvider = clientProvider;
    }

    @Override
    public final Object get() {
        // The stream provider must also be an AdStreamProvider, or this cast throws
        // ClassCastException; the other provider results are cast the same unchecked way.
        AdStream stream = ((AdStreamProvider) this.streamProvider).get();
        AdConfig config = (AdConfig) this.configProvider.get();
        ListeningExecutor executor = AdExecutors.background();
        AdClient client = (AdClient) this.clientProvider.get();
        // The flag value is cast to Long, so the flag must hold a Long or construction throws
        // ClassCastException.
        return new AdStreamLoader(stream, (Long) AdFlags.streamTimeout.value(), config, executor, client);
    }
}
