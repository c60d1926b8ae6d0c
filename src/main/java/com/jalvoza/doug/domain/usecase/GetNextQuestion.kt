/*
 * Gets the question constraints from the repository, then asks it for the next question under
 * them. If the constraint lookup fails, it throws instead of returning an error result.
 */
package com.jalvoza.doug.domain.usecase

import com.jalvoza.doug.domain.QuestionRepo
import com.jalvoza.doug.domain.Result
import com.jalvoza.doug.domain.entity.Question

class GetNextQuestion(val repo: QuestionRepo) {
    suspend operator fun invoke(): Result<Question> {
        val result =
            repo.getQuestionConstraints()
        if (result is Result.Success) {
            return repo.getNextQuestion(result.data)
        }
        throw Error("failed getting question")
    }
}
