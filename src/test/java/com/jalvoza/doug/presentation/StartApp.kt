/*
 * Starts the app as a user would see it and records the first screen; it asserts nothing. It waits
 * until a Fold button shows that a question is up, prints every text node, then draws the window's
 * root view into a bitmap saved as a PNG.
 */
package com.jalvoza.doug.presentation

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The app's start command, not one of the tests (see README): launches MainActivity in its host,
 * Robolectric, prints the texts on the screen and writes a screenshot to target/doug-start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun start() {
        // If no Fold appears within ten seconds, the run fails.
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Fold").fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodes(hasText("", substring = true), useUnmergedTree = true).fetchSemanticsNodes()
            .flatMap { it.config[SemanticsProperties.Text] }
            .forEach { println("screen: ${it.text}") }
        val view = rule.activity.window.decorView
        // Native graphics mode makes draw render real pixels, and createBitmap needs the laid-out
        // decor view's width and height to be above zero.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // The path is relative to the working directory, and the stream does not create folders,
        // so target must already exist. PNG is lossless and ignores the quality argument.
        File("target/doug-start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: target/doug-start.png")
    }
}
