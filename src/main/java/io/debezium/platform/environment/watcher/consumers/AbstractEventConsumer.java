/*
 * consume parses the payload string into a JSON tree, turns it into T with read, and passes accept
 * an Optional that is empty when the payload was null. read recurses. Non-java interfaces become
 * dynamic proxies whose getters read the property of the same name on every call. Parameterized
 * collections are filled element by element using their element type. Anything else goes to
 * ObjectMapper.convertValue. Subclasses give the target class and aggregate type, and implement
 * accept.
 */
package io.debezium.platform.environment.watcher.consumers;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Optional;
import java.util.Set;

import org.jboss.logging.Logger;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * Reads the outbox payload with the ObjectMapper into T and hands it on. T may be an entity-view interface: it is then
 * read as a read-only view over the JSON (each getter answers the property of its name, nested views likewise).
 */
public abstract class AbstractEventConsumer<T> implements EnvironmentEventConsumer<T> {

    final Logger logger;
    final ObjectMapper objectMapper;
    final Class<T> type;
    final String aggregateType;

    protected AbstractEventConsumer(Logger logger, ObjectMapper objectMapper, Class<T> type, String aggregateType) {
        this.logger = logger;
        this.objectMapper = objectMapper;
        this.type = type;
        this.aggregateType = aggregateType;
    }

    @Override
    public String aggregateType() {
        return aggregateType;
    }

    @Override
    public void consume(Long id, String payload) {
        try {
            // An IOException from readTree becomes an UncheckedIOException naming the aggregate
            // type and id, which the watcher's dispatch catches and logs.
            T value = payload == null ? null : type.cast(read(objectMapper.readTree(payload), type));
            accept(id, Optional.ofNullable(value));
        } catch (IOException e) {
            throw new UncheckedIOException("Cannot read the " + aggregateType + " payload of " + id, e);
        }
    }

    Object read(JsonNode node, Type target) {
        // Null, JSON null and missing nodes all read as null. An absent property therefore gives
        // null from a getter, or an empty Optional at the top level.
        if (node == null || node.isNull() || node.isMissingNode()) {
            return null;
        }
        Class<?> raw = objectMapper.constructType(target).getRawClass();
        // java.* interfaces such as List or Map are excluded here, so they fall through to
        // collection handling or to Jackson.
        if (raw.isInterface() && !raw.getName().startsWith("java.")) {
            return Proxy.newProxyInstance(raw.getClassLoader(), new Class<?>[]{ raw }, (proxy, method, args) -> switch (method.getName()) {
                case "toString" -> raw.getSimpleName() + node;
                case "hashCode" -> node.hashCode();
                // equals is identity while hashCode follows the JSON node. Two views of equal JSON
                // therefore hash alike but are not equal.
                case "equals" -> proxy == args[0];
                default -> {
                    // The getter name maps to the property name, for example getName → Name → name
                    // and isEnabled → enabled. A method without either prefix is looked up under
                    // its own name with the first letter lowercased.
                    String name = method.getName().replaceFirst("^(get|is)", "");
                    Object value = read(node.get(Character.toLowerCase(name.charAt(0)) + name.substring(1)), method.getGenericReturnType());
                    // A missing property behind a primitive boolean getter yields false, because
                    // returning null there would fail when unboxed.
                    yield value == null && method.getReturnType() == boolean.class ? Boolean.FALSE : value;
                }
            });
        }
        if (Collection.class.isAssignableFrom(raw) && target instanceof ParameterizedType collection) {
            // Sets get an insertion-ordered LinkedHashSet and other collections an ArrayList.
            // Elements are read with the first type argument, so a List of view interfaces yields
            // a list of proxies.
            Collection<Object> values = Set.class.isAssignableFrom(raw) ? new LinkedHashSet<>() : new ArrayList<>();
            node.forEach(element -> values.add(read(element, collection.getActualTypeArguments()[0])));
            return values;
        }
        return objectMapper.convertValue(node, objectMapper.constructType(target));
    }
}
