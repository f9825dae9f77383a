/*
 * Builds an analytics event logged as "complete_age_proof_registration" that carries the document
 * type as a "type" parameter. paramsFor derives the parameter map before the super call, and
 * equality and hashing follow the stored documentType.
 */
package app.analytics;

import analytics.events.EventLog;

import maps.MapBuilders;
import maps.MapUtils;

import java.util.Map;

import kotlin.Pair;

public final class CompleteCyraVanRegistrationEvent extends EventLog {

    public final DocumentType documentType;

    public CompleteCyraVanRegistrationEvent(DocumentType documentType) {
        super("complete_age_proof_registration", paramsFor(documentType), 1);
        this.documentType = documentType;
    }

    /**
     * Static because it runs inside the super(...) call, before any field is set. A null
     * documentType, or a null result from mapOf, yields an empty map, so the event is then logged
     * without parameters.
     */
    private static Map paramsFor(DocumentType documentType) {
        Map map;
        if (documentType == null || (map = MapBuilders.mapOf(new Pair<>("type", documentType.value))) == null) {
            return MapUtils.emptyMap();
        }
        return map;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CompleteCyraVanRegistrationEvent)) return false;
        CompleteCyraVanRegistrationEvent that = (CompleteCyraVanRegistrationEvent) o;
        // Compares by reference, so two events are equal only when they hold the same DocumentType
        // object or both hold null.
        return documentType == that.documentType;
    }

    @Override
    public int hashCode() {
        // A null type hashes to 0, which keeps it consistent with equals treating two null types
        // as equal.
        if (documentType == null) {
            return 0;
        }
        return documentType.hashCode();
    }

    @Override
    public String toString() {
        return "CompleteCyraVanRegistration(documentType=" + documentType + ")";
    }

}
