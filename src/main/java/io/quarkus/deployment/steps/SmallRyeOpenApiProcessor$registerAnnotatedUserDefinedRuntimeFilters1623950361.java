package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.openapi.runtime.OpenApiRecorder;

import java.util.ArrayList;

public class SmallRyeOpenApiProcessor$registerAnnotatedUserDefinedRuntimeFilters1623950361 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeOpenApiProcessor.registerAnnotatedUserDefinedRuntimeFilters");
        Object[] params = $quarkus$createArray();
        deploy_0(context, params);
    }

    public void deploy_0(StartupContext context, Object[] params) {
        // HttpConfiguration is a RUN_TIME root, still null at static init: the recorder keeps an empty RuntimeValue
        OpenApiRecorder recorder = new OpenApiRecorder(new RuntimeValue());
        // no @OpenApiFilter(stages = RUN) classes in the application
        ArrayList filters = new ArrayList();
        context.putValue("proxykey109", recorder.createUserDefinedRuntimeFilters(filters));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
