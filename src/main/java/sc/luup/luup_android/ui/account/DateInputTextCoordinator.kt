/*
 * Normalizes a year/month/day date while the user types it. coordinate splits the text on "/" and
 * sends the parts, by count, to the year, month or day step. Each step parses its parts as
 * integers and answers one of three ways: pass the text through unchanged, replace it with a
 * zero-padded text that may gain a trailing separator, or reject the edit. The object keeps no
 * state, so each call judges only the text it is given.
 */
package sc.luup.luup_android.ui.account

import sc.luup.luup_android.ui.account.DateInputTextCoordinatorResult.DoNotChange
import sc.luup.luup_android.ui.account.DateInputTextCoordinatorResult.Modify
import sc.luup.luup_android.ui.account.DateInputTextCoordinatorResult.ThroughChanging

object DateInputTextCoordinator {

    private const val SEPARATOR = "/"

    fun coordinate(text: String): DateInputTextCoordinatorResult {
        // The part count decides the stage: "2020" has one part, "2020/1" has two and "2020/01/2"
        // has three; more than two separators is rejected.
        val splitedDateTimeText: List<String> = text.split(SEPARATOR)
        return when (splitedDateTimeText.size) {
            0 -> ThroughChanging
            1 -> coordinateYear(splitedDateTimeText[0])
            2 -> coordinateMonth(splitedDateTimeText[0], splitedDateTimeText[1])
            3 -> coordinateDay(splitedDateTimeText[0], splitedDateTimeText[1], splitedDateTimeText[2])
            else -> DoNotChange
        }
    }

    private fun coordinateYear(yearText: String): DateInputTextCoordinatorResult {
        // Non-numeric year text rejects the edit.
        val year = yearText.toIntOrNull() ?: return DoNotChange
        // Used only by the five-digit case: 20205 gives yearHigh 2020 and yearLow 5.
        val yearHigh = year / 10
        val yearLow = year % 10
        return when {
            // 1..2, 19..20 and 190..209 are the prefixes of the years 1900..2099, so they pass
            // unchanged while typing continues.
            1 <= year && year < 3 -> {
                // yearが1か2
                ThroughChanging
            }

            19 <= year && year < 21 -> {
                // yearが19か20
                ThroughChanging
            }

            190 <= year && year < 210 -> {
                // yearが19dか20d
                ThroughChanging
            }

            // A full year gets the separator appended: "1995" becomes "1995/".
            1900 <= year && year < 2100 -> {
                // yearが19ddか20dd
                Modify("$yearText/")
            }

            10000 <= year && year < 100000 -> {
                // yearが5桁のとき、末尾の1桁を月の入力として扱う
                if (yearLow == 0 || yearLow == 1) {
                    // 0 or 1 stays bare because a second month digit may follow: 20201 gives
                    // "2020/1". Other digits are padded and closed: 20205 gives "2020/05/".
                    Modify("$yearHigh/$yearLow")
                } else {
                    Modify("$yearHigh/0$yearLow/")
                }
            }

            else -> DoNotChange
        }
    }

    private fun coordinateMonth(yearText: String, monthText: String): DateInputTextCoordinatorResult {
        val year = yearText.toIntOrNull() ?: return DoNotChange
        val month = monthText.toIntOrNull() ?: return DoNotChange

        return if (monthText.length == 3)  {
            // monthが3桁のとき、末尾の1桁を日の入力として扱う
            val monthHigh = month / 10
            val monthLow = month % 10

            // The first two characters form the month, and the third starts the day. That day
            // digit stays bare for 0..3 and is padded for 4..9: "123" gives "2020/12/3" and "054"
            // gives "2020/05/04".
            when (monthHigh) {
                in 0..9 -> when (monthLow) {
                    in 0..3 -> {
                        // monthが1桁で日の1桁目が0から3のとき
                        Modify("$year/0$monthHigh/$monthLow")
                    }

                    else -> {
                        // monthが1桁で日が4から9のとき
                        Modify("$year/0$monthHigh/0$monthLow")
                    }
                }
                else -> when (monthLow) {
                    in 0..3 -> {
                        // monthが2桁で日の1桁目が0から3のとき
                        Modify("$year/$monthHigh/$monthLow")
                    }

                    else -> {
                        // monthが2桁で日が4から9のとき
                        Modify("$year/$monthHigh/0$monthLow")
                    }
                }
            }
        } else {
            // No two-digit month starts with 2..9, so such a month closes at once: "5" and "05"
            // both give "2020/05/".
            when (month) {
                0 -> {
                    // monthが0のとき
                    return if (monthText.length == 1) {
                        // 途中入力を許す
                        ThroughChanging
                    } else {
                        // monthの桁数が2以上なら入力を受け付けてはいけない
                        DoNotChange
                    }
                }

                1 -> {
                    // monthが1のとき
                    return if (monthText.length == 1) {
                        // 10から12の途中入力の可能性があるので許す
                        ThroughChanging
                    } else {
                        // Reached only with "01", which fixes January and closes the month as
                        // "2020/01/".
                        Modify("$year/01/")
                    }
                }

                in 2..9 -> {
                    // monthが2, 3, 4, 5, 6, 7, 8, 9
                    Modify("$year/0$month/")
                }

                in 10..12 -> {
                    // monthが10, 11, 12
                    Modify("$year/$month/")
                }

                13 -> {
                    // monthが13のとき、1月で日の1桁目が3と決まる
                    Modify("$year/01/3")
                }

                in 14..19 -> {
                    // 14..19 can only be January followed by a single day digit, which is padded:
                    // 15 gives "2020/01/05".
                    Modify("$year/01/0${month % 10}")
                }

                else -> {
                    // monthの範囲外なので入力を受け付けてはいけない
                    DoNotChange
                }
            }
        }
    }

    private fun coordinateDay(yearText: String, monthText: String, dayText: String): DateInputTextCoordinatorResult {
        val year = yearText.toIntOrNull() ?: return DoNotChange
        val month = monthText.toIntOrNull() ?: return DoNotChange
        val day = dayText.toIntOrNull() ?: return DoNotChange

        // A day of 1..3 may still take a second digit and 10..31 is complete, so both pass. "00"
        // and values above 31 are rejected.
        return when (day) {
            0 -> {
                // dayが0のとき
                if (dayText.length == 1) {
                    // 途中出力を許す
                    ThroughChanging
                } else {
                    // 入力を許さない
                    DoNotChange
                }
            }

            in 1..3 -> {
                // dayが1か2か3のとき
                // 途中出力を許す
                ThroughChanging
            }

            in 4..9 -> {
                // dayが4, 5, 6, 7, 8, 9のとき
                if (dayText.length == 1) {
                    // A lone 4..9 cannot start a two-digit day, so the day and the month are
                    // padded: "2020/3/4" gives "2020/03/04".
                    val formattedMonth = String.format("%02d", month)
                    val formattedDay = "0$day"
                    Modify("$year/$formattedMonth/$formattedDay")
                } else {
                    // これ以上の入力を許可しないので変更通知しない
                    ThroughChanging
                }
            }

            in 10..31 -> {
                // dayが10, 11, ... , 31のとき
                // これ以上の入力を許可しないので変更通知しない
                ThroughChanging
            }

            else -> {
                // 日付の範囲外なのでそもそも入力を受け付けてはいけない
                DoNotChange
            }
        }
    }

}
