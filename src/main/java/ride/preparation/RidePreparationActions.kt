/*
 * Holds five no-argument callbacks as one value; equality compares each callback field.
 */
package ride.preparation

data class RidePreparationActions(
    val onClickActionsIconButton: () -> Unit,
    val onClickCreditCardButton: () -> Unit,
    val onClickCyraVanButton: () -> Unit,
    val onClickTrafficRuleButton: () -> Unit,
    val onDismissAppSnackbar: () -> Unit,
)
