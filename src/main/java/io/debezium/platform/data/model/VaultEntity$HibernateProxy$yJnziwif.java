/*
 * Subclasses VaultEntity so that each entity getter and setter, each field read and write hook,
 * and the Object methods are forwarded as a reflective Method plus an argument array to one
 * ProxyConfiguration.Interceptor held per instance. The static initializer looks up every Method
 * once, when the class is initialized, and all instances share those handles. The interceptor
 * field is empty until $$_hibernate_set_interceptor assigns it, so that call has to come before
 * any forwarded call. The bookkeeping overrides skip the interceptor and act on the proxy's own
 * inherited state. Throwables from both lookup and dispatch pass through rethrow unwrapped.
 */
package io.debezium.platform.data.model;

import java.lang.reflect.Method;
import java.util.Map;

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

/**
 * Lazy-loading proxy for {@link VaultEntity}: entity calls are routed through the Hibernate proxy interceptor,
 * while the enhancement bookkeeping methods go straight to the superclass.
 */
public class VaultEntity$HibernateProxy$yJnziwif extends VaultEntity implements HibernateProxy, ProxyConfiguration {
    /**
     * Read afresh on every forwarded call, so replacing it through $$_hibernate_set_interceptor
     * changes where all later calls go; it is null until that setter runs.
     */
    private Interceptor $$_hibernate_interceptor;

    /**
     * Each handle tells the interceptor which method was called; read and write hooks and
     * accessors come from VaultEntity, writeReplace and getHibernateLazyInitializer from
     * HibernateProxy, and hashCode, equals, clone and toString from Object.
     */
    private static final Method getNameMethod;
    private static final Method writeNameMethod;
    private static final Method setDescriptionMethod;
    private static final Method hashCodeMethod;
    private static final Method writeDescriptionMethod;
    private static final Method toStringMethod;
    private static final Method getItemsMethod;
    private static final Method writePlaintextMethod;
    private static final Method writeReplaceMethod;
    private static final Method setIdMethod;
    private static final Method setNameMethod;
    private static final Method getHibernateLazyInitializerMethod;
    private static final Method writeIdMethod;
    private static final Method writeItemsMethod;
    private static final Method equalsMethod;
    private static final Method readNameMethod;
    private static final Method readPlaintextMethod;
    private static final Method readItemsMethod;
    private static final Method cloneMethod;
    private static final Method readIdMethod;
    private static final Method setPlaintextMethod;
    private static final Method isPlaintextMethod;
    private static final Method getDescriptionMethod;
    private static final Method setItemsMethod;
    private static final Method readDescriptionMethod;
    private static final Method getIdMethod;

    @Override
    public int hashCode() {
        // The result is cast to Integer and unboxed to int, so a null result would throw
        // NullPointerException; the stub passed is 0 rather than null to fit that cast.
        return (Integer) intercept(this, hashCodeMethod, new Object[0], 0, $$_hibernate_interceptor);
    }

    @Override
    public boolean equals(Object other) {
        // The compared object is the single element of the argument array, and the stub is false
        // to fit the Boolean unboxing.
        return (Boolean) intercept(this, equalsMethod, new Object[]{other}, false, $$_hibernate_interceptor);
    }

    @Override
    protected Object clone() throws CloneNotSupportedException {
        // Checked CloneNotSupportedException from the target can still escape here, because
        // intercept rethrows without wrapping.
        return intercept(this, cloneMethod, new Object[0], null, $$_hibernate_interceptor);
    }

    @Override
    public String toString() {
        return (String) intercept(this, toStringMethod, new Object[0], null, $$_hibernate_interceptor);
    }

    public Long getId() {
        // Every getter passes an empty argument array and every setter a one-element array, so
        // setName("a") sends the array {"a"} with setNameMethod.
        return (Long) intercept(this, getIdMethod, new Object[0], null, $$_hibernate_interceptor);
    }

    public void setId(Long id) {
        intercept(this, setIdMethod, new Object[]{id}, null, $$_hibernate_interceptor);
    }

    public String getName() {
        return (String) intercept(this, getNameMethod, new Object[0], null, $$_hibernate_interceptor);
    }

    public void setName(String name) {
        intercept(this, setNameMethod, new Object[]{name}, null, $$_hibernate_interceptor);
    }

    public String getDescription() {
        return (String) intercept(this, getDescriptionMethod, new Object[0], null, $$_hibernate_interceptor);
    }

    public void setDescription(String description) {
        intercept(this, setDescriptionMethod, new Object[]{description}, null, $$_hibernate_interceptor);
    }

    public boolean isPlaintext() {
        // Unboxed like hashCode, so the stub is false rather than null.
        return (Boolean) intercept(this, isPlaintextMethod, new Object[0], false, $$_hibernate_interceptor);
    }

    public void setPlaintext(boolean plaintext) {
        // The primitive argument is autoboxed into the Object array; the matching Method was
        // looked up with Boolean.TYPE, so its signature takes boolean, not Boolean.
        intercept(this, setPlaintextMethod, new Object[]{plaintext}, null, $$_hibernate_interceptor);
    }

    public Map<String, String> getItems() {
        // Unchecked raw cast: whatever Map the interceptor returns is handed back as Map<String,
        // String> without any check of its entries.
        return (Map) intercept(this, getItemsMethod, new Object[0], null, $$_hibernate_interceptor);
    }

    public void setItems(Map<String, String> items) {
        intercept(this, setItemsMethod, new Object[]{items}, null, $$_hibernate_interceptor);
    }

    @Override
    public Object $$_hibernate_getEntityInstance() {
        // This and the other bookkeeping overrides through $$_hibernate_removeDirtyFields call
        // super directly, so they read and write the proxy instance's own fields and still work
        // while the interceptor field is null.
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
    public void $$_hibernate_removeDirtyFields(LazyAttributeLoadingInterceptor lazyAttributeLoadingInterceptor) {
        super.$$_hibernate_removeDirtyFields(lazyAttributeLoadingInterceptor);
    }

    public Long $$_hibernate_read_id() {
        // Unlike the bookkeeping methods, the field read and write hooks are forwarded, so a hook
        // called on the proxy reaches the interceptor with the VaultEntity hook's Method.
        return (Long) intercept(this, readIdMethod, new Object[0], null, $$_hibernate_interceptor);
    }

    public void $$_hibernate_write_id(Long id) {
        intercept(this, writeIdMethod, new Object[]{id}, null, $$_hibernate_interceptor);
    }

    public String $$_hibernate_read_name() {
        return (String) intercept(this, readNameMethod, new Object[0], null, $$_hibernate_interceptor);
    }

    public void $$_hibernate_write_name(String name) {
        intercept(this, writeNameMethod, new Object[]{name}, null, $$_hibernate_interceptor);
    }

    public String $$_hibernate_read_description() {
        return (String) intercept(this, readDescriptionMethod, new Object[0], null, $$_hibernate_interceptor);
    }

    public void $$_hibernate_write_description(String description) {
        intercept(this, writeDescriptionMethod, new Object[]{description}, null, $$_hibernate_interceptor);
    }

    public boolean $$_hibernate_read_plaintext() {
        // Boolean result unboxed here too, hence the false stub.
        return (Boolean) intercept(this, readPlaintextMethod, new Object[0], false, $$_hibernate_interceptor);
    }

    public void $$_hibernate_write_plaintext(boolean plaintext) {
        intercept(this, writePlaintextMethod, new Object[]{plaintext}, null, $$_hibernate_interceptor);
    }

    public Map $$_hibernate_read_items() {
        // The raw Map is returned without any cast of its entries.
        return (Map) intercept(this, readItemsMethod, new Object[0], null, $$_hibernate_interceptor);
    }

    public void $$_hibernate_write_items(Map items) {
        intercept(this, writeItemsMethod, new Object[]{items}, null, $$_hibernate_interceptor);
    }

    public Object writeReplace() {
        // Java serialization looks up writeReplace on serializable objects, so serializing the
        // proxy hands the choice of replacement object to the interceptor.
        return intercept(this, writeReplaceMethod, new Object[0], null, $$_hibernate_interceptor);
    }

    public LazyInitializer getHibernateLazyInitializer() {
        // Forwarded like the other methods, so the lazy initializer returned is whatever the
        // interceptor supplies.
        return (LazyInitializer) intercept(this, getHibernateLazyInitializerMethod, new Object[0], null, $$_hibernate_interceptor);
    }

    public void $$_hibernate_set_interceptor(Interceptor interceptor) {
        // A plain assignment with no forwarding, which lets it run before any interceptor exists.
        this.$$_hibernate_interceptor = interceptor;
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the JVM throws the original object; callers let T be
        // inferred as an unchecked type, letting checked exceptions escape undeclared, and the
        // RuntimeException return type lets callers write throw rethrow(...) so the compiler
        // treats that path as ending.
        throw (T) thrown;
    }

    static {
        // Any lookup failure, such as NoSuchMethodException if VaultEntity lacks one of these
        // signatures, leaves the static finals unassigned and makes class initialization fail.
        try {
            getNameMethod = VaultEntity.class.getMethod("getName");
            writeNameMethod = VaultEntity.class.getMethod("$$_hibernate_write_name", String.class);
            setDescriptionMethod = VaultEntity.class.getMethod("setDescription", String.class);
            hashCodeMethod = Object.class.getMethod("hashCode");
            writeDescriptionMethod = VaultEntity.class.getMethod("$$_hibernate_write_description", String.class);
            toStringMethod = Object.class.getMethod("toString");
            getItemsMethod = VaultEntity.class.getMethod("getItems");
            // Boolean.TYPE selects the primitive boolean parameter; looking up with Boolean.class
            // would not match a setter that takes boolean.
            writePlaintextMethod = VaultEntity.class.getMethod("$$_hibernate_write_plaintext", Boolean.TYPE);
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
            setIdMethod = VaultEntity.class.getMethod("setId", Long.class);
            setNameMethod = VaultEntity.class.getMethod("setName", String.class);
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
            writeIdMethod = VaultEntity.class.getMethod("$$_hibernate_write_id", Long.class);
            writeItemsMethod = VaultEntity.class.getMethod("$$_hibernate_write_items", Map.class);
            equalsMethod = Object.class.getMethod("equals", Object.class);
            readNameMethod = VaultEntity.class.getMethod("$$_hibernate_read_name");
            readPlaintextMethod = VaultEntity.class.getMethod("$$_hibernate_read_plaintext");
            readItemsMethod = VaultEntity.class.getMethod("$$_hibernate_read_items");
            // getDeclaredMethod is needed because Object.clone is protected, and getMethod only
            // finds public methods.
            cloneMethod = Object.class.getDeclaredMethod("clone");
            readIdMethod = VaultEntity.class.getMethod("$$_hibernate_read_id");
            setPlaintextMethod = VaultEntity.class.getMethod("setPlaintext", Boolean.TYPE);
            isPlaintextMethod = VaultEntity.class.getMethod("isPlaintext");
            getDescriptionMethod = VaultEntity.class.getMethod("getDescription");
            setItemsMethod = VaultEntity.class.getMethod("setItems", Map.class);
            readDescriptionMethod = VaultEntity.class.getMethod("$$_hibernate_read_description");
            getIdMethod = VaultEntity.class.getMethod("getId");
        } catch (Throwable thrown) {
            // Passes the original throwable up unchanged; the throw keyword satisfies the compiler
            // that the final fields need not be assigned on this path.
            throw rethrow(thrown);
        }
    }

    // Hands the call to Hibernate's dispatcher and passes on whatever it throws unchanged
    private static Object intercept(Object proxy, Method method, Object[] arguments, Object stubValue, ProxyConfiguration.Interceptor interceptor) {
        try {
            // The Method, argument array, stub and current interceptor field are passed together,
            // so a null interceptor reaches the dispatcher as null.
            return ProxyConfiguration.InterceptorDispatcher.intercept(proxy, method, arguments, stubValue, interceptor);
        }
        catch (Throwable thrown) {
            // Catching Throwable and rethrowing unwrapped keeps checked exceptions thrown by the
            // target, such as CloneNotSupportedException, as they were instead of wrapping them.
            throw rethrow(thrown);
        }
    }
}
