/*
 * Checks that RangeCsvValidator turns a 14 by 14 grid of CSV cells into a Range, and that each
 * kind of malformed grid fails with an Error naming the fault. The csv helper builds a valid
 * all-fold chart and lets each case change one header, row or cell. Every failure therefore comes
 * from that single edit.
 */
package com.jalvoza.doug.data.csv

import com.jalvoza.doug.domain.entity.GtoActions
import com.jalvoza.doug.domain.entity.Question.Action.Call
import com.jalvoza.doug.domain.entity.Question.Action.Fold
import com.jalvoza.doug.domain.entity.Question.Action.Raise
import com.jalvoza.doug.domain.entity.QuestionConstraint.ButVsEpRfi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class RangeCsvValidatorTest {
    private val validator = RangeCsvValidator()

    /** A chart of 13x13 cells of [cell] under [header], changed by [edit]. */
    private fun csv(
        header: String = "r2.5-c-f",
        cell: String = "f",
        edit: (MutableList<MutableList<String>>) -> Unit = {}
    ): List<List<String>> {
        val ranks = "AKQJT98765432".map { it.toString() }
        // Row 0 is the header cell followed by the 13 ranks, and each later row is a rank followed
        // by 13 cells. Csv indexes are therefore one above chart indexes: it[1][1] is the AA cell,
        // chart[0][0].
        val rows = mutableListOf((listOf(header) + ranks).toMutableList())
        ranks.forEach { rows.add((listOf(it) + List(13) { cell }).toMutableList()) }
        return rows.also(edit)
    }

    @Test
    fun validChartConvertsWithFoldRemainderAndPaddedActions() {
        val range = validator.convertCsvToRange(csv {
            // Raise 30 and call 20 leave 50 for fold, and the raise takes its 2.5 size from the
            // header; the bare r in the next cell becomes a 100 percent raise.
            it[1][1] = "r30-c20"
            it[1][2] = "r"
        }, ButVsEpRfi)

        assertEquals(ButVsEpRfi, range.scenario)
        // Available actions keep the header's order, each with a zero frequency.
        assertEquals(listOf(Raise(2.5, 0), Call(0), Fold(0)), range.availableActions)
        assertEquals(13, range.chart.size)
        assertTrue(range.chart.all { it.size == 13 })
        // A cell lists its actions as Call, Fold, Raise, and every available action is present
        // even at zero.
        assertEquals(GtoActions(listOf(Call(20), Fold(50), Raise(2.5, 30))), range.chart[0][0])
        assertEquals(GtoActions(listOf(Call(0), Fold(0), Raise(2.5, 100))), range.chart[0][1])
        // Untouched cells keep the helper's f, a pure fold.
        assertEquals(GtoActions(listOf(Call(0), Fold(100), Raise(2.5, 0))), range.chart[12][12])
    }

    @Test
    fun malformedChartsAreRejectedWithAnErrorNamingTheFault() {
        // Errors are matched by substring. Cell faults quote csv coordinates, so the edit at
        // it[2][5] is reported as 2 5. r50-f20 fails because its frequencies total 70, not 100.
        val cases = listOf(
            csv(header = "x2.5-f") to "action x2.5 in metadata is not recognized",
            csv { it.removeAt(13) } to "size of csv columns is not 14",
            csv { it[3].removeAt(13) } to "size of csv row 3 is is 13 and not 14",
            csv { it[2][5] = "r50-" } to "2 5 is empty",
            csv { it[2][5] = "r-c" } to "r-c is 1 char but has multiple actions",
            csv { it[2][5] = "x" } to "unrecognized action 2 5 x",
            csv { it[2][5] = "r60-c50" } to "r60-c50 has frequencies > 100",
            csv(header = "b2-f") to "unknown option b",
            csv { it[2][5] = "r50-f20" } to "sumFreq dne 100",
            csv { it[2][5] = "r20-r30" } to "chart detected multiple actions",
            csv(header = "r2.5-r3-f") to "available actions, detected multiple actions",
        )
        cases.forEach { (chart, fault) ->
            val error = assertThrows(Error::class.java) { validator.convertCsvToRange(chart, ButVsEpRfi) }
            assertTrue("'${error.message}' should name '$fault'", error.message!!.contains(fault))
        }
        // A raise size that is not a number throws NumberFormatException from parsing instead of
        // one of the validator's Errors.
        assertThrows(NumberFormatException::class.java) {
            validator.convertCsvToRange(csv(header = "rbig-f"), ButVsEpRfi)
        }
    }
}
