/*
 * Enumerates three challenge groups plus NONE for when no group applies.
 */
package app.ekyc.flow;

public enum ChallengeGroup {
    GROUP1,
    GROUP2,
    GROUP3,
    NONE
}
