/*
 * Hands the static-init synthetic-bean suppliers to ArcRecorder, making the same three passes as
 * the runtime step. It wraps stored values with createFunction, reads them back into a map keyed
 * by bean identifier, and passes that map to initStaticSupplierBeans. Its sources are proxykey72
 * (a RuntimeValue) and the suppliers under proxykey80 and proxykey109, which must be stored before
 * deploy runs.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] arguments) {
        ArcRecorder arcRecorder = new ArcRecorder();
        RuntimeValue kubernetesResources = (RuntimeValue) startupContext.getValue("proxykey72");
        Object function150 = arcRecorder.createFunction(kubernetesResources);
        startupContext.putValue("proxykey150", function150);
        Object function153 = arcRecorder.createFunction((Supplier) startupContext.getValue("proxykey80"));
        startupContext.putValue("proxykey153", function153);
        Object function154 = arcRecorder.createFunction((Supplier) startupContext.getValue("proxykey109"));
        startupContext.putValue("proxykey154", function154);
        // Each value is read back from a key stored just above, so the puts must come first. The
        // entries are the OpenAPI user-defined runtime filters, a java_lang_Object entry and
        // JacksonSupport.
        Map beanFunctions = new HashMap();
        Object value154 = startupContext.getValue("proxykey154");
        beanFunctions.put(
                "io_quarkus_smallrye_openapi_runtime_OpenApiRecorder$UserDefinedRuntimeFilters_f0aaf7440fd9d6194f5d91cce73ed2109e194e94",
                value154);
        Object value150 = startupContext.getValue("proxykey150");
        beanFunctions.put("java_lang_Object_25204435b0ee64bbb251581924d36f7be6de1024", value150);
        Object value153 = startupContext.getValue("proxykey153");
        beanFunctions.put("io_quarkus_jackson_runtime_JacksonSupport_56c398dc3fd5ab91aef6017dac718758e82b45da", value153);
        // No bean here has an active-check supplier, so an empty map is passed rather than null.
        Map checkActiveSuppliers = new HashMap();
        arcRecorder.initStaticSupplierBeans(beanFunctions, checkActiveSuppliers);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
