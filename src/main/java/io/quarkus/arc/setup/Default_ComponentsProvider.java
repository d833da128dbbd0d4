/*
 * Builds the beans, observers, interceptor bindings, qualifiers and scope contexts the container
 * starts from. getComponents fills one map from string keys to bean objects in six steps,
 * persistence first and the environment watcher last, then looks up two beans by key to attach
 * observer methods, and wraps everything in a Components value. Beans refer to one another through
 * MapValueSupplier entries that name another key in the same map, so a dependency may be put in a
 * later step as long as it is present when that supplier is read. For the beans shown here, each
 * key equals the identifier the bean reports.
 */
package io.quarkus.arc.setup;

import com.blazebit.persistence.CriteriaBuilderFactory_cbf_synthetic_Synthetic_Bean;
import com.blazebit.persistence.integration.jaxrs.jackson.EntityViewMessageBodyReader_Bean;
import com.blazebit.persistence.view.EntityViewManager_evm_synthetic_Synthetic_Bean;

import io.agroal.api.AgroalDataSource_sqqLi56D50iCdXmOjyjPSAxbLu0_Synthetic_Bean;
import io.debezium.platform.api.DestinationResource_Bean;
import io.debezium.platform.api.PipelineResource_Bean;
import io.debezium.platform.api.SourceResource_Bean;
import io.debezium.platform.api.TransformResource_Bean;
import io.debezium.platform.api.VaultResource_Bean;
import io.debezium.platform.domain.DestinationService_Bean;
import io.debezium.platform.domain.LogStreamingService_Bean;
import io.debezium.platform.domain.PipelineService_Bean;
import io.debezium.platform.domain.SourceService_Bean;
import io.debezium.platform.domain.TransformService_Bean;
import io.debezium.platform.domain.VaultService_Bean;
import io.debezium.platform.environment.actions.SignalDataCollectionChecker_Bean;
import io.quarkus.agroal.runtime.AgroalDataSourceSupport_Lh8_0TzjLCaqwN8376i0enmL6cA_Synthetic_Bean;
import io.quarkus.agroal.runtime.DataSourcesJdbcBuildTimeConfig_t2SHz59cxnAEcRwhaHL1oQ0mRnM_Synthetic_Bean;
import io.quarkus.agroal.runtime.DataSourcesJdbcRuntimeConfig_Gy1P_Gnu9SqnKrhjSlB0sBLL_1k_Synthetic_Bean;
import io.quarkus.agroal.runtime.DataSources_Bean;
import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.CurrentContextFactory;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.generator.Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances;
import io.quarkus.arc.generator.Default_jakarta_enterprise_context_RequestScoped_ContextInstances;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.MapValueSupplier;
import io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig_bghLn_WGYsXnZhEIW1TKrc3w4JQ_Synthetic_Bean;
import io.quarkus.datasource.runtime.DataSourcesRuntimeConfig__3B74oI1_l8ui_jUgXOo1Chg9S4_Synthetic_Bean;
import io.quarkus.flyway.runtime.FlywayBuildTimeConfig_Ujbwx3GMDYrT3IuUnmsqSkAzMWM_Synthetic_Bean;
import io.quarkus.flyway.runtime.FlywayContainerProducer_Bean;
import io.quarkus.flyway.runtime.FlywayContainer_qzxBmVyn6YBini_EAkJZC4PbOfI_Synthetic_Bean;
import io.quarkus.flyway.runtime.FlywayRuntimeConfig_NX1J0BggJxMY5BDjbkBARETRxIo_Synthetic_Bean;
import io.quarkus.hibernate.orm.runtime.JPAConfig_oVchQbINuVr3aiyvNBoy2cTZTBY_Synthetic_Bean;
import io.quarkus.hibernate.orm.runtime.RequestScopedSessionHolder_Bean;
import io.quarkus.hibernate.orm.runtime.TransactionSessions_Bean;
import io.quarkus.hibernate.validator.runtime.ValidatorProvider_Bean;
import io.quarkus.hibernate.validator.runtime.jaxrs.ResteasyReactiveEndPointValidationInterceptor_Bean;
import io.quarkus.hibernate.validator.runtime.ValidatorProvider_ProducerMethod_factory_75VysGS3G1i1C8geaTqAHHwgtVE_Bean;
import io.quarkus.hibernate.validator.runtime.ValidatorProvider_ProducerMethod_validator_Gx7frp2pAL521O1gIdvVAbBpEIU_Bean;
import io.quarkus.hibernate.validator.runtime.interceptor.MethodValidationInterceptor_Bean;
import io.quarkus.jdbc.postgresql.runtime.PostgreSQLAgroalConnectionConfigurer_Bean;
import io.quarkus.narayana.jta.runtime.NarayanaJtaProducers_Bean;
import io.quarkus.narayana.jta.runtime.NarayanaJtaProducers_ProducerMethod_transactionManager_Os6a0HTynkqxcHcQ_YQRuvEP3gk_Bean;
import io.quarkus.narayana.jta.runtime.NarayanaJtaProducers_ProducerMethod_transactionSynchronizationRegistry_bBrh9sABV2TvKl0YN2UrqpBUvbU_Bean;
import io.quarkus.narayana.jta.runtime.NarayanaJtaProducers_ProducerMethod_xaResourceRecoveryRegistry_qapO3c7zCpnoFWv_CWEfUJIoED4_Bean;
import io.quarkus.narayana.jta.runtime.TransactionManagerConfiguration_EYlYh_2qVpNiv3MJTiQI4xVbeVk_Synthetic_Bean;
import io.quarkus.narayana.jta.runtime.interceptor.TransactionalInterceptorRequired_Bean;
import io.quarkus.narayana.jta.runtime.interceptor.TransactionalInterceptorSupports_Bean;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.RequestScoped;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.hibernate.Session_OpdLahisOZ9nWRPXMsEFQmQU03A_Synthetic_Bean;

/**
 * Holds no fields: every call of getComponents builds a new map and new bean objects.
 */
public class Default_ComponentsProvider implements ComponentsProvider {

    public Components getComponents(CurrentContextFactory currentContextFactory) {
        // Keys are bean identifiers and the map is where all wiring is resolved, since each
        // MapValueSupplier reads it by key; a HashMap keeps no order, and nothing here relies on
        // one.
        Map<String, InjectableBean> beans = new HashMap<>();
        // Cross-step references such as objectMapper_producer, used in addBeans2 but put in
        // addBeans3, work because a supplier holds only the key; the entry must exist by the time
        // the supplier is read.
        addBeans1(beans);
        addBeans2(beans);
        addBeans3(beans);
        addBeans4(beans);
        addBeans5(beans);
        addBeans6(beans);
        // Observers are built after all six steps so beans.get finds their declaring beans; a
        // missing key would hand the observer a null bean.
        List observers = new ArrayList();
        // Binds the outbox EventDispatcher's onExportedEvent method to the bean stored under
        // EventDispatcher_bean in addBeans6.
        observers.add(new io.debezium.outbox.quarkus.internal.EventDispatcher_Observer_onExportedEvent_6556cd4b23b6ea62aa0b01de9234007cd0a48584(beans.get("EventDispatcher_bean")));
        // The watcher's start method observes an event; its declaring bean is the
        // ConductorEnvironmentWatcher put under this key in addBeans6, built from WatcherConfig
        // and the object mapper.
        observers.add(new io.debezium.platform.environment.watcher.ConductorEnvironmentWatcher_Observer_start_d1ad0cace6ca80d2bc229585d3789674de58f0f9(beans.get("oY3zRe9yZZJFwlca9WEtrtIFwmY")));
        // The contexts list stays empty; ApplicationScoped and RequestScoped get their instance
        // stores through contextInstances below.
        List contexts = new ArrayList();
        // Annotation names treated as interceptor bindings: transactions and the two validation
        // markers, matching the transactional and validation interceptors registered in addBeans1
        // and addBeans2.
        Set<String> interceptorBindings = Set.of("jakarta.transaction.Transactional",
                "io.quarkus.hibernate.validator.runtime.interceptor.MethodValidated",
                "io.quarkus.hibernate.validator.runtime.jaxrs.JaxrsEndPointValidated");
        // Each name here counts as a qualifier: the CDI built-ins, @All, the JDBC driver and
        // persistence-unit markers from Agroal and Hibernate ORM, and the websocket Open and
        // Closed markers.
        Set<String> qualifiers = Set.of("jakarta.enterprise.inject.Default", "jakarta.enterprise.inject.Any",
                "jakarta.enterprise.context.Initialized", "jakarta.enterprise.context.BeforeDestroyed",
                "jakarta.enterprise.context.Destroyed", "io.quarkus.arc.All", "io.quarkus.agroal.runtime.JdbcDriver",
                "io.quarkus.hibernate.orm.PersistenceUnitExtension", "io.quarkus.hibernate.orm.JsonFormat",
                "io.quarkus.hibernate.orm.XmlFormat", "io.quarkus.hibernate.orm.PersistenceUnit",
                "io.quarkus.websockets.next.Open", "io.quarkus.websockets.next.Closed");
        // Maps each of the two normal scopes to a factory for its instance store; the cast to
        // Supplier lets the constructor references sit in a raw map.
        Map contextInstances = new HashMap();
        contextInstances.put(ApplicationScoped.class,
                (java.util.function.Supplier) Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances::new);
        contextInstances.put(RequestScoped.class,
                (java.util.function.Supplier) Default_jakarta_enterprise_context_RequestScoped_ContextInstances::new);
        // beans.values() is copied into a new list, so the Components value does not hold the key
        // map; the empty map and set arguments leave those slots with no entries.
        return new Components((List) new ArrayList(beans.values()), observers, contexts, interceptorBindings,
                Collections.emptyMap(), new FixedValueSupplier(Collections.emptySet()), Collections.emptyMap(), qualifiers,
                contextInstances);
    }

    // Persistence: Narayana JTA, Agroal, Flyway, Hibernate ORM, Hibernate Validator, Blaze-Persistence
    private void addBeans1(Map beans) {
        // Declaring bean for the three Narayana producer methods below; each producer bean gets a
        // supplier for this key because a producer method runs on an instance of its declaring
        // bean.
        beans.put("znij5Eiz6zODvIA_J4YXC0P-KWM", new NarayanaJtaProducers_Bean());
        // Transaction manager producer; both transactional interceptors and DataSources depend on
        // it through this key.
        beans.put("7W7Kq9qWciMxgG-UlGv2CW3huaA", new NarayanaJtaProducers_ProducerMethod_transactionManager_Os6a0HTynkqxcHcQ_YQRuvEP3gk_Bean(
                new MapValueSupplier(beans, "znij5Eiz6zODvIA_J4YXC0P-KWM")));
        beans.put("EKv88Z3XgX-k7ANExaWImy2EVMI", new NarayanaJtaProducers_ProducerMethod_transactionSynchronizationRegistry_bBrh9sABV2TvKl0YN2UrqpBUvbU_Bean(
                new MapValueSupplier(beans, "znij5Eiz6zODvIA_J4YXC0P-KWM")));
        beans.put("B29920Sn__tNgdVUsGEopkU9MAQ", new NarayanaJtaProducers_ProducerMethod_xaResourceRecoveryRegistry_qapO3c7zCpnoFWv_CWEfUJIoED4_Bean(
                new MapValueSupplier(beans, "znij5Eiz6zODvIA_J4YXC0P-KWM")));
        // Transaction manager settings, read by DataSources below.
        beans.put("EYlYh_2qVpNiv3MJTiQI4xVbeVk", new TransactionManagerConfiguration_EYlYh_2qVpNiv3MJTiQI4xVbeVk_Synthetic_Bean());
        // The Required and Supports interceptors both need the transaction manager produced above;
        // the services in addBeans2 refer to them by the readable keys used here.
        beans.put("TransactionalInterceptorRequired_bean", new TransactionalInterceptorRequired_Bean(
                new MapValueSupplier(beans, "7W7Kq9qWciMxgG-UlGv2CW3huaA")));
        beans.put("TransactionalInterceptorSupports_bean", new TransactionalInterceptorSupports_Bean(
                new MapValueSupplier(beans, "7W7Kq9qWciMxgG-UlGv2CW3huaA")));
        // Datasource build-time and runtime settings, general and JDBC-specific; all four are
        // inputs to DataSources.
        beans.put("bghLn_WGYsXnZhEIW1TKrc3w4JQ", new DataSourcesBuildTimeConfig_bghLn_WGYsXnZhEIW1TKrc3w4JQ_Synthetic_Bean());
        beans.put("_3B74oI1-l8ui_jUgXOo1Chg9S4", new DataSourcesRuntimeConfig__3B74oI1_l8ui_jUgXOo1Chg9S4_Synthetic_Bean());
        beans.put("t2SHz59cxnAEcRwhaHL1oQ0mRnM", new DataSourcesJdbcBuildTimeConfig_t2SHz59cxnAEcRwhaHL1oQ0mRnM_Synthetic_Bean());
        beans.put("Gy1P-Gnu9SqnKrhjSlB0sBLL_1k", new DataSourcesJdbcRuntimeConfig_Gy1P_Gnu9SqnKrhjSlB0sBLL_1k_Synthetic_Bean());
        // Agroal support data, the last of DataSources' nine inputs.
        beans.put("Lh8-0TzjLCaqwN8376i0enmL6cA", new AgroalDataSourceSupport_Lh8_0TzjLCaqwN8376i0enmL6cA_Synthetic_Bean());
        // DataSources gathers the four config beans, the transaction settings, the transaction
        // manager, the recovery and synchronization registries and Agroal support, with suppliers
        // listed in the order its constructor takes them.
        beans.put("BhQ7CidsQNb4fDkX_G76qhHwW9M", new DataSources_Bean(new MapValueSupplier(beans, "bghLn_WGYsXnZhEIW1TKrc3w4JQ"),
                new MapValueSupplier(beans, "_3B74oI1-l8ui_jUgXOo1Chg9S4"), new MapValueSupplier(beans, "t2SHz59cxnAEcRwhaHL1oQ0mRnM"),
                new MapValueSupplier(beans, "Gy1P-Gnu9SqnKrhjSlB0sBLL_1k"), new MapValueSupplier(beans, "EYlYh_2qVpNiv3MJTiQI4xVbeVk"),
                new MapValueSupplier(beans, "7W7Kq9qWciMxgG-UlGv2CW3huaA"), new MapValueSupplier(beans, "B29920Sn__tNgdVUsGEopkU9MAQ"),
                new MapValueSupplier(beans, "EKv88Z3XgX-k7ANExaWImy2EVMI"), new MapValueSupplier(beans, "Lh8-0TzjLCaqwN8376i0enmL6cA")));
        // The injectable AgroalDataSource is taken from DataSources; the Flyway container below
        // uses it through this key.
        beans.put("sqqLi56D50iCdXmOjyjPSAxbLu0", new AgroalDataSource_sqqLi56D50iCdXmOjyjPSAxbLu0_Synthetic_Bean(
                new MapValueSupplier(beans, "BhQ7CidsQNb4fDkX_G76qhHwW9M")));
        beans.put("vqFsUdCtW6UYbM51jCD4pgVHiL0", new PostgreSQLAgroalConnectionConfigurer_Bean());
        beans.put("NX1J0BggJxMY5BDjbkBARETRxIo", new FlywayRuntimeConfig_NX1J0BggJxMY5BDjbkBARETRxIo_Synthetic_Bean());
        beans.put("Ujbwx3GMDYrT3IuUnmsqSkAzMWM", new FlywayBuildTimeConfig_Ujbwx3GMDYrT3IuUnmsqSkAzMWM_Synthetic_Bean());
        // Flyway's container producer reads the Flyway runtime and build-time settings put just
        // above it.
        beans.put("mZv-EGqZ3ZZ3-cQodO6BsCS3ik0", new FlywayContainerProducer_Bean(new MapValueSupplier(beans, "NX1J0BggJxMY5BDjbkBARETRxIo"),
                new MapValueSupplier(beans, "Ujbwx3GMDYrT3IuUnmsqSkAzMWM")));
        // The Flyway container needs both its producer and the Agroal data source bean.
        beans.put("qzxBmVyn6YBini-EAkJZC4PbOfI", new FlywayContainer_qzxBmVyn6YBini_EAkJZC4PbOfI_Synthetic_Bean(
                new MapValueSupplier(beans, "mZv-EGqZ3ZZ3-cQodO6BsCS3ik0"), new MapValueSupplier(beans, "sqqLi56D50iCdXmOjyjPSAxbLu0")));
        // Hibernate ORM configuration; TransactionSessions is built on it.
        beans.put("oVchQbINuVr3aiyvNBoy2cTZTBY", new JPAConfig_oVchQbINuVr3aiyvNBoy2cTZTBY_Synthetic_Bean());
        beans.put("F0DlpEV7EZr2h57Zu9y0BxTD3HY", new TransactionSessions_Bean(new MapValueSupplier(beans, "oVchQbINuVr3aiyvNBoy2cTZTBY")));
        beans.put("hBSgMLy3HDTZLfnBebH1UpRMV9g", new RequestScopedSessionHolder_Bean());
        // The injectable Session comes from TransactionSessions; each service in addBeans2 and the
        // outbox EventDispatcher in addBeans6 depend on this key.
        beans.put("OpdLahisOZ9nWRPXMsEFQmQU03A", new Session_OpdLahisOZ9nWRPXMsEFQmQU03A_Synthetic_Bean(
                new MapValueSupplier(beans, "F0DlpEV7EZr2h57Zu9y0BxTD3HY")));
        beans.put("39W1HwZynQWgeBuXuttlJ8ZFulM", new ValidatorProvider_Bean());
        // The validator factory and validator producers both run on the ValidatorProvider instance
        // stored just above.
        beans.put("upzsVS0i_3xtmP9BsKnxAXtVDpE", new ValidatorProvider_ProducerMethod_factory_75VysGS3G1i1C8geaTqAHHwgtVE_Bean(
                new MapValueSupplier(beans, "39W1HwZynQWgeBuXuttlJ8ZFulM")));
        beans.put("6D3NbpeHE3vOanDmaaaU4b_Fs7k", new ValidatorProvider_ProducerMethod_validator_Gx7frp2pAL521O1gIdvVAbBpEIU_Bean(
                new MapValueSupplier(beans, "39W1HwZynQWgeBuXuttlJ8ZFulM")));
        // Method validation interceptor, passed to each of the five services in addBeans2.
        beans.put("MethodValidationInterceptor_bean", new MethodValidationInterceptor_Bean());
        // Criteria builder factory and entity view manager under fixed readable keys; each service
        // in addBeans2 takes both.
        beans.put("cbf_synthetic", new CriteriaBuilderFactory_cbf_synthetic_Synthetic_Bean());
        beans.put("evm_synthetic", new EntityViewManager_evm_synthetic_Synthetic_Bean());
    }

    // Application beans (services and resources)
    private void addBeans2(Map beans) {
        // Has no dependencies; SourceService receives it as its fourth supplier.
        beans.put("RnvL4uOi542IVHXJN0btHbd1N80", new SignalDataCollectionChecker_Bean());
        // Log streaming service, consumed by PipelineService.
        beans.put("_GOMA-AMIYYSd7mdocO4-A1EPY4", new LogStreamingService_Bean());
        // Each service takes the Session, the criteria builder factory, the entity view manager
        // and, last, the method validation and two transaction interceptors; SourceService adds
        // the signal data collection checker.
        beans.put("VB4u-Sge8zlHw8qufq9c48Wsh7I", new SourceService_Bean(new MapValueSupplier(beans, "OpdLahisOZ9nWRPXMsEFQmQU03A"), new MapValueSupplier(beans, "cbf_synthetic"), new MapValueSupplier(beans, "evm_synthetic"), new MapValueSupplier(beans, "RnvL4uOi542IVHXJN0btHbd1N80"), new MapValueSupplier(beans, "MethodValidationInterceptor_bean"), new MapValueSupplier(beans, "TransactionalInterceptorRequired_bean"), new MapValueSupplier(beans, "TransactionalInterceptorSupports_bean")));
        // Names objectMapper_producer, which is only put in addBeans3; the supplier holds just the
        // key, so the entry must be in the map by the time it is read.
        beans.put("GTdROSDAryy8mZ3k3bWZq-YDPj4", new VaultService_Bean(new MapValueSupplier(beans, "objectMapper_producer"), new MapValueSupplier(beans, "OpdLahisOZ9nWRPXMsEFQmQU03A"), new MapValueSupplier(beans, "cbf_synthetic"), new MapValueSupplier(beans, "evm_synthetic"), new MapValueSupplier(beans, "MethodValidationInterceptor_bean"), new MapValueSupplier(beans, "TransactionalInterceptorRequired_bean"), new MapValueSupplier(beans, "TransactionalInterceptorSupports_bean")));
        // PipelineService also takes the object mapper and the log streaming service;
        // LogStreamResource in addBeans4 depends on this key.
        beans.put("2kToK-Z6DTHoW6sIZOs8lirclso", new PipelineService_Bean(new MapValueSupplier(beans, "OpdLahisOZ9nWRPXMsEFQmQU03A"), new MapValueSupplier(beans, "cbf_synthetic"), new MapValueSupplier(beans, "evm_synthetic"), new MapValueSupplier(beans, "objectMapper_producer"), new MapValueSupplier(beans, "_GOMA-AMIYYSd7mdocO4-A1EPY4"), new MapValueSupplier(beans, "MethodValidationInterceptor_bean"), new MapValueSupplier(beans, "TransactionalInterceptorRequired_bean"), new MapValueSupplier(beans, "TransactionalInterceptorSupports_bean")));
        beans.put("zU0LoT5div6rVeoImkfZm2c4a9s", new DestinationService_Bean(new MapValueSupplier(beans, "OpdLahisOZ9nWRPXMsEFQmQU03A"), new MapValueSupplier(beans, "cbf_synthetic"), new MapValueSupplier(beans, "evm_synthetic"), new MapValueSupplier(beans, "MethodValidationInterceptor_bean"), new MapValueSupplier(beans, "TransactionalInterceptorRequired_bean"), new MapValueSupplier(beans, "TransactionalInterceptorSupports_bean")));
        beans.put("xw3ob827Db80DK_KpuNSN5VFaSE", new TransformService_Bean(new MapValueSupplier(beans, "OpdLahisOZ9nWRPXMsEFQmQU03A"), new MapValueSupplier(beans, "cbf_synthetic"), new MapValueSupplier(beans, "evm_synthetic"), new MapValueSupplier(beans, "MethodValidationInterceptor_bean"), new MapValueSupplier(beans, "TransactionalInterceptorRequired_bean"), new MapValueSupplier(beans, "TransactionalInterceptorSupports_bean")));
        // Validation interceptor for REST endpoints, given to each of the five resources below.
        beans.put("EndPointValidationInterceptor_bean", new ResteasyReactiveEndPointValidationInterceptor_Bean());
        // Each resource gets its matching service's key and the endpoint validation interceptor.
        beans.put("TransformResource_bean", new TransformResource_Bean(new MapValueSupplier(beans, "xw3ob827Db80DK_KpuNSN5VFaSE"), new MapValueSupplier(beans, "EndPointValidationInterceptor_bean")));
        beans.put("VaultResource_bean", new VaultResource_Bean(new MapValueSupplier(beans, "GTdROSDAryy8mZ3k3bWZq-YDPj4"), new MapValueSupplier(beans, "EndPointValidationInterceptor_bean")));
        beans.put("PipelineResource_bean", new PipelineResource_Bean(new MapValueSupplier(beans, "2kToK-Z6DTHoW6sIZOs8lirclso"), new MapValueSupplier(beans, "EndPointValidationInterceptor_bean")));
        beans.put("DestinationResource_bean", new DestinationResource_Bean(new MapValueSupplier(beans, "zU0LoT5div6rVeoImkfZm2c4a9s"), new MapValueSupplier(beans, "EndPointValidationInterceptor_bean")));
        beans.put("SourceResource_bean", new SourceResource_Bean(new MapValueSupplier(beans, "VB4u-Sge8zlHw8qufq9c48Wsh7I"), new MapValueSupplier(beans, "EndPointValidationInterceptor_bean")));
        // Entity view body reader; both keys it names, the providers and uriInfo producers, are
        // only put in addBeans3.
        beans.put("jBmzmE2NCUw0tePUUMdtTwEPJHM", new EntityViewMessageBodyReader_Bean(new MapValueSupplier(beans, "3h0RwO30CHo6rN3NOshtPVy3WRw"),
                new MapValueSupplier(beans, "2daG-UJcCT5UlPO43yiFYsMooVE")));
    }

    // Web framework: Vert.x HTTP, Quarkus REST context producers, Jackson, logger
    private void addBeans3(Map beans) {
        beans.put("0_6n6EmChCiiDdd8HelptG_A0AE", new io.quarkus.vertx.http.runtime.CurrentVertxRequest_Bean());
        beans.put("P2XHCU2svozJXoLI1HXjuOONTj8", new org.jboss.resteasy.reactive.server.injection.ContextProducers_Bean());
        // The uriInfo producer method runs on the ContextProducers instance put just above; the
        // entity view reader in addBeans2 takes it.
        beans.put("2daG-UJcCT5UlPO43yiFYsMooVE", new org.jboss.resteasy.reactive.server.injection.ContextProducers_ProducerMethod_uriInfo_LhPIxmZHFcGo50FiGi9PStr8B5U_Bean(new MapValueSupplier(beans, "P2XHCU2svozJXoLI1HXjuOONTj8")));
        beans.put("DtP-EhZA5L6sjFmXGG2E86nEsM8", new io.quarkus.resteasy.reactive.server.runtime.QuarkusContextProducers_Bean());
        // Producer for the REST providers, also read by the entity view reader.
        beans.put("3h0RwO30CHo6rN3NOshtPVy3WRw", new io.quarkus.resteasy.reactive.server.runtime.QuarkusContextProducers_ProducerMethod_providers_HZqlmFyAJ9hlyMcrIzRlosoXjKw_Bean(new MapValueSupplier(beans, "DtP-EhZA5L6sjFmXGG2E86nEsM8")));
        // Jackson support data and build-time settings; the customizer and the object mapper
        // producer below both take these two keys.
        beans.put("fRqO007voVblR_BoQkAFpaGPHtI", new io.quarkus.jackson.runtime.JacksonSupport_fRqO007voVblR_BoQkAFpaGPHtI_Synthetic_Bean());
        beans.put("dIOoVX2bXE8BFwBfo7Gn6HTF6sM", new io.quarkus.jackson.runtime.JacksonBuildTimeConfig_dIOoVX2bXE8BFwBfo7Gn6HTF6sM_Synthetic_Bean());
        beans.put("d3OszmtYcfJEgu_EqbsiytgZg5I", new io.quarkus.jackson.runtime.ObjectMapperProducer_Bean());
        beans.put("Gtd46jTIvNty4SuihF6yIFYj1ec", new io.quarkus.jackson.runtime.ConfigurationCustomizer_Bean(new MapValueSupplier(beans, "dIOoVX2bXE8BFwBfo7Gn6HTF6sM"), new MapValueSupplier(beans, "fRqO007voVblR_BoQkAFpaGPHtI")));
        beans.put("XUoD3wYjDI49YOM3I2befGK603I", new io.quarkus.jackson.runtime.VertxHybridPoolObjectMapperCustomizer_Bean());
        // The application's ObjectMapper under the readable key objectMapper_producer; built from
        // its producer bean and the two Jackson config beans, it is injected into the REST readers
        // and writers here, two services, PipelineConsumer and the environment watcher.
        beans.put("objectMapper_producer", new io.quarkus.jackson.runtime.ObjectMapperProducer_ProducerMethod_objectMapper_0pJSAzCVhvpc3iOoOyAlWRwtODI_Bean(new MapValueSupplier(beans, "d3OszmtYcfJEgu_EqbsiytgZg5I"), new MapValueSupplier(beans, "dIOoVX2bXE8BFwBfo7Gn6HTF6sM"), new MapValueSupplier(beans, "fRqO007voVblR_BoQkAFpaGPHtI")));
        // Server and client message body readers and writers all go through that one object
        // mapper.
        beans.put("zSvzijb0fp2TXO-b_ZNZLJacJrg", new io.quarkus.resteasy.reactive.jackson.runtime.serialisers.ServerJacksonMessageBodyReader_Bean(new MapValueSupplier(beans, "objectMapper_producer")));
        beans.put("rPK-C8vJFB0kABPQfP8nVa4XZms", new io.quarkus.resteasy.reactive.jackson.runtime.serialisers.BasicServerJacksonMessageBodyWriter_Bean(new MapValueSupplier(beans, "objectMapper_producer")));
        beans.put("Z5YCAQ7E70m0X4qo7dy-xfeulOk", new io.quarkus.rest.client.reactive.jackson.runtime.serialisers.ClientJacksonMessageBodyReader_Bean(new MapValueSupplier(beans, "objectMapper_producer")));
        beans.put("5EPZVNXc2yWdT-d7HhwqruM1z0g", new io.quarkus.rest.client.reactive.jackson.runtime.serialisers.ClientJacksonMessageBodyWriter_Bean(new MapValueSupplier(beans, "objectMapper_producer")));
        beans.put("TZlcJwcUD2s6V8lRjYrvgfTOngk", new io.quarkus.arc.runtime.LoggerProducer_Bean());
        // Logger producer method running on the LoggerProducer bean above; PipelineConsumer
        // receives it under logger_producer.
        beans.put("logger_producer", new io.quarkus.arc.runtime.LoggerProducer_ProducerMethod_getSimpleLogger_b3bBS1MOwgmqwQuMKnjlk7Ypfg4_Bean(new MapValueSupplier(beans, "TZlcJwcUD2s6V8lRjYrvgfTOngk")));
        // The Vert.x instance, needed by the websocket connector in addBeans4.
        beans.put("LWrsYRaP0Jv92xLS2Ep8aqzdJ1k", new io.vertx.core.Vertx_LWrsYRaP0Jv92xLS2Ep8aqzdJ1k_Synthetic_Bean());
    }

    // OpenAPI, websockets-next, TLS registry, config producer, REST client providers
    private void addBeans4(Map beans) {
        // OpenAPI filter and user-defined runtime filters, both inputs to the OpenAPI document
        // service.
        beans.put("9oiKxoe2m_IEaSKJBzLrPE2WUcA", new org.eclipse.microprofile.openapi.OASFilter_9oiKxoe2m_IEaSKJBzLrPE2WUcA_Synthetic_Bean());
        beans.put("GsBqN4sliwLYL5fM0Unz1az-WBo", new io.quarkus.smallrye.openapi.runtime.OpenApiRecorder$UserDefinedRuntimeFilters_GsBqN4sliwLYL5fM0Unz1az_WBo_Synthetic_Bean());
        beans.put("QdZg1cXs34dPRiG8Uz7lyUDudlo", new io.smallrye.config.inject.ConfigProducer_Bean());
        // MicroProfile Config producer method, running on ConfigProducer; the OpenAPI document
        // service takes it as its third input.
        beans.put("bbe6duX03gZM9Sgc7UqrLUnJ9Ts", new io.smallrye.config.inject.ConfigProducer_ProducerMethod_getConfig_bbe6duX03gZM9Sgc7UqrLUnJ9Ts_Bean(new MapValueSupplier(beans, "QdZg1cXs34dPRiG8Uz7lyUDudlo")));
        beans.put("ygtKlkr1V8rDV_JCdNUWBUmNd-g", new io.quarkus.smallrye.openapi.runtime.OpenApiDocumentService_Bean(new MapValueSupplier(beans, "9oiKxoe2m_IEaSKJBzLrPE2WUcA"), new MapValueSupplier(beans, "GsBqN4sliwLYL5fM0Unz1az-WBo"), new MapValueSupplier(beans, "bbe6duX03gZM9Sgc7UqrLUnJ9Ts")));
        // TLS configuration registry, read by the websocket connector.
        beans.put("DBlwsZyrCioOGVZEX1uhn5gHUe0", new io.quarkus.tls.TlsConfigurationRegistry_DBlwsZyrCioOGVZEX1uhn5gHUe0_Synthetic_Bean());
        beans.put("aA6LEFXoPuSXrMifUV6EzkdckQI", new io.quarkus.websockets.next.runtime.Codecs_Bean());
        beans.put("RZRngd6Qlgz-xLzM8YcIFfkAlTk", new io.quarkus.websockets.next.runtime.ConnectionManager_Bean());
        beans.put("0TuiHesZg3b_qLOz_CKIyQ_K5tk", new io.quarkus.websockets.next.runtime.ClientConnectionManager_Bean());
        // The log stream endpoint depends only on PipelineService, put earlier in addBeans2.
        beans.put("l_nvGeCC8__isHPvRSfehs8lW40", new io.debezium.platform.api.LogStreamResource_Bean(new MapValueSupplier(beans, "2kToK-Z6DTHoW6sIZOs8lirclso")));
        beans.put("h9L3vy4VqrTcjob7Ade2EMIHu_E", new io.quarkus.rest.client.reactive.runtime.AnnotationRegisteredProvidersImplementation_Bean());
        beans.put("BjAG9Sz1orx9LNY4O7VfmHqMLsg", new io.quarkus.websockets.next.WebSocketsClientRuntimeConfig_BjAG9Sz1orx9LNY4O7VfmHqMLsg_Synthetic_Bean());
        // The websocket connector combines Vert.x from addBeans3 with the codecs, the client
        // connection manager, client runtime settings and the TLS registry.
        beans.put("ix1oxADOyOjkEiwgsOFAjvI4Kxw", new io.quarkus.websockets.next.runtime.BasicWebSocketConnectorImpl_Bean(new MapValueSupplier(beans, "LWrsYRaP0Jv92xLS2Ep8aqzdJ1k"),
                new MapValueSupplier(beans, "aA6LEFXoPuSXrMifUV6EzkdckQI"), new MapValueSupplier(beans, "0TuiHesZg3b_qLOz_CKIyQ_K5tk"),
                new MapValueSupplier(beans, "BjAG9Sz1orx9LNY4O7VfmHqMLsg"), new MapValueSupplier(beans, "DBlwsZyrCioOGVZEX1uhn5gHUe0")));
    }

    // Environment: operator controller and the watcher's config and consumers, their config mappings
    private void addBeans5(Map beans) {
        // The pipeline config mapping goes to OperatorPipelineController.
        beans.put("PipelineConfigGroup_mapping", new io.debezium.platform.config.PipelineConfigGroup_PipelineConfigGroup_mapping_Synthetic_Bean());
        // The three watcher mappings sit under the same keys their beans report as identifiers,
        // which is how WatcherConfig's suppliers find them.
        beans.put("DataSourceConfigGroup_mapping", new io.debezium.platform.environment.watcher.config.DataSourceConfigGroup_DataSourceConfigGroup_mapping_Synthetic_Bean());
        beans.put("WatcherConfigGroup_mapping", new io.debezium.platform.environment.watcher.config.WatcherConfigGroup_WatcherConfigGroup_mapping_Synthetic_Bean());
        beans.put("OutboxConfigGroup_mapping", new io.debezium.platform.environment.watcher.config.OutboxConfigGroup_OutboxConfigGroup_mapping_Synthetic_Bean());
        // DebeziumServerProxy has no injected dependencies: it reads the server URL from config on
        // each sendSignal call.
        beans.put("4CzweMF6hZMGpdB2C48veQ_iAPo", new io.debezium.platform.environment.operator.actions.DebeziumServerProxy_Bean());
        // The Kubernetes adapter needs the client put under kubernetesClient_producer in
        // addBeans6, a later step; its supplier holds only that key.
        beans.put("GwIhuQbmk9llZt9-fspK_rH0RJw", new io.debezium.platform.environment.operator.actions.DebeziumKubernetesAdapter_Bean(new MapValueSupplier(beans, "kubernetesClient_producer")));
        // TableNameResolver has no dependencies, matching its implicit no-argument constructor.
        beans.put("ggv4bHmOhK5rNyg68jbMRkZUTHY", new io.debezium.platform.environment.operator.configuration.TableNameResolver_Bean());
        // The pipeline controller takes, in order, the Kubernetes adapter, the pipeline config
        // mapping, TableNameResolver and DebeziumServerProxy.
        beans.put("yQXG2WqbsFfwmMChR9RnC8YjUeI", new io.debezium.platform.environment.operator.OperatorPipelineController_Bean(new MapValueSupplier(beans, "GwIhuQbmk9llZt9-fspK_rH0RJw"), new MapValueSupplier(beans, "PipelineConfigGroup_mapping"), new MapValueSupplier(beans, "ggv4bHmOhK5rNyg68jbMRkZUTHY"), new MapValueSupplier(beans, "4CzweMF6hZMGpdB2C48veQ_iAPo")));
        // The environment controller wraps the pipeline controller; PipelineConsumer below is the
        // one bean here that takes it.
        beans.put("24A-YRutyzpvvp5rfmoI1D7oLrU", new io.debezium.platform.environment.operator.OperatorEnvironmentController_Bean(new MapValueSupplier(beans, "yQXG2WqbsFfwmMChR9RnC8YjUeI")));
        // Supplier order follows WatcherConfig's constructor: datasource, watcher settings, outbox
        // names; the three must stay in that order.
        beans.put("6n0Ah-7cBmiO_juVCoz3IWLSJUk", new io.debezium.platform.environment.watcher.config.WatcherConfig_Bean(new MapValueSupplier(beans, "DataSourceConfigGroup_mapping"), new MapValueSupplier(beans, "WatcherConfigGroup_mapping"), new MapValueSupplier(beans, "OutboxConfigGroup_mapping")));
        // PipelineConsumer gets the logger, the environment controller and the object mapper.
        beans.put("ywYvKfFAaBe8a-g0Qg6hiVNygYQ", new io.debezium.platform.environment.watcher.consumers.PipelineConsumer_Bean(new MapValueSupplier(beans, "logger_producer"), new MapValueSupplier(beans, "24A-YRutyzpvvp5rfmoI1D7oLrU"), new MapValueSupplier(beans, "objectMapper_producer")));
    }

    // Kubernetes client (quarkus-kubernetes-client), the outbox writer and the environment watcher
    private void addBeans6(Map beans) {
        // The Kubernetes client is assembled in stages: build config and resource list feed
        // serialization, build config feeds client config, and the client producer combines
        // serialization and config.
        beans.put("KubernetesClientBuildConfig_mapping", new io.quarkus.kubernetes.client.runtime.KubernetesClientBuildConfig_KubernetesClientBuildConfig_mapping_Synthetic_Bean());
        beans.put("kubernetesResources_synthetic", new io.quarkus.arc.generator.Object_kubernetesResources_synthetic_Synthetic_Bean());
        beans.put("KubernetesClientObjectMapperProducer_bean", new io.quarkus.kubernetes.client.runtime.KubernetesClientObjectMapperProducer_Bean());
        beans.put("kubernetesClientObjectMapper_producer", new io.quarkus.kubernetes.client.runtime.KubernetesClientObjectMapperProducer_ProducerMethod_kubernetesClientObjectMapper_49ec2f433fddb3d0b2de09377ca708b5f6df6e64_Bean(new MapValueSupplier(beans, "KubernetesClientObjectMapperProducer_bean")));
        beans.put("KubernetesSerializationProducer_bean", new io.quarkus.kubernetes.client.runtime.KubernetesSerializationProducer_Bean());
        // Serialization runs on its producer bean and uses the Kubernetes-specific object mapper
        // and the registered resources.
        beans.put("kubernetesSerialization_producer", new io.quarkus.kubernetes.client.runtime.KubernetesSerializationProducer_ProducerMethod_kubernetesSerialization_080cab8a0cf29aecc870bf6affc7b1602ebc78ed_Bean(new MapValueSupplier(beans, "KubernetesSerializationProducer_bean"), new MapValueSupplier(beans, "kubernetesClientObjectMapper_producer"), new MapValueSupplier(beans, "kubernetesResources_synthetic")));
        beans.put("KubernetesConfigProducer_bean", new io.quarkus.kubernetes.client.runtime.KubernetesConfigProducer_Bean());
        // Client config is read from the build config mapping on its own producer bean.
        beans.put("kubernetesConfig_producer", new io.quarkus.kubernetes.client.runtime.KubernetesConfigProducer_ProducerMethod_config_9c7c712d780cac2d614046168b59fdaf7c41a544_Bean(new MapValueSupplier(beans, "KubernetesConfigProducer_bean"), new MapValueSupplier(beans, "KubernetesClientBuildConfig_mapping")));
        beans.put("KubernetesClientProducer_bean", new io.quarkus.kubernetes.client.runtime.KubernetesClientProducer_Bean());
        // The resulting client sits under kubernetesClient_producer, the key
        // DebeziumKubernetesAdapter named in addBeans5.
        beans.put("kubernetesClient_producer", new io.quarkus.kubernetes.client.runtime.KubernetesClientProducer_ProducerMethod_kubernetesClient_3df32e910786ef21c8ca10639e2678abd1635454_Bean(new MapValueSupplier(beans, "KubernetesClientProducer_bean"), new MapValueSupplier(beans, "kubernetesSerialization_producer"), new MapValueSupplier(beans, "kubernetesConfig_producer")));
        beans.put("DebeziumOutboxRuntimeConfig_mapping", new io.debezium.outbox.quarkus.internal.DebeziumOutboxRuntimeConfig_DebeziumOutboxRuntimeConfig_mapping_Synthetic_Bean());
        // The outbox EventDispatcher takes the Session from addBeans1 and the outbox runtime
        // mapping put just above; the observer list binds onExportedEvent to this key.
        beans.put("EventDispatcher_bean", new io.debezium.outbox.quarkus.internal.EventDispatcher_Bean(new MapValueSupplier(beans, "OpdLahisOZ9nWRPXMsEFQmQU03A"), new MapValueSupplier(beans, "DebeziumOutboxRuntimeConfig_mapping")));
        // The environment watcher takes WatcherConfig and the object mapper; getComponents
        // attaches its start observer to this key.
        beans.put("oY3zRe9yZZJFwlca9WEtrtIFwmY", new io.debezium.platform.environment.watcher.ConductorEnvironmentWatcher_Bean(new MapValueSupplier(beans, "6n0Ah-7cBmiO_juVCoz3IWLSJUk"), new MapValueSupplier(beans, "objectMapper_producer")));
    }
}
