/*
 * Supplies QuestionResultDataSource through DataModule.provideQuestionResultDataSource, using a
 * QuestionResultDao taken from daoProvider at get() time. QuestionResultDataSource_Factory builds
 * the same type by calling its constructor directly. Preconditions throws if the module returns
 * null.
 */
package com.jalvoza.doug.data;

import com.jalvoza.doug.data.db.QuestionResultDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideQuestionResultDataSourceFactory implements Factory<QuestionResultDataSource> {
    private final Provider<QuestionResultDao> daoProvider;
    private final DataModule module;

    public DataModule_ProvideQuestionResultDataSourceFactory(DataModule module, Provider<QuestionResultDao> daoProvider) {
        this.module = module;
        this.daoProvider = daoProvider;
    }

    @Override
    public QuestionResultDataSource get() {
        return provideQuestionResultDataSource(this.module, this.daoProvider.get());
    }

    public static DataModule_ProvideQuestionResultDataSourceFactory create(DataModule module, Provider<QuestionResultDao> daoProvider) {
        return new DataModule_ProvideQuestionResultDataSourceFactory(module, daoProvider);
    }

    /**
     * Static entry point shared with get(); the DAO must already be resolved by the caller.
     */
    public static QuestionResultDataSource provideQuestionResultDataSource(DataModule instance, QuestionResultDao dao) {
        return Preconditions.checkNotNullFromProvides(instance.provideQuestionResultDataSource(dao));
    }
}
