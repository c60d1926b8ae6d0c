/*
 * Checks, against an in-memory Room database, that QuestionResultRepoImpl counts stored answers by
 * the status each insert was given. Answers go in through insert and come back through getStats,
 * whose total and per-chart counts are compared with what was inserted.
 */
package com.jalvoza.doug.data

import androidx.room.Room
import com.jalvoza.doug.data.db.DougDatabase
import com.jalvoza.doug.domain.Result
import com.jalvoza.doug.domain.entity.AnswerResult
import com.jalvoza.doug.domain.entity.Question.Action.Fold
import com.jalvoza.doug.domain.entity.Question.Action.Raise
import com.jalvoza.doug.domain.entity.QuestionConstraint
import com.jalvoza.doug.domain.entity.Stats
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class QuestionResultRepoImplTest {

    @Test
    fun storedAnswersAreCountedByStatusAndByTheirOwnChart() = runBlocking {
        // Main-thread queries are allowed because the test calls the repository from its own
        // thread under runBlocking, and the database lasts only until close.
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), DougDatabase::class.java)
            .allowMainThreadQueries().build()
        val repo = QuestionResultRepoImpl(QuestionResultDataSource(db.questionResultDao()))
        val best = Raise(2.5, 100)
        repo.insert(QuestionConstraint.EpRfi, "AKs", best, AnswerResult.Right(best))
        // Counts follow the status argument: Fold(0) for 72o is counted as wrong because Wrong is
        // what was passed.
        repo.insert(QuestionConstraint.EpRfi, "72o", Fold(0), AnswerResult.Wrong(best))
        repo.insert(QuestionConstraint.CoRfi, "A5s", Fold(40), AnswerResult.Ok(best))
        repo.insert(QuestionConstraint.CoRfi, "KK", best, AnswerResult.Right(best))

        val stats = (repo.getStats() as Result.Success).data
        // Totals add up across charts: two Right (AKs, KK), one Wrong (72o) and one Ok (A5s).
        assertEquals(Stats.RightWrongOk(right = 2, wrong = 1, ok = 1), stats.total)
        val byChart = stats.chartStats.associate { it.chart to it.stat }
        // All seven charts are listed whether or not they were answered, so ButRfi appears with
        // all zeros.
        assertEquals(7, byChart.size)
        assertEquals(Stats.RightWrongOk(right = 1, wrong = 1, ok = 0), byChart[QuestionConstraint.EpRfi])
        assertEquals(Stats.RightWrongOk(right = 1, wrong = 0, ok = 1), byChart[QuestionConstraint.CoRfi])
        assertEquals(Stats.RightWrongOk(right = 0, wrong = 0, ok = 0), byChart[QuestionConstraint.ButRfi])
        db.close()
    }
}
