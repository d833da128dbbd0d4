/*
 * Hands the runtime synthetic-bean suppliers to ArcRecorder. deploy names the step and calls
 * deploy_0, which makes three passes over the StartupContext. First it wraps eighteen stored
 * values with createFunction and stores each result under proxykey152 or proxykey155 to
 * proxykey171. Then it reads those keys, plus six others, back into a map keyed by bean
 * identifier. Finally it passes that map and a map of active-check suppliers to
 * initRuntimeSupplierBeans. Every source key must already be filled, so this step needs to run
 * after ThreadPoolSetup, VertxCoreProcessor, SmallRyeContextPropagationProcessor and
 * SmallRyeOpenApiProcessor, which store proxykey36, 48 to 50, 53 and 107.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class SyntheticBeansProcessor$initRuntime975230615 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] arguments) {
        ArcRecorder arcRecorder = new ArcRecorder();
        // The raw command-line argument supplier is the one source read by a named key rather than
        // a proxykey. Its function is stored as proxykey152 and later bound to a java_lang_Object
        // entry.
        Supplier rawCommandLineArgs = (Supplier) startupContext.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args");
        Object function152 = arcRecorder.createFunction(rawCommandLineArgs);
        startupContext.putValue("proxykey152", function152);
        Object function155 = arcRecorder.createFunction((Supplier) startupContext.getValue("proxykey28"));
        startupContext.putValue("proxykey155", function155);
        // This is the only source passed without a cast. proxykey36 holds the ExecutorService from
        // the thread-pool step, and its function later fills the ScheduledExecutorService entry,
        // while the ExecutorService entry takes the function made from proxykey28.
        Object function156 = arcRecorder.createFunction(startupContext.getValue("proxykey36"));
        startupContext.putValue("proxykey156", function156);
        // Sources come either as RuntimeValue (proxykey46, 65, 66) or as Supplier. A stored value
        // of another type makes the cast throw ClassCastException before the recorder sees it,
        // while a null passes the cast.
        Object function157 = arcRecorder.createFunction((RuntimeValue) startupContext.getValue("proxykey46"));
        startupContext.putValue("proxykey157", function157);
        // proxykey48, 49 and 50 are the Vert.x, main and boss suppliers stored by
        // VertxCoreProcessor.build.
        Object function158 = arcRecorder.createFunction((Supplier) startupContext.getValue("proxykey48"));
        startupContext.putValue("proxykey158", function158);
        // proxykey50 (boss) becomes proxykey159 and proxykey49 (main) becomes proxykey160. The two
        // EventLoopGroup entries below differ only in their trailing suffix, so this pairing alone
        // decides which event-loop supplier each entry gets.
        Object function159 = arcRecorder.createFunction((Supplier) startupContext.getValue("proxykey50"));
        startupContext.putValue("proxykey159", function159);
        Object function160 = arcRecorder.createFunction((Supplier) startupContext.getValue("proxykey49"));
        startupContext.putValue("proxykey160", function160);
        // proxykey53 is the managed-executor supplier from the context-propagation step, and its
        // function backs the SmallRyeManagedExecutor entry.
        Object function161 = arcRecorder.createFunction((Supplier) startupContext.getValue("proxykey53"));
        startupContext.putValue("proxykey161", function161);
        Object function162 = arcRecorder.createFunction((Supplier) startupContext.getValue("proxykey55"));
        startupContext.putValue("proxykey162", function162);
        Object function163 = arcRecorder.createFunction((Supplier) startupContext.getValue("proxykey61"));
        startupContext.putValue("proxykey163", function163);
        Object function164 = arcRecorder.createFunction((RuntimeValue) startupContext.getValue("proxykey65"));
        startupContext.putValue("proxykey164", function164);
        Object function165 = arcRecorder.createFunction((RuntimeValue) startupContext.getValue("proxykey66"));
        startupContext.putValue("proxykey165", function165);
        Object function166 = arcRecorder.createFunction((Supplier) startupContext.getValue("proxykey90"));
        startupContext.putValue("proxykey166", function166);
        Object function167 = arcRecorder.createFunction((Supplier) startupContext.getValue("proxykey91"));
        startupContext.putValue("proxykey167", function167);
        // proxykey107 is the OpenAPI auto-security filter supplier, and its function backs the
        // OASFilter entry.
        Object function168 = arcRecorder.createFunction((Supplier) startupContext.getValue("proxykey107"));
        startupContext.putValue("proxykey168", function168);
        Object function169 = arcRecorder.createFunction((Supplier) startupContext.getValue("proxykey142"));
        startupContext.putValue("proxykey169", function169);
        Object function170 = arcRecorder.createFunction((Supplier) startupContext.getValue("proxykey148"));
        startupContext.putValue("proxykey170", function170);
        Object function171 = arcRecorder.createFunction((Supplier) startupContext.getValue("proxykey145"));
        startupContext.putValue("proxykey171", function171);
        // Keys are bean identifiers and values are the stored functions or suppliers. Every value
        // is re-read from the context rather than taken from a local, so each putValue above has
        // to come before its read. The 24 keys are all distinct, so no put overwrites another.
        Map beanFunctions = new HashMap();
        // Six entries (proxykey97, 98, 94, 104, 102, 86) come straight from values other steps
        // stored, without passing through createFunction in this step.
        Object value97 = startupContext.getValue("proxykey97");
        beanFunctions.put("org_hibernate_Session_e591f1489b359bbca9551b0cf0d3d3d28d72a4a5", value97);
        Object value159 = startupContext.getValue("proxykey159");
        beanFunctions.put("io_netty_channel_EventLoopGroup_06abb04b8d3bf6733527a55687d18606021e7fd3", value159);
        Object value104 = startupContext.getValue("proxykey104");
        beanFunctions.put("org_flywaydb_core_Flyway_19f703bad59ed158c33a662743228ecd5787c222", value104);
        Object value169 = startupContext.getValue("proxykey169");
        beanFunctions.put("io_quarkus_tls_TlsConfigurationRegistry_c3690e7f4866a79befda78c4c24a5b11fe6d5e3a", value169);
        Object value152 = startupContext.getValue("proxykey152");
        beanFunctions.put("java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a", value152);
        Object value164 = startupContext.getValue("proxykey164");
        beanFunctions.put("io_vertx_ext_web_Router_c4b5b978284772a5145c279f1fc79bbfdf406675", value164);
        Object value102 = startupContext.getValue("proxykey102");
        beanFunctions.put("io_quarkus_flyway_runtime_FlywayContainer_77f3a6dc2dba7f78787d51e0c3720a799a9de8c3", value102);
        Object value162 = startupContext.getValue("proxykey162");
        beanFunctions.put("io_quarkus_hibernate_orm_runtime_JPAConfig_752f2d4061a18272e1e881e14d5ca420bdef499f", value162);
        Object value98 = startupContext.getValue("proxykey98");
        beanFunctions.put("org_hibernate_StatelessSession_c4f30ad2447aebf832a9995a8e2c31b2470c24a7", value98);
        Object value155 = startupContext.getValue("proxykey155");
        beanFunctions.put("java_util_concurrent_ExecutorService_5c890da2586422cd5c2dcc05d69bab75eda938b4", value155);
        Object value167 = startupContext.getValue("proxykey167");
        beanFunctions.put("com_blazebit_persistence_view_EntityViewManager_c2578e183ef410ecc8f3b0796a346d08009944af", value167);
        Object value86 = startupContext.getValue("proxykey86");
        beanFunctions.put("io_agroal_api_AgroalDataSource_d57ffeb117c7359a64b62bfcd1f45b8878f49680", value86);
        Object value168 = startupContext.getValue("proxykey168");
        beanFunctions.put("org_eclipse_microprofile_openapi_OASFilter_0d9334d9bf0819e40e0fb242b8fa447168dd0eb9", value168);
        Object value166 = startupContext.getValue("proxykey166");
        beanFunctions.put("com_blazebit_persistence_CriteriaBuilderFactory_b94448f5f0c626f65a7239de45c0ea56f45beab6", value166);
        Object value94 = startupContext.getValue("proxykey94");
        beanFunctions.put("org_hibernate_SessionFactory_d63d7f46bb840ac7d1203e72f16ecd3b66abdc3e", value94);
        Object value161 = startupContext.getValue("proxykey161");
        beanFunctions.put("io_smallrye_context_SmallRyeManagedExecutor_c8a6ee336643116a9fee059a268fd28fbb8024a8", value161);
        Object value163 = startupContext.getValue("proxykey163");
        beanFunctions.put("io_quarkus_agroal_runtime_AgroalDataSourceSupport_347068e313f91775d62fdb7a08244b466149d415", value163);
        Object value160 = startupContext.getValue("proxykey160");
        beanFunctions.put("io_netty_channel_EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8", value160);
        Object value156 = startupContext.getValue("proxykey156");
        beanFunctions.put("java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51", value156);
        Object value171 = startupContext.getValue("proxykey171");
        beanFunctions.put("io_quarkus_websockets_next_WebSocketConnection_c938a1659b8007624437df61a44785139ab08459", value171);
        Object value157 = startupContext.getValue("proxykey157");
        beanFunctions.put("io_quarkus_datasource_runtime_DataSourceSupport_f2cd6de2f5ebdf7a97f46dda37f1938b9d43bde4", value157);
        Object value165 = startupContext.getValue("proxykey165");
        beanFunctions.put("io_vertx_mutiny_ext_web_Router_699a59409fb0af34fca1a238b17f88f025b00790", value165);
        Object value170 = startupContext.getValue("proxykey170");
        beanFunctions.put("io_quarkus_websockets_next_runtime_WebSocketClientRecorder$ClientEndpointsContext_692631d375230b6873fe156856eba2ac56e99ab1", value170);
        Object value158 = startupContext.getValue("proxykey158");
        beanFunctions.put("io_vertx_core_Vertx_74affa450965de1cd6a7217ce7ce0dbad2c16185", value158);
        // Only three beans get an active-check supplier, and each key repeats one already in
        // beanFunctions: Flyway, FlywayContainer and AgroalDataSource.
        Map checkActiveSuppliers = new HashMap();
        Object value103 = startupContext.getValue("proxykey103");
        checkActiveSuppliers.put("org_flywaydb_core_Flyway_19f703bad59ed158c33a662743228ecd5787c222", value103);
        Object value100 = startupContext.getValue("proxykey100");
        checkActiveSuppliers.put("io_quarkus_flyway_runtime_FlywayContainer_77f3a6dc2dba7f78787d51e0c3720a799a9de8c3", value100);
        Object value84 = startupContext.getValue("proxykey84");
        checkActiveSuppliers.put("io_agroal_api_AgroalDataSource_d57ffeb117c7359a64b62bfcd1f45b8878f49680", value84);
        // Both maps are complete before this single call. Anything stored in the context
        // afterwards does not reach the recorder through this step.
        arcRecorder.initRuntimeSupplierBeans(beanFunctions, checkActiveSuppliers);
    }

    /**
     * Returns the zero-length array that deploy passes into deploy_0 as its argument list.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
