package io.quarkus.deployment.steps;

import io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder;
import io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies;
import io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class HibernateOrmCdiProcessor$generateDataSourceBeans1307372638 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("HibernateOrmCdiProcessor.generateDataSourceBeans");
        Object[] $quarkusProxyArray = $quarkus$createArray();
        deploy_0(context, $quarkusProxyArray);
    }


    public void deploy_0(StartupContext context, Object[] $quarkusParams) {
        // Pre-generated Hibernate proxy classes, keyed by entity class name
        PreGeneratedProxies preGeneratedProxies = new PreGeneratedProxies();
        Map<String, PreGeneratedProxies.ProxyClassDetailsHolder> proxies13 = new HashMap<>();
        PreGeneratedProxies.ProxyClassDetailsHolder holder7 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        Set<String> proxyInterfaces52 = new TreeSet<>();
        proxyInterfaces52.add("org.hibernate.proxy.HibernateProxy");
        holder7.setProxyInterfaces(proxyInterfaces52);
        holder7.setClassName("com.blazebit.persistence.impl.function.entity.ValuesEntity$HibernateProxy$iCKwsejc");
        proxies13.put("com.blazebit.persistence.impl.function.entity.ValuesEntity", holder7);
        PreGeneratedProxies.ProxyClassDetailsHolder holder8 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        Set<String> proxyInterfaces66 = new TreeSet<>();
        proxyInterfaces66.add("org.hibernate.proxy.HibernateProxy");
        holder8.setProxyInterfaces(proxyInterfaces66);
        holder8.setClassName("io.debezium.platform.data.model.PipelineEntity$HibernateProxy$ich5WiH4");
        proxies13.put("io.debezium.platform.data.model.PipelineEntity", holder8);
        PreGeneratedProxies.ProxyClassDetailsHolder holder9 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        Set<String> proxyInterfaces80 = new TreeSet<>();
        proxyInterfaces80.add("org.hibernate.proxy.HibernateProxy");
        holder9.setProxyInterfaces(proxyInterfaces80);
        holder9.setClassName("io.debezium.platform.data.model.DestinationEntity$HibernateProxy$tUMAbvy6");
        proxies13.put("io.debezium.platform.data.model.DestinationEntity", holder9);
        PreGeneratedProxies.ProxyClassDetailsHolder holder10 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        Set<String> proxyInterfaces94 = new TreeSet<>();
        proxyInterfaces94.add("org.hibernate.proxy.HibernateProxy");
        holder10.setProxyInterfaces(proxyInterfaces94);
        holder10.setClassName("io.debezium.platform.data.model.SourceEntity$HibernateProxy$KhQSSoxC");
        proxies13.put("io.debezium.platform.data.model.SourceEntity", holder10);
        PreGeneratedProxies.ProxyClassDetailsHolder holder11 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        Set<String> proxyInterfaces108 = new TreeSet<>();
        proxyInterfaces108.add("org.hibernate.proxy.HibernateProxy");
        holder11.setProxyInterfaces(proxyInterfaces108);
        holder11.setClassName("io.debezium.platform.data.model.TransformEntity$HibernateProxy$OszJTaKS");
        proxies13.put("io.debezium.platform.data.model.TransformEntity", holder11);
        PreGeneratedProxies.ProxyClassDetailsHolder holder12 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        Set<String> proxyInterfaces122 = new TreeSet<>();
        proxyInterfaces122.add("org.hibernate.proxy.HibernateProxy");
        holder12.setProxyInterfaces(proxyInterfaces122);
        holder12.setClassName("io.debezium.platform.data.model.VaultEntity$HibernateProxy$yJnziwif");
        proxies13.put("io.debezium.platform.data.model.VaultEntity", holder12);
        PreGeneratedProxies.ProxyClassDetailsHolder holder13 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        Set<String> proxyInterfaces136 = new TreeSet<>();
        proxyInterfaces136.add("org.hibernate.proxy.HibernateProxy");
        holder13.setProxyInterfaces(proxyInterfaces136);
        holder13.setClassName("io.debezium.platform.data.model.TransformEntity$Predicate$HibernateProxy$TJ0JBE0h");
        proxies13.put("io.debezium.platform.data.model.TransformEntity$Predicate", holder13);
        preGeneratedProxies.setProxies(proxies13);
        HibernateOrmRecorder recorder = new HibernateOrmRecorder(preGeneratedProxies);
        context.putValue("proxykey94", recorder.sessionFactorySupplier("<default>"));
        context.putValue("proxykey97", recorder.sessionSupplier("<default>"));
        context.putValue("proxykey98", recorder.statelessSessionSupplier("<default>"));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
