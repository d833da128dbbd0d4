/*
 * Stands in for a TransformEntity: each entity getter and setter, each per-field
 * $$_hibernate_read_ and $$_hibernate_write_ method, the two HibernateProxy methods and hashCode,
 * equals, clone and toString are overridden. Instead of running their own logic, they hand a
 * reflective Method plus an argument array to ProxyConfiguration.InterceptorDispatcher, together
 * with the interceptor stored in the instance field. The Method handles are resolved once, in the
 * static initializer, and shared by all instances. The ManagedEntity and dirty-tracking methods
 * skip the interceptor and call the inherited implementation directly. Anything thrown by lookup
 * or dispatch is passed on unchanged through rethrow, without being wrapped.
 */
package io.debezium.platform.data.model;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.Set;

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
 * Extends the entity so the proxy can be used wherever a TransformEntity is expected. It also
 * implements ProxyConfiguration so the interceptor can be installed after construction.
 */
public class TransformEntity$HibernateProxy$OszJTaKS
        extends TransformEntity
        implements HibernateProxy, ProxyConfiguration {
    /**
     * Passed to the dispatcher on every intercepted call. It is written only by
     * $$_hibernate_set_interceptor and stays null until that method runs.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
    /**
     * Each handle tells the dispatcher which method was invoked. The set/get names refer to the
     * public accessors, and the read/write names refer to the $$_hibernate_ field methods. All are
     * static final and assigned exactly once, in the initializer below.
     */
    private static final Method setNameMethod$Accessor;
    private static final Method writeDescriptionMethod$Accessor;
    private static final Method writeVaultsMethod$Accessor;
    private static final Method setConfigMethod$Accessor;
    private static final Method readNameMethod$Accessor;
    private static final Method writeSchemaMethod$Accessor;
    private static final Method readIdMethod$Accessor;
    private static final Method hashCodeMethod$Accessor;
    private static final Method writeTypeMethod$Accessor;
    private static final Method getPredicateMethod$Accessor;
    private static final Method readPredicateMethod$Accessor;
    private static final Method getVaultsMethod$Accessor;
    private static final Method toStringMethod$Accessor;
    private static final Method getIdMethod$Accessor;
    private static final Method writeNameMethod$Accessor;
    private static final Method writeReplaceMethod$Accessor;
    private static final Method getTypeMethod$Accessor;
    private static final Method getHibernateLazyInitializerMethod$Accessor;
    private static final Method getSchemaMethod$Accessor;
    private static final Method readDescriptionMethod$Accessor;
    private static final Method writePredicateMethod$Accessor;
    private static final Method getDescriptionMethod$Accessor;
    private static final Method setDescriptionMethod$Accessor;
    private static final Method setPredicateMethod$Accessor;
    private static final Method equalsMethod$Accessor;
    private static final Method readTypeMethod$Accessor;
    private static final Method getNameMethod$Accessor;
    private static final Method cloneMethod$Accessor;
    private static final Method readVaultsMethod$Accessor;
    private static final Method setSchemaMethod$Accessor;
    private static final Method setVaultsMethod$Accessor;
    private static final Method readConfigMethod$Accessor;
    private static final Method getConfigMethod$Accessor;
    private static final Method writeIdMethod$Accessor;
    private static final Method setTypeMethod$Accessor;
    private static final Method readSchemaMethod$Accessor;
    private static final Method setIdMethod$Accessor;
    private static final Method writeConfigMethod$Accessor;

    static {
        // getMethod finds only public methods, including inherited ones. If any name or parameter
        // type does not match, the failure escapes the static initializer. An unchecked non-Error
        // exception there surfaces as ExceptionInInitializerError, and later uses of the class
        // then fail.
        try {
            setNameMethod$Accessor = TransformEntity.class.getMethod("setName", String.class);
            writeDescriptionMethod$Accessor = TransformEntity.class.getMethod("$$_hibernate_write_description", String.class);
            writeVaultsMethod$Accessor = TransformEntity.class.getMethod("$$_hibernate_write_vaults", Set.class);
            setConfigMethod$Accessor = TransformEntity.class.getMethod("setConfig", Map.class);
            readNameMethod$Accessor = TransformEntity.class.getMethod("$$_hibernate_read_name");
            writeSchemaMethod$Accessor = TransformEntity.class.getMethod("$$_hibernate_write_schema", String.class);
            readIdMethod$Accessor = TransformEntity.class.getMethod("$$_hibernate_read_id");
            // hashCode, toString and equals are resolved on Object rather than TransformEntity.
            // The handle therefore names Object's declaration even when the entity overrides it.
            hashCodeMethod$Accessor = Object.class.getMethod("hashCode");
            writeTypeMethod$Accessor = TransformEntity.class.getMethod("$$_hibernate_write_type", String.class);
            getPredicateMethod$Accessor = TransformEntity.class.getMethod("getPredicate");
            readPredicateMethod$Accessor = TransformEntity.class.getMethod("$$_hibernate_read_predicate");
            getVaultsMethod$Accessor = TransformEntity.class.getMethod("getVaults");
            toStringMethod$Accessor = Object.class.getMethod("toString");
            getIdMethod$Accessor = TransformEntity.class.getMethod("getId");
            writeNameMethod$Accessor = TransformEntity.class.getMethod("$$_hibernate_write_name", String.class);
            // writeReplace and getHibernateLazyInitializer come from the HibernateProxy interface,
            // not from the entity.
            writeReplaceMethod$Accessor = HibernateProxy.class.getMethod("writeReplace");
            getTypeMethod$Accessor = TransformEntity.class.getMethod("getType");
            getHibernateLazyInitializerMethod$Accessor = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
            getSchemaMethod$Accessor = TransformEntity.class.getMethod("getSchema");
            readDescriptionMethod$Accessor = TransformEntity.class.getMethod("$$_hibernate_read_description");
            // The explicit Class array is the same as the varargs form used on the other lines.
            // Predicate is a nested type of TransformEntity.
            writePredicateMethod$Accessor = TransformEntity.class.getMethod("$$_hibernate_write_predicate", new Class[]{TransformEntity.Predicate.class});
            getDescriptionMethod$Accessor = TransformEntity.class.getMethod("getDescription");
            setDescriptionMethod$Accessor = TransformEntity.class.getMethod("setDescription", String.class);
            setPredicateMethod$Accessor = TransformEntity.class.getMethod("setPredicate", new Class[]{TransformEntity.Predicate.class});
            equalsMethod$Accessor = Object.class.getMethod("equals", new Class[]{Object.class});
            readTypeMethod$Accessor = TransformEntity.class.getMethod("$$_hibernate_read_type");
            getNameMethod$Accessor = TransformEntity.class.getMethod("getName");
            // getDeclaredMethod is needed because Object.clone is protected, and getMethod returns
            // only public methods.
            cloneMethod$Accessor = Object.class.getDeclaredMethod("clone", new Class[0]);
            readVaultsMethod$Accessor = TransformEntity.class.getMethod("$$_hibernate_read_vaults");
            setSchemaMethod$Accessor = TransformEntity.class.getMethod("setSchema", String.class);
            setVaultsMethod$Accessor = TransformEntity.class.getMethod("setVaults", Set.class);
            readConfigMethod$Accessor = TransformEntity.class.getMethod("$$_hibernate_read_config");
            getConfigMethod$Accessor = TransformEntity.class.getMethod("getConfig");
            writeIdMethod$Accessor = TransformEntity.class.getMethod("$$_hibernate_write_id", Long.class);
            setTypeMethod$Accessor = TransformEntity.class.getMethod("setType", String.class);
            readSchemaMethod$Accessor = TransformEntity.class.getMethod("$$_hibernate_read_schema");
            setIdMethod$Accessor = TransformEntity.class.getMethod("setId", Long.class);
            writeConfigMethod$Accessor = TransformEntity.class.getMethod("$$_hibernate_write_config", Map.class);
        } catch (Throwable exception) {
            // rethrow never returns; the throw keyword tells the compiler that this branch ends
            // abruptly. Without it, the static final fields would not be definitely assigned on
            // the catch path, and the class would not compile.
            throw rethrow(exception);
        }
    }

    /**
     * The dispatcher returns Object, so the result is cast to Integer and auto-unboxed to int. A
     * null result would throw NullPointerException here. The stub value passed is 0.
     */
    @Override
    public int hashCode() {
        return (Integer) intercept(this, hashCodeMethod$Accessor, new Object[0], 0, this.$$_hibernate_interceptor);
    }

    /**
     * Same shape as hashCode, with a Boolean unboxed to boolean and false as the stub value. The
     * single argument travels in a one-element array.
     */
    @Override
    public boolean equals(Object other) {
        return (Boolean) intercept(this, equalsMethod$Accessor, new Object[]{other}, false, this.$$_hibernate_interceptor);
    }

    /**
     * clone declares CloneNotSupportedException. The checked exception can still reach the caller
     * through rethrow even though intercept declares nothing.
     */
    @Override
    protected Object clone()
            throws CloneNotSupportedException {
        return intercept(this, cloneMethod$Accessor, new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * Routed like the other methods, so the text returned comes from whatever the dispatcher does,
     * not from TransformEntity.toString.
     */
    @Override
    public String toString() {
        return (String) intercept(this, toStringMethod$Accessor, new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * Each accessor follows one pattern: getters pass an empty argument array and cast the Object
     * result, and setters pass a one-element array and ignore the result. The stub value is null
     * for every reference-typed method.
     */
    @Override
    public Long getId() {
        return (Long) intercept(this, getIdMethod$Accessor, new Object[0], null, this.$$_hibernate_interceptor);
    }

    @Override
    public void setId(Long id) {
        intercept(this, setIdMethod$Accessor, new Object[]{id}, null, this.$$_hibernate_interceptor);
    }

    @Override
    public String getName() {
        return (String) intercept(this, getNameMethod$Accessor, new Object[0], null, this.$$_hibernate_interceptor);
    }

    @Override
    public void setName(String name) {
        intercept(this, setNameMethod$Accessor, new Object[]{name}, null, this.$$_hibernate_interceptor);
    }

    @Override
    public String getDescription() {
        return (String) intercept(this, getDescriptionMethod$Accessor, new Object[0], null, this.$$_hibernate_interceptor);
    }

    @Override
    public void setDescription(String description) {
        intercept(this, setDescriptionMethod$Accessor, new Object[]{description}, null, this.$$_hibernate_interceptor);
    }

    @Override
    public String getType() {
        return (String) intercept(this, getTypeMethod$Accessor, new Object[0], null, this.$$_hibernate_interceptor);
    }

    @Override
    public void setType(String type) {
        intercept(this, setTypeMethod$Accessor, new Object[]{type}, null, this.$$_hibernate_interceptor);
    }

    @Override
    public String getSchema() {
        return (String) intercept(this, getSchemaMethod$Accessor, new Object[0], null, this.$$_hibernate_interceptor);
    }

    @Override
    public void setSchema(String schema) {
        intercept(this, setSchemaMethod$Accessor, new Object[]{schema}, null, this.$$_hibernate_interceptor);
    }

    /**
     * The cast is to raw Set, and the assignment to Set<VaultEntity> is unchecked. The element
     * type is not verified at this point and would only fail later, on element access.
     */
    @Override
    public Set<VaultEntity> getVaults() {
        return (Set) intercept(this, getVaultsMethod$Accessor, new Object[0], null, this.$$_hibernate_interceptor);
    }

    @Override
    public void setVaults(Set<VaultEntity> vaults) {
        intercept(this, setVaultsMethod$Accessor, new Object[]{vaults}, null, this.$$_hibernate_interceptor);
    }

    /**
     * As with getVaults, the raw Map is returned as Map<String, Object> without checking key or
     * value types.
     */
    @Override
    public Map<String, Object> getConfig() {
        return (Map) intercept(this, getConfigMethod$Accessor, new Object[0], null, this.$$_hibernate_interceptor);
    }

    @Override
    public void setConfig(Map<String, Object> config) {
        intercept(this, setConfigMethod$Accessor, new Object[]{config}, null, this.$$_hibernate_interceptor);
    }

    /**
     * Predicate is a nested type of TransformEntity. A value of that type passes through the
     * dispatcher unchanged, apart from the cast.
     */
    @Override
    public TransformEntity.Predicate getPredicate() {
        return (TransformEntity.Predicate) intercept(this, getPredicateMethod$Accessor, new Object[0], null, this.$$_hibernate_interceptor);
    }

    @Override
    public void setPredicate(TransformEntity.Predicate predicate) {
        intercept(this, setPredicateMethod$Accessor, new Object[]{predicate}, null, this.$$_hibernate_interceptor);
    }

    /**
     * The ManagedEntity bookkeeping methods run on the proxy's own inherited state and never reach
     * the interceptor. Whatever the superclass stores here belongs to this proxy instance.
     */
    @Override
    public Object $$_hibernate_getEntityInstance() {
        return super.$$_hibernate_getEntityInstance();
    }

    @Override
    public EntityEntry $$_hibernate_getEntityEntry() {
        return super.$$_hibernate_getEntityEntry();
    }

    /**
     * Entry and neighbour links are set directly on the proxy object. No handle exists for these
     * methods, so they cannot be routed.
     */
    @Override
    public void $$_hibernate_setEntityEntry(EntityEntry entry) {
        super.$$_hibernate_setEntityEntry(entry);
    }

    @Override
    public ManagedEntity $$_hibernate_getPreviousManagedEntity() {
        return super.$$_hibernate_getPreviousManagedEntity();
    }

    @Override
    public void $$_hibernate_setPreviousManagedEntity(ManagedEntity entity) {
        super.$$_hibernate_setPreviousManagedEntity(entity);
    }

    @Override
    public ManagedEntity $$_hibernate_getNextManagedEntity() {
        return super.$$_hibernate_getNextManagedEntity();
    }

    @Override
    public void $$_hibernate_setNextManagedEntity(ManagedEntity entity) {
        super.$$_hibernate_setNextManagedEntity(entity);
    }

    /**
     * The tracker flag and the PersistentAttributeInterceptor are the superclass's own. They are
     * separate from the ProxyConfiguration.Interceptor held in the field above.
     */
    @Override
    public boolean $$_hibernate_useTracker() {
        return super.$$_hibernate_useTracker();
    }

    @Override
    public void $$_hibernate_setUseTracker(boolean useTracker) {
        super.$$_hibernate_setUseTracker(useTracker);
    }

    @Override
    public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
        return super.$$_hibernate_getInterceptor();
    }

    @Override
    public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
        super.$$_hibernate_setInterceptor(interceptor);
    }

    /**
     * Dirty tracking also goes straight to super. Changes recorded here are therefore tracked on
     * the proxy's inherited fields, not through the dispatcher.
     */
    @Override
    public void $$_hibernate_trackChange(String attributeName) {
        super.$$_hibernate_trackChange(attributeName);
    }

    @Override
    public String[] $$_hibernate_getDirtyAttributes() {
        return super.$$_hibernate_getDirtyAttributes();
    }

    @Override
    public boolean $$_hibernate_hasDirtyAttributes() {
        return super.$$_hibernate_hasDirtyAttributes();
    }

    @Override
    public void $$_hibernate_clearDirtyAttributes() {
        super.$$_hibernate_clearDirtyAttributes();
    }

    @Override
    public void $$_hibernate_suspendDirtyTracking(boolean suspend) {
        super.$$_hibernate_suspendDirtyTracking(suspend);
    }

    /**
     * The collection-tracking methods follow the same direct-to-super rule as the dirty-attribute
     * methods above.
     */
    @Override
    public CollectionTracker $$_hibernate_getCollectionTracker() {
        return super.$$_hibernate_getCollectionTracker();
    }

    @Override
    public boolean $$_hibernate_areCollectionFieldsDirty() {
        return super.$$_hibernate_areCollectionFieldsDirty();
    }

    @Override
    public void $$_hibernate_getCollectionFieldDirtyNames(DirtyTracker tracker) {
        super.$$_hibernate_getCollectionFieldDirtyNames(tracker);
    }

    @Override
    public void $$_hibernate_clearDirtyCollectionNames() {
        super.$$_hibernate_clearDirtyCollectionNames();
    }

    /**
     * Passes the lazy-loading interceptor to the superclass unchanged. This is the last of the
     * methods that bypass dispatch.
     */
    @Override
    public void $$_hibernate_removeDirtyFields(LazyAttributeLoadingInterceptor interceptor) {
        super.$$_hibernate_removeDirtyFields(interceptor);
    }

    public Long $$_hibernate_read_id() {
        return (Long) intercept(this, readIdMethod$Accessor, new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * The id travels as a boxed Long in a one-element array. A null id is passed as a null array
     * element.
     */
    public void $$_hibernate_write_id(Long id) {
        intercept(this, writeIdMethod$Accessor, new Object[]{id}, null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_name() {
        return (String) intercept(this, readNameMethod$Accessor, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_name(String name) {
        intercept(this, writeNameMethod$Accessor, new Object[]{name}, null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_description() {
        return (String) intercept(this, readDescriptionMethod$Accessor, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_description(String description) {
        intercept(this, writeDescriptionMethod$Accessor, new Object[]{description}, null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_type() {
        return (String) intercept(this, readTypeMethod$Accessor, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_type(String type) {
        intercept(this, writeTypeMethod$Accessor, new Object[]{type}, null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_schema() {
        return (String) intercept(this, readSchemaMethod$Accessor, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_schema(String schema) {
        intercept(this, writeSchemaMethod$Accessor, new Object[]{schema}, null, this.$$_hibernate_interceptor);
    }

    /**
     * Raw Set is used both as the return type and as the parameter type. The same Method handle
     * identifies it, so the erased signature matches the lookup with Set.class.
     */
    public Set $$_hibernate_read_vaults() {
        return (Set) intercept(this, readVaultsMethod$Accessor, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_vaults(Set vaults) {
        intercept(this, writeVaultsMethod$Accessor, new Object[]{vaults}, null, this.$$_hibernate_interceptor);
    }

    /**
     * Raw Map is used, matching the lookup with Map.class in the static initializer.
     */
    public Map $$_hibernate_read_config() {
        return (Map) intercept(this, readConfigMethod$Accessor, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_config(Map config) {
        intercept(this, writeConfigMethod$Accessor, new Object[]{config}, null, this.$$_hibernate_interceptor);
    }

    /**
     * The casts and argument shapes are the same as for the other field methods. The handle was
     * resolved with an explicit Class array.
     */
    public TransformEntity.Predicate $$_hibernate_read_predicate() {
        return (TransformEntity.Predicate) intercept(this, readPredicateMethod$Accessor, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_predicate(TransformEntity.Predicate predicate) {
        intercept(this, writePredicateMethod$Accessor, new Object[]{predicate}, null, this.$$_hibernate_interceptor);
    }

    /**
     * Java serialization calls writeReplace when the proxy is written. What gets serialized is
     * therefore whatever the dispatcher returns for this call.
     */
    public Object writeReplace() {
        return intercept(this, writeReplaceMethod$Accessor, new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * Even the lazy initializer is obtained through the dispatcher, using the handle taken from
     * HibernateProxy.
     */
    public LazyInitializer getHibernateLazyInitializer() {
        return (LazyInitializer) intercept(this, getHibernateLazyInitializerMethod$Accessor, new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * This is the only write to the interceptor field. It is a plain assignment with no check for
     * null and no guard against being called twice.
     */
    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        this.$$_hibernate_interceptor = interceptor;
    }

    // Hands the call to Hibernate's dispatcher and passes on whatever it throws unchanged
    private static Object intercept(Object proxy, Method method, Object[] arguments, Object stubValue, ProxyConfiguration.Interceptor interceptor) {
        try {
            // InterceptorDispatcher.intercept is declared to throw Throwable. The catch is
            // therefore required, and it forwards the original object rather than a wrapper.
            return ProxyConfiguration.InterceptorDispatcher.intercept(proxy, method, arguments, stubValue, interceptor);
        }
        catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Throws any Throwable without declaring it as checked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast performs no check and the original Throwable is thrown as is.
        // At the call sites T is inferred as RuntimeException, so callers need no throws clause.
        // The RuntimeException return type lets callers write throw rethrow(...), even though the
        // method never returns.
        throw (T) thrown;
    }
}
