/*
 * Extends the contribution source with sets of classifier, function and variable names, plus
 * lookups of contributed functions and variables by request key and location.
 */
package lookup;

import locations.LookupLocation;
import locations.Position;
import names.RequestKey;

import java.util.Collection;
import java.util.Set;

public interface ScopeContributions extends ContributionSource {
    public static final Action2 EMPTY_SCOPE = Action2.INSTANCE;

    Set getClassifierNames();

    Collection getContributedFunctions(RequestKey requestKey, LookupLocation lookupLocation);

    Collection getContributedVariables(RequestKey requestKey, Position location);

    Set getFunctionNames();

    Set getVariableNames();
}
