/*
 * Draws a 12 by 12 grid of square cells, each holding a bordered bar split into random green,
 * yellow and light gray parts, with the same centered label over it. The random fractions are
 * drawn during composition without remember, so every recomposition redraws the bars with new
 * values.
 */
package com.jalvoza.doug.presentation.screen

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalvoza.doug.presentation.theme.DougTheme

@Composable
fun ChartScreen() {
    Column (
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        for (row in 0..11) {
            Row (
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                for (column in 0..11) {
                    val color = if (row%2 == column%2) Color.Blue else Color.Yellow
                    // Equal weights give each of the twelve cells one twelfth of the row width,
                    // and aspectRatio(1f) makes the height match, so cells stay square.
                    Box(
                        Modifier.weight(1f).aspectRatio(1f),
                        contentAlignment = Alignment.TopStart
                    ) {
                        Row(Modifier.fillMaxWidth(1f).fillMaxHeight(1f).border(BorderStroke(1.dp, Color.Black))) {
                            // Random share of the cell width for the green and yellow segments; the rest is gray
                            val greenSpace: Float = (0..50).random().toFloat() / 100
                            // A Row measures children in order against the width still free, so
                            // this fraction applies to what green left: green 0.4 and yellow 0.2
                            // give 40%, then 12%, then a 48% gray remainder.
                            val unknownSpace: Float = (0..25).random().toFloat() / 100
                            Row(modifier = Modifier.fillMaxWidth(greenSpace).fillMaxHeight(1f).background(Color.Green)) {}
                            Row(modifier = Modifier.fillMaxWidth(unknownSpace).fillMaxHeight(1f).background(Color.Yellow)) {}
                            Row(modifier = Modifier.fillMaxWidth(1f).fillMaxHeight(1f).background(Color.LightGray)) {}
                        }
                        // Declared after the bars, the label is drawn on top of them inside the
                        // Box.
                        Text("A8o", Modifier.fillMaxSize(1f), fontSize = 12.sp, textAlign = TextAlign.Center)
                    }
                }
            }
        }
    }
}

@Preview
@Composable
fun ChartScreenPreview() {
    // Wraps the grid in the app theme for the preview.
    DougTheme {
        ChartScreen()
    }
}
