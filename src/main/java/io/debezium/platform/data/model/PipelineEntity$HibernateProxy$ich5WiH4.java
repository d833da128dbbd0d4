/*
 * Stands in for a PipelineEntity: every pipeline getter and setter, every $$_hibernate_read_ and
 * write_ accessor, and hashCode, equals, toString, clone, writeReplace and
 * getHibernateLazyInitializer build an argument array and pass it to Hibernate's interceptor
 * dispatcher, together with a cached reflective Method and a fallback value, instead of running
 * the inherited body. The Method handles are looked up once in the static initializer, and all
 * instances share them. The per-instance interceptor lives in one field that stays null until
 * $$_hibernate_set_interceptor is called, and each dispatched call reads that field at the moment
 * of the call. The bookkeeping methods for entity entries, managed-entity links, trackers and
 * dirty state skip the dispatcher and call the superclass directly.
 */
package io.debezium.platform.data.model;

import java.lang.reflect.Method;
import java.util.List;

import org.hibernate.bytecode.enhance.internal.tracker.DirtyTracker;
import org.hibernate.bytecode.enhance.spi.CollectionTracker;
import org.hibernate.bytecode.enhance.spi.interceptor.LazyAttributeLoadingInterceptor;
import org.hibernate.engine.spi.EntityEntry;
import org.hibernate.engine.spi.ManagedEntity;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

/**
 * Subclasses the entity so it can be handed out wherever a PipelineEntity is expected, and
 * implements ProxyConfiguration so it can receive its interceptor.
 */
public class PipelineEntity$HibernateProxy$ich5WiH4 extends PipelineEntity implements HibernateProxy, ProxyConfiguration {
    /**
     * Null until $$_hibernate_set_interceptor runs. It is only read as the last argument to
     * intercept, so replacing it redirects every later dispatched call.
     */
    private Interceptor $$_hibernate_interceptor;
    /**
     * One handle per dispatched method, all assigned in the static initializer. The handle tells
     * the dispatcher which method was invoked on the proxy.
     */
    private static final Method writeTransformsMethod;
    private static final Method setIdMethod;
    private static final Method setNameMethod;
    private static final Method writeDestinationMethod;
    private static final Method getDescriptionMethod;
    private static final Method readDescriptionMethod;
    private static final Method getNameMethod;
    private static final Method writeIdMethod;
    private static final Method getSourceMethod;
    private static final Method readSourceMethod;
    private static final Method writeDescriptionMethod;
    private static final Method getIdMethod;
    private static final Method setTransformsMethod;
    private static final Method readIdMethod;
    private static final Method getTransformsMethod;
    private static final Method writeLogLevelMethod;
    private static final Method readLogLevelMethod;
    private static final Method readDestinationMethod;
    private static final Method writeNameMethod;
    private static final Method getDestinationMethod;
    private static final Method readTransformsMethod;
    private static final Method readNameMethod;
    private static final Method setLogLevelMethod;
    private static final Method writeReplaceMethod;
    private static final Method setDestinationMethod;
    private static final Method getLogLevelMethod;
    private static final Method writeSourceMethod;
    private static final Method getHibernateLazyInitializerMethod;
    private static final Method setSourceMethod;
    private static final Method setDescriptionMethod;
    private static final Method hashCodeMethod;
    private static final Method toStringMethod;
    private static final Method equalsMethod;
    private static final Method cloneMethod;

    /**
     * The stub 0 matters here because the result is unboxed to int, and a null fallback would
     * throw NullPointerException on unboxing.
     */
    public int hashCode() {
        return (Integer) intercept(this, hashCodeMethod,
                new Object[0], 0, $$_hibernate_interceptor);
    }

    /**
     * The stub is false for the same reason, since the Boolean is unboxed. The argument o is
     * passed through as is, so what the interceptor returns decides equality.
     */
    public boolean equals(Object o) {
        return (Boolean) intercept(this, equalsMethod,
                new Object[]{o}, false, $$_hibernate_interceptor);
    }

    /**
     * clone is protected on Object, so its handle comes from getDeclaredMethod in the static
     * initializer. The checked CloneNotSupportedException stays declared, but failures actually
     * surface through rethrow.
     */
    protected Object clone() throws CloneNotSupportedException {
        return intercept(this, cloneMethod, new Object[0],
                null, $$_hibernate_interceptor);
    }

    public String toString() {
        return (String) intercept(this, toStringMethod,
                new Object[0], null, $$_hibernate_interceptor);
    }

    /**
     * Reference-typed getters pass null as the stub and cast the result, so a result of the wrong
     * type would show up here as a ClassCastException.
     */
    public Long getId() {
        return (Long) intercept(this, getIdMethod,
                new Object[0], null, $$_hibernate_interceptor);
    }

    /**
     * Setters discard the dispatcher's return value; the null stub only fills the slot.
     */
    public void setId(Long id) {
        intercept(this, setIdMethod, new Object[]{id}, null,
                $$_hibernate_interceptor);
    }

    public String getName() {
        return (String) intercept(this, getNameMethod,
                new Object[0], null, $$_hibernate_interceptor);
    }

    public void setName(String name) {
        intercept(this, setNameMethod, new Object[]{name}, null,
                $$_hibernate_interceptor);
    }

    public String getDescription() {
        return (String) intercept(this, getDescriptionMethod,
                new Object[0], null, $$_hibernate_interceptor);
    }

    public void setDescription(String description) {
        intercept(this, setDescriptionMethod,
                new Object[]{description}, null, $$_hibernate_interceptor);
    }

    public SourceEntity getSource() {
        return (SourceEntity) intercept(this, getSourceMethod,
                new Object[0], null, $$_hibernate_interceptor);
    }

    public void setSource(SourceEntity source) {
        intercept(this, setSourceMethod, new Object[]{source},
                null, $$_hibernate_interceptor);
    }

    public DestinationEntity getDestination() {
        return (DestinationEntity) intercept(this,
                getDestinationMethod, new Object[0], null, $$_hibernate_interceptor);
    }

    public void setDestination(DestinationEntity destination) {
        intercept(this, setDestinationMethod,
                new Object[]{destination}, null, $$_hibernate_interceptor);
    }

    /**
     * The cast is unchecked because only the raw List type exists at runtime, so the element type
     * TransformEntity is not verified here.
     */
    @SuppressWarnings("unchecked")
    public List<TransformEntity> getTransforms() {
        return (List<TransformEntity>) intercept(this, getTransformsMethod,
                new Object[0], null, $$_hibernate_interceptor);
    }

    public void setTransforms(List<TransformEntity> transforms) {
        intercept(this, setTransformsMethod, new Object[]{transforms},
                null, $$_hibernate_interceptor);
    }

    public String getLogLevel() {
        return (String) intercept(this, getLogLevelMethod,
                new Object[0], null, $$_hibernate_interceptor);
    }

    public void setLogLevel(String logLevel) {
        intercept(this, setLogLevelMethod, new Object[]{logLevel},
                null, $$_hibernate_interceptor);
    }

    /**
     * Bookkeeping calls bypass the interceptor and run the superclass implementation on this proxy
     * instance itself.
     */
    public Object $$_hibernate_getEntityInstance() {
        return super.$$_hibernate_getEntityInstance();
    }

    public EntityEntry $$_hibernate_getEntityEntry() {
        return super.$$_hibernate_getEntityEntry();
    }

    public void $$_hibernate_setEntityEntry(EntityEntry entry) {
        super.$$_hibernate_setEntityEntry(entry);
    }

    public ManagedEntity $$_hibernate_getPreviousManagedEntity() {
        return super.$$_hibernate_getPreviousManagedEntity();
    }

    public void $$_hibernate_setPreviousManagedEntity(ManagedEntity entity) {
        super.$$_hibernate_setPreviousManagedEntity(entity);
    }

    public ManagedEntity $$_hibernate_getNextManagedEntity() {
        return super.$$_hibernate_getNextManagedEntity();
    }

    public void $$_hibernate_setNextManagedEntity(ManagedEntity entity) {
        super.$$_hibernate_setNextManagedEntity(entity);
    }

    public boolean $$_hibernate_useTracker() {
        return super.$$_hibernate_useTracker();
    }

    public void $$_hibernate_setUseTracker(boolean useTracker) {
        super.$$_hibernate_setUseTracker(useTracker);
    }

    public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
        return super.$$_hibernate_getInterceptor();
    }

    public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
        super.$$_hibernate_setInterceptor(interceptor);
    }

    public void $$_hibernate_trackChange(String attributeName) {
        super.$$_hibernate_trackChange(attributeName);
    }

    public String[] $$_hibernate_getDirtyAttributes() {
        return super.$$_hibernate_getDirtyAttributes();
    }

    public boolean $$_hibernate_hasDirtyAttributes() {
        return super.$$_hibernate_hasDirtyAttributes();
    }

    public void $$_hibernate_clearDirtyAttributes() {
        super.$$_hibernate_clearDirtyAttributes();
    }

    public void $$_hibernate_suspendDirtyTracking(boolean suspend) {
        super.$$_hibernate_suspendDirtyTracking(suspend);
    }

    public CollectionTracker $$_hibernate_getCollectionTracker() {
        return super.$$_hibernate_getCollectionTracker();
    }

    public boolean $$_hibernate_areCollectionFieldsDirty() {
        return super.$$_hibernate_areCollectionFieldsDirty();
    }

    public void $$_hibernate_getCollectionFieldDirtyNames(DirtyTracker tracker) {
        super.$$_hibernate_getCollectionFieldDirtyNames(tracker);
    }

    public void $$_hibernate_clearDirtyCollectionNames() {
        super.$$_hibernate_clearDirtyCollectionNames();
    }

    public void $$_hibernate_removeDirtyFields(LazyAttributeLoadingInterceptor interceptor) {
        super.$$_hibernate_removeDirtyFields(interceptor);
    }

    /**
     * The field-level read and write accessors are dispatched like the public getters, each with
     * its own handle, so the dispatcher receives a different Method than it does for getId.
     */
    public Long $$_hibernate_read_id() {
        return (Long) intercept(this, readIdMethod,
                new Object[0], null, $$_hibernate_interceptor);
    }

    public void $$_hibernate_write_id(Long id) {
        intercept(this, writeIdMethod, new Object[]{id}, null,
                $$_hibernate_interceptor);
    }

    public String $$_hibernate_read_name() {
        return (String) intercept(this, readNameMethod,
                new Object[0], null, $$_hibernate_interceptor);
    }

    public void $$_hibernate_write_name(String name) {
        intercept(this, writeNameMethod, new Object[]{name}, null,
                $$_hibernate_interceptor);
    }

    public String $$_hibernate_read_description() {
        return (String) intercept(this, readDescriptionMethod,
                new Object[0], null, $$_hibernate_interceptor);
    }

    public void $$_hibernate_write_description(String description) {
        intercept(this, writeDescriptionMethod, new Object[]{description},
                null, $$_hibernate_interceptor);
    }

    public SourceEntity $$_hibernate_read_source() {
        return (SourceEntity) intercept(this, readSourceMethod,
                new Object[0], null, $$_hibernate_interceptor);
    }

    public void $$_hibernate_write_source(SourceEntity source) {
        intercept(this, writeSourceMethod, new Object[]{source},
                null, $$_hibernate_interceptor);
    }

    public DestinationEntity $$_hibernate_read_destination() {
        return (DestinationEntity) intercept(this,
                readDestinationMethod, new Object[0], null, $$_hibernate_interceptor);
    }

    public void $$_hibernate_write_destination(DestinationEntity destination) {
        intercept(this, writeDestinationMethod, new Object[]{destination},
                null, $$_hibernate_interceptor);
    }

    /**
     * Raw List here and in the writer, matching the List.class parameter type used to look up
     * these handles.
     */
    public List $$_hibernate_read_transforms() {
        return (List) intercept(this, readTransformsMethod,
                new Object[0], null, $$_hibernate_interceptor);
    }

    public void $$_hibernate_write_transforms(List transforms) {
        intercept(this, writeTransformsMethod, new Object[]{transforms},
                null, $$_hibernate_interceptor);
    }

    public String $$_hibernate_read_logLevel() {
        return (String) intercept(this, readLogLevelMethod,
                new Object[0], null, $$_hibernate_interceptor);
    }

    public void $$_hibernate_write_logLevel(String logLevel) {
        intercept(this, writeLogLevelMethod, new Object[]{logLevel},
                null, $$_hibernate_interceptor);
    }

    /**
     * Java serialization calls writeReplace, so the object serialized in place of this proxy is
     * whatever the interceptor returns.
     */
    public Object writeReplace() {
        return intercept(this, writeReplaceMethod, new Object[0],
                null, $$_hibernate_interceptor);
    }

    /**
     * Dispatched with a null stub like the other reference getters, so the lazy initializer
     * returned is whatever the dispatcher produces.
     */
    public LazyInitializer getHibernateLazyInitializer() {
        return (LazyInitializer) intercept(this,
                getHibernateLazyInitializerMethod, new Object[0], null, $$_hibernate_interceptor);
    }

    /**
     * Overwrites any earlier interceptor. Calls already inside intercept keep the value they read
     * when their arguments were evaluated.
     */
    public void $$_hibernate_set_interceptor(Interceptor interceptor) {
        this.$$_hibernate_interceptor = interceptor;
    }

    static {
        // Runs once at class initialization. getMethod finds public members, including inherited
        // ones, and needs the exact declared parameter types; for example, setId is found with
        // Long.class and would not be found with long.class.
        try {
            readSourceMethod = PipelineEntity.class.getMethod("$$_hibernate_read_source");
            readTransformsMethod = PipelineEntity.class.getMethod("$$_hibernate_read_transforms");
            readDescriptionMethod = PipelineEntity.class.getMethod("$$_hibernate_read_description");
            getDescriptionMethod = PipelineEntity.class.getMethod("getDescription");
            writeDestinationMethod = PipelineEntity.class
                    .getMethod("$$_hibernate_write_destination", DestinationEntity.class);
            // hashCode, toString, equals and clone are looked up on Object, so their handles are
            // Object's declarations, whatever PipelineEntity declares.
            hashCodeMethod = Object.class.getMethod("hashCode");
            setSourceMethod = PipelineEntity.class.getMethod("setSource", SourceEntity.class);
            toStringMethod = Object.class.getMethod("toString");
            readLogLevelMethod = PipelineEntity.class.getMethod("$$_hibernate_read_logLevel");
            getIdMethod = PipelineEntity.class.getMethod("getId");
            readIdMethod = PipelineEntity.class.getMethod("$$_hibernate_read_id");
            // writeReplace and getHibernateLazyInitializer are declared by HibernateProxy, so
            // their handles are taken from that interface.
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
            writeTransformsMethod = PipelineEntity.class.getMethod("$$_hibernate_write_transforms", List.class);
            getNameMethod = PipelineEntity.class.getMethod("getName");
            setTransformsMethod = PipelineEntity.class.getMethod("setTransforms", List.class);
            setLogLevelMethod = PipelineEntity.class.getMethod("setLogLevel", String.class);
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
            writeDescriptionMethod = PipelineEntity.class
                    .getMethod("$$_hibernate_write_description", String.class);
            writeSourceMethod = PipelineEntity.class
                    .getMethod("$$_hibernate_write_source", SourceEntity.class);
            getSourceMethod = PipelineEntity.class.getMethod("getSource");
            equalsMethod = Object.class.getMethod("equals", Object.class);
            setIdMethod = PipelineEntity.class.getMethod("setId", Long.class);
            // getMethod only returns public members, and clone is protected, so getDeclaredMethod
            // on Object is needed to find it.
            cloneMethod = Object.class.getDeclaredMethod("clone");
            writeNameMethod = PipelineEntity.class.getMethod("$$_hibernate_write_name", String.class);
            readNameMethod = PipelineEntity.class.getMethod("$$_hibernate_read_name");
            getTransformsMethod = PipelineEntity.class.getMethod("getTransforms");
            setDescriptionMethod = PipelineEntity.class.getMethod("setDescription", String.class);
            getDestinationMethod = PipelineEntity.class.getMethod("getDestination");
            getLogLevelMethod = PipelineEntity.class.getMethod("getLogLevel");
            setNameMethod = PipelineEntity.class.getMethod("setName", String.class);
            writeIdMethod = PipelineEntity.class.getMethod("$$_hibernate_write_id", Long.class);
            readDestinationMethod = PipelineEntity.class.getMethod("$$_hibernate_read_destination");
            writeLogLevelMethod = PipelineEntity.class.getMethod("$$_hibernate_write_logLevel", String.class);
            setDestinationMethod = PipelineEntity.class.getMethod("setDestination", DestinationEntity.class);
        } catch (Throwable thrown) {
            // A failed lookup throws NoSuchMethodException. Because that is not an Error, the JVM
            // wraps it in ExceptionInInitializerError when it leaves the static initializer, and
            // the class cannot be used. Writing throw tells the compiler that this path never
            // completes, which the definite assignment of the final fields requires.
            throw rethrow(thrown);
        }
    }

    // Hands the call to Hibernate's dispatcher and passes on whatever it throws unchanged
    private static Object intercept(Object proxy, Method method, Object[] arguments, Object stubValue, ProxyConfiguration.Interceptor interceptor) {
        try {
            // The proxy argument is always this, and the interceptor is the field value the caller
            // read, so the helper can be static and needs no instance state.
            return ProxyConfiguration.InterceptorDispatcher.intercept(proxy, method, arguments, stubValue, interceptor);
        }
        catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Throws any Throwable without declaring it as checked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At each call site T is inferred as RuntimeException and the cast is erased, so the
        // original Throwable object escapes unwrapped with its real type. The RuntimeException
        // return type exists only so that callers can write throw rethrow(...).
        throw (T) thrown;
    }
}
