package com.squareup.square;

import com.squareup.square.http.Headers;
import com.squareup.square.http.client.ReadonlyHttpClientConfiguration;

/**
 * The configurations shared across requests.
 */
public interface Configuration {

    /**
     * The https configurations for all requests of sdk client.
     * @return implementation of ReadonlyHttpClientConfiguration which represents an https configurations.
     */
    ReadonlyHttpClientConfiguration getHttpClientConfig();

    /**
     * Specifies the environment (baseUri) the sdk should be calling.
     * @return Environment descriptor.
     */
    Environment getEnvironment();

    /**
     * Base uri for when the path contains the hostname.
     * @return baseUri.
     */
    String getBaseUri();

    /**
     * Base uri for a given server.
     * @return baseUri for a given server.
     */
    String getBaseUri(Server server);

    /**
     * The access token for making api calls.
     * @return accessToken.
     */
    String getAccessToken();

    /**
     * List of additional headers that will be sent with each HTTP request.
     * @return additionalHeaders.
     */
    Headers getAdditionalHeaders();

    /**
     * Total time allowed for a request.
     * @return timeout
     */
    long getTimeout();
}
