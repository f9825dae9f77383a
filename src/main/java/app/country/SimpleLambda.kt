package app.country

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue

// Accepts every sheet value change.
@OptIn(ExperimentalMaterial3Api::class)
internal val ConfirmAnySheetValue: (SheetValue) -> Boolean = { true }

// Ignores the given text.
internal val IgnoreText: (String) -> Unit = {}
