package sc.luup.luup_android.ui.map2.compose
