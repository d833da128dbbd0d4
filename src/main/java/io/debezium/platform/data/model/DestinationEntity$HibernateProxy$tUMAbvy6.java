/*
 * Stands in for a DestinationEntity behind Hibernate's lazy-loading proxy type. All its get/set
 * and $$_hibernate_read/write methods, together with hashCode, equals, clone, toString,
 * writeReplace and getHibernateLazyInitializer, go through the one intercept helper to
 * InterceptorDispatcher. Each call passes a Method resolved once in the static block and the
 * interceptor held in $$_hibernate_interceptor. The entity-tracking methods, such as the
 * entity-entry links and dirty tracking, skip the dispatcher and run on the proxy's own inherited
 * state. Until $$_hibernate_set_interceptor runs, routed calls pass null as the interceptor.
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
 * Extending DestinationEntity lets the proxy stand wherever the entity type is expected;
 * ProxyConfiguration lets the interceptor be installed after construction.
 */
public class DestinationEntity$HibernateProxy$tUMAbvy6
        extends DestinationEntity
        implements HibernateProxy, ProxyConfiguration {

    /**
     * Written only by $$_hibernate_set_interceptor and read by every routed call; null until that
     * setter runs.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
    /**
     * Each Method below tells the dispatcher which call it is handling; Java requires every one of
     * these static finals to be assigned exactly once, in the static block.
     */
    private static final Method setDescriptionMethod;
    private static final Method getNameMethod;
    private static final Method writeNameMethod;
    private static final Method readVaultsMethod;
    private static final Method getDescriptionMethod;
    private static final Method hashCodeMethod;
    private static final Method getSchemaMethod;
    private static final Method getConfigMethod;
    private static final Method toStringMethod;
    private static final Method readSchemaMethod;
    private static final Method setIdMethod;
    private static final Method setTypeMethod;
    private static final Method writeIdMethod;
    private static final Method readConfigMethod;
    private static final Method writeReplaceMethod;
    private static final Method writeConfigMethod;
    private static final Method setNameMethod;
    private static final Method getHibernateLazyInitializerMethod;
    private static final Method readNameMethod;
    private static final Method writeSchemaMethod;
    private static final Method writeVaultsMethod;
    private static final Method equalsMethod;
    private static final Method writeTypeMethod;
    private static final Method cloneMethod;
    private static final Method writeDescriptionMethod;
    private static final Method readIdMethod;
    private static final Method readTypeMethod;
    private static final Method setSchemaMethod;
    private static final Method setVaultsMethod;
    private static final Method getTypeMethod;
    private static final Method getVaultsMethod;
    private static final Method setConfigMethod;
    private static final Method getIdMethod;
    private static final Method readDescriptionMethod;


    /**
     * The stub is 0 rather than null because the result is unboxed to int, and unboxing a null
     * would throw NullPointerException.
     */
    public int hashCode() {
        return (Integer)intercept(this, hashCodeMethod, new Object[0], 0 , $$_hibernate_interceptor);
    }

    /**
     * The argument travels in a one-element array; false is the stub for the same unboxing reason
     * as hashCode.
     */
    public boolean equals(Object other) {
        return (Boolean)intercept(this, equalsMethod, new Object[]{other} , false , $$_hibernate_interceptor);
    }

    /**
     * Keeps Object.clone's throws clause, although intercept passes on whatever the dispatcher
     * throws regardless of that declaration.
     */
    protected Object clone() throws CloneNotSupportedException {
        return intercept(this, cloneMethod, new Object[0], null , $$_hibernate_interceptor);
    }

    public String toString() {
        return (String)intercept(this, toStringMethod, new Object[0], null , $$_hibernate_interceptor);
    }

    /**
     * Even the id getter is routed, so reading the id goes through the dispatcher like any other
     * accessor.
     */
    public Long getId() {
        return (Long)intercept(this, getIdMethod, new Object[0], null , $$_hibernate_interceptor);
    }

    /**
     * Setter arguments go in a one-element Object array, and the stub is null since nothing is
     * returned.
     */
    public void setId(Long id) {
        intercept(this, setIdMethod, new Object[]{id} , null , $$_hibernate_interceptor);
    }

    public String getName() {
        return (String)intercept(this, getNameMethod, new Object[0], null , $$_hibernate_interceptor);
    }

    public void setName(String name) {
        intercept(this, setNameMethod, new Object[]{name} , null , $$_hibernate_interceptor);
    }

    public String getDescription() {
        return (String)intercept(this, getDescriptionMethod, new Object[0], null , $$_hibernate_interceptor);
    }

    public void setDescription(String description) {
        intercept(this, setDescriptionMethod, new Object[]{description} , null , $$_hibernate_interceptor);
    }

    public String getType() {
        return (String)intercept(this, getTypeMethod, new Object[0], null , $$_hibernate_interceptor);
    }

    public void setType(String type) {
        intercept(this, setTypeMethod, new Object[]{type} , null , $$_hibernate_interceptor);
    }

    public String getSchema() {
        return (String)intercept(this, getSchemaMethod, new Object[0], null , $$_hibernate_interceptor);
    }

    public void setSchema(String schema) {
        intercept(this, setSchemaMethod, new Object[]{schema} , null , $$_hibernate_interceptor);
    }

    /**
     * The result is cast to the raw Set, so element types are not checked at this point.
     */
    public Set<VaultEntity> getVaults() {
        return (Set)intercept(this, getVaultsMethod, new Object[0], null , $$_hibernate_interceptor);
    }

    public void setVaults(Set<VaultEntity> vaults) {
        intercept(this, setVaultsMethod, new Object[]{vaults} , null , $$_hibernate_interceptor);
    }

    /**
     * Cast to the raw Map; the keys and values the dispatcher returns are not checked here.
     */
    public Map<String, Object> getConfig() {
        return (Map)intercept(this, getConfigMethod, new Object[0], null , $$_hibernate_interceptor);
    }

    public void setConfig(Map<String, Object> config) {
        intercept(this, setConfigMethod, new Object[]{config} , null , $$_hibernate_interceptor);
    }

    /**
     * From here through $$_hibernate_removeDirtyFields, calls go to the superclass on the proxy
     * object itself, not through intercept, so they act on the proxy's own entity entry, neighbour
     * links and dirty state.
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
     * The read/write pairs are routed like the getters and setters, each with its own Method from
     * the static block, separate from the matching getter's or setter's Method.
     */
    public Long $$_hibernate_read_id() {
        return (Long)intercept(this, readIdMethod, new Object[0], null , $$_hibernate_interceptor);
    }

    public void $$_hibernate_write_id(Long id) {
        intercept(this, writeIdMethod, new Object[]{id} , null , $$_hibernate_interceptor);
    }

    public String $$_hibernate_read_name() {
        return (String)intercept(this, readNameMethod, new Object[0], null , $$_hibernate_interceptor);
    }

    public void $$_hibernate_write_name(String name) {
        intercept(this, writeNameMethod, new Object[]{name} , null , $$_hibernate_interceptor);
    }

    public String $$_hibernate_read_description() {
        return (String)intercept(this, readDescriptionMethod, new Object[0], null , $$_hibernate_interceptor);
    }

    public void $$_hibernate_write_description(String description) {
        intercept(this, writeDescriptionMethod, new Object[]{description} , null , $$_hibernate_interceptor);
    }

    public String $$_hibernate_read_type() {
        return (String)intercept(this, readTypeMethod, new Object[0], null , $$_hibernate_interceptor);
    }

    public void $$_hibernate_write_type(String type) {
        intercept(this, writeTypeMethod, new Object[]{type} , null , $$_hibernate_interceptor);
    }

    public String $$_hibernate_read_schema() {
        return (String)intercept(this, readSchemaMethod, new Object[0], null , $$_hibernate_interceptor);
    }

    public void $$_hibernate_write_schema(String schema) {
        intercept(this, writeSchemaMethod, new Object[]{schema} , null , $$_hibernate_interceptor);
    }

    /**
     * Returns the raw Set type; whatever the dispatcher yields is cast without checking elements.
     */
    public Set $$_hibernate_read_vaults() {
        return (Set)intercept(this, readVaultsMethod, new Object[0], null , $$_hibernate_interceptor);
    }

    /**
     * Takes a raw Set and forwards it unchanged inside the argument array.
     */
    public void $$_hibernate_write_vaults(Set vaults) {
        intercept(this, writeVaultsMethod, new Object[]{vaults} , null , $$_hibernate_interceptor);
    }

    public Map $$_hibernate_read_config() {
        return (Map)intercept(this, readConfigMethod, new Object[0], null , $$_hibernate_interceptor);
    }

    public void $$_hibernate_write_config(Map config) {
        intercept(this, writeConfigMethod, new Object[]{config} , null , $$_hibernate_interceptor);
    }

    /**
     * writeReplace is the Java serialization hook, so whatever the dispatcher returns is what gets
     * serialized in place of this proxy.
     */
    public Object writeReplace() {
        return intercept(this, writeReplaceMethod, new Object[0], null , $$_hibernate_interceptor);
    }

    /**
     * The lazy initializer also comes from the dispatcher, not from a field of this class.
     */
    public LazyInitializer getHibernateLazyInitializer() {
        return (LazyInitializer)intercept(this, getHibernateLazyInitializerMethod, new Object[0], null , $$_hibernate_interceptor);
    }

    /**
     * The only writer of $$_hibernate_interceptor; routed calls made before it runs hand null to
     * the dispatcher.
     */
    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        this.$$_hibernate_interceptor = interceptor;
    }

    // Resolves the methods that every proxied call is dispatched through.
    static {
        // getMethod declares the checked NoSuchMethodException; any name or parameter type that
        // does not match fails here, once, when the class initializes, rather than on a later
        // call.
        try {
            setDescriptionMethod = DestinationEntity.class.getMethod("setDescription", String.class);
            getNameMethod = DestinationEntity.class.getMethod("getName");
            writeNameMethod = DestinationEntity.class.getMethod("$$_hibernate_write_name", String.class);
            readVaultsMethod = DestinationEntity.class.getMethod("$$_hibernate_read_vaults");
            getDescriptionMethod = DestinationEntity.class.getMethod("getDescription");
            // hashCode, toString and equals are resolved on Object, so the dispatcher receives the
            // Object methods themselves.
            hashCodeMethod = Object.class.getMethod("hashCode");
            getSchemaMethod = DestinationEntity.class.getMethod("getSchema");
            getConfigMethod = DestinationEntity.class.getMethod("getConfig");
            toStringMethod = Object.class.getMethod("toString");
            readSchemaMethod = DestinationEntity.class.getMethod("$$_hibernate_read_schema");
            setIdMethod = DestinationEntity.class.getMethod("setId", Long.class);
            setTypeMethod = DestinationEntity.class.getMethod("setType", String.class);
            writeIdMethod = DestinationEntity.class.getMethod("$$_hibernate_write_id", Long.class);
            readConfigMethod = DestinationEntity.class.getMethod("$$_hibernate_read_config");
            // writeReplace and getHibernateLazyInitializer are declared by HibernateProxy, not by
            // the entity, so they are looked up there.
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
            writeConfigMethod = DestinationEntity.class.getMethod("$$_hibernate_write_config", Map.class);
            setNameMethod = DestinationEntity.class.getMethod("setName", String.class);
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
            readNameMethod = DestinationEntity.class.getMethod("$$_hibernate_read_name");
            writeSchemaMethod = DestinationEntity.class.getMethod("$$_hibernate_write_schema", String.class);
            writeVaultsMethod = DestinationEntity.class.getMethod("$$_hibernate_write_vaults", Set.class);
            equalsMethod = Object.class.getMethod("equals", Object.class);
            writeTypeMethod = DestinationEntity.class.getMethod("$$_hibernate_write_type", String.class);
            // clone is protected in Object, and getMethod finds only public methods, so
            // getDeclaredMethod is needed here.
            cloneMethod = Object.class.getDeclaredMethod("clone");
            writeDescriptionMethod = DestinationEntity.class.getMethod("$$_hibernate_write_description", String.class);
            readIdMethod = DestinationEntity.class.getMethod("$$_hibernate_read_id");
            readTypeMethod = DestinationEntity.class.getMethod("$$_hibernate_read_type");
            setSchemaMethod = DestinationEntity.class.getMethod("setSchema", String.class);
            setVaultsMethod = DestinationEntity.class.getMethod("setVaults", Set.class);
            getTypeMethod = DestinationEntity.class.getMethod("getType");
            getVaultsMethod = DestinationEntity.class.getMethod("getVaults");
            setConfigMethod = DestinationEntity.class.getMethod("setConfig", Map.class);
            getIdMethod = DestinationEntity.class.getMethod("getId");
            readDescriptionMethod = DestinationEntity.class.getMethod("$$_hibernate_read_description");
        } catch (Throwable undeclared) {
            // The exception escapes the static block and class initialization fails; the JVM wraps
            // a non-Error such as NoSuchMethodException in ExceptionInInitializerError, and later
            // uses of the class get NoClassDefFoundError.
            throw rethrow(undeclared);
        }
    }

    // Hands the call to Hibernate's dispatcher and passes on whatever it throws unchanged
    private static Object intercept(Object proxy, Method method, Object[] arguments, Object stubValue, ProxyConfiguration.Interceptor interceptor) {
        try {
            // The proxy, Method, argument array, stub value and interceptor are passed as
            // received; each caller casts the Object result to its own return type.
            return ProxyConfiguration.InterceptorDispatcher.intercept(proxy, method, arguments, stubValue, interceptor);
        }
        catch (Throwable thrown) {
            // The throw before rethrow is never reached, because rethrow throws first; it is there
            // only so every path of the method visibly ends in a return or a throw.
            throw rethrow(thrown);
        }
    }

    // Throws any Throwable without declaring it as checked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is tested at run time and the original
        // throwable propagates unchanged, checked or not; at call sites T is inferred as
        // RuntimeException, so no throws clause is needed.
        throw (T) thrown;
    }
}
