/*
 * deploy turns a PipelineFlat into a DebeziumServerSpec: log level, source, offset and schema
 * history storage from the pipeline config, sink, and transforms with their predicates. It names
 * the resource after the pipeline and hands it to DebeziumKubernetesAdapter under the pipeline's
 * id. undeploy and both logs calls go to the adapter by id, and signals go to DebeziumServerProxy.
 * Every call works by id, so a renamed pipeline stays tied to its resource.
 */
package io.debezium.platform.environment.operator;

import java.time.Instant;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import jakarta.enterprise.context.Dependent;

import io.debezium.platform.config.PipelineConfigGroup;
import io.debezium.platform.data.dto.SignalRequest;
import io.debezium.platform.domain.views.flat.PipelineFlat;
import io.debezium.platform.environment.PipelineController;
import io.debezium.platform.environment.operator.actions.DebeziumKubernetesAdapter;
import io.debezium.platform.environment.operator.actions.DebeziumServerProxy;
import io.debezium.platform.environment.operator.configuration.TableNameResolver;
import io.debezium.platform.environment.operator.crd.DebeziumServer;
import io.debezium.platform.environment.operator.crd.DebeziumServerSpec;

/** Runs pipelines as DebeziumServer resources of the Debezium operator. */
@Dependent
public class OperatorPipelineController implements PipelineController {

    /**
     * The collaborators are injected through the constructor.
     */
    final DebeziumKubernetesAdapter k8s;
    final PipelineConfigGroup pipelineConfig;
    final TableNameResolver tableNameResolver;
    final DebeziumServerProxy serverProxy;

    public OperatorPipelineController(DebeziumKubernetesAdapter k8s, PipelineConfigGroup pipelineConfig, TableNameResolver tableNameResolver,
                                      DebeziumServerProxy serverProxy) {
        this.k8s = k8s;
        this.pipelineConfig = pipelineConfig;
        this.tableNameResolver = tableNameResolver;
        this.serverProxy = serverProxy;
    }

    @Override
    public void deploy(PipelineFlat pipeline) {
        var spec = new DebeziumServerSpec();
        // The quarkus block is set only when a log level is given; otherwise the spec keeps its
        // default.
        if (pipeline.getLogLevel() != null) {
            spec.quarkus = new DebeziumServerSpec.Quarkus();
            spec.quarkus.config = Map.of("log.level", pipeline.getLogLevel());
        }
        spec.source = new DebeziumServerSpec.Source();
        spec.source.sourceClass = pipeline.getSource().getType();
        // Copies the config, so later edits to the spec never touch the view's map.
        spec.source.config = config(pipeline.getSource().getConfig());
        // The storage type comes from the platform config; its settings pass through
        // TableNameResolver with this pipeline.
        spec.source.offset = storage(pipelineConfig.offset().storage().type(), tableNameResolver.resolve(pipeline, pipelineConfig.offset().storage().config()));
        spec.source.schemaHistory = storage(pipelineConfig.schema().history().internal(),
                tableNameResolver.resolve(pipeline, pipelineConfig.schema().history().config()));
        spec.sink = new DebeziumServerSpec.Sink();
        spec.sink.type = pipeline.getDestination().getType();
        spec.sink.config = config(pipeline.getDestination().getConfig());
        // A null transform list becomes empty, so spec.transforms is always a list.
        List<PipelineFlat.TransformFlat> transforms = pipeline.getTransforms() == null ? List.of() : pipeline.getTransforms();
        spec.transforms = transforms.stream().map(transform -> {
            var result = new DebeziumServerSpec.Transformation();
            result.type = transform.getType();
            result.config = config(transform.getConfig());
            // A predicate without a type is dropped, and negate is carried only along with a
            // predicate.
            if (transform.getPredicate() != null && transform.getPredicate().getType() != null) {
                result.predicate = new DebeziumServerSpec.Predicate();
                result.predicate.type = transform.getPredicate().getType();
                result.predicate.config = config(transform.getPredicate().getConfig());
                result.negate = transform.getPredicate().isNegate();
            }
            return result;
        }).toList();

        var server = new DebeziumServer();
        // The resource name comes from the pipeline's name; the adapter finds it later by the id
        // label, not by this name.
        server.getMetadata().setName(resourceName(pipeline));
        server.setSpec(spec);
        k8s.deploy(pipeline.getId(), server);
    }

    @Override
    public void undeploy(Long id) {
        k8s.undeploy(id);
    }

    @Override
    public void sendSignal(Long id, SignalRequest request) {
        // The server's address does not depend on its DebeziumServer resource (DebeziumServerProxy), so the signal
        // goes out whether or not the pipeline is deployed to Kubernetes yet
        serverProxy.sendSignal(id, request);
    }

    @Override
    public String logs(Long id) {
        return k8s.logs(id);
    }

    @Override
    public String logs(Long id, Instant since) {
        return k8s.logs(id, since);
    }

    // A Kubernetes name (RFC 1123 subdomain) made of the pipeline's name
    static String resourceName(PipelineFlat pipeline) {
        // Example: "My Pipeline_1!" becomes "my pipeline_1!", then "my-pipeline-1-", then
        // "my-pipeline-1" once the trailing hyphen is stripped.
        String name = pipeline.getName().toLowerCase().replaceAll("[^a-z0-9.-]+", "-").replaceAll("^[^a-z0-9]+|[^a-z0-9]+$", "");
        // A name with no letters or digits, such as "!!!" with id 7, gives "pipeline-7". Names
        // over 253 characters are cut to 253, then trailing non-alphanumerics are trimmed so the
        // name still ends in a letter or digit.
        return name.isEmpty() ? "pipeline-" + pipeline.getId() : name.length() > 253 ? name.substring(0, 253).replaceAll("[^a-z0-9]+$", "") : name;
    }

    static DebeziumServerSpec.Storage storage(String type, Map<String, Object> config) {
        var storage = new DebeziumServerSpec.Storage();
        storage.type = type;
        storage.config = config;
        return storage;
    }

    /**
     * Null gives an empty mutable map; otherwise a copy that keeps the source map's iteration
     * order.
     */
    static Map<String, Object> config(Map<String, Object> config) {
        return config == null ? new LinkedHashMap<>() : new LinkedHashMap<>(config);
    }
}
