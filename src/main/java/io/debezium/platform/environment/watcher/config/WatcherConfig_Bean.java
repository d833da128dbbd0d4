/*
 * Creates WatcherConfig instances for the ArC container from three constructor arguments: a
 * DataSourceConfigGroup, a WatcherConfigGroup and an OutboxConfigGroup. The constructor wraps each
 * incoming supplier in a CurrentInjectionPointProvider tied to the matching WatcherConfig
 * constructor parameter, and fixes that wrapper in a FixedValueSupplier. At injection time
 * get(context) calls create, which calls doCreate to fetch the arguments in parameter order and
 * call the constructor. Bean equality depends on the fixed identifier string, not on object
 * identity.
 */
package io.debezium.platform.environment.watcher.config;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

public class WatcherConfig_Bean implements InjectableBean, Supplier {

  private final Set types;

  private final Supplier injectProviderSupplier3;

  private final Supplier injectProviderSupplier2;

  private final Supplier injectProviderSupplier1;

  public WatcherConfig_Bean(Supplier injectProviderSupplier1,
      Supplier injectProviderSupplier2, Supplier injectProviderSupplier3) {
    try {
      ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
      // The position argument 0 must match the index of DataSourceConfigGroup in the class array
      // passed to findConstructor. Class.forName with false loads the type through the context
      // class loader without running its static initializers.
      CurrentInjectionPointProvider provider = new CurrentInjectionPointProvider(this, injectProviderSupplier1, (Type) Class.forName("io.debezium.platform.environment.watcher.config.DataSourceConfigGroup", false, classLoader), Qualifiers.IP_DEFAULT_QUALIFIERS, new HashSet(), (Member) Reflections.findConstructor(WatcherConfig.class, new Class[]{DataSourceConfigGroup.class, WatcherConfigGroup.class, OutboxConfigGroup.class}), 0, false);
      this.injectProviderSupplier1 = new FixedValueSupplier(provider);
      provider = new CurrentInjectionPointProvider(this, injectProviderSupplier2, (Type) Class.forName("io.debezium.platform.environment.watcher.config.WatcherConfigGroup", false, classLoader), Qualifiers.IP_DEFAULT_QUALIFIERS, new HashSet(), (Member) Reflections.findConstructor(WatcherConfig.class, new Class[]{DataSourceConfigGroup.class, WatcherConfigGroup.class, OutboxConfigGroup.class}), 1, false);
      this.injectProviderSupplier2 = new FixedValueSupplier(provider);
      provider = new CurrentInjectionPointProvider(this, injectProviderSupplier3, (Type) Class.forName("io.debezium.platform.environment.watcher.config.OutboxConfigGroup", false, classLoader), Qualifiers.IP_DEFAULT_QUALIFIERS, new HashSet(), (Member) Reflections.findConstructor(WatcherConfig.class, new Class[]{DataSourceConfigGroup.class, WatcherConfigGroup.class, OutboxConfigGroup.class}), 2, false);
      this.injectProviderSupplier3 = new FixedValueSupplier(provider);
      // Only WatcherConfig and Object are listed, so an injection point asking for any other type
      // never resolves to this bean.
      this.types = Sets.of(Class.forName("io.debezium.platform.environment.watcher.config.WatcherConfig", false, classLoader), Object.class);
    } catch (Throwable thrown) {
      // Any failure here, such as a checked ClassNotFoundException, is rethrown unchanged rather
      // than wrapped.
      throw rethrow(thrown);
    }
  }

  @Override
  public String getIdentifier() {
    return "6n0Ah-7cBmiO_juVCoz3IWLSJUk";
  }

  @Override
  public Object get() {
    // The bean returns itself, so the same object serves as its own Supplier.
    return this;
  }

  /**
   * Each argument gets its own child context of the caller's context, so objects created while
   * resolving it stay tracked under that parent. The fetch order 1, 2, 3 follows the constructor's
   * parameter order.
   */
  private WatcherConfig doCreate(CreationalContext context) {
    Object provider = this.injectProviderSupplier1.get();
    CreationalContextImpl childContext = CreationalContextImpl.child((InjectableReferenceProvider) provider, context);
    Object dataSourceGroup = ((InjectableReferenceProvider) provider).get(childContext);
    provider = this.injectProviderSupplier2.get();
    childContext = CreationalContextImpl.child((InjectableReferenceProvider) provider, context);
    Object watcherGroup = ((InjectableReferenceProvider) provider).get(childContext);
    provider = this.injectProviderSupplier3.get();
    childContext = CreationalContextImpl.child((InjectableReferenceProvider) provider, context);
    Object outboxGroup = ((InjectableReferenceProvider) provider).get(childContext);
    return new WatcherConfig((DataSourceConfigGroup) dataSourceGroup, (WatcherConfigGroup) watcherGroup, (OutboxConfigGroup) outboxGroup);
  }

  @Override
  public WatcherConfig create(CreationalContext context) {
    try {
      return this.doCreate(context);
    } catch (Exception e) {
      // Unchecked exceptions pass through as they are, while checked ones are wrapped in
      // CreationException.
      if (e instanceof RuntimeException runtimeException) {
        throw runtimeException;
      } else {
        throw new CreationException(e);
      }
    }
  }

  @Override
  public WatcherConfig get(CreationalContext context) {
    WatcherConfig config = this.create(context);
    // The new config is registered with its parent context only when resolving its arguments left
    // dependent instances; otherwise it is returned without that bookkeeping.
    if (!((CreationalContextImpl) context).hasDependentInstances()) {
      return config;
    } else {
      CreationalContextImpl.addDependencyToParent(this, config, context);
      return config;
    }
  }

  public Set getTypes() {
    return this.types;
  }

  public Class getBeanClass() {
    return WatcherConfig.class;
  }

  public boolean isSuppressed() {
    // The bean is never reported as suppressed.
    return false;
  }

  @Override
  public boolean equals(Object other) {
    // A bean is equal to itself, or to any InjectableBean reporting the same identifier; null and
    // non-bean objects compare false.
    if (this != other) {
      if (other != null) {
        if (other instanceof InjectableBean) {
          return "6n0Ah-7cBmiO_juVCoz3IWLSJUk".equals(((InjectableBean) other).getIdentifier());
        } else {
          return false;
        }
      } else {
        return false;
      }
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    // The hash is a constant, so it does not vary with instance state.
    return -2043468881;
  }

  @Override
  public String toString() {
    return Beans.toString(this);
  }

  // Rethrows any throwable, checked or not, without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
