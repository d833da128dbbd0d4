/*
 * Boots and stops the application in two phases that share one StartupContext. The static
 * initializer sets system properties, the launch mode and configuration, then runs a fixed list of
 * static-init steps, each deployed into that context and followed by a timing print. doStart
 * reuses the same context, records the command-line arguments, and runs the runtime-init steps
 * through to opening the HTTP socket. A failing step closes the context and is rethrown as a
 * RuntimeException. doStop unsets the execution mode and closes the context. Because the static
 * steps live in the class initializer, they always finish before doStart can run.
 */
package io.quarkus.runner;

import java.util.logging.Handler;

import io.quarkus.bootstrap.logging.InitialConfigurator;
import io.quarkus.bootstrap.naming.DisabledInitialContextManager;
import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.deployment.steps.*;
import io.quarkus.dev.appstate.ApplicationStateNotification;
import io.quarkus.dev.console.QuarkusConsole;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.ExecutionModeManager;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.NativeImageRuntimePropertiesRecorder;
import io.quarkus.runtime.PreventFurtherStepsException;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.util.StepTiming;

import org.jboss.logging.Logger;
import org.jboss.logmanager.handlers.ConsoleHandler;

public class ApplicationImpl extends Application {
    /**
     * Assigned in the static initializer only after Config.ensureInitialized, so it is null before
     * that point.
     */
    static Logger LOG;
    /**
     * Shared by both phases: the static steps fill it, doStart reads it back and adds the
     * arguments, and doStop closes it.
     */
    public static StartupContext STARTUP_CONTEXT;
    private static final String __QUARKUS_ANALYTICS_QUARKUS_VERSION;

    public ApplicationImpl() {
        super(false);
    }

    static {
        // The order matters. System properties are set before anything that reads them
        // initializes, and the launch mode is fixed to NORMAL before configuration is initialized.
        DisabledInitialContextManager.register();
        // The JDK reads java.util.logging.manager when LogManager first loads, so this property
        // only takes effect if it is set before any logging class is touched.
        setSystemProperties();
        LaunchMode.set(LaunchMode.NORMAL);
        StepTiming.configureEnabled();
        ExecutionModeManager.staticInit();
        // Static-init timing starts here, before configuration, so the startup time printed later
        // includes this phase.
        Timing.staticInitStarted(false);
        Config.ensureInitialized();
        LOG = Logger.getLogger("io.quarkus.application");
        __QUARKUS_ANALYTICS_QUARKUS_VERSION = "__quarkus_analytics__quarkus.version=3.17.8";
        // Kept in STARTUP_CONTEXT so the runtime steps in doStart can read the values that these
        // static steps store.
        StartupContext context = new StartupContext();
        STARTUP_CONTEXT = context;
        try {
            // Each deploy writes its results into the shared context, and later steps can read
            // values stored by earlier ones. Reordering these calls may leave a step without its
            // inputs; for example, the container is initialized before bean-container listeners
            // are notified and before endpoints are set up.
            StepTiming.configureStart();
            new VertxCoreProcessor$ioThreadDetector1463825589().deploy(context);
            // Whether anything is printed depends on StepTiming.configureEnabled, called above.
            StepTiming.printStepTime(context);
            new BlockingOperationControlBuildStep$blockingOP558923044().deploy(context);
            StepTiming.printStepTime(context);
            new MutinyProcessor$buildTimeInit1040214453().deploy(context);
            StepTiming.printStepTime(context);
            new SmallRyeContextPropagationProcessor$buildStatic1054245474().deploy(context);
            StepTiming.printStepTime(context);
            new VirtualThreadsProcessor$setup282338138().deploy(context);
            StepTiming.printStepTime(context);
            new FlywayProcessor$build1165428420().deploy(context);
            StepTiming.printStepTime(context);
            new AgroalProcessor$generateDataSourceSupportBean1235809433().deploy(context);
            StepTiming.printStepTime(context);
            new JacksonProcessor$jacksonSupport1127307935().deploy(context);
            StepTiming.printStepTime(context);
            new KubernetesResourceBuildStep$kubernetesResourceClasses1048563224().deploy(context);
            StepTiming.printStepTime(context);
            new SmallRyeOpenApiProcessor$registerAnnotatedUserDefinedRuntimeFilters1623950361().deploy(context);
            StepTiming.printStepTime(context);
            new SyntheticBeansProcessor$initStatic1190120725().deploy(context);
            StepTiming.printStepTime(context);
            new VertxProcessor$currentContextFactory166049300().deploy(context);
            StepTiming.printStepTime(context);
            new HibernateOrmProcessor$build241564111().deploy(context);
            StepTiming.printStepTime(context);
            new HibernateValidatorProcessor$build302400824().deploy(context);
            StepTiming.printStepTime(context);
            // Container initialization comes after the static bean, Hibernate and validator steps
            // and before every step that sets up endpoints or clients.
            new ArcProcessor$initializeContainer1770303700().deploy(context);
            StepTiming.printStepTime(context);
            new ArcProcessor$notifyBeanContainerListeners1304312071().deploy(context);
            StepTiming.printStepTime(context);
            new ResteasyReactiveProcessor$setupEndpoints1131398547().deploy(context);
            StepTiming.printStepTime(context);
            new JaxrsClientReactiveProcessor$setupClientProxies404036596().deploy(context);
            StepTiming.printStepTime(context);
            new RestClientReactiveProcessor$setupAdditionalBeans1795434826().deploy(context);
            StepTiming.printStepTime(context);
            new RestClientReactiveProcessor$addRestClientBeans1442391540().deploy(context);
            StepTiming.printStepTime(context);
            new ResteasyReactiveProcessor$serverSerializers1997124575().deploy(context);
            StepTiming.printStepTime(context);
            new ResteasyReactiveProcessor$setupDeployment713137389().deploy(context);
            StepTiming.printStepTime(context);
            new ResteasyReactiveProcessor$addDefaultAuthFailureHandler1379311389().deploy(context);
            StepTiming.printStepTime(context);
        } catch (Throwable t) {
            ApplicationStateNotification.notifyStartupFailed(t);
            context.close();
            throw new RuntimeException("Failed to start quarkus", t);
        }
    }

    /**
     * Called both from the static initializer and again at the start of doStart, so the properties
     * are in place in either phase.
     */
    private static void setSystemProperties() {
        System.setProperty("java.util.logging.manager", "org.jboss.logmanager.LogManager");
        System.setProperty("java.util.concurrent.ForkJoinPool.common.threadFactory", "io.quarkus.bootstrap.forkjoin.QuarkusForkJoinWorkerThreadFactory");
        // Netty's pooled allocator builds chunks of pageSize << maxOrder; with the default 8 KiB
        // page, 3 gives 8 KiB << 3 = 64 KiB chunks.
        System.setProperty("io.netty.allocator.maxOrder", "3");
    }

    @Override
    protected final void doStart(String[] args) {
        setSystemProperties();
        NativeImageRuntimePropertiesRecorder.doRuntime();
        ExecutionModeManager.runtimeInit();
        Timing.mainStarted();
        // The context built during static init; doStart adds to it rather than creating its own.
        StartupContext context = STARTUP_CONTEXT;
        // Stored in the shared context so runtime steps can read the command-line arguments.
        context.setCommandLineArguments(args);
        // Re-read here because runtime settings may differ from those seen during static init.
        StepTiming.configureEnabled();
        try {
            StepTiming.configureStart();
            // Runtime configuration is set up first, so every later runtime step can rely on
            // run-time config values.
            new RuntimeConfigSetup().deploy(context);
            StepTiming.printStepTime(context);
            new BannerProcessor$recordBanner921118789().deploy(context);
            StepTiming.printStepTime(context);
            // Logging is configured early, so the output of the steps that follow uses the runtime
            // logging setup.
            new LoggingResourceProcessor$setupLoggingRuntimeInit1041640541().deploy(context);
            StepTiming.printStepTime(context);
            new VertxCoreProcessor$createVertxThreadFactory1391412475().deploy(context);
            StepTiming.printStepTime(context);
            new VertxCoreProcessor$createVertxContextHandlers1004165287().deploy(context);
            StepTiming.printStepTime(context);
            new ThreadPoolSetup$createExecutor2117483448().deploy(context);
            StepTiming.printStepTime(context);
            new ArcProcessor$setupExecutor1076458713().deploy(context);
            StepTiming.printStepTime(context);
            new MutinyProcessor$runtimeInit866247078().deploy(context);
            StepTiming.printStepTime(context);
            new SmallRyeContextPropagationProcessor$build1909893707().deploy(context);
            StepTiming.printStepTime(context);
            new VertxCoreProcessor$eventLoopCount1540193749().deploy(context);
            StepTiming.printStepTime(context);
            new VertxCoreProcessor$build1754895780().deploy(context);
            StepTiming.printStepTime(context);
            new VertxProcessor$build1689596782().deploy(context);
            StepTiming.printStepTime(context);
            new CertificatesProcessor$initializeCertificate1366367402().deploy(context);
            StepTiming.printStepTime(context);
            // Transaction support is built before the datasource, Flyway and Hibernate beans that
            // follow it.
            new NarayanaJtaProcessor$build1652651371().deploy(context);
            StepTiming.printStepTime(context);
            new DataSourcesExcludedFromHealthChecksProcessor$produceBean807665441().deploy(context);
            StepTiming.printStepTime(context);
            new AgroalProcessor$generateDataSourceBeans1506358462().deploy(context);
            StepTiming.printStepTime(context);
            new FlywayProcessor$createBeans1404232917().deploy(context);
            StepTiming.printStepTime(context);
            new HibernateOrmCdiProcessor$generateJpaConfigBean206468564().deploy(context);
            StepTiming.printStepTime(context);
            new HibernateOrmCdiProcessor$generateDataSourceBeans1307372638().deploy(context);
            StepTiming.printStepTime(context);
            new HibernateOrmProcessor$setupPersistenceProvider1370727545().deploy(context);
            StepTiming.printStepTime(context);
            new BlazePersistenceCdiProcessor$generateBeans1894623109().deploy(context);
            StepTiming.printStepTime(context);
            new SmallRyeOpenApiProcessor$registerAutoSecurityFilter1457152699().deploy(context);
            StepTiming.printStepTime(context);
            new WebSocketProcessor$serverSyntheticBeans1418208476().deploy(context);
            StepTiming.printStepTime(context);
            new WebSocketProcessor$clientSyntheticBeans1010302066().deploy(context);
            StepTiming.printStepTime(context);
            new VertxHttpProcessor$preinitializeRouter1141331088().deploy(context);
            StepTiming.printStepTime(context);
            new SyntheticBeansProcessor$initRuntime975230615().deploy(context);
            StepTiming.printStepTime(context);
            // The recovery service starts only after the synthetic beans have been initialized at
            // runtime.
            new NarayanaJtaProcessor$startRecoveryService1867134040().deploy(context);
            StepTiming.printStepTime(context);
            new FlywayProcessor$startActions1218483618().deploy(context);
            StepTiming.printStepTime(context);
            // Flyway start actions run before persistence units start, so schema work happens
            // before Hibernate uses the database.
            new HibernateOrmProcessor$startPersistenceUnits1868654632().deploy(context);
            StepTiming.printStepTime(context);
            new ResteasyReactiveProcessor$runtimeConfiguration1462480334().deploy(context);
            StepTiming.printStepTime(context);
            new ResteasyReactiveProcessor$configureHandlers184057458().deploy(context);
            StepTiming.printStepTime(context);
            new VertxHttpProcessor$cors1993512404().deploy(context);
            StepTiming.printStepTime(context);
            new VertxHttpProcessor$bodyHandler1318463458().deploy(context);
            StepTiming.printStepTime(context);
            new StaticResourcesProcessor$runtimeInit1384790281().deploy(context);
            StepTiming.printStepTime(context);
            new SwaggerUiProcessor$registerSwaggerUiHandler1285406330().deploy(context);
            StepTiming.printStepTime(context);
            new SmallRyeOpenApiProcessor$handler1276797286().deploy(context);
            StepTiming.printStepTime(context);
            new WebSocketProcessor$registerRoutes1595296151().deploy(context);
            StepTiming.printStepTime(context);
            // Routes from the REST, static resource, OpenAPI and WebSocket steps are registered
            // before the router is initialized and finalized.
            new VertxHttpProcessor$initializeRouter938601780().deploy(context);
            StepTiming.printStepTime(context);
            new VertxHttpProcessor$finalizeRouter992900573().deploy(context);
            StepTiming.printStepTime(context);
            new ShutdownListenerBuildStep$setupShutdown1123575428().deploy(context);
            StepTiming.printStepTime(context);
            new LifecycleEventsBuildStep$startupEvent1144526294().deploy(context);
            StepTiming.printStepTime(context);
            // The socket opens last, after the router is finalized, shutdown is set up and the
            // startup event has been fired, so requests arrive only once handling is fully in
            // place.
            new VertxHttpProcessor$openSocket1753087980().deploy(context);
            StepTiming.printStepTime(context);
            // Reached only when every step succeeded. The execution mode is marked as running, and
            // the startup time is printed with the active profiles.
            ExecutionModeManager.running();
            Timing.printStartupTime("debezium-platform-conductor", "1.0.0-SNAPSHOT", "3.17.8",
                    "agroal, cdi, flyway, hibernate-orm, hibernate-validator, jdbc-postgresql, kubernetes-client, narayana-jta, rest, rest-client, rest-client-jackson, rest-jackson, smallrye-context-propagation, smallrye-openapi, swagger-ui, vertx, websockets-next",
                    ConfigUtils.getProfiles(), false, false);
            QuarkusConsole.start();
        } catch (PreventFurtherStepsException e) {
            context.close();
        } catch (Throwable t) {
            // If logging handlers were never activated, a console handler is installed first, so
            // the failure that follows has somewhere to be logged.
            if (!InitialConfigurator.DELAYED_HANDLER.isActivated()) {
                InitialConfigurator.DELAYED_HANDLER.setHandlers(new Handler[] { new ConsoleHandler() });
            }
            // The context is closed before rethrowing, so whatever the completed steps opened is
            // released even when startup fails.
            context.close();
            throw new RuntimeException("Failed to start quarkus", t);
        }
    }

    @Override
    protected final void doStop() {
        // Undoes startup: the execution mode is unset and the shared context, owned by this class,
        // is closed.
        ExecutionModeManager.unset();
        STARTUP_CONTEXT.close();
    }

    @Override
    public String getName() {
        return "debezium-platform-conductor";
    }
}
