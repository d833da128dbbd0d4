/*
 * Sets up the JSON readers and writers for the reactive REST client and registers the proxy
 * creator for DebeziumServerClient. createSerializers first produces a Serialisers object, stored
 * under proxykey225. Each writer or reader then gets a bean factory built from the bean container
 * under proxykey180 and stored under its own key. That factory is read back into a ResourceWriter
 * or ResourceReader, which is registered against a Java type name. The steps must keep this order,
 * because each getValue reads a key put a few lines earlier, and the bean container must be in the
 * context before this task runs. Finally, the creator map goes to setupClientProxies and an empty
 * multipart map goes to setMultipartResponsesData.
 */
package io.quarkus.deployment.steps;

public class JaxrsClientReactiveProcessor$setupClientProxies404036596 implements io.quarkus.runtime.StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        // The step name goes on the context first, then deploy_0 runs with an empty argument
        // array.
        context.setCurrentBuildStepName("JaxrsClientReactiveProcessor.setupClientProxies");
        java.lang.Object[] args = $quarkus$createArray();
        this.deploy_0(context, args);
    }

    /**
     * There is no try block here, so any runtime exception from a recorder call passes straight
     * out of deploy.
     */
    public void deploy_0(io.quarkus.runtime.StartupContext context, java.lang.Object[] args) {
    io.quarkus.jaxrs.client.reactive.runtime.JaxrsClientReactiveRecorder jaxrsClientReactiveRecorder = new io.quarkus.jaxrs.client.reactive.runtime.JaxrsClientReactiveRecorder();
    // This is stored first because all seven registerWriter and registerReader calls below read
    // the Serialisers back from proxykey225.
    context.putValue("proxykey225", jaxrsClientReactiveRecorder.createSerializers());
    java.lang.Object beanContainer1 = context.getValue("proxykey180");
    // factory combines the named class with the bean container. The result is put under
    // proxykey228 and fetched again a few lines down for this writer.
    context.putValue("proxykey228", jaxrsClientReactiveRecorder.factory("io.quarkus.rest.client.reactive.jackson.runtime.serialisers.ClientJacksonMessageBodyWriter", (io.quarkus.arc.runtime.BeanContainer)beanContainer1));
    org.jboss.resteasy.reactive.common.model.ResourceWriter resourceWriter = new org.jboss.resteasy.reactive.common.model.ResourceWriter();
    // Each writer handles only application/json, and singletonList gives an immutable one-element
    // list.
    resourceWriter.setMediaTypeStrings((java.util.List) java.util.Collections.singletonList("application/json"));
    resourceWriter.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory) context.getValue("proxykey228"));
    resourceWriter.setBuiltin(true);
    // valueOf("CLIENT") yields RuntimeType.CLIENT, so this writer is constrained to the client
    // side; a misspelled name would throw IllegalArgumentException.
    resourceWriter.setConstraint(jakarta.ws.rs.RuntimeType.valueOf("CLIENT"));
    // Priorities.USER is 5000, and the same value is used for the three writers and for the first
    // three readers.
    resourceWriter.setPriority(jakarta.ws.rs.Priorities.USER);
    java.lang.Object serialisers1 = context.getValue("proxykey225");
    // Registered for java.lang.Object, so this is the general JSON writer; the JsonArray and
    // JsonObject writers below are registered for their own types.
    jaxrsClientReactiveRecorder.registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers)serialisers1, "java.lang.Object", resourceWriter);
    java.lang.Object beanContainer2 = context.getValue("proxykey180");
    // This follows the same pattern with its own key, proxykey230; each put has to come before the
    // getValue that reads it.
    context.putValue("proxykey230", jaxrsClientReactiveRecorder.factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonArrayBasicMessageBodyWriter", (io.quarkus.arc.runtime.BeanContainer)beanContainer2));
    org.jboss.resteasy.reactive.common.model.ResourceWriter jsonArrayWriter = new org.jboss.resteasy.reactive.common.model.ResourceWriter();
    jsonArrayWriter.setMediaTypeStrings((java.util.List) java.util.Collections.singletonList("application/json"));
    jsonArrayWriter.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory) context.getValue("proxykey230"));
    jsonArrayWriter.setBuiltin(true);
    jsonArrayWriter.setConstraint(jakarta.ws.rs.RuntimeType.valueOf("CLIENT"));
    jsonArrayWriter.setPriority(jakarta.ws.rs.Priorities.USER);
    java.lang.Object serialisers2 = context.getValue("proxykey225");
    jaxrsClientReactiveRecorder.registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers)serialisers2, "io.vertx.core.json.JsonArray", jsonArrayWriter);
    java.lang.Object beanContainer3 = context.getValue("proxykey180");
    context.putValue("proxykey231", jaxrsClientReactiveRecorder.factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonObjectBasicMessageBodyWriter", (io.quarkus.arc.runtime.BeanContainer)beanContainer3));
    org.jboss.resteasy.reactive.common.model.ResourceWriter jsonObjectWriter = new org.jboss.resteasy.reactive.common.model.ResourceWriter();
    jsonObjectWriter.setMediaTypeStrings((java.util.List) java.util.Collections.singletonList("application/json"));
    jsonObjectWriter.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory) context.getValue("proxykey231"));
    jsonObjectWriter.setBuiltin(true);
    jsonObjectWriter.setConstraint(jakarta.ws.rs.RuntimeType.valueOf("CLIENT"));
    jsonObjectWriter.setPriority(jakarta.ws.rs.Priorities.USER);
    java.lang.Object serialisers3 = context.getValue("proxykey225");
    jaxrsClientReactiveRecorder.registerWriter((org.jboss.resteasy.reactive.common.core.Serialisers)serialisers3, "io.vertx.core.json.JsonObject", jsonObjectWriter);
    java.lang.Object beanContainer4 = context.getValue("proxykey180");
    context.putValue("proxykey232", jaxrsClientReactiveRecorder.factory("io.quarkus.rest.client.reactive.jackson.runtime.serialisers.ClientJacksonMessageBodyReader", (io.quarkus.arc.runtime.BeanContainer)beanContainer4));
    org.jboss.resteasy.reactive.common.model.ResourceReader resourceReader = new org.jboss.resteasy.reactive.common.model.ResourceReader();
    // The capacity of 3 matches the three media types added next.
    java.util.List mediaTypeList = new java.util.ArrayList(3);
    ((java.util.Collection)mediaTypeList).add("application/json");
    ((java.util.Collection)mediaTypeList).add("application/x-ndjson");
    ((java.util.Collection)mediaTypeList).add("application/stream+json");
    // This one list instance is shared by the three readers that follow, so a change to it would
    // reach all three.
    java.util.List readerMediaTypes = mediaTypeList;
    resourceReader.setMediaTypeStrings((java.util.List) readerMediaTypes);
    resourceReader.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory) context.getValue("proxykey232"));
    resourceReader.setBuiltin(true);
    resourceReader.setConstraint(jakarta.ws.rs.RuntimeType.valueOf("CLIENT"));
    resourceReader.setPriority(jakarta.ws.rs.Priorities.USER);
    java.lang.Object serialisers4 = context.getValue("proxykey225");
    // The Jackson reader is registered for java.lang.Object at priority 5000.
    jaxrsClientReactiveRecorder.registerReader((org.jboss.resteasy.reactive.common.core.Serialisers)serialisers4, "java.lang.Object", resourceReader);
    java.lang.Object beanContainer5 = context.getValue("proxykey180");
    context.putValue("proxykey233", jaxrsClientReactiveRecorder.factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonArrayBasicMessageBodyReader", (io.quarkus.arc.runtime.BeanContainer)beanContainer5));
    org.jboss.resteasy.reactive.common.model.ResourceReader jsonArrayReader = new org.jboss.resteasy.reactive.common.model.ResourceReader();
    jsonArrayReader.setMediaTypeStrings((java.util.List) readerMediaTypes);
    jsonArrayReader.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory) context.getValue("proxykey233"));
    jsonArrayReader.setBuiltin(true);
    jsonArrayReader.setConstraint(jakarta.ws.rs.RuntimeType.valueOf("CLIENT"));
    jsonArrayReader.setPriority(jakarta.ws.rs.Priorities.USER);
    java.lang.Object serialisers5 = context.getValue("proxykey225");
    jaxrsClientReactiveRecorder.registerReader((org.jboss.resteasy.reactive.common.core.Serialisers)serialisers5, "io.vertx.core.json.JsonArray", jsonArrayReader);
    java.lang.Object beanContainer6 = context.getValue("proxykey180");
    context.putValue("proxykey234", jaxrsClientReactiveRecorder.factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonObjectBasicMessageBodyReader", (io.quarkus.arc.runtime.BeanContainer)beanContainer6));
    org.jboss.resteasy.reactive.common.model.ResourceReader jsonObjectReader = new org.jboss.resteasy.reactive.common.model.ResourceReader();
    jsonObjectReader.setMediaTypeStrings((java.util.List) readerMediaTypes);
    jsonObjectReader.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory) context.getValue("proxykey234"));
    jsonObjectReader.setBuiltin(true);
    jsonObjectReader.setConstraint(jakarta.ws.rs.RuntimeType.valueOf("CLIENT"));
    jsonObjectReader.setPriority(jakarta.ws.rs.Priorities.USER);
    java.lang.Object serialisers6 = context.getValue("proxykey225");
    jaxrsClientReactiveRecorder.registerReader((org.jboss.resteasy.reactive.common.core.Serialisers)serialisers6, "io.vertx.core.json.JsonObject", jsonObjectReader);
    java.lang.Object beanContainer7 = context.getValue("proxykey180");
    // A second reader for java.lang.Object is stored under proxykey235 and registered after the
    // Jackson reader.
    context.putValue("proxykey235", jaxrsClientReactiveRecorder.factory("com.blazebit.persistence.integration.jaxrs.jackson.EntityViewMessageBodyReader", (io.quarkus.arc.runtime.BeanContainer)beanContainer7));
    org.jboss.resteasy.reactive.common.model.ResourceReader entityViewReader = new org.jboss.resteasy.reactive.common.model.ResourceReader();
    java.util.List entityViewMediaTypeList = new java.util.ArrayList(4);
    ((java.util.Collection)entityViewMediaTypeList).add("application/json");
    ((java.util.Collection)entityViewMediaTypeList).add("application/*+json");
    ((java.util.Collection)entityViewMediaTypeList).add("text/json");
    ((java.util.Collection)entityViewMediaTypeList).add("*/*");
    java.util.List entityViewMediaTypes = entityViewMediaTypeList;
    entityViewReader.setMediaTypeStrings((java.util.List) entityViewMediaTypes);
    entityViewReader.setFactory((org.jboss.resteasy.reactive.spi.BeanFactory) context.getValue("proxykey235"));
    // Unlike the readers and writers above, this one is not marked built-in and is given no
    // RuntimeType constraint.
    entityViewReader.setBuiltin(false);
    // USER - 1 is 4999. In Jakarta REST a lower priority value means higher priority, so this
    // reader ranks ahead of the 5000 reader for java.lang.Object.
    entityViewReader.setPriority(jakarta.ws.rs.Priorities.USER - 1);
    java.lang.Object serialisers7 = context.getValue("proxykey225");
    jaxrsClientReactiveRecorder.registerReader((org.jboss.resteasy.reactive.common.core.Serialisers)serialisers7, "java.lang.Object", entityViewReader);
    // The creator is wrapped in a RuntimeValue and put under proxykey237, then read back into a
    // map keyed by the client interface's full name.
    io.debezium.platform.environment.actions.client.DebeziumServerClient$$QuarkusRestClientInterfaceCreator creator = new io.debezium.platform.environment.actions.client.DebeziumServerClient$$QuarkusRestClientInterfaceCreator();
    context.putValue("proxykey237", new io.quarkus.runtime.RuntimeValue(creator));
    java.util.Map proxyCreators = new java.util.HashMap();
    java.lang.Object creatorValue = context.getValue("proxykey237");
    ((java.util.Map)proxyCreators).put("io.debezium.platform.environment.actions.client.DebeziumServerClient", creatorValue);
    // This map starts empty and is passed to setupClientProxies together with the creator map.
    java.util.HashMap failures = new java.util.HashMap();
    jaxrsClientReactiveRecorder.setupClientProxies(proxyCreators, failures);
    java.util.HashMap multipartData = new java.util.HashMap();
    // The multipart map is passed empty.
    jaxrsClientReactiveRecorder.setMultipartResponsesData((java.util.Map) multipartData);
    }

    /**
     * Always returns a new zero-length array.
     */
    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[]{};
    }
}
