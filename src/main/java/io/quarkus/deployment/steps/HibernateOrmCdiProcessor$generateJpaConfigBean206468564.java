/*
 * Publishes a supplier for the JPA configuration at startup. deploy_0 assembles the same seven
 * entity-to-proxy entries as the data source beans task into a fresh PreGeneratedProxies and
 * constructs a HibernateOrmRecorder around them. It then reads the Hibernate ORM runtime
 * configuration mapping from the active SmallRye config, passes it to jpaConfigSupplier, and
 * stores the result under proxykey55. No values are read from the StartupContext, so this task
 * does not depend on keys written by other tasks.
 */
package io.quarkus.deployment.steps;

import io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder;
import io.quarkus.hibernate.orm.runtime.HibernateOrmRuntimeConfig;
import io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.smallrye.config.SmallRyeConfig;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.eclipse.microprofile.config.ConfigProvider;

public class HibernateOrmCdiProcessor$generateJpaConfigBean206468564 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("HibernateOrmCdiProcessor.generateJpaConfigBean");
        Object[] $quarkusProxyArray = $quarkus$createArray();
        deploy_0(context, $quarkusProxyArray);
    }


    public void deploy_0(StartupContext context, Object[] $quarkusParams) {
        // Pre-generated Hibernate proxy classes, keyed by entity class name
        PreGeneratedProxies preGeneratedProxies = new PreGeneratedProxies();
        // The map is keyed by binary entity class names, and put replaces an earlier holder with
        // the same key, so the seven keys must stay distinct.
        Map<String, PreGeneratedProxies.ProxyClassDetailsHolder> proxyMap = new HashMap<>();
        // Each entry follows a fixed pattern: a one-element TreeSet with the HibernateProxy
        // interface, the proxy class name, and then put under the entity name.
        PreGeneratedProxies.ProxyClassDetailsHolder valuesHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        // The sorted TreeSet gives the proxy interfaces a stable order regardless of insertion
        // order.
        Set<String> valuesInterfaces = new TreeSet<>();
        valuesInterfaces.add("org.hibernate.proxy.HibernateProxy");
        valuesHolder.setProxyInterfaces(valuesInterfaces);
        // The class name joins the entity name, $HibernateProxy$ and a per-entity suffix. For
        // example, VaultEntity maps to VaultEntity$HibernateProxy$yJnziwif.
        valuesHolder.setClassName("com.blazebit.persistence.impl.function.entity.ValuesEntity$HibernateProxy$iCKwsejc");
        // This key is the only one outside io.debezium.platform.data.model, so the map covers
        // entities from more than one package.
        proxyMap.put("com.blazebit.persistence.impl.function.entity.ValuesEntity", valuesHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder pipelineHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        Set<String> pipelineInterfaces = new TreeSet<>();
        pipelineInterfaces.add("org.hibernate.proxy.HibernateProxy");
        pipelineHolder.setProxyInterfaces(pipelineInterfaces);
        pipelineHolder.setClassName("io.debezium.platform.data.model.PipelineEntity$HibernateProxy$ich5WiH4");
        proxyMap.put("io.debezium.platform.data.model.PipelineEntity", pipelineHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder destinationHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        Set<String> destinationInterfaces = new TreeSet<>();
        destinationInterfaces.add("org.hibernate.proxy.HibernateProxy");
        destinationHolder.setProxyInterfaces(destinationInterfaces);
        destinationHolder.setClassName("io.debezium.platform.data.model.DestinationEntity$HibernateProxy$tUMAbvy6");
        proxyMap.put("io.debezium.platform.data.model.DestinationEntity", destinationHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder sourceHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        Set<String> sourceInterfaces = new TreeSet<>();
        sourceInterfaces.add("org.hibernate.proxy.HibernateProxy");
        sourceHolder.setProxyInterfaces(sourceInterfaces);
        sourceHolder.setClassName("io.debezium.platform.data.model.SourceEntity$HibernateProxy$KhQSSoxC");
        proxyMap.put("io.debezium.platform.data.model.SourceEntity", sourceHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder transformHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        Set<String> transformInterfaces = new TreeSet<>();
        transformInterfaces.add("org.hibernate.proxy.HibernateProxy");
        transformHolder.setProxyInterfaces(transformInterfaces);
        transformHolder.setClassName("io.debezium.platform.data.model.TransformEntity$HibernateProxy$OszJTaKS");
        proxyMap.put("io.debezium.platform.data.model.TransformEntity", transformHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder vaultHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        Set<String> vaultInterfaces = new TreeSet<>();
        vaultInterfaces.add("org.hibernate.proxy.HibernateProxy");
        vaultHolder.setProxyInterfaces(vaultInterfaces);
        vaultHolder.setClassName("io.debezium.platform.data.model.VaultEntity$HibernateProxy$yJnziwif");
        proxyMap.put("io.debezium.platform.data.model.VaultEntity", vaultHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder predicateHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        Set<String> predicateInterfaces = new TreeSet<>();
        predicateInterfaces.add("org.hibernate.proxy.HibernateProxy");
        predicateHolder.setProxyInterfaces(predicateInterfaces);
        // The nested Predicate type keeps its own $ in the name, giving
        // TransformEntity$Predicate$HibernateProxy$TJ0JBE0h.
        predicateHolder.setClassName("io.debezium.platform.data.model.TransformEntity$Predicate$HibernateProxy$TJ0JBE0h");
        // Keyed as TransformEntity$Predicate, this entry coexists with the plain TransformEntity
        // key instead of replacing it.
        proxyMap.put("io.debezium.platform.data.model.TransformEntity$Predicate", predicateHolder);
        // setProxies runs only after all seven entries are in place, so the recorder sees the full
        // map from construction.
        preGeneratedProxies.setProxies(proxyMap);
        // This recorder and its proxy map are separate objects from those in the data source beans
        // task, even though their contents are identical.
        HibernateOrmRecorder recorder = new HibernateOrmRecorder(preGeneratedProxies);
        // The runtime configuration is mapped from the quarkus.hibernate-orm prefix when this task
        // runs. The cast fails with a ClassCastException if the active config is not a
        // SmallRyeConfig.
        context.putValue("proxykey55", recorder.jpaConfigSupplier(((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(HibernateOrmRuntimeConfig.class, "quarkus.hibernate-orm")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
