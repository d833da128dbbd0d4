/*
 * Acts as the client proxy for the TransactionSynchronizationRegistry bean. The constructor looks
 * up the bean by identifier and captures the context that is active for its scope at that moment.
 * After that, every interface method and toString fetches the contextual instance through
 * ClientProxies from that context and forwards the call unchanged. The proxy itself never holds a
 * registry instance.
 */
package jakarta.transaction;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

public class TransactionSynchronizationRegistry_ClientProxy implements TransactionSynchronizationRegistry, ClientProxy {

    private final InjectableBean bean;
    private final InjectableContext context;

    public TransactionSynchronizationRegistry_ClientProxy(String beanId) {
        ArcContainer container = Arc.container();
        this.bean = container.bean(beanId);
        // The context is captured once, and later calls reuse it rather than asking the container
        // again.
        this.context = container.getActiveContext(bean.getScope());
    }

    private TransactionSynchronizationRegistry arc$delegate() {
        return (TransactionSynchronizationRegistry) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    public Object getTransactionKey() {
        return arc$delegate().getTransactionKey();
    }

    public void putResource(Object key, Object value) {
        arc$delegate().putResource(key, value);
    }

    public Object getResource(Object key) {
        return arc$delegate().getResource(key);
    }

    public void registerInterposedSynchronization(Synchronization sync) {
        arc$delegate().registerInterposedSynchronization(sync);
    }

    public int getTransactionStatus() {
        return arc$delegate().getTransactionStatus();
    }

    public void setRollbackOnly() {
        arc$delegate().setRollbackOnly();
    }

    public boolean getRollbackOnly() {
        return arc$delegate().getRollbackOnly();
    }

    public String toString() {
        // toString also goes to the delegate, so printing the proxy resolves the contextual
        // instance.
        return arc$delegate().toString();
    }
}
