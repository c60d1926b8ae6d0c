/*
 * Supplies GetStats by resolving a QuestionResultRepo from repoProvider at get() time and passing
 * it to DataModule.provideGetStats. The result goes through Preconditions, which throws on a null
 * return from the module instead of handing null onward.
 */
package com.jalvoza.doug.data;

import com.jalvoza.doug.domain.QuestionResultRepo;
import com.jalvoza.doug.domain.usecase.GetStats;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideGetStatsFactory implements Factory<GetStats> {
    private final DataModule module;
    private final Provider<QuestionResultRepo> repoProvider;

    public DataModule_ProvideGetStatsFactory(DataModule module, Provider<QuestionResultRepo> repoProvider) {
        this.module = module;
        this.repoProvider = repoProvider;
    }

    @Override
    public GetStats get() {
        // No caching here: every call resolves the repo and builds the use case through the module
        // again.
        return provideGetStats(this.module, this.repoProvider.get());
    }

    public static DataModule_ProvideGetStatsFactory create(DataModule module, Provider<QuestionResultRepo> repoProvider) {
        return new DataModule_ProvideGetStatsFactory(module, repoProvider);
    }

    public static GetStats provideGetStats(DataModule instance, QuestionResultRepo repo) {
        return Preconditions.checkNotNullFromProvides(instance.provideGetStats(repo));
    }
}
