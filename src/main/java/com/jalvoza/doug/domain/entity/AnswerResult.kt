/*
 * Grades a chosen action as Ok, Right or Wrong, each keeping the best action; label maps each
 * grade to its lowercase name.
 */
package com.jalvoza.doug.domain.entity

sealed class AnswerResult {

    data class Ok(val bestAnswer: Question.Action): AnswerResult()

    data class Right(val bestAnswer: Question.Action): AnswerResult()

    data class Wrong(val bestAnswer: Question.Action): AnswerResult()

    companion object {

        fun label(ar: AnswerResult): String = when(ar) {
            is Ok -> "ok"
            is Right -> "right"
            is Wrong -> "wrong"
        }

    }

}
