/*
 * Builds a settings screen that for now shows only a placeholder: SettingsScreen hands off to
 * comingSoonSign, which stacks the launcher logo, a title, a "Coming soon" note and the
 * privacyPolicy link in a centered column. wip holds a two-option selector that keeps the chosen
 * value in remembered state and marks it by coloring each button's label; SettingsScreen does not
 * call it. SettingsScreenPreview renders SettingsScreen inside DougTheme for the IDE preview.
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
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvoza.doug.R
import com.jalvoza.doug.presentation.theme.DougTheme

@Composable
fun SettingsScreen(modifier: Modifier = Modifier) {
    comingSoonSign()
}

@Composable
fun comingSoonSign() {
    Column(
        modifier = Modifier
            .fillMaxSize(1f)
            .padding(
                start = 16.dp,
                end = 16.dp
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // scale(2f) enlarges only the drawing, not the measured layout size, so the doubled logo
        // can spill over the spacer and title below it.
        Image(
            painter = painterResource(R.mipmap.ic_launcher_foreground),
            contentDescription = "logo",
            modifier = Modifier.scale(2f)
        )
        // A Spacer with only padding takes its height from that padding, so this adds a 12 dp gap.
        // With the title's 16 dp bottom padding and the next 12 dp spacer, the title and note sit
        // 28 dp apart.
        Spacer(modifier = Modifier.padding(top = 12.dp))
        Text(
            text = "Settings page",
            modifier = Modifier.padding(bottom = 16.dp),
            fontSize = 24.sp
        )
        Spacer(modifier = Modifier.padding(top = 12.dp))
        Text(text = "Coming soon")
        // Leaves a 36 dp gap above the privacy link.
        Spacer(modifier = Modifier.padding(top = 36.dp))
        privacyPolicy()
    }
}

@Composable
fun wip() {
    Column(
        modifier = Modifier.fillMaxSize(1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val radioOptions = listOf("RFI", "vsRFI")
        // Destructuring the MutableState gives the current value and its setter. remember keeps
        // the value across recompositions, starting at the first option, "RFI".
        val (selectedOption, onOptionSelected) = remember { mutableStateOf(radioOptions[0]) }

        // selectableGroup only adds accessibility semantics that group the options. The button
        // clicks below do the actual selecting.
        Row(
            modifier = Modifier
                .selectableGroup(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            radioOptions.forEach { text ->
                Row(
                    modifier = Modifier
                        .height(56.dp)
                        .padding(horizontal = 16.dp, vertical = 0.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // A click stores this option's text, which recomposes every label. The label
                    // that matches the stored value gets a magenta background and the other label
                    // gets blue.
                    OutlinedButton(
                        onClick = { onOptionSelected(text) },
                        modifier = Modifier.padding(start = 8.dp)
                    ) {
                        Text(
                            text = text,
                            modifier = Modifier.background(if (text == selectedOption) Color.Magenta else Color.Blue)
                        )
                    }
                }

            }
        }
    }
}

@Composable
fun privacyPolicy() {
    Box(
        modifier = Modifier.fillMaxWidth(1f),
        contentAlignment = Alignment.TopStart
    ) {
        // LocalUriHandler must be read during composition, so it is captured here and used later
        // inside the click callback.
        val uriHandler = LocalUriHandler.current
        // The click lambda gets a character offset but ignores it, so a tap anywhere in the text
        // opens the same address.
        ClickableText(
            text = AnnotatedString("Privacy Policy"),
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
            style = TextStyle(
                color = Color.Blue,
                textAlign = TextAlign.Center
            )
        ) {
            uriHandler.openUri("https://docs.example/privacy-policy")

        }
    }

}

@Preview(showBackground = true)
@Composable
fun SettingsScreenPreview() {
    // DougTheme is applied here because SettingsScreen sets no theme of its own.
    DougTheme {
        SettingsScreen()
    }
}
