/*
 * Builds the validator factory at startup. It loads a fixed list of application classes through
 * the thread context class loader, collects two built-in constraint names and an empty set of
 * value extractor classes, and reads the locale and validator build-time settings. All of these
 * go, with the shutdown context, to HibernateValidatorRecorder.initializeValidatorFactory, and the
 * result is stored in the startup context under proxykey137 for later readers. deploy names the
 * step and hands off to deploy_0. deploy_0 wraps its whole body in one try block, so any
 * Throwable, checked or not, leaves through rethrow unchanged. The shutdown context must already
 * be in the startup context before this task runs.
 */
package io.quarkus.deployment.steps;

/**
 * A StartupTask with no fields, so each run builds a fresh recorder and fresh sets, and nothing
 * carries over between runs.
 */
public class HibernateValidatorProcessor$build302400824 implements io.quarkus.runtime.StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        // The step name is set on the context before any work is done, so it is in place while
        // deploy_0 runs.
        context.setCurrentBuildStepName("HibernateValidatorProcessor.build");
        // The array is always zero-length here and is passed to deploy_0 alongside the context.
        java.lang.Object[] args = $quarkus$createArray();
        this.deploy_0(context, args);
    }

    /**
     * Every value this method uses comes from the startup context, from configuration, or from
     * constants written in the body.
     */
    public void deploy_0(io.quarkus.runtime.StartupContext context, java.lang.Object[] args) {
    {
    // The try covers every step, so a ClassNotFoundException from Class.forName or any failure
    // inside initializeValidatorFactory reaches the catch below and goes to rethrow.
    try {
        // A new recorder is built on every call to deploy_0.
        io.quarkus.hibernate.validator.runtime.HibernateValidatorRecorder hibernateValidatorRecorder = new io.quarkus.hibernate.validator.runtime.HibernateValidatorRecorder();
    // A raw HashSet of Class objects: order is not kept, and adding the same class twice would
    // leave one entry.
    java.util.Set classSet = new java.util.HashSet();
    // Class.forName with initialize set to true runs each class's static initializers now, on the
    // current thread's context class loader. If any of the 26 names cannot be loaded, the
    // ClassNotFoundException ends the step before the factory is built.
    java.lang.Class cls = java.lang.Class.forName("io.debezium.platform.data.model.TransformEntity",true, java.lang.Thread.currentThread().getContextClassLoader());
    ((java.util.Collection)classSet).add(cls);
    java.lang.Class cls1 = java.lang.Class.forName("io.debezium.platform.domain.VaultService",true, java.lang.Thread.currentThread().getContextClassLoader());
    ((java.util.Collection)classSet).add(cls1);
    java.lang.Class cls2 = java.lang.Class.forName("io.debezium.platform.data.dto.SignalRequest",true, java.lang.Thread.currentThread().getContextClassLoader());
    ((java.util.Collection)classSet).add(cls2);
    java.lang.Class cls3 = java.lang.Class.forName("io.debezium.platform.data.model.DestinationEntity",true, java.lang.Thread.currentThread().getContextClassLoader());
    ((java.util.Collection)classSet).add(cls3);
    java.lang.Class cls4 = java.lang.Class.forName("io.debezium.platform.domain.DestinationService",true, java.lang.Thread.currentThread().getContextClassLoader());
    ((java.util.Collection)classSet).add(cls4);
    java.lang.Class cls5 = java.lang.Class.forName("io.debezium.platform.api.DestinationResource",true, java.lang.Thread.currentThread().getContextClassLoader());
    ((java.util.Collection)classSet).add(cls5);
    java.lang.Class cls6 = java.lang.Class.forName("io.debezium.platform.domain.views.Vault",true, java.lang.Thread.currentThread().getContextClassLoader());
    ((java.util.Collection)classSet).add(cls6);
    java.lang.Class cls7 = java.lang.Class.forName("io.debezium.platform.domain.views.flat.PipelineFlat",true, java.lang.Thread.currentThread().getContextClassLoader());
    ((java.util.Collection)classSet).add(cls7);
    java.lang.Class cls8 = java.lang.Class.forName("io.debezium.platform.data.model.PipelineEntity",true, java.lang.Thread.currentThread().getContextClassLoader());
    ((java.util.Collection)classSet).add(cls8);
    java.lang.Class cls9 = java.lang.Class.forName("io.debezium.platform.domain.PipelineService",true, java.lang.Thread.currentThread().getContextClassLoader());
    ((java.util.Collection)classSet).add(cls9);
    java.lang.Class cls10 = java.lang.Class.forName("io.debezium.platform.data.dto.SignalCollectionVerifyRequest",true, java.lang.Thread.currentThread().getContextClassLoader());
    ((java.util.Collection)classSet).add(cls10);
    java.lang.Class cls11 = java.lang.Class.forName("io.debezium.platform.domain.views.Source",true, java.lang.Thread.currentThread().getContextClassLoader());
    ((java.util.Collection)classSet).add(cls11);
    java.lang.Class cls12 = java.lang.Class.forName("io.debezium.platform.domain.views.Destination",true, java.lang.Thread.currentThread().getContextClassLoader());
    ((java.util.Collection)classSet).add(cls12);
    java.lang.Class cls13 = java.lang.Class.forName("io.debezium.platform.domain.views.PipelineComponent",true, java.lang.Thread.currentThread().getContextClassLoader());
    ((java.util.Collection)classSet).add(cls13);
    java.lang.Class cls14 = java.lang.Class.forName("io.debezium.platform.domain.views.base.NamedView",true, java.lang.Thread.currentThread().getContextClassLoader());
    ((java.util.Collection)classSet).add(cls14);
    java.lang.Class cls15 = java.lang.Class.forName("io.debezium.platform.domain.views.Transform",true, java.lang.Thread.currentThread().getContextClassLoader());
    ((java.util.Collection)classSet).add(cls15);
    java.lang.Class cls16 = java.lang.Class.forName("io.debezium.platform.domain.AbstractService",true, java.lang.Thread.currentThread().getContextClassLoader());
    ((java.util.Collection)classSet).add(cls16);
    java.lang.Class cls17 = java.lang.Class.forName("io.debezium.platform.domain.TransformService",true, java.lang.Thread.currentThread().getContextClassLoader());
    ((java.util.Collection)classSet).add(cls17);
    java.lang.Class cls18 = java.lang.Class.forName("io.debezium.platform.data.model.SourceEntity",true, java.lang.Thread.currentThread().getContextClassLoader());
    ((java.util.Collection)classSet).add(cls18);
    java.lang.Class cls19 = java.lang.Class.forName("io.debezium.platform.api.TransformResource",true, java.lang.Thread.currentThread().getContextClassLoader());
    ((java.util.Collection)classSet).add(cls19);
    java.lang.Class cls20 = java.lang.Class.forName("io.debezium.platform.data.model.VaultEntity",true, java.lang.Thread.currentThread().getContextClassLoader());
    ((java.util.Collection)classSet).add(cls20);
    java.lang.Class cls21 = java.lang.Class.forName("io.debezium.platform.domain.views.Pipeline",true, java.lang.Thread.currentThread().getContextClassLoader());
    ((java.util.Collection)classSet).add(cls21);
    java.lang.Class cls22 = java.lang.Class.forName("io.debezium.platform.domain.SourceService",true, java.lang.Thread.currentThread().getContextClassLoader());
    ((java.util.Collection)classSet).add(cls22);
    java.lang.Class cls23 = java.lang.Class.forName("io.debezium.platform.api.SourceResource",true, java.lang.Thread.currentThread().getContextClassLoader());
    ((java.util.Collection)classSet).add(cls23);
    java.lang.Class cls24 = java.lang.Class.forName("io.debezium.platform.api.VaultResource",true, java.lang.Thread.currentThread().getContextClassLoader());
    ((java.util.Collection)classSet).add(cls24);
    java.lang.Class cls25 = java.lang.Class.forName("io.debezium.platform.api.PipelineResource",true, java.lang.Thread.currentThread().getContextClassLoader());
    ((java.util.Collection)classSet).add(cls25);
    // Only NotEmpty and NotNull are listed as built-in constraints, and they are passed as
    // strings, so no class loading happens for them.
    java.util.Set detectedBuiltinConstraints = new java.util.HashSet();
    ((java.util.Collection)detectedBuiltinConstraints).add("jakarta.validation.constraints.NotEmpty");
    ((java.util.Collection)detectedBuiltinConstraints).add("jakarta.validation.constraints.NotNull");
    // This set stays empty, because no value extractor classes are added before the call.
    java.util.Set valueExtractorClasses = new java.util.HashSet();
    // The locale settings are read from a static field, not looked up through ConfigProvider like
    // the validator settings below.
    final io.quarkus.runtime.LocalesBuildTimeConfig localesBuildTimeConfig = io.quarkus.runtime.generated.Config.LocalesBuildTimeConfig;
    // The lookup uses the mapping class and the quarkus.hibernate-validator prefix. The cast
    // requires the active Config to be a SmallRyeConfig; otherwise a ClassCastException is raised,
    // caught and rethrown.
    final io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig hibernateValidatorBuildTimeConfig = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig.class, "quarkus.hibernate-validator");
    // The value is read by the ShutdownContext type's full name, so the task that stores it must
    // run before this one.
    final io.quarkus.runtime.ShutdownContext shutdownContext = (io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext");
    // The arguments must line up with initializeValidatorFactory's parameter order, and the two
    // boolean literals are passed as written. The returned value is put under proxykey137, where
    // other tasks look it up.
    context.putValue("proxykey137", hibernateValidatorRecorder.initializeValidatorFactory(classSet, detectedBuiltinConstraints, valueExtractorClasses, false, true, shutdownContext, localesBuildTimeConfig, hibernateValidatorBuildTimeConfig));
    }
    catch (Throwable ex) {
        // rethrow never returns normally; the throw keyword only lets the compiler see that the
        // catch block ends here.
        throw rethrow(ex);
    }
}
    }

    /**
     * Always returns a new empty array, and deploy calls it once per run.
     */
    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[]{};
    }

    // rethrows checked exceptions without declaring them
    private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable is thrown as it is,
        // with its own type and stack trace, and callers need no throws clause.
        throw (T) thrown;
    }
}
