/*
 * Registers Codecs as a singleton ArC bean. Its textCodecs field is filled with every bean of type
 * TextMessageCodec<?>, and its binaryCodecs field with every bean of type BinaryMessageCodec<?>.
 * The constructor builds one ListProvider per field, each describing an @All List field injection
 * point that is found by name on Codecs. create instantiates Codecs and assigns both lists
 * directly, and get goes through the active singleton context, so the lists are resolved once for
 * the shared instance.
 */
package io.quarkus.websockets.next.runtime;

import io.quarkus.arc.All_ArcAnnotationLiteral;
import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.ListProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.impl.WildcardTypeImpl;
import io.quarkus.websockets.next.BinaryMessageCodec;
import io.quarkus.websockets.next.TextMessageCodec;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.inject.Singleton;

import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

public class Codecs_Bean implements InjectableBean, Supplier {

    private final Set types = Sets.of(Codecs.class, Object.class);
    private final ListProvider textCodecsProvider;
    private final ListProvider binaryCodecsProvider;

    public Codecs_Bean() {
        textCodecsProvider = listProvider(TextMessageCodec.class, "textCodecs");
        binaryCodecsProvider = listProvider(BinaryMessageCodec.class, "binaryCodecs");
    }

    // @All List<XMessageCodec<?>> field: every bean of type XMessageCodec<?> (@Any)
    private ListProvider listProvider(Class codecClass, String field) {
        // For example, with TextMessageCodec.class this builds TextMessageCodec<?> as the element
        // type and List<TextMessageCodec<?>> as the injected type.
        Type codecType = new ParameterizedTypeImpl(codecClass, new Type[] { WildcardTypeImpl.defaultInstance() }, null);
        Type listType = new ParameterizedTypeImpl(List.class, new Type[] { codecType }, null);
        Set annotations = new HashSet();
        annotations.add(All_ArcAnnotationLiteral.INSTANCE);
        // The qualifier set is empty and @All is the only annotation. The field is looked up by
        // the name passed in, so renaming textCodecs or binaryCodecs in Codecs must be mirrored in
        // the constructor's strings. A field has no parameter index, hence the -1.
        return new ListProvider(codecType, listType, new HashSet(), this, annotations, Reflections.findField(Codecs.class, field),
                -1, false, false);
    }

    public String getIdentifier() {
        return "aA6LEFXoPuSXrMifUV6EzkdckQI";
    }

    public Object get() {
        return this;
    }

    public Codecs create(CreationalContext context) {
        // Both lists are assigned after the constructor returns, so the Codecs constructor runs
        // before either field is set by this bean.
        Codecs codecs = new Codecs();
        codecs.textCodecs = (List) textCodecsProvider.get(CreationalContextImpl.child(textCodecsProvider, context));
        codecs.binaryCodecs = (List) binaryCodecsProvider.get(CreationalContextImpl.child(binaryCodecsProvider, context));
        return codecs;
    }

    public Codecs get(CreationalContext context) {
        // The passed context is ignored. The singleton context builds the instance through create
        // on the first request and returns the same one afterwards.
        return (Codecs) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return Codecs.class;
    }

    public boolean equals(Object other) {
        return other instanceof InjectableBean && getIdentifier().equals(((InjectableBean) other).getIdentifier());
    }

    public int hashCode() {
        return getIdentifier().hashCode();
    }

    public String toString() {
        return Beans.toString(this);
    }
}
