package sc.luup.luup_android.ui.preparation.compose

// Callback that intentionally does nothing
private val preparationContentNoOpAction = { }
