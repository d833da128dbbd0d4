/*
 * Registers endpoint objects at startup for five resource classes: Transform, Vault, Pipeline,
 * Destination and Source. For each class it stores one factory built with the shared
 * BeanContainer, then one invoker per endpoint method. In all, that is five factories and
 * twenty-eight invokers under keys proxykey190 to proxykey223. This step only stores the values
 * and reads none of them back, apart from proxykey180.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ResteasyReactiveProcessor$setupEndpoints1131398547 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ResteasyReactiveProcessor.setupEndpoints");
        Object[] $quarkusProxyArray = $quarkus$createArray();
        deploy_0(context, $quarkusProxyArray);
    }

    public void deploy_0(StartupContext context, Object[] $quarkusParams) {
        ResteasyReactiveRecorder recorder = new ResteasyReactiveRecorder();
        // The BeanContainer has to be stored under proxykey180 before this step runs. All five
        // factories share this one instance.
        BeanContainer beanContainer = (BeanContainer) context.getValue("proxykey180");
        // TransformResource gets its factory under proxykey190 and five invokers under proxykey192
        // to proxykey196: post, get, getById, delete and put.
        context.putValue("proxykey190", recorder.factory("io.debezium.platform.api.TransformResource", beanContainer));
        // Each invoker is named by a class-name string: resource class, $quarkusrestinvoker$,
        // method name and a suffix. The Java compiler does not check these strings, so a renamed
        // resource method needs the text edited by hand. The get, getById and delete suffixes are
        // identical across all five resources, while the post and put suffixes differ per
        // resource.
        context.putValue("proxykey192", recorder.invoker("io.debezium.platform.api.TransformResource$quarkusrestinvoker$post_718c2c8784a70d369727a8ad7208ab2f74c7eaf1"));
        context.putValue("proxykey193", recorder.invoker("io.debezium.platform.api.TransformResource$quarkusrestinvoker$get_c71d1b2e7b69d3e9dc38c16fae1551d85ffe76c9"));
        context.putValue("proxykey194", recorder.invoker("io.debezium.platform.api.TransformResource$quarkusrestinvoker$getById_c8b91a9610aaca507fed0e3d0eb7c4da5d5b4c34"));
        context.putValue("proxykey195", recorder.invoker("io.debezium.platform.api.TransformResource$quarkusrestinvoker$delete_d7bcb6531fadedd222f3b56cb0a399de5223cb29"));
        context.putValue("proxykey196", recorder.invoker("io.debezium.platform.api.TransformResource$quarkusrestinvoker$put_5671fe6f3b0af7877b996e2d679b69b39324ca03"));
        // VaultResource uses the same five methods as TransformResource. Its factory goes under
        // proxykey197 and its invokers under proxykey198 to proxykey202.
        context.putValue("proxykey197", recorder.factory("io.debezium.platform.api.VaultResource", beanContainer));
        context.putValue("proxykey198", recorder.invoker("io.debezium.platform.api.VaultResource$quarkusrestinvoker$post_7273c3ed13a84bb2f85555f8d28019117834df7a"));
        context.putValue("proxykey199", recorder.invoker("io.debezium.platform.api.VaultResource$quarkusrestinvoker$get_c71d1b2e7b69d3e9dc38c16fae1551d85ffe76c9"));
        context.putValue("proxykey200", recorder.invoker("io.debezium.platform.api.VaultResource$quarkusrestinvoker$getById_c8b91a9610aaca507fed0e3d0eb7c4da5d5b4c34"));
        context.putValue("proxykey201", recorder.invoker("io.debezium.platform.api.VaultResource$quarkusrestinvoker$delete_d7bcb6531fadedd222f3b56cb0a399de5223cb29"));
        context.putValue("proxykey202", recorder.invoker("io.debezium.platform.api.VaultResource$quarkusrestinvoker$put_2e4e9f8cf312a13d8bda32f4f85d0f275a0eb3b0"));
        // PipelineResource has seven invokers: the usual five plus sendSignal and getLogById. Its
        // factory goes under proxykey203 and its invokers under proxykey204 to proxykey210.
        context.putValue("proxykey203", recorder.factory("io.debezium.platform.api.PipelineResource", beanContainer));
        context.putValue("proxykey204", recorder.invoker("io.debezium.platform.api.PipelineResource$quarkusrestinvoker$post_2ecb65f2b5136ccd0b06a572d717aeca96a0f158"));
        context.putValue("proxykey205", recorder.invoker("io.debezium.platform.api.PipelineResource$quarkusrestinvoker$sendSignal_e5a4babebaecb673eddd28991a62f51ca2b16a11"));
        context.putValue("proxykey206", recorder.invoker("io.debezium.platform.api.PipelineResource$quarkusrestinvoker$get_c71d1b2e7b69d3e9dc38c16fae1551d85ffe76c9"));
        context.putValue("proxykey207", recorder.invoker("io.debezium.platform.api.PipelineResource$quarkusrestinvoker$getById_c8b91a9610aaca507fed0e3d0eb7c4da5d5b4c34"));
        context.putValue("proxykey208", recorder.invoker("io.debezium.platform.api.PipelineResource$quarkusrestinvoker$getLogById_819e08c807b40d0c3bf937011dd98c8fccde1bb4"));
        context.putValue("proxykey209", recorder.invoker("io.debezium.platform.api.PipelineResource$quarkusrestinvoker$delete_d7bcb6531fadedd222f3b56cb0a399de5223cb29"));
        context.putValue("proxykey210", recorder.invoker("io.debezium.platform.api.PipelineResource$quarkusrestinvoker$put_b44b3dd83b8e11439ffbc12ecacf814023131691"));
        // DestinationResource has the usual five methods. Its factory goes under proxykey211 and
        // its invokers under proxykey212 to proxykey216.
        context.putValue("proxykey211", recorder.factory("io.debezium.platform.api.DestinationResource", beanContainer));
        context.putValue("proxykey212", recorder.invoker("io.debezium.platform.api.DestinationResource$quarkusrestinvoker$post_f6650299214b7715e46974d28e7e11cdf9dac3d7"));
        context.putValue("proxykey213", recorder.invoker("io.debezium.platform.api.DestinationResource$quarkusrestinvoker$get_c71d1b2e7b69d3e9dc38c16fae1551d85ffe76c9"));
        context.putValue("proxykey214", recorder.invoker("io.debezium.platform.api.DestinationResource$quarkusrestinvoker$getById_c8b91a9610aaca507fed0e3d0eb7c4da5d5b4c34"));
        context.putValue("proxykey215", recorder.invoker("io.debezium.platform.api.DestinationResource$quarkusrestinvoker$delete_d7bcb6531fadedd222f3b56cb0a399de5223cb29"));
        context.putValue("proxykey216", recorder.invoker("io.debezium.platform.api.DestinationResource$quarkusrestinvoker$put_9854279bf50f44c600418fd4bd746975c46ea390"));
        // SourceResource has six invokers: the usual five plus verifySignalConfiguration. Its
        // factory goes under proxykey217 and its invokers under proxykey218 to proxykey223.
        context.putValue("proxykey217", recorder.factory("io.debezium.platform.api.SourceResource", beanContainer));
        context.putValue("proxykey218", recorder.invoker("io.debezium.platform.api.SourceResource$quarkusrestinvoker$post_bda422b3c46cf23a4780720188eacee52671c8cf"));
        context.putValue("proxykey219", recorder.invoker("io.debezium.platform.api.SourceResource$quarkusrestinvoker$verifySignalConfiguration_7e08731638c406ffcbd697a6b56175a8b69de3c2"));
        context.putValue("proxykey220", recorder.invoker("io.debezium.platform.api.SourceResource$quarkusrestinvoker$get_c71d1b2e7b69d3e9dc38c16fae1551d85ffe76c9"));
        context.putValue("proxykey221", recorder.invoker("io.debezium.platform.api.SourceResource$quarkusrestinvoker$getById_c8b91a9610aaca507fed0e3d0eb7c4da5d5b4c34"));
        context.putValue("proxykey222", recorder.invoker("io.debezium.platform.api.SourceResource$quarkusrestinvoker$delete_d7bcb6531fadedd222f3b56cb0a399de5223cb29"));
        context.putValue("proxykey223", recorder.invoker("io.debezium.platform.api.SourceResource$quarkusrestinvoker$put_6ea1011a2f08658000fe34426512cd41a920a3fb"));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
