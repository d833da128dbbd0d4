/*
 * Creates PipelineConsumer instances for the ArC container from a Logger, an EnvironmentController
 * and an ObjectMapper. Only the Logger supplier is wrapped in a CurrentInjectionPointProvider
 * bound to constructor parameter 0; the controller and mapper suppliers are stored as given. The
 * wrapped Logger supplier and the two stored suppliers are read in doCreate, which passes the
 * three values to the PipelineConsumer constructor. get(context) runs create and then registers
 * the instance with its parent context when dependent instances exist. Equality rests on the fixed
 * identifier string.
 */
package io.debezium.platform.environment.watcher.consumers;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.debezium.platform.environment.EnvironmentController;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Supplier;

import org.jboss.logging.Logger;

public class PipelineConsumer_Bean implements InjectableBean, Supplier {

  private final Set types;

  private final Supplier injectProviderSupplier1;

  private final Supplier injectProviderSupplier3;

  private final Supplier injectProviderSupplier2;

  public PipelineConsumer_Bean(Supplier injectProviderSupplier1,
      Supplier injectProviderSupplier2, Supplier injectProviderSupplier3) {
    try {
      ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
      // Index 0 must agree with Logger's position in the class array given to findConstructor,
      // otherwise the provider would describe the wrong constructor parameter.
      CurrentInjectionPointProvider provider = new CurrentInjectionPointProvider(this, injectProviderSupplier1, (Type) Class.forName("org.jboss.logging.Logger", false, classLoader), Qualifiers.IP_DEFAULT_QUALIFIERS, new HashSet(), (Member) Reflections.findConstructor(PipelineConsumer.class, new Class[]{Logger.class, EnvironmentController.class, ObjectMapper.class}), 0, false);
      this.injectProviderSupplier1 = new FixedValueSupplier(provider);
      // Unlike the Logger supplier, this supplier and the next one get no injection-point wrapper
      // and are used exactly as passed in.
      this.injectProviderSupplier2 = injectProviderSupplier2;
      this.injectProviderSupplier3 = injectProviderSupplier3;
      // The listed types let the bean match EnvironmentEventConsumer<PipelineFlat>,
      // BiConsumer<Long, Optional<PipelineFlat>>, PipelineConsumer,
      // AbstractEventConsumer<PipelineFlat> and Object. For example, a field of type
      // BiConsumer<Long, Optional<PipelineFlat>> can be resolved to this bean.
      this.types = Sets.of(new ParameterizedTypeImpl(Class.forName("io.debezium.platform.environment.watcher.consumers.EnvironmentEventConsumer", false, classLoader), new Type[]{(Type) Class.forName("io.debezium.platform.domain.views.flat.PipelineFlat", false, classLoader)}, (Type) null), new ParameterizedTypeImpl(BiConsumer.class, new Type[]{(Type) Long.class, (Type) new ParameterizedTypeImpl(Optional.class, new Type[]{(Type) Class.forName("io.debezium.platform.domain.views.flat.PipelineFlat", false, classLoader)}, (Type) null)}, (Type) null), (Type) Class.forName("io.debezium.platform.environment.watcher.consumers.PipelineConsumer", false, classLoader), new ParameterizedTypeImpl(Class.forName("io.debezium.platform.environment.watcher.consumers.AbstractEventConsumer", false, classLoader), new Type[]{(Type) Class.forName("io.debezium.platform.domain.views.flat.PipelineFlat", false, classLoader)}, (Type) null), Object.class);
    } catch (Throwable thrown) {
      // Failures while loading classes or looking up the constructor escape unchanged, even when
      // they are checked exceptions.
      throw rethrow(thrown);
    }
  }

  @Override
  public String getIdentifier() {
    return "ywYvKfFAaBe8a-g0Qg6hiVNygYQ";
  }

  @Override
  public Object get() {
    // Returning this lets the bean act as its own Supplier.
    return this;
  }

  /**
   * Each dependency is resolved in its own child context in constructor order (logger, controller,
   * mapper), so anything created for it is tracked under the caller's context.
   */
  private PipelineConsumer doCreate(CreationalContext context) {
    Object provider = this.injectProviderSupplier1.get();
    CreationalContextImpl childContext = CreationalContextImpl.child((InjectableReferenceProvider) provider, context);
    Object logger = ((InjectableReferenceProvider) provider).get(childContext);
    provider = this.injectProviderSupplier2.get();
    childContext = CreationalContextImpl.child((InjectableReferenceProvider) provider, context);
    Object controller = ((InjectableReferenceProvider) provider).get(childContext);
    provider = this.injectProviderSupplier3.get();
    childContext = CreationalContextImpl.child((InjectableReferenceProvider) provider, context);
    Object mapper = ((InjectableReferenceProvider) provider).get(childContext);
    return new PipelineConsumer((Logger) logger, (EnvironmentController) controller, (ObjectMapper) mapper);
  }

  @Override
  public PipelineConsumer create(CreationalContext context) {
    try {
      return this.doCreate(context);
    } catch (Exception e) {
      // RuntimeExceptions are rethrown directly, and any checked exception is wrapped in
      // CreationException.
      if (e instanceof RuntimeException runtimeException) {
        throw runtimeException;
      } else {
        throw new CreationException(e);
      }
    }
  }

  @Override
  public PipelineConsumer get(CreationalContext context) {
    PipelineConsumer consumer = this.create(context);
    // The consumer is tied to its parent context only when resolving its arguments produced
    // dependent instances; otherwise it is returned without that step.
    if (!((CreationalContextImpl) context).hasDependentInstances()) {
      return consumer;
    } else {
      CreationalContextImpl.addDependencyToParent(this, consumer, context);
      return consumer;
    }
  }

  public Set getTypes() {
    return this.types;
  }

  public Class getBeanClass() {
    return PipelineConsumer.class;
  }

  public boolean isSuppressed() {
    // This bean is never reported as suppressed.
    return false;
  }

  @Override
  public boolean equals(Object other) {
    // Two beans compare equal when they are the same object, or when the other is an
    // InjectableBean with the same identifier; null and other objects give false.
    if (this != other) {
      if (other != null) {
        if (other instanceof InjectableBean) {
          return "ywYvKfFAaBe8a-g0Qg6hiVNygYQ".equals(((InjectableBean) other).getIdentifier());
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
    // The hash is a fixed constant and does not depend on instance state.
    return -1067955579;
  }

  @Override
  public String toString() {
    // The text form comes from the shared Beans helper, not from fields of this class.
    return Beans.toString(this);
  }

  // Rethrows any throwable, checked or not, without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
