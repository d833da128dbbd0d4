/*
 * Stands in for a SourceEntity: every getter and setter for id, name, description, type, schema,
 * vaults and config, each $$_hibernate_read_ and write_ accessor, and hashCode, equals, toString,
 * clone, writeReplace and getHibernateLazyInitializer go through the private dispatch helper. That
 * helper hands this, a cached Method handle, the arguments and a fallback value to Hibernate's
 * InterceptorDispatcher. The handles are resolved once in the static initializer. The interceptor
 * field is set by $$_hibernate_set_interceptor and read on each dispatch, so calls made before it
 * is set reach the dispatcher with null. The entity-entry, managed-entity link, tracker and
 * dirty-state methods call the superclass directly.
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
import org.hibernate.proxy.ProxyConfiguration.Interceptor;
import org.hibernate.proxy.ProxyConfiguration.InterceptorDispatcher;

/**
 * The suppressions name static-analysis checks only; they do not change runtime behavior.
 */
@SuppressWarnings({ "UnusedVariable", "UnnecessaryBoxing", "UnnecessaryGetter" })
public class SourceEntity$HibernateProxy$KhQSSoxC
        extends SourceEntity
        implements HibernateProxy, ProxyConfiguration {
    // The only per-instance state. dispatch reads it on every call rather than caching it.
    private Interceptor $$_hibernate_interceptor;
    // Each handle identifies one dispatched method to the interceptor. All of them are final and
    // assigned exactly once in the static initializer, which the compiler enforces.
    private static final Method readNameMethod;
    private static final Method writeSchemaMethod;
    private static final Method setConfigMethod;
    private static final Method writeVaultsMethod;
    private static final Method writeDescriptionMethod;
    private static final Method hashCodeMethod;
    private static final Method writeTypeMethod;
    private static final Method readIdMethod;
    private static final Method toStringMethod;
    private static final Method setVaultsMethod;
    private static final Method readTypeMethod;
    private static final Method writeNameMethod;
    private static final Method getIdMethod;
    private static final Method getTypeMethod;
    private static final Method writeReplaceMethod;
    private static final Method getVaultsMethod;
    private static final Method readDescriptionMethod;
    private static final Method getHibernateLazyInitializerMethod;
    private static final Method setDescriptionMethod;
    private static final Method getDescriptionMethod;
    private static final Method readVaultsMethod;
    private static final Method getNameMethod;
    private static final Method equalsMethod;
    private static final Method cloneMethod;
    private static final Method setSchemaMethod;
    private static final Method getConfigMethod;
    private static final Method getSchemaMethod;
    private static final Method setIdMethod;
    private static final Method setTypeMethod;
    private static final Method writeIdMethod;
    private static final Method writeConfigMethod;
    private static final Method readSchemaMethod;
    private static final Method setNameMethod;
    private static final Method readConfigMethod;

    static {
        // getMethod resolves public members, including inherited ones, and needs exact parameter
        // types. setConfig is found with Map.class and setVaults with Set.class, the erased forms
        // of Map<String, Object> and Set<VaultEntity>.
        try {
            readNameMethod = SourceEntity.class.getMethod("$$_hibernate_read_name");
            writeSchemaMethod = SourceEntity.class.getMethod("$$_hibernate_write_schema", String.class);
            setConfigMethod = SourceEntity.class.getMethod("setConfig", Map.class);
            writeVaultsMethod = SourceEntity.class.getMethod("$$_hibernate_write_vaults", Set.class);
            writeDescriptionMethod = SourceEntity.class.getMethod("$$_hibernate_write_description", String.class);
            // The four Object methods are resolved on Object, so their handles are Object's
            // declarations.
            hashCodeMethod = Object.class.getMethod("hashCode");
            writeTypeMethod = SourceEntity.class.getMethod("$$_hibernate_write_type", String.class);
            readIdMethod = SourceEntity.class.getMethod("$$_hibernate_read_id");
            toStringMethod = Object.class.getMethod("toString");
            setVaultsMethod = SourceEntity.class.getMethod("setVaults", Set.class);
            readTypeMethod = SourceEntity.class.getMethod("$$_hibernate_read_type");
            writeNameMethod = SourceEntity.class.getMethod("$$_hibernate_write_name", String.class);
            getIdMethod = SourceEntity.class.getMethod("getId");
            getTypeMethod = SourceEntity.class.getMethod("getType");
            // writeReplace and getHibernateLazyInitializer are declared by HibernateProxy, so
            // their handles come from that interface.
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
            getVaultsMethod = SourceEntity.class.getMethod("getVaults");
            readDescriptionMethod = SourceEntity.class.getMethod("$$_hibernate_read_description");
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
            setDescriptionMethod = SourceEntity.class.getMethod("setDescription", String.class);
            getDescriptionMethod = SourceEntity.class.getMethod("getDescription");
            readVaultsMethod = SourceEntity.class.getMethod("$$_hibernate_read_vaults");
            getNameMethod = SourceEntity.class.getMethod("getName");
            equalsMethod = Object.class.getMethod("equals", Object.class);
            // clone is protected, so getMethod would not find it; getDeclaredMethod on Object
            // finds it instead.
            cloneMethod = Object.class.getDeclaredMethod("clone");
            setSchemaMethod = SourceEntity.class.getMethod("setSchema", String.class);
            getConfigMethod = SourceEntity.class.getMethod("getConfig");
            getSchemaMethod = SourceEntity.class.getMethod("getSchema");
            setIdMethod = SourceEntity.class.getMethod("setId", Long.class);
            setTypeMethod = SourceEntity.class.getMethod("setType", String.class);
            writeIdMethod = SourceEntity.class.getMethod("$$_hibernate_write_id", Long.class);
            writeConfigMethod = SourceEntity.class.getMethod("$$_hibernate_write_config", Map.class);
            readSchemaMethod = SourceEntity.class.getMethod("$$_hibernate_read_schema");
            setNameMethod = SourceEntity.class.getMethod("setName", String.class);
            readConfigMethod = SourceEntity.class.getMethod("$$_hibernate_read_config");
        }
        catch (Throwable thrown) {
            // A failed lookup is not an Error, so the JVM wraps it in ExceptionInInitializerError
            // and the class becomes unusable. The throw keyword tells the compiler that this path
            // ends, which satisfies definite assignment of the final fields.
            throw rethrow(thrown);
        }
    }

    @Override
    public int hashCode() {
        // The stub 0 is required because the Integer result is unboxed; a null stub would throw
        // NullPointerException.
        return (Integer) dispatch(hashCodeMethod, new Object[]{}, 0);
    }

    @Override
    public boolean equals(Object o) {
        // The stub is false for the same reason, since the Boolean is unboxed. The argument o is
        // passed through, so the interceptor's answer decides equality.
        return (Boolean) dispatch(equalsMethod, new Object[]{ o }, false);
    }

    @Override
    protected Object clone()
            throws CloneNotSupportedException {
        // The checked CloneNotSupportedException is declared, but any failure actually arrives
        // through rethrow in dispatch.
        return dispatch(cloneMethod, new Object[]{}, null);
    }

    @Override
    public String toString() {
        return (String) dispatch(toStringMethod, new Object[]{}, null);
    }

    @Override
    public Long getId() {
        // Reference getters pass null as the stub and cast whatever the dispatcher returns.
        return (Long) dispatch(getIdMethod, new Object[]{}, null);
    }

    @Override
    public void setId(Long id) {
        // Setters ignore the dispatcher's return value.
        dispatch(setIdMethod, new Object[]{ id }, null);
    }

    @Override
    public String getName() {
        return (String) dispatch(getNameMethod, new Object[]{}, null);
    }

    @Override
    public void setName(String name) {
        dispatch(setNameMethod, new Object[]{ name }, null);
    }

    @Override
    public String getDescription() {
        return (String) dispatch(getDescriptionMethod, new Object[]{}, null);
    }

    @Override
    public void setDescription(String description) {
        dispatch(setDescriptionMethod, new Object[]{ description }, null);
    }

    @Override
    public String getType() {
        return (String) dispatch(getTypeMethod, new Object[]{}, null);
    }

    @Override
    public void setType(String type) {
        dispatch(setTypeMethod, new Object[]{ type }, null);
    }

    @Override
    public String getSchema() {
        return (String) dispatch(getSchemaMethod, new Object[]{}, null);
    }

    @Override
    public void setSchema(String schema) {
        dispatch(setSchemaMethod, new Object[]{ schema }, null);
    }

    @Override
    public Set<VaultEntity> getVaults() {
        // Raw Set cast, so the element type VaultEntity is not checked here.
        return (Set) dispatch(getVaultsMethod, new Object[]{}, null);
    }

    @Override
    public void setVaults(Set<VaultEntity> vaults) {
        dispatch(setVaultsMethod, new Object[]{ vaults }, null);
    }

    @Override
    public Map<String, Object> getConfig() {
        // Raw Map cast, so the key type String is not checked here.
        return (Map) dispatch(getConfigMethod, new Object[]{}, null);
    }

    @Override
    public void setConfig(Map<String, Object> config) {
        dispatch(setConfigMethod, new Object[]{ config }, null);
    }

    @Override
    public Object $$_hibernate_getEntityInstance() {
        // Bypasses dispatch and runs the superclass implementation on this instance's own
        // inherited state.
        return super.$$_hibernate_getEntityInstance();
    }

    @Override
    public EntityEntry $$_hibernate_getEntityEntry() {
        return super.$$_hibernate_getEntityEntry();
    }

    @Override
    public void $$_hibernate_setEntityEntry(EntityEntry entityEntry) {
        super.$$_hibernate_setEntityEntry(entityEntry);
    }

    @Override
    public ManagedEntity $$_hibernate_getPreviousManagedEntity() {
        return super.$$_hibernate_getPreviousManagedEntity();
    }

    @Override
    public void $$_hibernate_setPreviousManagedEntity(ManagedEntity managedEntity) {
        super.$$_hibernate_setPreviousManagedEntity(managedEntity);
    }

    @Override
    public ManagedEntity $$_hibernate_getNextManagedEntity() {
        return super.$$_hibernate_getNextManagedEntity();
    }

    @Override
    public void $$_hibernate_setNextManagedEntity(ManagedEntity managedEntity) {
        super.$$_hibernate_setNextManagedEntity(managedEntity);
    }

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
    public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor persistentAttributeInterceptor) {
        super.$$_hibernate_setInterceptor(persistentAttributeInterceptor);
    }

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

    @Override
    public CollectionTracker $$_hibernate_getCollectionTracker() {
        return super.$$_hibernate_getCollectionTracker();
    }

    @Override
    public boolean $$_hibernate_areCollectionFieldsDirty() {
        return super.$$_hibernate_areCollectionFieldsDirty();
    }

    @Override
    public void $$_hibernate_getCollectionFieldDirtyNames(DirtyTracker dirtyTracker) {
        super.$$_hibernate_getCollectionFieldDirtyNames(dirtyTracker);
    }

    @Override
    public void $$_hibernate_clearDirtyCollectionNames() {
        super.$$_hibernate_clearDirtyCollectionNames();
    }

    @Override
    public void $$_hibernate_removeDirtyFields(LazyAttributeLoadingInterceptor lazyInterceptor) {
        super.$$_hibernate_removeDirtyFields(lazyInterceptor);
    }

    @Override
    public Long $$_hibernate_read_id() {
        // Field-level accessors dispatch with their own handles, so the dispatcher receives a
        // different Method than it does for the matching public getter or setter.
        return (Long) dispatch(readIdMethod, new Object[]{}, null);
    }

    @Override
    public void $$_hibernate_write_id(Long id) {
        dispatch(writeIdMethod, new Object[]{ id }, null);
    }

    @Override
    public String $$_hibernate_read_name() {
        return (String) dispatch(readNameMethod, new Object[]{}, null);
    }

    @Override
    public void $$_hibernate_write_name(String name) {
        dispatch(writeNameMethod, new Object[]{ name }, null);
    }

    @Override
    public String $$_hibernate_read_description() {
        return (String) dispatch(readDescriptionMethod, new Object[]{}, null);
    }

    @Override
    public void $$_hibernate_write_description(String description) {
        dispatch(writeDescriptionMethod, new Object[]{ description }, null);
    }

    @Override
    public String $$_hibernate_read_type() {
        return (String) dispatch(readTypeMethod, new Object[]{}, null);
    }

    @Override
    public void $$_hibernate_write_type(String type) {
        dispatch(writeTypeMethod, new Object[]{ type }, null);
    }

    @Override
    public String $$_hibernate_read_schema() {
        return (String) dispatch(readSchemaMethod, new Object[]{}, null);
    }

    @Override
    public void $$_hibernate_write_schema(String schema) {
        dispatch(writeSchemaMethod, new Object[]{ schema }, null);
    }

    @Override
    public Set $$_hibernate_read_vaults() {
        // The raw Set and Map in these signatures match the raw parameter types given to getMethod
        // in the static initializer.
        return (Set) dispatch(readVaultsMethod, new Object[]{}, null);
    }

    @Override
    public void $$_hibernate_write_vaults(Set vaults) {
        dispatch(writeVaultsMethod, new Object[]{ vaults }, null);
    }

    @Override
    public Map $$_hibernate_read_config() {
        return (Map) dispatch(readConfigMethod, new Object[]{}, null);
    }

    @Override
    public void $$_hibernate_write_config(Map config) {
        dispatch(writeConfigMethod, new Object[]{ config }, null);
    }

    @Override
    public Object writeReplace() {
        // Java serialization calls writeReplace, so the object serialized instead of this proxy is
        // whatever the interceptor returns.
        return dispatch(writeReplaceMethod, new Object[]{}, null);
    }

    @Override
    public LazyInitializer getHibernateLazyInitializer() {
        return (LazyInitializer) dispatch(getHibernateLazyInitializerMethod, new Object[]{}, null);
    }

    @Override
    public void $$_hibernate_set_interceptor(Interceptor interceptor) {
        // Overwrites any earlier interceptor. Calls already inside dispatch keep the value they
        // read.
        $$_hibernate_interceptor = interceptor;
    }

    // Hands the call to Hibernate's dispatcher and passes on whatever it throws unchanged
    private Object dispatch(Method method, Object[] arguments, Object stubValue) {
        try {
            // Reads the interceptor field at call time and always passes this as the proxy, so
            // callers supply only the handle, the arguments and the stub.
            return InterceptorDispatcher.intercept(this, method, arguments, stubValue, $$_hibernate_interceptor);
        }
        catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Throws any Throwable without declaring it as checked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call sites T is inferred as RuntimeException and the cast is erased, so the
        // original Throwable escapes unwrapped. The RuntimeException return type only lets callers
        // write throw rethrow(...).
        throw (T) thrown;
    }

}
