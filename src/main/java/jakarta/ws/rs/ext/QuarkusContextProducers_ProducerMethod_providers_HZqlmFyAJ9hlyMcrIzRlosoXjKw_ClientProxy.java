/*
 * Acts as the client proxy for the JAX-RS Providers bean produced by a QuarkusContextProducers
 * producer method. The constructor looks up the bean and the context active for its scope once.
 * Each Providers method then fetches the current contextual instance through ClientProxies and
 * forwards its arguments unchanged. As a result, lookups of readers, writers, exception mappers
 * and context resolvers are answered by whatever instance that context holds when the call is
 * made.
 */
package jakarta.ws.rs.ext;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import jakarta.ws.rs.core.MediaType;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public class QuarkusContextProducers_ProducerMethod_providers_HZqlmFyAJ9hlyMcrIzRlosoXjKw_ClientProxy implements Providers, ClientProxy {

    private final InjectableBean bean;
    private final InjectableContext context;

    public QuarkusContextProducers_ProducerMethod_providers_HZqlmFyAJ9hlyMcrIzRlosoXjKw_ClientProxy(String beanId) {
        ArcContainer container = Arc.container();
        this.bean = container.bean(beanId);
        // The bean's own scope decides which context is captured, and the proxy stores no
        // Providers instance itself.
        this.context = container.getActiveContext(this.bean.getScope());
    }

    private Providers arc$delegate() {
        return (Providers) ClientProxies.getApplicationScopedDelegate(this.context, this.bean);
    }

    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return this.bean;
    }

    public <T> MessageBodyReader<T> getMessageBodyReader(Class<T> type, Type genericType, Annotation[] annotations, MediaType mediaType) {
        return arc$delegate().getMessageBodyReader(type, genericType, annotations, mediaType);
    }

    public <T> MessageBodyWriter<T> getMessageBodyWriter(Class<T> type, Type genericType, Annotation[] annotations, MediaType mediaType) {
        return arc$delegate().getMessageBodyWriter(type, genericType, annotations, mediaType);
    }

    public <T extends Throwable> ExceptionMapper<T> getExceptionMapper(Class<T> type) {
        return arc$delegate().getExceptionMapper(type);
    }

    public <T> ContextResolver<T> getContextResolver(Class<T> contextType, MediaType mediaType) {
        return arc$delegate().getContextResolver(contextType, mediaType);
    }

    public String toString() {
        // toString is delegated like the other methods, so printing the proxy resolves the
        // contextual instance.
        return arc$delegate().toString();
    }
}
