/*
 * Two Compose previews render BaseSheetHeader with sample text and an empty trailing lambda, one
 * plain and one with UI_MODE_TYPE_NORMAL.
 */
package com.welmeLor.presentation.screen.sheet

import android.content.res.Configuration.UI_MODE_TYPE_NORMAL
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(name =  "Dark")
@Composable
fun BaseSheetHeaderTestDark(){
    BaseSheetHeader(text = "Test Dark"){

    }
}

@Preview(name =  "Light",  uiMode = UI_MODE_TYPE_NORMAL)
@Composable
fun BaseSheetHeaderTestLight(){
    BaseSheetHeader(text = "Test Light "){

    }
}
