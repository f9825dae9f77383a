/*
 * Lookup contract that lists contributed descriptors for a callback and a filter, and finds a
 * contributed classifier by request key and location.
 */
package lookup;

import locations.Position;
import names.RequestKey;

import descriptors.ClassDescriptor2;

import java.util.Collection;

import kotlin.jvm.functions.Function1;

public interface ContributionSource {
    Collection getContributedDescriptors(CaptureCallback callback, Function1 filter);

    ClassDescriptor2 getContributedClassifier(RequestKey requestKey, Position location);
}
