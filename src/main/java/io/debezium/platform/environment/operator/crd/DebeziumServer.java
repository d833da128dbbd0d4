package io.debezium.platform.environment.operator.crd;

import io.fabric8.kubernetes.api.model.Namespaced;
import io.fabric8.kubernetes.client.CustomResource;
import io.fabric8.kubernetes.model.annotation.Group;
import io.fabric8.kubernetes.model.annotation.Kind;
import io.fabric8.kubernetes.model.annotation.Version;

/** A Debezium Server run by the Debezium operator: the running form of a pipeline. */
@Group("debezium.io")
@Version("v1alpha1")
@Kind("DebeziumServer")
public class DebeziumServer extends CustomResource<DebeziumServerSpec, Void> implements Namespaced {
}
