/*
 * Holds a runtime instance of the @Transactional annotation, with a TxType and two arrays of
 * exception classes. Equality and hashing follow the java.lang.annotation.Annotation contract, so
 * this literal compares equal to any Transactional with the same members, whether that is another
 * literal or one read by reflection.
 */
package jakarta.transaction;

import io.quarkus.arc.AbstractAnnotationLiteral;

import java.util.Arrays;

public class Transactional_ArcAnnotationLiteral extends AbstractAnnotationLiteral implements Transactional {

    private final Transactional.TxType value;
    private final Class[] rollbackOn;
    private final Class[] dontRollbackOn;

    public Transactional_ArcAnnotationLiteral(Transactional.TxType value, Class[] rollbackOn, Class[] dontRollbackOn) {
        this.value = value;
        this.rollbackOn = rollbackOn;
        this.dontRollbackOn = dontRollbackOn;
    }

    public Class annotationType() {
        return Transactional.class;
    }

    public Transactional.TxType value() {
        return value;
    }

    public Class[] rollbackOn() {
        return rollbackOn;
    }

    public Class[] dontRollbackOn() {
        return dontRollbackOn;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Transactional)) {
            return false;
        }
        Transactional o = (Transactional) other;
        // The arrays are compared element by element, so two literals built from distinct arrays
        // with equal contents are equal.
        return value.equals(o.value()) && Arrays.equals(rollbackOn, o.rollbackOn())
                && Arrays.equals(dontRollbackOn, o.dontRollbackOn());
    }

    public int hashCode() {
        // Per the Annotation hashCode contract, each member contributes (127 times the hash of the
        // member name) XOR the hash of its value, and the three terms are added together. Because
        // * binds tighter than ^, the grouping is already correct.
        return (127 * "value".hashCode() ^ value.hashCode()) + (127 * "rollbackOn".hashCode() ^ Arrays.hashCode(rollbackOn))
                + (127 * "dontRollbackOn".hashCode() ^ Arrays.hashCode(dontRollbackOn));
    }

    public String toString() {
        return "@jakarta.transaction.Transactional(value=" + value + ", rollbackOn=" + Arrays.toString(rollbackOn)
                + ", dontRollbackOn=" + Arrays.toString(dontRollbackOn) + ")";
    }
}
