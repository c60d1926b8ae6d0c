/*
 * Checks three domain rules without any storage: how Range names a grid cell, what Question
 * accepts when it is built, and how ProcessAnswer grades a chosen action against the question's
 * frequencies.
 */
package com.jalvoza.doug.domain

import com.jalvoza.doug.domain.entity.AnswerResult
import com.jalvoza.doug.domain.entity.Question
import com.jalvoza.doug.domain.entity.Question.Action.Call
import com.jalvoza.doug.domain.entity.Question.Action.Fold
import com.jalvoza.doug.domain.entity.Question.Action.Raise
import com.jalvoza.doug.domain.entity.QuestionConstraint.Chart
import com.jalvoza.doug.domain.entity.QuestionConstraint.EpRfi
import com.jalvoza.doug.domain.entity.Range
import com.jalvoza.doug.domain.entity.Stats
import com.jalvoza.doug.domain.usecase.ProcessAnswer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class QuizRulesTest {

    @Test
    fun gridIndexesNamePairsSuitedAboveAndOffsuitBelowTheDiagonal() {
        // Empty chart and action lists are enough, since naming a cell depends only on its row and
        // column.
        val range = Range(emptyList(), EpRfi, emptyList())
        // Indexes run over A K Q J T 9 8 7 6 5 4 3 2. Row 4, column 0 lies below the diagonal, so
        // it names T and A offsuit with the higher rank first, giving ATo.
        assertEquals("AA", range.indexesToHandName(0, 0))
        assertEquals("AKs", range.indexesToHandName(0, 1))
        assertEquals("ATo", range.indexesToHandName(4, 0))
        assertEquals("32s", range.indexesToHandName(11, 12))
    }

    @Test
    fun questionRejectsABadHandAndFrequenciesNotSummingTo100() {
        // A hand name ending in x is rejected whatever the frequencies are.
        assertThrows(Error::class.java) { Question(EpRfi, "AKx", listOf(Fold(100))) }
        val error = assertThrows(Error::class.java) {
            Question(EpRfi, "AKs", listOf(Fold(60), Raise(2.5, 30)))
        }
        // 60 plus 30 gives the 90 quoted in the message.
        assertEquals("frequencies for AKs sum to 90, should be 100!", error.message)
    }

    @Test
    fun mostFrequentActionIsRightAnotherPlayedOneOkAndAnUnplayedOneWrong() {
        val best = Raise(2.5, 70)
        val question = Question(EpRfi, "T9o", listOf(Call(0), Fold(30), best))
        // The stub repository throws if it is touched, which shows that grading needs no stored
        // data.
        val processAnswer = ProcessAnswer(object : QuestionResultRepo {
            override suspend fun getStats(): Result<Stats> = error("unused")
            override suspend fun insert(
                chart: Chart,
                hand: String,
                selectedAnswer: Question.Action,
                selectedAnswerStatus: AnswerResult
            ) = error("unused")
        })
        // Raise at 70 is the most frequent, so choosing it is Right. Fold at 30 is played
        // sometimes, so it is Ok. Call at 0 is Wrong. Every result carries the best action.
        assertEquals(AnswerResult.Right(best), processAnswer.getAnswerResults(question, best))
        assertEquals(AnswerResult.Ok(best), processAnswer.getAnswerResults(question, Fold(30)))
        assertEquals(AnswerResult.Wrong(best), processAnswer.getAnswerResults(question, Call(0)))
    }
}
