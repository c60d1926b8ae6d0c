/*
 * Draws the welcome page: a centred block with the launcher logo, the app name, a tagline and a
 * Start button, plus a privacy policy link pinned beneath it. The Start button only calls the
 * onStartClicked lambda it is given, so navigation stays with the caller. The link opens an
 * external address through the platform URI handler.
 */
package com.jalvoza.doug.presentation.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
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

/**
 * The modifier parameter is applied to the two Text elements, not to the root Column, which always
 * fills the screen.
 */
@Composable
fun WelcomeScreen(
    modifier: Modifier = Modifier,
    onStartClicked: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column (
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(fraction = 0.93f)
        ) {
            Image(
                painter = painterResource(id = R.mipmap.ic_launcher_foreground),
                contentDescription = "logo",
                modifier = Modifier.scale(2f)
            )
            // A Spacer with padding acts as a fixed 12dp vertical gap. The same pattern gives 12dp
            // and 36dp further down.
            Spacer(modifier = Modifier.padding(top = 12.dp))
            Text(
                text = "Doug",
                modifier = modifier.padding(bottom = 16.dp),
                fontSize = 24.sp
            )
            Spacer(modifier = Modifier.padding(top = 12.dp))
            Text(
                text = "A Minimal Preflop Trainer",
                modifier = modifier
            )
            Spacer(modifier = Modifier.padding(top = 36.dp))
            // The wrapping lambda calls onStartClicked on every tap. Nothing here stops repeated
            // clicks.
            OutlinedButton(
                onClick = { onStartClicked() }
            ) {
                Text(text = "Start")
            }
        }
        val uriHandler = LocalUriHandler.current
        val privacyText = "Privacy Policy"
        // The click offset passed to onClick is ignored, so a tap anywhere on the text opens the
        // policy address.
        ClickableText(
            text = AnnotatedString(privacyText),
            onClick = {
                uriHandler.openUri("https://privacy.example/policy")
            },
            style = TextStyle(textAlign = TextAlign.Center, color = Color.Blue),
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp)
        )

    }
}

@Composable
@Preview(showBackground = true)
fun WelcomeScreenPreview() {
    DougTheme {
        // The trailing empty lambda is passed as onStartClicked, so Start does nothing in the
        // preview.
        WelcomeScreen {

        }
    }
}
