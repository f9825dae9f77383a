/*
 * Fetches the friend referral code through the owner's coupon repository.
 */
package app.ride.flow3

import app.model.FriendReferralCode

class FriendReferralFetchLambda(private val owner: RideFinishManager) {
    suspend operator fun invoke(): FriendReferralCode = owner.couponRepository.fetchReferringCode()
}
