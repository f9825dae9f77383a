package sc.luup.luup_android.common
