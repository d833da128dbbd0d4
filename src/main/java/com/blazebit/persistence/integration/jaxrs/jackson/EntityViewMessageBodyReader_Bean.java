/*
 * Describes EntityViewMessageBodyReader to the Quarkus ArC container as a singleton bean and
 * builds its instances. The constructor prepares three Instance injection points, for
 * entityViewManager, objectMapper and paramConverterProviders. It also takes two outside suppliers
 * for providers and uriInfo, and records the bean types. get asks the active Singleton context for
 * the instance, and by the CDI contract that context calls create when it holds none yet. create
 * delegates to doCreate, which builds the reader, writes all five fields in a fixed order and then
 * calls init. Equality between beans depends only on the identifier string.
 */
package com.blazebit.persistence.integration.jaxrs.jackson;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.Any_ArcAnnotationLiteral;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.literal.InjectLiteral;
import jakarta.inject.Singleton;
import jakarta.ws.rs.Priorities;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

public class EntityViewMessageBodyReader_Bean implements InjectableBean, Supplier {

  /**
   * Types this bean can be resolved by, built once in the constructor.
   */
  private final Set types;

  /**
   * Suppliers 4 and 5 come from the caller, while 1 to 3 are built in the constructor. doCreate
   * uses them in the order 1 to 5.
   */
  private final Supplier injectProviderSupplier4;

  private final Supplier injectProviderSupplier5;

  private final Supplier injectProviderSupplier3;

  private final Supplier injectProviderSupplier1;

  private final Supplier injectProviderSupplier2;

  public EntityViewMessageBodyReader_Bean(Supplier injectProviderSupplier4, Supplier injectProviderSupplier5) {
    // Classes are loaded by name through the context class loader with initialize set to false, so
    // nothing in them runs static initialization here.
    try {
      final ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
      Set qualifiers = io.quarkus.arc.impl.Qualifiers.IP_DEFAULT_QUALIFIERS;
      Type[] typeArguments = new Type[] {Class.forName("com.blazebit.persistence.view.EntityViewManager", false, Thread.currentThread().getContextClassLoader())};
      Class instanceClass = Class.forName("jakarta.enterprise.inject.Instance", false, Thread.currentThread().getContextClassLoader());
      ParameterizedTypeImpl instanceType = new ParameterizedTypeImpl(instanceClass, typeArguments, (Type)null);
      HashSet annotations = new HashSet();
      InjectLiteral injectLiteral = InjectLiteral.INSTANCE;
      ((Set)annotations).add(injectLiteral);
      // The field, annotations and qualifiers become injection-point metadata for the
      // InstanceProvider, with this bean as the declaring bean.
      Field field = (Field)Reflections.findField(EntityViewMessageBodyReader.class, "entityViewManager");
      InstanceProvider provider = new InstanceProvider((Type)instanceType, qualifiers, this, (Set)annotations, field, -1, false);
      // FixedValueSupplier makes each get() return the same provider, so every doCreate shares one
      // provider per injection point.
      this.injectProviderSupplier1 = new FixedValueSupplier(provider);
      qualifiers = io.quarkus.arc.impl.Qualifiers.IP_DEFAULT_QUALIFIERS;
      typeArguments = new Type[] {Class.forName("com.fasterxml.jackson.databind.ObjectMapper", false, Thread.currentThread().getContextClassLoader())};
      instanceClass = Class.forName("jakarta.enterprise.inject.Instance", false, Thread.currentThread().getContextClassLoader());
      instanceType = new ParameterizedTypeImpl(instanceClass, typeArguments, (Type)null);
      annotations = new HashSet();
      injectLiteral = InjectLiteral.INSTANCE;
      ((Set)annotations).add(injectLiteral);
      field = (Field)Reflections.findField(EntityViewMessageBodyReader.class, "objectMapper");
      provider = new InstanceProvider((Type)instanceType, qualifiers, this, (Set)annotations, field, -1, false);
      this.injectProviderSupplier2 = new FixedValueSupplier(provider);
      // Unlike the first two points, paramConverterProviders uses the @Any qualifier, so the
      // Instance covers ParamConverterProvider beans whatever their qualifiers.
      qualifiers = new HashSet();
      Any.Literal anyLiteral = Any.Literal.INSTANCE;
      ((Set)qualifiers).add(anyLiteral);
      typeArguments = new Type[] {Class.forName("jakarta.ws.rs.ext.ParamConverterProvider", false, Thread.currentThread().getContextClassLoader())};
      instanceClass = Class.forName("jakarta.enterprise.inject.Instance", false, Thread.currentThread().getContextClassLoader());
      instanceType = new ParameterizedTypeImpl(instanceClass, typeArguments, (Type)null);
      annotations = new HashSet();
      Any_ArcAnnotationLiteral anyAnnotationLiteral = Any_ArcAnnotationLiteral.INSTANCE;
      ((Set)annotations).add(anyAnnotationLiteral);
      InjectLiteral converterInjectLiteral = InjectLiteral.INSTANCE;
      ((Set)annotations).add(converterInjectLiteral);
      field = (Field)Reflections.findField(EntityViewMessageBodyReader.class, "paramConverterProviders");
      provider = new InstanceProvider((Type)instanceType, qualifiers, this, (Set)annotations, field, -1, false);
      this.injectProviderSupplier3 = new FixedValueSupplier(provider);
      this.injectProviderSupplier4 = injectProviderSupplier4;
      this.injectProviderSupplier5 = injectProviderSupplier5;
      // Resolves as the concrete reader class, as MessageBodyReader<Object> and as Object.
      this.types = Sets.of(
          Class.forName("com.blazebit.persistence.integration.jaxrs.jackson.EntityViewMessageBodyReader", false, contextClassLoader),
          new ParameterizedTypeImpl(Class.forName("jakarta.ws.rs.ext.MessageBodyReader", false, contextClassLoader), new Type[] {Object.class}, (Type)null),
          Object.class);
    } catch (Throwable e) {
      // Any failure, such as ClassNotFoundException from Class.forName, is rethrown unchecked, so
      // the bean cannot be built half-configured.
      throw rethrow(e);
    }
  }

  /**
   * equals compares against this same string, so the two must stay identical.
   */
  public String getIdentifier() {
    return "jBmzmE2NCUw0tePUUMdtTwEPJHM";
  }

  /**
   * Returns the bean itself, which lets it be handed wherever a Supplier of the bean is expected.
   */
  public Object get() {
    return this;
  }

  /**
   * Each step takes a child creational context from the caller's context, so anything created for
   * that injection is tied to the reader's lifecycle. A RuntimeException is wrapped with a message
   * that names the failing field. init runs only after all five fields are written.
   */
  private EntityViewMessageBodyReader doCreate(CreationalContext context) {
    EntityViewMessageBodyReader reader = new EntityViewMessageBodyReader();

    try {
      InjectableReferenceProvider provider = (InjectableReferenceProvider)this.injectProviderSupplier1.get();
      CreationalContextImpl childContext = CreationalContextImpl.child(provider, context);
      // What is written is the Instance handle returned by the provider, so looking up the
      // EntityViewManager itself is deferred until the reader uses the handle.
      Reflections.writeField(EntityViewMessageBodyReader.class, "entityViewManager", reader, provider.get((CreationalContext)childContext));
    } catch (RuntimeException e) {
      throw new RuntimeException("Error injecting jakarta.enterprise.inject.Instance<com.blazebit.persistence.view.EntityViewManager> com.blazebit.persistence.integration.jaxrs.jackson.EntityViewMessageBodyReader.entityViewManager", e);
    }

    try {
      InjectableReferenceProvider provider = (InjectableReferenceProvider)this.injectProviderSupplier2.get();
      CreationalContextImpl childContext = CreationalContextImpl.child(provider, context);
      Reflections.writeField(EntityViewMessageBodyReader.class, "objectMapper", reader, provider.get((CreationalContext)childContext));
    } catch (RuntimeException e) {
      throw new RuntimeException("Error injecting jakarta.enterprise.inject.Instance<com.fasterxml.jackson.databind.ObjectMapper> com.blazebit.persistence.integration.jaxrs.jackson.EntityViewMessageBodyReader.objectMapper", e);
    }

    try {
      InjectableReferenceProvider provider = (InjectableReferenceProvider)this.injectProviderSupplier3.get();
      CreationalContextImpl childContext = CreationalContextImpl.child(provider, context);
      Reflections.writeField(EntityViewMessageBodyReader.class, "paramConverterProviders", reader, provider.get((CreationalContext)childContext));
    } catch (RuntimeException e) {
      throw new RuntimeException("Error injecting jakarta.enterprise.inject.Instance<jakarta.ws.rs.ext.ParamConverterProvider> com.blazebit.persistence.integration.jaxrs.jackson.EntityViewMessageBodyReader.paramConverterProviders", e);
    }

    try {
      // The provider for providers and uriInfo comes from the suppliers given to the constructor,
      // not from this class.
      InjectableReferenceProvider provider = (InjectableReferenceProvider)this.injectProviderSupplier4.get();
      CreationalContextImpl childContext = CreationalContextImpl.child(provider, context);
      Reflections.writeField(EntityViewMessageBodyReader.class, "providers", reader, provider.get((CreationalContext)childContext));
    } catch (RuntimeException e) {
      throw new RuntimeException("Error injecting jakarta.ws.rs.ext.Providers com.blazebit.persistence.integration.jaxrs.jackson.EntityViewMessageBodyReader.providers", e);
    }

    try {
      InjectableReferenceProvider provider = (InjectableReferenceProvider)this.injectProviderSupplier5.get();
      CreationalContextImpl childContext = CreationalContextImpl.child(provider, context);
      Reflections.writeField(EntityViewMessageBodyReader.class, "uriInfo", reader, provider.get((CreationalContext)childContext));
    } catch (RuntimeException e) {
      throw new RuntimeException("Error injecting jakarta.ws.rs.core.UriInfo com.blazebit.persistence.integration.jaxrs.jackson.EntityViewMessageBodyReader.uriInfo", e);
    }

    reader.init();
    return reader;
  }

  /**
   * RuntimeExceptions pass through unchanged, and any other Exception is wrapped in
   * CreationException.
   */
  public EntityViewMessageBodyReader create(CreationalContext context) {
    try {
      return this.doCreate(context);
    } catch (Exception e) {
      if (e instanceof RuntimeException) {
        throw (RuntimeException)e;
      } else {
        throw new CreationException(e);
      }
    }
  }

  /**
   * Ignores the context argument and builds a fresh CreationalContextImpl for this bean. Because
   * the lookup goes through the Singleton context, repeated calls return the one instance held
   * there.
   */
  public EntityViewMessageBodyReader get(CreationalContext context) {
    ArcContainer container = Arc.container();
    CreationalContextImpl creationalContext = new CreationalContextImpl(this);
    return (EntityViewMessageBodyReader)container.getActiveContext(Singleton.class).get(this, (CreationalContext)creationalContext);
  }

  public Set getTypes() {
    return this.types;
  }

  public Class getScope() {
    return Singleton.class;
  }

  public int getPriority() {
    // Evaluates to 4999, one below the JAX-RS Priorities.USER value of 5000.
    return Priorities.USER - 1;
  }

  public Class getBeanClass() {
    return EntityViewMessageBodyReader.class;
  }

  public boolean isSuppressed() {
    return false;
  }

  /**
   * True for the same reference. For another InjectableBean it is true only when that bean's
   * identifier matches this one's. Null and non-bean objects give false.
   */
  public boolean equals(Object o) {
    if (this != o) {
      if (o != null) {
        return o instanceof InjectableBean ? "jBmzmE2NCUw0tePUUMdtTwEPJHM".equals(((InjectableBean)o).getIdentifier()) : false;
      } else {
        return false;
      }
    } else {
      return true;
    }
  }

  public int hashCode() {
    // A constant that ignores state, so two instances of this class always hash alike, in line
    // with equals treating them as equal through the shared identifier.
    return 1472868031;
  }

  public String toString() {
    return Beans.toString(this);
  }

  // Rethrows any throwable without having to declare it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast has no effect at run time, so the thrown object keeps its original type,
    // and the constructor can propagate checked exceptions without declaring them.
    throw (T) thrown;
  }
}
