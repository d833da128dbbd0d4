/*
 * Single shared runtime instance of the @JaxrsEndPointValidated binding. It is placed in the
 * end-point interceptor's binding set to match beans and methods carrying it.
 */
package io.quarkus.hibernate.validator.runtime.jaxrs;

import io.quarkus.arc.AbstractAnnotationLiteral;

import java.lang.annotation.Annotation;

public class JaxrsEndPointValidated_ArcAnnotationLiteral extends AbstractAnnotationLiteral implements JaxrsEndPointValidated {

    public static final JaxrsEndPointValidated_ArcAnnotationLiteral INSTANCE = new JaxrsEndPointValidated_ArcAnnotationLiteral();

    private JaxrsEndPointValidated_ArcAnnotationLiteral() {
    }

    public Class annotationType() {
        return JaxrsEndPointValidated.class;
    }

    /**
     * Any annotation whose type is JaxrsEndPointValidated counts as equal because the annotation
     * has no members. That is also why hashCode returns 0 under the annotation hash rule.
     */
    public boolean equals(Object other) {
        return other instanceof Annotation && JaxrsEndPointValidated.class.equals(((Annotation) other).annotationType());
    }

    public int hashCode() {
        return 0;
    }

    public String toString() {
        return "@io.quarkus.hibernate.validator.runtime.jaxrs.JaxrsEndPointValidated()";
    }
}
