/*
 * Interface combining TypeParameters and TypeMarker that also exposes a session as a TypeArgument.
 */
package app.session;

import types.TypeArgument;
import types.TypeParameters;

import typemodel.TypeMarker;

public interface SessionHandle extends TypeParameters, TypeMarker {

    public TypeArgument getSession();

}
