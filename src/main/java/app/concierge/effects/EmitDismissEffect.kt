/*
 * Sends the same Finish effect as EmitCloseEffect, so a dismiss also finishes the activity.
 */
package app.concierge.effects

public class EmitDismissEffect(
    private val owner: RunWithLoadingContinuation
) {
    public suspend operator fun invoke() {
        this.owner.effects.send(
            Finish
        )
    }
}
