/*
 * Supplies ProcessAnswer from a QuestionResultRepo, the same repo type that GetStats is built
 * from. get() pulls the repo from repoProvider, then provideProcessAnswer calls
 * DataModule.provideProcessAnswer. Preconditions throws if that call returns null.
 */
package com.jalvoza.doug.data;

import com.jalvoza.doug.domain.QuestionResultRepo;
import com.jalvoza.doug.domain.usecase.ProcessAnswer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideProcessAnswerFactory implements Factory<ProcessAnswer> {
    private final DataModule module;
    private final Provider<QuestionResultRepo> repoProvider;

    public DataModule_ProvideProcessAnswerFactory(DataModule module, Provider<QuestionResultRepo> repoProvider) {
        this.module = module;
        this.repoProvider = repoProvider;
    }

    @Override
    public ProcessAnswer get() {
        return provideProcessAnswer(this.module, this.repoProvider.get());
    }

    public static DataModule_ProvideProcessAnswerFactory create(DataModule module, Provider<QuestionResultRepo> repoProvider) {
        return new DataModule_ProvideProcessAnswerFactory(module, repoProvider);
    }

    /**
     * Shared by get() and direct static use, so the null check holds whichever way the instance is
     * obtained.
     */
    public static ProcessAnswer provideProcessAnswer(DataModule instance, QuestionResultRepo repo) {
        return Preconditions.checkNotNullFromProvides(instance.provideProcessAnswer(repo));
    }
}
