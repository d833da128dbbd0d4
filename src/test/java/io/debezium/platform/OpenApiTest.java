/*
 * Checks that the served OpenAPI document lists exactly the expected operations. The YAML form is
 * reduced by operations to a map from each path to its method names and compared against the
 * expected paths. The JSON form, asked for with format=json, must then reduce to the same map.
 */
package io.debezium.platform;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.dataformat.yaml.YAMLMapper;

import org.junit.jupiter.api.Test;

class OpenApiTest {

    @Test
    void servesTheDocumentOfAllFiveResourcesInYamlAndJson() throws Exception {
        Conductor.start();
        var yaml = Conductor.call("GET", "/q/openapi", null);
        assertEquals("application/yaml;charset=UTF-8", yaml.headers().firstValue("Content-Type").orElseThrow());
        Map<String, Set<String>> paths = operations(new YAMLMapper().readTree(yaml.body()));
        for (String resource : new String[] { "vaults", "sources", "destinations", "transforms", "pipelines" }) {
            assertEquals(Set.of("get", "post"), paths.get("/api/" + resource), resource);
            assertEquals(Set.of("get", "put", "delete"), paths.get("/api/" + resource + "/{id}"), resource);
        }
        assertEquals(Set.of("post"), paths.get("/api/pipelines/{id}/signals"));
        assertEquals(Set.of("get"), paths.get("/api/pipelines/{id}/logs"));
        assertEquals(Set.of("post"), paths.get("/api/sources/signals/verify"));
        // 13 is five resources times two paths each, plus the signals, logs and verify paths, so
        // any extra served path fails here.
        assertEquals(13, paths.size());
        assertEquals(paths, operations(Conductor.json(Conductor.call("GET", "/q/openapi?format=json", null))));
    }

    /**
     * Walks the paths object and collects each path item's keys into a set, so a path maps to the
     * operations it declares.
     */
    private static Map<String, Set<String>> operations(JsonNode document) {
        Map<String, Set<String>> operations = new TreeMap<>();
        document.get("paths").fields().forEachRemaining(path -> {
            Set<String> methods = new TreeSet<>();
            path.getValue().fieldNames().forEachRemaining(methods::add);
            // A path item may hold shared parameters beside its operations; dropping that key
            // leaves only HTTP method names to compare.
            methods.remove("parameters");
            operations.put(path.getKey(), methods);
        });
        return operations;
    }
}
