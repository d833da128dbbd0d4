/*
 * Converts a String request parameter into a Long; text that is not a number throws
 * NumberFormatException.
 */
package io.quarkus.generated.java.lang;

import org.jboss.resteasy.reactive.server.core.parameters.converters.ParameterConverter;

public class Long$quarkusrestparamConverter$ implements ParameterConverter {

    public Object convert(Object param) {
        return Long.valueOf((String) param);
    }
}
