/*
 * Stands in for a TransformEntity.Predicate whose state is loaded lazily. Each routed method,
 * including equals, hashCode, toString and clone, does not run the superclass body; it hands
 * Hibernate's interceptor dispatcher a reflective Method and an argument array. The Method handles
 * are looked up once in the static block. The interceptor is set later through
 * $$_hibernate_set_interceptor, and every routed call reads it from the field at call time. The
 * four $$_hibernate_ owner and interceptor methods skip the dispatcher and go straight to the
 * superclass.
 */
package io.debezium.platform.data.model;

import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

public class TransformEntity$Predicate$HibernateProxy$TJ0JBE0h extends TransformEntity.Predicate
    implements HibernateProxy, ProxyConfiguration
{
    /**
     * Null until $$_hibernate_set_interceptor runs. Each routed call passes whatever value is held
     * at that moment, so a call made before the interceptor is set reaches the dispatcher with
     * null.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;

    /**
     * There is one handle per routed method, matched by name and parameter types, so the
     * dispatcher can tell which call it is handling.
     */
    private static final java.lang.reflect.Method getConfigMethod;
    private static final java.lang.reflect.Method getHibernateLazyInitializerMethod;
    private static final java.lang.reflect.Method setTypeMethod;
    private static final java.lang.reflect.Method readNegateMethod;
    private static final java.lang.reflect.Method writeNegateMethod;
    private static final java.lang.reflect.Method equalsMethod;
    private static final java.lang.reflect.Method getTypeMethod;
    private static final java.lang.reflect.Method cloneMethod;
    private static final java.lang.reflect.Method readConfigMethod;
    private static final java.lang.reflect.Method hashCodeMethod;
    private static final java.lang.reflect.Method writeConfigMethod;
    private static final java.lang.reflect.Method toStringMethod;
    private static final java.lang.reflect.Method writeTypeMethod;
    private static final java.lang.reflect.Method setConfigMethod;
    private static final java.lang.reflect.Method writeReplaceMethod;
    private static final java.lang.reflect.Method setNegateMethod;
    private static final java.lang.reflect.Method isNegateMethod;
    private static final java.lang.reflect.Method readTypeMethod;

    static {
        // If a lookup finds no such method it throws here, and class initialization fails rather
        // than leaving a handle unset.
        try {
            getConfigMethod = TransformEntity.Predicate.class.getMethod( "getConfig" );
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod( "getHibernateLazyInitializer" );
            setTypeMethod = TransformEntity.Predicate.class.getMethod( "setType", new java.lang.Class[] {java.lang.String.class} );
            readNegateMethod = TransformEntity.Predicate.class.getMethod( "$$_hibernate_read_negate" );
            writeNegateMethod = TransformEntity.Predicate.class.getMethod( "$$_hibernate_write_negate", new java.lang.Class[] {boolean.class} );
            // equals, hashCode, clone and toString are looked up on Object, so these handles name
            // Object's declarations even though the calls are made on this proxy.
            equalsMethod = java.lang.Object.class.getMethod( "equals", new java.lang.Class[] {java.lang.Object.class} );
            getTypeMethod = TransformEntity.Predicate.class.getMethod( "getType" );
            // clone is protected on Object and getMethod only finds public methods, so
            // getDeclaredMethod is needed for this one.
            cloneMethod = java.lang.Object.class.getDeclaredMethod( "clone" );
            readConfigMethod = TransformEntity.Predicate.class.getMethod( "$$_hibernate_read_config" );
            hashCodeMethod = java.lang.Object.class.getMethod( "hashCode" );
            writeConfigMethod = TransformEntity.Predicate.class.getMethod( "$$_hibernate_write_config", new java.lang.Class[] {java.util.Map.class} );
            toStringMethod = java.lang.Object.class.getMethod( "toString" );
            writeTypeMethod = TransformEntity.Predicate.class.getMethod( "$$_hibernate_write_type", new java.lang.Class[] {java.lang.String.class} );
            setConfigMethod = TransformEntity.Predicate.class.getMethod( "setConfig", new java.lang.Class[] {java.util.Map.class} );
            writeReplaceMethod = HibernateProxy.class.getMethod( "writeReplace" );
            setNegateMethod = TransformEntity.Predicate.class.getMethod( "setNegate", new java.lang.Class[] {boolean.class} );
            isNegateMethod = TransformEntity.Predicate.class.getMethod( "isNegate" );
            readTypeMethod = TransformEntity.Predicate.class.getMethod( "$$_hibernate_read_type" );
        }
        catch ( java.lang.Throwable thrown ) {
            // The throw keyword lets the compiler see that the catch never completes normally, so
            // every static final field counts as assigned; rethrow itself already does the
            // throwing.
            throw rethrow( thrown );
        }
    }

    /**
     * Even hashCode is routed, so the result comes from the dispatcher and not from Object's
     * identity hash; 0 is passed as the stub for this int return.
     */
    public int hashCode() {
        return (java.lang.Integer)intercept(
                this,
                hashCodeMethod,
                new java.lang.Object[] {},
                0
            ,$$_hibernate_interceptor);
    }

    /**
     * The other object is passed as the single argument, and false is the stub for the boolean
     * return.
     */
    public boolean equals(java.lang.Object other) {
        return (java.lang.Boolean)intercept(
                this,
                equalsMethod,
                new java.lang.Object[] {other},
                false
            ,$$_hibernate_interceptor);
    }

    /**
     * Declares CloneNotSupportedException as Object.clone does; whatever the dispatcher throws,
     * checked or not, leaves through rethrow unchanged.
     */
    protected java.lang.Object clone() throws java.lang.CloneNotSupportedException {
        return intercept(
                this,
                cloneMethod,
                new java.lang.Object[] {},
                null
            ,$$_hibernate_interceptor);
    }

    public java.lang.String toString() {
        return (java.lang.String)intercept(
                this,
                toStringMethod,
                new java.lang.Object[] {},
                null
            ,$$_hibernate_interceptor);
    }

    /**
     * Getters and setters pass null as the stub for reference and void returns, and the setters
     * discard the dispatcher's result.
     */
    public java.lang.String getType() {
        return (java.lang.String)intercept(
                this,
                getTypeMethod,
                new java.lang.Object[] {},
                null
            ,$$_hibernate_interceptor);
    }

    public void setType(java.lang.String type) {
        intercept(
                this,
                setTypeMethod,
                new java.lang.Object[] {type},
                null
            ,$$_hibernate_interceptor);
    }

    public java.util.Map<String,Object> getConfig() {
        return (java.util.Map)intercept(
                this,
                getConfigMethod,
                new java.lang.Object[] {},
                null
            ,$$_hibernate_interceptor);
    }

    public void setConfig(java.util.Map<String,Object> config) {
        intercept(
                this,
                setConfigMethod,
                new java.lang.Object[] {config},
                null
            ,$$_hibernate_interceptor);
    }

    /**
     * This method returns a primitive boolean, so false rather than null is passed as the stub, as
     * in equals and $$_hibernate_read_negate.
     */
    public boolean isNegate() {
        return (java.lang.Boolean)intercept(
                this,
                isNegateMethod,
                new java.lang.Object[] {},
                false
            ,$$_hibernate_interceptor);
    }

    public void setNegate(boolean negate) {
        intercept(
                this,
                setNegateMethod,
                new java.lang.Object[] {negate},
                null
            ,$$_hibernate_interceptor);
    }

    /**
     * Unlike the routed methods, this one and the next three call the superclass directly, with no
     * dispatcher in between.
     */
    public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
        return super.$$_hibernate_getInterceptor();
    }

    public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
        super.$$_hibernate_setInterceptor(interceptor);
    }

    public void $$_hibernate_setOwner(
             java.lang.String name,
             org.hibernate.engine.spi.CompositeOwner owner) {

        super.$$_hibernate_setOwner(name, owner);
    }

    public void $$_hibernate_clearOwner(
             java.lang.String name) {

        super.$$_hibernate_clearOwner(name);
    }

    /**
     * The read and write pairs for type, config and negate are routed like the public accessors,
     * so field-level access also goes through the interceptor.
     */
    public java.lang.String $$_hibernate_read_type() {
        return (java.lang.String)intercept(
                this,
                readTypeMethod,
                new java.lang.Object[] {},
                null
            ,$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_type(java.lang.String type) {
        intercept(
                this,
                writeTypeMethod,
                new java.lang.Object[] {type},
                null
            ,$$_hibernate_interceptor);
    }

    /**
     * The raw Map type here matches the Map.class parameter type used to look up the write handle.
     */
    public java.util.Map $$_hibernate_read_config() {
        return (java.util.Map)intercept(
                this,
                readConfigMethod,
                new java.lang.Object[] {},
                null
            ,$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_config(java.util.Map config) {
        intercept(
                this,
                writeConfigMethod,
                new java.lang.Object[] {config},
                null
            ,$$_hibernate_interceptor);
    }

    public boolean $$_hibernate_read_negate() {
        return (java.lang.Boolean)intercept(
                this,
                readNegateMethod,
                new java.lang.Object[] {},
                false
            ,$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_negate(boolean negate) {
        intercept(
                this,
                writeNegateMethod,
                new java.lang.Object[] {negate},
                null
            ,$$_hibernate_interceptor);
    }

    /**
     * Routed like the rest; the object it returns is what Java serialization writes in place of
     * this proxy.
     */
    public java.lang.Object writeReplace() {
        return (java.lang.Object)intercept(
                this,
                writeReplaceMethod,
                new java.lang.Object[] {},
                null
            ,$$_hibernate_interceptor);
    }

    /**
     * This handle comes from HibernateProxy rather than from Predicate.
     */
    public LazyInitializer getHibernateLazyInitializer() {
        return (LazyInitializer)intercept(
                this,
                getHibernateLazyInitializerMethod,
                new java.lang.Object[] {},
                null
            ,$$_hibernate_interceptor);
    }

    /**
     * Stores the interceptor used by every routed call after this one; calling again replaces it.
     */
    @Override
    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        $$_hibernate_interceptor=interceptor;
    }

    // Hands the call to Hibernate's dispatcher and passes on whatever it throws unchanged
    private static Object intercept(Object proxy, java.lang.reflect.Method method, Object[] arguments, Object stubValue, ProxyConfiguration.Interceptor interceptor) {
        // Returns Object so each caller casts to its own return type. Any checked exception is
        // passed on through rethrow because this method declares none.
        try {
            return ProxyConfiguration.InterceptorDispatcher.intercept(proxy, method, arguments, stubValue, interceptor);
        }
        catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Throws any Throwable without declaring it as checked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site and the cast is erased, so a checked
        // exception passes through with no wrapping and no ClassCastException.
        throw (T) thrown;
    }
}
