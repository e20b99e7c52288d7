/*
 * Supplies GetLiveStreamUseCase objects to Dagger: get() resolves a LiveStreamsRepository and a
 * PreferencesRepository from the stored providers and hands them to newInstance, which constructs
 * a fresh use case each time.
 */
package com.zalvetor.app.domain.usecases;

import com.zalvetor.app.domain.repositories.LiveStreamsRepository;
import com.zalvetor.app.domain.repositories.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class GetLiveStreamUseCase_Factory implements Factory<GetLiveStreamUseCase> {
    // Resolved only inside get(), so the use case receives whatever the provider returns at
    // request time, not at factory construction.
    private final Provider<LiveStreamsRepository> liveStreamsRepositoryProvider;

    private final Provider<PreferencesRepository> preferencesRepositoryProvider;

    public GetLiveStreamUseCase_Factory(
            Provider<LiveStreamsRepository> liveStreamsRepositoryProvider,
            Provider<PreferencesRepository> preferencesRepositoryProvider) {
        this.liveStreamsRepositoryProvider = liveStreamsRepositoryProvider;
        this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    }

    @Override
    public GetLiveStreamUseCase get() {
        return newInstance(liveStreamsRepositoryProvider.get(), preferencesRepositoryProvider.get());
    }

    public static GetLiveStreamUseCase_Factory create(
            Provider<LiveStreamsRepository> liveStreamsRepositoryProvider,
            Provider<PreferencesRepository> preferencesRepositoryProvider) {
        return new GetLiveStreamUseCase_Factory(liveStreamsRepositoryProvider,
                preferencesRepositoryProvider);
    }

    // Parameter order mirrors the use case constructor, streams repository then preferences; the
    // distinct types make a swapped order a compile error.
    public static GetLiveStreamUseCase newInstance(LiveStreamsRepository liveStreamsRepository,
            PreferencesRepository preferencesRepository) {
        return new GetLiveStreamUseCase(liveStreamsRepository, preferencesRepository);
    }
}
