/*
 * Renders single screens in isolation with a bare compose rule. One test checks the welcome
 * screen's texts, its start callback and its privacy link. The other swaps the content through a
 * state counter, so the chart screen and each preview are composed in turn and each must show a
 * known text.
 */
package com.jalvoza.doug.presentation.screen

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun welcomeScreenStartsAndOpensThePrivacyPolicy() {
        var started = 0
        // The lambda counts its calls, so one click on Start must give exactly one.
        rule.setContent { WelcomeScreen { started++ } }
        rule.onNodeWithContentDescription("logo").assertIsDisplayed()
        rule.onNodeWithText("Doug").assertIsDisplayed()
        rule.onNodeWithText("A Minimal Preflop Trainer").assertIsDisplayed()
        rule.onNodeWithText("Start").performClick()
        assertEquals(1, started)
        rule.onNodeWithText("Privacy Policy").performClick()
        // The link goes out as an activity intent, which Robolectric records.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("https://privacy.example/policy", intent.dataString)
    }

    @Test
    fun chartScreenAndEveryPreviewRender() {
        // Changing this state recomposes the content into the next branch of the when.
        var shown by mutableIntStateOf(0)
        rule.setContent {
            when (shown) {
                0 -> ChartScreen()
                1 -> ChartScreenPreview()
                2 -> QuizScreenPreview()
                3 -> SettingsScreenPreview()
                4 -> StatsScreenPreview()
                5 -> EmptyScreenPreview()
                else -> WelcomeScreenPreview()
            }
        }
        // The live chart screen shows A8o in 144 cells.
        rule.onAllNodesWithText("A8o").assertCountEquals(144)
        listOf("A8o", "dabadee", "Coming soon", "Pocket Cards", "No hands to display", "A Minimal Preflop Trainer")
            .forEachIndexed { index, text ->
                shown = index + 1
                rule.onAllNodesWithText(text).onFirst().assertIsDisplayed()
            }
    }
}
