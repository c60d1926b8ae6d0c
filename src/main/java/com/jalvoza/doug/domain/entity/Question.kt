/*
 * Poker question holding a hand, its chart and weighted answer actions, validated at construction
 * so that a bad hand or bad weights throw.
 */
package com.jalvoza.doug.domain.entity

data class Question(
    val chartType: QuestionConstraint.Chart,
    val hand: String,
    val answers: List<Action>
) {
    sealed class Action {
        abstract val freq: Int
        data class Call(override val freq: Int) : Action()
        data class Fold(override val freq: Int) : Action()
        data class Raise(val size: Double, override val freq: Int) : Action()
    }

    private val rank = setOf('A', 'K', 'Q', 'J', 'T', '9', '8', '7', '6', '5', '4', '3', '2')

    init {
        // A pair needs two equal characters, e.g. "AA"; any other hand needs two distinct ranks
        // followed by s or o, e.g. "AKs".
        val isHandCorrect =
            (hand.length == 2 && hand[0] == hand[1]) ||
            (hand.length == 3 && hand[0] != hand[1] && hand[0] in rank && hand[1] in rank && (hand[2] == 's' || hand[2] == 'o'))
        if (!isHandCorrect) {
            throw Error("$hand is not a valid hand")
        }

        // Frequencies must total exactly 100: Raise 60 plus Fold 40 passes, while 60 plus 30
        // throws.
        val freqSum = answers.sumOf { it.freq }
        if (freqSum != 100) {
            throw Error("frequencies for $hand sum to $freqSum, should be 100!")
        }
    }

}
