/*
 * Lets callers use the application-scoped ObjectMapperProducer bean through an object of the
 * bean's own class, forwarding each call to the instance the bean's context holds. The constructor
 * resolves the bean and its active context once, and every later call looks the instance up again
 * through that context.
 */
package io.quarkus.jackson.runtime;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.util.List;

public class ObjectMapperProducer_ClientProxy extends ObjectMapperProducer implements ClientProxy {

    private final InjectableBean bean;
    private final InjectableContext context;

    public ObjectMapperProducer_ClientProxy(String beanId) {
        super();
        ArcContainer container = Arc.container();
        this.bean = container.bean(beanId);
        this.context = container.getActiveContext(this.bean.getScope());
    }

    private ObjectMapperProducer arc$delegate() {
        return (ObjectMapperProducer) ClientProxies.getApplicationScopedDelegate(this.context, this.bean);
    }

    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return this.bean;
    }

    public ObjectMapper objectMapper(List customizers, JacksonBuildTimeConfig jacksonBuildTimeConfig, JacksonSupport jacksonSupport) {
        // The final fields are assigned only after super() returns, so bean is null just while the
        // superclass constructor runs; a call made then runs the inherited method on this object.
        if (this.bean == null) {
            return super.objectMapper(customizers, jacksonBuildTimeConfig, jacksonSupport);
        }
        return arc$delegate().objectMapper(customizers, jacksonBuildTimeConfig, jacksonSupport);
    }

    public String toString() {
        return arc$delegate().toString();
    }
}
