package app.profile

/**
 * Forwards an input value to the [ProfileInputViewModel] handler selected by [kind]:
 * 0 name, 1 birthday, 2 email (all String), otherwise campaign mail (Boolean).
 */
class ViewModelInputHandler(
    private val viewModel: ProfileInputViewModel,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        // Any kind outside 0..2 goes to the campaign mail handler. A value of the wrong type
        // throws ClassCastException at the cast.
        when (kind) {
            0 -> viewModel.updateName(p1 as String)
            1 -> viewModel.updateBirthday(p1 as String)
            2 -> viewModel.updateEmail(p1 as String)
            else -> viewModel.updateEnabledCampaignMail(p1 as Boolean)
        }
    }
}
