/*
 * Renders a statistics screen in Compose from a DougUiState.Stats value, showing either nothing,
 * an empty-state message or a data view. The data view stacks a title, a banner of four overall
 * counts, and one PositionStat block per entry. Each block draws a stacked bar whose segments
 * positionBar emits into a shared Row. Segment widths are fractions of the entry's total, and each
 * bar row is scaled against the largest total in the list so entries can be compared by length.
 */
package com.jalvoza.doug.presentation.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvoza.doug.R
import com.jalvoza.doug.presentation.theme.DougTheme
import com.jalvoza.doug.presentation.uistate.DougUiState

@Composable
fun StatsScreen(modifier: Modifier = Modifier, uiState: DougUiState.Stats) {
    // Initializing emits no UI, so the screen stays blank until another state arrives.
    when (uiState) {
        is DougUiState.Stats.Initializing -> { }
        is DougUiState.Stats.Empty -> { renderEmptyScreen() }
        is DougUiState.Stats.WithData -> {
            // verticalScroll lets the column grow past the screen height when there are many
            // position entries.
            Column(
                modifier = Modifier
                    .fillMaxSize(1f)
                    .verticalScroll(rememberScrollState()),
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .padding(
                            top = 48.dp,
                            bottom = 16.dp
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = "Stats",
                        fontSize = 36.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                }
                Row(
                    horizontalArrangement = Arrangement.Center,
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .padding(16.dp)
                ) {
                    // The order of these four calls sets the left-to-right order of the counts in
                    // the centred row.
                    TopBannerRowItem(number = uiState.topBanner.right, text = "right", color = green)
                    TopBannerRowItem(number = uiState.topBanner.ok, text = "ok", color = yellow)
                    TopBannerRowItem(number = uiState.topBanner.wrong, text = "wrong", color = red)
                    TopBannerRowItem(number = uiState.topBanner.total, text = "total", color = black)
                }
                Spacer(modifier = Modifier.padding(top = 12.dp))
                // The largest total becomes the reference width for every bar row; maxOf throws on
                // an empty list, so WithData must carry at least one position entry here.
                val topTotal = uiState.positionStats.maxOf { it.total }
                uiState.positionStats.forEach {
                    PositionStat(
                        title = it.title,
                        total = it.total,
                        right = it.right,
                        ok = it.ok,
                        wrong = it.wrong,
                        topTotal = topTotal
                    )
                }
            }
        }
    }

}

/**
 * Draws one entry: a heading with its right count over the total, then a bar row whose width is
 * total/topTotal of the available width.
 */
@Composable
fun PositionStat(title: String, total: Int, right: Int, ok: Int, wrong: Int, topTotal: Int) {
    Column(
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(
                start = 24.dp,
                end = 24.dp,
                bottom = 32.dp
            )
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Bottom,
            modifier = Modifier
                .fillMaxWidth(1f)
        ) {
            Text(
                text = title,
                fontSize = 20.sp,
                fontWeight = FontWeight.SemiBold
            )
            Text(
                text = right.toString(),
                fontSize = 12.sp,
                color = green,
                modifier = Modifier
                    .padding(start = 8.dp, bottom = 2.dp)

            )
            Text(
                text = "/$total",
                fontSize = 12.sp,
                modifier = Modifier.padding(bottom = 2.dp)

            )
        }
        // From here the parameters are shadowed: total becomes a Float and right, ok and wrong
        // become fractions of it, so the divisions below are floating point.
        val total = total.toFloat()
        val right = right / total
        val ok = ok / total
        val wrong = wrong / total
        // Each bar fills a share of the width left over by the bars before it
        val okPercentOfOverall = 0.99999f - right
        // Worked example: right 229, ok 36, wrong 54 and total 319 give right ≈ 0.718,
        // okPercentOfOverall ≈ 0.282 and wrongPercentOfOverall ≈ 0.169, which are the widths still
        // free after the earlier bars, as fractions of the whole.
        val wrongPercentOfOverall = okPercentOfOverall - ok
        // With totals 319 and 531 and a topTotal of 531, the first row spans about 0.60 of the
        // width and the largest row spans all of it.
        val barPercentOfTopCard = total / topTotal
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = Modifier
                .padding(
                    top = 8.dp
                )
                .fillMaxWidth(barPercentOfTopCard)
        ) {
            // Inside a Row, each child's fillMaxWidth fraction applies to the width still left by
            // earlier children, so ok and wrong are divided by the remaining fraction; in the
            // example, ok becomes 0.113/0.282 ≈ 0.40 of what is left. Each positionBar call also
            // emits a black separator that takes 0.01 of the width remaining at that point.
            positionBar(right, green)
            positionBar(ok / okPercentOfOverall, yellow)
            positionBar(wrong / wrongPercentOfOverall, red)
        }
    }
}

/**
 * Emits two sibling Rows into the caller's layout rather than one wrapper, so both the coloured
 * segment and its separator are laid out as direct children of the bar Row in PositionStat.
 */
@Composable
fun positionBar(num: Float, color: Color) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = Modifier
            .fillMaxWidth(num)
            .background(color = color)
    ) {
        // The Spacer's 4dp padding gives the bar its height, since the Row has no other content.
        Spacer(modifier = Modifier.padding(top = 4.dp))
    }
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = Modifier
            .fillMaxWidth(0.01f)
            .background(black)
    ) {
        Spacer(modifier = Modifier.padding(bottom = 4.dp))
    }
}

@Composable
fun renderEmptyScreen() {
    // The outer column fills the screen, and the inner one centres the logo and messages both ways
    // within it.
    Column(
        modifier = Modifier.fillMaxSize(1f)

    )
    {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .fillMaxSize(1f)
                .padding(horizontal = 16.dp)
        ) {
            // scale(2f) enlarges only the drawing; the image keeps its unscaled size in the
            // layout, so the spacers below are placed against the smaller box.
            Image(
                painter = painterResource(id = R.mipmap.ic_launcher_foreground),
                contentDescription = "logo",
                modifier = Modifier
                    .scale(2f)
            )
            Spacer(modifier = Modifier.padding(top = 12.dp))
            Text(
                text = "No hands to display",
                fontSize = 24.sp,
                modifier = Modifier.padding(bottom = 16.dp)
            )
            Spacer(modifier = Modifier.padding(top = 12.dp))
            Text(text = "Answer some questions to fill up this page!")
            Spacer(modifier = Modifier.padding(top = 36.dp))

        }
    }
}

/**
 * Shows one banner figure: a large coloured number above its label, centred in a column with 16dp
 * side padding.
 */
@Composable
fun TopBannerRowItem(number: Int, text: String, color: Color) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .padding(horizontal = 16.dp)
    ) {
        Text(
            text = number.toString(),
            color = color,
            fontSize = 36.sp,
            fontWeight = FontWeight.SemiBold,
            modifier = Modifier.padding(bottom = 0.dp)
        )
        Text(
            text = text,
            modifier = Modifier.padding()
        )
    }
}

/**
 * Shared palette used by the banner numbers, the bar segments and the separators.
 */
val green = Color(0xFF02732A)
val yellow = Color(0xFFC2BC06)
val red = Color(0xFFA30805)
val black = Color(0xFF0D0202)

/**
 * Preview with sample data for four positions, rendered inside DougTheme; these PositionStat
 * entries pass no total, so the total must be supplied by the PositionStat type itself.
 */
@Composable
@Preview(showBackground = true)
fun StatsScreenPreview() {
    DougTheme() {
        StatsScreen(uiState = DougUiState.Stats.WithData(
            positionStats = listOf(
                DougUiState.Stats.WithData.PositionStat(
                    title = "Pocket Cards",
                    right = 229,
                    ok = 36,
                    wrong = 54
                ),
                DougUiState.Stats.WithData.PositionStat(
                    title = "Postflop Cards",
                    right = 366,
                    ok = 73,
                    wrong = 92
                ),
                DougUiState.Stats.WithData.PositionStat(
                    title = "Turn",
                    right = 82,
                    ok = 20,
                    wrong = 31
                ),
                DougUiState.Stats.WithData.PositionStat(
                    title = "River Cards",
                    right = 102,
                    ok = 33,
                    wrong = 10,
                ),
            ),
            topBanner = DougUiState.Stats.WithData.TopBanner(
                right = 479,
                ok = 162,
                wrong = 187,
                total = 828
            )
        ))
    }
}

/**
 * Preview of the Empty state, which shows renderEmptyScreen instead of the data view.
 */
@Composable
@Preview(showBackground = true)
fun EmptyScreenPreview() {
    DougTheme() {
        StatsScreen(uiState = DougUiState.Stats.Empty)
    }
}
