/*
 * One shared @All annotation value; it equals any annotation of type All and hashes to 0, as an
 * annotation without members does.
 */
package io.quarkus.arc;


import java.lang.annotation.Annotation;

public class All_ArcAnnotationLiteral extends AbstractAnnotationLiteral implements All {

    public static final All_ArcAnnotationLiteral INSTANCE = new All_ArcAnnotationLiteral();

    private All_ArcAnnotationLiteral() {
    }

    public Class annotationType() {
        return All.class;
    }

    public boolean equals(Object other) {
        return other instanceof Annotation && All.class.equals(((Annotation) other).annotationType());
    }

    public int hashCode() {
        return 0;
    }

    public String toString() {
        return "@io.quarkus.arc.All()";
    }
}
