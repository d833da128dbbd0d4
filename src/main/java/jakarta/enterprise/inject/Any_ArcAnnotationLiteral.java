/*
 * A single shared instance of the @Any qualifier as an annotation object, equal to any Annotation
 * whose annotationType is Any.
 */
package jakarta.enterprise.inject;

import io.quarkus.arc.AbstractAnnotationLiteral;

import java.lang.annotation.Annotation;

public class Any_ArcAnnotationLiteral extends AbstractAnnotationLiteral implements Any {

    public static final Any_ArcAnnotationLiteral INSTANCE = new Any_ArcAnnotationLiteral();

    private Any_ArcAnnotationLiteral() {
    }

    public Class annotationType() {
        return Any.class;
    }

    public boolean equals(Object other) {
        return other instanceof Annotation && Any.class.equals(((Annotation) other).annotationType());
    }

    /**
     * Any has no members, and the Annotation hashCode contract sums the hashes of the members, so
     * the result is zero.
     */
    public int hashCode() {
        return 0;
    }

    public String toString() {
        return "@jakarta.enterprise.inject.Any()";
    }
}
