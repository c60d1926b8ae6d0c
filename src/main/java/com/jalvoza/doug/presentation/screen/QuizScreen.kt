/*
 * Draws one quiz step from a DougUiState.Quiz and shows nothing while the state is Empty. A
 * question fills three stacked areas of equal weight: the question's description lines, then the
 * result of the last choice, then a row of buttons. Before a result exists the row holds one
 * button per choice and calls that choice's handler. Once resultOfChoice is set, the row holds a
 * single "Next question" button that calls onNextQuestionClicked. A fixed sample state feeds the
 * design-time preview.
 */
package com.jalvoza.doug.presentation.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.jalvoza.doug.R
import com.jalvoza.doug.presentation.theme.DougTheme
import com.jalvoza.doug.presentation.uistate.DougUiState

/**
 * Sample state for the preview. Because resultOfChoice is set, the preview shows the result image,
 * its two lines and the "Next question" button, not the three choice buttons.
 */
val previewUiState = DougUiState.Quiz.WithQuestion(
    resultOfChoice =
    DougUiState.Quiz.WithQuestion.ResultOfChoice(
        img = R.drawable.right,
        descriptions =
            listOf(
                "dabadee",
                "baday",
            ),
    ),
    desc = listOf("you are in the BUT", "you raise to 50", "you are a confident woman"),
    choices =
        listOf(
            DougUiState.Quiz.WithQuestion.Choice(
                buttonText = "Call",
            ) {},
            DougUiState.Quiz.WithQuestion.Choice(
                buttonText = "Raise 2.5",
            ) {},
            DougUiState.Quiz.WithQuestion.Choice(
                buttonText = "Fold",
            ) {},
        ),
    hand = "A8o",
)

@Composable
fun QuizScreen(
    modifier: Modifier = Modifier,
    uiState: DougUiState.Quiz,
    onNextQuestionClicked: () -> Unit,
) {
    // An Empty state returns before any layout is emitted, so the screen stays blank.
    if (uiState is DougUiState.Quiz.Empty) {
        return
    }
    // Any state that is not Empty is treated as WithQuestion. From here on it is smart-cast, but
    // the cast throws for any other Quiz subtype.
    uiState as DougUiState.Quiz.WithQuestion
    // Every child below uses weight(1f), so the available height is split into equal thirds.
    Column(
        modifier = Modifier.fillMaxSize(fraction = 1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            modifier =
                Modifier
                    .weight(1f)
                    .fillMaxWidth(1f)
                    .fillMaxHeight(0.4f)
                    .padding(start = 32.dp, end = 32.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Lines are stacked in list order with 4dp below each. For example, the sample's three
            // lines appear centred in the top third.
            for (description in uiState.desc) {
                Text(
                    description,
                    modifier =
                        Modifier.padding(bottom = 4.dp),
                )
            }
        }

        Column(
            modifier =
                Modifier
                    .weight(1f)
                    .fillMaxWidth(1f)
                    .fillMaxHeight(0.4f)
                    .padding(start = 32.dp, end = 32.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // This area stays empty until a choice has produced a result.
            uiState.resultOfChoice?.let {
                // There is no content description, so accessibility services skip the image. The
                // 16dp bottom padding sits inside the 128dp box, leaving 112dp of height for the
                // picture.
                Image(
                    painterResource(it.img),
                    null,
                    modifier =
                        Modifier
                            .height(128.dp)
                            .width(128.dp)
                            .padding(bottom = 16.dp),
                    contentScale = ContentScale.FillHeight,
                )

                for (description in it.descriptions) {
                    Text(
                        description,
                        modifier =
                            Modifier.padding(top = 4.dp),
                    )
                }
            }
        }

        Row(
            modifier =
                Modifier
                    .weight(1f)
                    .fillMaxWidth(1f)
                    .padding(bottom = 24.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Bottom,
        ) {
            // A null result means no choice has been made, so the choices are offered. Otherwise
            // only the way forward is offered.
            if (uiState.resultOfChoice == null) {
                for (choice in uiState.choices) {
                    // The click only forwards to the choice's own handler. Any state change comes
                    // from that handler, not from this screen.
                    OutlinedButton(
                        onClick = {
                            choice.handler()
                        },
                        modifier = Modifier.padding(start = 8.dp, end = 8.dp),
                    ) {
                        Text(choice.buttonText)
                    }
                }
            } else {
                OutlinedButton(
                    onClick = onNextQuestionClicked,
                    modifier = Modifier.padding(start = 8.dp, end = 8.dp),
                ) { Text("Next question") }
            }
        }
    }
}

@Composable
@Preview(showBackground = true)
fun QuizScreenPreview() {
    DougTheme {
        // The preview passes only a state and a no-op callback, so the modifier parameter keeps
        // its default.
        QuizScreen(uiState = previewUiState, onNextQuestionClicked = { })
    }
}
