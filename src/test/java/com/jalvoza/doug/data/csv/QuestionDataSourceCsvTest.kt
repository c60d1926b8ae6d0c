/*
 * Loads the chart assets bundled with the app through the Robolectric application context and
 * checks each one from end to end. For every chart, a question restricted to that chart is drawn
 * from QuestionDataSourceCsv and then turned into quiz state by MapperDomainToPresentation. The
 * asset's header actions must therefore map to the expected button labels.
 */
package com.jalvoza.doug.data.csv

import com.jalvoza.doug.domain.entity.QuestionConstraint
import com.jalvoza.doug.presentation.uistate.DougUiState
import com.jalvoza.doug.presentation.utils.MapperDomainToPresentation
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class QuestionDataSourceCsvTest {

    @Test
    fun everyChartAssetLoadsAndGivesAQuestionOfItsActions() = runBlocking {
        val source = QuestionDataSourceCsv(RuntimeEnvironment.getApplication(), RangeCsvValidator())
        val expectedChoices = mapOf(
            QuestionConstraint.EpRfi to listOf("Bet 2.5", "Fold"),
            QuestionConstraint.ButRfi to listOf("Bet 2.5", "Fold"),
            QuestionConstraint.LjRfi to listOf("Fold", "Raise 2.5x"),
            QuestionConstraint.HjRfi to listOf("Fold", "Raise 2.5x"),
            QuestionConstraint.CoRfi to listOf("Fold", "Raise 2.5x"),
            QuestionConstraint.ButVsEpRfi to listOf("Call", "Fold", "Raise 3.0x"),
            QuestionConstraint.BbVsButRfi to listOf("Call", "Fold", "Raise 4.0x"),
        )
        expectedChoices.forEach { (chart, choices) ->
            val question = source.getNextQuestion(listOf(chart))
            assertEquals(chart, question.chartType)
            val quiz = MapperDomainToPresentation.questionToQuiz(question) {} as DougUiState.Quiz.WithQuestion
            // The hand must end the last description line, and the failure message shows that
            // line.
            assertTrue(quiz.desc.last(), quiz.desc.last().endsWith("with ${question.hand}"))
            // Button labels come sorted by text, which is why Call comes before Fold, which comes
            // before the raise.
            assertEquals(choices, quiz.choices.map { it.buttonText })
        }
    }
}
