/*
 * Adapts the CSV question source to the domain repository, wrapping results in Result.Success and
 * supplying a fixed constraint list.
 */
package com.jalvoza.doug.data

import com.jalvoza.doug.domain.QuestionRepo
import com.jalvoza.doug.domain.Result
import com.jalvoza.doug.domain.entity.Question
import com.jalvoza.doug.domain.entity.QuestionConstraint

class QuestionRepoImpl(
    private val csv: QuestionDataSource.Csv
) : QuestionRepo {
    /**
     * Never returns a failure Result; anything the CSV source throws is not caught here and
     * reaches the caller.
     */
    override suspend fun getNextQuestion(constraints: List<QuestionConstraint>): Result<Question> =
        Result.Success(csv.getNextQuestion(constraints))

    override suspend fun getQuestionConstraints(): Result<List<QuestionConstraint>> {
        // The list is fixed in code, with seven entries in this order, and is rebuilt on every
        // call.
        val questionConstraints = listOf(
            QuestionConstraint.ButRfi,
            QuestionConstraint.EpRfi,
            QuestionConstraint.ButVsEpRfi,
            QuestionConstraint.BbVsButRfi,
            QuestionConstraint.LjRfi,
            QuestionConstraint.HjRfi,
            QuestionConstraint.CoRfi,
        )
        return Result.Success(questionConstraints)
    }
}
