/*
 * Exception whose message embeds the given userId and rideId values.
 */
package sc.luup.luup_android.core.entity

class TimeIsOverLimitToUploadRoutePointForSurveyException(userId: String, rideId: String): Exception("userId: $userId, rideId: $rideId")
