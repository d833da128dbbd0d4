/*
 * Single shared runtime instance of the @MethodValidated interceptor binding, used where the
 * annotation is needed as an object, such as in an interceptor binding set.
 */
package io.quarkus.hibernate.validator.runtime.interceptor;

import io.quarkus.arc.AbstractAnnotationLiteral;

import java.lang.annotation.Annotation;

public class MethodValidated_ArcAnnotationLiteral extends AbstractAnnotationLiteral implements MethodValidated {

    public static final MethodValidated_ArcAnnotationLiteral INSTANCE = new MethodValidated_ArcAnnotationLiteral();

    private MethodValidated_ArcAnnotationLiteral() {
    }

    public Class annotationType() {
        return MethodValidated.class;
    }

    public boolean equals(Object other) {
        // Any annotation of the same type is equal because the annotation has no members. For the
        // same reason the annotation hash contract gives 0.
        return other instanceof Annotation && MethodValidated.class.equals(((Annotation) other).annotationType());
    }

    public int hashCode() {
        return 0;
    }

    public String toString() {
        return "@io.quarkus.hibernate.validator.runtime.interceptor.MethodValidated()";
    }
}
