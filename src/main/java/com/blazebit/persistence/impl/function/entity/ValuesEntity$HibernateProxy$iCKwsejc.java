/*
 * A lazy-loading proxy subclass of ValuesEntity sends hashCode, equals, clone, toString, getValue,
 * setValue, the read and write accessor hooks, writeReplace and getHibernateLazyInitializer
 * through Hibernate's ProxyConfiguration interceptor dispatcher, each with a reflective Method
 * looked up once when the class loads. The managed-entity and dirty-tracking methods skip the
 * interceptor and go straight to the inherited implementation. The interceptor lives in one
 * instance field that only $$_hibernate_set_interceptor assigns. Every intercepted call reads that
 * field when it runs, so a call made before the field is set hands the dispatcher a null
 * interceptor.
 */
package com.blazebit.persistence.impl.function.entity;

import java.lang.reflect.Method;

import org.hibernate.bytecode.enhance.spi.CollectionTracker;
import org.hibernate.engine.spi.EntityEntry;
import org.hibernate.engine.spi.ManagedEntity;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

public class ValuesEntity$HibernateProxy$iCKwsejc extends ValuesEntity implements HibernateProxy, ProxyConfiguration {

  /**
   * Shared by all intercepted methods in this class; null until $$_hibernate_set_interceptor is
   * called.
   */
  private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
  private static final Method toStringMethod;

  @Override
  public int hashCode() {
    // Passes 0 as the stub value so that, if the dispatcher returns the stub, the cast and
    // unboxing to int do not meet null.
    return (Integer)
        intercept(this, hashCodeMethod, new Object[0], 0, $$_hibernate_interceptor);
  }

  @Override
  public boolean equals(Object o) {
    // Boolean.FALSE is the stub for the same reason as in hashCode, since the result is unboxed to
    // a primitive boolean.
    return (Boolean)
        intercept(
                this, equalsMethod, new Object[] {o}, Boolean.FALSE, $$_hibernate_interceptor);
  }

  @Override
  protected Object clone() throws CloneNotSupportedException {
    return intercept(this, cloneMethod, new Object[0], null, $$_hibernate_interceptor);
  }

  @Override
  public String toString() {
    return (String)
        intercept(this, toStringMethod, new Object[0], null, $$_hibernate_interceptor);
  }

  static {
    // Each lookup runs once, when the class is initialized. A missing method makes the lookup
    // throw, and rethrow passes that on unchecked, so class initialization fails rather than
    // leaving a final field unset.
    try {
      toStringMethod = Object.class.getMethod("toString");
      getValueMethod = ValuesEntity.class.getMethod("getValue");
      writeValueMethod = ValuesEntity.class.getMethod("$$_hibernate_write_value", String.class);
      getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
      readValueMethod = ValuesEntity.class.getMethod("$$_hibernate_read_value");
      equalsMethod = Object.class.getMethod("equals", Object.class);
      setValueMethod = ValuesEntity.class.getMethod("setValue", String.class);
      writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
      // Uses getDeclaredMethod because Object.clone is protected, and getMethod only finds public
      // members.
      cloneMethod = Object.class.getDeclaredMethod("clone");
      hashCodeMethod = Object.class.getMethod("hashCode");
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public String getValue() {
    return (String)
        intercept(this, getValueMethod, new Object[0], null, $$_hibernate_interceptor);
  }

  @Override
  public void setValue(String value) {
    intercept(
            this, setValueMethod, new Object[] {value}, null, $$_hibernate_interceptor);
  }

  /**
   * These ManagedEntity and dirty-tracking overrides call the superclass directly, so this
   * bookkeeping works on the proxy's own inherited state and never reaches the interceptor.
   */
  @Override
  public Object $$_hibernate_getEntityInstance() {
    return super.$$_hibernate_getEntityInstance();
  }

  @Override
  public EntityEntry $$_hibernate_getEntityEntry() {
    return super.$$_hibernate_getEntityEntry();
  }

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
  public String $$_hibernate_read_value() {
    return (String)
        intercept(this, readValueMethod, new Object[0], null, $$_hibernate_interceptor);
  }

  @Override
  public void $$_hibernate_write_value(String value) {
    intercept(this, writeValueMethod, new Object[] {value}, null, $$_hibernate_interceptor);
  }

  /**
   * Java serialization calls writeReplace to get the object that is actually written, so routing
   * it through the interceptor lets the dispatcher choose what a serialized proxy becomes.
   */
  public Object writeReplace() {
    return intercept(this, writeReplaceMethod, new Object[0], null, $$_hibernate_interceptor);
  }

  public LazyInitializer getHibernateLazyInitializer() {
    return (LazyInitializer)
        intercept(
                this,
                getHibernateLazyInitializerMethod,
                new Object[0],
                null,
                $$_hibernate_interceptor);
  }

  /**
   * Must run before any intercepted method if those calls are to reach a real interceptor.
   */
  public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
    this.$$_hibernate_interceptor = interceptor;
  }

  /**
   * These statics are declared below the static block but assigned inside it. Java allows that,
   * because the block only writes to them and does not read them.
   */
  private static final Method getValueMethod;

  private static final Method writeValueMethod;

  private static final Method getHibernateLazyInitializerMethod;

  private static final Method readValueMethod;

  private static final Method equalsMethod;

  private static final Method setValueMethod;

  private static final Method writeReplaceMethod;

  private static final Method cloneMethod;

  private static final Method hashCodeMethod;

    // Hands the call to Hibernate's dispatcher and passes on whatever it throws unchanged
    private static Object intercept(Object proxy, Method method, Object[] arguments, Object stubValue, ProxyConfiguration.Interceptor interceptor) {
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
        // Because of erasure the cast to T does nothing at run time, so the original throwable
        // travels on unchanged. Returning RuntimeException lets callers write "throw
        // rethrow(...)", which the compiler accepts as ending the path.
        throw (T) thrown;
    }
}
