/*
 * Wires the data layer for dependency injection. A Room database supplies its DAO, the DAO feeds a
 * result data source, and that source backs the result repository. Separately, an application
 * context and a range validator build the CSV question source behind the question repository. Use
 * cases are then built on top of these repositories.
 */
package com.jalvoza.doug.data

import android.content.Context
import androidx.room.Room
import com.jalvoza.doug.data.csv.QuestionDataSourceCsv
import com.jalvoza.doug.data.csv.RangeCsvValidator
import com.jalvoza.doug.data.db.DougDatabase
import com.jalvoza.doug.data.db.QuestionResultDao
import com.jalvoza.doug.domain.QuestionRepo
import com.jalvoza.doug.domain.QuestionResultRepo
import com.jalvoza.doug.domain.usecase.GetNextQuestion
import com.jalvoza.doug.domain.usecase.GetStats
import com.jalvoza.doug.domain.usecase.ProcessAnswer
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
class DataModule {

    /**
     * Singleton scope keeps one Room database per component, so every DAO and repository built
     * from it shares the instance backed by the file named doug-db.
     */
    @Singleton
    @Provides
    fun provideDb(@ApplicationContext applicationContext: Context): DougDatabase {
        return Room.databaseBuilder(
            applicationContext, DougDatabase::class.java, "doug-db"
        ).build()
    }

    @Singleton
    @Provides
    fun provideQuestionResultDao(db: DougDatabase): QuestionResultDao {
        return db.questionResultDao()
    }

    @Singleton
    @Provides
    fun provideQuestionResultDataSource(dao: QuestionResultDao): QuestionResultDataSource {
        return QuestionResultDataSource(dao)
    }

    @Singleton
    @Provides
    fun provideQuestionResultRepo(ds: QuestionResultDataSource): QuestionResultRepo {
        return QuestionResultRepoImpl(ds)
    }

    /**
     * Use case providers carry no scope, so each injection builds a new use case, though each
     * wraps the same singleton repository.
     */
    @Provides
    fun provideProcessAnswer(repo: QuestionResultRepo): ProcessAnswer {
        return ProcessAnswer(repo)
    }

    @Provides
    fun provideGetStats(repo: QuestionResultRepo): GetStats {
        return GetStats(repo)
    }

    @Provides
    fun provideGetNextQuestion(repo: QuestionRepo): GetNextQuestion {
        return GetNextQuestion(repo)
    }

    /**
     * The validator is unscoped, but the singleton CSV source below keeps whichever instance it
     * receives.
     */
    @Provides
    fun provideRangeCsvValidator(): RangeCsvValidator {
        return RangeCsvValidator()
    }

    @Provides
    @Singleton
    fun provideQuestionDataSourceCsv(
        @ApplicationContext context: Context,
        rangeCsvValidator: RangeCsvValidator
    ): QuestionDataSource.Csv {
        return QuestionDataSourceCsv(context, rangeCsvValidator)
    }

    @Provides
    @Singleton
    fun provideQuestionRepo(csv: QuestionDataSource.Csv): QuestionRepo {
        return QuestionRepoImpl(csv)
    }
}
