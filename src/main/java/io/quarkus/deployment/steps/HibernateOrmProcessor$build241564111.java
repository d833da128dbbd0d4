/*
 * Builds the Hibernate ORM setup for one persistence unit from fixed values and runs it at
 * startup. A map of proxy class details goes into a HibernateOrmRecorder, and the entity names are
 * enlisted. A single persistence unit definition is assembled from a descriptor, recorded config
 * and one integration descriptor, and a scanner and an integrator class are prepared. All of these
 * meet in initMetadata, whose result is stored in the StartupContext. deploy calls deploy_0, which
 * passes every failure through rethrow.
 */
package io.quarkus.deployment.steps;

import io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder;
import io.quarkus.hibernate.orm.runtime.boot.QuarkusPersistenceUnitDefinition;
import io.quarkus.hibernate.orm.runtime.boot.QuarkusPersistenceUnitDescriptor;
import io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner;
import io.quarkus.hibernate.orm.runtime.config.DatabaseOrmCompatibilityVersion;
import io.quarkus.hibernate.orm.runtime.customized.FormatMapperKind;
import io.quarkus.hibernate.orm.runtime.integration.HibernateOrmIntegrationStaticDescriptor;
import io.quarkus.hibernate.orm.runtime.migration.MultiTenancyStrategy;
import io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies;
import io.quarkus.hibernate.orm.runtime.recording.RecordedConfig;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import jakarta.persistence.SharedCacheMode;
import jakarta.persistence.spi.PersistenceUnitTransactionType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Optional;
import java.util.Properties;
import java.util.TreeSet;

import org.hibernate.boot.archive.scan.spi.ClassDescriptor;
import org.hibernate.id.SequenceMismatchStrategy;

public class HibernateOrmProcessor$build241564111
implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        // Sets the step name on the context before any work, so the name is already in place while
        // deploy_0 runs and if it throws.
        startupContext.setCurrentBuildStepName("HibernateOrmProcessor.build");
        this.deploy_0(startupContext, this.$quarkus$createArray());
    }

    /**
     * Takes all its inputs from literal values; the try block covers every step, so any Throwable,
     * checked or not, leaves through rethrow.
     */
    public void deploy_0(StartupContext startupContext, Object[] args) {
        try {
            // Pre-generated Hibernate proxy classes, keyed by entity class name
            PreGeneratedProxies proxies = new PreGeneratedProxies();
            // Raw HashMap from entity class name to its holder; seven entries end up here, one per
            // proxied class, including the nested TransformEntity$Predicate.
            HashMap proxyMap = new HashMap();
            PreGeneratedProxies.ProxyClassDetailsHolder valuesHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
            // Each holder gets its own TreeSet of interface names, kept sorted, here holding only
            // the HibernateProxy name.
            TreeSet valuesInterfaces = new TreeSet();
            valuesInterfaces.add("org.hibernate.proxy.HibernateProxy");
            valuesHolder.setProxyInterfaces(valuesInterfaces);
            valuesHolder.setClassName("com.blazebit.persistence.impl.function.entity.ValuesEntity$HibernateProxy$iCKwsejc");
            proxyMap.put("com.blazebit.persistence.impl.function.entity.ValuesEntity", valuesHolder);
            PreGeneratedProxies.ProxyClassDetailsHolder pipelineHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
            TreeSet pipelineInterfaces = new TreeSet();
            pipelineInterfaces.add("org.hibernate.proxy.HibernateProxy");
            pipelineHolder.setProxyInterfaces(pipelineInterfaces);
            pipelineHolder.setClassName("io.debezium.platform.data.model.PipelineEntity$HibernateProxy$ich5WiH4");
            proxyMap.put("io.debezium.platform.data.model.PipelineEntity", pipelineHolder);
            PreGeneratedProxies.ProxyClassDetailsHolder destinationHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
            TreeSet destinationInterfaces = new TreeSet();
            destinationInterfaces.add("org.hibernate.proxy.HibernateProxy");
            destinationHolder.setProxyInterfaces(destinationInterfaces);
            destinationHolder.setClassName("io.debezium.platform.data.model.DestinationEntity$HibernateProxy$tUMAbvy6");
            proxyMap.put("io.debezium.platform.data.model.DestinationEntity", destinationHolder);
            PreGeneratedProxies.ProxyClassDetailsHolder sourceHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
            TreeSet sourceInterfaces = new TreeSet();
            sourceInterfaces.add("org.hibernate.proxy.HibernateProxy");
            sourceHolder.setProxyInterfaces(sourceInterfaces);
            sourceHolder.setClassName("io.debezium.platform.data.model.SourceEntity$HibernateProxy$KhQSSoxC");
            proxyMap.put("io.debezium.platform.data.model.SourceEntity", sourceHolder);
            PreGeneratedProxies.ProxyClassDetailsHolder transformHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
            TreeSet transformInterfaces = new TreeSet();
            transformInterfaces.add("org.hibernate.proxy.HibernateProxy");
            transformHolder.setProxyInterfaces(transformInterfaces);
            transformHolder.setClassName("io.debezium.platform.data.model.TransformEntity$HibernateProxy$OszJTaKS");
            proxyMap.put("io.debezium.platform.data.model.TransformEntity", transformHolder);
            PreGeneratedProxies.ProxyClassDetailsHolder vaultHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
            TreeSet vaultInterfaces = new TreeSet();
            vaultInterfaces.add("org.hibernate.proxy.HibernateProxy");
            vaultHolder.setProxyInterfaces(vaultInterfaces);
            vaultHolder.setClassName("io.debezium.platform.data.model.VaultEntity$HibernateProxy$yJnziwif");
            proxyMap.put("io.debezium.platform.data.model.VaultEntity", vaultHolder);
            PreGeneratedProxies.ProxyClassDetailsHolder predicateHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
            TreeSet predicateInterfaces = new TreeSet();
            predicateInterfaces.add("org.hibernate.proxy.HibernateProxy");
            predicateHolder.setProxyInterfaces(predicateInterfaces);
            // Nested classes are keyed by their binary name with $, so this key is
            // TransformEntity$Predicate rather than a dotted form.
            predicateHolder.setClassName("io.debezium.platform.data.model.TransformEntity$Predicate$HibernateProxy$TJ0JBE0h");
            proxyMap.put("io.debezium.platform.data.model.TransformEntity$Predicate", predicateHolder);
            // The map is set only after all seven entries are in, and is then handed to the
            // recorder's constructor.
            proxies.setProxies(proxyMap);
            HibernateOrmRecorder recorder = new HibernateOrmRecorder(proxies);
            recorder.callHibernateFeatureInit(true);
            // Six names, sorted by TreeSet. TransformEntity$Predicate is left out here and from
            // the scanner below, though it has a proxy entry and is among the managed classes.
            TreeSet entityClassNames = new TreeSet();
            entityClassNames.add("com.blazebit.persistence.impl.function.entity.ValuesEntity");
            entityClassNames.add("io.debezium.platform.data.model.DestinationEntity");
            entityClassNames.add("io.debezium.platform.data.model.PipelineEntity");
            entityClassNames.add("io.debezium.platform.data.model.SourceEntity");
            entityClassNames.add("io.debezium.platform.data.model.TransformEntity");
            entityClassNames.add("io.debezium.platform.data.model.VaultEntity");
            recorder.enlistPersistenceUnit(entityClassNames);
            ArrayList definitions = new ArrayList(1);
            // Enum.valueOf returns a constant or throws IllegalArgumentException and never returns
            // null, so this Optional is always present.
            Optional jsonMapper = Optional.ofNullable(FormatMapperKind.valueOf("JACKSON"));
            // Capacity 7 matches the seven names added; this list keeps insertion order, unlike
            // the sorted entity set.
            ArrayList managedClassNames = new ArrayList(7);
            managedClassNames.add("com.blazebit.persistence.impl.function.entity.ValuesEntity");
            managedClassNames.add("io.debezium.platform.data.model.PipelineEntity");
            managedClassNames.add("io.debezium.platform.data.model.DestinationEntity");
            managedClassNames.add("io.debezium.platform.data.model.SourceEntity");
            managedClassNames.add("io.debezium.platform.data.model.TransformEntity");
            managedClassNames.add("io.debezium.platform.data.model.TransformEntity$Predicate");
            managedClassNames.add("io.debezium.platform.data.model.VaultEntity");
            // Values mix Strings, Booleans and enum constants. Properties.getProperty returns null
            // for any non-String value, so entries such as use_query_cache or sharedCache.mode
            // must be read with get.
            Properties properties = new Properties();
            properties.put("hibernate.order_by.default_null_ordering", "none");
            properties.put("jakarta.persistence.validation.mode", "CALLBACK");
            properties.put("hibernate.cache.use_query_cache", true);
            properties.put("jakarta.persistence.database-product-name", "PostgreSQL");
            properties.put("hibernate.hbm2ddl.charset_name", "UTF-8");
            properties.put("hibernate.query.plan_cache_max_size", "2048");
            // Stored as the enum constant itself, not its name; valueOf throws if the name has no
            // matching constant.
            SequenceMismatchStrategy sequenceMismatchStrategy = SequenceMismatchStrategy.valueOf("NONE");
            properties.put("hibernate.id.sequence.increment_size_mismatch_strategy", sequenceMismatchStrategy);
            properties.put("hibernate.cache.use_reference_entries", true);
            properties.put("hibernate.cache.use_second_level_cache", true);
            properties.put("hibernate.query.in_clause_parameter_padding", "true");
            SharedCacheMode sharedCacheMode = SharedCacheMode.valueOf("ENABLE_SELECTIVE");
            properties.put("jakarta.persistence.sharedCache.mode", sharedCacheMode);
            properties.put("hibernate.discriminator.ignore_explicit_for_joined", "false");
            properties.put("hibernate.id.optimizer.pooled.preferred", "pooled-lo");
            properties.put("hibernate.hbm2ddl.import_files", "");
            properties.put("hibernate.default_batch_fetch_size", "16");
            properties.put("hibernate.batch_fetch_style", "PADDED");
            PersistenceUnitTransactionType persistenceUnitTransactionType = PersistenceUnitTransactionType.valueOf("JTA");
            // Both leading strings are "<default>", the same value recorded as dataSourceName
            // below. The transaction type is JTA, and the managed classes and properties are the
            // ones built above.
            QuarkusPersistenceUnitDescriptor persistenceUnitDescriptor = new QuarkusPersistenceUnitDescriptor("<default>", "<default>", null, false, persistenceUnitTransactionType, null, null, managedClassNames, properties);
            // One empty Optional is passed wherever no value is given; Optional is immutable, so
            // sharing one instance across arguments changes nothing.
            Optional empty = Optional.empty();
            ArrayList integrationDescriptors = new ArrayList(1);
            // The single integration descriptor, named debezium-outbox, with no optional value and
            // its flag set to true.
            HibernateOrmIntegrationStaticDescriptor integrationDescriptor = new HibernateOrmIntegrationStaticDescriptor("debezium-outbox", empty, true);
            integrationDescriptors.add(integrationDescriptor);
            HashMap quarkusConfigUnsupportedProperties = new HashMap();
            Optional dataSourceName = Optional.ofNullable("<default>");
            Optional dbKind = Optional.ofNullable("postgresql");
            MultiTenancyStrategy multiTenancyStrategy = MultiTenancyStrategy.valueOf("NONE");
            DatabaseOrmCompatibilityVersion compatibilityVersion = DatabaseOrmCompatibilityVersion.valueOf("LATEST");
            // Records datasource "<default>", db kind "postgresql", two empty Optionals, no
            // multi-tenancy, LATEST compatibility and an empty map of unsupported properties.
            RecordedConfig recordedConfig = new RecordedConfig(dataSourceName, dbKind, empty, empty, multiTenancyStrategy, compatibilityVersion, quarkusConfigUnsupportedProperties);
            List xmlMappings = Collections.emptyList();
            // No XML mappings, both boolean flags false, the Jackson mapper kind from above, an
            // empty Optional and the integration list; this is the only entry of definitions.
            QuarkusPersistenceUnitDefinition quarkusPersistenceUnitDefinition = new QuarkusPersistenceUnitDefinition(persistenceUnitDescriptor, recordedConfig, xmlMappings, false, false, jsonMapper, empty, integrationDescriptors);
            definitions.add(quarkusPersistenceUnitDefinition);
            // Scanner pre-populated with the entity classes found at build time
            QuarkusScanner quarkusScanner = new QuarkusScanner();
            // Six MODEL descriptors follow, one per name in entityClassNames; as a HashSet they
            // have no fixed order.
            HashSet classDescriptors = new HashSet();
            QuarkusScanner.ClassDescriptorImpl pipelineDescriptor = new QuarkusScanner.ClassDescriptorImpl();
            pipelineDescriptor.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
            pipelineDescriptor.setName("io.debezium.platform.data.model.PipelineEntity");
            classDescriptors.add(pipelineDescriptor);
            QuarkusScanner.ClassDescriptorImpl vaultDescriptor = new QuarkusScanner.ClassDescriptorImpl();
            vaultDescriptor.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
            vaultDescriptor.setName("io.debezium.platform.data.model.VaultEntity");
            classDescriptors.add(vaultDescriptor);
            QuarkusScanner.ClassDescriptorImpl transformDescriptor = new QuarkusScanner.ClassDescriptorImpl();
            transformDescriptor.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
            transformDescriptor.setName("io.debezium.platform.data.model.TransformEntity");
            classDescriptors.add(transformDescriptor);
            QuarkusScanner.ClassDescriptorImpl destinationDescriptor = new QuarkusScanner.ClassDescriptorImpl();
            destinationDescriptor.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
            destinationDescriptor.setName("io.debezium.platform.data.model.DestinationEntity");
            classDescriptors.add(destinationDescriptor);
            QuarkusScanner.ClassDescriptorImpl valuesDescriptor = new QuarkusScanner.ClassDescriptorImpl();
            valuesDescriptor.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
            valuesDescriptor.setName("com.blazebit.persistence.impl.function.entity.ValuesEntity");
            classDescriptors.add(valuesDescriptor);
            QuarkusScanner.ClassDescriptorImpl sourceDescriptor = new QuarkusScanner.ClassDescriptorImpl();
            sourceDescriptor.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
            sourceDescriptor.setName("io.debezium.platform.data.model.SourceEntity");
            classDescriptors.add(sourceDescriptor);
            quarkusScanner.setClassDescriptors(classDescriptors);
            // No package descriptors are supplied, only classes.
            quarkusScanner.setPackageDescriptors(new HashSet());
            // LinkedHashSet keeps integrators in the order added; only one is added here.
            LinkedHashSet integrators = new LinkedHashSet();
            // Loads and initializes the class through the thread's context class loader. If the
            // class is absent, ClassNotFoundException is raised and passed on unwrapped by the
            // catch below.
            Class<?> integratorClass = Class.forName("com.blazebit.persistence.integration.hibernate.Hibernate62Integrator", true, Thread.currentThread().getContextClassLoader());
            integrators.add(integratorClass);
            // Definitions, scanner and integrators meet here. The result of initMetadata is kept
            // in the context under this key, so any reader must use the same key string.
            startupContext.putValue("proxykey96", recorder.initMetadata(definitions, quarkusScanner, integrators));
        }
        catch (Throwable throwable) {
            // rethrow never returns; the throw keyword only tells the compiler this path ends, so
            // deploy_0 needs no throws clause.
            throw HibernateOrmProcessor$build241564111.rethrow(throwable);
        }
    }

    /**
     * Supplies the args array for deploy_0, zero length here.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    // Rethrows any throwable, checked or not, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The cast to T is erased, so nothing is checked at runtime. T is inferred at the call
        // site, so the compiler does not require checked exceptions to be declared.
        throw (T) throwable;
    }
}
