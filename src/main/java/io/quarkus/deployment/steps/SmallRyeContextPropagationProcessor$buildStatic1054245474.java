/*
 * Sets up context propagation during static init by handing SmallRyeContextPropagationRecorder two
 * lists. The first holds context providers for ArC and JTA, and the second a context manager
 * extension for Mutiny. Nothing is put into the startup context, so the step's whole effect lies
 * in configureStaticInit.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.context.ArcContextProvider;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;
import io.smallrye.context.jta.context.propagation.JtaContextProvider;
import io.smallrye.mutiny.context.MutinyContextManagerExtension;

import java.util.ArrayList;
import java.util.List;

public class SmallRyeContextPropagationProcessor$buildStatic1054245474 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.buildStatic");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] arguments) {
        SmallRyeContextPropagationRecorder recorder = new SmallRyeContextPropagationRecorder();
        // Raw lists are built fresh on each deploy; the ArC provider is added before the JTA one,
        // and the recorder receives them in that order.
        List providers = new ArrayList();
        providers.add(new ArcContextProvider());
        providers.add(new JtaContextProvider());
        // Extensions are kept apart from providers because configureStaticInit takes them as its
        // second argument.
        List extensions = new ArrayList();
        extensions.add(new MutinyContextManagerExtension());
        recorder.configureStaticInit(providers, extensions);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
