package worker

/**
 * Passes this run's worker ID and attempt count on to the use case.
 */
data class MetaData(val workerId: String, val runAttemptCount: Int)
