package io.debezium.platform.environment.operator.crd;

import java.util.List;
import java.util.Map;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/** What the conductor sets in a DebeziumServer: the pipeline's source, sink, transforms, log level and storage. */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class DebeziumServerSpec {

    public Quarkus quarkus;
    public Source source;
    public Sink sink;
    public List<Transformation> transforms;

    /** Debezium Server's own Quarkus settings (e.g. log.level). */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public static class Quarkus {
        public Map<String, Object> config;
    }

    @JsonInclude(JsonInclude.Include.NON_NULL)
    public static class Source {
        @JsonProperty("class")
        public String sourceClass;
        public Storage offset;
        public Storage schemaHistory;
        public Map<String, Object> config;
    }

    /** Offset or schema history storage: its implementation class and settings. */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public static class Storage {
        public String type;
        public Map<String, Object> config;
    }

    @JsonInclude(JsonInclude.Include.NON_NULL)
    public static class Sink {
        public String type;
        public Map<String, Object> config;
    }

    @JsonInclude(JsonInclude.Include.NON_NULL)
    public static class Transformation {
        public String type;
        public Map<String, Object> config;
        public Predicate predicate;
        public boolean negate;
    }

    @JsonInclude(JsonInclude.Include.NON_NULL)
    public static class Predicate {
        public String type;
        public Map<String, Object> config;
    }
}
