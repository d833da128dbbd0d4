/*
 * Singleton bean subclass of AnnotationRegisteredProviders, adding no members.
 */
package io.quarkus.rest.client.reactive.runtime;

import jakarta.inject.Singleton;

@Singleton
public class AnnotationRegisteredProvidersImplementation extends AnnotationRegisteredProviders {
}
