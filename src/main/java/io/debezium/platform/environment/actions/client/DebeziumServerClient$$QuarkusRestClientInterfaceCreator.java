/*
 * Builds the signal client from a WebTarget and a provider list; arguments of any other type fail
 * with ClassCastException.
 */
package io.debezium.platform.environment.actions.client;

import java.util.List;
import java.util.function.BiFunction;

import jakarta.ws.rs.client.WebTarget;

public class DebeziumServerClient$$QuarkusRestClientInterfaceCreator implements BiFunction {

    public Object apply(Object target, Object providers) {
        return new DebeziumServerClient$$QuarkusRestClientInterface((WebTarget) target, (List) providers);
    }
}
