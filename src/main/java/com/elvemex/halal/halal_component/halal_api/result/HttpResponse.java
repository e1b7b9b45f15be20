/*
 * Read-only access to a response's URL, status code and message.
 */
package com.elvemex.halal.halal_component.halal_api.result;

public interface HttpResponse {
    String getUrl();
    int getStatusCode();
    String getStatusMessage();
}
