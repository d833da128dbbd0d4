/*
 * Wraps PipelineService so that every public operation runs through interceptors for transactions
 * and method validation. The constructor creates one instance of each of the three interceptors
 * and builds per-method metadata. list, findById, logs and streamLogs get a SUPPORTS transaction;
 * create and update get a REQUIRED transaction followed by validation; delete gets REQUIRED alone;
 * sendSignal gets SUPPORTS followed by validation. Each metadata ends in a lambda that calls the
 * superclass method directly. Until the container calls arc$markConstructed the overrides skip the
 * chains; afterwards they go through arc$invoke, which wraps checked exceptions.
 */
package io.debezium.platform.domain;

import com.blazebit.persistence.CriteriaBuilderFactory;
import com.blazebit.persistence.view.EntityViewManager;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.debezium.outbox.quarkus.ExportedEvent;
import io.debezium.platform.data.dto.SignalRequest;
import io.debezium.platform.domain.views.Pipeline;
import io.debezium.platform.environment.EnvironmentController;

import io.quarkus.arc.ArcUndeclaredThrowableException;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.Subclass;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.InterceptedMethodMetadata;
import io.quarkus.arc.impl.InterceptorInvocation;
import io.quarkus.arc.impl.InvocationContexts;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.hibernate.validator.runtime.interceptor.MethodValidated_ArcAnnotationLiteral;
import io.smallrye.mutiny.Multi;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.event.Event;
import jakarta.persistence.EntityManager;
import jakarta.transaction.Transactional.TxType;
import jakarta.transaction.Transactional_ArcAnnotationLiteral;

import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.function.BooleanSupplier;

public class PipelineService_Subclass extends PipelineService implements Subclass {

    /**
     * Volatile so that the switch made by arc$markConstructed is seen on every thread.
     */
    private volatile boolean arc$constructed;
    /**
     * One metadata object per intercepted method, each final and assigned in the constructor, so
     * none is null once construction has finished.
     */
    private final InterceptedMethodMetadata arc$list, arc$findById, arc$create, arc$update, arc$delete, arc$sendSignal, arc$logs, arc$streamLogs;

    public PipelineService_Subclass(EntityManager em, CriteriaBuilderFactory cbf, EntityViewManager evm, Event<ExportedEvent<?, ?>> event, ObjectMapper objectMapper,
            LogStreamingService logStreamingService, List<EnvironmentController> environments,
            CreationalContext ctx, InjectableInterceptor validation, InjectableInterceptor required, InjectableInterceptor supports) {
        super(em, cbf, evm, event, objectMapper, logStreamingService, environments);
        // Interceptors run in list order. In validatedWriteChain the transaction starts first and
        // validation runs inside it, so a validation failure happens within the REQUIRED
        // transaction.
        InterceptorInvocation validate = InterceptorInvocation.aroundInvoke(validation, validation.get(CreationalContextImpl.child(ctx)));
        InterceptorInvocation require = InterceptorInvocation.aroundInvoke(required, required.get(CreationalContextImpl.child(ctx)));
        InterceptorInvocation support = InterceptorInvocation.aroundInvoke(supports, supports.get(CreationalContextImpl.child(ctx)));
        // These literals carry the transaction type that each interceptor sees in its bindings.
        // The empty arrays mean no rollbackOn and no dontRollbackOn classes.
        Transactional_ArcAnnotationLiteral requiredTx = new Transactional_ArcAnnotationLiteral(TxType.REQUIRED, new Class[0], new Class[0]);
        Transactional_ArcAnnotationLiteral supportsTx = new Transactional_ArcAnnotationLiteral(TxType.SUPPORTS, new Class[0], new Class[0]);
        List supportChain = List.of(support);
        Set supportBindings = Set.of(supportsTx);
        List validatedWriteChain = List.of(require, validate);
        Set validatedWriteBindings = Set.of(requiredTx, MethodValidated_ArcAnnotationLiteral.INSTANCE);
        // list and findById are looked up on AbstractService, where they are declared; the others
        // are looked up on PipelineService. Each callback ignores its target and calls this
        // instance's superclass method, which bypasses the override and so does not re-enter the
        // chain.
        arc$list = new InterceptedMethodMetadata(supportChain, Reflections.findMethod(AbstractService.class, "list"), supportBindings,
                (target, ic) -> super.list());
        arc$findById = new InterceptedMethodMetadata(supportChain, Reflections.findMethod(AbstractService.class, "findById", Long.class), supportBindings,
                (target, ic) -> super.findById((Long) ic.getParameters()[0]));
        arc$create = new InterceptedMethodMetadata(validatedWriteChain, Reflections.findMethod(PipelineService.class, "create", Pipeline.class), validatedWriteBindings,
                (target, ic) -> super.create((Pipeline) ic.getParameters()[0]));
        arc$update = new InterceptedMethodMetadata(validatedWriteChain, Reflections.findMethod(PipelineService.class, "update", Pipeline.class), validatedWriteBindings,
                (target, ic) -> super.update((Pipeline) ic.getParameters()[0]));
        // delete returns void, so its callback returns null to give the chain an Object result.
        // Its chain has no validation step.
        arc$delete = new InterceptedMethodMetadata(List.of(require), Reflections.findMethod(PipelineService.class, "delete", Long.class), Set.of(requiredTx),
                (target, ic) -> {
                    super.delete((Long) ic.getParameters()[0]);
                    return null;
                });
        // sendSignal joins any running transaction and then validates its arguments before the
        // body runs, so an invalid request is rejected before any environment receives a signal.
        arc$sendSignal = new InterceptedMethodMetadata(List.of(support, validate), Reflections.findMethod(PipelineService.class, "sendSignal", Long.class, SignalRequest.class), Set.of(supportsTx, MethodValidated_ArcAnnotationLiteral.INSTANCE),
                (target, ic) -> super.sendSignal((Long) ic.getParameters()[0], (SignalRequest) ic.getParameters()[1]));
        arc$logs = new InterceptedMethodMetadata(supportChain, Reflections.findMethod(PipelineService.class, "logs", Long.class), supportBindings,
                (target, ic) -> super.logs((Long) ic.getParameters()[0]));
        // The SUPPORTS scope covers only building and returning the Multi. Log lines emitted later
        // are produced after this interceptor chain has finished.
        arc$streamLogs = new InterceptedMethodMetadata(supportChain, Reflections.findMethod(PipelineService.class, "streamLogs", Long.class, BooleanSupplier.class),
                supportBindings, (target, ic) -> super.streamLogs((Long) ic.getParameters()[0], (BooleanSupplier) ic.getParameters()[1]));
    }

    /**
     * Called by the container once the constructor has returned. From then on, every override
     * dispatches through its chain.
     */
    public void arc$markConstructed() {
        arc$constructed = true;
    }

    /**
     * Shared by every override: it runs the chain with the packed arguments, rethrows runtime
     * exceptions and wraps checked ones, since none of the overridden methods declares any.
     */
    private Object arc$invoke(InterceptedMethodMetadata metadata, Object... args) {
        try {
            return InvocationContexts.performAroundInvoke(this, args, metadata);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
        }
    }

    @Override
    public List<Pipeline> list() {
        // The chain returns Object, so each override casts the callback's result back to its
        // declared return type.
        return arc$constructed ? (List<Pipeline>) arc$invoke(arc$list) : super.list();
    }

    @Override
    public Optional<Pipeline> findById(Long id) {
        return arc$constructed ? (Optional<Pipeline>) arc$invoke(arc$findById, id) : super.findById(id);
    }

    @Override
    public Pipeline create(Pipeline view) {
        return arc$constructed ? (Pipeline) arc$invoke(arc$create, view) : super.create(view);
    }

    @Override
    public Pipeline update(Pipeline view) {
        return arc$constructed ? (Pipeline) arc$invoke(arc$update, view) : super.update(view);
    }

    @Override
    public void delete(Long id) {
        // delete has no result, so the chain's null return is discarded.
        if (arc$constructed) {
            arc$invoke(arc$delete, id);
        } else {
            super.delete(id);
        }
    }

    @Override
    public boolean sendSignal(Long id, SignalRequest request) {
        // The chain hands back the boolean boxed as a Boolean, and the cast unboxes it; the
        // callback never yields null here.
        return arc$constructed ? (Boolean) arc$invoke(arc$sendSignal, id, request) : super.sendSignal(id, request);
    }

    @Override
    public Optional<String> logs(Long id) {
        return arc$constructed ? (Optional<String>) arc$invoke(arc$logs, id) : super.logs(id);
    }

    @Override
    public Multi<String> streamLogs(Long id, BooleanSupplier open) {
        // Same guard as the other overrides: direct superclass call before construction ends, and
        // the SUPPORTS chain after.
        return arc$constructed ? (Multi<String>) arc$invoke(arc$streamLogs, id, open) : super.streamLogs(id, open);
    }
}
