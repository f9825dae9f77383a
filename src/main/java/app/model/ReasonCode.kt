package app.model

/**
 * Why the helmet check answered as it did (HelmetSelfieResult.reasonCode), sent as its number.
 */
enum class ReasonCode(val code: Int) {
    Good(0),
    HelmetNotIdentified(1),
    BackgroundNotAppropriate(2),
    HelmetImproperlyPositioned(3),
    OtherPositive(4);

    companion object {
        val all: List<ReasonCode> = entries
    }
}
