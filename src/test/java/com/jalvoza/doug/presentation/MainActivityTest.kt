/*
 * Drives the whole app through MainActivity on Robolectric, reading the screen as a flat list of
 * texts in semantics-tree order. answerFold waits for a question, identifies its chart by how its
 * description starts, answers Fold and reads the grade from the result text. assertStats then
 * compares the stats tab with the answers collected that way. The remaining tests cover the bottom
 * bar, the stored answer, the empty stats page and the settings page.
 */
package com.jalvoza.doug.presentation

import android.content.Intent
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.room.Room
import com.jalvoza.doug.data.db.DougDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /** Each chart's description start and its title in the stats. */
    private val chartTitles = mapOf(
        "You are in EP" to "Ep RFI", "You are in LJ" to "Lj RFI", "You are in HJ" to "Hj RFI",
        "You are in CO" to "Co RFI", "Action folds to you on the BUT" to "But RFI",
        "EP opens for 2.25" to "But vs Ep RFI", "BUT opens for 2.5" to "Bb vs But RFI",
    )

    /**
     * Collects every node that has any text, unmerged so each Text stays separate, in tree order;
     * the stats checks rely on that order.
     */
    private fun texts() = rule.onAllNodes(hasText("", substring = true), useUnmergedTree = true)
        .fetchSemanticsNodes().flatMap { it.config[SemanticsProperties.Text] }.map { it.text }

    /**
     * Waits up to ten seconds, and a timeout fails the test.
     */
    private fun waitFor(text: String) = rule.waitUntil(10_000) {
        rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()
    }

    private val isTab = SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab)

    /**
     * The tests use these indexes: 0 opens the quiz, 1 the stats and 2 the settings.
     */
    private fun tab(index: Int) = rule.onAllNodes(isTab)[index]

    /** Folds the shown question; returns its chart's stats title and the graded status. */
    private fun answerFold(): Pair<String, String> {
        // Every question description ends with the word with and the hand, so this waits until a
        // question is shown.
        waitFor(" with ")
        // The first chart whose description start is on screen gives the title the stats page will
        // use for it.
        val title = chartTitles.entries.first { (start, _) -> texts().any { it.startsWith(start) } }.value
        rule.onNodeWithText("Fold").performClick()
        waitFor("Next question")
        val shown = texts()
        // Right and Wrong are named in the first result line. Anything else must be the Ok text,
        // which is asserted before returning.
        val status = when {
            shown.any { it.startsWith("Right! You should Fold") } -> "right"
            shown.any { it.startsWith("Wrong! You should not Fold") } -> "wrong"
            else -> "ok".also { assertTrue(shown.any { it.startsWith("Fold is done") }) }
        }
        return title to status
    }

    private fun assertStats(answers: List<Pair<String, String>>) {
        fun count(status: String) = answers.count { it.second == status }.toString()
        // The header reads Stats, right count, right, ok count, ok, wrong count, wrong, total
        // count, total. Waiting on index 7, the total count, makes sure the page shows the latest
        // answers.
        rule.waitUntil(10_000) { texts().contains("total") && texts()[7] == answers.size.toString() }
        val shown = texts()
        assertEquals(
            listOf("Stats", count("right"), "right", count("ok"), "ok", count("wrong"), "wrong",
                answers.size.toString(), "total"),
            shown.take(9)
        )
        // After the header, each chart takes three texts: its title, its right count and a slash
        // before its answer count. For the answers Ep RFI wrong, Ep RFI right and Co RFI ok, the
        // blocks are Ep RFI 1 /2 and Co RFI 0 /1.
        val blocks = shown.drop(9).chunked(3)
        val expected = answers.groupBy { it.first }.mapValues { (_, a) ->
            listOf(a.count { it.second == "right" }.toString(), "/${a.size}")
        }
        assertEquals(expected, blocks.associate { it[0] to it.drop(1) })
        val totals = blocks.map { it[2].drop(1).toInt() }
        // Charts must be listed with the most answered first.
        assertEquals(totals.sortedDescending(), totals)
    }

    @Test
    fun startShowsTheBottomBarAndAQuestion() {
        tab(2).assertIsDisplayed()
        // The bottom bar has exactly three tabs.
        rule.onAllNodes(isTab).assertCountEquals(3)
        waitFor(" with ")
        rule.onNodeWithText("Fold").assertIsDisplayed()
    }

    @Test
    fun answerIsGradedStoredAndFollowedByANewQuestion() {
        val (_, status) = answerFold()
        // Opens the database file named doug-db, so the answer must already have been written
        // there by the time the result is shown.
        val db = Room.databaseBuilder(rule.activity, DougDatabase::class.java, "doug-db")
            .allowMainThreadQueries().build()
        assertEquals(1, db.questionResultDao().getTotalNum())
        // The stored status must match the grade shown on screen.
        assertEquals(1, db.questionResultDao().getNumOfStatus(status))
        db.close()

        rule.onNodeWithText("Next question").performClick()
        waitFor(" with ")
        rule.onNodeWithText("Fold").assertIsDisplayed()
        // Moving on replaces the result with a fresh question.
        rule.onAllNodesWithText("Next question").assertCountEquals(0)
    }

    @Test
    fun statsShowNoHandsBeforeAnyAnswer() {
        tab(1).performClick()
        waitFor("No hands to display")
    }

    @Test
    fun statsCountTheAnswersPerChartAndUpdateWhenOpenedAgain() {
        // Each fold is followed by Next question so that the next call finds a new question.
        val answers = List(3) { answerFold().also { rule.onNodeWithText("Next question").performClick() } }
        tab(1).performClick()
        assertStats(answers)

        // Going back to the quiz and answering once more checks that reopening the stats shows
        // four answers.
        tab(0).performClick()
        val more = answers + answerFold()
        tab(1).performClick()
        assertStats(more)
    }

    @Test
    fun settingsShowTheirTextsAndOpenThePrivacyPolicy() {
        tab(2).performClick()
        rule.onNodeWithText("Settings page").assertIsDisplayed()
        rule.onNodeWithText("Coming soon").assertIsDisplayed()
        // The link opens as an ACTION_VIEW intent, which Robolectric records instead of starting.
        rule.onNodeWithText("Privacy Policy").performClick()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://docs.example/privacy-policy", intent.dataString)
    }
}
