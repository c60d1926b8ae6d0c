/*
 * Supplies QuestionResultDao by asking dbProvider for the DougDatabase and passing it to
 * DataModule.provideQuestionResultDao. The database is resolved inside get(), so building the
 * factory does not touch it. Preconditions throws if the DAO returned is null.
 */
package com.jalvoza.doug.data;

import com.jalvoza.doug.data.db.DougDatabase;
import com.jalvoza.doug.data.db.QuestionResultDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideQuestionResultDaoFactory implements Factory<QuestionResultDao> {
    private final Provider<DougDatabase> dbProvider;
    private final DataModule module;

    public DataModule_ProvideQuestionResultDaoFactory(DataModule module, Provider<DougDatabase> dbProvider) {
        this.module = module;
        this.dbProvider = dbProvider;
    }

    @Override
    public QuestionResultDao get() {
        // Each call resolves the database provider again before asking the module for the DAO.
        return provideQuestionResultDao(this.module, this.dbProvider.get());
    }

    public static DataModule_ProvideQuestionResultDaoFactory create(DataModule module, Provider<DougDatabase> dbProvider) {
        return new DataModule_ProvideQuestionResultDaoFactory(module, dbProvider);
    }

    public static QuestionResultDao provideQuestionResultDao(DataModule instance, DougDatabase db) {
        return Preconditions.checkNotNullFromProvides(instance.provideQuestionResultDao(db));
    }
}
