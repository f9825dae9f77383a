/*
 * Predicate object accepting a CameraStatus only when its path passes isNotClassFile.
 */
package resources

import paths.isNotClassFile

object PathFilter : (CameraStatus) -> Boolean by { it.path.isNotClassFile() }
