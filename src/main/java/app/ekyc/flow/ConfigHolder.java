/*
 * Immutable wrapper carrying one ApiClient reference set at construction.
 */
package app.ekyc.flow;

public final class ConfigHolder {
    public final ApiClient apiClient;

    public ConfigHolder(ApiClient apiClient) {
        this.apiClient = apiClient;
    }
}
