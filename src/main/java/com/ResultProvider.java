/*
 * Builds a Result from the primary provider's value cast to SessionData and the secondary provider
 * cast to ConfigProvider for its ConfigData; a mismatched type throws ClassCastException.
 */
package com;

public final class ResultProvider implements Builder {
    public final Provider primaryProvider;
    public final Provider secondaryProvider;

    public ResultProvider(Provider primaryProvider, Provider secondaryProvider) {
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
    }

    @Override
    public final Result build() {
        SessionData sessionData = (SessionData) this.primaryProvider.get();
        ConfigData configData = ((ConfigProvider) this.secondaryProvider).get();
        return new Result(sessionData, configData);
    }
}
